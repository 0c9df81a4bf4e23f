/*
 * A unit of work that reports its result through TaskCallback; cancel does nothing unless a task
 * overrides it.
 */
package app.task

interface Task {
    fun execute(callback: TaskCallback)

    fun cancel() {
    }
}
