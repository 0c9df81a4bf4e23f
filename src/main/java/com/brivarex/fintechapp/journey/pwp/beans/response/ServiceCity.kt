/*
 * Holds city and telephone strings under two prefixes plus a content text; any of them may be
 * null.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

data class ServiceCity (
        val cspinbCity: String?,
        val inshCity: String?,
        val inshTelephone: String?,
        val pwpCityContent: String?,
        val cspinbTelephone: String?
)
