/*
 * Keeps a FIFO queue of Runnables and a use counter on top of CoroutineDispatcher. enqueue adds
 * tasks at the back, and processNextTask or nextTime runs them one at a time from the front.
 * incrementUseCount and decrementUseCount keep the count, and shutdown runs once it drops to zero
 * after a request.
 */
package app.util

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop :
    CoroutineDispatcher() {
    /**
     * Example: one unconfined use and two plain uses give 4294967298.
     */
    var useCount = 0L
    var shutdownRequested = false


    companion object {
        const val BASE_VALUE = 0
    }

    fun processNextTask(): Boolean {
        val queue = queue ?: return false
        // Tasks run in the order enqueue added them; an empty or never-created queue returns
        // false.
        val task = queue.pollFirst() ?: return false
        task.run()
        return true
    }

    open fun nextTime(): Long {
        // Runs at most one task and returns 0 if it did, so the caller can poll again at once.
        if (processNextTask()) return 0
        return Long.MAX_VALUE
    }

    // Unconfined uses are counted in the upper 32 bits of useCount.
    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 4294967296L else 1L
        // Shutdown runs only once the count reaches zero or below.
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


    /**
     * Created on the first enqueue.
     */
    var queue: java.util.ArrayDeque<Runnable>? = null

    fun enqueue(task: Runnable) {
        var queue = queue

        if (queue == null) {
            queue = java.util.ArrayDeque()
            this.queue = queue
        }
        queue.addLast(task)
    }


}
