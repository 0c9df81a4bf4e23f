/*
 * Immutable holder of notification bar fields; every property is nullable and defaults to null, so
 * any subset can be supplied.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class NotificationBar(
        val notificationBarId: String? = null,
        val title  : String? = null,
        val targetLinkUrl : String? = null,
        val targetLinkType: Int? = null,
        val targetLinkLoginFlag: Int? = null,
        val buttonText : String? = null,
        val urlPathUrl : String? = null,
        val urlLoginFlag: Int? = null
)
