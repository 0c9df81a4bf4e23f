/*
 * Wraps the required, non-null list of family members as HeadIconInfo entries.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo

data class FamilyResp(
    val familyInfoResponseList: ArrayList<HeadIconInfo>
)
