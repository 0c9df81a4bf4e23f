/*
 * Shows a long-term investment account's linked assets in a view pager whose tabs change only by
 * clicking. Launcher.start writes accountId, type, groupId and targetId into the intent, and
 * initData reads them back, using empty strings and tab 0 when they are missing. On every onResume
 * the activity asks NewAccountViewModel for platform holdings and account detail. The observers
 * registered in initVM pass each result to the single platform fragment. The two action buttons
 * hand accountId and targetId on to other screens and choose their tracking events by the current
 * tabIndex.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.activity

import analytics.WealthTracker
import android.content.Context
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityLongInvestmentAssetsDetailsBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.longterm.fragment.LongPlatformFragment
import statusbar.StatusBarHelper
import app.tracking5.LongTermAccountTracker

class LongInvestmentAssetsDetailsActivity :
    BaseActivity<NewAccountViewModel, ActivityLongInvestmentAssetsDetailsBinding>() {
    /**
     * Renames the delegated property's JVM getter so it does not clash with the explicit
     * getPlatformFragment() method of the same signature.
     */
    @get:JvmName("getPlatformFragmentValue")
    private val platformFragment: LongPlatformFragment by lazy { LongPlatformFragment.newInstance() }

    /**
     * Built during construction through the lazy property above, so this declaration must stay
     * below it; if it were moved higher, the delegate would still be null when the call runs and
     * it would throw.
     */
    private val fragments = arrayListOf<Fragment>(getPlatformFragment())

    /**
     * Stays empty until initData fills it from the intent extra; the private setter keeps it
     * read-only outside this class.
     */
    var accountId = ""
        private set

    //0平台 1产品类型
    var tabIndex = 0

    var groupId = ""
        private set

    var targetId = ""
        private set

    private fun setupViewPager() {
        mViewBinding.viewPager.apply {
            // Swiping is disabled, so pages change only through the tab clicks set up in
            // initClick.
            isUserInputEnabled = false
            adapter = ViewPager2Adapter(this@LongInvestmentAssetsDetailsActivity, fragments)
            // Keeps every page in the list alive at once; with the one fragment here the limit is
            // 1.
            offscreenPageLimit = fragments.size
        }
        mViewBinding.ivTabBg.setImageResource(R.drawable.icon_platform_tab_bg)
    }

    private fun getPlatformFragment(): LongPlatformFragment {
        return platformFragment
    }

    fun refreshPlatform() {
        getPlatformFragment().queryRelatedAssets()
    }

    fun loadRelatedAssets() {
        val req = QueryRelateAssetReq()
        req.accountId = accountId
        mViewModel.queryPlatformHolding(req)
    }

    override fun initClick() {
        mViewBinding.ivBack.setClickWithTrigger {
            finish()
        }
        mViewBinding.llPlatformTab.setClickWithTrigger {
            tabIndex = 0
            mViewBinding.viewPager.currentItem = 0
            mViewBinding.ivTabBg.setImageResource(R.drawable.icon_platform_tab_bg)
        }
        mViewBinding.llProductTypeTab.setClickWithTrigger {
            tabIndex = 1
            mViewBinding.viewPager.currentItem = 1
            mViewBinding.ivTabBg.setImageResource(R.drawable.icon_product_type_tab_bg)
        }
        //关联资产
        mViewBinding.tvAssociatedAssets.setClickWithTrigger {
            // Tab 0 fires two tracking events and any other tab fires one different event; the
            // navigation that follows is the same for both.
            if (tabIndex == 0) {
                LongTermAccountTracker.trackAssociatedAssets()
                WealthTracker.trackLinkExistingAssetPage()
            } else {
                LongTermAccountTracker.trackAssociatedAssetsShow()
            }
            AssociatedAssetsActivity.launch(this, targetId, 4, accountId)
        }
        //添加资产
        mViewBinding.tvAddAsset.setClickWithTrigger {
            if (tabIndex == 0) {
                LongTermAccountTracker.trackAddAsset()
                WealthTracker.trackAddAssetClick()
            } else {
                LongTermAccountTracker.trackAddAssetButton()
            }
            EnterAssetsActivity.start(this, accountId, "8", targetId = targetId)
        }
    }

    override fun initData() {
        // These keys match the ones written by Launcher.start; a missing string becomes "" rather
        // than null.
        accountId = intent.getStringExtra("accountId") ?: ""
        tabIndex = intent.getIntExtra("type", 0)
        groupId = intent.getStringExtra("groupId") ?: ""
        targetId = intent.getStringExtra("targetId") ?: ""
    }

    override fun initStatusHeight(statusBarHeight: Int) {
        super.initStatusHeight(statusBarHeight)
        //顶部padding设为状态栏高度
        mViewBinding.layoutTitle.setPadding(
            mViewBinding.layoutTitle.paddingLeft,
            statusBarHeight,
            mViewBinding.layoutTitle.paddingRight,
            mViewBinding.layoutTitle.paddingBottom
        )
    }

    override fun initVM() {
        // Each holding result also moves the pager back to its first page, while tabIndex keeps
        // its current value.
        mViewModel.queryPlatformHolding.observe(this) {
            //平台信息
            getPlatformFragment().updateGroups(it.platformGroupInfoList)
            mViewBinding.viewPager.currentItem = 0
        }
        mViewModel.queryAccountListDetail.observe(this) {
            getPlatformFragment().setAccountDetail(it)
        }
    }

    override fun initView() {
        setupViewPager()
    }

    override fun onResume() {
        super.onResume()
        StatusBarHelper.refresh(this)
        // Runs on every return to the screen, so assets added or linked on the screens opened from
        // initClick are reloaded here; the account-detail request below reuses accountId in a
        // fresh request object.
        loadRelatedAssets()
        val req = QueryRelateAssetReq()
        req.accountId = accountId
        mViewModel.queryAccountListDetail(req)
    }

    override fun statusBarDark(): Boolean {
        return true
    }

    companion object Launcher {
        fun start(context: Context, account: String, type: Int, groupId: String, targetId: String) {
            // The extras use the same keys that initData reads; the trailing boolean is passed
            // through unchanged.
            Internals.startActivity(
                context, LongInvestmentAssetsDetailsActivity::class.java,
                arrayOf(
                    Pair("accountId", account),
                    Pair("type", type),
                    Pair("groupId", groupId),
                    Pair("targetId", targetId)
                ),
                true
            )
        }
    }
}
