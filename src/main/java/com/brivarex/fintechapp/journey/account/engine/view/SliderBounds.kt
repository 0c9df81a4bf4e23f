/*
 * Immutable holder for a rectangle's four float edges.
 */
package com.brivarex.fintechapp.journey.account.engine.view

class SliderBounds(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
)
