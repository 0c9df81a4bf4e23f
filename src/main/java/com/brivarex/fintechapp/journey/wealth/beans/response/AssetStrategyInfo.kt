/*
 * Describes one asset within a strategy and carries it between Android components through a
 * Parcel. writeToParcel writes each field in declaration order. The CREATOR companion reads the
 * fields back in that same order and passes them to the positional constructor, so the two
 * sequences must stay in lockstep. Nullable numbers and the nested rate map are written as a 0/1
 * presence int, followed by the value only when it is present.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import android.os.Parcel
import android.os.Parcelable

/**
 * All properties are mutable and default to null or false, so a bare AssetStrategyInfo() is valid;
 * incomeType alone defaults to 1.
 */
class AssetStrategyInfo(
    /**
     * 资产ID
     */
    var assetId: String? = null,

    /**
     * 资产名称
     */
    var assetName: String? = null,

    var windCode: String? = null,

    /**
     * Ledger Type
     */
    var ledgerType: Int? = null,

    /**
     * 投资方式
     */
    var investType: Int? = null,

    /**
     * 对应卖出时的预期收益率
     */
    var sellPrice: String? = null,

    /**
     * 对应买入时的预期收益率
     */
    var buyPrice: String? = null,

    /**
     * 卖出价格预警百分比
     */
    var sellPricePercentage: Int? = null,

    /**
     * 买入价格预警百分比
     */
    var buyPricePercentage: Int? = null,

    /**
     * 资产比例
     */
    var assetProportion: String? = null,

    /**
     * 资产金额
     */
    var assetAmount: String? = null,

    /**
     * 累计收益
     */
    var assetIncome: String? = null,

    /**
     * 年化收益率
     */
    var assetRorMap: RateOfReturnMap? = null,

    /**
     * 是否为快速录入标识
     */
    var quickEntryMarkup: Boolean = false,

    /**
     * 是否添加更正资产按钮标识
     */
    var correctionButtonFlag: Boolean = false,

    /**
     * 资产购买价格
     */
    var purchasePrice: String? = null,

    /**
     * 交易份额/盈亏基数
     */
    var transactionCount: String? = null,

    /**
     * 资产交易费用
     */
    var tradeFee: String? = null,

    /**
     * 昨日或今日收益
     */
    var yesterdayOrTodayIncome: String? = null,

    /**
     * 年度首次资金流入日期
     */
    var initialFlowDate: Long? = null,

    /**
     * 预期收益率类型
     */
    var incomeType:Int? = 1
):Parcelable{

    companion object CREATOR : Parcelable.Creator<AssetStrategyInfo> {
        override fun createFromParcel(parcel: Parcel): AssetStrategyInfo {
            // Kotlin evaluates these arguments left to right, which keeps each read aligned with
            // the matching write. A presence int of 0 consumes no value, so a ledgerType flag of 0
            // makes the next int read the investType flag.
            return AssetStrategyInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else RateOfReturnMap.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Required by Parcelable.Creator; every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<AssetStrategyInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is only passed through to the nested rate map.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(assetId)
        out.writeString(assetName)
        out.writeString(windCode)
        // For example, ledgerType = 3 writes the ints 1 and 3, while null writes a lone 0, which
        // the reader turns back into null.
        if(ledgerType == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ledgerType!!)
        }
        if(investType == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(investType!!)
        }
        out.writeString(sellPrice)
        out.writeString(buyPrice)
        if(sellPricePercentage == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sellPricePercentage!!)
        }
        if(buyPricePercentage == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(buyPricePercentage!!)
        }
        out.writeString(assetProportion)
        out.writeString(assetAmount)
        out.writeString(assetIncome)
        // The nested map is written inline right after its presence flag, with the same flags, and
        // is read back by RateOfReturnMap.CREATOR.
        if(assetRorMap == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            assetRorMap!!.writeToParcel(out, flags)
        }
        // Booleans take one int each, 1 for true and 0 for false; on reading, any nonzero value
        // becomes true.
        out.writeInt(if (quickEntryMarkup) 1 else 0)
        out.writeInt(if (correctionButtonFlag) 1 else 0)
        out.writeString(purchasePrice)
        out.writeString(transactionCount)
        out.writeString(tradeFee)
        out.writeString(yesterdayOrTodayIncome)
        // The date follows its int flag as a long, so the reader must call readLong at this
        // position, not readInt.
        if(initialFlowDate == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(initialFlowDate!!)
        }
        // A null incomeType is written as 0 and read back as null, not as the constructor default
        // of 1.
        if(incomeType == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(incomeType!!)
        }
    }
}
