/*
 * Holds one award's identifiers and name, plus a changeable selection flag.
 */
package com.brivarex.fintechapp.journey.vip.beans

/**
 * Equality and hashing include isSelected, so toggling it changes both.
 */
data class Award(
    val awardId: String,
    val awardName: String,
    val benefitAwardId: String,
    var isSelected: Boolean = false
)
