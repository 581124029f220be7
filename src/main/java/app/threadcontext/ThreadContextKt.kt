/*
 * Sets the thread-local values of a coroutine context's thread context elements and later puts the
 * previous values back. threadContextState folds the context once into 0, the single element, or a
 * count. updateThreadContext turns that into a marker for none, the element's own saved value for
 * one, or a ThreadState filled by UpdateThreadState for several. restoreThreadContext must receive
 * that same result to undo the update.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

internal val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
  if (oldState === noThreadElements) return
  if (oldState is ThreadState) {
    // Restoring in reverse order undoes nested updates last-in, first-out.
    for (i in oldState.elements.indices.reversed()) {
      oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
    }
  } else {
    // A single element was updated, so the state belongs to the first thread context element
    val orNullThreadElement = context.fold(null, FindThreadElement) as ThreadContextElement<Any?>
    orNullThreadElement.restoreThreadContext(context, oldState)
  }
}

internal fun threadContextState(context: CoroutineContext): Any = context.fold(0, CountElements)!!

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
  val state = oldState ?: threadContextState(context)
  if (state == 0) return noThreadElements
  if (state is Int) return context.fold(ThreadState(context, state), UpdateThreadState)

  return (state as ThreadContextElement<Any?>).updateThreadContext(context)
}
