/*
 * A date-picker day; disabled days are hidden and ignore clicks.
 */
package com.brivarex.fintechapp.journey.common.arch.list

import java.io.Serializable
import java.util.Date

data class Day(val date: Date, val enable: Boolean = true) : Serializable
