/*
 * Pairs an optional file id and URL with a required id and photoColour.
 */
package com.brivarex.fintechapp.journey.home.beans

data class ThemeColourFileInfo (
    val fileId: String? = null,
    val fileUrl: String? = null,
    val id: Int,
    val photoColour: Int,
)
