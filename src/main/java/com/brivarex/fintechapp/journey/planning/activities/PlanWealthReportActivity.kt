/*
 * Lists wealth report menu entries from the view model in a RecyclerView and routes taps on them.
 * The adapter receives menuItems in initView, before initData asks the view model for service
 * report info.
 */
package com.brivarex.fintechapp.journey.planning.activities

import android.content.Intent
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.databinding.ActivityPlanWealthReportBinding
import com.brivarex.fintechapp.journey.planning.adapter.PlanWealthReportAdapter
import com.brivarex.fintechapp.journey.planning.viewmodels.PlanWealthReportViewModel
import statusbar.StatusBarHelper

/**
 * 财富规划-财富报告
 */
class PlanWealthReportActivity :
    BaseActivity<PlanWealthReportViewModel, ActivityPlanWealthReportBinding>() {

    /**
     * Created on first use in initView and reused by initClick to attach the item listener.
     */
    private val wealthAdapter by lazy { PlanWealthReportAdapter() }

    override fun initVM() {
    }

    override fun initView() {
        StatusBarHelper.setStatusBar(this, -1, 1)
        setToolBarTitle("财富报告")

        mViewBinding.wealthReportRv.setLinearLayoutManager().adapter = wealthAdapter
        wealthAdapter.setItems(mViewModel.menuItems)
    }

    override fun initData() {
        mViewModel.queryServiceReportInfo()
    }

    override fun initClick() {
        wealthAdapter.setItemClickListener { index ->
            when (mViewModel.menuItems[index].name) {

                "专属财富规划", "投保建议书", "需求发现之旅" -> {
                    startActivity(
                        Intent(
                            this@PlanWealthReportActivity,
                            PlanWealthReportSuggestActivity::class.java
                        )
                    )
                }

                else -> {
                }
            }

        }
    }
}
