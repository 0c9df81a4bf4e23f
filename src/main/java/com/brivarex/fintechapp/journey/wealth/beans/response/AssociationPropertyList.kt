/*
 * Groups asset entries under one ledger type, default 101.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.util.ArrayList

/**
 * The group's check flag is separate from each entry's own check, and nothing here keeps them in
 * sync.
 */
class AssociationPropertyList(
        /**
         * 账本类型
         */
        var ledgerType: Int = 101,

        /**
         * 无确定性标的的资产列表
         */
        var noTargetTagAssetInfoList: ArrayList<AssociationPropertyInfoList>? = null,

        /**
         * UI属性，是否选中
         */
        var check: Boolean = false,

) {
}
