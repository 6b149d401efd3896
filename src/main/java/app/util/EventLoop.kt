package app.util

import app.util.i0_2
import app.util.y_2

abstract class EventLoop :
    y_2() {
    var useCount = 0L
    var shutdownRequested = false


    companion object {
        const val BASE_VALUE = 0
    }

    fun processNextTask(): Boolean {
        val queue = queue ?: return false
        val head = queue.head
        var element: Any? = null
        // head equal to tail means the queue is empty.
        if (head != queue.tail) {
            val elements = queue.elements
            element = elements[head]
            elements[head] = null
            // Infix `and` binds looser than + and -, so this masks head + 1 with size - 1. That
            // wraps only if the capacity is a power of two.
            queue.head = head + 1 and elements.size - 1
        }
        val task = element as i0_2<*>? ?: return false
        task.run()
        return true
    }

    open fun nextTime(): Long {
        if (processNextTask()) return 0
        return Long.MAX_VALUE
    }

    // Unconfined uses are counted in the upper 32 bits of useCount.
    fun decrementUseCount(unconfined: Boolean) {
        // 4294967296 is 2^32, so one unconfined use adds 1 to the upper 32 bits.
        useCount -= if (unconfined) 4294967296L else 1L
        if (useCount > 0L) return

        if (shutdownRequested) {
            shutdown()
        }
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 4294967296L else 1L
        if (!unconfined) {
            shutdownRequested = true
        }
    }

    fun isUnconfinedQueueActive(): Boolean = useCount >= 4294967296L

    open fun shutdown() {}


    var queue: kotlinx.coroutines.internal.ArrayQueue<i0_2<*>>? = null

    fun enqueue(task: i0_2<*>) {
        var queue = queue

        if (queue == null) {
            queue = kotlinx.coroutines.internal.ArrayQueue()
            this.queue = queue
        }

        val elements = queue.elements
        elements[queue.tail] = task
        queue.tail = queue.tail + 1 and elements.size - 1
        val head = queue.head
        // Full ring buffer: double the capacity and unwrap it from index 0
        if (queue.tail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, startIndex = head)
            val current = queue.elements
            val currentHead = queue.head
            current.copyInto(grown, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }


}
