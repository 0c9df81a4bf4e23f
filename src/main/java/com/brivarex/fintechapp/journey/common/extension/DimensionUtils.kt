package com.brivarex.fintechapp.journey.common.extension

/** The dimension and number-format helpers that callers import from this package. */
typealias DimensionUtils = com.brivarex.fintechapp.journey.common.utils.DimensionUtils
