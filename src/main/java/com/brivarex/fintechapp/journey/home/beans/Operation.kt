/*
 * Reports an operation by passing the given OperationRequest straight to the home API manager and
 * returning its untyped BaseResult.
 */
package com.brivarex.fintechapp.journey.home.beans

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.OperationRequest
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun operation(data: OperationRequest): BaseResult<Any> {
    return HomeApiManager.instance.reportOperation(data)
}
