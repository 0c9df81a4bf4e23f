/*
 * Passes flag unchanged to getAliInitKey on the service from ApiServiceHolder and returns its
 * string map result.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun getOneKeyLoginSecretData(flag: Int): BaseResult<HashMap<String, String>> {
    val api = ApiServiceHolder.getService()
    return api.getAliInitKey(flag)
}
