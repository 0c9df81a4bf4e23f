/*
 * Holds the mutable values a login request carries, and lets the agreement code list be set from
 * one flag.
 */
package com.brivarex.fintechapp.journey.account.beans.request

import app.audio.UrlConfig

/**
 * Every constructor parameter has a default of zero, empty text, an empty list or null, so callers
 * may pass only the fields a login scene needs.
 */
class LoginReq(
    var deviceType:Int=0,
    var deviceModel:String="",
    var osName :String  = "",
    var appVersion :String = "",
    var phone    :String="",
    var pwd  :String  = "",
    var code :String="",
    var wechatCode :String  = "",
    var appleToken:String="",
    var loginScenes :Int  = 0,
    //线上渠道Id
    var registerDigitalChannelId :Int = 0,
    //线上渠道Name
    var registerDigitalChannelName    :String="",
    //活动Id
    var registerActivityId   :String  = "",
    //活动码
    var registerActivityName :String = "",
    var nativePhoneToken: String? = null,
    var transferChannelId  : String?= null,
    var agreementCodeList :   ArrayList<String> = ArrayList(),
    var unFreezeStatus: Int? = null,
    var unfreezeSessionId:String? = null,
    var captchaId:String? = null,
    var authSessionId:String? = null,
){
    /**
     * Each call replaces the whole list, so repeated calls leave one code or none, never
     * duplicates.
     */
    fun otherProtocol(isOther:Boolean) {
        if(isOther){
            agreementCodeList = arrayListOf( UrlConfig.otherProtocolCode() )
        }else{
            agreementCodeList = arrayListOf( )
        }
    }
}
