/*
 * Carries a single extension domain string from a white list response.
 */
package com.brivarex.fintechapp.journey.common.bean.response

data class MiniProgramWhiteListResp(
    val extentionDomain : String,
)
