/*
 * Request body that sends an account ID with a configType taken from the companion codes: 1 asset
 * class, 2 industry, 3 individual stock.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import androidx.annotation.Keep

/**
 * Keeps the class and field names intact when code is shrunk.
 */
@Keep
data class LongTermAccountFundAnalyseReq(val configType: Int, val accountId: String) {
    companion object {
        /**
         * 大类分布
         */
        const val CONFIG_TYPE_HOLD_ASSET_TYPE = 1

        /**
         * 行业分布
         */
        const val CONFIG_TYPE_INDUSTRY = 2

        /**
         * 个股配置
         */
        const val CONFIG_TYPE_STOCK = 3
    }
}
