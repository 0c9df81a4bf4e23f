/*
 * Request for an income chart; every field defaults to null except splitFlag, which defaults to
 * true, so callers set only the filters they need.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.bean

data class IncomeDiagramReq(
    var ledgerType: Int? = null, //// 资产账本类型
    var timeTab: Int? = null,
    var monthPage: Int? = null, // 时间
    var lateDays: Int? = null,// 近几日，0原本概览，传非0是后面详情
    var investType: Int? = null, // 0:单客资产， 1：定制账本
    var uniqueBusinessId: String? = null,// 用户自定义账本ID
    var resourceType: Int? = null,// 单客资产类型
    var splitFlag:Boolean? = true,
    )
