/*
 * Builds a shareable snapshot of an asset summary and its charts. It reads the tab, account type
 * and two requests from the launching intent, then asks one view model for the total-asset
 * summary. The tab view's listener asks the other view model for chart data on each request.
 * Observers send the results into updateSummary, which caches the response and derives the rate
 * map, and into the tab view. The hide toggle and the rate popup repaint from that cached state
 * without refetching. Screenshots of rlRoot are saved or passed to a share dialog, with tracking
 * chosen by accountType.
 */
package com.brivarex.fintechapp.journey.wealth.money

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import app.audio.ShareMenuFactory
import tracking.AppTracker
import app.tracking5.AccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.QuerytotalassetinfoResponse
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView
import com.brivarex.fintechapp.journey.databinding.ActivityAssetShareBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import com.brivarex.fintechapp.journey.wealth.beans.request.QuerySummaryReq
import com.brivarex.fintechapp.journey.wealth.beans.response.RateOfReturnMap
import com.brivarex.fintechapp.journey.wealth.view.AccountBoRatePop
import com.brivarex.fintechapp.journey.wealth.view.AccountBoShareTabView
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountShareViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import statusbar.StatusBarHelper
import java.text.SimpleDateFormat
import java.util.Date

/**
 * start writes the intent extras under the same string keys that initExtras reads, so the two must
 * be changed together.
 */
class AssetShareActivity : BindingActivity<ActivityAssetShareBinding>() {

    /**
     * Both view models are scoped to this activity through viewModels, so their LiveData survives
     * configuration changes.
     */
    private val specialViewModel by viewModels<AccountSpecialViewModel>()
    private val shareViewModel by viewModels<AccountShareViewModel>()
    private var boReq: BoFourCharReq? = null
    /**
     * When this is null, initData sends a default-constructed QuerySummaryReq instead.
     */
    private var summaryReq: QuerySummaryReq? = null
    /**
     * Cached so the hide toggle can repaint the summary without a new request; it stays null until
     * the first successful response.
     */
    private var totalAssetInfo: QuerytotalassetinfoResponse? = null
    /**
     * While this is null, refreshRateValue always shows the wait_update text.
     */
    private var rateOfReturnMap: RateOfReturnMap? = null
    private var hideAmount: Boolean = false
    /**
     * -1 is used when the extra is missing, and it matches no tracking branch, so no tracking
     * events or page name are sent for it.
     */
    private var accountType = -1
    private var initialTab: Int = 0
    /**
     * Produces a four-digit year, month and day joined by hyphens, in the default locale and time
     * zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Starts as the acc_earnings_rate label, which is what the first branch of refreshRateValue
     * matches, so the cumulative rate shows first.
     */
    private var selectedRateLabel: String? = null

    override fun getLayoutId(): Int = R.layout.activity_asset_share

    /**
     * The tab view's listener is registered before setCurrentTab, so any request the tab view
     * raises on that call reaches it.
     */
    override fun initExtras(extras: Bundle?) {
        super.initExtras(extras)
        initialTab = intent.getIntExtra("data", 0)
        accountType = intent.getIntExtra("ACCOUNT_SPECIAL_KEY", -1)
        boReq = intent.getParcelableExtra<BoFourCharReq>("req")
        summaryReq = intent.getSerializableExtra("QuerySummaryReq") as? QuerySummaryReq
        mBinding.tabView.setBoFourCharReq(boReq)

        StatusBarHelper.setColor(this, Color.TRANSPARENT, null)
        StatusBarHelper.setLightMode(this)
        // totalLabel gets today's date and amountText gets the nickname, whatever the view names
        // suggest.
        mBinding.totalLabel.text = dateFormat.format(Date())
        mBinding.amountText.text = UserSession.getNickName2(this)
        mBinding.header.setOnClickAction { finish() }

        mBinding.tabView.setFrom(accountType)
        mBinding.header.setRightImg(R.drawable.icon_share_img)
        mBinding.header.rightView.setOnClickListener { onLongImageShareClick(it) }
        selectedRateLabel = getString(R.string.acc_earnings_rate)
        mBinding.tabView.setListener(object : AccountBoShareTabView.OnRequestListener {
            override fun onRequest(req: BoFourCharReq) {
                specialViewModel.getAssetAnalysisChart(req)
                // Only analyze types 1, 2, 5 and 6 change the title, and any other type keeps the
                // previous one; the chart request is sent first in every case.
                when (req.analyzeType) {
                    1 -> mBinding.dayProfitTitle.setText("收益金额")
                    2 -> mBinding.dayProfitTitle.setText("收益率")
                    5 -> mBinding.dayProfitTitle.setText("总资产")
                    6 -> mBinding.dayProfitTitle.setText("资产分布")
                }
            }
        })
        mBinding.tabView.setCurrentTab(initialTab)
    }

