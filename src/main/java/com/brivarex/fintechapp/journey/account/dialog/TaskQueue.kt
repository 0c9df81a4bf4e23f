/*
 * Keeps an ordered list of tasks and hands the first pending one, meaning it needs a run and is
 * not done, to a listener. The queue never marks tasks itself: the receiver must call markDone or
 * markSkipped before runNext, or the same task is handed out again. When runNext finds nothing
 * pending, it empties the list.
 */
package com.brivarex.fintechapp.journey.account.dialog

import com.brivarex.fintechapp.journey.common.utils.CollectionUtils

class TaskQueue {

    /**
     * With the defaults a task has code -1 and is not pending, so it is never handed out until
     * requeue is called.
     */
    class Task<T>(
        taskCode: Int = -1,
        done: Boolean = false,
        needRun: Boolean = false,
        value: T? = null
    ) {
        var code = 0
            private set
        private var done = false
        private var needRun = false
        var value: T? = null

        /**
         * Makes the task pending again under a new code.
         */
        fun requeue(newCode: Int) {
            code = newCode
            done = false
            needRun = true
        }

        init {
            code = taskCode
            this.done = done
            this.needRun = needRun
            this.value = value
        }

        fun markDone() {
            done = true
        }

        val isDone: Boolean
            get() = done

        fun hasValue(): Boolean {
            return value != null
        }

        /**
         * Unlike markDone it also clears needRun, though either call makes the task non-pending.
         */
        fun markSkipped() {
            done = true
            needRun = false
        }

        fun needsRun(): Boolean {
            return needRun
        }
    }

    private val tasks = ArrayList<Task<*>>()
    private var listener: TaskListener? = null

    /**
     * True for an empty list or when no task is pending; done tasks and tasks that need no run are
     * ignored.
     */
    val isFinished: Boolean
        get() {
            if (CollectionUtils.isListEmpty(tasks)) {
                return true
            }
            for (task in tasks) {
                if (task.needsRun() && !task.isDone) {
                    return false
                }
            }
            return true
        }

    fun clearTasks() {
        tasks.clear()
    }

    /**
     * Stops at the first pending task; with a null listener it still returns there without
     * clearing.
     */
    fun runNext() {
        for (task in tasks) {
            if (task.needsRun() && !task.isDone) {
                listener?.onTaskReady(task)
                return
            }
        }
        tasks.clear()
    }

    /**
     * Uses the same first-pending lookup as runNext, but keeps the list even when nothing is
     * pending.
     */
    fun replaceTasks(newTasks: ArrayList<Task<*>>) {
        tasks.clear()
        tasks.addAll(newTasks)
        for (task in tasks) {
            if (task.needsRun() && !task.isDone) {
                listener?.onTaskReady(task)
                break
            }
        }
    }

    fun setListener(listener: TaskListener) {
        this.listener = listener
    }

    companion object {
        private val defaultCodes = arrayListOf(
                1,
                2,
                3
        )
    }

    interface TaskListener {
        fun onTaskReady(task: Task<*>)
    }

    interface Destroyable {
        fun onDestroy()
    }
}
