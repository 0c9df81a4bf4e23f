package com.brivarex.fintechapp.journey.find.beans.response

/**
 * 动态显示栏位
 * @property layoutDivConfigInfoList List<DivConfigInfo>? 区块说明
 */
data class PWPWealthImgData(val layoutDivConfigInfoList: List<DivConfigInfo>?)
