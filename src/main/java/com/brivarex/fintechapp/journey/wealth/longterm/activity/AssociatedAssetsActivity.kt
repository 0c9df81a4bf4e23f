/*
 * Shows the assets linked to one account target, split into tabs by ledger, with an empty state
 * that offers a way to add assets. initView reads the launch extras, builds the request, the tab
 * strip and a single list fragment, and adds that fragment at once. initData sends the query, and
 * the initVM observer rebuilds the tab titles from each response and either hands the whole
 * response to the fragment or re-applies the current tab's filter. Tab clicks and later responses
 * share the selectedTab index and the last response, so the fragment is filtered the same way on
 * both paths.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.activity

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityAssocaitedAssetsBinding
import com.brivarex.fintechapp.journey.wealth.adapters.SearchTabAdapter
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetResp
import com.brivarex.fintechapp.journey.wealth.longterm.fragment.AssociatedAllFragment
import app.tracking5.LongTermAccountTracker

class AssociatedAssetsActivity : BaseActivity<NewAccountViewModel, ActivityAssocaitedAssetsBinding>() {

    companion object {
        /**
         * 进入拓展资产
         */
        fun launch(context: Context, targetID: String, queryType: Int, accountId: String? = null) {
            // The extra keys here must match the keys initView reads back: "targetID", "accountId"
            // and "queryType".
            Internals.d(
                context,
                AssociatedAssetsActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "targetID" to targetID,
                    "accountId" to accountId,
                    "queryType" to queryType
                ),
                true
            )
        }
    }

    /**
     * Readable from outside but only set in initView; initData force-unwraps it, so it must be set
     * before the query runs.
     */
    var request: QueryRelateAssetReq? = null
        private set
    var targetId: String? = null
        private set
    var accountId: String? = null
        private set
    private var tabAdapter: SearchTabAdapter? = null
    /**
     * Index into the tab strip, where 0 is the "全部" tab and n points at ledgerAssetList[n - 1].
     */
    private var selectedTab = 0
    private lateinit var associatedAllFragment: AssociatedAllFragment
    private var assetResp: QueryRelateAssetResp? = null
    private var tabNames: ArrayList<String> = arrayListOf()
    private var title = ""

    // 根据 queryType 获取 ledgerType
    private fun getLedgerTypeByQueryType(queryType: Int?): String {
        // The ledgerType passed to EnterAssetsActivity; any other value, including 4 or null,
        // falls through to "8".
        return when (queryType) {
            1 -> "6"
            2 -> "7"
            3 -> "9"
            else -> "8"
        }
    }

    private fun showList() {
        mViewBinding.ivEmpty.setGone()
        mViewBinding.tvEmpty.setGone()
        mViewBinding.tabLayout.setVisible()
        mViewBinding.frameLayout.setVisible()
        mViewBinding.tvEnterAsset.setGone()
    }

    private fun showEmptyView() {
        mViewBinding.ivEmpty.setVisible()
        mViewBinding.tvEmpty.setVisible()
        mViewBinding.tabLayout.setGone()
        mViewBinding.frameLayout.setGone()
        mViewBinding.tvEnterAsset.setVisible()
    }

    /**
     * main刷新
     */
    fun refreshFragment() {
        // Public hook that lets other code ask the list fragment to recount its selection.
        associatedAllFragment.updateSelectedCount()
    }

    override fun initClick() {
        mViewBinding.ivBack.setClickWithTrigger {
            finish()
        }

        mViewBinding.tvEnterAsset.setClickWithTrigger {
            // A missing accountId is sent as an empty string, and the ledger type comes from the
            // request's queryType.
            EnterAssetsActivity.start(this@AssociatedAssetsActivity,accountId?:"", getLedgerTypeByQueryType(request?.queryType),targetId = targetId)
        }
    }

    override fun initData() {
        // The failure callback shows the empty view, so a failed query looks the same as an empty
        // result.
        mViewModel.queryRelateAssetV2(request!!) { _, _ ->
            showEmptyView()
        }
    }

    override fun initStatusHeight(height: Int) {
        super.initStatusHeight(height)
        (mViewBinding.llTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = height
        }
    }

    override fun initVM() {
        mViewModel.queryRelateAssetV2.observe(this) { resp ->
            if (resp.ledgerAssetList.isNullOrEmpty()) {
                showEmptyView()
            } else {
                showList()
            }
            assetResp = resp
            // The titles are rebuilt from scratch on every response, always with "全部" first, so
            // the tab positions line up with the list indices.
            tabNames.clear()
            tabNames.add("全部")
            resp.ledgerAssetList?.forEach {
                tabNames.add(it.assetTabName ?: "")
            }
            tabAdapter?.setTabTitles(tabNames)
            
            // 如果切换tab后，进行过滤
            if (selectedTab != 0) {
                // With selectedTab 2, this reads ledgerAssetList[1]; getOrNull gives null when a
                // newer, shorter list no longer has that index, and the filter then falls back to
                // type 0 and no tab.
                val tab = assetResp?.ledgerAssetList?.getOrNull(selectedTab - 1)
                associatedAllFragment.setFilter(tab?.ledgerType ?: 0, tab?.assetTab)
                tabAdapter?.updateSelectedIndex(selectedTab)
            } else {
                associatedAllFragment.onRelateAssetsLoaded(resp)
            }

        }
    }

    override fun initView() {
        request = QueryRelateAssetReq()
        targetId = intent.getStringExtra("targetID")
        accountId = intent.getStringExtra("accountId")
        // When the extra is missing, queryType defaults to 3, which also picks the "备用金账户" title.
        val queryType = intent.getIntExtra("queryType", 3)
        request?.queryType = queryType
        request?.targetId = targetId

        title = when (queryType) {
            1 -> {
                "专款账户" }
            2 -> {
                "博收益账户"
            }
            3 -> {
                "备用金账户"
            }
            4 -> {
                "长期投资账户"
            }
            else -> {
                ""
            }
        }

        // 初始化 Tab
        tabAdapter = SearchTabAdapter(this)
        mViewBinding.rvTypeTab.setLinearLayout(orientation = LinearLayoutManager.HORIZONTAL)
        mViewBinding.rvTypeTab.adapter = tabAdapter

        // 初始化 Fragment
        associatedAllFragment = AssociatedAllFragment.newInstance(0, queryType)

        // 默认显示 "全部" Tab
        tabNames.add("全部")

        // 监听 Tab 点击事件
        tabAdapter?.setOnTabClickListener { title, position ->
            LongTermAccountTracker.trackLinkedAssetTopTab(title+"TAB")
            LongTermAccountTracker.instance.trackAssociatedTopTab(title + "TAB")
            selectedTab = position
            // The selection is cleared before the filter changes, so no checked item stays hidden
            // under another tab.
            associatedAllFragment.applySelectAll(false)

            // 如果切换tab后，进行过滤
            if (position != 0) {
                // The offset of one skips the "全部" entry, so position 1 maps to the first ledger
                // in the last response.
                val tab = assetResp?.ledgerAssetList?.get(position - 1)
                associatedAllFragment.setFilter(tab?.ledgerType ?: 0, tab?.assetTab)
            } else {
                // Type 0 with no tab clears the filter and shows every asset.
                associatedAllFragment.setFilter(0, null)
            }
        }

        supportFragmentManager.beginTransaction().apply {
            add(R.id.frame_layout, associatedAllFragment)
        }.commitNowAllowingStateLoss()

    }

    override fun onPause() {
        super.onPause()
        LongTermAccountTracker.trackLinkedAssetPageLeave()
        // Duration is recorded on each pause and the timer is reset in onResume, so each visible
        // stretch is measured on its own.
        LongTermAccountTracker.instance.recordPageDuration()
    }

    override fun onResume() {
        super.onResume()
        // The page view is logged with the title that initView picked from queryType.
        LongTermAccountTracker.trackLinkedAssetPageView(title)
        LongTermAccountTracker.instance.resetTimer()

    }

}
