/*
 * Builds a panel that shows four insurance risk tabs in a four-column grid, and a three-column
 * product grid under the first tab, along with tip text, a premium amount and banner images for
 * the chosen tab. The tab selection is kept in selectedTab and riskType. A tap on a tab updates
 * both and reports them through request. setData rebuilds both grids from a MemberInsuranceResp,
 * then redraws the tips and banners for the current tab. Banners come from a response stored
 * earlier by setRiskBannerResp, so it must be called before setData for them to appear.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle as handleTargetUrl
import com.brivarex.fintechapp.journey.common.extension.loadFittedImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceRiskBinding
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceSubRiskBinding
import com.brivarex.fintechapp.journey.databinding.ViewInsuranceAccidentRiskTipsBinding
import com.brivarex.fintechapp.journey.databinding.ViewInsuranceDeadRiskTipsBinding
import com.brivarex.fintechapp.journey.databinding.ViewInsuranceHealthRiskTipsBinding
import com.brivarex.fintechapp.journey.databinding.ViewInsuranceTopTipsBinding
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceBannerResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceRisk
import com.brivarex.fintechapp.journey.insurance.beans.MemberInsuranceResp
import java.math.BigDecimal
import app.tracking.InsuranceTracker as InsuranceClickTracker

/**
 * Custom RelativeLayout whose constructor values set the initial state: hide masks the premium,
 * current is the starting tab index (0..3), and currentType is the starting risk type. request is
 * called with (riskType, tabIndex) at construction and after each tab change.
 */
