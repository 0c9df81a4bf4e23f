/*
 * Request holding a single optional divCode, null when not supplied.
 */
package com.brivarex.fintechapp.journey.account.beans.request

data class ColumnParamReq(val divCode: String? = null)
