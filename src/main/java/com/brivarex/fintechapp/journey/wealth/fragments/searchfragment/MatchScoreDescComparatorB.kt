/*
 * Sorts search items by descending matchScore; items that are not BaseSearchBean, or have no
 * score, rank as 0.0.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import com.brivarex.fintechapp.journey.accountbook.beans.response.BaseSearchBean

import java.util.Comparator

class MatchScoreDescComparatorB : Comparator<Any?>{
    override fun compare(p0: Any?, p1: Any?): Int {
        val parseDouble = if (p0 is BaseSearchBean) {
            p0.matchScore?.toDouble() ?: 0.0
        } else {
            0.0
        }
        val o1 = if (p1 is BaseSearchBean) {
            p1.matchScore?.toDouble() ?: 0.0
        } else {
            0.0
        }
        // The sign flip makes this descending: scores 2.0 and 4.0 become -2.0 and -4.0, placing
        // 4.0 first.
        return (-parseDouble).compareTo(-o1)
    }
}
