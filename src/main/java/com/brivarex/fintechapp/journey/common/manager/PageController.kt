package com.brivarex.fintechapp.journey.common.manager

/**
 * 页面状态控制接口
 */
interface PageController {
    /**
     * 设置可见性
     *
     * @param show true 显示，false 隐藏
     */
    fun setVisible(show: Boolean)

    /**
     * 检查是否启用，默认启用
     */
    fun isEnabled(): Boolean = true

    /**
     * 设置显示监听器
     *
     * @param listener 回调监听
     */
    fun setOnShowListener(listener: ShowListener)

    /**
     * 显示
     */
    fun show()

    /**
     * 添加关闭回调：true 表示主动关闭（稍后可再显示），false 表示关闭后移出队列
     *
     * @param callback 结果回调
     */
    fun addDismissListener(callback: BooleanCallback)
}
