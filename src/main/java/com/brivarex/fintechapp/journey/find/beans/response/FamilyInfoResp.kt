/*
 * Wraps the list of family member records in a response.
 */
package com.brivarex.fintechapp.journey.find.beans.response

import java.util.ArrayList

data class FamilyInfoResp(
    val familyInfoResponseList: ArrayList<FamilyInfo>
)
