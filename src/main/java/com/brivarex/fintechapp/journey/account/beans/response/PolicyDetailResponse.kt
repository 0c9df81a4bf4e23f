package com.brivarex.fintechapp.journey.account.beans.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One policy inside a protection summary: its name and type, the basic amount insured (in
 * 10,000 yuan) and the period from policyDate to policyTerm. Parcelable so the whole list can be
 * passed to the policy list screen.
 */
data class PolicyDetailResponse(
    val insuranceName: String? = null,
    val insuranceType: String? = null,
    val insuranceTypeCode: Int? = null,
    val insuredAmount: String? = null,
    val policyDate: String? = null,
    val policyTerm: String? = null,
    // the policy's id, which the policy detail screen queries by
    val policyId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in Creator.createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(insuranceName)
        parcel.writeString(insuranceType)
        parcel.writeValue(insuranceTypeCode)
        parcel.writeString(insuredAmount)
        parcel.writeString(policyDate)
        parcel.writeString(policyTerm)
        parcel.writeString(policyId)
    }

    class Creator : Parcelable.Creator<PolicyDetailResponse> {
        override fun createFromParcel(parcel: Parcel): PolicyDetailResponse {
            return PolicyDetailResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PolicyDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolicyDetailResponse> = Creator()
    }
}
