/*
 * Has three nullable setting fields; userSettingId is typed Any?, so readers must check its
 * runtime type.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class UserSettingInfo(
    val userSettingId: Any? = null,
    val userSettingStatus: Int? = null,
    val userSettingType: Int? = null
)
