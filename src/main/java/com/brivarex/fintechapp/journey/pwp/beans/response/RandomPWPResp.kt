/*
 * Wraps one nullable id, typed String here although PwpInfo stores pwpId as Int.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

data class RandomPWPResp (
        val pwpId:String?
)
