/*
 * Request with a required tab type and an optional, nullable customer channel.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class ServicePackageReq(
    val tabType: Int,
    val customerChannel: Int? = null
)
