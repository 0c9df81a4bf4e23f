/*
 * Shows or hides one bonus bubble for the first point task whose mark is VIEW_PAGE_FUND,
 * ADD_OTHER_ASSET or ADD_FINANCIAL_GOALS, reusing a single TableScanView across calls. showBonus
 * creates the view on the first match, calls show() on later matches, and dismisses it when
 * nothing matches; hideBubble only dismisses it.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp

class BonusBubblePresenter {
    private var bubbleView: TableScanView? = null

    fun hideBubble() {
        bubbleView?.dismiss()
    }

    fun showBonus(context: Context?, bubbleData: QueryBonusResp) {
        if (context == null) return
        (bubbleData.pointTaskData.filter {
            it.taskMark == "VIEW_PAGE_FUND" || it.taskMark == "ADD_OTHER_ASSET" || it.taskMark == "ADD_FINANCIAL_GOALS"
        }.toList()).apply {
            if (isNotEmpty()) {
                // The type and mark of the first matching task are passed only when the view is
                // created, so later calls change only the bonus amount.
                if (bubbleView == null) {
                    bubbleView = TableScanView(
                        context,
                        getOrNull(0)?.taskType,
                        getOrNull(0)?.taskMark, null
                    )
                } else {
                    bubbleView?.show()
                }
                val data = getOrNull(0)
                bubbleView?.setBonus(data?.pointAmount ?: "")
            } else {
                bubbleView?.dismiss()
            }
        }
    }

}
