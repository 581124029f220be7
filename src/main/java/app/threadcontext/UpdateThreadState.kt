/*
 * Fold step that calls updateThreadContext on each ThreadContextElement in turn and stores the
 * element, together with the value it returns, at the next index of the shared ThreadState. The
 * index only advances for such elements, so the arrays fill in the order restore later walks
 * backwards.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object UpdateThreadState : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(
    state: ThreadState,
    element: CoroutineContext.Element
  ): ThreadState {
    if (element is ThreadContextElement<*>) {
      val i = state.index
      val data = element.updateThreadContext(state.context)
      state.values[i] = data
      state.elements[i] = element as ThreadContextElement<Any?>
      state.index = i + 1
    }
    return state
  }
}
