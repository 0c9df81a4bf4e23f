package com.brivarex.fintechapp.journey.common.widget.lighter.step

/** Pixels between a step's overlay and its target, on each side. */
data class StepMargins(val left: Int, val top: Int, val right: Int, val bottom: Int)
