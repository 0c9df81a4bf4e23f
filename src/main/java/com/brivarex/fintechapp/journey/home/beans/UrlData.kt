/*
 * Holds a nullable cdnUrl and implements Serializable so that Java serialization can write it.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class UrlData(
    val cdnUrl: String?
): Serializable
