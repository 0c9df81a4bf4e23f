/*
 * Account deletion request; all four fields are required, and none has a default.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

data class DeleteAccountReq (
    var customTagId: String,// 自定义账户标签id
    var operateType: Int,// 操作类型
    var customBasicType: Int,// 自定义账户类型
    var judgeFlag: Boolean   // 判断标志

)
