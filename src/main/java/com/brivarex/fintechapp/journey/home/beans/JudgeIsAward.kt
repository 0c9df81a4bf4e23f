/*
 * Wraps a single yes-or-no result saying whether an award exists.
 */
package com.brivarex.fintechapp.journey.home.beans

data class JudgeIsAward(
    val haveAward: Boolean
)
