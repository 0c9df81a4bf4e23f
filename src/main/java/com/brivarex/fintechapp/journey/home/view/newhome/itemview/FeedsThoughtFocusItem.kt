/*
 * One thought entry in a focus card: its text and id.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep

@Keep
data class FeedsThoughtFocusItem(
    val thoughtContent: String?,
    val thoughtId: Int?,
)
