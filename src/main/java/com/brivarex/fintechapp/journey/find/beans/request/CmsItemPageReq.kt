package com.brivarex.fintechapp.journey.find.beans.request

/**
 * Description: 获取列表数据
 */
data class CmsItemPageReq(
    var divExtParam: String,
    val shuffleFlag: Boolean = false,
    var topCmsColumnCode: String? = null,
    var pageIndex: Int = 1,
    var pageSize: Int = 10,
    var itemType: String? = null
)
