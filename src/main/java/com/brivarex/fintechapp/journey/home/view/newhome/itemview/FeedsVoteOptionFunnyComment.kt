/*
 * Holds one required comment string, with no default value.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep

@Keep
data class FeedsVoteOptionFunnyComment(
    val comment: String
)
