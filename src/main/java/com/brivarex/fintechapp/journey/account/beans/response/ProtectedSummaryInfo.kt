/*
 * Summarizes one insurance category (amount, count, type code and description) together with its
 * policy details, and lets it pass through an Android Parcel. writeToParcel writes the scalar
 * fields in a fixed order, then the list size, then each PolicyDetailResponse. The Creator reads
 * them back in exactly that order, so the two methods must change together. CREATOR in the
 * companion is the field Android looks up to rebuild instances.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * type defaults to "1" when not given; type and insuranceTypeCode are var, so they can be
 * reassigned after construction.
 */
data class ProtectedSummaryInfo(
    val amount: String,
    val count: String,
    val insuranceType: String,
    var insuranceTypeCode: Int,
    val insuranceTypeDescription: String,
    var type: String = "1",
    val policyDetailResponses: ArrayList<PolicyDetailResponse>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(count)
        parcel.writeString(insuranceType)
        parcel.writeInt(insuranceTypeCode)
        parcel.writeString(insuranceTypeDescription)
        parcel.writeString(type)
        // The size is written before the elements so createFromParcel knows how many to read; for
        // example, two policies write 2 and then two element blocks.
        parcel.writeInt(policyDetailResponses.size)
        for (policyDetailResponse in policyDetailResponses) {
            policyDetailResponse.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<ProtectedSummaryInfo> {
        override fun createFromParcel(parcel: Parcel): ProtectedSummaryInfo {
            // The !! throws if a null string is read; writeToParcel never writes null here because
            // these fields are non-null.
            val amount = parcel.readString()!!
            val count = parcel.readString()!!
            val insuranceType = parcel.readString()!!
            val insuranceTypeCode = parcel.readInt()
            val insuranceTypeDescription = parcel.readString()!!
            val type = parcel.readString()!!
            val size = parcel.readInt()
            val policyDetailResponses = ArrayList<PolicyDetailResponse>(size)
            for (i in 0 until size) {
                // Each element is rebuilt by PolicyDetailResponse's own CREATOR, mirroring its
                // writeToParcel call above.
                policyDetailResponses.add(PolicyDetailResponse.CREATOR.createFromParcel(parcel))
            }
            return ProtectedSummaryInfo(
                amount,
                count,
                insuranceType,
                insuranceTypeCode,
                insuranceTypeDescription,
                type,
                policyDetailResponses
            )
        }

        override fun newArray(size: Int): Array<ProtectedSummaryInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProtectedSummaryInfo> = Creator()
    }
}
