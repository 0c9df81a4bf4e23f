/*
 * Fails with code -1 and the tip when content is empty; otherwise it succeeds at once, within
 * execute.
 */
package app.task

/**
 * 通过对输入的内容进行校验来模拟具体的任务
 */
class ContentTask(private val content: String, private val tip: String) : Task {
    override fun execute(callback: TaskCallback) {
        if (content.isEmpty()) {
            callback.onFailure(-1, tip)
        } else {
            callback.onSuccess()
        }
    }
}
