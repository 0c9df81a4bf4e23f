/*
 * Response holding grouped asset lists and a flat asset list.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.util.ArrayList

/**
 * Both lists default to null, so callers must handle null as well as empty.
 */
data class AssociationPropertyResp(
        /**
         * 无确定性标的的标签列表
         */
        var noTargetTagAssetList: ArrayList<AssociationPropertyList>? = null,

        /**
         * 有确定性标的的资产列表
         */
        var assetInfoList: ArrayList<AssociationPropertyInfoList>? = null,
)
