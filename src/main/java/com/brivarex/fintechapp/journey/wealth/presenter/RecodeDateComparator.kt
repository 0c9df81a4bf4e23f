/*
 * Orders wealth report entries by their recodeData value in ascending order, so the oldest entry
 * comes first.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportDigital

class RecodeDateComparator : Comparator<WealthReportDigital> {
    override fun compare(o1: WealthReportDigital, o2: WealthReportDigital): Int {
        return compareValues(o1.recodeData, o2.recodeData)
    }
}
