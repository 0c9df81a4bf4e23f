/*
 * Pairs a nullable id with a nullable title, both defaulting to null.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class WendaInfo(
    val wendaId: Int? = null,
    val title: String? = null
)
