/*
 * Vote submission body; options is a nullable list of chosen entries.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.request

data class PostVoteReq(var options: List<PostVoteReqOption>?)
