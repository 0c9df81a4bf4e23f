/*
 * Wraps a non-null ArrayList of ManagerSaidItemData in one Serializable object.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * Serializing it also serializes each list item.
 */
data class ManagerSaidData(
    val list: ArrayList<ManagerSaidItemData>
): Serializable
