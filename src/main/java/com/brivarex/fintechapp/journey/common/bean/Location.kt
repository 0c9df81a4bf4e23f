/*
 * Immutable location sample of time, coordinates, accuracy and speed, compared by value.
 */
package com.brivarex.fintechapp.journey.common.bean

data class Location(
    val time: Long,
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val speed: Float
)
