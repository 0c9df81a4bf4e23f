/*
 * Holds one household member's insurance summary and flattens it into an Android Parcel so it can
 * be passed between components. writeToParcel emits the fields in constructor order.
 * Creator.createFromParcel reads them back in that same order, straight into the constructor
 * arguments, so the writer and the reader must always be changed together.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class FamilyMemberInfo(
    var memberName: String? = null,//成员名称
    var activePolicy: Int = 0,//生效中的保单数
    var insuranceTypeSet: ArrayList<Int>? = null,//已购买的险种
    var memberId: Long = 0L,//成员编号
    var relationship: Int = 0,//与户主关系
    var customRelation: Int = 0,//自定义关系
    var flag: Int = 0,
    var gender: Int = 1,
    var petType: Int = 0,
    var isPet: Boolean = false,
    var annualPremium: BigDecimal = BigDecimal(0),//年度总保费
    var name: String? = null,
    var check: Boolean = false //是否选中
) : Parcelable {

    override fun describeContents() = 0


    /**
     * Field order here is the wire format: a missing or reordered write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberName)
        parcel.writeInt(activePolicy)
        // A 1/0 marker tells the reader whether a size-prefixed list follows; for example [3,5]
        // writes 1, 2, 3, 5, while null writes only 0.
        insuranceTypeSet?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                parcel.writeInt(i)
            }
        } ?: parcel.writeInt(0)
        parcel.writeLong(memberId)
        parcel.writeInt(relationship)
        parcel.writeInt(customRelation)
        parcel.writeInt(flag)
        parcel.writeInt(gender)
        parcel.writeInt(petType)
        // Booleans travel as ints, 1 for true, and are read back as any nonzero value.
        parcel.writeInt(if (isPet) 1 else 0)
        // BigDecimal goes through Java serialization and is cast back on read.
        parcel.writeSerializable(annualPremium)
        parcel.writeString(name)
        parcel.writeInt(if (check) 1 else 0)
    }

    class Creator : Parcelable.Creator<FamilyMemberInfo> {
        override fun createFromParcel(parcel: Parcel): FamilyMemberInfo {
            return FamilyMemberInfo(
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    val length = parcel.readInt()
                    val t = ArrayList<Int>(length)
                    for (i in 0 until length) {
                        t.add(parcel.readInt())
                    }
                    t
                } else null,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FamilyMemberInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyMemberInfo> = Creator()
    }

}
