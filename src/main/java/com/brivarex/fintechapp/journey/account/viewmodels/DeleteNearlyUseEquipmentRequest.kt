/*
 * Deletes one device by its numeric id through the shared API service and returns the BaseResult
 * without checking it.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

internal suspend fun deleteNearlyUseEquipmentRequest(
        deviceId: Long
): BaseResult<Any?> = ApiServiceHolder.getService().deleteDevice(deviceId = deviceId)
