/*
 * Holds a view's sizes; getHeight returns docHeight whenever the measured height is zero.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

data class EditorSizeBean(
    //给css适用的高度
    private val docHeight: Float = 0F,
    //控件本身实际高度
    private val height: Float = 0F,
    private val width: Float = 0F
) {

    fun getHeight(): Float = if (height == 0F) docHeight else height

}
