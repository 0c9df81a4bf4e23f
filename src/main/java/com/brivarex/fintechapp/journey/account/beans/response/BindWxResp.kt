/*
 * Holds a message and a numeric return code, both required and non-null.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class BindWxResp(
    val message:String,
    val retCode:Int,
)
