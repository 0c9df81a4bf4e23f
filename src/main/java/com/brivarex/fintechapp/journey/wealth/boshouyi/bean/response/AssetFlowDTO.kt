/*
 * Holds one asset flow record (the asset, its ledger, the date, the operation type, the amount
 * changed, and trade notes and scores) so it can be passed between Android components as a Parcel.
 * writeToParcel writes every field in one fixed order, and CREATOR.createFromParcel reads them
 * back in that same order. Any change to a field must be made in the constructor, the writer and
 * the reader together.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class AssetFlowDTO(
    val assetId: String? = null,// 资产ID
    val assetFlowId: String? = null,// 资产流水ID
    val ledgerType: Int? = null,// 账本标识
    val operationDate: Long? = null,// 流水日期
    val operationType: Int? = null,// 资产流水操作类型
    val changeBalance: String? = null,// 变动金额
    val remark: String? = null,// 备注
    val tradeDiscipline: Int? = null,// 交易纪律打分
    val tradeScore: Int? = null,// 交易得分
    val tradeIdea: String? = null,// 交易思路

    val assetName: String? = null,// 资产名称
    val confirmFlag: Int,// 是否已确认
    var tradeCount: BigDecimal? = null // 买卖数量
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(assetId)
        out.writeString(assetFlowId)
        // A nullable number is preceded by a flag: 0 means null with no value after it, and 1
        // means the value follows. For example, a null ledgerType writes only a 0, and the reader
        // then returns null without reading another int.
        if (ledgerType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ledgerType)
        }
        if (operationDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(operationDate)
        }
        if (operationType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(operationType)
        }
        // Strings need no flag because Parcel writes a null string itself.
        out.writeString(changeBalance)
        out.writeString(remark)
        if (tradeDiscipline == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tradeDiscipline)
        }
        if (tradeScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tradeScore)
        }
        out.writeString(tradeIdea)
        out.writeString(assetName)
        // confirmFlag cannot be null, so it is written without a flag.
        out.writeInt(confirmFlag)
        // tradeCount is written as a Serializable and read back with a cast to BigDecimal?.
        out.writeSerializable(tradeCount)
    }

    companion object CREATOR : Parcelable.Creator<AssetFlowDTO> {

        override fun createFromParcel(parcel: Parcel): AssetFlowDTO {

            // The arguments are positional, so this read order must match both the constructor
            // order and the write order.
            return AssetFlowDTO(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<AssetFlowDTO?> {
            return arrayOfNulls(size)
        }
    }
}
