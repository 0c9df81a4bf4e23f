package com.brivarex.fintechapp.journey.account.beans.request

/**
 * desc   : 修改或保存腾讯推送 相关信息
 */
class UpdateOrSaveTpnsReq @JvmOverloads constructor(
    /**
     * 设备类型
     */
    var deviceType: Int = 0,
    /**
     * 设备型号
     */
    var deviceModel: String = "",
    
    /**
     * 设备编号
     */
    var deviceNo: String = "",
    
    /**
     * 系统名称
     */
    var osName: String = "",
    
    /**
     * 版本号
     */
    var appVersion: String = "",
    
    /**
     * tpns token
     */
    var tpnsToken: String = "",
    
    /**
     * 渠道类型-iDFA
     */
    var idfa: String = ""
)
