/*
 * Nullable city record; @Keep stops code shrinking from removing or renaming its fields.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep

@Keep
data class CityInfo(
    val code: String?,
    val description: Any?,
    val name: String?,
    val parentCode: String?,
    val type: String?
)
