/*
 * Wraps a nullable list of UserSettingInfo entries from a settings query.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class QueryUserSettingResp(
    val userSettingInfoList: List<UserSettingInfo>? = null
)
