/*
 * Wraps a nullable result code in which only 1 counts as success.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class PkForDingPanData(val result: Int?) {
    val isSuccess: Boolean
        get() {
            return result == 1
        }
}
