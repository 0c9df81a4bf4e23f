package com.brivarex.fintechapp.journey.common.widget.lighter.step

/** Offsets in px of a guide step's overlay view from the place its gravity gives it. */
class StepMargins(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)
