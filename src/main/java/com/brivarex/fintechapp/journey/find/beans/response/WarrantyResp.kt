package com.brivarex.fintechapp.journey.find.beans.response

/**
 * 查询保险保单信息
 */
data class WarrantyResp(
    val insurancePolicyInfoMountedList: List<WarrantyRespInfo>, //已挂载保单列表
    val insurancePolicyInfoUnMountedList: List<WarrantyRespInfo> //未挂载保单列表
)
