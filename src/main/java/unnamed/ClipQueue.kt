package unnamed

import java.io.Flushable

/**
 * A double-ended queue in a circular array: elements[head] is the first element, size the count.
 * PluginConnection keeps its earlier sources in one, PendingTask its queued items. A plain queue
 * buffers no writes, so [pending] has nothing to flush (BackgroundTaskCoroutine2's task 1).
 */
open class ClipQueue {
    @JvmField
    var elements: Array<Any?> = arrayOfNulls(10)

    @JvmField
    var head: Int = 0

    @JvmField
    var size: Int = 0

    open val pending: Flushable = Flushable { }

    fun isEmpty(): Boolean = size == 0

    fun addLast(element: Any?) {
        if (size == elements.size) {
            val grown = arrayOfNulls<Any?>(elements.size * 2)
            for (i in 0 until size) grown[i] = elements[(head + i) % elements.size]
            elements = grown
            head = 0
        }
        elements[(head + size) % elements.size] = element
        size++
    }

    fun getSize(): Int = size

    /** The array index of logical position index, wrapped around the array's end. */
    fun wrapIndex(index: Int): Int = if (index >= elements.size) index - elements.size else index

    fun first(): Any? {
        if (size == 0) throw NoSuchElementException("ArrayDeque is empty.")
        return elements[head]
    }

    fun removeFirst(): Any? {
        if (size == 0) throw NoSuchElementException("ArrayDeque is empty.")
        val element = elements[head]
        elements[head] = null
        head = wrapIndex(head + 1)
        size--
        return element
    }

    fun removeLast(): Any? {
        if (size == 0) throw NoSuchElementException("ArrayDeque is empty.")
        val index = (head + size - 1) % elements.size
        val element = elements[index]
        elements[index] = null
        size--
        return element
    }

    fun toList(): List<Any?> = List(size) { elements[(head + it) % elements.size] }

    override fun toString(): String = toList().toString()

    fun clear() {
        elements.fill(null)
        head = 0
        size = 0
    }
}
