/*
 * Stores a coroutine context as a linked list, where each node holds one element and left holds
 * everything added before it. fold visits elements oldest first, while get searches from the
 * newest. minusKey rebuilds only the nodes above the removed element. equals and hashCode treat
 * two contexts as equal when they hold the same elements, in any order.
 */
package coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {
    /**
     * left is folded first, so operation sees elements oldest to newest; for left a and element b
     * the result is operation(operation(initial, a), b).
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            val found = cur.element[key]
            if (found != null) return found
            // element is checked before left, so the newest element wins for a key.
            cur = cur.left as? CombinedContext ?: return cur.left[key]
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When this node holds the key, only this node is dropped and left is returned whole,
        // without searching the nodes below.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An identical left means the key was absent, so this instance is reused.
            newLeft === left -> this
            // A left that became empty yields the single element instead of a node with an empty
            // left, which keeps equals' assumption that the innermost left is an element.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that = other as? CombinedContext ?: return false
        var otherNode = that
        // Counts start at 2 because the innermost left is one element. Different sizes are never
        // equal.
        var otherSize = 2
        // For a context built as a + b + c, the loop steps down once, giving otherSize 3.
        while (otherNode.left as? CombinedContext != null) otherNode = (otherNode.left as CombinedContext).also { otherSize++ }
        var node = this
        var size = 2
        while (node.left as? CombinedContext != null) {
            node = node.left?.let { it as? CombinedContext }!!.also { size++ }
        }
        if (size != otherSize) return false
        var current = this
        while (true) {
            // Order is ignored, matching the order-independent sum in hashCode.
            if (that.get(current.element.key) != current.element) return false
            current = current.left?.let { it as? CombinedContext } ?: run {
                return that.get((current.left as CoroutineContext.Element).key) == current.left
            }
        }
    }

    /**
     * A plain sum does not depend on order, so equal contexts built in different orders give the
     * same hash.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Elements are listed oldest first, joined by commas, for example [a, b].
     */
    override fun toString(): String =
        "[${fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" }}]"
}
