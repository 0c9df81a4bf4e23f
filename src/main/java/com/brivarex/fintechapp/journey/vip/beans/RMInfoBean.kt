/*
 * Immutable four-field holder with no defaults, so every constructor call must supply all four
 * values.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class RMInfoBean (
    val rmTel : String?,
    val qrCodePath : String?,
    val hsbcCnServiceHotline : String?,
    val virtualTeamFlag : Boolean?
)
