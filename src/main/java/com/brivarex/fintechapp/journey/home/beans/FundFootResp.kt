/*
 * Combines proportion entries, fund entries and date-sorted fund entries with an integer total row
 * count.
 */
package com.brivarex.fintechapp.journey.home.beans

data class FundFootResp(val proportionList: List<ProportionTypeInfo>,
                        val fundList: List<FundInfo>,
                        val fundDateList: ArrayList<SortingByDateFundInfo>,
                        val totalRow: Int) {
}
