/*
 * Vote option holding an optional id and text content.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep

@Keep
data class FeedsVoteOption(
    val id: Long? = null,
    val content: String? = null,

)
