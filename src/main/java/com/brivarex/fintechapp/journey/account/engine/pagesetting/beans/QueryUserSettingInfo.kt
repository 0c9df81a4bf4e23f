/*
 * Describes one user setting by id, type and status, all nullable and null by default.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting.beans

data class QueryUserSettingInfo(
    val userSettingId: String? = null,
    val userSettingType: Int? = null,
    val userSettingStatus: Int? = null
) {
    /**
     * Fixed integer type codes.
     */
    companion object {
        const val TYPE_MESSAGE = 2022
        const val TYPE_PUSH = 2021
        const val TYPE_PHONE = 2023
        const val TYPE_WECHAT = 2024
    }
}
