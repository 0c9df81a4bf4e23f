/*
 * Response bean whose every property has a default, so it can be built with no arguments.
 */
package com.brivarex.fintechapp.journey.fund.beans.response

data class JiZhonShengZhiDetailInfo(
    val mainTitle:String?=null,
    val subTitle:String?=null,
    val divExtParam:String?=null,
    val relatedFundList:List<RelatedFundInfo>?=null,
    var hasEllipsis: Boolean? = null,
    var isShowAll: Boolean=false,
    var imageUrl:String?=null,
    var isClickMore:Boolean=false
)
