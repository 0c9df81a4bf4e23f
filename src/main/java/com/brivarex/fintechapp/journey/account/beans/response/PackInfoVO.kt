/*
 * Holds one reward pack entry from a response: nullable server fields, plus a mutable
 * selectedNumber and an itemType that defaults to the CONTENT ordinal of
 * HorWelfareAdapter.ItemType.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import com.brivarex.fintechapp.journey.account.fragments.welfarecenter.HorWelfareAdapter

data class PackInfoVO(
    val id: String? = null,
    val awardTitle: String? = null,
    val awardType:String? = null,
    val awardNum:Int? = null,
    val recNum:Int? = null,
    val userAwardNum:Int? = null,
    val userPackageId:String? = null,
    val enabled:Boolean? = null,

    var selectedNumber:Int = 0,
    //for adapter
    var itemType:Int = HorWelfareAdapter.ItemType.CONTENT.ordinal
)
