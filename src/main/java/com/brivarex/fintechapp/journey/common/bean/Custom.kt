/*
 * Immutable icon, title and click-callback strings, compared by value.
 */
package com.brivarex.fintechapp.journey.common.bean

data class Custom(
    val clickCallback: String,
    val icon: String,
    val title: String
)
