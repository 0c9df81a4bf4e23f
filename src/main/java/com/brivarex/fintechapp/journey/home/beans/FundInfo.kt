/*
 * One fund row with a BigDecimal income ratio; only favoriteFlag is a var and can change after
 * creation.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.math.BigDecimal

data class FundInfo(val windcode: String,
                    val fundName: String,
                    val fundCode: String,
                    val incomeRatio: BigDecimal,
                    var favoriteFlag: Int) {
}
