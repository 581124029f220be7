package zb

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class c_2(
    val element: CoroutineContext.Element,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            val del = cur!!.element[key]
            if (del != null) return del
            // element is checked before left, so the newest element wins for a key.
            cur = cur.left as? c_2 ?: return cur.left[key]
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An identical left means the key was absent, so this instance is reused.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> c_2(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val cur = other as? c_2 ?: return false
        var a = cur
        // Counts start at 2 because the innermost left is one element. Different sizes are never
        // equal.
        var s = 2
        while (a.left as? c_2 != null) a = (a.left as c_2).also { s++ }
        var b = this
        var s2 = 2
        while (b.left as? c_2 != null) {
            b = b.left?.let { it as? c_2 }!!.also { s2++ }
        }
        if (s2 != s) return false
        var b2 = this
        while (true) {
            // Order is ignored, matching the order-independent sum in hashCode.
            if (cur.get(b2.element.key) != b2.element) return false
            b2 = b2.left?.let { it as? c_2 } ?: run {
                return cur.get((b2.left as CoroutineContext.Element).key) == b2.left
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[${fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" }}]"
}
