/*
 * Holds the overall summary of a financial health report and lets Android pass it between
 * components inside a Parcel. The summary covers the total score, its change from the previous
 * period, a short and a full evaluation text, five category scores and a first-time flag.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reads them back
 * in that same order. The two must change together. The companion CREATOR is how the platform
 * rebuilds instances from a Parcel.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 总体概况
 * totalScore	Integer	总分
 * scoreChange	Integer	较上期变化
 * shortEvaluation	String	财务一句话评估
 * fullEvaluation	String	财务健康度全面评估
 * assetLiabilityScore	Integer	资产负债评分
 * incomeExpenseScore	Integer	收入支出评分
 * assetEquilibriumScore	Integer	资产均衡评分
 * insuranceProtectionScore	Integer	保险保障评分
 * assetAllocationScore	Integer	资产配置评分
 * isFirst	boolean	是否为首次
 */
data class WealthGeneralInfo(
    var totalScore: Int = 0,
    var scoreChange: Int = 0,
    var shortEvaluation: String? = null,
    var fullEvaluation: String? = null,
    var assetLiabilityScore: Int = 0,
    var incomeExpenseScore: Int = 0,
    var assetEquilibriumScore: Int = 0,
    var insuranceProtectionScore: Int = 0,
    var assetAllocationScore: Int = 0,
    var isFirst: Boolean = false
) : Parcelable {
    /**
     * Each read must match writeToParcel's order exactly, because a Parcel has no field names and
     * one misplaced read shifts every later value. isFirst comes back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalScore)
        parcel.writeInt(scoreChange)
        parcel.writeString(shortEvaluation)
        parcel.writeString(fullEvaluation)
        parcel.writeInt(assetLiabilityScore)
        parcel.writeInt(incomeExpenseScore)
        parcel.writeInt(assetEquilibriumScore)
        parcel.writeInt(insuranceProtectionScore)
        parcel.writeInt(assetAllocationScore)
        // The boolean is stored as an int, 1 for true and 0 for false, matching the `!= 0` test on
        // the read side.
        parcel.writeInt(if (isFirst) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to recreate instances and arrays of this
     * type.
     */
    companion object CREATOR : Parcelable.Creator<WealthGeneralInfo> {
        override fun createFromParcel(parcel: Parcel): WealthGeneralInfo {
            return WealthGeneralInfo(parcel)
        }

        override fun newArray(size: Int): Array<WealthGeneralInfo?> {
            return arrayOfNulls(size)
        }
    }
}
