package com.brivarex.fintechapp.journey.sns.data.remote.request

/**
 * 功能描述:查询投票信息
 *
 * @param relates 关联挂件类型
 * @param questions 问卷类型
 */
data class QueryVoteDetailReq(
    var relates: Int,
    var questions: Int
)
