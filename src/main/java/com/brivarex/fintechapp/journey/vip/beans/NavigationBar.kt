/*
 * Pairs a nullable achieve type code with its name, both defaulting null.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class NavigationBar(
    val achieveType: Int? = null,
    val achieveName: String? = null
)
