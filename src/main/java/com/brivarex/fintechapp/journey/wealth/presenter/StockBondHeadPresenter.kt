/*
 * Drives the header block of a stock/bond account asset details screen: it lazily inflates a
 * header view, attaches it to the rvAssetFlow list and fills it with a banner carousel, account
 * totals, account-type labels, a switchable return rate and a yellow notification bar. Callers
 * attach the header with attachHeadView and feed it responses through setBannerData, setData and
 * setData2YellowItem, in any order, because the first read of headBinding inflates the view. Click
 * handlers share state across calls: mode holds the return-rate type shown, assetDetail holds the
 * latest response, and assetSheet holds the last opened allocation sheet so refreshAssetSheet can
 * reload it. A one-time tip popup anchors to the account label and records that it was dismissed
 * in SharedPrefsManager.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.annotation.SuppressLint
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
import app.home.nav.LedgerRouter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker as AssetDetailTracker2
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatIncome
import com.brivarex.fintechapp.journey.common.extension.formatPercent
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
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
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.CustomIncomeDialog
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView
import com.brivarex.fintechapp.journey.databinding.ActivityStockBondAccountAssetDetailsBinding
import com.brivarex.fintechapp.journey.databinding.ItemStockBondAccountAssetDetailsHeadBinding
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

/**
 * Keeps only the activity, the screen binding and the view model it is given; every view it
 * changes lives either in the lazily inflated header or in the tips popup.
 */
