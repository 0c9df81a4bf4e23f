/*
 * Builds and fills the header of a fund asset detail list: a header view is inflated lazily,
 * attached to rvAssetFlow, and then bound from three separate inputs, which are marketing banners,
 * the asset detail response and a yellow notification bar. setData writes amounts, account-type
 * labels, the invest cycle and rate-of-return text. It also wires click handlers that open sheets,
 * routes or an activity using the response captured at that call. rateType is shared by the rate
 * label dialog and the AssetManagerSheet listener, so a chosen return-rate kind carries between
 * them. A one-time tip popup is built on demand and shown a second after binding while the account
 * is still unassigned.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimalWithSign
import com.brivarex.fintechapp.journey.common.extension.formatPercentWithSign
import com.brivarex.fintechapp.journey.common.extension.getReturnRateLabel
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setSerialRateOfReturnText
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.CustomIncomeDialog
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView
import com.brivarex.fintechapp.journey.databinding.ActivityFundAssetDetailBinding
import com.brivarex.fintechapp.journey.databinding.ItemFundDetailsHeadBinding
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
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.home.nav.LedgerRouter

/**
 * The host activity is used as the inflater context, the window whose alpha is reset, the
 * coroutine lifecycle scope and the fragment manager for every sheet the header opens.
 */
