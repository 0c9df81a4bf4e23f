/*
 * Pairs an information id with its title, both defaulting to null.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class InformationSimple(
        val informationId: Long? = null,
        val informationTitle: String? = null,
)
