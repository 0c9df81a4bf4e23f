/*
 * Immutable data class of three non-null strings: itemId, itemType and title.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class Item(
    val itemId: String,
    val itemType: String,
    val title: String
)
