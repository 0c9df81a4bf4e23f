/*
 * Wraps a nullable ArrayList of KingKongIcon entries in a serializable container.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable
import java.util.ArrayList

data class NavigationData(
    val resourceBitResponses: ArrayList<KingKongIcon>?
): Serializable
