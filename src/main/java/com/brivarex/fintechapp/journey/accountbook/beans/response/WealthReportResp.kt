/*
 * Carries a financial health report response and lets Android pass it inside a Parcel. The
 * response holds a report id, a reminder code and message, the overall summary, and two lists of
 * indicators. Each nullable nested value is written after an int marker, 0 for null and 1 for
 * present, and each list also writes its size before its elements. The Parcel constructor follows
 * writeToParcel step by step and delegates each element to its type's CREATOR, so any reordering
 * must be made on both sides.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * 财务健康度报告信息
 * reportId	String	报告ID
 * reminderCode	String	提醒编码
 * reminderMessage	String	提醒信息
 * wealthGeneralInfo	WealthGeneralInfo	总体概况
 * generalIndicatorInfo	List<GeneralIndicatorInfo>	总体指标
 * assetAllocationInfo	List<AssetAllocationInfo>	资产配置指标
 */
data class WealthReportResp(
    var reportId: String? = null,
    var reminderCode: String? = null,
    var reminderMessage: String? = null,
    var wealthGeneralInfo: WealthGeneralInfo? = null,
    var generalIndicatorInfo: ArrayList<GeneralIndicatorInfo>? = null,
    var assetAllocationInfo: ArrayList<AssetAllocationInfo>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else WealthGeneralInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<GeneralIndicatorInfo>().apply {
            // The range bound is evaluated once, so the element count is read exactly once before
            // the elements; a two-item list appears as 1, 2, then the two items.
            for (i in 0 until parcel.readInt()) add(GeneralIndicatorInfo.CREATOR.createFromParcel(parcel))
        },
        if (parcel.readInt() == 0) null else ArrayList<AssetAllocationInfo>().apply {
            for (i in 0 until parcel.readInt()) add(AssetAllocationInfo.CREATOR.createFromParcel(parcel))
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reportId)
        parcel.writeString(reminderCode)
        parcel.writeString(reminderMessage)
        if (wealthGeneralInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes only its own fields, with no marker of its own, so the
            // reader calls createFromParcel right after reading the flag.
            wealthGeneralInfo!!.writeToParcel(parcel, flags)
        }
        if (generalIndicatorInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and is rebuilt as an empty list, not as null.
            parcel.writeInt(generalIndicatorInfo!!.size)
            generalIndicatorInfo!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (assetAllocationInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assetAllocationInfo!!.size)
            assetAllocationInfo!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WealthReportResp> {
        override fun createFromParcel(parcel: Parcel): WealthReportResp {
            return WealthReportResp(parcel)
        }

        override fun newArray(size: Int): Array<WealthReportResp?> {
            return arrayOfNulls(size)
        }
    }
}
