/*
 * Pairs a name string with an Int icon, and equality compares both.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class IconItem(
    val name: String,
    val icon: Int
)
