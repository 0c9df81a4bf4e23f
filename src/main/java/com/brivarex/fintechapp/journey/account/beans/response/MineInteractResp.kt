/*
 * Interaction counts and avatar-box data; answer, follow and upvote counts default to 0, the rest
 * to null.
 */
package com.brivarex.fintechapp.journey.account.beans.response

class MineInteractResp(
    val avatarBox: String? = null,
    val answersCount: Int? = 0,
    val followWendasCount: Int? = 0,
    val upvoteCount: Int? = 0,
    val avatarBoxId: Long? = null,
    val avatarBoxUrl: String? = null,
    val beLikesCount: Int? = null
)
