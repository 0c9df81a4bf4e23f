/*
 * Holds one Jiuyan record whose long, short and total scores are nullable BigDecimal. It turns
 * each score into an Int in the same way: a null score gives 0; otherwise the score is formatted
 * by formatRoundDownDecimal with pattern "##" and the text is parsed.
 */
package com.brivarex.fintechapp.journey.home.beans

import com.brivarex.fintechapp.journey.common.extension.formatRoundDownDecimal
import java.math.BigDecimal

data class Jiuyan(
        val todayReviewUrl: String,
        val createTime: Long,
        val economicCycle: Int,
        val effectTime: Long?,
        val factorList: Any,
        val jiuyanId: String?,
        val jiuyanStatus: String,
        val longFactorList: List<FactorBean>,
        var longScore: BigDecimal?,
        val modifiedTime: Long,
        val modifier: String,
        val shortFactorList: List<FactorBean>,
        var shortScore: BigDecimal?,
        var totalScore: BigDecimal?,
        val tradeDayFlag: Int,
        val todayReviewTitle: String?,
        val todayReview: String?
) {
    /**
     * Only a flag of exactly 1 counts as a trade day; any other value gives false.
     */
    val isTradeDay: Boolean
        get() = tradeDayFlag == 1

    val longScore_2: Int
        get() {
            if (null != longScore) {
                // The !! relies on the null check just above; a null formatting result also falls
                // back to 0.
                return longScore!!.formatRoundDownDecimal("##")?.toInt() ?: 0
            }
            return 0
        }

    val shortScore_2: Int
        get() {
            if (null != shortScore) {
                return shortScore!!.formatRoundDownDecimal("##")?.toInt() ?: 0
            }
            return 0
        }

    val totalScore_2: Int
        get() {
            if (null != totalScore) {
                return totalScore!!.formatRoundDownDecimal("##")?.toInt() ?: 0
            }
            return 0
        }
}
