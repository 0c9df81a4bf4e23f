/*
 * Shows a wealth ledger page: a summary header and three child fragments (by assets, by platform,
 * by target) share one container, with only one child shown at a time. Ledger responses from the
 * ViewModel are cached by query type. updateHeader draws the selected tab's header from that
 * cache, and refreshSummary either redraws real numbers or masks them, depending on a shared
 * visibility flag. That flag is stored locally and through the ViewModel, and the UI-data response
 * restores it. The same page also drives the banner pager, the yellow nav bar, a bonus bubble and
 * tracking events, while tab changes keep a fixed order of header, child switch, selectedTab, then
 * refreshSummary.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.CreateTargetActivity
import com.brivarex.fintechapp.journey.accountbook.activities.TargetSquareActivity
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.YellowNavResp
import com.brivarex.fintechapp.journey.accountbook.viewmodels.NewAccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.NewRecordFlowTracker
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as globalForm
import com.brivarex.fintechapp.journey.common.extension.formatPercent as globalPercentForm
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.widget.BonusBubblePresenter
import com.brivarex.fintechapp.journey.common.widget.CustomIncomeDialog
import com.brivarex.fintechapp.journey.common.widget.ScaleAlphaPageTransformer
import com.brivarex.fintechapp.journey.databinding.FragmentAccountAccountBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.home.presenter.HomeBannerListPresenter
import com.brivarex.fintechapp.journey.wealth.activities.NewQuicklyEntryAccountActivity
import com.brivarex.fintechapp.journey.wealth.analyse.DetailedFlowActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.view.AccountYellowView
import com.brivarex.fintechapp.journey.wealth.view.AccumulatedIncomeSheet
import com.brivarex.fintechapp.journey.wealth.view.ByTargetSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthDataViewModel
import app.tracking.MoneyPageTabTracker
import java.math.BigDecimal

class NewAccountFragment : BaseFragment<NewAccountBookViewModel, FragmentAccountAccountBinding>() {

    /**
     * Lives in the companion object, so one flag is shared by every instance of this fragment. The
     * eye toggle flips it, the UI-data observer overwrites it from the stored userOperation, and
     * refreshSummary reads it to choose between drawing and masking.
     */
    companion object {
        // Whether amounts are shown in clear or masked
        var isAmountVisible = true
    }

    /**
     * All three children are created in initView and stay in the same container for the fragment's
     * lifetime; switchTab only toggles which one is shown. Touching them before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accountAssetsFragment: AccountAssetsFragment
    private lateinit var accountPlatformFragment: AccountPlatformFragment
    private lateinit var accountTargetFragment: AccountTargetFragment

    /**
     * Latest ledger statistics per query type, filled by the ledger observer: type 3 goes here, 1
     * to platformInfo, 2 to targetInfo. The login event resets all three to null.
     */
    private var assetInfo: LedgerStatisticalInfoResp? = null
    private var platformInfo: LedgerStatisticalInfoResp? = null
    private var targetInfo: LedgerStatisticalInfoResp? = null
    /**
     * Tab index read by drawing and refresh code: 0 by assets, 1 by platform, 2 by target.
     */
    private var selectedTab = 0
    /**
     * Rate label compared as a string against four resources to pick a rateOfReturnMap field and
     * an AccumulatedIncomeSheet position. A label matching none of them leaves the rate number
     * unchanged and opens no sheet.
     */
    private var selectedRateType: String? = null

    /**
     * Scoped to the host activity, so mBottomRefresh is shared with other fragments of that
     * activity.
     */
    val wealthDataViewModel: WealthDataViewModel by activityViewModels()

    /**
     * Created on first use; onDestroy also touches it, so it is created there if no bonus was ever
     * shown.
     */
    private val bubblePointManager by lazy { BonusBubblePresenter() }

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires; launched from the empty-account button.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (isLoggedIn() && result.resultCode == Activity.RESULT_OK) {
                // Only a successful return while logged in reloads the bonus list; the response
                // reaches getBonusLiveData and is shown as a bubble.
                mViewModel.queryBonusList(BounsReceiveReq(1, 500, null), false)
            }
        }

    /**
     * Index of the child actually shown, set only by switchTab. onResume passes it back to
     * AssetDetailTracker so the tracker matches the visible child after returning to the page.
     */
    private var displayedTab = 0

    override fun initView() {
        // Falls back to the property_tips label when nothing is stored, so the platform tab starts
        // on the timeWeight rate.
        selectedRateType = SharedPrefsManager.savedIncomeType ?: getString(R.string.property_tips)
        accountAssetsFragment = AccountAssetsFragment()
        accountPlatformFragment = AccountPlatformFragment()
        accountTargetFragment = AccountTargetFragment()
        // All three children are added at once with two hidden, so later tab switches only show
        // and hide them. commitNowAllowingStateLoss runs the transaction synchronously and does
        // not throw if state was already saved.
        childFragmentManager.beginTransaction()
            .add(R.id.fl_layout, accountAssetsFragment)
            .add(R.id.fl_layout, accountPlatformFragment)
            .add(R.id.fl_layout, accountTargetFragment)
            .hide(accountPlatformFragment)
            .hide(accountTargetFragment)
            .commitNowAllowingStateLoss()
        // Points the tracker at the assets child, the one left visible.
        AssetDetailTracker.setSelectedEntrance(0)
    }

    override fun initData() {
    }

    override fun viewPagerLazyLoad() {
        // Sizes the empty-target image once its first layout has happened.
        scaleIconView()
    }

    override fun initClick() {
        with(mViewBinding.accountHead) {
            // Both trackers receive the flag before it is flipped, that is, the state being left.
            // The new value is then posted on the bus, persisted through showAmounts or
            // hideAmounts, and refreshSummary redraws or masks the numbers.
            eyeIcon.singleClick {
                WealthTracker.trackAmountHideToggle(isAmountVisible)
                MoneyPageTabTracker.trackAssetVisibility(isAmountVisible)
                isAmountVisible = !isAmountVisible
                LiveEventBus.instance.with("mine_show_and_hint", Boolean::class.java).postValue(isAmountVisible)
                if (isAmountVisible) {
                    showAmounts()
                    eyeIcon.setImageResource(R.drawable.icon_new_account_eye)
                    refreshSummary()
                } else {
                    hideAmounts()
                    eyeIcon.setImageResource(R.drawable.icon_new_account_eye_close)
                    refreshSummary()
                }
            }
            bottomUpdate.singleClick {
                WealthTracker.trackGlossaryClick()
                MoneyPageTabTracker.trackTermExplanation()
                // Tab 0 opens the target sheet. Other tabs open the income sheet at the position
                // matching selectedRateType: 0 to 3 follow the same order as the grandTotal,
                // annualized, fundingWeighting and timeWeight fields.
                if (selectedTab == 0) {
                    ByTargetSheet().withFragmentManager(childFragmentManager).show()
                } else {
                    when (selectedRateType) {
                        requireActivity().getString(R.string.acc_earnings_rate) -> {
                            AccumulatedIncomeSheet().withFragmentManager(childFragmentManager)
                                .withPosition(0).show()
                        }

                        requireActivity().getString(R.string.expected_annual_wealth_report) -> {
                            AccumulatedIncomeSheet().withFragmentManager(childFragmentManager)
                                .withPosition(1).show()
                        }

                        requireActivity().getString(R.string.money_add_income) -> {
                            AccumulatedIncomeSheet().withFragmentManager(childFragmentManager)
                                .withPosition(2).show()
                        }

                        requireActivity().getString(R.string.property_tips) -> {
                            AccumulatedIncomeSheet().withFragmentManager(childFragmentManager)
                                .withPosition(3).show()
                        }
                    }
                }
            }
            // Any nav selection simply asks for the bar again, with no login check; the result
            // returns through getYellowNavState.
            mViewBinding.yellowNav.setListener(object : AccountYellowView.NavListener {
                override fun onNavSelected(resp: YellowNavResp?) {
                    requestYellowNav()
                }
            })
            bottomRightTitle.singleClick {
                // Only the platform tab offers the rate picker. The callback stores the label in
                // the view, the field and preferences. The number is recomputed only while amounts
                // are visible; otherwise it stays masked until refreshSummary redraws it from
                // selectedRateType.
                if (selectedTab == 1) {
                    val popWindow = CustomIncomeDialog()
                    popWindow.showPopWindow(
                        requireActivity() as
                                AppCompatActivity, mViewBinding.root, bottomRightTitle
                    ) {
                        bottomRightTitle.text = it
                        selectedRateType = it
                        SharedPrefsManager.savedIncomeType = it
                        if (isAmountVisible) {
                            if (it == requireActivity().getString(R.string.acc_earnings_rate)) {
                                WealthTracker.trackAssetParamClick(it)
                                MoneyPageTabTracker.trackAssetModule(it)
                                // Each branch parses the chosen rateOfReturnMap string with
                                // BigDecimal, using 0.00 when the response, map or field is null.
                                // A non-numeric string makes the BigDecimal constructor throw
                                // NumberFormatException.
                                bottomRightNumber.text = BigDecimal(
                                    platformInfo?.rateOfReturnMap?.grandTotal ?: "0.00"
                                ).globalPercentForm()
                            } else if (it == requireActivity().getString(R.string.expected_annual_wealth_report)) {
                                WealthTracker.trackAssetParamClick(it)
                                MoneyPageTabTracker.trackAssetModule(it)
                                bottomRightNumber.text = BigDecimal(
                                    platformInfo?.rateOfReturnMap?.annualized ?: "0.00"
                                ).globalPercentForm()
                            } else if (it == requireActivity().getString(R.string.money_add_income)) {
                                WealthTracker.trackAssetParamClick(it)
                                MoneyPageTabTracker.trackAssetModule(it)
                                bottomRightNumber.text = BigDecimal(
                                    platformInfo?.rateOfReturnMap?.fundingWeighting ?: "0.00"
                                ).globalPercentForm()
                            } else if (it == requireActivity().getString(R.string.property_tips)) {
                                WealthTracker.trackAssetParamClick(it)
                                MoneyPageTabTracker.trackAssetModule(it)
                                bottomRightNumber.text = BigDecimal(
                                    platformInfo?.rateOfReturnMap?.timeWeight ?: "0.00"
                                ).globalPercentForm()
                            }
                        }
                    }
                }
            }
            bottomRightNumber.singleClick {
            }
            lsmxTextLayout.singleClick {
                // Opens DetailedFlowActivity with no extras; updateHeader shows this row only on
                // tab 0.
                Internals.startActivity(requireContext(), DetailedFlowActivity::class.java, arrayOf())
            }
            byAssets.singleClick {
                WealthTracker.trackTopTabClick(byAssets.text.toString())
                MoneyPageTabTracker.trackTopTab(byAssets.text.toString())
                // Header tabs go through selectTab, which also sets bottomRightNumber's enabled
                // state.
                selectTab(0)
            }
            byPlatform.singleClick {
                WealthTracker.trackTopTabClick(byPlatform.text.toString())
                MoneyPageTabTracker.trackTopTab(byPlatform.text.toString())
                selectTab(1)
            }
            byTarget.singleClick {
                WealthTracker.trackTopTabClick(byTarget.text.toString())
                MoneyPageTabTracker.trackTopTab(byTarget.text.toString())
                selectTab(2)
            }
        }
        // The empty-target row switches tabs like the header row, but sends no tracking events and
        // leaves bottomRightNumber's enabled state untouched.
        with(mViewBinding.includeEmptyTarget) {
            byAssets.singleClick {
                updateHeader(0)
                switchTab(0)
                // selectedTab is assigned after the header and child switch but before
                // refreshSummary, which draws from it.
                selectedTab = 0
                refreshSummary()
            }
            byPlatform.singleClick {
                updateHeader(1)
                switchTab(1)
                selectedTab = 1
                refreshSummary()
            }
            byTarget.singleClick {
                updateHeader(2)
                switchTab(2)
                selectedTab = 2
                refreshSummary()
            }
            text2.singleClick {
                Internals.startActivity(requireContext(), CreateTargetActivity::class.java, arrayOf())
            }
            text3.singleClick {
                Internals.startActivity(requireContext(), TargetSquareActivity::class.java, arrayOf())
            }
        }
        // Opens the quick-entry page with form_quickly_page_position 2 through resultLauncher, so
        // a successful return reloads the bonus list.
        mViewBinding.includeEmptyAccount.secondText.singleClick {
            val intent = Intent(getContext(), NewQuicklyEntryAccountActivity::class.java)
            intent.putExtra("form_quickly_page_position", 2)
            resultLauncher.launch(intent)
        }
        // Pull-to-refresh calls onRefresh; the spinner is stopped later by the ledger observer or
        // by refreshTabContentIfNeeded. Load-more stays disabled.
        mViewBinding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        mViewBinding.refreshLayout.setEnableRefresh(true)
        mViewBinding.refreshLayout.setEnableLoadMore(false)
    }

    override fun initVM() {
        mViewModel.getDeleteAssetLiveData().observe(this) {
        }
        mViewModel.getYellowNavState().observe(this) {
            // Nav data is applied only while mVisible is true; values arriving otherwise are not
            // drawn by this observer.
            if (mVisible) {
                mViewBinding.yellowNav.setData(it)
            }
        }
        // The shared bottom-refresh signal reloads the current child only while this fragment is
        // visible.
        wealthDataViewModel.mBottomRefresh.observe(this) {
            if (mVisible) {
                refreshTabContentIfNeeded()
            }
        }
        mViewModel.getLedgerStatisticalInfoLiveData().observe(this) {
            // Stops the spinner first so it also ends on the empty paths below.
            mViewBinding.refreshLayout.finishRefresh()
            // A null response or a null queryType shows the empty-account view and returns without
            // touching the caches or the header.
            if (it?.queryType == null) {
                mViewBinding.includeEmptyAccount.root.setVisible()
                return@observe
            }
            when (it.queryType) {
                // For type 3, an empty asset list shows the empty-account view; otherwise that
                // view is hidden and the yellow nav bar is requested if logged in. Types 1 and 2
                // only update their cache.
                3 -> {
                    assetInfo = it
                    if (assetInfo?.assetTypeInfoList.isNullOrEmpty()) {
                        mViewBinding.includeEmptyAccount.root.setVisible()
                    } else {
                        mViewBinding.includeEmptyAccount.root.setGone()
                        requestYellowNavIfLoggedIn()
                    }
                }

                2 -> {
                    targetInfo = it
                }

                1 -> {
                    platformInfo = it
                }
            }
            // updateHeader always writes the cached values. refreshSummary then calls it again
            // when amounts are visible, or masks the numbers just written when they are hidden.
            updateHeader(selectedTab)
            refreshSummary()
        }
        mViewModel.getWealthUiDataLiveData().observe(this) {
            // Looks up behaviorType 20. userOperation 2 means hidden; any other value, or no
            // entry, means shown and is stored as 1. Example: an entry with userOperation 2 stores
            // 2, sets the flag to false and shows the closed eye.
            val amiData = mViewModel.findUiDataByBehaviorType(it.list, 20)
            SharedPrefsManager.saveUserOperation(amiData?.userOperation ?: 1)
            isAmountVisible = amiData?.userOperation != 2
            if (isAmountVisible) {
                mViewBinding.accountHead.eyeIcon.setImageResource(R.drawable.icon_new_account_eye)
            } else {
                mViewBinding.accountHead.eyeIcon.setImageResource(R.drawable.icon_new_account_eye_close)
            }
            refreshSummary()
        }
        mViewModel.getCheckBannerLiveData().observe(this) {
            // An empty floor list hides the banner but still requests banners. Each floor with
            // code 6 hides it, and each other floor sets up the pager and requests banners again.
            // With several floors, the last one decides the immediate visibility, while any banner
            // response is later handled by showBanners.
            if (it.udsFloorInfoVOS.isEmpty()) {
                hideBanner()
                mViewModel.getBanner()
            } else {
                it.udsFloorInfoVOS.forEach { item ->
                    when (item.floorCode) {
                        6 -> {
                            hideBanner()
                        }

                        else -> {
                            setupViewPager()
                            mViewModel.getBanner()
                        }
                    }
                }
            }
        }
        mViewModel.getBannerLiveData().observe(this) {
            showBanners(it.marketingResponses)
        }
        mViewModel.getBonusLiveData().observe(this) {
            // context is null when the fragment is not attached; it is passed to showBonus as is.
            val context = context
            bubblePointManager.showBonus(context, it)
        }
        // On login, the caches are dropped, both children's states are collapsed and the page
        // returns to tab 0. Any exception, such as one from children not yet initialized, is
        // swallowed.
        LiveEventBus.instance.with("key_logined").observe(this) {
            try {
                assetInfo = null
                platformInfo = null
                targetInfo = null
                accountAssetsFragment.setExpandedState(false)
                accountPlatformFragment.setShowMore(false)
                selectTab(0)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Sends the same parameters as requestYellowNavIfLoggedIn but without its login check.
     */
    fun requestYellowNav() {
        mViewModel.yellowNav(
            hashMapOf<String, Any>(
                "navBarType" to "23003",
                "nfbDivCode" to "NEW_LEDGER_YELLOW_BAR"
            )
        )
    }

    @SuppressLint("SetTextI18n")
    private fun updateHeader(index: Int) {
        mViewBinding.accountHead.byAssets.setTextColor(resources.getColor(R.color.half_white))
        mViewBinding.accountHead.byPlatform.setTextColor(resources.getColor(R.color.half_white))
        mViewBinding.accountHead.byTarget.setTextColor(resources.getColor(R.color.half_white))
        mViewBinding.includeEmptyTarget.byAssets.setTextColor(resources.getColor(R.color.half_white))
        mViewBinding.includeEmptyTarget.byPlatform.setTextColor(resources.getColor(R.color.half_white))
        mViewBinding.includeEmptyTarget.byTarget.setTextColor(resources.getColor(R.color.half_white))
        when (index) {
            // Shows the detail row and both bottom layouts. When assetInfo is null, the three
            // numbers keep whatever text they had.
            0 -> {
                mViewBinding.includeEmptyTarget.root.setGone()
                mViewBinding.accountHead.arrowIcon.setGone()
                mViewBinding.accountHead.bottomUpdate.setVisible()
                mViewBinding.includeEmptyTarget.byAssets.setTextColor(resources.getColor(R.color.white))
                mViewBinding.accountHead.lsmxIconLayout.setVisible()
                mViewBinding.accountHead.lsmxTextLayout.setVisible()
                mViewBinding.accountHead.bottomNumberLayout.setVisible()
                mViewBinding.accountHead.bottomTitleLayout.setVisible()
                mViewBinding.accountHead.centerIcon.setImageResource(R.drawable.icon_by_assets)
                mViewBinding.accountHead.centerTitle.text = resources.getString(R.string.total_asset)
                mViewBinding.accountHead.root.background = AppCompatResources.getDrawable(
                    requireContext(), R.drawable.shape_1e3254_corner_top_16dp
                )
                mViewBinding.accountHead.byAssets.setTextColor(resources.getColor(R.color.white))
                assetInfo?.let {
                    mViewBinding.accountHead.centerNumber.text =
                        BigDecimal(it.totalAmount ?: "0.00").globalForm()
                    mViewBinding.accountHead.bottomLeftNumber.text =
                        BigDecimal(it.totalIncome ?: "0.00").globalForm()
                    mViewBinding.accountHead.bottomRightNumber.text =
                        BigDecimal(it.yesterdayOrToday ?: "0.00").globalForm()
                    // incomeType 2 switches the right title to the today label and shows the
                    // warning icon; any other value, including null, uses the return label and
                    // hides the icon.
                    when (it.incomeType) {
                        2 -> {
                            mViewBinding.accountHead.bottomRightTitle.text =
                                resources.getString(R.string.cumulative_rate_today)
                            mViewBinding.accountHead.warningIcon.setVisible()
                        }

                        else -> {
                            mViewBinding.accountHead.bottomRightTitle.text =
                                resources.getString(R.string.cumulative_rate_return)
                            mViewBinding.accountHead.warningIcon.setGone()
                        }
                    }
                }
            }

            1 -> {
                mViewBinding.includeEmptyTarget.root.setGone()
                mViewBinding.accountHead.bottomUpdate.setVisible()
                mViewBinding.accountHead.arrowIcon.setVisible()
                mViewBinding.includeEmptyTarget.byPlatform.setTextColor(resources.getColor(R.color.white))
                mViewBinding.accountHead.lsmxIconLayout.setGone()
                mViewBinding.accountHead.lsmxTextLayout.setGone()
                mViewBinding.accountHead.bottomNumberLayout.setVisible()
                mViewBinding.accountHead.bottomTitleLayout.setVisible()
                mViewBinding.accountHead.centerIcon.setImageResource(R.drawable.icon_by_platform)
                mViewBinding.accountHead.centerTitle.text = resources.getString(R.string.total_asset)
                mViewBinding.accountHead.root.background = AppCompatResources.getDrawable(
                    requireContext(), R.drawable.shape_3f1b0c_corner_top_16dp
                )
                mViewBinding.accountHead.byPlatform.setTextColor(resources.getColor(R.color.white))
                // Without platformInfo, each number is reset to zero, with the rate shown as a
                // percent; the title and warning icon are left as they were.
                if (platformInfo == null) {
                    mViewBinding.accountHead.centerNumber.text =
                        BigDecimal("0.00").globalForm()
                    mViewBinding.accountHead.bottomLeftNumber.text =
                        BigDecimal("0.00").globalForm()
                    mViewBinding.accountHead.bottomRightNumber.text =
                        BigDecimal("0.00").globalPercentForm()
                }
                platformInfo?.let {
                    mViewBinding.accountHead.centerNumber.text =
                        BigDecimal(it.totalAmount ?: "0.00").globalForm()
                    mViewBinding.accountHead.bottomLeftNumber.text =
                        BigDecimal(it.totalIncome ?: "0.00").globalForm()
                    // The rate is only written while amounts are visible; when they are hidden,
                    // refreshSummary masks this field afterwards anyway.
                    if (isAmountVisible) {
                        if (selectedRateType == requireActivity().getString(R.string.acc_earnings_rate)) {
                            mViewBinding.accountHead.bottomRightNumber.text =
                                BigDecimal(platformInfo?.rateOfReturnMap?.grandTotal ?: "0.00").globalPercentForm()
                        } else if (selectedRateType == requireActivity().getString(R.string.expected_annual_wealth_report)) {
                            mViewBinding.accountHead.bottomRightNumber.text =
                                BigDecimal(platformInfo?.rateOfReturnMap?.annualized ?: "0.00").globalPercentForm()
                        } else if (selectedRateType == requireActivity().getString(R.string.money_add_income)) {
                            mViewBinding.accountHead.bottomRightNumber.text =
                                BigDecimal(platformInfo?.rateOfReturnMap?.fundingWeighting ?: "0.00").globalPercentForm()
                        } else if (selectedRateType == requireActivity().getString(R.string.property_tips)) {
                            mViewBinding.accountHead.bottomRightNumber.text =
                                BigDecimal(platformInfo?.rateOfReturnMap?.timeWeight ?: "0.00").globalPercentForm()
                        }
                    }
                    // The title always shows the selected label, even when no rate branch matched.
                    mViewBinding.accountHead.bottomRightTitle.text = selectedRateType
                    mViewBinding.accountHead.warningIcon.setGone()
                }
            }

            // Hides both bottom rows and shows only the target count, which defaults to 0.
            // bottomUpdate becomes invisible rather than gone. This branch leaves the empty-target
            // row's visibility unchanged.
            2 -> {
                mViewBinding.includeEmptyTarget.byTarget.setTextColor(resources.getColor(R.color.white))
                mViewBinding.accountHead.bottomUpdate.setInvisible()
                mViewBinding.accountHead.arrowIcon.setGone()
                mViewBinding.accountHead.lsmxIconLayout.setGone()
                mViewBinding.accountHead.lsmxTextLayout.setGone()
                mViewBinding.accountHead.bottomNumberLayout.setGone()
                mViewBinding.accountHead.bottomTitleLayout.setGone()
                mViewBinding.accountHead.centerIcon.setImageResource(R.drawable.icon_by_target)
                mViewBinding.accountHead.centerTitle.text = resources.getString(R.string.total_target)
                mViewBinding.accountHead.root.background = AppCompatResources.getDrawable(
                    requireContext(), R.drawable.shape_332a44_corner_top_16dp
                )
                mViewBinding.accountHead.byTarget.setTextColor(resources.getColor(R.color.white))
                targetInfo?.let {
                    mViewBinding.accountHead.centerNumber.text = (it.totalTargetNum ?: 0).toString()
                    mViewBinding.accountHead.warningIcon.setGone()
                }
            }
        }
    }

    /**
     * A null or empty list hides the banner area. Otherwise the pager is configured again, and the
     * presenter fills it and its indicator from the list.
     */
    private fun showBanners(mutableList: ArrayList<MarketingResponse>?) {
        if (mutableList.isNullOrEmpty()) {
            hideBanner()
        } else {
            setupViewPager()
            val presenter = HomeBannerListPresenter()
            val context = requireContext()
            val viewPager = mViewBinding.includeEmptyAccount.includeNewAccountBanner.vpTest
            presenter.showBanners(
                context, viewPager, mViewBinding.includeEmptyAccount.includeNewAccountBanner.llTestIndicator, mutableList, false
            )
        }
    }

    /**
     * Besides hiding the banner area, calls resetSort on the platform child each time.
     */
    private fun hideBanner() {
        mViewBinding.includeEmptyAccount.includeNewAccountBanner.root.setGone()
        accountPlatformFragment.resetSort()
    }

    /**
     * Shows the banner area, installs the transformer with both effects on and a 2 px page margin,
     * and calls clearState on the platform child. It runs on every showBanners call and for each
     * non-6 floor, so these settings are reapplied each time.
     */
    private fun setupViewPager() {
        mViewBinding.includeEmptyAccount.includeNewAccountBanner.root.setVisible()
        val scaleAlphaPageTransformer = ScaleAlphaPageTransformer()
        scaleAlphaPageTransformer.setEffects(true, true)
        mViewBinding.includeEmptyAccount.includeNewAccountBanner.vpTest.setPageTransformer(true, scaleAlphaPageTransformer)
        mViewBinding.includeEmptyAccount.includeNewAccountBanner.vpTest.setPageMargin(2)
        accountPlatformFragment.clearState()
    }

    /**
     * Redraws real numbers through updateHeader when visible, or masks them otherwise; both
     * children refresh their lists in either case.
     */
    private fun refreshSummary() {
        if (isAmountVisible) {
            updateHeader(selectedTab)
        } else {
            maskNumbers()
        }
        accountAssetsFragment.notifyAdapterChanged()
        accountPlatformFragment.refreshAdapter()
    }

    /**
     * Only masks the text; the cached responses stay, so the next visible refreshSummary restores
     * the real values.
     */
    private fun maskNumbers() {
        with(mViewBinding.accountHead) {
            centerNumber.maskText()
            bottomLeftNumber.maskText()
            bottomRightNumber.maskText()
        }
    }

    // Reloads the ledger query type that belongs to the selected tab
    private fun onRefresh() {
        // Also reloads UI data, so the stored visibility is read again on each pull. Tabs map to
        // query types as 0 to 3, 1 to 1 and 2 to 2, matching how the ledger observer fills the
        // caches.
        mViewModel.getWealthUIData()
        when (selectedTab) {
            0 -> loadLedgerType(3)
            1 -> loadLedgerType(1)
            2 -> loadLedgerType(2)
        }
    }

    /**
     * Requests one ledger query type; the result arrives through getLedgerStatisticalInfoLiveData.
     */
    fun loadLedgerType(type: Int) {
        mViewModel.queryFirstLevelLabelInfo(type)
    }

    /**
     * Waits for the view's next global layout, sets its height to screen height times scale, then
     * removes the listener so it runs once. Example: a 2340 px screen with scale 1.04 gives
     * 2433.6, truncated to 2433 px.
     */
    private fun scaleViewOnLayout(view: View, scale: Float) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.setHeight((DisplayUtils.getScreenHeight() * scale).toInt())
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun scaleIconView() {
        val iv = mViewBinding.includeEmptyTarget.iv
        scaleViewOnLayout(iv, 1.04f)
    }

    /**
     * Tab 2 has no child refresh here; the spinner is stopped for every tab.
     */
    fun refreshTabContentIfNeeded() {
        when (selectedTab) {
            0 -> accountAssetsFragment.refreshData()
            1 -> accountPlatformFragment.refreshData()
        }
        mViewBinding.refreshLayout.finishRefresh()
    }

    /**
     * Each branch shows one child and hides the other two, commits synchronously, records
     * displayedTab and informs AssetDetailTracker. Any other index changes nothing.
     */
    private fun switchTab(index: Int) {
        when (index) {
            0 -> {
                childFragmentManager.beginTransaction().show(accountAssetsFragment)
                    .hide(accountPlatformFragment).hide(accountTargetFragment)
                    .commitNowAllowingStateLoss()
                displayedTab = 0
                AssetDetailTracker.setSelectedEntrance(0)
            }

            1 -> {
                childFragmentManager.beginTransaction().show(accountPlatformFragment)
                    .hide(accountAssetsFragment).hide(accountTargetFragment)
                    .commitNowAllowingStateLoss()
                displayedTab = 1
                AssetDetailTracker.setSelectedEntrance(1)
            }

            2 -> {
                childFragmentManager.beginTransaction().show(accountTargetFragment)
                    .hide(accountAssetsFragment).hide(accountPlatformFragment)
                    .commitNowAllowingStateLoss()
                displayedTab = 2
                AssetDetailTracker.setSelectedEntrance(2)
            }
        }
    }

    /**
     * Order matters: header and child first, then selectedTab, then refreshSummary, which draws
     * from selectedTab.
     */
    private fun selectTab(index: Int) {
        updateHeader(index)
        switchTab(index)
        // Uses the tab being switched to
        mViewBinding.accountHead.bottomRightNumber.isEnabled = index == 0
        selectedTab = index
        refreshSummary()
    }


    override fun lazyLoadData() {
    }

    /**
     * Cleared only inside the logged-in branch of onResume, so checkBanner runs on the first
     * resume that happens while logged in.
     */
    private var firstResume = true

    override fun onDestroy() {
        super.onDestroy()
        // Hides any bonus bubble still shown when the fragment is destroyed.
        bubblePointManager.hideBubble()
    }

    override fun onPause() {
        super.onPause()
        // Both trackers record leaving the page on every pause.
        WealthTracker.trackPageLeave()
        MoneyPageTabTracker.trackPageLeave()
    }

    override fun onResume() {
        super.onResume()
        // Announces this page and the currently shown child to the trackers again on every resume.
        NewRecordFlowTracker.setCurrentEntrance(0)
        AssetDetailTracker.setSelectedEntrance(displayedTab)
        WealthTracker.onTabSelected(0)
        MoneyPageTabTracker.trackPageView(0)
        // While logged in, all three ledger types are reloaded on each resume, filling every cache
        // regardless of the selected tab. UI data is reloaded each time, and banners are checked
        // only once.
        if (UserSession.isEngineLoggedIn) {
            mViewModel.queryFirstLevelLabelInfo(1)
            mViewModel.queryFirstLevelLabelInfo(2)
            mViewModel.queryFirstLevelLabelInfo(3)
            if (firstResume) {
                mViewModel.checkBanner()
            }
            mViewModel.getWealthUIData()
            firstResume = false
        }
    }

    /**
     * Same request as requestYellowNav, sent only while logged in; the ledger observer calls it
     * when the asset response has entries.
     */
    fun requestYellowNavIfLoggedIn() {
        if (UserSession.isEngineLoggedIn) {
            mViewModel.yellowNav(
                hashMapOf<String, Any>(
                    "navBarType" to "23003",
                    "nfbDivCode" to "NEW_LEDGER_YELLOW_BAR"
                )
            )
        }
    }

    /**
     * Stores 2 locally and sends behaviorType 20 with userOperate 2, the value the UI-data
     * observer reads back as hidden.
     */
    fun hideAmounts() {
        SharedPrefsManager.saveUserOperation(2)
        mViewModel.updateWealthUIData(behaviorType = 20, userOperate = 2)
    }

    /**
     * Stores and sends 1, which the UI-data observer reads back as shown.
     */
    fun showAmounts() {
        SharedPrefsManager.saveUserOperation(1)
        mViewModel.updateWealthUIData(behaviorType = 20, userOperate = 1)
    }
}
