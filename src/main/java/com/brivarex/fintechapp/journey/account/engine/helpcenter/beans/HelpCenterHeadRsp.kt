/*
 * Help-center header response whose topic list may be null or absent.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.beans

data class HelpCenterHeadRsp(
    val helpTopicInfoList: ArrayList<HelpTopicTypeInfo>?
)
