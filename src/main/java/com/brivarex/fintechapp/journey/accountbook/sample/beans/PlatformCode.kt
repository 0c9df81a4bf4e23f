/*
 * Keeps platform code constants as strings in a companion object.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.beans

class PlatformCode {
    companion object {
        const val OTHER = "11000"
        const val ADD = "-1"
    }
}
