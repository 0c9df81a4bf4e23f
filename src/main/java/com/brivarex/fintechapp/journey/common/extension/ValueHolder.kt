/*
 * Wraps one value of type T as a SealedMarker subtype and keeps it private.
 */
package com.brivarex.fintechapp.journey.common.extension

class ValueHolder<T>(private val data: T) : SealedMarker<T>()
