package com.brivarex.fintechapp.journey.live.utils

/**
 * Reports whether a reference is null.
 */
object NullChecker {
    fun isNull(obj: Any?): Boolean {
        return obj == null
    }
}
