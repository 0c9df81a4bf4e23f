/*
 * Wraps a nullable list of strings named whiteListWithAppId from the server.
 */
package com.brivarex.fintechapp.journey.common.bean.response

data class ThirdWhiteList(
    val whiteListWithAppId: List<String>?,
)
