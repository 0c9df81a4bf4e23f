/*
 * Groups nullable BoAccountRateDto series and derives accountTarget from them: genTarget takes the
 * longest of five series through findNotNullValue and rebuilds accountTarget with one entry per
 * element, copying date and rorDate but using one fixed value. maxDrawDown and accountTarget are
 * never candidates.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import java.util.ArrayList

class BoAccountIncomeMap(

    var accountTarget:ArrayList<BoAccountRateDto> ?= null,

    var grandTotal:ArrayList<BoAccountRateDto> ?= null,

    var hs:ArrayList<BoAccountRateDto> ?= null,

    var timeWeight :ArrayList<BoAccountRateDto> ?= null,

    var fundingWeighting:ArrayList<BoAccountRateDto> ?= null,

    var annualized:ArrayList<BoAccountRateDto> ?= null,

    var maxDrawDown: ArrayList<BoAccountRateDto>? = null
) {

    // Returns the longest of the series lists; the first one wins on equal size
    fun findNotNullValue(): ArrayList<BoAccountRateDto>? {
        // Null lists count as size 0; when every size is 0, grandTotal is returned as is, even if
        // null.
        val any = listOf(
            grandTotal,
            hs,
            timeWeight,
            fundingWeighting,
            annualized
        ).maxByOrNull { it?.size ?: 0 }
        return any
    }

    fun genTarget(ror:String?):ArrayList<BoAccountRateDto>?{

        if(CollectionUtils.instance.isListEmpty(accountTarget)){
            accountTarget = ArrayList()
        }
        accountTarget?.clear()
        var rorStr = ror

        // Null or empty ror becomes "0.00", so a null ror and a 3-element series give three
        // entries valued 0.00.
        if(rorStr.isNullOrEmpty()) rorStr = "0.00"

        val listOf = findNotNullValue()
        listOf?.forEach {
            accountTarget?.add(
                BoAccountRateDto(date =  it.date, value =  rorStr, rorDate = it.rorDate)
            )
        }

        return accountTarget
    }

}
