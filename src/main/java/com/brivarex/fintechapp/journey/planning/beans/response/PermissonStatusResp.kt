/*
 * Wraps one nullable switch status code, which is null when absent.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

data class PermissonStatusResp(
    /**
     * 开关状态
     */
    val switchFlag:Int?=null
)
