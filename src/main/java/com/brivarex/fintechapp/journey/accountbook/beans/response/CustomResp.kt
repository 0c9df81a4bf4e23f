/*
 * Result flag with an optional tagId that defaults to null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class CustomResp(val result: Boolean, val tagId: String? = null)
