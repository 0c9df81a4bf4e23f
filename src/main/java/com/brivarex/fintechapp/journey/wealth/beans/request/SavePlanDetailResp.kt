/*
 * Mutable paged response wrapping one plan detail; both page counters default to 1 and the detail
 * defaults to null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import com.brivarex.fintechapp.journey.wealth.beans.SavePlanDetail

class SavePlanDetailResp(var pageNum: Int = 1,
                         var totalPageNum: Int = 1,
                         var investmentPlanInfo: SavePlanDetail? = null)
