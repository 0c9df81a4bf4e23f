/*
 * Wraps a non-null, mutable ArrayList of member records.
 */
package com.brivarex.fintechapp.journey.vip.beans

import java.util.ArrayList

data class VipAuthInfoResp(
    val memberCustomerInfos: ArrayList<VipAuthInfoItem>
)
