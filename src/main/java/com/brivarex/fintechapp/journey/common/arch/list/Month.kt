/*
 * Header value for a month section, shown formatted as yyyy-MM-dd.
 */
package com.brivarex.fintechapp.journey.common.arch.list

import java.io.Serializable
import java.util.Date

data class Month(val date: Date) : Serializable
