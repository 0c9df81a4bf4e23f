/*
 * Carries the like and dislike counts for one item as plain integers.
 */
package com.brivarex.fintechapp.journey.home.beans

data class Interaction(
    val likeCount: Int,
    val dislikeCount: Int
)
