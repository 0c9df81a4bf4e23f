/*
 * Carries one mutable boolean flag that is false unless set.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class ExistAssetResp(
    var existFlag: Boolean = false
)
