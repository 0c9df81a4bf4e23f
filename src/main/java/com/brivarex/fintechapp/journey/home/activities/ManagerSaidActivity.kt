/*
 * Lists the manager-said items. initData attaches a lazily built adapter over the shared items
 * list, shows a loading indicator and asks the view model to query. The observer in initVM then
 * appends each emitted list to items and refreshes the adapter. Because the adapter holds this
 * same ArrayList, appending and then notifying is enough to update the screen. onResume and
 * onPause report view and leave events to two trackers.
 */
package com.brivarex.fintechapp.journey.home.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.JinxinIntroTracker
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.ActivityManagerSayBinding
import com.brivarex.fintechapp.journey.home.adapters.ManagerSaidMainAdapter
import com.brivarex.fintechapp.journey.home.beans.ManagerSaidItemData
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import app.tracking.FundClickTracker

class ManagerSaidActivity :
    BaseActivity<HomeViewModel, ActivityManagerSayBinding>() {

    /**
     * This backing list is shared with the adapter; it only grows, by one batch per emission.
     */
    val items = kotlin.collections.ArrayList<ManagerSaidItemData>()
    /**
     * The adapter is created on its first access in initData, after the activity exists.
     */
    val adapter by lazy {
        ManagerSaidMainAdapter(this, items)
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        setToolBarTitle(R.string.jin_trust_company_profile_title_other)
    }

    override fun initData() {
        mViewBinding.rvManagerSaidMain.setLinearLayout().adapter = adapter
        showLoading(R.string.loading)
        mViewModel.queryFundManagerSaid(isShowLoading = true)
    }

    override fun initVM() {
        mViewModel.getManagerSaid().observe(this, {
            // A null response or null list is skipped. Otherwise the rows are appended rather than
            // replacing the existing ones, so a repeated emission adds its rows again.
            it?.list?.let {
                items.addAll(it)
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun initClick() {

    }

    override fun onResume() {
        super.onResume()
        JinxinIntroTracker.trackManagerTalkView()
        FundClickTracker.trackPageView()
    }

    override fun onPause() {
        super.onPause()
        JinxinIntroTracker.trackManagerTalkLeave()
        FundClickTracker.trackPageLeave()
    }

    override fun statusBarDark(): Boolean {
        return true
    }
}