class InsuranceTypeView(
    var ctx: Context,
    var hide: Boolean,
    var current: Int,
    var currentType: Int,
    var face: ViewCallback?,
    var request: ((Int, Int) -> Unit)?,
) : RelativeLayout(ctx, null) {

    /**
     * Inflated and attached to this layout at once, so every child view below exists before init
     * runs.
     */
    private val binding = ViewInsuranceTopTipsBinding.inflate(LayoutInflater.from(ctx), this, true)

    /**
     * The insuranceType of the selected tab. It is readable from outside but is changed only by
     * init and by tab clicks.
     */
    var riskType = 0
        private set
    /**
     * Stored by setRiskBannerResp and read only by refreshBanners, so a new value shows only on
     * the next setData.
     */
    private var riskBannerResp: InsuranceBannerResp? = null

    /**
     * Position of the selected tab in rvRisk, 0..3. setData indexes its four-item list with it, so
     * any other value would throw there.
     */
    private var selectedTab = 0
    private var initialized = false
    private var amountHidden = false

    /**
     * request fires before the adapters exist. A caller that answers it at once with setData
     * relies on initialized already being true.
     */
    init {
        initialized = true
        amountHidden = hide
        selectedTab = current
        riskType = currentType
        request?.invoke(currentType, selectedTab)

        // Both grids are set not to scroll, presumably so the panel lays out all their cells
        // inside the enclosing page.
        binding.rvRisk.setScroll(false)
        binding.rvRisk
            .setGridLayoutManager(spanCount = 4)
            .setBaseAdapter {
                addType<InsuranceRisk>(R.layout.item_insurance_risk)
            }
            .onBind {
                val item = typedModel as InsuranceRisk
                val itemBinding = getBinding<ItemInsuranceRiskBinding>()

                // setting picks a filled "already set" badge; otherwise a pale "not set" badge is
                // used. A new rounded background is built for each bind.
                if (item.setting) {
                    itemBinding.tvSetting.setText(ctx.getString(R.string.already_setting))
                    itemBinding.tvSetting.setTextColor(Color.WHITE)
                    itemBinding.tvSetting.setBackgroundDrawable(GradientDrawable().apply {
                        cornerRadius = 8.dpToPxInt().toFloat()
                        setColor(ctx.getColor(R.color.color_7084D3))
                    })
                } else {
                    itemBinding.tvSetting.setText(ctx.getString(R.string.un_setting))
                    itemBinding.tvSetting.setTextColor(ctx.getColor(R.color.color_CECED1))
                    itemBinding.tvSetting.setBackgroundDrawable(GradientDrawable().apply {
                        cornerRadius = 8.dpToPxInt().toFloat()
                        setColor(ctx.getColor(R.color.color_F6F7FA))
                    })
                }

                // The checked tab gets full-opacity dark text, and the others get grey text at
                // half alpha.
                if (item.check) {
                    itemBinding.tvName.setTextColor(ctx.getColor(R.color.color_414056))
                    itemBinding.tvName.alpha = 1.0f
                } else {
                    itemBinding.tvName.setTextColor(ctx.getColor(R.color.color_9d9BAF))
                    itemBinding.tvName.alpha = 0.5f
                }

                // Margins are reset to zero before the position cases, because recycled holders
                // would otherwise keep a margin from an earlier position. Example: position 1 gets
                // marginEnd 16dp and position 2 gets marginStart 16dp, which spreads the two
                // middle cells while the outer ones hug the edges.
                val nemParam = (itemBinding.llRoot.layoutParams as RelativeLayout.LayoutParams)
                nemParam.marginEnd = 0
                nemParam.marginStart = 0
                when {
                    dataPosition == 0 -> {
                        itemBinding.llRoot.gravity = Gravity.START
                    }
                    dataPosition == 1 -> {
                        nemParam.marginEnd = 16.dpToPxInt()
                        itemBinding.llRoot.gravity = Gravity.CENTER
                    }
                    dataPosition == 2 -> {
                        nemParam.marginStart = 16.dpToPxInt()
                        itemBinding.llRoot.gravity = Gravity.CENTER
                    }
                    dataPosition == 3 -> {
                        itemBinding.llRoot.gravity = Gravity.END
                    }
                }
                itemBinding.llRoot.layoutParams = nemParam

                // Maps insuranceType 1..4 to a label and a check or normal icon. Any other value
                // leaves the holder's earlier name and icon in place.
                when (item.insuranceType) {
                    1 -> {
                        itemBinding.tvName.setText(ctx.getString(R.string.health_risk))
                        if (item.check) {
                            itemBinding.ivHeader.setImageResource(R.drawable.icon_health_risk_check)
                        } else {
                            itemBinding.ivHeader.setImageResource(R.drawable.icon_health_risk_normal)
                        }
                    }
                    2 -> {
                        itemBinding.tvName.setText(ctx.getString(R.string.accident_risk))
                        if (item.check) {
                            itemBinding.ivHeader.setImageResource(R.drawable.icon_accident_risk_check)
                        } else {
                            itemBinding.ivHeader.setImageResource(R.drawable.icon_accident_risk_normal)
                        }
                    }
                    3 -> {
                        itemBinding.tvName.setText(ctx.getString(R.string.dead_risk))
                        if (item.check) {
                            itemBinding.ivHeader.setImageResource(R.drawable.icon_dead_risk_check)
                        } else {
                            itemBinding.ivHeader.setImageResource(R.drawable.icon_dead_risk_normal)
                        }
                    }
                    4 -> {
                        itemBinding.tvName.setText(ctx.getString(R.string.reserve_risk))
                        if (item.check) {
                            itemBinding.ivHeader.setImageResource(R.drawable.icon_reserve_check)
                        } else {
                            itemBinding.ivHeader.setImageResource(R.drawable.icon_reserve_normal)
                        }
                    }
                }
                true
            }

        // Light rounded background behind the product grid. Its radius uses autoSizeDpToPx, while
        // the badges use dpToPxInt.
        binding.rvSubRisk.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.parseColor("#f4f6fa"))
            cornerRadius = 10.autoSizeDpToPx().toFloat()
        })
        binding.rvSubRisk.setScroll(false)
        // Three product cells are aligned start, center and end by position. The label is chosen
        // by insuranceProductType 1, 3 or 5; other values keep the earlier text.
        binding.rvSubRisk
            .setGridLayoutManager(spanCount = 3)
            .setBaseAdapter {
                addType<InsuranceRisk>(R.layout.item_insurance_sub_risk)
            }
            .onBind {
                val item = typedModel as InsuranceRisk
                val itemBinding = getBinding<ItemInsuranceSubRiskBinding>()
                if (item.setting) {
                    itemBinding.ivSetting.setText(ctx.getString(R.string.already_setting))
                    itemBinding.ivSetting.setTextColor(ctx.getColor(R.color.white))
                    itemBinding.ivSetting.setBackgroundDrawable(GradientDrawable().apply {
                        cornerRadius = 8.dpToPxInt().toFloat()
                        setColor(ctx.getColor(R.color.color_7084D3))
                    })
                } else {
                    itemBinding.ivSetting.setText(ctx.getString(R.string.un_setting))
                    itemBinding.ivSetting.setTextColor(ctx.getColor(R.color.color_CECED1))
                    itemBinding.ivSetting.setBackgroundDrawable(GradientDrawable().apply {
                        cornerRadius = 8.dpToPxInt().toFloat()
                        setColor(ctx.getColor(R.color.white))
                    })
                }
                when (dataPosition) {
                    0 -> {
                        itemBinding.llRoot.gravity = Gravity.START
                    }
                    1 -> {
                        itemBinding.llRoot.gravity = Gravity.CENTER
                    }
                    2 -> {
                        itemBinding.llRoot.gravity = Gravity.END
                    }
                }
                when (item.insuranceProductType) {
                    1 -> {
                        itemBinding.tvSubRisk.setText(ctx.getString(R.string.medical_insurance))
                    }
                    3 -> {
                        itemBinding.tvSubRisk.setText(ctx.getString(R.string.illness_insurance))
                    }
                    5 -> {
                        itemBinding.tvSubRisk.setText(ctx.getString(R.string.care_insurance))
                    }
                }
                true
            }
        initClickListeners()
    }

    /**
     * Only the rl_root view of each risk cell is listened to, and the listeners are set once from
     * init.
     */
    private fun initClickListeners() {
        binding.apply {
            rvRisk.baseAdapter.setClickListener(intArrayOf(R.id.rl_root)) { holder, _ -> with(holder) {
                // A tap on the tab that is already selected does nothing, so no tracking or
                // request is repeated.
                if (selectedTab == dataPosition) return@setClickListener
                when (dataPosition) {
                    0 -> {
                        InsuranceTracker.trackHealthRisk()
                        InsuranceClickTracker.onHealthRiskClick()
                    }
                    1 -> {
                        InsuranceTracker.trackAccidentRisk()
                        InsuranceClickTracker.onAccidentRiskClick()
                    }
                    2 -> {
                        InsuranceTracker.trackDeathRisk()
                        InsuranceClickTracker.onDeathRiskClick()
                    }
                    3 -> {
                        InsuranceTracker.trackReserveRisk()
                        InsuranceClickTracker.onReserveRiskClick()
                    }
                }

                // All items are unchecked before the tapped one is checked, so exactly one tab
                // stays checked. notifyDataSetChanged then re-binds every cell, because both the
                // old and the new tab change how they look.
                rvRisk.baseAdapter.data.forEach {
                    (it as InsuranceRisk).check = false
                }
                with(typedModel as InsuranceRisk) {
                    check = true
                    riskType = insuranceType
                }
                selectedTab = dataPosition
                rvRisk.baseAdapter.notifyDataSetChanged()
                // Only the grid changes here. The tips, banners and product grid follow the new
                // tab on the next setData call.
                request?.invoke(riskType, selectedTab)
            } }
        }
    }

    /**
     * Shows the banners for the selected tab. It first finds the scenario whose divCode matches
     * the tab, then picks a one-, two- or three-image row by the number of banners in it.
     */
    private fun refreshBanners() {
        val filter = riskBannerResp?.riskScenarioInfoList
        val info = filter?.run {
            when (selectedTab) {
                0 -> this.firstOrNull { it.divCode == "HEALTH_RISK_BANNER" }
                1 -> this.firstOrNull { it.divCode == "ACCIDENT_RISK_BANNER" }
                2 -> this.firstOrNull { it.divCode == "DEATH_RISK_BANNER" }
                3 -> this.firstOrNull { it.divCode == "RESERVE_BANNER" }
                else -> null
            }
        }
        // All three rows are hidden first, so a count of 0, or more than 3, leaves no banner row
        // visible.
        binding.llBannerOne.setGone()
        binding.llBannerTwo.setGone()
        binding.llBannerThree.setGone()
        val views = mutableListOf<ImageView>()
        when (info?.riskBannerInfoList?.size ?: 0) {
            1 -> {
                binding.llBannerOne.setVisible()
                views.add(binding.ivBannerOne)
            }
            2 -> {
                binding.llBannerTwo.setVisible()
                views.add(binding.ivBannerTwoLeft)
                views.add(binding.ivBannerTwoRight)
            }
            3 -> {
                binding.llBannerThree.setVisible()
                views.add(binding.ivBannerThreeLeft)
                views.add(binding.ivBannerThreeMiddle)
                views.add(binding.ivBannerThreeRight)
            }
        }
        // take(views.size) limits binding to the image views of the visible row. Example: five
        // banners give views.size 0, so nothing is bound; two banners fill the left and right
        // images.
        info?.riskBannerInfoList?.take(views.size)?.forEachIndexed { index, insuranceBannerInfo ->
            views[index].loadFittedImage(insuranceBannerInfo.imageFileId)
            // The click reads selectedTab when it fires and passes it to both trackers along with
            // the banner's elementContent. It then opens the target link, with its login flag,
            // through handleTargetUrl.
            views[index].setClickWithTrigger {
                InsuranceTracker.trackRiskCoverage(selectedTab, insuranceBannerInfo.elementContent)
                InsuranceClickTracker.onInsuranceConfigClick(selectedTab, insuranceBannerInfo.elementContent)
                ctx.handleTargetUrl(
                    insuranceBannerInfo.targetLinkInfo?.targetLinkUrl,
                    insuranceBannerInfo.elementContent,
                    targetLinkLoginFlag = insuranceBannerInfo.targetLinkInfo?.targetLinkLoginFlag,
                    targetLinkInfo = insuranceBannerInfo.targetLinkInfo,
                )
            }
        }
    }

    /**
     * Bolds characters start until end of the text. The default 0..4 covers the first four
     * characters; the death tip passes 0..5 to cover five. An end past the text length would make
     * setSpan throw.
     */
    private fun boldSpan(text: String, start: Int = 0, end: Int = 4): SpannableStringBuilder {
        return SpannableStringBuilder(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * A null hide counts as false, so the amount shows. The new flag is applied at once by
     * re-rendering the given premium.
     */
    fun updatePremium(hide: Boolean?, annualPremium: BigDecimal?) {
        amountHidden = hide ?: false
        setAmount(annualPremium)
    }

    /**
     * Passes null when there is no premium, leaving the fallback text to setTextOrDefault.
     * maskText then uses the current amountHidden value.
     */
    fun setAmount(annualPremium: BigDecimal?) {
        binding.tvPremium.setTextOrDefault(annualPremium?.formatBigDecimal())
            .maskText(amountHidden)
            .applyText()
    }

    /**
     * Only stores the value; nothing redraws until setData runs.
     */
    fun setRiskBannerResp(riskBannerResp: InsuranceBannerResp?) {
        this.riskBannerResp = riskBannerResp
    }

    /**
     * Rebuilds both grids from the response and then redraws the tab-specific tips and banners. It
     * should be called again after each tab change that request reports.
     */
    fun setData(risks: MemberInsuranceResp) {
        if (initialized) {
            binding.clContent.setVisible()
            // The list order (types 1, 2, 3, 4) matches tab positions 0..3, which is what
            // data[selectedTab] relies on. Health also counts as set when the health tab is
            // selected and guaranteeProductTypeSet is not empty. Example: insuranceTypeSet {2},
            // guaranteeProductTypeSet {3} and tab 0 mark health and accident as set. Null sets
            // mark nothing as set, because of the == true checks.
            val data = arrayListOf(
                InsuranceRisk(1, setting = risks.insuranceTypeSet?.contains(1) == true || (selectedTab == 0 && !CollectionUtils.instance
                .isListEmpty(risks.guaranteeProductTypeSet))),
                InsuranceRisk(2, setting = risks.insuranceTypeSet?.contains(2) == true),
                InsuranceRisk(3, setting = risks.insuranceTypeSet?.contains(3) == true),
                InsuranceRisk(4, setting = risks.insuranceTypeSet?.contains(4) == true),
            )
            data[selectedTab].check = true
            binding.rvRisk.baseAdapter.setData(data)

            // Cells are ordered by product types 3, 1, 5, so position 0 is the illness product.
            // Each cell is marked set when guaranteeProductTypeSet contains its type.
            val subData = arrayOf(
                InsuranceRisk(insuranceProductType = 3, setting = risks.guaranteeProductTypeSet?.contains(3) == true),
                InsuranceRisk(insuranceProductType = 1, setting = risks.guaranteeProductTypeSet?.contains(1) == true),
                InsuranceRisk(insuranceProductType = 5, setting = risks.guaranteeProductTypeSet?.contains(5) == true),
            )
            binding.rvSubRisk.baseAdapter.setData(subData.toMutableList())
        }
        // The old tip view is removed first, so the container only ever holds the tip for the
        // current tab. The reserve tab's tip has no text set in code.
        binding.flRiskTips.removeAllViews()
        binding.llBannerTwo.setGone()
        binding.llBannerOne.setGone()
        when (selectedTab) {
            0 -> {
                val view = LayoutInflater.from(ctx).inflate(R.layout.view_insurance_health_risk_tips, null)
                val tipsBinding = ViewInsuranceHealthRiskTipsBinding.bind(view)
                tipsBinding.tvNurse.setText(boldSpan("护理险：万一疾病、伤残丧失生活自理能力，保障康复期的生活费和长期收入降低补偿"))
                binding.flRiskTips.addView(view)
            }
            1 -> {
                val view = LayoutInflater.from(ctx).inflate(R.layout.view_insurance_accident_risk_tips, null)
                val tipsBinding = ViewInsuranceAccidentRiskTipsBinding.bind(view)
                tipsBinding.accidentText.setText(boldSpan("意外险：报销意外医疗费用，意外身故/伤残一次性给付保险金"))
                binding.flRiskTips.addView(view)
            }
            2 -> {
                val view = LayoutInflater.from(ctx).inflate(R.layout.view_insurance_dead_risk_tips, null)
                val tipsBinding = ViewInsuranceDeadRiskTipsBinding.bind(view)
                tipsBinding.tvNormal.setText(boldSpan("通常覆盖：未还完的房贷等大额负债+必要生活费+教育/赡养父母等刚性大额开支", 0, 5))
                binding.flRiskTips.addView(view)
            }
            3 -> {
                val view = LayoutInflater.from(ctx).inflate(R.layout.view_insurance_reserve_risk_tips, null)
                binding.flRiskTips.addView(view)
            }
        }
        // refreshBanners hides all three banner rows itself, so the two setGone calls above change
        // nothing in the end.
        refreshBanners()
        // The product grid and its companion view vSubRiskBg belong only to the health tab.
        if (selectedTab == 0) {
            binding.rvSubRisk.setVisible()
            binding.vSubRiskBg.setVisible()
        } else {
            binding.rvSubRisk.setGone()
            binding.vSubRiskBg.setGone()
        }
    }

    /**
     * Empty interface; face in the constructor takes an instance of it.
     */
    interface ViewCallback {

    }
}
