/*
 * Builds and fills the header of the enterprise annuity asset list, which is inflated once through
 * the lazy headBinding and added to rvAssetFlow. setData copies one AssetDetailResp into the
 * header and wires clicks that open the platform page, a ledger page chosen by account type, or an
 * EnterAllAssetSheet when the target reads 还未分配. setBannerData fills a ViewPager carousel from
 * marketing items and keeps its dot indicator matched to the real banner count. A tip popup is
 * created lazily and shown a second after unassigned data is bound, unless SharedPrefsManager
 * already records that the tip was confirmed.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.home.nav.LedgerRouter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimalWithSign
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView
import com.brivarex.fintechapp.journey.databinding.ActivityEnterprisesAnnuityDetailBinding
import com.brivarex.fintechapp.journey.databinding.PopwindowDetailAccountTipsBinding
import com.brivarex.fintechapp.journey.databinding.ViewEnterprisesAnnuityDetailsHeadBinding
import com.brivarex.fintechapp.journey.home.adapters.HomeBannerAdapter
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.wealth.activities.PropertyTargetActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.dialog.EnterAllAssetSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Header view of the enterprise annuity asset detail page.
 */
class EnterprisesAnnuityHeadPresenter (
    private val context: AppCompatActivity,
    private val mViewBinding: ActivityEnterprisesAnnuityDetailBinding,
    private val mViewModel: AssetDetailViewModel
    ) {

    /**
     * Last value passed to setData, null included; the allocation sheet is built from it when the
     * target row is tapped.
     */
    private var assetDetail: AssetDetailResp? = null

    /**
     * Set only from the target row's unassigned branch and replaced on each such tap, so
     * refreshAssetSheet reloads the most recent sheet.
     */
    private var assetSheet: EnterAllAssetSheet? = null

    /**
     * This binding and the popupWindow below stay null until initPopWindow first runs.
     */
    private var popwindowBinding: PopwindowDetailAccountTipsBinding? = null
    private var popupWindow: PopupWindow? = null

    /**
     * Inflated without a parent and with attachToRoot false, so the root is a detached view that
     * the PopupWindow can host.
     */
    private fun createPopwindowBinding(): PopwindowDetailAccountTipsBinding {
        return PopwindowDetailAccountTipsBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }

    /**
     * The early return lets the popup be created only once per presenter; later calls reuse the
     * same window and listeners.
     */
    private fun initPopWindow() {
        if (popupWindow != null) return

        popwindowBinding = createPopwindowBinding()
        val content = popwindowBinding!!

        // Full width, content height and focusable; with a background drawable set, the back key
        // or an outside touch also dismisses it and fires the dismiss listener.
        popupWindow = PopupWindow(
            content.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true // focusable
        ).apply {
            setBackgroundDrawable(ColorDrawable())
        }

        // Tapping the tip marks it as seen and closes it
        content.root.setClickWithTrigger {
            // Saving the flag makes later setData calls skip scheduling the tip.
            BuryingPointTracker.reportTipsConfirm()
            SharedPrefsManager.setTipsShown(true)
            popupWindow?.dismiss()
        }

        // Every way of closing the popup, whether a tap or an outside touch, ends with the window
        // alpha reset to 1.
        popupWindow?.setOnDismissListener {
            restoreWindowAlpha()
        }
    }

    /**
     * The attributes object is assigned back to the window because changing its alpha field alone
     * does not update the window.
     */
    private fun restoreWindowAlpha() {
        val wl = context.window.attributes
        wl.alpha = 1f
        context.window.attributes = wl
    }

    /**
     * Keeps the order of datas, adding one image per marketing item.
     */
    private fun addBannerImages(
        imgList: ArrayList<ImageView>,
        datas: ArrayList<MarketingResponse>
    ) {
        datas.forEach { data ->
            addBannerImage(data, imgList)
        }
    }

    /**
     * Returns early when the popup is already showing, so repeated delayed calls do not reopen it;
     * if initPopWindow has not run, the ?. call does nothing.
     */
    private fun showPopWindow(view: TextView) {
        if(popupWindow?.isShowing == true){
            return
        }
        val anchorLocation = IntArray(2)
        view.getLocationOnScreen(anchorLocation)
        val wl = context.window.attributes
        wl.alpha = 1f
        context.window.attributes = wl
        // showAsDropDown places the popup just below the anchor's bottom-left corner.
        popupWindow?.showAsDropDown(view)
    }

    // Builds one clickable banner image and adds it to the list
    private fun addBannerImage(
        data: MarketingResponse,
        imgList: ArrayList<ImageView>
    ) {
        // Each banner is a fresh rounded image stretched with FIT_XY to fill its page.
        val mImageView = RoundCornerImageView(context)
        mImageView.scaleType = ImageView.ScaleType.FIT_XY
        mImageView.setClickWithTrigger {
            // A missing login flag is passed to openTargetLink as 2.
            mImageView.context.openTargetLink(
                data.urlPath,
                data.title,
                data.targetLinkLoginFlag ?: 2,
                data.targetLinkInfo
            )
        }
        mImageView.radius = 8.dpToPxInt().toFloat()
        // Loads the fileUrl of the first photo file and hands that file's fileId to orDefault as
        // the fallback; an empty photo list gives null for both.
        mImageView.loadCornerImage(data.photoTypeFile?.getOrNull(0)?.fileUrl.orDefault(data.photoTypeFile?.getOrNull(0)?.fileId))
        imgList.add(mImageView)

    }

    /**
     * Any method that touches headBinding inflates it, so data set before attachHeadView still
     * lands in the same views.
     */
    val headBinding: ViewEnterprisesAnnuityDetailsHeadBinding  by lazy {
        ViewEnterprisesAnnuityDetailsHeadBinding.inflate(LayoutInflater.from(context))
    }

    fun attachHeadView() {
        // The adapter is notified so the list redraws with the new header.
        mViewBinding.rvAssetFlow.addHeaderView(headBinding.root)
        mViewBinding.rvAssetFlow.adapter?.notifyDataSetChanged()
    }

    fun refreshAssetSheet() {
        // Does nothing until the target row has created a sheet.
        assetSheet?.initData()
    }

    fun setBannerData(data: HomeMainDataResp?) {
        // Null data, a null list or an empty list all hide the whole banner area.
        if(data?.marketingResponses.isNullOrEmpty()){
            headBinding.bannerRl.setGone()
            return
        }
        // The !! cannot throw here because the check above returned for null or empty.
        val marketingResponses = data?.marketingResponses!!
        headBinding.bannerRl.setVisible()
        // With exactly two banners the images are added twice; the indicator counts only half
        val imgList = ArrayList<ImageView>()
        // Two banners become four pages, e.g. [A, B, A, B].
        if (marketingResponses.size == 2) {
            addBannerImages(imgList, marketingResponses)
            addBannerImages(imgList, marketingResponses)
        } else {
            addBannerImages(imgList, marketingResponses)
        }
        headBinding.ivBanner.adapter = HomeBannerAdapter(imgList)
        headBinding.ivBanner.pageMargin = 16.dpToPxInt()
        // A single banner shows no indicator.
        if (marketingResponses.size == 1) {
            headBinding.ivBannerIndicator.setGone()
        } else {
            headBinding.ivBannerIndicator.setVisible()
        }
        // For two banners the count is 4 / 2 = 2, so the dots match the real banners and not the
        // doubled pages.
        if (marketingResponses.size == 2) {
            headBinding.ivBannerIndicator.setCount(imgList.size / 2)
        } else {
            headBinding.ivBannerIndicator.setCount(imgList.size)
        }

        headBinding.ivBanner.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Maps a page index to a dot: with two banners imgList holds 4, so page 401 gives 401
            // % 2 = 1; with three banners page 302 gives 302 % 3 = 2.
            override fun onPageSelected(position: Int) {
                if (imgList.isEmpty()) {
                    return
                }
                if (marketingResponses.size == 2) {
                    headBinding.ivBannerIndicator.setCurrentCount(position % (imgList.size / 2))
                } else {
                    headBinding.ivBannerIndicator.setCurrentCount(position % imgList.size)
                }
            }
        })

        // The start item is a multiple of imgList.size, so the first dot is selected: with 3
        // images the item is 300, and 300 % 3 is 0.
        headBinding.ivBanner.currentItem = imgList.size*100
    }


    /**
     * A null argument only clears assetDetail, and the header views keep their previous values.
     */
    public fun setData(data: AssetDetailResp?) {
        assetDetail= data
        if (data != null) {
            headBinding.tvTotalMoney.text = data.accountAssetAmountDataInfo.totalAmount.formatBigDecimal()
            headBinding.tvAccumulateIncome.setTextColorByAmount(data.accountAssetAmountDataInfo.totalIncome)
            headBinding.tvAccumulateIncome.text = data.accountAssetAmountDataInfo.totalIncome.formatBigDecimalWithSign()
            headBinding.viewName.setTextRight(data.productName)
            headBinding.viewPlatform.setTextRight(data.accountAssetInformationInfo.assetPlatformName)
            // autoRecordedFlag chooses between the open and close strings.
            headBinding.viewAuto.setTextRight(if (data.accountAssetInformationInfo.autoRecordedFlag) context.resources.getString(R.string.enterprise_annuity_open)  else context.resources.getString(R.string.enterprise_annuity_close) )
            // timePeriod is inserted into the per_month_day format string.
            headBinding.viewCycle.setTextRight(String.format(
                context.resources.getString(R.string.per_month_day),
                data.accountAssetInformationInfo.timePeriod)
            )
            // A null unitBalance shows as an empty string.
            headBinding.viewMonthlyIncome.setTextRight(data.accountAssetInformationInfo.unitBalance?.formatBigDecimal() ?: "")

            // The listener is set again on every setData call and captures this call's data for
            // the platform id and name it sends.
            headBinding.viewPlatform.setClickWithTrigger {
                BuryingPointTracker.reportPlatformInfo()
                Internals.startActivity(
                    context,
                    PropertyTargetActivity::class.java,
                    arrayOf("category" to 1,
                        "tagId" to data.accountAssetInformationInfo.assetPlatformId,
                        "origin" to 0,
                        "origin_name" to data.accountAssetInformationInfo.assetPlatformName
                    ),
                    true
                )
            }

            // A null accountType shows the same unassigned labels as type 1 with noDecideFlag; a
            // type other than 1 to 4 leaves both labels as they were.
            if(data.accountAssetInformationInfo.accountType == null) {
                headBinding.tvTargetLeft.text = "管钱账户"
                headBinding.tvTarget.text = "还未分配"
            } else {
                when(data.accountAssetInformationInfo.accountType) {
                    1 -> {
                        // Type 1 shows the unassigned text in grey only when noDecideFlag is true;
                        // false or null shows the goal name in dark text.
                        if(data.accountAssetInformationInfo.noDecideFlag == true) {
                            headBinding.tvTargetLeft.text = "管钱账户"
                            headBinding.tvTarget.text = "还未分配"
                            headBinding.tvTarget.setTextColor(context.resources.getColor(R.color.color_9D9BAF))
                        } else {
                            headBinding.tvTargetLeft.text = "专款账户"
                            headBinding.tvTarget.text = data.accountAssetInformationInfo.assetInvestGoalName
                            headBinding.tvTarget.setTextColor(context.resources.getColor(R.color.color_16142D))
                        }
                    }
                    2 -> {
                        headBinding.tvTargetLeft.text = "博收益账户"
                        headBinding.tvTarget.text = data.accountAssetInformationInfo.accountName
                        headBinding.tvTarget.setTextColor(context.resources.getColor(R.color.color_16142D))
                    }
                    3 -> {
                        headBinding.tvTargetLeft.text = "管钱账户"
                        headBinding.tvTarget.text = "备用金"
                        headBinding.tvTarget.setTextColor(context.resources.getColor(R.color.color_16142D))
                    }
                    4 -> {
                        headBinding.tvTargetLeft.text = "管钱账户"
                        headBinding.tvTarget.text = "长期投资"
                        headBinding.tvTarget.setTextColor(context.resources.getColor(R.color.color_16142D))
                    }
                }
            }

            // The branch follows the displayed text, so both a null type and type 1 with
            // noDecideFlag open the sheet, which receives the stored assetDetail and the
            // accountId.
            headBinding.llTarget.setClickWithTrigger {
                BuryingPointTracker.reportAccountInfo()
                if(headBinding.tvTarget.text.toString() == "还未分配") {
                    assetSheet = EnterAllAssetSheet.newInstance(assetDetail, accountId = data.accountAssetInformationInfo.accountId)
                    assetSheet?.show(context.supportFragmentManager)
                } else {
                    // Type 1 routes with the goal id, type 2 with the account id, and types 3 and
                    // 4 with the platform id.
                    when(data.accountAssetInformationInfo.accountType) {
                        1 -> {
                            LedgerRouter.openSpecial(context,data.accountAssetInformationInfo.assetInvestGoalId)
                        }
                        2 -> {
                            LedgerRouter.openEarning(context,data.accountAssetInformationInfo.accountId)
                        }
                        3 -> {
                            LedgerRouter.openSpare(context, data.accountAssetInformationInfo.assetPlatformId)
                        }
                        4 -> {
                            LedgerRouter.openLongterm(context,data.accountAssetInformationInfo.assetPlatformId)
                        }
                    }
                }
            }

            // Show the allocation tip once, a second after the data is bound
            if (headBinding.tvTarget.text.toString() == "还未分配" && !SharedPrefsManager.isTipsShown()) {
                // Runs in the activity's lifecycleScope, so the delayed popup is cancelled if the
                // activity is destroyed within the second; the preference is checked only when the
                // delay is scheduled.
                context.lifecycleScope.launch {
                    delay(1000)
                    initPopWindow()
                    showPopWindow(headBinding.tvTarget)
                }
            }

        }
    }
}
