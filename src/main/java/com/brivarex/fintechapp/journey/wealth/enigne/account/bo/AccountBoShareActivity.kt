/*
 * Shows a shareable summary of one high-income account: accumulated and target income, a badge
 * comparing them, a selectable rate of return, and a chart tab whose data is fetched through
 * AccountSpecialViewModel. The account arrives as a Parcelable extra under KEY_DATA. initExtras
 * stores it and wires the header and the tab's request listener, initData renders the income panel
 * and refreshes the tab, and initObserve feeds chart responses back into the tab. isPercentMode
 * and selectedRateType are shared state that every re-render reads. Saving and sharing capture
 * rootLayout as a bitmap between two setLoadingState calls.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.buryingpoint.ChartSharePageTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.databinding.ActivityAccountBoShareBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import com.brivarex.fintechapp.journey.wealth.beans.response.RateOfReturnMap
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.HighIncomeAccountData
import com.brivarex.fintechapp.journey.wealth.view.AccountBoRatePop
import com.brivarex.fintechapp.journey.wealth.view.AccountBoShareTabView
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import app.audio.ShareMenuFactory
import statusbar.StatusBarHelper
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

class AccountBoShareActivity : BindingActivity<ActivityAccountBoShareBinding>() {
    /** 当前选中的收益率类型 */
    private var selectedRateType: String? = null

    /** 是否隐藏金额 */
    private var isPercentMode = false

    /** 各类收益率数据 */
    private var rateOfReturnMap: RateOfReturnMap? = null

    /** 传入的账户数据 */
    private var accountData: HighIncomeAccountData? = null

    /** 页面 ViewModel */
    private val viewModel by viewModels<AccountSpecialViewModel>()

    /** 日期格式化器 */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")


    override fun getLayoutId(): Int = R.layout.activity_account_bo_share


    /** 初始化监听器 */
    override fun initListeners() {
        super.initListeners()
        // Starts the label on the accumulated-rate option, the same string initExtras stores in
        // selectedRateType, so the popup opens with that entry as current.
        mBinding.rateText.text = getString(R.string.acc_earnings_rate)
        // 收益率点击
        mBinding.rateText.setOnClickListener {
            val mActivity = this@AccountBoShareActivity
            // The popup receives the current label text. Its callback writes the chosen type to
            // both the label and selectedRateType, so later re-renders from updateIncomeViews keep
            // the choice, then recomputes the value at once.
            val mPopup = AccountBoRatePop(mActivity, mBinding.rateText.text.toString()) { rateType ->
                mBinding.rateText.text = rateType
                selectedRateType = rateType
                updateRateValue(selectedRateType)
            }
            mPopup.showAsDropDown(mBinding.rateText, 0, 0, Gravity.BOTTOM)
        }
        // 金额隐藏点击
        mBinding.eyesToggle.setOnClickListener {
            // Flips the visual toggle and the mask flag together. The tab is told on its own
            // because it draws its own amounts, and updateIncomeViews re-applies maskText to every
            // income field and, through updateRateValue, to the rate value.
            mBinding.eyesToggle.toggle()
            isPercentMode = !isPercentMode
            mBinding.boShareTab.setHide(isPercentMode)
            updateIncomeViews()
        }
        // 图片保存点击
        mBinding.saveText.setOnClickListener {
            ChartSharePageTracker.instance.trackShareEvent("保存微信二维码", "保存微信二维码", "账户图表分享页保存微信二维码按钮点击")
            // Controls are swapped for the title only while the synchronous capture runs, so the
            // saved image contains the title but not the eye toggle or the save button.
            setLoadingState(true)
            val layoutBitmap = BitmapUtils.captureView(mBinding.rootLayout)
            setLoadingState(false)
            // 保存图片
            layoutBitmap?.let {
                ImageSaver.saveBitmap(
                    context = this@AccountBoShareActivity,
                    bitmap = it,
                    addToGallery = true,
                    onSuccess = {
                        ToastUtils.showRepeatableToast(this@AccountBoShareActivity, getString(R.string.save_photo))
                    },
                    onFailure = {
                        ToastUtils.showRepeatableToast(this@AccountBoShareActivity, getString(R.string.img_save_fail))
                    }
                )
            }
        }
    }

    override fun initExtras(bundle: Bundle?) {
        super.initExtras(bundle)
        // Null when the extra is missing; updateIncomeViews then shows wait_update texts, and
        // onRequest sends a null business id.
        accountData = intent.getParcelableExtra(KEY_DATA)

        StatusBarHelper.setTranslucent(this, 0, null)
        StatusBarHelper.setLightMode(this)
        // 设置日期显示
        mBinding.dateText.text = dateFormat.format(Date())
        // 设置名称
        mBinding.nameText.text = UserSession.getNickName2(this)

        mBinding.headerBar.setOnClickAction {
            finish()
        }
        mBinding.headerBar.setRightImg(R.drawable.icon_share_img)
        // 点击长图分享
        mBinding.headerBar.rightView.setOnClickListener {
            ChartSharePageTracker.instance.trackShareEvent("长图分享", "长图分享", "账户图表分享页长图分享按钮点击")
            setLoadingState(true)
            // The bitmap is captured before the dialog is built, and the controls are restored
            // right after show is requested. A null capture still opens the dialog, but its share
            // items then only record tracking.
            val layoutBitmap = BitmapUtils.captureView(mBinding.rootLayout)
            shareBitmap(layoutBitmap)
            setLoadingState(false)
        }
        mBinding.boShareTab.setFrom(1400)

        // Must equal one of the labels tested in updateRateValue; this default selects grandTotal.
        selectedRateType = getString(R.string.acc_earnings_rate)
        // 触发请求
        mBinding.boShareTab.setListener(object : AccountBoShareTabView.OnRequestListener {
            override fun onRequest(
                req: BoFourCharReq
            ) {
                // The tab builds the request, and the resource type and the account's targetId are
                // added here before the view model sends it.
                req.resourceType = 1
                req.uniqueBusinessId = accountData?.targetId
                viewModel.boFourChart(req)
                // Example: analyzeType 4 with rankType 2 titles the capture with the loss ranking.
                // Any other analyzeType or rankType leaves the previous title in place.
                when(req.analyzeType) {
                    1 -> mBinding.shareTitleText.text = "收益金额"
                    2 -> mBinding.shareTitleText.text = "收益率"
                    3 -> mBinding.shareTitleText.text = "资金流"
                    4 -> {
                        when(req.rankType) {
                            1 -> mBinding.shareTitleText.text = "盈利榜"
                            2 -> mBinding.shareTitleText.text = "亏损榜"
                        }
                    }
                }
            }
        })
    }

    /** 初始化数据 */
    override fun initData() {
        super.initData()
        // 更新页面收益数据显示
        updateIncomeViews()
        // 触发页面请求加载
        startTabLoading()
    }

    /** 更新页面收益数据显示 */
    private fun updateIncomeViews() {
        // 显示数据面板
        mBinding.dataPanel.setVisible()
        // A local val, so the null checks below also let data.totalIncome and data.targetIncome be
        // used inside the branches.
        val data = accountData
        // 设置累计收益和目标收益显示
        if (data?.totalIncome != null) {
            // Present values are passed with number = true, and missing ones show wait_update.
            // Both paths apply the current mask flag.
            mBinding.totalText.setTextOrDefault(data.totalIncome, number = true)
                .maskText(isPercentMode)
                .applyText()
        } else {
            mBinding.totalText.setTextOrDefault(getString(R.string.wait_update))
                .maskText(isPercentMode)
                .applyText()
        }
        if (data?.targetIncome != null) {
            mBinding.targetText.setTextOrDefault(data.targetIncome, number = true)
                .maskText(isPercentMode)
                .applyText()
        } else {
            mBinding.targetText.setTextOrDefault(getString(R.string.wait_update))
                .maskText(isPercentMode)
                .applyText()
        }
        // 隐藏或显示状态布局
        if (data?.totalIncome != null && data.targetIncome != null) {
            // The badge needs both values, and updateStatusView may still hide statusLayout again
            // when total is zero or equals target.
            mBinding.statusLayout.setVisible()
            updateStatusView(data)
        } else {
            mBinding.statusLayout.setGone()
        }
        // 更新收益率数据并刷新显示
        rateOfReturnMap = data?.assetRorMap
        updateRateValue(selectedRateType)
    }

    override fun initObserve() {
        super.initObserve()
        // 订阅 BO 四维分析图表状态流
        viewModel.mBoFourChartState.observe(this) { state ->
            handleState(
                state,
                HttpCallBack<BoFourCharResp>(
                    onSuccess = { resp ->
                        // 更新Tab内容
                        resp?.let {
                            mBinding.boShareTab.setData(it)
                        }
                    },
                    onFinish = {
                        mBinding.boShareTab.resetRequestEnabled()
                    }
                ),
                HttpParams.normal()
            )
        }
    }

    fun updateStatusView(mData: HighIncomeAccountData) {
        // Empty strings return before parsing, leaving whatever the status views last showed.
        if (TextUtils.isEmpty(mData.totalIncome) || TextUtils.isEmpty(mData.targetIncome)) {
            return
        }
        val total: BigDecimal = BigDecimal(mData.totalIncome)
        val target: BigDecimal = BigDecimal(mData.targetIncome)
        //（当total-target > 0 说明已经赚够了）这里total：累计收益 target：目标收益
        val result: Int = total.compareTo(target)
        //累计收益与0比较
        val compare: Int = total.compareTo(BigDecimal(0))
        //累计收益为负：显示亏损状态；为0：隐藏状态布局
        //累计收益为正：小于目标显示“马上赚够”，等于目标隐藏状态布局，大于目标显示多赚金额
        mBinding.actionLayout.setGone()
        // Defaults before the branches: the badge is hidden and the value and unit are shown. Each
        // branch then overrides what it needs.
        mBinding.statusValueText.setVisible()
        mBinding.yuanText.setVisible()
        // Example: total -5 takes the loss branch, and total 0 hides the whole status layout.
        // Total 50 with target 100 gives result -1 and the "马上赚够" badge, while total 120 with
        // target 100 gives result 1 and shows a 20 difference.
        when (compare) {
            -1 -> {
                //累计收益<0 ---------亏
                mBinding.actionLayout.setVisible()
                mBinding.actionIcon.setImageResource(R.drawable.icon_account_bo_kui)
                mBinding.actionText.setTextColor(getColor(R.color.color_329a2d))
                mBinding.statusValueText.setTextColor(getColor(R.color.color_329a2d))
                mBinding.actionText.text = "有光不慌"
                mBinding.actionLayout.background = GradientDrawable().apply {
                    cornerRadius = 2.autoSizeDpToPx().toFloat()
                    setColor(Color.parseColor("#16329A2D"))
                }
                // The formatted loss is written, but the value and unit are then hidden, so only
                // the badge text shows.
                mBinding.statusValueText.text = total.formatBigDecimal()
                mBinding.statusValueText.setGone()
                mBinding.yuanText.setGone()
            }

            0 -> {
                //累计收益为0，隐藏状态布局
                mBinding.statusLayout.setGone()
            }

            1 -> {
                when (result) {
                    -1 -> {
                        //目标-累计>0-----还没到，快去赚
                        mBinding.actionLayout.setVisible()
                        mBinding.actionIcon.setImageResource(R.drawable.icon_account_bo_buhuang)
                        mBinding.actionText.setTextColor(getColor(R.color.color_FA6400))
                        mBinding.actionText.text = "马上赚够"
                        mBinding.actionLayout.background = GradientDrawable().apply {
                            cornerRadius = 2.autoSizeDpToPx().toFloat()
                            setColor(Color.parseColor("#FEEDE2"))
                        }
                        mBinding.statusValueText.setGone()
                        mBinding.yuanText.setGone()
                    }

                    0 -> {
                        //累计和目标相等，隐藏状态布局
                        mBinding.statusLayout.setGone()
                    }

                    1 -> {
                        //累计>目标，超过：多xxx
                        mBinding.actionLayout.setVisible()
                        mBinding.actionIcon.setImageResource(R.drawable.icon_account_bo_zhuan)
                        mBinding.actionText.setTextColor(getColor(R.color.color_E23341))
                        mBinding.actionLayout.background = GradientDrawable().apply {
                            cornerRadius = 2.autoSizeDpToPx().toFloat()
                            setColor(Color.parseColor("#FCE9EB"))
                        }
                        //超了多少钱
                        val morePayment = total.subtract(target).formatBigDecimal()
                        // The difference total minus target, for example 120 - 100 = 20 formatted
                        // by formatBigDecimal, is shown beside the badge and masked like the other
                        // amounts.
                        mBinding.actionText.text = "多赚"
                        mBinding.statusValueText.setTextOrDefault(morePayment)
                            .maskText(isPercentMode)
                            .applyText()
                    }
                }
            }
        }
    }

    /** 触发Tab数据加载 */
    fun startTabLoading() {
        mBinding.boShareTab.refresh()
    }

    /** 分享图片到微信 */
    fun shareBitmap(bitmap: Bitmap?) {
        // Builds a two-column dialog with WeChat friends and moments items and a preview ImageView
        // of the captured bitmap.
        CommonShareFragmentDialog().apply {
            setFragmentManager(supportFragmentManager)
            setSpanCount(2)
            val array = arrayListOf(
                ShareMenuFactory.instance.createWechatFriendsShare(this@AccountBoShareActivity),
                ShareMenuFactory.instance.createWechatMomentsShare(this@AccountBoShareActivity)
            )
            setViewDataList(array)
                .setItemActionListener { shareViewData, _ ->
                    when (shareViewData.category) {
                        // 微信好友
                        1 -> {
                            // Category 1 shares to a friend with scene 0 and category 2 to moments
                            // with scene 1. A null bitmap only records the tracking event.
                            ChartSharePageTracker.instance.trackShareEvent("分享渠道选择", "分享给朋友", "账户图表分享页分享渠道选择弹窗点击")
                            bitmap?.also {
                                WechatUtils.instance.shareImage(it, 0)
                            }
                        }
                        // 微信朋友圈
                        2 -> {
                            ChartSharePageTracker.instance.trackShareEvent("分享渠道选择", "分享到朋友圈", "账户图表分享页分享渠道选择弹窗点击")
                            bitmap?.also {
                                WechatUtils.instance.shareImage(it, 1)
                            }
                        }
                    }
                    // Returns true for every item, including categories other than 1 and 2.
                    return@setItemActionListener true
                }
                .setViewInitializer { v ->
                    v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // The preview gets 24 dp side margins, set through a cast of its layout
                        // params to MarginLayoutParams.
                        marginStart = 24.autoSizeDpToPx()
                        marginEnd = 24.autoSizeDpToPx()
                    }
                    (v as ImageView).setImageBitmap(bitmap)
                }
                .setCancelCallback {
                    ChartSharePageTracker.instance.trackShareEvent("分享渠道选择", "取消", "账户图表分享页分享渠道选择弹窗点击")
                }
                .setCustomView(ImageView(this@AccountBoShareActivity))
                .show()
        }
    }

    /** 截图前后切换控件显示状态 */
    fun setLoadingState(isLoading: Boolean) {
        // isLoading true is the capture layout: tab headers hidden, the toggle and save button
        // invisible but still taking space, and the title shown. False restores the interactive
        // layout.
        mBinding.boShareTab.setTabHidden(isLoading)
        if (isLoading) {
            mBinding.eyesToggle.setInvisible()
            mBinding.saveText.setInvisible()
            mBinding.shareTitleText.setVisible()
        } else {
            mBinding.eyesToggle.setVisible()
            mBinding.saveText.setVisible()
            mBinding.shareTitleText.setInvisible()
        }
    }

    /** 根据选中的收益率类型更新收益率数值显示 */
    fun updateRateValue(type: String?) {
        // Starts at wait_update, so a null rate map shows that text.
        var value = getString(R.string.wait_update)
        rateOfReturnMap?.let { rate ->
            value = when (type) {
                getString(R.string.acc_earnings_rate) -> {
                    val v = rate.grandTotal
                    if(!TextUtils.isEmpty(v)) "${v}%" else ""
                }
                getString(R.string.expected_annual_wealth_report) -> {
                    val v = rate.annualized
                    if(!TextUtils.isEmpty(v)) "${v}%" else ""
                }
                getString(R.string.money_add_income) -> {
                    val v = rate.fundingWeighting
                    if(!TextUtils.isEmpty(v)) "${v}%" else ""
                }
                getString(R.string.property_tips) -> {
                    val v = rate.timeWeight
                    if(!TextUtils.isEmpty(v)) "${v}%" else ""
                }
                else -> ""
            }
        }
        if(TextUtils.isEmpty(value)) {
            value = getString(R.string.wait_update)
        }
        // The rate is masked with the same flag as the amounts.
        mBinding.rateValueText.setTextOrDefault(value)
            .maskText(isPercentMode)
            .applyText()
    }

    override fun onResume() {
        super.onResume()

        // Page view and leave events pair with onResume and onPause, so each return to the
        // foreground records a new view.
        ChartSharePageTracker.instance.trackChartSharePageView()
    }

    override fun onPause() {
        super.onPause()

        ChartSharePageTracker.instance.trackChartSharePageLeave()
    }

    companion object {
        /** 跳转数据键 */
        const val KEY_DATA = "data"

        /** 跳转 */
        fun start(ctx: Context, entryFrom: String?, data: HighIncomeAccountData?) {
            // The data goes in under KEY_DATA, which initExtras reads back with
            // getParcelableExtra.
            Internals.startActivity(
                    ctx, AccountBoShareActivity::class.java,
                    arrayOf(KEY_DATA to data)
            )
        }
    }
}
