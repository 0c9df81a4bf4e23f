/*
 * Immutable value holder carrying a list of HeadIconInfo entries and two separate Int counts.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo

data class FamilyProtectionResponse(val familyInfoResponses: List<HeadIconInfo>,
                                    val protectionNumber: Int, val protectionPersonNumber: Int)
