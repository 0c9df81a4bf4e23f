/*
 * Screen that shows one month's income and expenditure totals and a surplus amount, any of which
 * can be masked. Amounts flow from IncomeExpendDataModel's live data into observers that write the
 * surplus label and the titles of two tabs, using mHide to choose masked or plain text. initExtras
 * gives the shared NotifyViewModel a fresh record holder, and onDestroy clears it. The tabs list
 * must hold at least two entries before any amount is emitted, or the observers' indexing throws.
 */
package com.brivarex.fintechapp.journey.accountbook.activities

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.presenter.setupActivity
import com.brivarex.fintechapp.journey.accountbook.presenter.showYearMonthPicker
import com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendDataModel
import com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendViewModel
import com.brivarex.fintechapp.journey.accountbook.viewmodels.NotifyViewModel
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.request
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.arch.livedata.InfoLiveData
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.padTwoDigits
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.YearMonthDialogFragment
import com.brivarex.fintechapp.journey.databinding.ActivityIncomeExpendBinding
import app.wealth.api.AssetApi
import dagger.hilt.android.AndroidEntryPoint
import statusbar.StatusBarHelper
import app.tracking.LedgerTracker
import javax.inject.Inject

@AndroidEntryPoint
class IncomeExpendActivity: Hilt_IncomeExpendActivity<ActivityIncomeExpendBinding>() {

    private val viewModel: IncomeExpendViewModel by viewModels()
    val dataModel: IncomeExpendDataModel by viewModels()
    /**
     * Taken from the application-wide provider, so the instance is shared beyond this activity;
     * throws if the application is not a MainApplication.
     */
    val notifyViewModel: NotifyViewModel by lazy {
        (application as? MainApplication ?: throw NullPointerException("请携带App"))
            .getAppViewModelProvider().get(NotifyViewModel::class.java)
    }
    val fragments = ArrayList<Fragment>()
    /**
     * Observers write index 0 as expenditure and index 1 as income.
     */
    var tabs = ArrayList<TabLayout.Tab>()
        private set
    /**
     * Stays null until the first date tap; updateDate keeps it in step with year and month.
     */
    var yearMonthDialog: YearMonthDialogFragment? = null
    var year = 0
        private set
    var month = 0
        private set
    @Inject lateinit var mPropertyApi: AssetApi

    /**
     * 更新时间
     */
    @SuppressLint("SetTextI18n")
    fun updateDate(year: Int, month: Int) {
        // Stores the pair, syncs the open picker if any, and shows year, a hyphen, then month
        // passed through padTwoDigits.
        this.year = year
        this.month = month
        yearMonthDialog?.setSelectedYearMonth(year, month)
        mBinding.timeText.text = "$year-${month.padTwoDigits()}"

    }


    override fun initData() {
        super.initData()
    }

    override fun initObserve() {
        super.initObserve()
        // When hidden, shows "***" and sets the toggle image to status 0; otherwise shows the
        // formatted amount with status 1, and a null amount would throw at it!!.
        dataModel.mSurplusMoney.observe(this){
            if(dataModel.mHide.getBool()){
                mBinding.surplusMoneyText.text = "***"
                mBinding.toggleImage.setStatus(0)
            }else{
                mBinding.surplusMoneyText.text = it!!.formatBigDecimal()
                mBinding.toggleImage.setStatus(1)
            }
        }
        dataModel.mIncomeMoney.observe(this){
            if(dataModel.mHide.getBool()){
                // The masked income text has a leading space while the masked expenditure text
                // does not, and the yuan suffix is added only when unmasked.
                tabs[1].text = String.format(getString(R.string.income)," ***")
            }else{
                tabs[1].text = String.format(getString(R.string.income), it!!.formatBigDecimal())+getString(R.string.yuan)
            }
        }
        dataModel.mExpendMoney.observe(this){
            if(dataModel.mHide.getBool()){
                tabs[0].text = String.format(getString(R.string.expend),"***")
            }else{
                tabs[0].text = String.format(getString(R.string.expend), it!!.formatBigDecimal())+getString(R.string.yuan)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this screen's record from the shared view model so it is not held after
        // destruction.
        notifyViewModel.incomeExpendRecord = null
    }

    override fun onPause() {
        super.onPause()
        LedgerTracker.reportPageLeave()
    }

    override fun onResume() {
        super.onResume()
        LedgerTracker.enterPage()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the hide state is reset from desensitize whenever the screen
        // becomes visible.
        dataModel.mHide.setBool(!desensitize)
    }

    override fun getLayoutId(): Int = R.layout.activity_income_expend

    override fun initListeners() {
        super.initListeners()
        mBinding.dateLayout.setOnClickListeners(mBinding.timeText) {
            // The picker is built only on first use; show is a safe call, so nothing opens if it
            // is still null.
            if (yearMonthDialog == null) {
                this.showYearMonthPicker()
            }
            yearMonthDialog?.show()
        }

        mBinding.surplusLayout.setClickWithTrigger {
            dataModel.mHide.toggle()
            // Passes the toggle image's status as it stands at this point, read after mHide has
            // flipped.
            refreshDesensitize(mBinding.toggleImage.getStatus())
            // Computed after the toggle, so d reflects the new hide state; the bus receives d ==
            // 1, and the same value is saved and sent to the server.
            val d = dataModel.mHide.select(2,1)
            LiveDataBus.getInstance().getOrCreateLiveData("mine_show_and_hint", Boolean::class.java).postValue(d == 1)
            saveDesensitize(d)
            // Reported with behaviorType 20; the callback ignores the response.
            lifecycleScope.request({
                mPropertyApi.updateUserBehavior(behaviorType = 20, userOperate = dataModel.mHide.select(2,1))
            }, HttpCallBack<Any>({ }), HttpParams.normal())
        }
    }

    override fun initExtras(bundle: Bundle?) {
        super.initExtras(bundle)
        notifyViewModel.incomeExpendRecord = InfoLiveData()
        StatusBarHelper.setColor(this, resources.getColor(R.color.color_F6F7FA), 0)
        StatusBarHelper.setLightMode(this)
        AppUtils.setupTitleBar(this, leftIv = mBinding.topNavigation.titleBar.ivLeftBack, middleTv = mBinding.topNavigation.titleBar.tvCenterText, middleText = getResources().getString(R.string.income_expend), activity = this)
        mBinding.topNavigation.titleBar.ivLeftBack.setOnClickListener { finish() }
        // Defaults to the current year and month before the first updateDate.
        year = DateUtils.getCurrentYear()
        month = DateUtils.getCurrentMonth()
        updateDate(year, month)
        setupActivity()

    }

    /**
     * Refreshes the data model, then reports the toggle only for status 0 or 1; any other status
     * is not reported.
     */
    private fun refreshDesensitize(value: Int) {
        dataModel.refresh()
        when(value){
            0-> LedgerTracker.reportBalanceToggle(0)
            1->LedgerTracker.reportBalanceToggle(1)
        }

    }

    companion object
}
