package app.ui.dialog

/**
 * 进度对话框接口
 * 
 * 继承自DialogView
 */
interface ProgressDialogView : DialogView {
    /**
     * 对话框显示回调
     */
    fun onShow() {}
    
    /**
     * 对话框关闭回调
     */
    fun onHide() {}
    
    /**
     * 设置标题
     * 
     * @param title 标题文本
     */
    fun setTitle(title: String) {}
    
    /**
     * 设置消息
     * 
     * @param message 消息文本
     */
    fun setMessage(message: String) {}
}
