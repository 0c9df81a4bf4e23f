package com.brivarex.fintechapp.journey.wealth.longterm.bean

import java.util.ArrayList

/**
 * 查询关联资产请求
 * @param accountId 账户ID
 * @param assetIdList 资产ID列表
 * @param platformId 平台ID
 * @param ledgerType 账本类型
 * @param queryType 查询类型
 * @param resourceType 资源类型
 * @param targetId 目标ID
 */
data class QueryRelateAssetReq(
  var resourceType: Int? = null,
  var accountId: String? = null,
  var assetIdList: ArrayList<String>? = null,
  var platformId: String? = null,
  var ledgerType: String? = null,
  var queryType: Int? = null,
  var targetId: String? = null,
)
