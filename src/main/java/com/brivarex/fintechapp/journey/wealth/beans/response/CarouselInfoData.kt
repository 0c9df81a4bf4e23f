/*
 * Wraps a list of CmsItemData groups, each listing one column's items.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class CarouselInfoData(
  val cmsItemDataList: List<CmsItemData>
)
