/*
 * Holds one item's id, integer mark, type and title as immutable response data.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class ItemInfo(

	val itemId: String,

	val itemMark: Int,

	val itemType: String,

	val title: String
)
