/*
 * Wraps a list of ItemInfo entries as one response object.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class ListItemInfo(

	val itemInfoList: List<ItemInfo>
)
