/*
 * Ties a ladder's id, info and number to an optional UserRewardGetBean.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

data class UserRewardTaskInfoBean(
    var id: Long,
    var info: String? = null,
    var number: Int = 0,
    var userInfo: UserRewardGetBean? = null
)
