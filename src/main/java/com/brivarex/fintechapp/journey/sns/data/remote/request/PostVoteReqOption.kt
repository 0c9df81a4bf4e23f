package com.brivarex.fintechapp.journey.sns.data.remote.request

/**
 * value is typed Any, so the JSON converter decides how each answer is written.
 */
data class PostVoteReqOption(
    var id: Long,
    var value: Any
)
