/*
 * Fills the header of a bank-account asset detail list: a header view is inflated once against
 * rvAssetFlow and then attached to it, and setData, setBannerData and setData2YellowItem write
 * into that one binding whenever new data arrives. setData stores the response in assetDetail,
 * sets amounts, labels and rates, and wires clicks that open sheets, routes or a one-time tip
 * popup. currentIndex is shared by the rate-label popup and AssetManagerSheet, so whichever one
 * picks a rate, the other later opens on the same choice. refreshSheet only has an effect after a
 * click has created an EnterAllAssetSheet.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker as AssetDetailTracker2
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatPercent as formatPercentDetailed
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatWithPattern
import com.brivarex.fintechapp.journey.common.extension.getReturnRateLabel
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setSerialRateOfReturnText
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.CustomIncomeDialog
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView
import com.brivarex.fintechapp.journey.databinding.ActivityBankAccountAssetDetailsBinding
import com.brivarex.fintechapp.journey.databinding.ItemBankAccountAssetDetailsHeadBinding
import com.brivarex.fintechapp.journey.databinding.PopwindowDetailAccountTipsBinding
import com.brivarex.fintechapp.journey.home.adapters.HomeBannerAdapter
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.home.beans.YellowTitleResp
import com.brivarex.fintechapp.journey.wealth.activities.PropertyTargetActivity
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.dialog.EnterAllAssetSheet
import com.brivarex.fintechapp.journey.wealth.money.view.AssetManagerSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel
import app.home.nav.LedgerRouter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BankHeadPresenter(
    private val context: AppCompatActivity,
    private val mViewBinding: ActivityBankAccountAssetDetailsBinding,
    private val type: Int,
    private val mViewModel: AssetDetailViewModel
) {
    /**
     * Assigned only inside setUpPopWindow, just before popupWindow is created, so reading it
     * before the first setUpPopWindow call throws.
     */
    private lateinit var popwindowDetailAccountTipsBinding: PopwindowDetailAccountTipsBinding
    /**
     * Stays null until setUpPopWindow runs; once set, it makes later setUpPopWindow calls return
     * early, so the popup and its listeners are built only once.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Inflated on first use with rvAssetFlow as parent for layout params but not attached; the
     * same instance is reused by headBinding and by every refreshHeadView call.
     */
    private val headView by lazy {
        inflateHeadView()
    }
    /**
     * First access forces headView to inflate, and every setter in the class writes through this
     * single binding, so views keep values from earlier calls unless a later call overwrites them.
     */
    val headBinding by lazy {
        ItemBankAccountAssetDetailsHeadBinding.bind(headView)
    }
    /**
     * Holds the last EnterAllAssetSheet opened from the account-value click, so refreshSheet can
     * reload it; it stays null until that click happens.
     */
    private var sheet: EnterAllAssetSheet? = null
    /**
     * Index of the selected return-rate kind, 1 to 4, matching the four label branches in the
     * middleText popup; it starts at 1, the same value the cumulative-rate branch sets.
     */
    private var currentIndex: Int = 1
    /**
     * Read when the account-value click fires rather than when the listener is set, so the sheet
     * receives whatever the latest setData stored.
     */
    private var assetDetail: AssetDetailResp? = null


    /**
     * Maps timeUtil codes 2 to 5 to a unit character; any other code yields "", so tvTimeInfo then
     * shows the period with no unit. Example: timeUtil 3 with timePeriod 6 gives "6月".
     */
    fun getTimeUnitText(timeUtil: Int): String = when (timeUtil) {
        2 -> "年"//年
        3 -> "月"//月
        4 -> "周"//周
        5 -> "日"//日
        else -> ""
    }

    private fun inflateHeadView(): View {
        return LayoutInflater.from(context).inflate(R.layout.item_bank_account_asset_details_head, mViewBinding.rvAssetFlow, false)
    }

    private fun inflateTipsBinding(): PopwindowDetailAccountTipsBinding {
        return PopwindowDetailAccountTipsBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }

    /**
     * Removing before adding lets this run repeatedly with the same headView instance while the
     * list holds one header.
     */
    fun refreshHeadView() {
        mViewBinding.rvAssetFlow.removeHeaderView(headView)
        mViewBinding.rvAssetFlow.addHeaderView(headView)
    }

    /**
     * A focusable popup with a background drawable can be dismissed by an outside touch as well as
     * by tapping its own content; either way the dismiss listener sets the window alpha back to 1.
     */
    private fun setUpPopWindow() {
        if (popupWindow != null) {
            return
        }
        popwindowDetailAccountTipsBinding = inflateTipsBinding()
        popupWindow = PopupWindow(popwindowDetailAccountTipsBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow!!.setBackgroundDrawable(ColorDrawable())
        // Tapping the tip records it as shown, so later setData calls no longer schedule the
        // popup.
        popwindowDetailAccountTipsBinding.root.setClickWithTrigger {
            AssetDetailTracker2.reportPopTipsClose()
            SharedPrefsManager.setTipsShown(true)
            popupWindow?.dismiss()
        }
        popupWindow?.setOnDismissListener {
            val attributes = context.window.attributes
            attributes.alpha = 1f
            context.window.attributes = attributes
        }
    }

    /**
     * Needs setUpPopWindow to have run first; if popupWindow is still null, the safe calls make
     * this do nothing. The popup is placed directly below contentView.
     */
    private fun showPopWindow(contentView: TextView) {
        if (popupWindow?.isShowing == true) {
            return
        }
        val location = IntArray(2)
        contentView.getLocationOnScreen(location)
        val attributes = context.window.attributes
        attributes.alpha = 1f
        context.window.attributes = attributes
        popupWindow?.showAsDropDown(contentView)

    }

    /**
     * No effect until an EnterAllAssetSheet has been created by the account-value click.
     */
    fun refreshSheet() {
        sheet?.initData()
    }

    /**
     * A null response or an empty list hides the whole banner container and leaves the pager as it
     * was.
     */
    fun setBannerData(resp: HomeMainDataResp?) {
        val banners = resp?.marketingResponses
        if (banners.isNullOrEmpty()) {
            headBinding.bannerContainer.setGone()
            return
        }
        headBinding.bannerContainer.setVisible()
        val bannerList = arrayListOf<ImageView>()
        // two banners are added twice so the pager can loop
        if (banners.size == 2) {
            addBannerImages(bannerList, banners)
            addBannerImages(bannerList, banners)
        } else {
            addBannerImages(bannerList, banners)
        }
        headBinding.bannerPager.adapter = HomeBannerAdapter(bannerList)
        headBinding.bannerPager.pageMargin = 16.dpToPxInt()
        // With a single banner there is nothing to page between, so the indicator is hidden.
        if (banners.size == 1) {
            headBinding.bannerIndicator.setGone()
        } else {
            headBinding.bannerIndicator.setVisible()
        }
        // The indicator counts real banners: 4 duplicated views give a count of 2, while 3 banners
        // give 3.
        if (banners.size == 2) {
            headBinding.bannerIndicator.setCount(bannerList.size / 2)
        } else {
            headBinding.bannerIndicator.setCount(bannerList.size)
        }
        headBinding.bannerPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Keeps the modulo below from dividing by zero if the list is ever empty.
                if (bannerList.isEmpty()) return
                // Example with 2 banners: bannerList.size / 2 = 2, so page 401 lights dot 1; with
                // 3 banners, page 301 % 3 lights dot 1.
                if (banners.size == 2) {
                    headBinding.bannerIndicator.setCurrentCount(position % (bannerList.size / 2))
                } else {
                    headBinding.bannerIndicator.setCurrentCount(position % bannerList.size)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The start index is a multiple of bannerList.size, so position modulo the indicator count
        // is 0 and the first dot is lit. Example: 4 views give 400, and 400 % 2 = 0.
        headBinding.bannerPager.setCurrentItem(bannerList.size * 100)
    }



    /**
     * Appends one image view per banner in list order; calling it twice gives the duplicated
     * sequence used for two banners.
     */
    private fun addBannerImages(
        bannerList: ArrayList<ImageView>,
        banners: ArrayList<MarketingResponse>
    ) {
        for (banner in banners) {
            addBannerImage(banner, bannerList)
        }
    }


    /**
     * Each view has 8dp rounded corners. A click reports the banner and opens its link, using
     * login flag 2 when targetLinkLoginFlag is null. The image comes from the first photo's
     * fileUrl, with that photo's fileId passed to orDefault as the alternative.
     */
    private fun addBannerImage(
        item: MarketingResponse,
        bannerList: ArrayList<ImageView>
    ) {
        val imageView = RoundCornerImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setClickWithTrigger {
            AssetDetailTracker2.reportTopBanner(item.elementContent.orEmpty())
            imageView.context.openTargetLink(item.urlPath, item.title, item.targetLinkLoginFlag ?: 2, item.targetLinkInfo)
        }
        imageView.radius = 8.dpToPxInt().toFloat()
        imageView.loadCornerImage(item.photoTypeFile?.getOrNull(0)?.fileUrl.orDefault(item.photoTypeFile?.getOrNull(0)?.fileId))
        bannerList.add(imageView)
    }

    /**
     * A null response is still stored in assetDetail but leaves every header view unchanged.
     * Otherwise the common fields are set first, and then the investType branch sets values and
     * clicks for that type.
     */
    fun setData(resp: AssetDetailResp?) {
        assetDetail = resp
        resp?.let { data ->
            headBinding.apply {
                // Uses the default locale and time zone, so the shown end date follows the device
                // settings.
                val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                // 标签更新
                tvStatusTag.text = "已${data.daysCount}天未更新"
                // INVISIBLE keeps the tag's space in the layout when daysCount is 0 or less. The
                // 10302 branch later overwrites both this text and its visibility.
                tvStatusTag.visibility = if (data.daysCount > 0) View.VISIBLE else View.INVISIBLE
                // 总金额
                tvTotalAmount.text = data.accountAssetAmountDataInfo.totalAmount.formatBigDecimal()
                // 主要收益数值
                tvInterestDueValue.setTextColorByAmount(data.accountAssetAmountDataInfo.income)
                // Reset on every call because the view is reused; only a false assetStateFlag gets
                // the wider spacing and black text, which override the color set just above.
                tvInterestDueValue.letterSpacing = 0f
                if (!data.assetStateFlag) {
                    tvInterestDueValue.letterSpacing = 0.1f
                    tvInterestDueValue.setTextColor(ContextCompat.getColor(context, R.color.black))
                }

                // 产品简介/名称
                tvProductName.text = AppUtils.truncateName(data.productName)
                tvPlatformName.text = data.accountAssetInformationInfo.assetPlatformName
                tvPlatformName.setClickWithTrigger {
                    AssetDetailTracker2.reportPlatformInfo()
                    Internals.launchActivity(
                        context, PropertyTargetActivity::class.java,
                        "category" to 1,
                        "tagId" to data.accountAssetInformationInfo.assetPlatformId,
                        "origin" to 0,
                        "origin_name" to data.accountAssetInformationInfo.assetPlatformName,
                        needClearTop = true
                    )
                }
                // endTime is passed to Date as milliseconds since the epoch.
                tvEndDate.text = simpleDateFormat.format(Date(data.accountAssetAmountDataInfo.endTime))
                // 按账户类型显示账户名称和账户值
                if (data.accountAssetInformationInfo.accountType == null) {
                    tvAccountLabel.text = "管钱账户"
                    retirementPensionText.text = "还未分配"
                } else {
                    when (data.accountAssetInformationInfo.accountType) {
                        1 -> {
                            if (data.accountAssetInformationInfo.noDecideFlag == true) {
                                tvAccountLabel.text = "管钱账户"
                                retirementPensionText.text = "还未分配"
                                retirementPensionText.setTextColor(context.resources.getColor(R.color.color_9D9BAF))
                            } else {
                                tvAccountLabel.text = "专款账户"
                                retirementPensionText.text = data.accountAssetInformationInfo.assetInvestGoalName
                                retirementPensionText.setTextColor(context.resources.getColor(R.color.color_16142D))
                            }
                        }
                        2 -> {
                            tvAccountLabel.text = "博收益账户"
                            retirementPensionText.text = data.accountAssetInformationInfo.accountName
                            retirementPensionText.setTextColor(context.resources.getColor(R.color.color_16142D))
                        }
                        4 -> {
                            tvAccountLabel.text = "管钱账户"
                            retirementPensionText.text = "长期投资"
                            retirementPensionText.setTextColor(context.resources.getColor(R.color.color_16142D))
                        }
                        3 -> {
                            tvAccountLabel.text = "管钱账户"
                            retirementPensionText.text = "备用金"
                            retirementPensionText.setTextColor(context.resources.getColor(R.color.color_16142D))
                        }
                    }
                }

                retirementPensionText.setClickWithTrigger {
                    AssetDetailTracker2.reportAccountInfo()
                    // The choice depends on the displayed text, so both unassigned cases open
                    // EnterAllAssetSheet. Otherwise type 1 routes with the goal id and types 2 to
                    // 4 route with the account id.
                    if (retirementPensionText.text.toString() == "还未分配") {
                        sheet = EnterAllAssetSheet.newInstance(assetDetail, accountId = data.accountAssetInformationInfo.accountId)
                        sheet?.show(context.supportFragmentManager)
                    } else {
                        when (data.accountAssetInformationInfo.accountType) {
                            1 -> LedgerRouter.openSpecial(context, data.accountAssetInformationInfo.assetInvestGoalId)

                            2 -> LedgerRouter.openEarning(context, data.accountAssetInformationInfo.accountId)

                            3 -> LedgerRouter.openSpare(context, data.accountAssetInformationInfo.accountId)

                            4 -> LedgerRouter.openLongterm(context, data.accountAssetInformationInfo.accountId)
                        }
                    }
                }
                // Only for the unassigned text and only until the tip is recorded. The one-second
                // delay runs in the activity's lifecycleScope, so it is cancelled if the activity
                // is destroyed. Each setData call can start another delay, and showPopWindow's
                // isShowing check keeps a second copy from showing while one is up.
                if (retirementPensionText.text.toString() == "还未分配") {
                    if (!SharedPrefsManager.isTipsShown()) {
                        //延时1秒
                        context.lifecycleScope.launch {
                            delay(1000)
                            setUpPopWindow()
                            showPopWindow(retirementPensionText)
                        }
                    }
                }
                // A null rate clears the text, so an old value does not remain. Otherwise the rate
                // is formatted with the ##0.00 pattern and followed by the year-rate string.
                if (data.rate == null) {
                    tvYearRate.text = ""
                } else {
                    tvYearRate.text = "${data.rate?.formatWithPattern("##0.00")}${context.getString(R.string.asset_year_rate)}"
                }

                // The three investType codes each fill different fields; any other code shows only
                // the invalid-asset text in the main value slot.
                when (data.investType) {
                    10301 -> {
                        // In the 10301, 10302 and 10303 branches the main value is totalIncome,
                        // colored by its amount.
                        tvInterestDueValue.setDouble(data.accountAssetAmountDataInfo.totalIncome.toDouble())
                            .applyAmountColor()
                            .applyText()
                        // The starting middle value follows whatever label middleText already
                        // shows.
                        middleValueText.setSerialRateOfReturnText(middleText.text.toString(), data.accountAssetAmountDataInfo?.assetRateOfReturnMap)
                        middleText.setClickWithTrigger {
                            // The chosen label becomes currentIndex 1 to 4 and selects the
                            // matching field of assetRateOfReturnMap, with a missing map or field
                            // shown as 0.00. Example: picking the annualized label sets
                            // currentIndex to 2, and a null annualized value is shown as 0.00 in
                            // mode 1.
                            CustomIncomeDialog().showPopWindow(context, root, middleText) { rateLabel ->
                                middleText.text = rateLabel
                                AssetDetailTracker2.reportSwitchYieldRate(rateLabel)
                                if (rateLabel == context.getString(R.string.acc_earnings_rate)) {  // 累计收益率
                                    currentIndex = 1
                                    middleValueText.text =
                                        (data.accountAssetAmountDataInfo?.assetRateOfReturnMap?.grandTotal?.toBigDecimal() ?: "0.00".toBigDecimal()).formatPercentDetailed(mode = 1)
                                } else if (rateLabel == context.getString(R.string.expected_annual_wealth_report)) { // 年化收益率
                                    currentIndex = 2
                                    middleValueText.text =
                                        (data.accountAssetAmountDataInfo?.assetRateOfReturnMap?.annualized?.toBigDecimal() ?: "0.00".toBigDecimal()).formatPercentDetailed(mode = 1)
                                } else if (rateLabel == context.getString(R.string.money_add_income)) { // 资金加权
                                    currentIndex = 3
                                    middleValueText.text =
                                        (data.accountAssetAmountDataInfo?.assetRateOfReturnMap?.fundingWeighting?.toBigDecimal() ?: "0.00".toBigDecimal()).formatPercentDetailed(mode = 1)
                                } else if (rateLabel == context.getString(R.string.property_tips)) { // 时间加权
                                    currentIndex = 4
                                    middleValueText.text =
                                        (data.accountAssetAmountDataInfo?.assetRateOfReturnMap?.timeWeight?.toBigDecimal() ?: "0.00".toBigDecimal()).formatPercentDetailed(mode = 1)
                                }
                            }
                        }
                        // Opens AssetManagerSheet with the assetId and the fixed arguments -2 and
                        // 2; data.ledgerType must be non-null, because the !! on req.ledgerType
                        // throws otherwise.
                        tvInterestDueValue.setClickWithTrigger {
                            AssetDetailTracker2.reportAssetMainModule("累计收益")
                            val req = BoFourCharReq()
                            req.apply {
                                ledgerType = data.ledgerType
                                uniqueBusinessId = data.assetId
                            }
                            AssetManagerSheet
                                .newInstance(
                                    req.uniqueBusinessId,
                                    -2,
                                    2,
                                    ledgerType = req.ledgerType!!
                                )
                                .show(
                                    context.supportFragmentManager,
                                    "AssetManagerSheet"
                                )
                        }

                        // Passing currentIndex opens the sheet on the rate already chosen. Its
                        // listener writes the new index back and relabels both texts, so the
                        // middleText popup and this sheet stay in step.
                        middleValueText.setClickWithTrigger {
                            AssetDetailTracker2.reportAssetMainModule(middleText.text.toString())
                            val req = BoFourCharReq()
                            req.apply {
                                ledgerType = data.ledgerType
                                uniqueBusinessId = data.assetId
                            }
                            AssetManagerSheet
                                .newInstance(
                                    req.uniqueBusinessId,
                                    -2,
                                    1,
                                    currentIndex,
                                    req.ledgerType!!
                                )
                                .withEarningsListener(object : AssetManagerSheet.OnEarningsSelectedListener {
                                    override fun onSelected(index: Int) {
                                        currentIndex = index
                                        middleText.text = currentIndex.getReturnRateLabel()
                                        middleValueText.setSerialRateOfReturnText(middleText.text.toString(), data.accountAssetAmountDataInfo?.assetRateOfReturnMap)
                                    }
                                })
                                .show(
                                    context.supportFragmentManager,
                                    "AssetManagerSheet"
                                )
                        }
                    }

                    10302 -> {
                        tvInterestDueValue.setDouble(data.accountAssetAmountDataInfo.totalIncome.toDouble())
                            .applyAmountColor()
                            .applyText()
                        // The same color is passed for both arguments, so the current income does
                        // not change color with its sign.
                        tvCurrentDueValue.setDouble(data.accountAssetAmountDataInfo.income?.toDouble())
                            .applyAmountColor(R.color.color_16142D, R.color.color_16142D)
                            .applyText()
                        // Removes any compound drawables from the main value for this type.
                        tvInterestDueValue.setCompoundDrawables(null, null, null, null)

                        // An expirationStatus of 0 shows the remaining days, and any other value
                        // shows the expired text. Example: timePeriod 6, timeUtil 3 and
                        // remainingDays 20 give "6月｜" then the remaining string and "20天".
                        if (data.expirationStatus == 0) { //未到期
                            tvStatusTag.setVisible()
                            tvStatusTag.text = context.getString(R.string.savings)
                            val timeUnitStr = getTimeUnitText(data.accountAssetAmountDataInfo.timeUtil)
                            tvTimeInfo.text =
                                "${data.accountAssetAmountDataInfo.timePeriod}${timeUnitStr}｜${context.getString(R.string.remaining)}${data.accountAssetAmountDataInfo.remainingDays}天"
                        } else {
                            tvStatusTag.setVisible()
                            tvStatusTag.text = context.getString(R.string.expired_date)
                            val timeUnitStr = getTimeUnitText(data.accountAssetAmountDataInfo.timeUtil)
                            tvTimeInfo.text =
                                "${data.accountAssetAmountDataInfo.timePeriod}${timeUnitStr}｜${context.getString(R.string.expired_date)}"
                        }
                    }

                    10303 -> {
                        tvInterestDueValue.setDouble(data.accountAssetAmountDataInfo.totalIncome.toDouble())
                            .applyAmountColor()
                            .applyText()
                    }

                    else -> {
                        // Fields set before the when block, such as the amount and labels, stay
                        // filled even for this unknown type.
                        tvInterestDueValue.text = context.getString(R.string.invalid_asset)
                    }
                }
            }
        }
    }

    /**
     * A null response or an empty title hides the bar. Closing it hides the bar and records its
     * notificationBarId through the view model passed to this call, not the constructor one, and
     * tapping the bar reports the title and opens its link.
     */
    fun setData2YellowItem(yellowTitleResp: YellowTitleResp?, mViewModel: AssetDetailViewModel) {
        if (yellowTitleResp == null || yellowTitleResp.title.isNullOrEmpty()) {
            headBinding.ivYellowTag.setGone()
            return
        }
        headBinding.ivYellowTag.setVisible()
        headBinding.yellowBar.ivClose.setClickWithTrigger {
            headBinding.ivYellowTag.setGone()
            mViewModel.addNotificationBarRecord(yellowTitleResp.notificationBarId)
        }

        headBinding.yellowBar.root.setClickWithTrigger {
            AssetDetailTracker2.reportYellowBarExposure(yellowTitleResp.title)
            context.openTargetLink(yellowTitleResp.urlPathUrl, yellowTitleResp.title, yellowTitleResp.targetLinkLoginFlag, yellowTitleResp.targetLinkInfo)
        }
        headBinding.yellowBar.tvButton.text = yellowTitleResp.buttonText
        headBinding.yellowBar.tvTitle.text = yellowTitleResp.title
        headBinding.yellowBar.tvTitle.requestFocus()
    }
}
