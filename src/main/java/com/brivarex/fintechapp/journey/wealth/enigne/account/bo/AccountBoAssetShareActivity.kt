/*
 * Shows a shareable card for one asset flow, with its income, name, trade idea, star score and a
 * selectable rate of return, and lets the user save the card as an image or share it through the
 * share dialog. The asset flow arrives through the launch intent, and its assetId is sent to
 * AccountSpecialViewModel in initExtras. The observer in initObserve stores the response and its
 * rate map, then calls bindAssetDetails, which is the one place that fills the card. The eye
 * toggle, the rate popup and the save and share actions all re-read that shared state
 * (amountHidden, selectedRateType, rateOfReturn).
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.bean.ShareViewData
import com.brivarex.fintechapp.journey.common.buryingpoint.ChartSharePageTracker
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
import com.brivarex.fintechapp.journey.databinding.ActivityAccountBoAssetShareBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.BoAssetShareResp
import com.brivarex.fintechapp.journey.wealth.beans.response.RateOfReturnMap
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.AssetFlowDTO
import com.brivarex.fintechapp.journey.wealth.view.AccountBoRatePop
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.audio.ShareMenuFactory
import statusbar.StatusBarHelper
import java.text.SimpleDateFormat
import java.util.Date

class AccountBoAssetShareActivity :
    BindingActivity<ActivityAccountBoAssetShareBinding>() {

    /**
     * Read from the intent under ARG_DATA; while it is null, bindAssetDetails leaves the card
     * empty.
     */
    private var assetFlow: AssetFlowDTO? = null
    private var shareResp: BoAssetShareResp? = null

    /**
     * Formats the current date once, at launch, for the card's date label.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    private val viewModel by viewModels<AccountSpecialViewModel>()
    private var rateOfReturn: RateOfReturnMap? = null
    private var amountHidden = false
    /**
     * Holds the rate label last chosen in the popup; updateRateValue matches it against the
     * localized string resources.
     */
    private var selectedRateType: String? = null

    override fun getLayoutId(): Int = R.layout.activity_account_bo_asset_share

    override fun initExtras(bundle: Bundle?) {
        super.initExtras(bundle)
        // getParcelableExtra means the AssetFlowDTO passed to start must be Parcelable.
        assetFlow = intent.getParcelableExtra(ARG_DATA)

        StatusBarHelper.setStatusBar(this, 0, null)
        StatusBarHelper.setFullScreen(this)

        mBinding.tvDate.text = dateFormat.format(Date())
        mBinding.tvNickName.text = UserSession.getNickName2(this)

        mBinding.header.setOnClickAction { finish() }
        mBinding.header.setRightImg(R.drawable.icon_share_img)
        InstrumentationCallbacks.setOnClickListenerCalled(mBinding.header.rightView) { view ->
            onLongImageShareClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // This default matches the label that initListeners puts on tvRate, so the shown label and
        // the shown value agree before any popup choice.
        selectedRateType = getString(R.string.acc_earnings_rate)

        // A null assetId is passed on unchanged; the card only fills once the observer receives
        // data.
        viewModel.assetShareInfo(assetFlow?.assetId)
    }

    override fun initListeners() {
        super.initListeners()

        InstrumentationCallbacks.setOnClickListenerCalled(mBinding.ivEye) { view ->
            mBinding.ivEye.toggle()
            // Re-binding applies the new mask to both the total value and the rate value, because
            // each passes amountHidden to maskText.
            amountHidden = !amountHidden
            bindAssetDetails()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.tvRate.text = getString(R.string.acc_earnings_rate)
        InstrumentationCallbacks.setOnClickListenerCalled(mBinding.tvRate) { view ->
            showRatePopup(mBinding.tvRate)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        InstrumentationCallbacks.setOnClickListenerCalled(mBinding.tvSave) { view ->
            saveLongImage()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.mAssetShare.observe(this) { state ->
            handleState(state, HttpCallBack<BoAssetShareResp>({ data ->
                data?.run {
                    // Both fields are stored before bindAssetDetails runs, since it and
                    // updateRateValue read them. A null response leaves the card as it is.
                    this@AccountBoAssetShareActivity.shareResp = data
                    this@AccountBoAssetShareActivity.rateOfReturn = data.assetRorMap
                    bindAssetDetails()
                }
            }), HttpParams.normal())
        }
    }

    private fun bindAssetDetails() {
        // The whole card depends on the intent's asset flow; without it nothing is drawn, even
        // when shareResp has arrived.
        assetFlow?.run {
            if (!TextUtils.isEmpty(shareResp?.assetIncome)) {
                mBinding.tvTotalValue
                    .setTextOrDefault(shareResp?.assetIncome)
                    .maskText(amountHidden)
                    .applyText()
            } else {
                // An empty or null income shows the wait_update text, which is still masked when
                // amounts are hidden.
                mBinding.tvTotalValue
                    .setTextOrDefault(getString(R.string.wait_update))
                    .maskText(amountHidden)
                    .applyText()
            }
            mBinding.tvAssetName.text = assetName
            mBinding.tvTradeIdea.text = tradeIdea

            // update rate
            updateRateValue(selectedRateType)

            // The stars are cleared first so that re-binding (for example on each eye toggle) does
            // not add a second row.
            mBinding.llStars.removeAllViews()
            // tradeScore gives the number of stars drawn: 3 draws three, while 0 or a negative
            // value gives an empty range and draws none.
            tradeScore?.run {
                (0 until this).forEach { _ ->
                    ImageView(this@AccountBoAssetShareActivity).also { star ->
                        mBinding.llStars.addView(star)
                        star.setImageResource(R.drawable.icon_boshouyi_star_select)
                        (star.layoutParams as ViewGroup.MarginLayoutParams).run {
                            marginEnd = 5.autoSizeDpToPx()
                            star.layoutParams = this
                        }
                    }
                }
            }
        }

    }

    private fun showRatePopup(tvRate: TextView) {
        // The popup starts from the current label, and the callback keeps tvRate, the tracker and
        // selectedRateType in step before the value is recomputed.
        AccountBoRatePop(this, tvRate.text.toString()) { rateType ->
            tvRate.text = rateType
            ChartSharePageTracker.trackProfitRateMode(rateType)
            selectedRateType = rateType
            updateRateValue(selectedRateType)
        }.showAsDropDown(tvRate, 0, 0, Gravity.BOTTOM)
    }

    private fun saveLongImage() {
        ChartSharePageTracker.trackShareElement("保存", "保存")
        // Hides the eye toggle and save button while rlRoot is captured, then shows them again
        // straight after.
        setProgressVisible(true)
        val bitmap = BitmapUtils.captureView(mBinding.rlRoot)
        setProgressVisible(false)
        // If capture returns null, nothing is saved and no toast appears.
        bitmap?.run {
            ImageSaver.saveBitmap(this@AccountBoAssetShareActivity, this, true,
                {
                    ToastUtils.showRepeatableToast(this@AccountBoAssetShareActivity,
                        getString(R.string.save_photo))
                },
                {
                    ToastUtils.showRepeatableToast(this@AccountBoAssetShareActivity,
                        getString(R.string.img_save_fail))
                })
        }
    }

    private fun onLongImageShareClick() {
        ChartSharePageTracker.trackShareElement("长图分享", "长图分享")
        // The controls stay hidden after capture; they are shown again only in the share dialog's
        // cancel callback.
        setProgressVisible(true)
        val bitmap = BitmapUtils.captureView(mBinding.rlRoot)
        shareBitmap(bitmap)
    }

    /**
     * Opens a two-column share dialog with two share entries and a preview of the captured bitmap.
     * A null bitmap opens the dialog but makes every share action do nothing.
     */
    fun shareBitmap(bitmap: Bitmap?) {
        CommonShareFragmentDialog().setFragmentManager(supportFragmentManager)
            .setSpanCount(2)
            .setViewDataList(arrayListOf<ShareViewData>().also { list ->
                list.add(ShareMenuFactory.instance.createWechatFriendsShare(this))
                list.add(ShareMenuFactory.instance.createWechatMomentsShare(this))
            })
            .setItemActionListener { item, _ ->
                when (item.category) {
                    // Category 1 shares with scene argument 0 and category 2 with scene argument
                    // 1; any other category is ignored.
                    1 -> {
                        bitmap?.also {
                            WechatUtils.shareImage(it, 0)
                        }
                    }
                    2 -> {
                        bitmap?.also {
                            WechatUtils.shareImage(it, 1)
                        }
                    }
                }
                // The listener returns true for every item, including unmatched categories.
                true
            }
            .setViewInitializer { view ->
                view.run {
                    (layoutParams as ViewGroup.MarginLayoutParams).run {
                        // The preview image gets 24dp start and end margins, scaled through
                        // autoSizeDpToPx.
                        marginStart = 24.autoSizeDpToPx()
                        marginEnd = 24.autoSizeDpToPx()
                        layoutParams = this
                    }
                    (this as ImageView).setImageBitmap(bitmap)
                }
            }.setCancelCallback {
                // Restores the controls hidden in onLongImageShareClick and records the cancel.
                setProgressVisible(false)
                ChartSharePageTracker.trackShareElement("取消", "取消")
            }
            .setCustomView(ImageView(this))
            .show()
    }

    /**
     * Despite the name, no progress indicator is involved: true hides the eye toggle and save
     * button, and false shows them again.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            mBinding.ivEye.setInvisible()
            mBinding.tvSave.setInvisible()
        } else {
            mBinding.ivEye.setVisible()
            mBinding.tvSave.setVisible()
        }
    }


    fun updateRateValue(rateType: String?) {
        // Starts at wait_update so that a null rate map still shows that text.
        var rateValue = getString(R.string.wait_update)
        rateOfReturn?.run {
            // The when compares against localized strings, so the popup must return exactly these
            // resource labels. For example, choosing the annualized label with annualized "8.2"
            // shows "8.2%".
            rateValue = when (rateType) {
                getString(R.string.acc_earnings_rate) -> {
                    if (!TextUtils.isEmpty(rateOfReturn?.grandTotal)) {
                        "${rateOfReturn?.grandTotal}%"
                    } else {
                        ""
                    }
                }
                getString(R.string.expected_annual_wealth_report) -> {
                    if (!TextUtils.isEmpty(rateOfReturn?.annualized)) {
                        "${rateOfReturn?.annualized}%"
                    } else {
                        ""
                    }
                }
                getString(R.string.money_add_income) -> {
                    if (!TextUtils.isEmpty(rateOfReturn?.fundingWeighting)) {
                        "${rateOfReturn?.fundingWeighting}%"
                    } else {
                        ""
                    }
                }
                getString(R.string.property_tips) -> {
                    if (!TextUtils.isEmpty(rateOfReturn?.timeWeight)) {
                        "${rateOfReturn?.timeWeight}%"
                    } else {
                        ""
                    }
                }
                else -> ""
            }
        }

        // An empty field, such as grandTotal being "", or an unmatched label gives "" above, which
        // is replaced here by wait_update.
        if (TextUtils.isEmpty(rateValue)) {
            rateValue = getString(R.string.wait_update)
        }
        mBinding.tvRateValue
            .setTextOrDefault(rateValue)
            .maskText(amountHidden)
            .applyText()
    }

    override fun onResume() {
        super.onResume()
        // Page view and page leave are tracked in the paired resume and pause callbacks, so each
        // visible period is recorded once.
        ChartSharePageTracker.trackSharePageView()
    }

    override fun onPause() {
        super.onPause()
        ChartSharePageTracker.trackSharePageLeave()
    }

    companion object Launcher {
        /**
         * The same key is written by start and read by initExtras.
         */
        private const val ARG_DATA = "data"

        /**
         * A null assetFlow is allowed here, but the opened screen will then stay empty.
         */
        fun start(context: Context, assetFlow: AssetFlowDTO?) {
            Internals.startActivity(context, AccountBoAssetShareActivity::class.java,
                                arrayOf(ARG_DATA to assetFlow))

        }
    }
}
