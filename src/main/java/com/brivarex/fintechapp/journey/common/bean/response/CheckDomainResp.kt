/*
 * Holds the single non-null Boolean result of a domain check.
 */
package com.brivarex.fintechapp.journey.common.bean.response

data class CheckDomainResp(val checkDomainFlag: Boolean)
