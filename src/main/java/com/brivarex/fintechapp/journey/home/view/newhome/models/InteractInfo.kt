/*
 * Groups an interaction type with optional PK, vote, wenda and focus data, all defaulting to null.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class InteractInfo(
    val type: String? = null,
    val pk: PKInfo? = null,
    val votes: VoteInfo? = null,
    val wendas: WendaInfo? = null,
    val focus: List<WendaInfo>? = null
)
