/*
 * Holds a nullable count beside two untyped values that callers must cast before use.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class MessageData(
    val count: Int?,
    val map: Any,
    val stationSmsInfos: Any
): Serializable
