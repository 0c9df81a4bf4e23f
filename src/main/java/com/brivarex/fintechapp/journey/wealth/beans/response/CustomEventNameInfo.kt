/*
 * Pairs a nullable code and name, both defaulting to null; @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import androidx.annotation.Keep

@Keep
data class CustomEventNameInfo(
    val code:String?=null,
    val name:String?=null
)
