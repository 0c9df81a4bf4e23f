package com.brivarex.fintechapp.journey.wealth.beans.request

import androidx.annotation.Keep

/**
 * reminderStatus defaults to 1, so reminders are on unless set to 0; endDateTime and timeUnit stay
 * null unless given.
 */
@Keep
data class ModifycalendarcustomeventReq(
    //eventId  String M 事件ID 事件ID
    val eventId: String,

    //eventName  String M 事件名称 事件名称
    val eventName: String = "",

    //remark  String M 事件备注 事件备注
    val remark: String = "",

    //startDateTime  BigInteger M 事件开始日期 事件开始日期

    val startDateTime: Long,

    //endDateTime  BigInteger M 事件结束日期 事件结束日期
    val endDateTime: Long? = null,

    //reminderStatus  Integer M 是否提醒 0-否；1-是
    val reminderStatus: Int = 1,

    //timeUnit Integer 提醒单位 1-天；2-周；3-月；4-年
    val timeUnit: Int? = null,
)
