package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * 导航栏通知内容
 */
class YellowNavResp(

    var notificationBarId: String? = null,//通知栏id
    var title: String? = null, //通知栏内容
    var targetLinkUrl: String? = null,   //跳转链接
    var urlPathUrl: String? = null,     //跳转路径
    var targetLinkType: Int = 0, // 跳转类型
    var targetLinkLoginFlag: Int = 0,// 登录标识
    var buttonText: String? = null,//按钮文案
    var isPlay: Int = 2,//是否播放，默认2
    val targetLinkInfo: TargetLinkInfo? = null  //跳转目标链接信息


)
