/*
 * Pairs an optional label id with an optional label name.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class LabelInfo(
    val labelId: String?,
    val labelName: String?
)
