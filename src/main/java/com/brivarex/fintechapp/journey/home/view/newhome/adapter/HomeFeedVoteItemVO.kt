/*
 * A vote option with an id and text, where only voted can be changed.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import androidx.annotation.Keep

@Keep
data class HomeFeedVoteItemVO(
    val id: Long?,
    val content: String?,
    var voted: Boolean?
)
