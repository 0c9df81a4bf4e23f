/*
 * Pairs a paged DingpanInfo list with a separately supplied total count.
 */
package com.brivarex.fintechapp.journey.leek.beans

import com.brivarex.fintechapp.journey.common.arch.bean.PageList

data class MyCollectDingPanInfoData(val dingPanInfoList: PageList<DingpanInfo>, val total: Int)
