/*
 * User-info query for queryUserId: user defaults to 1, and every other optional field defaults to
 * null.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.request

data class QueryInteractionCenterUserInfoReq(
    val queryUserId: String,
    val user: Int? = 1,
    val medals : Int? = null,
    val profile : Int? = null,
    val avatarBox: Int? = null,
    val type: String? = null
)
