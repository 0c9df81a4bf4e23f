/*
 * Holds mutable like, dislike and comment counts plus nullable liked and disliked markers.
 */
package com.brivarex.fintechapp.journey.home.beans

data class QueryInteraction(
    var dislikeCount:Int,
    var disliked:Int?,
    var likeCount:Int,
    var liked:Int?,
    var commentCount:Int
)
