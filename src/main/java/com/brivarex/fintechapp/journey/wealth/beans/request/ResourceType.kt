/*
 * String constants for resource types, held in a companion object for static-style access.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class ResourceType {
    companion object {
        const val DEFALUT = "3"
        const val SPECIAL_ACCOUNT = "6"
        const val BO_ACCOUNT = "7"
        const val LONGTERM_ACCOUNT = "8"
        const val RESERVE_ACCOUNT = "9"

    }
}
