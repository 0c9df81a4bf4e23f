/*
 * Holds one welfare award entry for display. Every property is nullable and defaults to null
 * except type, which defaults to 0, and further details sit in a nested WelfareExtra.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class WelfareDisplayItem(
    val userAwardId: String? = null,
    val awardTitle: String? = null,
    val awardType: Int? = null,
    var awardStatus: Int? = null,
/*二级*/
    val secondType: Int? = null,
    val itemStatus: Int? = null,
    var releaseTime: Long? = null,
    var effectiveStartTime: Long? = null,
    var effectiveEndTime: Long? = null,
    var effectiveTimeStatus: Long? = null,
    var createTime: Long? = null,
    val useStatus:Boolean? = null,
    val extra: WelfareExtra? = null,
    val type: Int = 0
) {
    /**
     * Shared award status codes, available without an instance.
     */
    companion object {
        const val AWARD_STATE_UNNEED = 0
        const val AWARD_STATE_NEED = 1
        //失效
        const val AWARD_STATE_INVALID = 5
    }
}
