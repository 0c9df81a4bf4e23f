package com.brivarex.fintechapp.journey.account.beans.response

import com.brivarex.fintechapp.journey.account.engine.pagesetting.NearlyLoginEquipmentAdapter

/**
 * @Description: 近期登录设备信息
 */
data class DeviceInfo(
    //型号名称
    val modelName: String? = null,
    //登录时间
    val loginTime: Long? = null,
    //设备ID
    val deviceId: Long? = null,
    //是否是当前登录设备
    val currentDeviceFlag: Boolean? = null,
    var type: NearlyLoginEquipmentAdapter.EnumType = NearlyLoginEquipmentAdapter.EnumType.CONTENT
)
