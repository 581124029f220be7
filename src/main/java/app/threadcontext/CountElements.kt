/*
 * Fold step that counts the thread context elements in a coroutine context: none gives 0, exactly
 * one gives that element itself, and n of two or more gives the Int n.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object CountElements : Function2<Any?, CoroutineContext.Element, Any?> {
  override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
    if (element is ThreadContextElement<*>) {
      // Holding an element in place of a count means one was already seen, so it counts as 1 and
      // the next one makes 2.
      val count = if (countOrElement is Int) countOrElement else 1
      return if (count == 0) element else count + 1
    }
    return countOrElement
  }
}
