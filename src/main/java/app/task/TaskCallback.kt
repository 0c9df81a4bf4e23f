/*
 * The result of one Task: TaskChain moves on after onSuccess and stops after onFailure.
 */
package app.task

interface TaskCallback {
    fun onSuccess()
    fun onFailure(code: Int, msg: String)
}
