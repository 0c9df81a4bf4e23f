/*
 * Describes one layout canvas by id, title, style and show-more flag, with optional CMS topic, CMS
 * item and marketing content lists.
 */
package com.brivarex.fintechapp.journey.find.beans.response

import com.brivarex.fintechapp.journey.home.beans.MarketingResponse

/**
 * The three content lists and topCmsColumnCode may be null, so readers must null-check them.
 */
data class LayoutDivConfigInfo(
        val cmsTopicInfoList: List<CmsTopicInfo>?,
        val cmsItemDetailList: List<CmsItemDetail>?,
        val marketingResponseList: List<MarketingResponse>?,
        val divId: String,//画布id
        val divExtParam: String,
        val divShowMore: Int,
        val divShowStyle: Int,//画布样式
        val divTitle: String,//画布名称
        val itemType: String,
        val topCmsColumnCode: String?
)
