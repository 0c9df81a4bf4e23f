/*
 * Fixed build answers: debug is always off and the flavor is always "prod".
 */
package com.brivarex.fintechapp.journey.common.utils

object BuildEnv {

    fun isDebug(): Boolean {
        return false
    }

    fun getFlavor(): String {
        return "prod"
    }
}
