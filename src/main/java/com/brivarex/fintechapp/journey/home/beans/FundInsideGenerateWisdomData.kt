/*
 * Wraps one read-only list of JizhongshengzhiTabInfo entries.
 */
package com.brivarex.fintechapp.journey.home.beans

data class FundInsideGenerateWisdomData(val infoList: List<JizhongshengzhiTabInfo>) {
}
