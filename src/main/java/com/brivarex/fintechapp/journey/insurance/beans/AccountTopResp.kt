/*
 * Response wrapper holding an optional list of wealth account top entries.
 */
package com.brivarex.fintechapp.journey.insurance.beans

data class AccountTopResp(val wealthAccountTopInfoList: ArrayList<WealthAccountTopInfo>? = null)
