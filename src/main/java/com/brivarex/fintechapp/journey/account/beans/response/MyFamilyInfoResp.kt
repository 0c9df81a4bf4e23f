/*
 * Wraps a mutable ArrayList of HeadIconInfo entries as the family-info response.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo

data class MyFamilyInfoResp(
    val familyInfoResponseList: ArrayList<HeadIconInfo>
)
