/*
 * Immutable pair of a score and a link, both kept as strings.
 */
package com.brivarex.fintechapp.journey.common.bean

data class BubbleData(val score: String, val link: String)
