/*
 * Hosts the asset statistics screen: a collapsing header with investment amounts sits above a
 * two-page pager (property statistics, insurance), and the pages are switched only by the header's
 * tab images. initExtras builds the header, the pager and the add-insurance sheet; initData then
 * asks PropertyViewModel to refresh, and its HTTP state reaches the header through onHttpState and
 * the cached propertyResp. propertyDataModel.hideStatus is shared state: the eye toggle flips it,
 * onStart sets it, and each observed change re-renders the cached response. Signals from the
 * insurance view model drive the add-policy hint views and the sheet's selected member, while
 * asset-update and notify events re-run initData.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.viewmodels.NotifyViewModel
import com.brivarex.fintechapp.journey.account.activities.AuthenticationActivity
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity
import com.brivarex.fintechapp.journey.account.beans.request.SyncINSHCheckReq
import app.tracking.AnalyticsTracker
import app.tracking.InsuranceTracker
import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.wealth.beans.response.FourMoneyHomeCard
import com.brivarex.fintechapp.journey.wealth.fragments.PropertyStatisticalFragment
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.bean.Info
import com.brivarex.fintechapp.journey.common.arch.ext.handleState as handleHttpState
import com.brivarex.fintechapp.journey.common.arch.ext.request as launchHttp
import com.brivarex.fintechapp.journey.common.arch.ext.request as launchHttpDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickWithDelay
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.AddInsuranceMethodBottomSheet
import com.brivarex.fintechapp.journey.common.widget.PropertyNetSheet
import com.brivarex.fintechapp.journey.databinding.ActivityPropertyStatisticalBinding
import com.brivarex.fintechapp.journey.databinding.ViewPropertyStatisticalBinding
import com.brivarex.fintechapp.journey.insurance.beans.SyncInsuranceResp
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.InsuranceFragment
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceDataViewModel
import com.brivarex.fintechapp.journey.wealth.beans.response.PropertyResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject

/**
 * tabIndex and insuranceSelected must change together: both tab handlers update them as a pair,
 * and onPause/onResume report insuranceSelected to analytics.
 */
@AndroidEntryPoint
class PropertyStatisticalActivity : Hilt_PropertyStatisticalActivity<ActivityPropertyStatisticalBinding>() {
  /** The asset API (desensitize behaviour); the app's Dagger graph injects nothing into this screen. */
  private val api get() = WealthApiManager.getAssetApi()

  /** Carries the insurance sync check (syncINSHCheck). */
  private val mineApi get() = ApiServiceHolder.getService()
  /**
   * Assigned in initPermissions during initExtras; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var permissionsRequest: PermissionRequester

  // Lazy

  val insuranceDataVm: InsuranceDataViewModel by viewModels()

  val propertyViewModel by viewModels<PropertyViewModel>()

  /**
   * Activity-scoped holder of hideStatus, the scroll position and the collapse and header events;
   * hideStatus alone decides whether amounts are masked.
   */
  val propertyDataModel by viewModels<PropertyDataModel>()

  /**
   * Resolved on first access from the application-wide provider, so it is the same instance other
   * screens get; if application is not a MainApplication, requireNonNull throws
   * NullPointerException at that first access in initObserve.
   */
  private val notifyVm: NotifyViewModel by lazy {
    val app = Objects.requireNonNull(application as? MainApplication, "请携带App")
    app!!.getAppViewModelProvider().get(NotifyViewModel::class.java)
  }

  // Normal

  var sourceType = 1

  /**
   * Created in initExtras and null until then, which is why the ivNet click uses a safe call.
   */
  var netSheet: PropertyNetSheet? = null
    private set

  /**
   * Current tab index
   */
  var tabIndex = 0

  // Nullable

  var propertyResp: PropertyResp? = null
    private set

  /**
   * Inflated without a parent in initExtras and then added to mBinding.coll; initListeners reads
   * it, so it must be inflated before the listeners are set.
   */
  lateinit var headerBinding: ViewPropertyStatisticalBinding

  /**
   * Mirrors tabIndex == 1 and is what analytics receives, so the page reported as shown or hidden
   * matches the visible tab.
   */
  private var insuranceSelected = false

  /**
   * Built once in initExtras behind a null check; the three add-policy views all show this same
   * instance.
   */
  private var addInsuranceSheet: AddInsuranceMethodBottomSheet? = null

