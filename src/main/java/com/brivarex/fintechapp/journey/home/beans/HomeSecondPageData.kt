package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * Desc:
 * 首页第二页的数据封装类
 **/
data class HomeSecondPageData(
    val leftRightColumnList: ArrayList<LeftRightColumn>,
    val parentColumn: String,
    val parentColumnElement: String,
    val parentColumnIntro: String,
    val recommendVideo: RecommendVideo?,
    val upDownColumnList: ArrayList<RecommendVideo>
) : Serializable
