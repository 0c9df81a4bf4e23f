/*
 * Wraps a nullable list of AccountAmountInfo entries, and a missing list stays null rather than
 * empty.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class AccountAmountResponse(
    val accountAmountInfoList: ArrayList<AccountAmountInfo>? = null
)
