/*
 * Maps a fund configuration response to display records, one per attribute: fromFundConfig walks
 * the attribute list, and fromAttribute copies each attribute's text, converts its assets and
 * formats its amount.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund

import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.wealth.beans.response.FundAttribute
import com.brivarex.fintechapp.journey.wealth.beans.response.FundConfigInfoResponse

data class FundConfigVO constructor(val desc: String, val proportion: String, val list: ArrayList<FundAsset>, val holdAmount:String?) {
    companion object Factory {
        /**
         * A missing description or proportion becomes an empty string, but a missing amount leaves
         * holdAmount null; a null asset list gives an empty list.
         */
        fun fromAttribute(attr: FundAttribute): FundConfigVO {
            return FundConfigVO(
                attr?.attributeDesc ?: "", attr?.attributeProportion ?: "",
                ArrayList<FundAsset>().apply {
                    attr.assetList?.forEach {
                        this.add(FundAsset.fromAssetInfo(it))
                    }
                }, attr.attributeAmount?.formatNumericString()) 
        }


        /**
         * Returns an empty list when the response or its attribute list is null, and otherwise
         * keeps the response's order.
         */
        fun fromFundConfig(fund: FundConfigInfoResponse?): ArrayList<FundConfigVO> {
            val list = arrayListOf<FundConfigVO>()
            fund?.fundAttributeList?.forEach {
                list.add(fromAttribute(it))
            }
            return list
        }
    }
}
