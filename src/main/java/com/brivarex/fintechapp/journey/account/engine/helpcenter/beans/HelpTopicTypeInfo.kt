/*
 * Help topic tree node; subHelpTopicInfoList holds children of the same type, so topics nest to
 * any depth.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.beans

const val INFO_TYPE_QUESTION = 1;
const val INFO_TYPE_EVENT = 2;

data class HelpTopicTypeInfo(
    val helpTopicId: Long? = null,
    val helpTopicTitle: String? = null,
    val imageUrl: String? = null,
    val subHelpTopicInfoList: List<HelpTopicTypeInfo>? = null,//可继续递归
)
