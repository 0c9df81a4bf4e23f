/*
 * Holds one non-null Boolean, existSuccess, from a mini program check.
 */
package com.brivarex.fintechapp.journey.common.bean.response

data class CheckMiniProgramResp(val existSuccess: Boolean)
