/*
 * Pairs a reward or task entry with optional ladder details. Gson skips isCheck because it is
 * @Transient.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

data class UserRewardAndTaskBean (
    var id: Long,
    var name: String?,
    var icon: String?,
    var type: Int,
    var hasReward: Boolean = false,
    var taskLadder: UserRewardTaskInfoBean? = null,
    //是否选中
    @Transient
    var isCheck: Boolean = false
) {
    fun isGetReward(): Boolean {
        return hasReward
    }
}
