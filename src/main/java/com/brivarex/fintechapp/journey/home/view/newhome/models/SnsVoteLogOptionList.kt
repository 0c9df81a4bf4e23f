/*
 * One vote option with an id, text value and integer type code, each nullable.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class SnsVoteLogOptionList(
    val id: Long? = null,
    val value: String? = null,
    val type: Int? = null,
)
