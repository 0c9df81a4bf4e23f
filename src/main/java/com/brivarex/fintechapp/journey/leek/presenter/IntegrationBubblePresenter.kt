/*
 * Records a page-view trace for the investment index page when the user is logged in. When the
 * trace result arrives, it asks for the bonus list filtered to that page's view task, and shows a
 * TableScanView with the point amount of the first matching task. Both observers are tied to the
 * fragment's view lifecycle, so the presenter must be created after the fragment's view exists.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.content.Context
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.accountbook.beans.request.AddTraceReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.widget.TableScanView
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekViewModel

class IntegrationBubblePresenter(
    private val fragment: Fragment,
    private val viewModel: LeekViewModel,
) {
    /**
     * Lazy, so the fragment's context is read only when the bonus view is first built, not when
     * the presenter is constructed.
     */
    private val mContext : Context by lazy {
        fragment.requireContext()
    }
     init {
         trackPageView()
         initVM()
     }

    private fun trackPageView() {
        if (isLoggedIn()) {
            viewModel.addTrace(
                AddTraceReq("VIEW_PAGE", "INVESTMENT_INDEX", 1, null)
            )
        }
    }

    private fun initVM() {
        // The emitted value is ignored: any trace result, whatever its content, starts the bonus
        // query.
        viewModel.addTraceResult.observe(fragment.viewLifecycleOwner) {
            receiveBonus()
        }
        //领取处理
        viewModel.bonusList.observe(fragment.viewLifecycleOwner) {
            //只要一个东西别的不要
            val oneList = it.pointTaskData.filter { it2 ->
                it2.taskMark == "VIEW_PAGE_INVESTMENT_INDEX"
            }.toMutableList()
            // Only the first task with the matching mark is shown. If the list holds no such task,
            // no bonus view appears.
            if (oneList.isNotEmpty()) {
                TableScanView(
                    mContext,
                    oneList[0].taskType,
                    oneList[0].taskMark,
                    null
                )
                    .setBonus(
                        oneList[0].pointAmount
                    )
            }
        }
    }

    private fun receiveBonus() {
        if (isLoggedIn()) {
            viewModel.queryBonusList(
                BounsReceiveReq(
                    pageIndex = 1,
                    pageSize = 500,
                    taskMark = "VIEW_PAGE_INVESTMENT_INDEX"
                ),
                false
            )
        }
    }
}
