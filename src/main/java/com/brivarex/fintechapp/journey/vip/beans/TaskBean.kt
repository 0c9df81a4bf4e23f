/*
 * Holds one task item, with its points, page code, icon, type, completion flag, popup text and
 * link data. Every field is nullable with a null default, and only taskType can be changed after
 * construction.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class TaskBean(val name:String? = null,
                    val desc:String? = null,
                    val memberValue:Int? = null,//积分
                    val code:String? = null,//微页面id
                    val icon:String? = null,
                    val achieveType:Int? = null,
                    var taskType:Int? = null,
                    val typeName:String?=null,
                       val urlPathUrl: String? = null,
                       val completeFlag: Boolean? = null,
                       val popUpText: String? = null,
                       val targetLinkType: Int? = null,
                       val downloadLink: String? = null
) {
}
