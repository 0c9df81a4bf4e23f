/*
 * Shows a fund ranking screen with a tab strip over eight paged ranking fragments and a bottom
 * sheet of shortcuts that open search or web pages. initView must run before any click or page
 * event, because it creates the fragments, the pager adapter and the BottomSheetBehavior that the
 * other handlers use. The sheet is moved from three places: the more-tools button, a bus event and
 * tab changes. All three go through refreshBottomSheetStatus and share bottomSheetExpandState and
 * statusByFragmentChange. Sheet slide offsets are published on the event bus for other observers.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.ActivityRankFundBinding
import com.brivarex.fintechapp.journey.wealth.fragments.FundRankAllFragment
import com.brivarex.fintechapp.journey.wealth.fragments.FundRankMoneyFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import app.audio.UrlConfig

class RankingFundActivity : BaseActivity<QuicklyAccountViewModel, ActivityRankFundBinding>()  {
    companion object {}
    /**
     * Null until initView reads it from behaviorLayout; any call made before then is skipped by
     * the safe calls.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * True when this screen last asked the sheet to expand; it starts true to match the expanded
     * state set at the end of initView.
     */
    private var bottomSheetExpandState = true
    /**
     * Set only when the user collapses the sheet with the more-tools button, so a later tab change
     * will not expand it again; the bus event clears it.
     */
    private var statusByFragmentChange = false
    private fun adjustTopIcon(){
        // Sizes the header image as a fixed share of screen height; for example, 1920 px gives
        // 819.2, which is truncated to 819.
        val topIconHeightPx = DisplayUtils.getScreenHeight() * 0.4266666666666667
        mViewBinding.ivTop.setHeight(topIconHeightPx.toInt())
    }

    // Collapses the sheet when it is expanded, expands it otherwise
    private fun refreshBottomSheetStatus(expanded: Boolean){
        if(expanded){
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            mViewBinding.arrowImage.setImageResource(R.drawable.icon_ranking_arrow_up)
        }else{
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            mViewBinding.arrowImage.setImageResource(R.drawable.icon_ranking_arrow_down)
        }
        // Keeps the flag equal to the state just requested: passing true collapses the sheet and
        // leaves the flag false.
        bottomSheetExpandState = !expanded
    }

    /**
     * Loaded from a string array in initView; the tab mediator reads it by page position, so it
     * needs at least one entry per fragment.
     */
    lateinit var tabTitles: List<String>
    private lateinit var fundRankAllFragment: FundRankAllFragment
    private lateinit var fundRankStockFragment: FundRankAllFragment
    private lateinit var fundRankMixFragment: FundRankAllFragment
    private lateinit var fundRankBondFragment: FundRankAllFragment
    private lateinit var fundRankMoneyFragment: FundRankMoneyFragment
    private lateinit var fundRankOtherFragment: FundRankAllFragment
    private lateinit var fundRankQDIIFragment: FundRankAllFragment
    private lateinit var fundRankFOFFragment: FundRankAllFragment
    /**
     * Holds the pages in tab order, so a list index is also the ViewPager2 position.
     */
    lateinit var fragments: ArrayList<Fragment>
    override fun initClick() {
        mViewBinding.run {
            ivBack.setClickWithTrigger {
                finish()
            }

            // Each shortcut below opens an activity through Internals with an extras array; the
            // web shortcuts pass their page address under key_web_url.
            ivGoToFund.setClickWithTrigger{
                Internals.startActivity(this@RankingFundActivity, SearchFundActivity::class.java, arrayOf<Pair<String, Any?>>(), true)
            }

            llFundSelect.setClickWithTrigger{
                Internals.startActivity(this@RankingFundActivity, CommonWebViewActivity::class.java, arrayOf<Pair<String, Any?>>("key_web_url" to UrlConfig.fundCombinationUrl()), true)
            }

            llSelectFund.setClickWithTrigger{
                Internals.startActivity(this@RankingFundActivity, CommonWebViewActivity::class.java, arrayOf<Pair<String, Any?>>("key_web_url" to UrlConfig.chooseFundUrl()), true)
            }

            llStokeSelect.setClickWithTrigger{
                Internals.startActivity(this@RankingFundActivity, CommonWebViewActivity::class.java, arrayOf<Pair<String, Any?>>("key_web_url" to UrlConfig.popularOneStrokeUrl()), true)
            }

            llThemeSelect.setClickWithTrigger{
                Internals.startActivity(this@RankingFundActivity, CommonWebViewActivity::class.java, arrayOf<Pair<String, Any?>>("key_web_url" to UrlConfig.investThemeUrl()), true)
            }

            llMoreTools.setClickWithTrigger{
                // Toggles the sheet; if it ends collapsed, statusByFragmentChange becomes true so
                // tab switches leave it collapsed, while expanding clears that mark.
                refreshBottomSheetStatus(bottomSheetExpandState)
                statusByFragmentChange = !bottomSheetExpandState
            }

            // Lets other code set the sheet: true expands it and false collapses it. Flipping the
            // flag first makes the call land on the requested state; for example, true sets the
            // flag to false, the call expands the sheet and the flag ends true.
            LiveEventBus.getInstance().getOrCreateLiveData("ranking_bottom_status", Boolean::class.java).observe(this@RankingFundActivity) {
                bottomSheetExpandState = !it
                refreshBottomSheetStatus(bottomSheetExpandState)
                // A collapse driven by the bus does not block re-expansion on the next tab change.
                statusByFragmentChange = false
            }
        }
    }

    override fun initData() {

    }

    override fun initVM() {

    }

    override fun initView() {
        adjustTopIcon()
        tabTitles = mViewBinding.tabLayout.context.resources.getStringArray(R.array.rank_fund_list).toList()
        mViewBinding.tabLayout.tabMode = TabLayout.MODE_AUTO
        // TabLayoutMediator.attach() below clears the layout and rebuilds one tab per adapter
        // page, so these tabs are replaced by tabs titled from tabTitles.
        tabTitles.forEach { title ->
            val tab = mViewBinding.tabLayout.newTab().setText(title)
            mViewBinding.tabLayout.addTab(tab)
        }
        fragments = ArrayList()
        // 全部
        fundRankAllFragment = FundRankAllFragment().withCurrentType(0)

        // The type values passed are 0 to 4, 6, 8 and 9 in tab order, and only the money tab uses
        // FundRankMoneyFragment.
        fragments.add(fundRankAllFragment)
        // 股票型
        fundRankStockFragment = FundRankAllFragment().withCurrentType(1)
        fragments.add(fundRankStockFragment)
        // 混合型
        fundRankMixFragment = FundRankAllFragment().withCurrentType(2)
        fragments.add(fundRankMixFragment)
        // 债券型
        fundRankBondFragment = FundRankAllFragment().withCurrentType(3)
        fragments.add(fundRankBondFragment)
        // 货币型
        fundRankMoneyFragment = FundRankMoneyFragment().withCurrentType(4)
        fragments.add(fundRankMoneyFragment)
        // 其它
        fundRankOtherFragment = FundRankAllFragment().withCurrentType(6)
        fragments.add(fundRankOtherFragment)
        // qdii
        fundRankQDIIFragment = FundRankAllFragment().withCurrentType(8)
        fragments.add(fundRankQDIIFragment)
        // fof
        fundRankFOFFragment = FundRankAllFragment().withCurrentType(9)
        fragments.add(fundRankFOFFragment)

        mViewBinding.viewPager.adapter = ViewPager2Adapter(this@RankingFundActivity, fragments)
        // Keeps all eight pages alive rather than recreating fragments as tabs change.
        mViewBinding.viewPager.offscreenPageLimit = fragments.size
        // Swipe paging is off, so pages change only through tab taps or code.
        mViewBinding.viewPager.isUserInputEnabled = false
        // 关联TabLayout和ViewPager2
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // Changing tabs while the sheet is collapsed expands it again, unless the user collapsed
        // it with the more-tools button.
        mViewBinding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bottomSheetBehavior?.also {
                    if(it.state == BottomSheetBehavior.STATE_COLLAPSED){
                        if(!statusByFragmentChange){
                            bottomSheetExpandState = false
                            refreshBottomSheetStatus(bottomSheetExpandState)
                        }
                    }
                }
            }
        })
        // 底部内容弹出
        val bottomSheetBehavior = BottomSheetBehavior.from(mViewBinding.behaviorLayout)
        this.bottomSheetBehavior = bottomSheetBehavior
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Drags and settles only swap the arrow icon here; bottomSheetExpandState and
                    // statusByFragmentChange keep their values.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        mViewBinding.arrowImage.setImageResource(R.drawable.icon_ranking_arrow_up)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mViewBinding.arrowImage.setImageResource(R.drawable.icon_ranking_arrow_down)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The offset runs from 0 when collapsed to 1 when expanded and goes negative
                // toward hidden; it is pushed to every observer of this bus key.
                LiveEventBus.getInstance().getOrCreateLiveData("ranking_bottom_behavior_offset", Float::class.java).value = slideOffset
            }
        })
        // The sheet starts expanded, matching the initial true of bottomSheetExpandState.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // After 500 ms, the fully expanded offset of 1 is published on the same key, so observers
        // get a value that matches the initial expanded state even if no slide happened.
        mViewBinding.behaviorLayout.postDelayed({
            LiveEventBus.getInstance().getOrCreateLiveData("ranking_bottom_behavior_offset", Float::class.java).value = 1f
        },500)
    }
}
