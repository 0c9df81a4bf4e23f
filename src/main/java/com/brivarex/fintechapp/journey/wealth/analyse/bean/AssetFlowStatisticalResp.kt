package com.brivarex.fintechapp.journey.wealth.analyse.bean

/**
 * Same operateType codes that AccountAssetFlowInfoResp.operateTypeStr maps to labels.
 */
data class AssetFlowStatisticalResp constructor(var operateType: Int? = null, // 操作类型 int 资产操作类型 20=创建 40=转入 50=转出 10=更新 15=更新 80=定投
     var flowCount: Int? = null) // 流水笔数 int 该操作类型流水总笔数
