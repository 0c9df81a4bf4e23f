package app.ui.dialog

/**
 * 加载对话框接口
 * 
 * 职责：
 * - 定义加载中的显示和隐藏
 * - 提供通用的加载消息显示
 */
interface DialogView {
    /**
     * 显示加载对话框
     * 
     * @param message 提示消息，默认为"加载中"
     */
    fun showDialog(message: String = "加载中")

    /**
     * 关闭加载对话框
     */
    fun disDialog()

    /**
     * 显示通用消息
     * 
     * @param message 要显示的消息
     */
    fun showMessage(message: String)
}
