/*
 * Shows a list of layout sections that is fetched once when the screen starts, and replaces the
 * list contents whenever the view model publishes a response. initData attaches the adapter and
 * requests the data; the observer set up in initVM clears and refills the list the adapter holds,
 * then redraws it. Page view and page leave events are tracked on every resume and pause.
 */
package com.brivarex.fintechapp.journey.home.activities

import app.tracking.FundClickTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.JinxinIntroTracker
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.ActivityJinTrustBinding
import com.brivarex.fintechapp.journey.find.beans.response.LayoutDivConfigInfo
import com.brivarex.fintechapp.journey.home.adapters.JinTrustMainAdapter
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel

/**
 * description : 金信托
 */
class JinTrustActivity : BaseActivity<HomeViewModel, ActivityJinTrustBinding>() {
    /**
     * Readable from outside but only reassigned here. The adapter holds this same instance, so the
     * list is changed in place rather than replaced.
     */
    var layoutInfoList = ArrayList<LayoutDivConfigInfo>()
        private set

    val mAdapter by lazy { JinTrustMainAdapter(this, layoutInfoList) }

    override fun initClick() {

    }

    override fun initData() {
        mViewBinding.rvJinTrustMain.setLinearLayout().adapter = mAdapter
        mViewModel.getJinTrustHotAndRed()
    }

    override fun initVM() {
        // A null response or a null section list leaves the list empty after it is cleared, and
        // the adapter is still redrawn.
        mViewModel.getJinTrustHotAndRedData().observe(this) { req ->
            //先清空原list里的数据
            layoutInfoList.clear()
            //将新数据取出放入list
            req?.layoutDivConfigInfoList?.forEach { item ->
                layoutInfoList.add(item)
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        setToolBarTitle(R.string.jin_trust_area_title)
    }

    override fun onPause() {
        super.onPause()
        JinxinIntroTracker.instance.trackTitleLeave()
        FundClickTracker.instance.trackPageLeave()
    }

    override fun onResume() {
        super.onResume()
        JinxinIntroTracker.instance.trackTitleView()
        FundClickTracker.instance.trackPageView()
    }
}
