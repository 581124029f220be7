/*
 * Fold step that keeps the first ThreadContextElement met in a context; later elements never
 * replace it, and null comes back when the context has none.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object FindThreadElement :
  Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
  override fun invoke(
    lastElement: ThreadContextElement<*>?,
    element: CoroutineContext.Element
  ): ThreadContextElement<*>? {
    return lastElement ?: if (element is ThreadContextElement<*>) element else null
  }
}
