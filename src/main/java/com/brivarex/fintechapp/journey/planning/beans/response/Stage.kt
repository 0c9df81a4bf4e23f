/*
 * Immutable response value of four optional strings, each defaulting to null.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

data class Stage(
    val endData: String? = null,
    val endEdu: String? = null,
    val startData: String? = null,
    val startEdu: String? = null
)
