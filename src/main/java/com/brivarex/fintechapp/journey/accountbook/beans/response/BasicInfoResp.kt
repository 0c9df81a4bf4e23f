/*
 * Read-only value holding untyped family members, two Int type codes and two lists.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

data class BasicInfoResp(
    val familyMemberList: Any,
    val investType: Int,
    val ledgerType: Int,
    val typeInfoListA: ArrayList<TypeInfoA>,
    val typeInfoListB: ArrayList<Any>
)
