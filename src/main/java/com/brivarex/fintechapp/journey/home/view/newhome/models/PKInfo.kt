/*
 * Holds a PK's id, title, option list, status, vote list and hot count, all defaulting to null.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class PKInfo(
    val pkId: Int? = null,
    val pkTitle: String? = null,
    val pkOptionList: List<PkOptionList>? = null,
    val status: Int? = null,
    val voteList: List<Long>? = null,
    val hotCount: Long? = null
)
