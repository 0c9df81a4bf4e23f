/*
 * Describes one PK option by id, name and content, each defaulting to null.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class PkOptionList(
    val optionId: Long? = null,
    val optionName: String? = null,
    val optionContent: String? = null
)
