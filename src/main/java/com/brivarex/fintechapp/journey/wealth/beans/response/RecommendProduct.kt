/*
 * Holds one recommended wealth product as an immutable data class with display text, type and
 * return fields. Nullable fields may be absent, and returnValueList carries the dated ReturnChart
 * points for its return chart.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class RecommendProduct(
    val amacRisk5Level: Double,
    val annualizedFlag: Int?,
    val prodCode: String?,
    val prodName: String,
    val prodSummaryDesc: String,
    val salesType: String,
    val salesTypeDesc: String,
    val windCode: String?,
    val windCodeForFininfo: String?,
    val prodType: String,
    val prodTypeDesc: String,
    val returnType: String,
    val returnTypeDesc: String?,
    val returnValue: String?,
    val subscribeFlag: Double,
    val supportPeriodicFlag: Double,
    val tagList: List<String>,
    val returnValueList: List<ReturnChart>,
    val juyuanCode: String?,
    val fundChildType: String?,
    val insufficientYearFlag: Boolean?,
    val insufficientYearFileId: String?,
    val insufficientYearRemark: String?,
    val insufficientYearDes: String?
) {
    /**
     * Shared constant on the companion object; as a plain val rather than const, it is read
     * through a getter, not inlined.
     */
    companion object {
        val FUND_TYPE_MF = 3
    }
}
