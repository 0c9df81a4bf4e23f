/*
 * Carries a custom calendar event to add: its name, remark, start and optional end time, and
 * reminder settings.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import androidx.annotation.Keep

/**
 * Only startDateTime has to be given; reminderStatus defaults to 1, and endDateTime and timeUnit
 * default to null.
 */
@Keep
data class AddcalendarcustomeventReq(
    /**
     * 事件名字
     */
    val eventName: String = "",
    /**
     * 备注
     */
    val remark: String = "",
    /**
     * 事件的开始日期
     */
    val startDateTime: Long,
    /**
     * 事件的结束日期
     */
    val endDateTime:Long? = null,
    /**
     * 是否设置提醒
     */
    val reminderStatus:Int = 1,
    /**
     * 时间单位
     */
    val timeUnit:Int? = null
)
