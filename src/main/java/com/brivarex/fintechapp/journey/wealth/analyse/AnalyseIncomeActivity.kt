/*
 * Shows an income analysis screen with a row of tabs above one fragment, both fed by a single
 * overview query. initView must run before initData, because it builds the request that initData
 * adjusts and sends. The view model publishes the result through overviewLiveData, which rebuilds
 * the tabs and passes the response to the fragment. Tab clicks reuse that cached response instead
 * of querying again. The launcher sends signed-out users to login first, and lifecycle hooks
 * report page entry and exit to the tracker.
 */
package com.brivarex.fintechapp.journey.wealth.analyse

import android.content.Context
import android.view.ViewGroup
import app.tracking5.AccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityAnalyseIncomeBinding
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryOverviewReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryOverviewResp
import com.brivarex.fintechapp.journey.wealth.analyse.fragment.AnalyseIncomeFragment
import com.brivarex.fintechapp.journey.wealth.analyse.presenter.AnalyseBottomIncomePresenter
import com.brivarex.fintechapp.journey.wealth.analyse.viewModel.NewAnalyseIncomeViewModel
import com.brivarex.fintechapp.journey.wealth.longterm.adapter.AnalyseIncomeTabAdapter
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AssetGroupInfoResp

class AnalyseIncomeActivity :
    BaseActivity<NewAnalyseIncomeViewModel, ActivityAnalyseIncomeBinding>() {

    private var tabAdapter: AnalyseIncomeTabAdapter? = null
    private var fragment: AnalyseIncomeFragment? = null
    private lateinit var queryOverviewReq: QueryOverviewReq
    /**
     * Null until the first result arrives. Tab clicks before then pass null to the fragment.
     */
    private var queryOverviewResp: QueryOverviewResp? = null

    /**
     * Set in initView from the tagKey extra, or empty if the extra is missing. In that case the
     * request keeps its defaults.
     */
    var uniqueBusinessId = ""
        private set

    override fun initStatusHeight(statusBarHeight: Int) {
        super.initStatusHeight(statusBarHeight)
        val lp = mViewBinding.llTitle.layoutParams as ViewGroup.MarginLayoutParams
        // Edits the existing params in place so the title row sits below the status bar.
        lp.topMargin = statusBarHeight
    }

    override fun initVM() {
        mViewModel.overviewLiveData.observe(this) { res ->
            queryOverviewResp = res
            val data = arrayListOf<AssetGroupInfoResp>()
            // Each ledger entry becomes one tab, with groupId set to ledgerType as text. Only
            // ledgerType 100 is preselected, which matches the default request. A null list leaves
            // the tabs empty.
            res.incomeDetailInfoList?.forEachIndexed { _, info ->
                data.add(AssetGroupInfoResp().apply {
                    groupDesc = info.ledgerName
                    groupId = info.ledgerType.toString()
                    if (info.ledgerType == 100) {
                        isSelect = true
                    }
                })
            }
            tabAdapter?.groups = data
            fragment?.applyOverview(queryOverviewResp)
        }
    }

    override fun initClick() {
        mViewBinding.ivBack.setClickWithTrigger {
            finish()
        }
    }

    override fun initData() {
        // Only a non-blank id switches resourceType to 1 and attaches the id. Otherwise the
        // request goes out unchanged.
        if (uniqueBusinessId.isNotBlank()) {
            queryOverviewReq.apply {
                resourceType = 1
                uniqueBusinessId = this@AnalyseIncomeActivity.uniqueBusinessId
            }
        }
        // The callback does nothing, so results arrive only through overviewLiveData.
        mViewModel.queryOverview(true, queryOverviewReq) { _, _ -> }
    }

    override fun initView() {
        uniqueBusinessId = intent.getStringExtra(tagKey) ?: ""
        tabAdapter = AnalyseIncomeTabAdapter(this)
        fragment = AnalyseIncomeFragment()
        // This lateinit field must be set here before initData reads it, or that access throws.
        queryOverviewReq = QueryOverviewReq(null).apply {
            ledgerType = 100
        }

        mViewBinding.rvTab.setLinearLayout(0)
        mViewBinding.rvTab.adapter = tabAdapter
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_layout, fragment!!).commit()

        // The tracker gets the tab name, or empty text if it is null. The fragment then re-reads
        // the cached response at the clicked position.
        tabAdapter?.itemClickListener = { assetGroupInfoResp, position ->
            AccountTracker.clickIncomeTopTab(assetGroupInfoResp.groupDesc ?: "")
            fragment?.applyOverview(queryOverviewResp, position)
        }
    }

    companion object {
        val tagKey = "tag_id"

        fun launch(context: Context, tagId: String) {
            // Passes the tag id under tagKey, which initView reads back.
            val pairs = arrayOf<Pair<String, Any?>>(tagKey to tagId)
            if (LoginGuard.isLoggedIn()) {
                Internals.internalStartActivity(context, AnalyseIncomeActivity::class.java, pairs)
            } else {
                // Log in first, then continue to this page
                LoginGuard.launchLogin(
                    context,
                    "key_need_jump" to true,
                    "key_target_intent" to AnalyseIncomeActivity::class.java.name,
                    *pairs
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the presenter's shared tab value to 1 every time this screen is destroyed.
        AnalyseBottomIncomePresenter.sharedTab = 1
    }

    override fun onPause() {
        super.onPause()
        AccountTracker.leaveIncomePage()
    }

    override fun onResume() {
        super.onResume()
        AccountTracker.enterIncomePage()
    }
}