class StockBondHeadPresenter(
    context: AppCompatActivity,
    mViewBinding: ActivityStockBondAccountAssetDetailsBinding,
    mViewModel: AssetDetailViewModel
) {

    private val activity = context
    private val viewBinding = mViewBinding
    private val viewModel = mViewModel
    private lateinit var tipsBinding: PopwindowDetailAccountTipsBinding
    private var popupWindow: PopupWindow? = null
    /**
     * The view is inflated with a null parent, so nothing inflates until headView or headBinding
     * is first read.
     */
    private val headView: View by lazy { inflateHeadView() }
    /**
     * Binds to the same headView instance, so reading this property is enough to inflate the
     * header.
     */
    val headBinding: ItemStockBondAccountAssetDetailsHeadBinding by lazy { ItemStockBondAccountAssetDetailsHeadBinding.bind(headView) }
    /**
     * Return-rate type currently shown, 1 to 4; setData maps these to the grandTotal, annualized,
     * fundingWeighting and timeWeight entries, passes the value to AssetManagerSheet and takes it
     * back from that sheet's listener.
     */
    private var mode = 1
    /**
     * Stays null until the "还未分配" label is tapped; after that it is replaced each time the sheet
     * is reopened.
     */
    private var assetSheet: EnterAllAssetSheet? = null
    /**
     * Latest response given to setData, possibly null; the allocation sheet reads it when it is
     * created.
     */
    private var assetDetail: AssetDetailResp? = null

    private fun inflateTipsBinding() =
        PopwindowDetailAccountTipsBinding.inflate(LayoutInflater.from(activity), null, false)

    private fun inflateHeadView() =
        LayoutInflater.from(activity).inflate(
            R.layout.item_stock_bond_account_asset_details_head,
            null
        )

    /**
     * Builds the popup only once. tipsBinding is lateinit and is assigned only here, so this must
     * run before anything reads it.
     */
    private fun initPopWindow() {
        if (popupWindow != null) return
        tipsBinding = inflateTipsBinding()
        popupWindow = PopupWindow(
            tipsBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // The empty ColorDrawable gives the focusable popup a background, which lets touches
        // outside it dismiss it.
        popupWindow!!.setBackgroundDrawable(ColorDrawable())
        // Tapping the tip records the confirmation and saves the shown flag, which stops setData
        // from scheduling the tip again.
        tipsBinding.root.setClickWithTrigger {
            AssetDetailTracker2.reportTipsConfirm()
            SharedPrefsManager.setTipsShown(true)
            popupWindow?.dismiss()
        }
        popupWindow?.setOnDismissListener {
            //恢复不透明
            val attributes = activity.window.attributes
            attributes.alpha = 1f
            activity.window.attributes = attributes
        }
    }

    /**
     * Appends one image view per marketing item in list order, changing the list in place.
     */
    private fun addBannerImages(list: ArrayList<ImageView>, data: ArrayList<MarketingResponse>) {
        data.forEach {
            addBannerItem(it, list)
        }
    }

    /**
     * Returns early while the popup is showing. If initPopWindow has not run, popupWindow is null
     * and the safe call below does nothing.
     */
    private fun showPopWindow(view: TextView) {
        if (popupWindow != null && popupWindow?.isShowing == true) return
        val location = IntArray(2)
        view.getLocationOnScreen(location) // get x, y
        val attributes = activity.window.attributes
        attributes.alpha = 1f
        activity.window.attributes = attributes
        // Anchors the popup directly below the given label.
        popupWindow?.showAsDropDown(view)
    }

    /**
     * Builds one rounded, clickable banner image. A missing elementContent is reported as an empty
     * string, and a missing login flag defaults to 2.
     */
    private fun addBannerItem(
        item: MarketingResponse,
        list: ArrayList<ImageView>
    ) {
        val imageView = RoundCornerImageView(activity)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setClickWithTrigger {
            AssetDetailTracker2.reportTopBanner(item.elementContent ?: "")
            imageView.context.openTargetLink(
                targetLink = item.urlPath,
                title = item.title,
                targetLinkLoginFlag = item.targetLinkLoginFlag ?: 2,
                targetLinkInfo = item.targetLinkInfo
            )
        }
        // Sets an 8dp corner radius, converted to pixels.
        imageView.radius = 8.dpToPxInt().toFloat()
        // Uses the first photo's fileUrl and falls back to its fileId through orDefault. Both are
        // null when photoTypeFile is null or empty.
        imageView.loadCornerImage(
            url = (item.photoTypeFile?.getOrNull(0)?.fileUrl).orDefault(item.photoTypeFile?.getOrNull(0)?.fileId)
        )
        list.add(imageView)
    }

    /**
     * Removing before adding means a repeat call does not add headView a second time.
     */
    fun attachHeadView() {
        viewBinding.rvAssetFlow.removeHeaderView(headView)
        viewBinding.rvAssetFlow.addHeaderView(headView)
    }

    /**
     * Does nothing until a sheet has been opened from the account label in setData.
     */
    fun refreshAssetSheet() {
        assetSheet?.initData()
    }

    /**
     * Hides the whole banner when the response or its list is null or empty. A list of exactly two
     * is added twice, giving four pages that cycle A B A B.
     */
    fun setBannerData(resp: HomeMainDataResp?) {
        val bannerData = resp?.marketingResponses
        if (bannerData != null && bannerData.size != 0) {
            headBinding.bannerLayout.setVisible()
            val bannerImages: ArrayList<ImageView> = ArrayList()
            if (bannerData.size == 2) {
                addBannerImages(bannerImages, bannerData)
                addBannerImages(bannerImages, bannerData)
            } else {
                addBannerImages(bannerImages, bannerData)
            }
            headBinding.bannerPager.adapter = HomeBannerAdapter(bannerImages)
            headBinding.bannerPager.setPageMargin(16.dpToPxInt())
            // A single banner has nothing to page through, so its indicator is hidden.
            if (bannerData.size == 1) {
                headBinding.bannerIndicator.setGone()
            } else {
                headBinding.bannerIndicator.setVisible()
            }
            // Counts only the real banners: two items give 4 images and 4 / 2 = 2 dots, while
            // three items give 3 dots.
            if (bannerData.size == 2) {
                headBinding.bannerIndicator.setCount(bannerImages.size / 2)
            } else {
                headBinding.bannerIndicator.setCount(bannerImages.size)
            }
            headBinding.bannerPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Maps the pager position onto a dot index by modulo. For example, two banners (4
                // images) at position 401 give 401 % 2 = 1.
                override fun onPageSelected(position: Int) {
                    if (bannerImages.isEmpty()) return
                    if (bannerData.size == 2) {
                        headBinding.bannerIndicator.setCurrentCount(position % (bannerImages.size / 2))
                    } else {
                        headBinding.bannerIndicator.setCurrentCount(position % bannerImages.size)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Starts at a multiple of the image count, so the indicator begins on dot 0. For
            // example, 3 images start at item 300, and 300 % 3 = 0.
            headBinding.bannerPager.setCurrentItem(bannerImages.size * 100)
        } else {
            headBinding.bannerLayout.setGone()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(detail: AssetDetailResp?) {
        assetDetail = detail
        detail?.let { data ->
            with(headBinding) {
                totalMoneyValueText.text = data.accountAssetAmountDataInfo.totalAmount.formatBigDecimal()
                accumulateIncomeValueText.setTextColorByAmount(data.accountAssetAmountDataInfo.totalIncome)
                accumulateIncomeValueText.text = data.accountAssetAmountDataInfo.totalIncome.formatIncome()
                // Resets the spacing that the invalid-asset branch sets, so a header filled again
                // from a valid response does not keep it.
                accumulateIncomeValueText.letterSpacing = 0f
                // Only an explicit false counts as invalid; null keeps the formatted income. The
                // black colour then overrides the colour set by amount.
                if (data.accountAssetAmountDataInfo.assetStateFlag == false) {
                    accumulateIncomeValueText.letterSpacing = 0.1f
                    accumulateIncomeValueText.text = activity.getString(R.string.invalid_asset)
                    accumulateIncomeValueText.setTextColor(ContextCompat.getColor(activity, com.brivarex.fintechapp.journey.R.color.black))
                }
                cashDividendText.text = data.accountAssetInformationInfo.assetPlatformName

                // Chooses both labels from accountType. A null type, and type 1 with noDecideFlag
                // true, both show "管钱账户" / "还未分配". Types 1 to 4 otherwise get their own labels,
                // and any other value leaves the text from the previous call.
                if (data.accountAssetInformationInfo.accountType == null) {
                    investmentText.text = "管钱账户"
                    retirementPensionText.text = "还未分配"
                } else {
                    if (data.accountAssetInformationInfo.accountType == 1) {
                        if (data.accountAssetInformationInfo.noDecideFlag == true) {
                            investmentText.text = "管钱账户"
                            retirementPensionText.text = "还未分配"
                            retirementPensionText.setTextColor(activity.resources.getColor(R.color.color_9D9BAF))
                        } else {
                            investmentText.text = "专款账户"
                            retirementPensionText.text = data.accountAssetInformationInfo.assetInvestGoalName
                            retirementPensionText.setTextColor(activity.resources.getColor(R.color.color_16142D))
                        }
                    } else if (data.accountAssetInformationInfo.accountType == 2) {
                        investmentText.text = "博收益账户"
                        retirementPensionText.text = data.accountAssetInformationInfo.accountName
                        retirementPensionText.setTextColor(activity.resources.getColor(R.color.color_16142D))
                    } else if (data.accountAssetInformationInfo.accountType == 3) {
                        investmentText.text = "管钱账户"
                        retirementPensionText.text = "备用金"
                        retirementPensionText.setTextColor(activity.resources.getColor(R.color.color_16142D))
                    } else if (data.accountAssetInformationInfo.accountType == 4) {
                        investmentText.text = "管钱账户"
                        retirementPensionText.text = "长期投资"
                        retirementPensionText.setTextColor(activity.resources.getColor(R.color.color_16142D))
                    }
                }

                // Branches on the displayed text rather than on the type. "还未分配" opens the
                // allocation sheet and stores it for refreshAssetSheet. Otherwise type 1 routes by
                // assetInvestGoalId, types 2 to 4 by accountId, and any other type only reports
                // the tap.
                retirementPensionText.setClickWithTrigger {
                    AssetDetailTracker2.reportAccountInfo()
                    if (retirementPensionText.text.toString() == "还未分配") {
                        assetSheet = EnterAllAssetSheet.newInstance(assetDetail, accountId = data.accountAssetInformationInfo.accountId)
                        assetSheet?.show(activity.supportFragmentManager)
                    } else {
                        when (data.accountAssetInformationInfo.accountType) {
                            1 -> {
                                LedgerRouter.openSpecial(
                                    activity,
                                    data.accountAssetInformationInfo.assetInvestGoalId
                                )
                            }

                            2 -> {
                                LedgerRouter.openEarning(
                                    activity,
                                    data.accountAssetInformationInfo.accountId
                                )
                            }

                            3 -> {
                                LedgerRouter.openSpare(activity, data.accountAssetInformationInfo.accountId)
                            }

                            4 -> {
                                LedgerRouter.openLongterm(
                                    activity,
                                    data.accountAssetInformationInfo.accountId
                                )
                            }
                        }
                    }
                }

                // Opens the platform's target page with category 1, origin 0 and the platform id
                // and name.
                cashDividendText.setClickWithTrigger {
                    AssetDetailTracker2.reportPlatformInfo()
                    Internals.startActivity(
                        activity, PropertyTargetActivity::class.java, arrayOf(
                            "category" to 1,
                            "tagId" to data.accountAssetInformationInfo.assetPlatformId,
                            "origin" to 0,
                            "origin_name" to data.accountAssetInformationInfo.assetPlatformName
                        ), true
                    )
                }

                // INVISIBLE keeps the row's space. The note appears only when daysCount is above
                // 0.
                noteText.text = "已${data.daysCount}天未更新"
                noteText.visibility = if (data.daysCount > 0) View.VISIBLE else View.INVISIBLE


                // Shows the tip only for an unallocated account whose tip flag is not yet saved.
                // The one-second delay runs in the activity's lifecycleScope, so it is cancelled
                // if the activity is destroyed first, and initPopWindow must run before
                // showPopWindow.
                if (retirementPensionText.text.toString() == "还未分配"
                    && SharedPrefsManager.isTipsShown() == false
                ) {
                    activity.lifecycleScope.launch {
                        delay(1000)
                        initPopWindow()
                        showPopWindow(retirementPensionText)
                    }
                }

                // The initial value follows whatever label middleText already shows, so the
                // display matches the current mode.
                middleValueText.setSerialRateOfReturnText(middleText.text.toString(), data.accountAssetAmountDataInfo?.assetRateOfReturnMap)
                middleText.setClickWithTrigger {

                    // Matches the chosen label against four string resources to set mode and pick
                    // the matching map entry. A null map or entry shows "0.00" as a percent; for
                    // example, choosing the expected annual label sets mode 2 and shows the
                    // annualized value. A label that matches none changes only the text.
                    CustomIncomeDialog().showPopWindow(activity, root, middleText) { rateLabel ->
                        middleText.text = rateLabel
                        AssetDetailTracker2.reportSwitchYieldRate(rateLabel)
                        if (rateLabel == activity.getString(R.string.acc_earnings_rate)) {
                            mode = 1
                            middleValueText.text = BigDecimal(
                                data.accountAssetAmountDataInfo?.assetRateOfReturnMap?.grandTotal ?: "0.00"
                            ).formatPercent()
                        } else if (rateLabel == activity.getString(R.string.expected_annual_wealth_report)) {
                            mode = 2
                            middleValueText.text = BigDecimal(
                                data.accountAssetAmountDataInfo?.assetRateOfReturnMap?.annualized ?: "0.00"
                            ).formatPercent()
                        } else if (rateLabel == activity.getString(R.string.money_add_income)) {
                            mode = 3
                            middleValueText.text = BigDecimal(
                                data.accountAssetAmountDataInfo?.assetRateOfReturnMap?.fundingWeighting ?: "0.00"
                            ).formatPercent()
                        } else if (rateLabel == activity.getString(R.string.property_tips)) {
                            mode = 4
                            middleValueText.text = BigDecimal(
                                data.accountAssetAmountDataInfo?.assetRateOfReturnMap?.timeWeight ?: "0.00"
                            ).formatPercent()
                        }
                    }
                }

                // Opens AssetManagerSheet with arguments -2 and 2 for this asset. The !! on
                // ledgerType throws when the response has no ledgerType.
                accumulateIncomeValueText.setClickWithTrigger {
                    AssetDetailTracker2.reportLoanOrNot("累计收益")
                    val req = BoFourCharReq()
                    req.ledgerType = data.ledgerType
                    req.uniqueBusinessId = data.assetId
                    AssetManagerSheet.newInstance(
                        req.uniqueBusinessId, -2, 2,
                        ledgerType = req.ledgerType!!
                    ).show(activity.supportFragmentManager, "AssetManagerSheet")
                }

                // Passes the current mode so the sheet opens on the rate type already shown. Its
                // listener writes the chosen type back into mode, the label and the value.
                middleValueText.setClickWithTrigger {
                    AssetDetailTracker2.reportLoanOrNot(middleText.text.toString())
                    val req = BoFourCharReq()
                    req.ledgerType = data.ledgerType
                    req.uniqueBusinessId = data.assetId
                    AssetManagerSheet.newInstance(
                        req.uniqueBusinessId, -2, 1, mode,
                        req.ledgerType!!
                    ).withEarningsListener(object : AssetManagerSheet.OnEarningsSelectedListener {
                            override fun onSelected(type: Int) {
                                mode = type
                                middleText.text = mode.getReturnRateLabel()
                                middleValueText.setSerialRateOfReturnText(middleText.text.toString(), data.accountAssetAmountDataInfo.assetRateOfReturnMap)
                            }
                        })
                        .show(activity.supportFragmentManager, "AssetManagerSheet")
                }
            }
        }
    }

    /**
     * Hides the bar when the response is null or its title is null or empty. Closing it uses the
     * view model passed in here, not the field, to record notificationBarId.
     */
    fun setData2YellowItem(resp: YellowTitleResp?, mViewModel: AssetDetailViewModel) {
        if (resp == null || resp.title.isNullOrEmpty()) {
            headBinding.yellowLineLayout.setGone()
            return
        }
        headBinding.yellowLineLayout.setVisible()
        // The close button hides the bar and records it as closed; tapping anywhere else on the
        // bar opens its link.
        headBinding.includeYellowTitle.closeButton.setClickWithTrigger {
            headBinding.yellowLineLayout.setGone()
            mViewModel.addNotificationBarRecord(resp.notificationBarId)
        }
        headBinding.includeYellowTitle.root.setClickWithTrigger {
            AssetDetailTracker2.reportYellowBarTap(resp.title)
            activity.openTargetLink(
                targetLink = resp.urlPathUrl,
                title = resp.title,
                targetLinkLoginFlag = resp.targetLinkLoginFlag,
                targetLinkInfo = resp.targetLinkInfo
            )
        }
        headBinding.includeYellowTitle.actionText.text = resp.buttonText
        headBinding.includeYellowTitle.titleText.text = resp.title
        headBinding.includeYellowTitle.titleText.requestFocus()
    }
}
