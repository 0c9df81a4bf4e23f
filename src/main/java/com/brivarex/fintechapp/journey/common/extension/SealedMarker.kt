package com.brivarex.fintechapp.journey.common.extension

/**
 * Subclasses must be declared in this package and module.
 */
sealed class SealedMarker<T>
