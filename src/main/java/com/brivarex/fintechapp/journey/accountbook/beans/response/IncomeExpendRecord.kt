/*
 * Holds one income or expense record of an account book and lets it pass through an Android
 * Parcel. writeToParcel writes the nineteen fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order with matching types. Both sides must
 * change together: adding, removing or reordering a field in only one of them shifts every later
 * read and gives wrong values or a failed read. unitBalance is written with Java serialization
 * because Parcel has no BigDecimal method, and a null balance comes back as null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class IncomeExpendRecord(
        var assetId: String? = null,//资产ID
        var recordId: String? = null,//记录ID
        var investType: Int = 10501,//进出类型
        var assetTypeDesc: String? = null,//资产类型描述
        var assetTagId: String? = null,//ledger标签ID
        var unitBalance: BigDecimal? = null,//金额
        var recordDate: Long = 0L,//记录日期
        var recordTime: Long = 0L,//记录发生时间
        var description: String? = null,//用户填写描述
        var recordEarliestTime: Long = 0L,//记账本创建时间
        var operateType: Int = 11,
        var autoRecordFlag: Int = 2,//is auto記帳本
        var newestFlag: Int = 0,//是否最新记录
        var synchronizeFlag: Int = 0,
        var frequency: Int = 1,
        var synchronizeLedgerTypeDesc: String? = null,
        var synchronizeProductTypeDesc: String? = null,
        var autoRecordInformFlag: Int = 2,//open auto記帳本 inform
        var assetType: Int = 0//use with autoRecordFlag
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(assetId)
        out.writeString(recordId)
        out.writeInt(investType)
        out.writeString(assetTypeDesc)
        out.writeString(assetTagId)
        // Serializable form of the BigDecimal, read back by readSerializable and cast to
        // BigDecimal? in createFromParcel.
        out.writeSerializable(unitBalance)
        out.writeLong(recordDate)
        out.writeLong(recordTime)
        out.writeString(description)
        out.writeLong(recordEarliestTime)
        out.writeInt(operateType)
        out.writeInt(autoRecordFlag)
        out.writeInt(newestFlag)
        out.writeInt(synchronizeFlag)
        out.writeInt(frequency)
        out.writeString(synchronizeLedgerTypeDesc)
        out.writeString(synchronizeProductTypeDesc)
        out.writeInt(autoRecordInformFlag)
        out.writeInt(assetType)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which the Parcelable mechanism looks up by that
         * exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeExpendRecord> = Creator()
    }

    class Creator : Parcelable.Creator<IncomeExpendRecord> {
        override fun createFromParcel(parcel: Parcel): IncomeExpendRecord {
            // Arguments are positional, so each read lines up with one write: the third value, for
            // example, is readInt into investType, matching writeInt(investType).
            return IncomeExpendRecord(
                    parcel.readString()
                    , parcel.readString()
                    , parcel.readInt()
                    , parcel.readString()
                    , parcel.readString()
                    , parcel.readSerializable() as BigDecimal?
                    , parcel.readLong()
                    , parcel.readLong()
                    , parcel.readString()
                    , parcel.readLong()
                    , parcel.readInt()
                    , parcel.readInt()
                    , parcel.readInt()
                    , parcel.readInt()
                    , parcel.readInt()
                    , parcel.readString()
                    , parcel.readString()
                    , parcel.readInt()
                    , parcel.readInt())
        }

        /**
         * Returns an array of size i filled with nulls, for the framework to fill.
         */
        override fun newArray(i: Int): Array<IncomeExpendRecord?> {
            return arrayOfNulls(i)
        }
    }
}
