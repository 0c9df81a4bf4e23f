/*
 * Wraps one optional list of notification bars, which is null when absent.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipNotificationRsp(
    val notificationBars: ArrayList<NotificationBar>? = null
)
