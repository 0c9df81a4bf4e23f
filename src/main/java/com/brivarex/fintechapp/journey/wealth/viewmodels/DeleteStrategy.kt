/*
 * Deletes one strategy by sending its tag id, keyed "accountTagId", to the wealth helper's tag
 * deletion call.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import wealthapi.WealthApiManager

suspend fun deleteStrategy(accountTagId: String): HttpWrapper<Any> {
    val req = hashMapOf<String, Any>("accountTagId" to accountTagId)
    return WealthApiManager.wealthNetHelper()
        .deleteTag(req)
}
