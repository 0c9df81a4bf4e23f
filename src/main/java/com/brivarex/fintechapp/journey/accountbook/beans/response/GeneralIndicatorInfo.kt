/*
 * Carries one indicator's result, bounds, advice and score as a mutable data class that can be
 * passed through an Android Parcel. writeToParcel writes the thirteen fields in declaration order,
 * and CREATOR.createFromParcel reads them back in that same order, so the two must change
 * together. BigDecimal values go through Java serialization, each nullable Int gets a presence
 * flag before its value, and the Boolean travels as an Int.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Indicator detail info.
 */
data class GeneralIndicatorInfo(
    var indicatorId: Int = 0,
    var indicatorName: String? = null,
    var indicatorType: Int = 0,
    var indicatorDescription: String? = null, // can be empty
    var healthyRangeLowerBound: BigDecimal? = null,
    var healthyRangeUpperBound: BigDecimal? = null,
    var healthyRangeMaxBound: BigDecimal? = null,
    var indicatorResult: BigDecimal? = null,
    var indicatorAdvice: String? = null, // can be empty
    var score: Int? = null, // can be empty
    var scoreGrade: Int? = null, // can be empty
    var scoreAdvice: String? = null, // can be empty
    var isHighlighted: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeneralIndicatorInfo>
                = object : Parcelable.Creator<GeneralIndicatorInfo> {
            override fun createFromParcel(parcel: Parcel): GeneralIndicatorInfo {
                // Kotlin evaluates constructor arguments left to right, so each read takes the
                // next value in the order writeToParcel wrote it.
                return GeneralIndicatorInfo(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<GeneralIndicatorInfo?>? {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(indicatorId)
        out.writeString(indicatorName)
        out.writeInt(indicatorType)
        out.writeString(indicatorDescription)
        out.writeSerializable(healthyRangeLowerBound)
        out.writeSerializable(healthyRangeUpperBound)
        out.writeSerializable(healthyRangeMaxBound)
        out.writeSerializable(indicatorResult)
        out.writeString(indicatorAdvice)
        // A 0 marks null and a 1 comes before the value. For example, score 85 writes 1 then 85,
        // while a null score writes only 0, and createFromParcel reads them back the same way.
        if (score == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            score?.let { out.writeInt(it) }
        }
        if (scoreGrade == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            scoreGrade?.let { out.writeInt(it) }
        }
        out.writeString(scoreAdvice)
        out.writeInt(if (isHighlighted) 1 else 0)
    }
}
