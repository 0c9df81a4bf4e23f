/*
 * Holds one article and its counters; forwardTotal, recommend, upvoteTotal and upvoteType are var
 * and can change in place.
 */
package com.brivarex.fintechapp.journey.home.beans

data class SubjectTelegraph(
    val articleId:Int,
    val author:String?,
    val content:String?,
    var forwardTotal:Int,
    val imageList:List<String>?,
    val publishTime:Long,
    val readTotal:Int,
    var recommend:Int,
    var upvoteTotal:Int,
    var upvoteType:Int?
)
