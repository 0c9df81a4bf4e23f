/*
 * Title and type with a count out of a total, defaulting to 0 of 10.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class BoQuickAssetHeader(
    var title: String? = null,
    var type: Int = 102,
    var count: Int = 0,// 个数
    var total: Int = 10,// 总数
)
