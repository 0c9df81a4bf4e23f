package com.brivarex.fintechapp.journey.find.beans.response

import com.brivarex.fintechapp.journey.home.beans.CsIndexDetailData
import com.brivarex.fintechapp.journey.home.beans.Jiuyan

/**
 * 投研动态-新闻快讯
 */
data class TelegraphIndexInfo (
    val csIndexDetailDataList: ArrayList<CsIndexDetailData>?,
    val jiuyanInfo: Jiuyan?,
)
