/*
 * Wraps exactly one PkInfo, and unlike that class's own fields, pkInfo is non-null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class PkInfoResp(
        val pkInfo: PkInfo
)
