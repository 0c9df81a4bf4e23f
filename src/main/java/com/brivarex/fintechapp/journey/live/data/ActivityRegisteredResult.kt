/*
 * Holds the nullable fields of an activity registration result. Nested objects group named
 * constants that callers can compare those fields against; any field may arrive as null.
 */
package com.brivarex.fintechapp.journey.live.data

data class ActivityRegisteredResult(
    val eventModeList: List<String>?,
    val takePartEventStatus: Int?,
    val regPassTicket: Boolean?,
    val btnResultType: String?,
    val resultUrlType: String?,
    val resultUrl: String?,
    val resultPopupImgList: List<String>?,
    val typeList: List<String>?,
    val activityType: Int?,
    val regJoinMode: String?,
    val offlineType: String?,
) {

    /**
     * PS is the only named activity type, so other integer values have no constant here.
     */
    object ActivityType {
        const val PS = 1
    }

    object RegistrationStatus {
        // 待确认
        const val TO_BE_CONFIRMED = 1
        // 报名成功
        const val SUCCESS = 2
    }

    object BtnResultType {
        // 横版Banner
        const val BANNER = "successPage"

        // PWP-Card
        const val PWP = "pwpCard"
    }

    /**
     * Offline types are digit strings, not integers, so they must be compared as strings.
     */
    object OffLineType {
        // 新花
        const val NEW = "1"

        // 推花
        const val PUSH = "2"

        // 重营销-老花
        const val REENGAGE = "3"
    }
}
