/*
 * Holds one link target: its URL, a login flag, a jump-type flag, an Android download URL and an
 * id, all nullable.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class TargetLinKResponse(
    val targetLinkUrl:String?,
    // 登录标记
    val targetLinkLoginFlag: Int?,
    // 跳转方式
    val targetLinkType:Int?,
    // 下载相关
    val androidDownloadUrl:String?,
    val targetLinkId:String?
)