    override fun initListeners() {
        super.initListeners()
        mBinding.tvRate.setText(getString(R.string.acc_earnings_rate))
        mBinding.tvRate.setOnClickListener {
            showSwitchRate(mBinding.tvRate)
        }
        // The toggle view, hideAmount and the tab view are flipped together, and then the cached
        // summary is repainted, which also refreshes the masked rate value.
        mBinding.toggle.setOnClickListener {
            mBinding.toggle.toggle()
            hideAmount = !hideAmount
            mBinding.tabView.setHidden(hideAmount)
            updateSummary(totalAssetInfo)
        }
        // The loading state hides the toggle and this label and shows the title while rlRoot is
        // captured, then restores them. If the capture returns null, nothing is tracked, saved or
        // shown in a toast.
        mBinding.dayProfitLabel.setOnClickListener {
            setLoadingState(true)
            val bitmap = BitmapUtils.captureView(mBinding.rlRoot)
            setLoadingState(false)
            if (bitmap != null) {
                when (accountType) {
                    -4 -> AccountTracker.clickSaveWechatQrcode("保存微信二维码")
                    0, 3, 6 -> AppTracker.trackEvent(
                        "保存微信二维码",
                        "保存微信二维码"
                    )
                }
                // The first callback shows the saved toast and the second shows the failure toast.
                ImageSaver.saveBitmap(
                    this@AssetShareActivity,
                    bitmap,
                    true,
                    { _ ->
                        ToastUtils.showRepeatableToast(this@AssetShareActivity, getString(R.string.save_photo))
                    },
                    {
                        ToastUtils.showRepeatableToast(this@AssetShareActivity, getString(R.string.img_save_fail))
                    }
                )
            }
        }
    }

    override fun initData() {
        super.initData()
        // Tabs are unlocked before the summary request is sent.
        resetTab()
        shareViewModel.getChartShareAsset(summaryReq ?: QuerySummaryReq())
    }

    override fun initObserve() {
        super.initObserve()
        // Only a non-null success response is cached and painted, so a failed or empty response
        // leaves the previous summary on screen.
        shareViewModel.mTotalAssetState.observe(this) { state: HttpState<QuerytotalassetinfoResponse> ->
            handleState(state, HttpCallBack<QuerytotalassetinfoResponse>(onSuccess = { response ->
                response?.let {
                    totalAssetInfo = it
                    updateSummary(it)
                }
            }), HttpParams.normal())
        }
        // Chart responses go straight to the tab view, which draws whichever tab made the request.
        specialViewModel.mGetAssetAnalysisChart.observe(this) { state: HttpState<BoFourCharResp> ->
            handleState(state, HttpCallBack<BoFourCharResp>(onSuccess = { response ->
                response?.let {
                    mBinding.tabView.setData(it)
                }
            }, onFinish = {
            }), HttpParams.default())
        }
    }

    override fun onResume() {
        super.onResume()
        // Only account types 0, 3 and 6 get a page name, and any other type sends a null name.
        val tabName = when (accountType) {
            0 -> "专款账户"
            3 -> "备用金账户"
            6 -> "长期投资账户"
            else -> null
        }
        AppTracker.trackPageEnter(tabName)
        // Type -4 is also reported to AccountTracker, and onPause sends the matching leave event.
        if (accountType == -4) {
            AccountTracker.enterLedgerShare()
        }
    }

    override fun onPause() {
        super.onPause()
        AppTracker.trackPageLeave()
        if (accountType == -4) {
            AccountTracker.leaveLedgerShare()
        }
    }

    /**
     * The loading state stays on through the capture and the share call, and it is turned off only
     * after the dialog has been requested.
     */
    private fun onLongImageShareClick(view: View) {
        setLoadingState(true)
        when (accountType) {
            -4 -> AccountTracker.clickSaveWechatQrcode("长图分享")
            0, 3, 6 -> AppTracker.trackEvent(
                "长图分享",
                "长图分享"
            )
        }
        val bitmap = BitmapUtils.captureView(mBinding.rlRoot)
        share(bitmap)
        setLoadingState(false)
    }

    /**
     * The popup gets the current label text, and its callback updates the label, the stored
     * selection and the shown rate together.
     */
    private fun showSwitchRate(textView: TextView) {
        val pop = AccountBoRatePop(this, textView.text.toString()) { text ->
            textView.text = text
            selectedRateLabel = text
            refreshRateValue(selectedRateLabel)
        }
        pop.showAsDropDown(textView, 0, 0, Gravity.BOTTOM)
    }

    /**
     * A null argument returns at once. A missing total amount or total income shows the
     * wait_update text instead, and either value is masked when hideAmount is set.
     */
    fun updateSummary(info: QuerytotalassetinfoResponse?) {
        info ?: return
        if (info.totalAmount != null) {
            (mBinding.tvStatusValue as MoneyTextView).setTextOrDefault(info.totalAmount, number = true).maskText(hideAmount).applyText()
        } else {
            (mBinding.tvStatusValue as MoneyTextView).setTextOrDefault(getString(R.string.wait_update)).maskText(hideAmount).applyText()
        }

        if (info.totalIncome != null) {
            mBinding.tvTotal.setTextOrDefault(info.totalIncome, number = true).maskText(hideAmount).applyText()
        } else {
            mBinding.tvTotal.setTextOrDefault(getString(R.string.wait_update)).maskText(hideAmount).applyText()
        }
        // The rate map is derived again from each summary, so the rate always matches the latest
        // response.
        rateOfReturnMap = info.transferRateOfReturnMap()
        refreshRateValue(selectedRateLabel)
    }

