/*
 * Holds one authorization entry whose three fields all default to null, and the companion object
 * defines three integer entity codes.
 */
package com.brivarex.fintechapp.journey.account.beans

data class UserSignAuthorizationInfo(
    val entityName:String? = null,
    val entityCode:Int? = null,
    val authCreateTimeLong:Long? = null
){
    companion object{
        const val CODE_HFJJ = 101 // 基金
        const val CODE_HFRS = 103 // 人寿
        const val CODE_HFYH = 104 // 银行

    }
}
