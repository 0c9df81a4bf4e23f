/*
 * Response wrapper for a device list, which is null when absent.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class NearlyLoginEquipmentRsp(
    val deviceList: List<DeviceInfo>? = null
)
