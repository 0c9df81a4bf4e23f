/*
 * Orders search results by matchScore, highest first; non-BaseSearchBean items and missing scores
 * both count as 0.0.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import com.brivarex.fintechapp.journey.accountbook.beans.response.BaseSearchBean

import java.util.Comparator

class MatchScoreDescComparator : Comparator<Any?>{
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
        // Negating both scores reverses the order: 3.5 vs 1.0 compares -3.5 with -1.0, so 3.5
        // sorts first.
        return (-parseDouble).compareTo(-o1)
    }
}
