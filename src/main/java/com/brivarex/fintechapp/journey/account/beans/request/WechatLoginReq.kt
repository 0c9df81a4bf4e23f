/*
 * Carries the fields of a WeChat login request: device details, app version, the WeChat
 * authorization code, a scene flag, and registration channel and activity data.
 */
package com.brivarex.fintechapp.journey.account.beans.request

/**
 * Every parameter has a default of 0 or an empty string, so Java callers get overloads that drop
 * trailing arguments; fields are var and can be set afterwards.
 */
class WechatLoginReq @JvmOverloads constructor(

        	// 设备类型
        	var deviceType: Int = 0,
        	// 设备型号
        	var deviceModel: String = "",
        	// 操作系统
        	var osName: String = "",
        	// App版本号
        	var appVersion: String = "",
        	// 微信授权码Code
        	var wechatCode: String = "",
        	// 场景标识
        	var loginScenes: String = "",
        	// 注册渠道名
        	var registerDigitalChannelName: String = "",
        	// 注册渠道ID
        	var registerDigitalChannelId: Int = 0,
        	// 活动ID
        	var registerActivityId: String = "",
        	// 活动名字
        	var registerActivityName: String = ""
) {
        	}
