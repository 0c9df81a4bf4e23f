/*
 * Serializable result of a policy sync, with success and fail counts, fail text, a list of full
 * names, the result type and the sync date.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import java.io.Serializable

data class SyncHronizeinhPolicyResp(
    val failCount: Int,
    val failDesc: String,
    val fullNameList: ArrayList<String>,
    val successCount: Int,
    val syncResultType: Int,
    val synchronizeDate: Long
) : Serializable