  val fragments = arrayListOf<Fragment>()

  /**
   * Becomes pager page 1 only if it is set before setupPresenter runs; otherwise the pager has
   * just the property page.
   */
  var insuranceFragment: InsuranceFragment? = null
    private set

  // StartActivityForResult

  private val insuranceLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    onInsuranceResult(result)
  }

  override fun getLayoutId() = R.layout.activity_property_statistical

  /**
   * All three add-policy entry points show the same sheet and log the same tracker event with
   * false.
   */
  override fun initListeners() {
    super.initListeners()
    initPresenter()
    // popup click header
    mBinding.recordImage.clickWithDelay {
      addInsuranceSheet?.show()
      InsuranceTracker.onBottomAddPolicyClick(false)
    }
    mBinding.newHandButton.clickWithDelay {
      addInsuranceSheet?.show()
      InsuranceTracker.onBottomAddPolicyClick(false)
    }
    mBinding.newHandImage.clickWithDelay {
      addInsuranceSheet?.show()
      InsuranceTracker.onBottomAddPolicyClick(false)
    }
    // eye hide/show
    headerBinding.let { b ->
      b.llEye.clickWithDelay {
        // The flip comes first, so select(2, 1) yields the value for the new state; that value is
        // posted as a boolean (state == 1), saved, and sent through updateUserBehavior.
        propertyDataModel.hideStatus.toggle()
        val state = propertyDataModel.hideStatus.select(2, 1)
        EventBus.instance.with("mine_show_and_hint").postValue(state == 1)
        saveDesensitize(state)
        // 请求接口变脱敏标识
        launchHttp(
          view = this,
          api = {
            api.updateUserBehavior(20, propertyDataModel.hideStatus.select(2, 1))
          },
          httpCallBack = HttpCallBack({ r ->

          }),
          httpParams = HttpParams.normal()
        )
      }
      b.ivNet.clickWithDelay {
        netSheet?.show()
      }
      // Insurance
      b.tvInsurance.clickWithDelay {
        // A tap on the tab that is already active returns early, so analytics never gets a
        // hide/show pair for the same page.
        if (tabIndex == 1) return@clickWithDelay
        AnalyticsTracker.trackInsuranceTab()
        tabIndex = 1
        // The old page is reported hidden before insuranceSelected flips, then the new page is
        // reported shown.
        AnalyticsTracker.pageHidden(insuranceSelected)
        insuranceSelected = true
        AnalyticsTracker.pageShown(insuranceSelected)
        // Passing false jumps straight to the page without a scroll animation.
        mBinding.vp2Statistical.setCurrentItem(tabIndex, false)
        toggleHeader(true)
        b.tvProperty.setImageResource(R.drawable.assets_tab_invest_normal)
        b.tvInsurance.setImageResource(R.drawable.assets_tab_insurance_selected)
      }
      // Property
      b.tvProperty.clickWithDelay {
        if (tabIndex == 0) return@clickWithDelay
        AnalyticsTracker.trackInvestTab()
        tabIndex = 0
        AnalyticsTracker.pageHidden(insuranceSelected)
        insuranceSelected = false
        AnalyticsTracker.pageShown(insuranceSelected)
        mBinding.vp2Statistical.setCurrentItem(tabIndex, false)
        toggleHeader(false)
        b.tvProperty.setImageResource(R.drawable.assets_tab_invest_selected)
        b.tvInsurance.setImageResource(R.drawable.assets_tab_insurance_normal)
        // Leaving insurance also hides the new-hand hint views; entering insurance restores only
        // recordImage, through toggleHeader.
        mBinding.newHandImage.hide()
        mBinding.newHandButton.hide()
      }
    }
  }

  /** Top bars (expanded and collapsed): back closes the screen. */
  private fun initPresenter() {
    mBinding.top.backButton.clickWithDelay { onBackPressed() }
    mBinding.darkTop.backButton.clickWithDelay { onBackPressed() }
  }

  /**
   * Pages of vp2Statistical in tab order (0 property statistics, 1 insurance); tabs switch them
   * through setCurrentItem only.
   */
  private fun setupPresenter() {
    // Clearing first keeps a repeated call from adding duplicate pages.
    fragments.clear()
    fragments.add(PropertyStatisticalFragment.create())
    insuranceFragment?.let { fragments.add(it) }
    mBinding.vp2Statistical.adapter = ViewPager2Adapter(this, fragments)
    // Swiping is disabled so the visible page cannot drift away from tabIndex and the tab images.
    mBinding.vp2Statistical.isUserInputEnabled = false
  }

  /** Header amounts of the investment card, masked while amounts are hidden. */
  private fun showFourMoneyCard(card: FourMoneyHomeCard?) {
    // hidden goes to maskText for every amount; the three income fields also pass through
    // applyAmountColor, while the asset total does not.
    val hidden = propertyDataModel.hideStatus.getBool()
    headerBinding.tvMoney.setTextOrDefault(card?.investmentAssetMoney, number = true).maskText(hidden).applyText()
    headerBinding.tvTotal.setTextOrDefault(card?.totalIncome, number = true).applyAmountColor().maskText(hidden).applyText()
    headerBinding.tvYes.setTextOrDefault(card?.yesterdayIncome, number = true).applyAmountColor().maskText(hidden).applyText()
    headerBinding.tvNow.setTextOrDefault(card?.todayIncome, number = true).applyAmountColor().maskText(hidden).applyText()
  }

  private fun initPermissions() {
    permissionsRequest = PermissionRequester()
    permissionsRequest.attachActivity(this)
  }

  private fun bindFourMoneyCard(resp: PropertyResp?) {
    // Caching the response lets onToggleChanged re-render the header without a new request.
    propertyResp = resp
    showFourMoneyCard(resp?.fourMoneyHomeCard)
  }

  override fun initExtras(savedInstanceState: Bundle?) {
    super.initExtras(savedInstanceState)
    netSheet = PropertyNetSheet(this)
    headerBinding = ViewPropertyStatisticalBinding.inflate(
      LayoutInflater.from(this),
      null,
      false
    )
    insuranceFragment = InsuranceFragment.createInstance(0)
    setupPresenter()
    initPermissions()
    mBinding.coll.addView(headerBinding.root)
    // The null check keeps a single sheet even if initExtras runs again on the same instance.
    if (addInsuranceSheet == null) {
      addInsuranceSheet = AddInsuranceMethodBottomSheet(
        ctx = this,
        model = insuranceDataVm,
        addBackBlock = {
          if (insuranceDataVm.isInsuranceLoaded)
            insuranceDataVm.insuranceGuide.setTrue()
        },
        dismissBlock = {
          insuranceDataVm.insuranceGuide.setTrue()
        },
        block = {
          launchHttpDefault(
            view = this,
            api = { mineApi.syncINSHCheck(SyncINSHCheckReq(1, "")) },
            httpCallBack = HttpCallBack({ r: SyncInsuranceResp? ->
              r?.apply {
                // realNameFlag true opens AuthenticationActivity; false opens
                // RealNameAuthenticationActivity with isComeFourMoney. Both return through
                // insuranceLauncher, and a null response launches nothing.
                if (realNameFlag) {
                  val intent = Intent(this@PropertyStatisticalActivity, AuthenticationActivity::class.java)
                  insuranceLauncher.launch(intent)
                } else {
                  val intent = Intent(this@PropertyStatisticalActivity, RealNameAuthenticationActivity::class.java).apply {
                    putExtra("isComeFourMoney", true)
                  }
                  insuranceLauncher.launch(intent)
                }
              }
            })
          )
        }
      )
    }
    // init statistical_pager switch

    if (intent.getStringExtra("property_statistical") == "2") {
      // A property_statistical extra of "2" starts on the insurance tab by simulating a tab tap,
      // which runs the full switch path, analytics included.
      headerBinding.tvInsurance.performClick()
    }
    // Gets -1 when the extra is absent.
    propertyDataModel.scrollPosition().value =
      intent.getIntExtra("scrollPosition", -1)
  }

  override fun initData() {
    super.initData()
    // The refresh result arrives through propertyViewModel.httpState(), which initObserve routes
    // to onHttpState.
    propertyViewModel.refresh()
  }

  override fun initObserve() {
    super.initObserve()
    propertyDataModel.collapseEvent().observe(this) { collapse ->
      collapseAppBar(collapse)
    }
    // promptFlag drives the new-hand hint, holdRecordMemberId sets the sheet's memberId, and
    // petRecordPosition sets the sheet's selected member.
    insuranceDataVm.promptFlag.observe(this) { i -> onTabSignal(i) }
    insuranceDataVm.holdRecordMemberId.observe(this) { time -> onAssetTimeChanged(time) }
    insuranceDataVm.petRecordPosition.observe(this) { count -> onInsuranceCountChanged(count) }
    propertyDataModel.headerVisibleEvent().observe(this) { v ->
      onHeaderVisibilityChanged(v)
    }
    // Any update_asset_success event, whatever its payload, reloads the data.
    EventBus.instance.channel("update_asset_success").observe(this) { onAssetUpdated(it) }
    propertyViewModel.httpState().observe(this) { onHttpState(it) }
    propertyDataModel.hideStatus.observe(this) { desensitize ->
      onToggleChanged(desensitize)
    }
    // Every info event reloads the data; its content is not read.
    notifyVm.infoEvent().observe(this) { n -> onInfoChanged(n) }
  }

  private fun onInsuranceResult(result: ActivityResult) {
    // Neither the result code nor the data is read; any return from the launched screen sets
    // insuranceGuide.
    insuranceDataVm.insuranceGuide.setTrue()
  }

  private fun toggleHeader(isInsurance: Boolean) {
    // 当前为保险 tab
    if (isInsurance) {
      mBinding.recordImage.show()
    } else {
      mBinding.recordImage.hide()
    }
  }

  /**
   * Public entry that re-runs initData, used here by the asset-update event.
   */
  fun refreshData() {
    initData()
  }

  private fun collapseAppBar(collapse: Boolean) {
    mBinding.appbar.setExpanded(/* expanded = */ false, /* animate = */ true)
  }

  private fun onTabSignal(integer: Int?) {
    // Only the value 1 acts, and isBannerShown limits the hint to once per InsuranceDataViewModel
    // instance.
    if (integer == 1) {
      val b = mBinding
      if (!insuranceDataVm.isBannerShown) {
        insuranceDataVm.isBannerShown = true
        b.recordImage.hide()
        b.newHandButton.show()
        b.newHandImage.show()
        // After 5000 ms the hint gives way to recordImage, but only if the insurance tab is still
        // active at that moment.
        b.newHandButton.postDelayed({
          onDelayedTabHint(b)
        }, 5000)
      }
    }
  }

  private fun onDelayedTabHint(b: ActivityPropertyStatisticalBinding) {
    // If the user has moved to the property tab, the hint views stay as the tab handler left them
    // (hidden).
    when (tabIndex) {
      1 -> {
        b.newHandImage.hide()
        b.newHandButton.hide()
        b.recordImage.show()
      }

      else -> {}
    }
  }

  private fun onAssetTimeChanged(time: Long) {
    // The observed holdRecordMemberId value is passed straight through as the sheet's memberId.
    addInsuranceSheet?.memberId = time
  }

  private fun onInsuranceCountChanged(count: Int) {
    addInsuranceSheet?.setSelectMember(count)
  }

  private fun onHeaderVisibilityChanged(v: Boolean) {
    toggleHeader(v)
  }

  private fun onAssetUpdated(event: Any?) {
    refreshData()
  }

  private fun onHttpState(it: HttpState<PropertyResp>) {
    handleHttpState(
      it,
      httpCallBack = HttpCallBack({ r: PropertyResp? ->
        headerBinding.llAssetMoney.show()
        bindFourMoneyCard(r)
      })
    )
  }

  private fun onToggleChanged(it: Boolean) {
    // Re-renders from the cached propertyResp, so the masking change needs no network call.
    bindFourMoneyCard(propertyResp)
    // True maps to eye status 0 and false to status 1.
    headerBinding.toggleEye.setStatus(if (it) 0 else 1)
  }

  private fun onInfoChanged(info: Info<*>) {
    initData()
  }

  override fun onPause() {
    super.onPause()
    // Paired with onResume, so each visible period of the current tab is reported as shown and
    // then hidden.
    AnalyticsTracker.pageHidden(insuranceSelected)
  }

  override fun onResume() {
    super.onResume()
    AnalyticsTracker.pageShown(insuranceSelected)
  }

  override fun onStart() {
    // On every start, hideStatus is set to the inverse of desensitize, and the hideStatus observer
    // re-renders the amounts.
    super.onStart()
    //设置使用脱敏数据还是真实数据
    propertyDataModel.hideStatus.setBool(!desensitize)
  }
}
