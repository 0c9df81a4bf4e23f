package com.brivarex.fintechapp.journey.sns.data.remote.response

/**
 * 查询新获得的奖章&头像框（多个）
 */
data class QueryNewAchievedMedalAndAvatarBoxResp(
    var snsTaskRewardResp: QueryUserTaskPopupResponseBean?, //新头像框（多个）
    var newAchievedMedalResp: QueryUserNewMedalResp? //新奖章列表
)
