/*
 * Groups a list of Item entries under a column code and name.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class CmsItemData(
  val cmsColumnCode: String,
  val columnName: String,
  val itemList: List<Item>
)
