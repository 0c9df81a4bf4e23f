/*
 * Pairs a Date with a flag marking whether it is enabled.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import java.util.Date

data class DateVO(
    val enable: Boolean,
    val date: Date
)
