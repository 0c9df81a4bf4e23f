/*
 * Holds a Jiuyan list with like and dislike counts and flags; those four are var, so callers can
 * update them.
 */
package com.brivarex.fintechapp.journey.home.beans

data class JiuYanResp(
        val behaviorRelationId: String,
        var dislikeCount: Int,
        var disliked: Int?,
        val jiuyanList: ArrayList<Jiuyan>,
        var likeCount: Int,
        var liked: Int?,
        val versionByDate: Int,
        val weeklyCommentaryTitle: String?,
        val weeklyCommentaryId: String?
)