class FundHeadPresenter(
    private val context: AppCompatActivity,
    private val mViewBinding: ActivityFundAssetDetailBinding
) {

    /**
     * Written by setData, including null, and read at tap time when EnterAllAssetSheet is created,
     * so the sheet gets the most recent response rather than the one bound when the listener was
     * set.
     */
    private var assetDetail: AssetDetailResp? = null
    /**
     * Stays null until the user taps the unassigned account label, so initSheetData does nothing
     * before that tap.
     */
    private var allAssetSheet: EnterAllAssetSheet? = null
    /**
     * Assigned only inside initPopWindow; reading it before the first initPopWindow call would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var popwindowDetailAccountTipsBinding: PopwindowDetailAccountTipsBinding
    /**
     * Its non-null state is what makes initPopWindow build the popup only once.
     */
    private var popWindow: PopupWindow? = null
    /**
     * Inflated once on first access and reused, so attachHeadView and every binding method work on
     * the same view instance.
     */
    private val mHeadView: View by lazy { inflateHeadView() }
    /**
     * Any public method that touches mHeadBinding forces mHeadView to inflate, so binding can be
     * called before attachHeadView.
     */
    val mHeadBinding: ItemFundDetailsHeadBinding by lazy { ItemFundDetailsHeadBinding.bind(mHeadView) }
    /**
     * Ranges 1 to 4, following the labels handled in the middleText dialog: 1 grandTotal, 2
     * annualized, 3 fundingWeighting, 4 timeWeight. It is passed to AssetManagerSheet so the sheet
     * opens on the same kind.
     */
    private var rateType = 1
    /**
     * Kept so that setBannerData can remove the previous listener before adding a new one; without
     * this, each refresh would stack another listener on the same pager.
     */
    private var bannerPageListener: ViewPager.OnPageChangeListener? = null

    /**
     * Maps 1 to 7 to a weekday character, with 7 mapped to "日"; any other value gets the same
     * result as 1. Example: timePeriod 3 gives "周三" in the invest cycle text.
     */
    private fun toChineseWeek(week: Int): String {
        return when (week) {
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "日"
            else -> "一"
        }
    }

    /**
     * Inflated with a null parent, so no list layout params are applied here; the list receives
     * the view through addHeaderView.
     */
    private fun inflateHeadView(): View {
        return LayoutInflater.from(context).inflate(R.layout.item_fund_details_head, null)
    }

    /**
     * With a null parent and attachToParent false, the root stays detached until PopupWindow takes
     * it.
     */
    private fun inflatePopBinding(): PopwindowDetailAccountTipsBinding {
        return PopwindowDetailAccountTipsBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Builds the tip popup at full width and wrap height, and passes true as the focusable flag.
     * Later calls return at the first check, so the click and dismiss listeners are registered
     * only once.
     */
    private fun initPopWindow() {
        if (popWindow != null) return
        popwindowDetailAccountTipsBinding = inflatePopBinding()
        popWindow = PopupWindow(
            popwindowDetailAccountTipsBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // The empty ColorDrawable is transparent. Setting a background drawable is what lets a
        // PopupWindow react to outside touches and Back on older platform versions.
        popWindow!!.setBackgroundDrawable(ColorDrawable())
        // A tap anywhere on the tip records the confirm event and saves the shown flag, so later
        // setData calls no longer schedule the tip.
        popwindowDetailAccountTipsBinding.root.setClickWithTrigger {
            BuryingPointTracker.reportTipsConfirm()
            SharedPrefsManager.setTipsShown(true)
            popWindow?.dismiss()
        }
        // Every dismissal path, whether a tip tap, an outside touch or Back, restores full window
        // alpha.
        popWindow?.setOnDismissListener {
            resetWindowAlpha()
        }
    }

    /**
     * The attributes object is assigned back to the window because only that assignment pushes the
     * alpha change to the window.
     */
    private fun resetWindowAlpha() {
        val wl: WindowManager.LayoutParams = context.window.attributes
        wl.alpha = 1.0f
        context.window.attributes = wl
    }

    /**
     * Creates one rounded, click-tracked banner image for a marketing item and appends it to
     * imageList, so the page order follows the response order.
     */
    private fun wealthCenterBanner(
        item: MarketingResponse,
        imageList: ArrayList<ImageView>
    ) {
        val image = RoundCornerImageView(context)
        image.scaleType = ImageView.ScaleType.FIT_XY
        image.setClickWithTrigger {
            val marketCode = item.elementContent
            // A null elementContent is reported as an empty code, and a missing login flag
            // defaults to 2 when the link is opened.
            BuryingPointTracker.reportTopBanner(marketCode ?: "")
            image.context.openTargetLink(
                item.urlPath,
                item.title,
                item.targetLinkLoginFlag ?: 2,
                item.targetLinkInfo
            )
        }
        image.radius = 8.dpToPxInt().toFloat()
        // Only the first photoTypeFile entry is read; both values are null when that list is null
        // or empty.
        val fileUrl: String? = item.photoTypeFile?.getOrNull(0)?.fileUrl
        val fileId: String? = item.photoTypeFile?.getOrNull(0)?.fileId
        image.loadCornerImage(fileUrl.orDefault(fileId))
        imageList.add(image)
    }

    /**
     * Appends one image per response item. setBannerData calls this twice for a two-item list.
     */
    private fun addBannerImages(imageList: ArrayList<ImageView>, bannerResponseList: ArrayList<MarketingResponse>) {
        bannerResponseList.forEach {
            wealthCenterBanner(it, imageList)
        }
    }

    /**
     * 显示PopWindow
     */
    private fun showPopWindow(anchorView: TextView) {
        // Returns early while the tip is already visible. If initPopWindow has not run, popWindow
        // is null and the safe call below shows nothing.
        if (popWindow?.isShowing == true) return
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val wl: WindowManager.LayoutParams = context.window.attributes
        wl.alpha = 1.0f
        context.window.attributes = wl
        // Anchors the tip directly below the given label with no offset.
        popWindow?.showAsDropDown(anchorView)
    }

    fun attachHeadView() {
        // Removing the header first keeps repeated calls from adding the same view to the list
        // twice.
        mViewBinding.rvAssetFlow.removeHeaderView(mHeadView)
        mViewBinding.rvAssetFlow.addHeaderView(mHeadView)
    }

    /**
     * Hides the plan rows and the waiting-confirmation text. setData can show tvWaitConfirm again,
     * so the call order decides what stays visible.
     */
    fun hideSections() {
        mHeadBinding.layoutPlanAmount.setGone()
        mHeadBinding.layoutPlanInfo.setGone()
        mHeadBinding.layoutInvestPlan.setGone()
        mHeadBinding.viewPlanDivider.setGone()
        mHeadBinding.layoutPlanTime.setGone()
        mHeadBinding.tvWaitConfirm.setGone()
    }

    fun initSheetData() {
        // Does nothing until the unassigned label has been tapped and the sheet exists.
        allAssetSheet?.initData()
    }

    /**
     * A null response or an empty marketing list hides the whole banner block; otherwise the pager
     * is rebuilt from scratch on every call.
     */
    fun setBannerData(data: HomeMainDataResp?) {
        val topAdsList = data?.marketingResponses
        if (topAdsList.isNullOrEmpty()) {
            mHeadBinding.bannerLayout.setGone()
        } else {
            mHeadBinding.bannerLayout.setVisible()
            val imageList = ArrayList<ImageView>()
            // A two-item list is added twice, giving four pages A, B, A, B, while the indicator
            // below still counts two.
            if (topAdsList.size == 2) {
                addBannerImages(imageList, topAdsList)
                addBannerImages(imageList, topAdsList)
            } else {
                addBannerImages(imageList, topAdsList)
            }
            mHeadBinding.bannerViewPager.adapter = HomeBannerAdapter(imageList)
            mHeadBinding.bannerViewPager.pageMargin = 16.dpToPxInt()
            // A single ad hides the indicator. Any other count shows it.
            if (topAdsList.size==1){
                mHeadBinding.bannerIndicator.setGone()
            }else{
                mHeadBinding.bannerIndicator.setVisible()
            }
            // For two ads the indicator count is set back to the real count: 4 images / 2 = 2
            // dots.
            if (topAdsList.size == 2) {
                mHeadBinding.bannerIndicator.setCount(imageList.size / 2)
            } else {
                mHeadBinding.bannerIndicator.setCount(imageList.size)
            }
            // Removes the listener from the previous call before the new one, which closes over
            // the new imageList, is added.
            bannerPageListener?.let { mHeadBinding.bannerViewPager.removeOnPageChangeListener(it) }
            val pageListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {

                }

                override fun onPageSelected(i: Int) {
                    if (imageList.isNullOrEmpty()) return
                    // Maps any pager position to a dot. Example with two ads: 4 images, position
                    // 401, 401 % (4 / 2) = 1, so the second dot is selected.
                    if (topAdsList.size == 2) {
                        mHeadBinding.bannerIndicator.setCurrentCount(i % (imageList.size / 2))
                    } else {
                        mHeadBinding.bannerIndicator.setCurrentCount(i % imageList.size)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            }
            bannerPageListener = pageListener
            mHeadBinding.bannerViewPager.addOnPageChangeListener(pageListener)
            // The start page is a multiple of the image count, so it maps to dot 0. With 3 ads,
            // page 300 gives 300 % 3 = 0; with 2 ads, page 400 gives 400 % 2 = 0.
            mHeadBinding.bannerViewPager.setCurrentItem(imageList.size * 100)
        }
    }

    /**
     * Stores the response and, when it is non-null, binds every header field and re-registers each
     * click handler. A null response changes nothing on screen.
     */
    fun setData(data: AssetDetailResp?) {
        assetDetail = data
        if (data != null) {
            data.apply {
                val hb = mHeadBinding
                // An endTime of 0 shows the stop_investment label and hides the end-time row. Any
                // other value shows restore_investment and the formatted end date.
                if (accountAssetInformationInfo.endTime == 0L) {
                    hb.tvInvestState.text = context.getString(R.string.stop_investment)
                    hb.tvEndTimeLabel.setGone()
                    hb.tvEndTime.setGone()
                } else {
                    hb.tvInvestState.text = context.getString(R.string.restore_investment)
                    hb.tvEndTime.text = AssetUtils.formatDate(accountAssetInformationInfo.endTime)
                    hb.tvEndTimeLabel.setVisible()
                    hb.tvEndTime.setVisible()
                }
                hb.tvTotalAmount.text = accountAssetAmountDataInfo.totalAmount.formatBigDecimal()
                // incomeType 1 shows yesterday's income, or invalid_asset when it is null. Any
                // other type shows the today tag and todayIncome, which leaves the text empty when
                // it is null.
                if (accountAssetAmountDataInfo.incomeType == 1) {
                    hb.tvEarnLabel.text = context.getString(R.string.earnings_yesterday)
                    hb.todayIncomeTag.setInvisible()
                    hb.tvYesterdayEarn.setTextColorByAmount(accountAssetAmountDataInfo.yesterdayIncome)
                    if (accountAssetAmountDataInfo.yesterdayIncome == null) {
                        hb.tvYesterdayEarn.text = context.getString(R.string.invalid_asset)
                    } else {
                        hb.tvYesterdayEarn.text = accountAssetAmountDataInfo.yesterdayIncome?.formatBigDecimalWithSign()
                    }
                } else {
                    hb.todayIncomeTag.setVisible()
                    hb.tvEarnLabel.text = context.getString(R.string.earnings_today)
                    hb.tvYesterdayEarn.setTextColorByAmount(accountAssetAmountDataInfo.todayIncome)
                    hb.tvYesterdayEarn.text = accountAssetAmountDataInfo.todayIncome?.formatBigDecimalWithSign()
                }
                hb.tvAccumulateIncome.setTextColorByAmount(accountAssetAmountDataInfo.totalIncome)
                hb.tvAccumulateIncome.text = accountAssetAmountDataInfo.totalIncome.formatBigDecimalWithSign()
                hb.tvPlatformName.text = accountAssetInformationInfo.assetPlatformName
                // Views are reused across calls, so spacing is reset here. Otherwise the 0.1
                // spacing from an earlier invalid state would stick after the asset becomes valid.
                hb.tvYesterdayEarn.letterSpacing = 0f
                hb.tvAccumulateIncome.letterSpacing = 0f

                // An invalid asset overwrites both income texts set above with invalid_asset in
                // black, so this block must stay after them.
                if (!assetStateFlag) {
                    hb.tvYesterdayEarn.letterSpacing = 0.1f
                    hb.tvAccumulateIncome.letterSpacing = 0.1f
                    hb.tvYesterdayEarn.text = context.getString(R.string.invalid_asset)
                    hb.tvYesterdayEarn.setTextColor(ContextCompat.getColor(context, R.color.black))
                    hb.tvAccumulateIncome.text = context.getString(R.string.invalid_asset)
                    hb.tvAccumulateIncome.setTextColor(ContextCompat.getColor(context, R.color.black))
                }

                hb.tvTotalFixedAmount.text = accountAssetAmountDataInfo.totalFixedAmount.formatBigDecimal()
                // The count is followed by the "笔" suffix, e.g. 3 becomes "3笔".
                hb.tvTotalFixedCount.text = accountAssetAmountDataInfo.totalFixedCount.toString() + "笔"

                /**
                 * 账户类型
                 * 1 投资账户
                 * 2 博收益账户
                 * 3 备用金账户
                 * 4 长期投资账户
                 */
                if (accountAssetInformationInfo.accountType == null) {
                    // A null accountType sets the label texts but not the color, so
                    // retirementPensionText keeps whatever color an earlier binding gave it.
                    hb.tvAccountType.text = "管钱账户"
                    hb.retirementPensionText.text = "还未分配"
                } else {
                    when (accountAssetInformationInfo.accountType) {
                        1 -> {
                            // Type 1 with noDecideFlag true shows the same unassigned texts in
                            // gray; otherwise it shows the goal name in the dark color.
                            if (accountAssetInformationInfo.noDecideFlag == true) {
                                hb.tvAccountType.text = "管钱账户"
                                hb.retirementPensionText.text = "还未分配"
                                hb.retirementPensionText.setTextColor(ContextCompat.getColor(context, R.color.color_9D9BAF))
                            } else {
                                hb.tvAccountType.text = "专款账户"
                                hb.retirementPensionText.text = accountAssetInformationInfo.assetInvestGoalName
                                hb.retirementPensionText.setTextColor(ContextCompat.getColor(context, R.color.color_16142D))
                            }

                        }

                        2 -> {
                            hb.tvAccountType.text = "博收益账户"
                            hb.retirementPensionText.text = accountAssetInformationInfo.accountName
                            hb.retirementPensionText.setTextColor(ContextCompat.getColor(context, R.color.color_16142D))
                        }

                        3 -> {
                            hb.tvAccountType.text = "管钱账户"
                            hb.retirementPensionText.text = "备用金"
                            hb.retirementPensionText.setTextColor(ContextCompat.getColor(context, R.color.color_16142D))
                        }

                        4 -> {
                            hb.tvAccountType.text = "管钱账户"
                            hb.retirementPensionText.text = "长期投资"
                            hb.retirementPensionText.setTextColor(ContextCompat.getColor(context, R.color.color_16142D))

                        }

                        else -> {

                        }
                    }
                }

                // The branch is chosen by comparing the displayed text with the exact literal
                // "还未分配", so it must match the strings written above. Other text routes by
                // accountType: type 1 passes the goal id, type 2 the account id, and types 3 and 4
                // the platform id.
                hb.retirementPensionText.setClickWithTrigger {
                    BuryingPointTracker.reportAccountInfo()
                    if (hb.retirementPensionText.text.toString() == "还未分配") {
                        allAssetSheet = EnterAllAssetSheet.newInstance(
                            assetDetail,
                            accountId = accountAssetInformationInfo.accountId
                        )
                        allAssetSheet?.show(context.supportFragmentManager)
                    } else {
                        when (accountAssetInformationInfo.accountType) {
                            1 -> LedgerRouter.openSpecial(
                                context,
                                accountAssetInformationInfo.assetInvestGoalId
                            )

                            2 -> LedgerRouter.openEarning(
                                context,
                                accountAssetInformationInfo.accountId
                            )

                            3 -> LedgerRouter.openSpare(
                                context,
                                accountAssetInformationInfo.assetPlatformId
                            )

                            4 -> LedgerRouter.openLongterm(
                                context,
                                accountAssetInformationInfo.assetPlatformId
                            )

                            else -> {

                            }
                        }
                    }
                }

                // Opens PropertyTargetActivity for the platform, passing category 1, origin 0 and
                // the platform id and name as extras.
                hb.tvPlatformName.setClickWithTrigger {
                    BuryingPointTracker.reportPlatformInfo()
                    Internals.startActivityWithParams(
                        context,
                        PropertyTargetActivity::class.java,
                        arrayOf(
                            "category" to 1,
                            "tagId" to accountAssetInformationInfo.assetPlatformId,
                            "origin" to 0,
                            "origin_name" to accountAssetInformationInfo.assetPlatformName
                        ), true
                    )
                }
                // A null unitBalance leaves the balance text empty.
                hb.tvUnitBalance.text = accountAssetInformationInfo.unitBalance?.formatBigDecimal()
                hb.tvStartTime.text = AssetUtils.formatDate(accountAssetInformationInfo.startTime)
                hb.tvUpdateTime.apply {
                    // The qualified this is needed because inside apply on a TextView, a bare
                    // context would resolve to the view's own context instead of the activity.
                    text = this@FundHeadPresenter.context.getString(R.string.aasset_amount_uadate_text) +
                            AssetUtils.formatDate(updateDate)
                    visibility = if (updateDate == 0L) View.GONE else View.VISIBLE
                }
                // The cycle label comes from timeUnit: 2 is yearly, 3 shows the day of month
                // (timePeriod 15 gives "每月-15日"), and 4 shows a weekday (3 gives "每周-周三"). 1, 5
                // and any other value show daily.
                when (accountAssetInformationInfo.timeUnit) {
                    1 -> {
                        hb.tvInvestCycle.text = "每日"
                    }

                    2 -> {
                        hb.tvInvestCycle.text = "每年"
                    }

                    3 -> {
                        hb.tvInvestCycle.text = "每月" + "-" + accountAssetInformationInfo.timePeriod + "日"
                    }

                    4 -> {
                        hb.tvInvestCycle.text = "每周" + "-" + "周" + toChineseWeek(
                            accountAssetInformationInfo.timePeriod.toInt()
                        )
                    }

                    5 -> {
                        hb.tvInvestCycle.text = "每日"
                    }

                    else -> {
                        hb.tvInvestCycle.text = "每日"
                    }
                }
                // A count of zero or less hides the text. A count of 2 shows "2" followed by the
                // asset_one_with_confirm string.
                if (accountAssetAmountDataInfo.waitConfirmCount <= 0) {
                    hb.tvWaitConfirm.visibility = View.GONE
                } else {
                    hb.tvWaitConfirm.visibility = View.VISIBLE
                    hb.tvWaitConfirm.text = accountAssetAmountDataInfo.waitConfirmCount.toString() + context.getString(
                        R.string.asset_one_with_confirm
                    )
                }
                // The first value is chosen from the label currently in middleText, so a rate type
                // picked earlier survives a data refresh.
                hb.middleValueText.setSerialRateOfReturnText(
                    hb.middleText.text.toString(),
                    accountAssetAmountDataInfo.assetRateOfReturnMap
                )

                // The dialog returns the chosen label. middleText is updated first, then rateType
                // and the value are set from the matching map field, using "0.00" when the map or
                // field is null. A label that matches no branch changes only middleText.
                hb.middleText.setClickWithTrigger {
                    val rateDialog = CustomIncomeDialog()
                    rateDialog.showPopWindow(
                        context,
                        hb.root,
                        hb.middleText
                    ) {
                        BuryingPointTracker.reportSwitchYieldRate(it)
                        hb.middleText.text = it
                        when (it) {
                            context.getString(R.string.acc_earnings_rate) -> {
                                rateType = 1
                                hb.middleValueText.text = BigDecimal(
                                    data.accountAssetAmountDataInfo.assetRateOfReturnMap?.grandTotal ?: "0.00"
                                ).formatPercentWithSign()
                            }

                            context.getString(R.string.expected_annual_wealth_report) -> {
                                rateType = 2
                                hb.middleValueText.text = BigDecimal(
                                    data.accountAssetAmountDataInfo.assetRateOfReturnMap?.annualized ?: "0.00"
                                ).formatPercentWithSign()
                            }

                            context.getString(R.string.money_add_income) -> {
                                rateType = 3
                                hb.middleValueText.text = BigDecimal(
                                    data.accountAssetAmountDataInfo.assetRateOfReturnMap?.fundingWeighting ?: "0.00"
                                ).formatPercentWithSign()
                            }

                            context.getString(R.string.property_tips) -> {
                                rateType = 4
                                hb.middleValueText.text = BigDecimal(
                                    data.accountAssetAmountDataInfo.assetRateOfReturnMap?.timeWeight ?: "0.00"
                                ).formatPercentWithSign()
                            }
                        }
                    }
                }

                // Opens the accumulated-income chart sheet for this asset. data.ledgerType must be
                // non-null here because of the !! on it.
                hb.tvAccumulateIncome.setClickWithTrigger {
                    BuryingPointTracker.reportAssetMainModule("累计收益图")
                    val req = BoFourCharReq().apply {
                        ledgerType = data.ledgerType
                        uniqueBusinessId = data.assetId
                    }
                    AssetManagerSheet.newInstance(
                        req.uniqueBusinessId,
                        -2, 2, ledgerType = req.ledgerType!!
                    ).show(context.supportFragmentManager, "AssetManagerSheet")
                }

                // Opens the rate sheet on the current rateType. When the user picks a kind there,
                // the label is rebuilt from the number, and the value is then derived from that
                // label, the same way as in the initial bind.
                hb.middleValueText.setClickWithTrigger {
                    BuryingPointTracker.reportAssetMainModule(hb.middleText.text.toString())
                    val req = BoFourCharReq().apply {
                        ledgerType = data.ledgerType
                        uniqueBusinessId = data.assetId
                    }
                    AssetManagerSheet.newInstance(
                        req.uniqueBusinessId,
                        -2, 1, rateType, req.ledgerType!!
                    ).withEarningsListener(object : AssetManagerSheet.OnEarningsSelectedListener {
                        override fun onSelected(type: Int) {
                            rateType = type
                            hb.middleText.text = rateType.getReturnRateLabel()
                            hb.middleValueText.setSerialRateOfReturnText(
                                hb.middleText.text.toString(),
                                accountAssetAmountDataInfo.assetRateOfReturnMap
                            )
                        }
                    }).show(context.supportFragmentManager, "AssetManagerSheet")
                }
                // The tip is scheduled only while the account is unassigned and the shown flag is
                // still unset. The delay runs in the activity's lifecycle scope, so it is
                // cancelled if the activity is destroyed first. A repeated setData launches
                // another delay, but the isShowing check keeps a second tip from opening.
                if (hb.retirementPensionText.text.toString() == "还未分配") {
                    if (!SharedPrefsManager.isTipsShown()) {
                        context.lifecycleScope.launch {
                            delay(1000)
                            initPopWindow()
                            showPopWindow(hb.retirementPensionText)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null response or an empty title hides the yellow bar. Otherwise the close icon hides the
     * bar and records the bar id through the view model, and a tap anywhere else on the bar opens
     * its target link.
     */
    fun setData2YellowItem(
        yellowTitleResp: YellowTitleResp?,
        mViewModel: AssetDetailViewModel
    ) {
        if (yellowTitleResp == null || yellowTitleResp.title.isEmpty()) {
            mHeadBinding.yellowBarLayout.setGone()
        } else {
            mHeadBinding.yellowBarLayout.setVisible()
            mHeadBinding.includeYellowBar.ivClose.setClickWithTrigger {
                mHeadBinding.yellowBarLayout.setGone()
                mViewModel.addNotificationBarRecord(yellowTitleResp.notificationBarId)
            }
            mHeadBinding.includeYellowBar.root.setClickWithTrigger {
                BuryingPointTracker.reportYellowBarClick(yellowTitleResp.title)
                context.openTargetLink(
                    yellowTitleResp.urlPathUrl,
                    yellowTitleResp.title,
                    yellowTitleResp.targetLinkLoginFlag,
                    yellowTitleResp.targetLinkInfo
                )
            }
            mHeadBinding.includeYellowBar.tvButton.text = yellowTitleResp.buttonText
            mHeadBinding.includeYellowBar.tvTitle.text = yellowTitleResp.title
            mHeadBinding.includeYellowBar.tvTitle.requestFocus()
        }
    }

}
