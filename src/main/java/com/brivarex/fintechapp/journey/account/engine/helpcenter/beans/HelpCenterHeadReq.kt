/*
 * Optional topic type and result limit for the help-center header request.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.beans

data class HelpCenterHeadReq(val helpTopicType: Int? = null, val limit: Int? = null)
