/*
 * Parallel arrays of n slots, where slot i pairs elements[i] with values[i] and index counts the
 * slots filled so far.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * What updateThreadContext saved for a context with several thread elements: each element and the
 * value its update returned, filled in fold order up to index.
 */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
  @JvmField val values = arrayOfNulls<Any>(n)
  @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
  @JvmField var index = 0
}
