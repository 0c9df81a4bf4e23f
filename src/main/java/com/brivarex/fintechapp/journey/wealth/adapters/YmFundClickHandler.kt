/*
 * Handles a tap on a fund search result. It puts a search string into the search box through the
 * adapter, may open a web interim page for the product, and records search history when the
 * adapter's context is SearchAllActivity. These three steps run in that order, and the passed item
 * view is not used.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.accountbook.beans.response.YingmiFundInfoResp
import com.brivarex.fintechapp.journey.common.activity.CommonStartWebInterimPageActivity
import com.brivarex.fintechapp.journey.common.bean.request.YingMiTransitReq
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.WebInterimParamsMapper
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity

/**
 * 盈米基金点击事件处理器
 */
internal class YmFundClickHandler(
    private val ymData: YingmiFundInfoResp,
    private val adapter: SearchChildAdapter
) : Function1<LinearLayout, Unit> {
    override fun invoke(itemView: LinearLayout) {
        // 触发搜索
        if (ymData.yingmifundName.isNullOrEmpty()) {
            // If the name is empty, the text is the code alone, or an empty string when the code
            // is null. Name "Alpha" with code "001" gives "Alpha (001)", and "Alpha" with a null
            // code gives "Alpha".
            adapter.performSearch(ymData.yingmifundCode ?: "")
        } else {
            adapter.performSearch(if (ymData.yingmifundCode == null) ymData.yingmifundName.orEmpty() else "${ymData.yingmifundName} (${ymData.yingmifundCode})")
        }

        // The web page opens only for a non-blank productCode. Its parameters are built from the
        // constant 2, the product code and the type code as a string.
        if (!ymData.productCode.isNullOrBlank()) {
            val paramsJson = WebInterimParamsMapper.buildYingMiParams(
                YingMiTransitReq(
                    2,
                    ymData.productCode,
                    "${ymData.productTypeCode}"
                )
            )
            Internals.internalStartActivity(
                adapter.context,
                CommonStartWebInterimPageActivity::class.java,
                arrayOf<Pair<String, Any?>>("commonStartWebInterimPageData" to paramsJson),
                true
            )
        }

        if (adapter.context is SearchAllActivity) {
            val context = adapter.context as SearchAllActivity
            // History needs a non-null fund code and a logged-in engine session, but it records
            // productCode, or an empty string when that is null.
            if (ymData.yingmifundCode != null && UserSession.isEngineLoggedIn) {
                context.setWindCode(ymData.productCode ?: "")
                context.addSearch("0", ymData.productCode ?: "", ymData.productName, "0")
            }
        }
    }
}
