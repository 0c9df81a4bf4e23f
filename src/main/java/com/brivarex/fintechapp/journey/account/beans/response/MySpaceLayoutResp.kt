/*
 * Groups family assets, protection data and profile fields into one value; userCreateTime is an
 * Int.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class MySpaceLayoutResp(
    val familyAssetsResponse: FamilyAssetsResponse,
    val familyProtectionResponse: FamilyProtectionResponse,
    val headImgUrl: String,
    val nickName: String,
    val userCreateTime: Int
)
