/*
 * Vote log record: an optional id and an optional list of options, both null by default.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class SnsVoteLog(
    val id: Long? = null,
    val optionList: List<SnsVoteLogOptionList>? = null,
)
