/*
 * Response holding one optional certification flag, which defaults to null.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class CertRsp(
    val certFlag: Boolean? = null,
)
