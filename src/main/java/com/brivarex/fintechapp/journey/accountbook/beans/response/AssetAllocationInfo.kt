/*
 * Carries one asset category's recommended and user allocation ratios with an adjustment
 * suggestion, and implements Parcelable by hand: writeToParcel writes the six fields in a fixed
 * order that the nested Creator reads back.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

//资产配置
data class AssetAllocationInfo(
    var recommendedRatio: BigDecimal? = null,//初始化复合推荐的占比
    var userAllocationRatio: BigDecimal? = null,//初始化用户的资产配置占比
    var assetCategory: Int = 0,//资产类别
    var adjustmentAdvice: Int = 0,//调整建议
    var adjustmentAdviceDescription: String? = null,//调整建议描述
    var isHighlighted: Boolean =
        false,//是否高亮
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel; changing one side alone shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(recommendedRatio)
        parcel.writeSerializable(userAllocationRatio)
        parcel.writeInt(assetCategory)
        parcel.writeInt(adjustmentAdvice)
        parcel.writeString(adjustmentAdviceDescription)
        // The flag goes out as 1 or 0 and comes back as readInt() != 0.
        parcel.writeInt(if (isHighlighted) 1 else 0)
    }

    class Creator : Parcelable.Creator<AssetAllocationInfo> {
        override fun createFromParcel(parcel: Parcel): AssetAllocationInfo {
            return AssetAllocationInfo(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AssetAllocationInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetAllocationInfo> = Creator()
    }

}
