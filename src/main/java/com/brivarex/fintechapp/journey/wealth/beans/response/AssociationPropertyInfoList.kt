/*
 * Mutable entry for one asset that can be shown and selected in a list.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.math.BigDecimal

/**
 * Not a data class, so equality is by identity; check starts false, ledgerType defaults to 102,
 * and balance is a BigDecimal while assetAmount stays a String.
 */
class AssociationPropertyInfoList (
        /**
         * 资产ID
         */
        var assetId: String? = null,
        /**
         * 产品名称
         */
        var productName: String? = null,
        /**
         * 标签
         */
        var tagName: String? = null,
        /**
         * 投资类型
         */
        var investType: Int? = null,
        /**
         * 余额
         */
        var balance: BigDecimal? = null,


        /**
         * UI属性，是否选中
         */
        var check: Boolean = false,

        /**
         * 账本类型
         */
        var ledgerType: Int = 102,

        var windCode:String? = null,

        var assetName:String? = null,

        var assetAmount:String? = null,
        ){

}
