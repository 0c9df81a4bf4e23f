/*
 * One hot city; selected is mutable and starts false unless given.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep

@Keep
data class HotCityInfo(
    val code: String?,
    val name: String?,
    var selected: Boolean = false
)
