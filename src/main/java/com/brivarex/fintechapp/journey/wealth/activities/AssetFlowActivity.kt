/*
 * Shows an asset's transaction flow across three tabs inside a ViewPager, each backed by an
 * AssetFlowFragment created with type 1, 2 or 3. Tabs and pages are linked both by TabLayout's own
 * sync listeners and by custom listeners. The custom listeners store the current position, refresh
 * the record-count label and, on page changes, send tracking. Record counts are stored by fragment
 * type, which equals tab position plus one, and the label shows the current tab's count. The
 * ledger name resolved from the "asset" extra labels every tracking call. Public getters and
 * update methods expose this state to other callers.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerAdapter
import com.brivarex.fintechapp.journey.common.tools.TransactionLabels
import com.brivarex.fintechapp.journey.databinding.ActivityAssetFlowBinding
import app.tracking.AssetTypePageTracker
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.fragments.AssetFlowFragment
import com.jaeger.library.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * <pre>
 *      资产流水
 * </pre>
 */
@AndroidEntryPoint
class AssetFlowActivity : Hilt_AssetFlowActivity<ActivityAssetFlowBinding>() {

    private var assetDetail: AssetDetailResp? = null
    /**
     * Read from SharedPrefsManager in initData and exposed only through getDesensitized.
     */
    private var desensitized = false
    /**
     * Holds the zero-based tab position. recordCounts keys are one higher than this value.
     */
    private var currentPosition = 0
    private var tabs = ArrayList<TabLayout.Tab>()
    private val fragments = arrayListOf<Fragment>()
    /**
     * Keyed by fragment type 1 to 3, not by tab position.
     */
    private var recordCounts = HashMap<Int, Int>()
    /**
     * Holds the ledger display name used as the tracking label. It stays empty until initExtras
     * resolves it.
     */
    private var ledgerType = ""

    override fun getLayoutId() = R.layout.activity_asset_flow
    override fun initListeners() {
        super.initListeners()
        mBinding.tlFlow.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mBinding.vpFlow.setCurrentItem(tab?.position!!)
                setCurrentPosition(tab.position)
                // Tab 0 reads key 1. If no count has been stored yet for that type, the label
                // keeps its previous text.
                val count = getRecordCounts()[tab.position + 1]
                count?.let {
                    mBinding.tvCount.text = String.format(
                        getString(R.string.n_record), it
                    );
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

        mBinding.vpFlow.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Runs for page changes from swipes and from tab selection, so tab tracking fires in
            // both cases.
            override fun onPageSelected(position: Int) {
                AssetTypePageTracker.trackTabSelected(ledgerType, position)
                // Keeps the tab strip in step when the page changes by swipe.
                mBinding.tlFlow.selectTab(mBinding.tlFlow.getTabAt(position))
                setCurrentPosition(position)
                val count = getRecordCounts()[position + 1]
                count?.let {
                    mBinding.tvCount.text = String.format(
                        getString(R.string.n_record), it
                    );
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun initExtras(savedInstanceState: Bundle?) {
        super.initExtras(savedInstanceState)
        StatusBarUtil.setColor(this, getColor(R.color.color_F6F7FA), 0)
        StatusBarUtil.setLightMode(this)
        // A missing extra, or one that is not an AssetDetailResp, leaves assetDetail null. Its
        // null ledger type is then still passed to getLedgerTypeName.
        assetDetail = intent.getSerializableExtra("asset") as? AssetDetailResp
        ledgerType = TransactionLabels.getLedgerTypeName(assetDetail?.ledgerType)
        mBinding.let {
            it.header.setOnClickAction { finish() }
            tabs.add(it.tlFlow.newTab().setText(getString(R.string.home_tool_all)))
            tabs.add(it.tlFlow.newTab().setText(getString(R.string.amount_in_out)))
            tabs.add(it.tlFlow.newTab().setText(getString(R.string.update_property)))
            // Fragment order must match tab order: position n holds type n+1, which is the key
            // used for record counts.
            getFragments().add(AssetFlowFragment.newInstance(1))
            getFragments().add(AssetFlowFragment.newInstance(2))
            getFragments().add(AssetFlowFragment.newInstance(3))
            getTabs().forEach { tab ->
                it.tlFlow.addTab(tab)
            }
            it.vpFlow.adapter = MyViewPagerAdapter(supportFragmentManager, getFragments())
            // The limit equals the page count, so all three fragments stay created instead of
            // being destroyed when they are off screen.
            it.vpFlow.offscreenPageLimit = getTabs().size
            it.vpFlow.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(it.tlFlow))
            it.tlFlow.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(it.vpFlow))
        }
    }


    /**
     * Here position is a fragment type from 1 to 3. Example: with tab 1 current, a call with
     * position 2 updates the label at once. A call with position 3 is only stored, and appears
     * when tab 2 is selected.
     */
    fun updateRecordCount(position: Int, count: Int) {
        recordCounts[position] = count
        if (position == currentPosition + 1) {
            mBinding.tvCount.text = String.format(getString(R.string.n_record), count)
        }
    }

    fun reportFlowClick() {
        AssetTypePageTracker.trackFlowClick(ledgerType)
    }

    fun getAssetDetail() = assetDetail

    fun getRecordCounts() = recordCounts

    fun getFragments() = fragments

    fun getDesensitized() = desensitized

    fun getTabs() = tabs

    /**
     * Every fragment gets the same page offset and reloads. The cast holds because initExtras adds
     * only AssetFlowFragment instances.
     */
    fun updateFragments(page: Int) {
        fragments.forEach {
            val fragment = it as AssetFlowFragment
            fragment.offset = page
            fragment.loadPage(offset = page)
        }
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    override fun initData() {
        super.initData()
        desensitized = SharedPrefsManager.isDesensitize()
    }

    /**
     * Page-end tracking pairs with the start event sent in onResume.
     */
    override fun onPause() {
        super.onPause()
        AssetTypePageTracker.trackFlowPageEnd(ledgerType)
    }

    override fun onResume() {
        super.onResume()
        AssetTypePageTracker.trackFlowPageStart(ledgerType)
    }
}
