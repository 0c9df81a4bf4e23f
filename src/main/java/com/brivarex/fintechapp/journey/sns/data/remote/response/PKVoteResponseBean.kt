/*
 * Holds a mutable list of VoteOptionBean entries plus an optional lottery string.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.VoteOptionBean

data class PKVoteResponseBean(
    var pkOptionInfoList:List<VoteOptionBean>,
    val lottery: String?,
)
