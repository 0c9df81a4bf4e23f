/*
 * Immutable pair of integers, icon and text, with value equality from the data class.
 */
package com.brivarex.fintechapp.journey.wealth.beans

data class WealthBlockData(val icon: Int, val text: Int)
