/*
 * Hosts a three-tab ledger sample screen (by asset, by platform, by target) that swaps a fragment,
 * a background colour and a status panel each time a tab is picked. onCreate builds the tab list,
 * wires the click handlers and observes the view model, then selects tab 0. Selecting a tab pushes
 * the tab's type into MoneyNewAccountSampleViewModel and replaces the fragment in mContainer.
 * Statistics from selectedLiveData go only to the status panel of the current tab. The panels
 * share one masking callback that reads and writes the view model's loading flag.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead.account

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.MoneyNewAccountSampleActivityBinding
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.view.AccumulatedIncomeSheet
import com.brivarex.fintechapp.journey.wealth.view.ByTargetSheet
import com.brivarex.fintechapp.journey.common.arch.loading.LoadingStatus
import app.tracking6.LedgerExampleTracker

class MoneyNewAccountSampleActivity : AppCompatActivity() {
    private lateinit var binding: MoneyNewAccountSampleActivityBinding

    private lateinit var mMoneyNewAccountSampleViewModel: MoneyNewAccountSampleViewModel

    /**
     * Position of the current tab in tabs, not the tab's query type; tabs and tabTitles share the
     * same index order.
     */
    private var selectedIndex = 0
    private val tabs = ArrayList<Tab>()
    private val tabTitles = arrayListOf("按资产TAB", "按平台TAB", "按目标TAB")
    /**
     * Lets selectTab skip tab-click tracking for the automatic selection made in onCreate, so only
     * user clicks are tracked.
     */
    private var firstLaunch = true

    private fun initTabs() {

        // The list order decides the index: 0 is assets (type 3), 1 is platform (type 1), 2 is
        // target (type 2). onSheetButtonClick relies on index 1 holding a StatusPlatform.
        tabs.add(
            Tab(
                3,
                binding.tvByAssets,
                AssetStatusPanel(callbacks),
                SampleAssetFragment::class.java,
                Color.parseColor("#FF1E3254")
            )
        )
        tabs.add(
            Tab(
                1,
                binding.tvByPlatform,
                StatusPlatform(callbacks),
                SamplePlatformFragment::class.java,
                Color.parseColor("#3F1B0C")
            )
        )
        tabs.add(
            Tab(
                2,
                binding.tvByTarget,
                TargetStatusPanel(callbacks),
                SampleTargetFragment::class.java,
                Color.parseColor("#FF332A44")
            )
        )
        selectedIndex = 0
    }

    /**
     * The icon is INVISIBLE on tab 2, so the else branch in practice serves the platform tab.
     */
    private fun onSheetButtonClick(it: View) {
        if (selectedIndex == 0) {
            val sheet = ByTargetSheet()
            sheet.withFragmentManager(supportFragmentManager).show()
        } else {
            // The platform panel's selected metric picks the sheet page. For example, the expected
            // annual report metric opens AccumulatedIncomeSheet at position 1. A metric that
            // matches none of the four strings opens no sheet.
            val platformStatus = (tabs[1].status as StatusPlatform).selectedMetric
            when (platformStatus) {
                getString(R.string.acc_earnings_rate) -> {
                    AccumulatedIncomeSheet().withFragmentManager(supportFragmentManager)
                        .withPosition(0).show()

                }
                getString(R.string.expected_annual_wealth_report) -> {
                    AccumulatedIncomeSheet().withFragmentManager(supportFragmentManager)
                        .withPosition(1).show()
                }
                getString(R.string.money_add_income) -> {
                    AccumulatedIncomeSheet().withFragmentManager(supportFragmentManager)
                        .withPosition(2).show()
                }
                getString(R.string.property_tips) -> {
                    AccumulatedIncomeSheet().withFragmentManager(supportFragmentManager)
                        .withPosition(3).show()
                }
            }
        }
    }

    private fun onCloseClick(it: View) {
        finish()
    }

    private fun onAppointmentClick(it: View) {
        // The same scene argument goes either straight to PWPActivity or through login.
        val args: Array<Pair<String, Any?>> = arrayOf("key_appointment_scenes" to 40)
        if(LoginGuard.isLoggedIn()) {
            Internals.startActivity(
                this,
                PWPActivity::class.java,
                args
            )
        } else {
            // When not logged in, the login screen gets a jump flag, the PWPActivity class name
            // and the spread scene argument. The tracker call below runs in both branches.
            LoginGuard.launchLogin(this, "key_need_jump" to true,
                "key_target_intent" to PWPActivity::class.java.name,
                *args)
        }
        LedgerExampleTracker.trackBookPlanner()
    }

    private fun onBackClick(it: View) {

        LedgerExampleTracker.trackExitExample()

        finish()
    }


    private fun onTabClick(it: View) {
        selectTabView(it as TextView)
    }

    private fun selectTab(index: Int) {
        if (!this.firstLaunch) {
            LedgerExampleTracker.trackTabClick(tabTitles[index])
        } else {
            this.firstLaunch = false
        }
        // Hides the warning icon on the target tab, which is also the only tab whose click
        // onSheetButtonClick does not handle separately.
        if (index == 2) {
            binding.ivWarning.visibility = View.INVISIBLE
        } else {
            binding.ivWarning.visibility = View.VISIBLE
        }
        val tab = tabs[index]
        val type = tab.type
        val status = tab.status
        val clazz = tab.clazz
        val bg = tab.bg

        // Must run before the new fragment is attached, so the view model already holds the new
        // tab's query type.
        mMoneyNewAccountSampleViewModel.setQueryType(type)
        binding.loadingView.applyStatus(status)
        binding.mTop.setBackgroundColor(bg)
        //获取支持库的Fragment管理器
        val fm: FragmentManager = supportFragmentManager
        //开启事务
        val transaction: FragmentTransaction = fm.beginTransaction()
        //添加一个Fragment
        transaction.replace(R.id.mContainer, clazz.newInstance(), "sample").commit()

    }

    private fun selectTabView(tabView: TextView) {
        // Dims every tab to half-opaque white and records the index of the clicked view. If the
        // view is not among the tabs, selectedIndex keeps its old value.
        tabs.forEachIndexed { index, tab ->
            tab.tab.setTextColor(Color.parseColor("#80FFFFFF"))
            if (tabView == tab.tab) {
                selectedIndex = index
            }
        }
        tabView.setTextColor(Color.WHITE)
        selectTab(selectedIndex)
    }


    //region Statistics
    private fun fill(
        resp: LedgerStatisticalInfoResp
    ) {
        // Only the current tab's panel is updated. A panel on another tab keeps its last data
        // until selectedLiveData emits again while that tab is selected.
        val statusObject = tabs[selectedIndex].status
        when (statusObject) {
            is AssetStatusPanel -> {
                statusObject.updateLedgerInfo(resp)
            }
            is StatusPlatform -> {
                statusObject.updateLedgerInfo(resp)
            }
            is TargetStatusPanel -> {
                statusObject.updateLedgerInfo(resp)
            }
        }
    }
    //endregion

    //region Call Backs
    private val callbacks = object : BalanceVisibilityListener {
        // Reads the view model through lateinit, so the panels must not call this before onCreate
        // assigns the view model.
        override fun isMasked(): Boolean {
            return mMoneyNewAccountSampleViewModel.isLoading()
        }

        override fun setMasked(masked: Boolean) {
            mMoneyNewAccountSampleViewModel.setLoading(masked)
        }
    }
    //endregion

    //region Activity Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MoneyNewAccountSampleActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        LiveDataBus
            .getInstance()
            .getOrCreateLiveData("key_show_sample_alert_dialog", Any::class.java)
            .observe(this){
                SampleMessageDialogFragment().show(supportFragmentManager,"SampleMessageDialogFragment")
            }
        binding.ivWarning.setOnClickListener { onSheetButtonClick(it) }
        // Assigned before initTabs and selectTabView, because the callbacks and selectTab use the
        // view model.
        mMoneyNewAccountSampleViewModel = ViewModelProvider(this)[MoneyNewAccountSampleViewModel::class.java]

        binding.backImg.setOnClickListener {
            onCloseClick(it)
        }
        binding.linkLabel.setOnClickListener {
            onAppointmentClick(it)
        }
        binding.backLabel.setOnClickListener {
            onBackClick(it)
        }

        initTabs()
        tabs.forEach {
            it.tab.setOnClickListener { onTabClick(it) }
        }

        mMoneyNewAccountSampleViewModel.selectedLiveData.observe(this, ::fill)

        // The first selection, tabs[0], then sets query type 3 and consumes firstLaunch, so the
        // click is not tracked.
        mMoneyNewAccountSampleViewModel.loadAll()
        selectTabView(tabs[0].tab)
    }


    override fun onResume() {
        super.onResume()
        // Page view and leave tracking are paired with resume and pause, so they fire again each
        // time the screen returns to the foreground.
        LedgerExampleTracker.reportPageView()
    }

    override fun onPause() {
        super.onPause()
        LedgerExampleTracker.reportPageLeave()
    }

    //endregion

    data class Tab(
        val type: Int,
        val tab: TextView,
        val status: LoadingStatus,
        val clazz: Class<out Fragment>,
        val bg: Int
    )
}
