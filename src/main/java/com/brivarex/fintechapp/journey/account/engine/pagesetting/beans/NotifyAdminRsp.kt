/*
 * Holds an optional list of user setting entries, null by default.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting.beans

data class NotifyAdminRsp(val userSettingInfoList: List<QueryUserSettingInfo>? = null)