    fun resetTab() {
        mBinding.tabView.unlockTabs()
    }

    /**
     * The dialog has two items in a two-column grid. Category 1 calls shareImage with 0 and
     * category 2 calls it with 1, each after its tracking event. Any other category does nothing,
     * and the listener returns true in every case. A null bitmap still opens the dialog, but
     * neither item sends anything.
     */
    fun share(bitmap: Bitmap?) {
        CommonShareFragmentDialog().setFragmentManager(supportFragmentManager)
            .setSpanCount(2)
            .setViewDataList(
                arrayListOf(
                    ShareMenuFactory.instance.createWechatFriendsShare(this),
                    ShareMenuFactory.instance.createWechatMomentsShare(this)
                )
            )
            .setItemActionListener { shareViewData, _ ->
                when (shareViewData.category) {
                    1 -> {
                        when (accountType) {
                            -4 -> AccountTracker.clickSaveWechatQrcode("分享给朋友")
                            0, 3, 6 -> AppTracker.trackEvent(
                                "分享渠道选择",
                                "分享给朋友"
                            )
                        }
                        bitmap?.let {
                            WechatUtils.shareImage(it, 0)
                        }
                    }
                    2 -> {
                        when (accountType) {
                            -4 -> AccountTracker.clickSaveWechatQrcode("分享到朋友圈")
                            0, 3, 6 -> AppTracker.trackEvent(
                                "分享渠道选择",
                                "分享到朋友圈"
                            )
                        }
                        bitmap?.let {
                            WechatUtils.shareImage(it, 1)
                        }
                    }
                }
                true
            }
            .setViewInitializer { view ->
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = 24.autoSizeDpToPx()
                params.marginEnd = 24.autoSizeDpToPx()
                view.layoutParams = params
                (view as ImageView).setImageBitmap(bitmap)
            }
            .setCancelCallback { _ ->
                if (accountType == -4) AccountTracker.clickShareChannelSelect("取消")
                // The cancel event always goes to AppTracker; type -4 also sends one to
                // AccountTracker.
                AppTracker.trackEvent("分享渠道选择", "取消")
            }
            .setCustomView(ImageView(this))
            .show()
    }

    /**
     * Loading hides the toggle and the save label and shows the title, and clearing it reverses
     * all three.
     */
    fun setLoadingState(loading: Boolean) {
        mBinding.tabView.setLoadingVisible(loading)
        if (loading) {
            mBinding.toggle.setInvisible()
            mBinding.dayProfitLabel.setInvisible()
            mBinding.dayProfitTitle.setVisible()
        } else {
            mBinding.toggle.setVisible()
            mBinding.dayProfitLabel.setVisible()
            mBinding.dayProfitTitle.setInvisible()
        }
    }

    /**
     * The label picks the field. For example, if the label is acc_earnings_rate and grandTotal is
     * "5.2", the text is "5.2%". If that field is empty, or the label matches no branch, the value
     * stays "" and falls back to wait_update. A null map goes straight to wait_update.
     */
    fun refreshRateValue(rateLabel: String?) {
        var rateValue = getString(R.string.wait_update)
        rateOfReturnMap?.let { rates ->
            rateValue = ""
            when (rateLabel) {
                getString(R.string.acc_earnings_rate) -> {
                    if (!rates.grandTotal.isNullOrEmpty()) {
                        rateValue = "${rates.grandTotal}%"
                    }
                }
                getString(R.string.expected_annual_wealth_report) -> {
                    if (!rates.annualized.isNullOrEmpty()) {
                        rateValue = "${rates.annualized}%"
                    }
                }
                getString(R.string.money_add_income) -> {
                    if (!rates.fundingWeighting.isNullOrEmpty()) {
                        rateValue = "${rates.fundingWeighting}%"
                    }
                }
                getString(R.string.property_tips) -> {
                    if (!rates.timeWeight.isNullOrEmpty()) {
                        rateValue = "${rates.timeWeight}%"
                    }
                }
            }
        }
        if (rateValue.isNullOrEmpty()) {
            rateValue = getString(R.string.wait_update)
        }
        (mBinding.tvRateValue as MoneyTextView).setTextOrDefault(rateValue).maskText(hideAmount).applyText()
    }

    companion object {
        /**
         * The data, accountSpecial and req arguments become the initial tab, accountType and tab
         * request, and summaryReq becomes the summary request.
         */
        fun start(ctx: Context, data: Int, accountSpecial: Int, req: BoFourCharReq?, summaryReq: QuerySummaryReq?) {
            Internals.startActivity(ctx, AssetShareActivity::class.java, arrayOf(
                "data" to data,
                "ACCOUNT_SPECIAL_KEY" to accountSpecial,
                "req" to req,
                "QuerySummaryReq" to summaryReq
            ), true)
        }
    }
}
