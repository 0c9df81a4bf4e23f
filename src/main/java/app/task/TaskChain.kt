/*
 * Runs the added tasks in order, starting each one only after the previous one calls onSuccess.
 * The first failure goes to the chain callback and stops the run. After the last success, the list
 * is cleared and onSuccess is called; an empty chain reports success at once.
 */
package app.task

class TaskChain {
    private val tasks: ArrayList<Task> = arrayListOf()

    fun add(task: Task): TaskChain {
        tasks.add(task)
        return this
    }

    fun cancel2() {
        tasks.forEach {
            it.cancel()
        }
        clear()
    }

    fun clear() {
        tasks.clear()
    }

    fun run(callback: ChainCallback? = null) {
        runFrom(0, callback)
    }

    /**
     * Each success calls back into here, so synchronous tasks nest calls. For example, with two
     * tasks, runFrom(2) clears the list and reports success. After a failure the list is kept, so
     * run can start over.
     */
    private fun runFrom(index: Int, callback: ChainCallback?) {
        if (index <= tasks.size - 1) {
            tasks[index].execute(object : TaskCallback {
                override fun onSuccess() {
                    runFrom(index + 1, callback)
                }

                override fun onFailure(code: Int, msg: String) {
                    callback?.onFailure(code, msg)
                }
            })
        } else {
            clear()
            callback?.onSuccess()
        }
    }

    companion object {
        fun build(): TaskChain {
            return TaskChain()
        }
    }

    interface ChainCallback {
        fun onSuccess()
        fun onFailure(code: Int, msg: String)
    }

}
