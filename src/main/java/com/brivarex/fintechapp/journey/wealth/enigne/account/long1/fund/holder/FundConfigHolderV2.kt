/*
 * Renders one fund-configuration card as a RecyclerView view holder: a grid of asset-type tabs
 * that drives a holdings list, a horizontal list of risk preferences, and a pie chart with
 * per-asset labels. bind fetches the response through the listener, turns it into FundConfigVO
 * tabs, marks each risk preference whose myStyleFlag is true as selected, builds the risk list,
 * and draws the pie for a flagged preference or, if none is flagged, for the first one. Tapping a
 * tab stores configAdapter.selectedIndex and runs updateFundList, which refreshes the summary
 * texts, risk tag, holding list height and holdAdapter items. Tapping a risk item clears every
 * selection, selects that item and redraws the pie through updatePieChart, which reuses the shared
 * pieEntries list and the cached gradientColors.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chart.CustomPieChartRenderer
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.model.GradientColor
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.base.ItemProvider
import com.brivarex.fintechapp.journey.common.arch.list.BaseListAdapter
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongFundItemConfigItemV2Binding
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongFundItemConfigV2Binding
import com.brivarex.fintechapp.journey.databinding.ItemviewAccountLongFundRiskAppetiteBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetRatioInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.FundConfigInfoResponse
import com.brivarex.fintechapp.journey.wealth.beans.response.RiskPreference
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.FundConfigVO
import app.tracking5.LongTermAccountTracker

/**
 * The binding belongs to this holder for its whole life, and listener.getItem(position) is the
 * only source of the data shown in bind.
 */
class FundConfigHolderV2(
    private val binding: FragmentAccountLongFundItemConfigV2Binding,
    private val listener: FundConfigListener
) : BaseViewHolder(binding.root) {
    /**
     * Holds the data set last handed to the chart; updatePieChart compares each newly built set
     * against it before reconfiguring the chart.
     */
    private var pieDataSet: PieDataSet? = null
    /**
     * Unselected tab images, indexed by tab position; with four entries, the tab grid must not
     * hold more than four tabs.
     */
    private val tabBackgrounds = arrayOf(
        R.drawable.bg_account_long_invest_type_tab,
        R.drawable.bg_account_long_invest_type_tab,
        R.drawable.bg_account_long_invest_type_tab,
        R.drawable.bg_account_long_invest_type_tab
    )

    /**
     * Selected tab images, read at the same index as tabBackgrounds.
     */
    private val tabIcons = arrayOf(
        R.drawable.icon_fund_home_featured_check,
        R.drawable.ic_a_c_zq_s,
        R.drawable.ic_a_c_hb_s,
        R.drawable.ic_a_c_qt_s
    )

    /**
     * Resolved on first use and then used for every colour, string and text lookup in this holder.
     */
    private val mCtx by lazy { binding.root.context }

    /**
     * Adapter for the tab grid; updateFundList reads its fundList and selectedIndex to decide
     * which tab's holdings to show.
     */
    private val configAdapter = object : BaseListAdapter() {

        val fundList = ArrayList<FundConfigVO>()

        // Not reset in bind, so a rebind with new data keeps the previously chosen tab index.
        var selectedIndex = 0

        inner class ConfigHolder(private val binding: FragmentAccountLongFundItemConfigItemV2Binding) :
            BaseViewHolder(binding.root) {

            /**
             * Saved in bind so that the click listener, which is attached once in init, knows
             * which tab the view currently shows.
             */
            private var position = 0

            init {
                // Order matters: selectedIndex must change before updateFundList reads it, and
                // notifyDataSetChanged then rebinds every tab so the old and new selection swap
                // their image and text colour.
                binding.root.setOnClickListener {
                    LongTermAccountTracker.trackRiskPreferenceAssetTab(position)
                    selectedIndex = position
                    updateFundList()
                    notifyDataSetChanged()
                }
            }

            override fun bind(position: Int) {
                this.position = position
                // Each tab bind re-runs updateFundList for the selected index, so the holdings
                // area is refreshed again whenever the grid rebinds.
                updateFundList()
                // The selected tab gets its icon and white text; every other tab gets the
                // background drawable and dark text.
                if(position==selectedIndex){
                    binding.ivTab.setImageResource(tabIcons.get(position))
                    binding.tvTab.setTextColor(mCtx.getColor(R.color.white))
                }else{
                    binding.ivTab.setImageResource(tabBackgrounds.get(position))
                    binding.tvTab.setTextColor(mCtx.getColor(R.color.color_16142D))
                }
                // Guards the text lookup, since the selection styling above runs even when
                // fundList is shorter than position.
                if (position < fundList.size) {
                    binding.apply {
                        val fundConfig = fundList[position]
                        binding.tvTab.text = fundConfig.desc
                    }
                }
            }
        }

        // Each tab is inflated without attaching to the parent; the RecyclerView attaches it.
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            return ConfigHolder(
                FragmentAccountLongFundItemConfigItemV2Binding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        // One tab per FundConfigVO produced in bind.
        override fun getItemCount(): Int {
            return fundList.size
        }
    }

    /**
     * Its items list is cleared and refilled in full on every updateFundList call.
     */
    private val holdAdapter = HoldAdapterV2()
    /**
     * Shared entry list that buildPieEntries refills and returns, so every PieDataSet built here
     * wraps this same list object.
     */
    private var pieEntries = mutableListOf<PieEntry>()


    /**
     * Four grid spans match the four tab image arrays, so the tabs fill a single row.
     */
    init {
        binding.rvConfigTab.layoutManager = GridLayoutManager(itemView.context, 4)
        binding.rvConfigTab.adapter = configAdapter
        binding.rvHolding.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvHolding.adapter = holdAdapter
    }

    /**
     * Shows the my-style text and tag only for a preference flagged as the user's style; other
     * items collapse them with setGone.
     */
    private fun setRiskBlockVisible(
        isVisible: Boolean,
        binding: ItemviewAccountLongFundRiskAppetiteBinding
    ) {
        if (isVisible) {
            binding.myStyleText.setVisible()
            binding.myStyleTag.setVisible()
        } else {
            binding.myStyleText.setGone()
            binding.myStyleTag.setGone()
        }
    }

    /**
     * 更新饼图
     */
    private fun updatePieChart(
        list: List<AssetRatioInfo>?,
        isMyStyle: Boolean
    ) {
        // A null ratio list leaves the chart and the asset labels exactly as they were.
        list ?: return
        updateAssetLabels(list, isMyStyle)
        val pieEntries = buildPieEntries(list)
        // A new set is built on every call and replaces pieDataSet unless the comparison finds
        // them equal.
        var oldDataSet = PieDataSet(pieEntries, "")
        if (pieDataSet==oldDataSet) {
            return
        }else{
            pieDataSet = oldDataSet
            // The four cached gradients are applied to the slices in entry order.
            pieDataSet?.setGradientColors(createGradientColors())
            pieDataSet?.setDrawValues(false)
            pieDataSet?.selectionShift = 0f
            with(binding.pieChart){
                renderer =
                    CustomPieChartRenderer(this, animator, viewPortHandler)
                description.isEnabled = false
                legend.isEnabled = false
                setUsePercentValues(true)
                setDrawEntryLabels(false)
                setDrawCenterText(false)
                isHighlightPerTapEnabled = false
                isDrawHoleEnabled = true
                // Chart styling is reapplied before the new data is set, and invalidate then
                // forces a redraw.
                data = PieData(pieDataSet)
                holeRadius = 20f.autoSizeDpToPx().toFloat()
                invalidate()
            }
        }
    }

    /**
     * 更新风险偏好标签
     */
    private fun updateRiskItem(
        riskPreference: RiskPreference,
        isFirst: Boolean,
        isLast: Boolean,
        binding: ItemviewAccountLongFundRiskAppetiteBinding
    ) {
        // Resetting first and then selecting leaves the item flagged selected with the selected
        // colour and a border that matches its position.
        unselectRiskItem(riskPreference, isFirst, isLast, binding)
        selectRiskItem(riskPreference, isFirst, isLast, binding)
    }

    private fun unselectRiskItem(
        preference: RiskPreference,
        isFirst: Boolean,
        isLast: Boolean,
        binding: ItemviewAccountLongFundRiskAppetiteBinding
    )=with(binding) {
        // Clears the flag and greys the text; the first item gets a left-rounded border, the last
        // a right-rounded one, and any other a plain border, so in a one-item list isFirst wins.
        preference.selected = false
        tvRiskDesc.setTextColor(tvRiskDesc.context.getColor(R.color.color_9d9BAF))
        if (isFirst) {
            riskLayout.setBackgroundResource(R.drawable.shape_lt_lb_r4_border_1_white)
        } else if (isLast) {
            riskLayout.setBackgroundResource(R.drawable.shape_rt_rb_r4_border_1_white)
        } else {
            riskLayout.setBackgroundResource(R.drawable.shape_border_1_white)
        }
    }

    /**
     * 构建资产金额文本
     */
    private fun buildAssetAmountText(info:AssetRatioInfo): String {
        // 检查资产金额及其相关字段是否有效
        return if (info.assetAmount?.balance?.isNullOrEmpty() == false &&
            info.assetAmount?.balanceAbs != null) {
            "\n${info.assetAmount?.balance}${info.assetAmount?.unit}"
        } else {
            ""
        }
    }

    /**
     * 构建资产标签文本
     */
    private fun buildAssetLabel(info:AssetRatioInfo, isMyStyle: Boolean): String {
        // 根据 isMyStyle 决定是否构建金额文本
        val amountText = if (isMyStyle) buildAssetAmountText(info) else ""

        // 构建比例文本
        val ratioText = buildRatioText(info)

        // 拼接比例和金额文本
        return "$ratioText $amountText"
    }

    /**
     * 构建比例文本
     */
    private fun buildRatioText(info:AssetRatioInfo) = when {
        // A null, empty or "--" ratio all fall back to the default percent string; any other value
        // is shown after the 占比 prefix, for example "30%" gives "占比30%".
        info.assetRatio.isNullOrEmpty() -> mCtx.getString(R.string.account_long_default_percent)
        info.assetRatio == "--" -> mCtx.getString(R.string.account_long_default_percent)
        else -> "占比${info.assetRatio}"
    }

    /**
     * Cache filled on the first createGradientColors call and then kept for the life of the
     * holder.
     */
    private val gradientColors = mutableListOf<GradientColor>()

    /**
     * 创建渐变颜色列表
     */
    private fun createGradientColors(): MutableList<GradientColor> {
        // Colours are resolved only on the first call; later calls return the same list instance.
        if (gradientColors.isNotEmpty()) {
            return gradientColors
        }
        gradientColors.addAll(
            listOf(
                GradientColor(
                    mCtx.getColor(R.color.color_FA6400),
                    mCtx.getColor(R.color.color_FCA266)
                ),
                GradientColor(
                    mCtx.getColor(R.color.color_85A6F6),
                    mCtx.getColor(R.color.color_3C6CE1)
                ),
                GradientColor(
                    mCtx.getColor(R.color.color_ff2727),
                    mCtx.getColor(R.color.color_ff7878)
                ),
                GradientColor(
                    mCtx.getColor(R.color.color_FFB700),
                    mCtx.getColor(R.color.color_FFD830)
                )
            )
        )
        return gradientColors
    }

    /**
     * 构建饼图数据点
     */
    private fun buildPieEntries(ratioList: List<AssetRatioInfo>): List<PieEntry> {
        // One entry per ratio in list order, so slice order follows the response order. A ratio
        // such as "abc%" throws in toFloat and becomes a 0 slice instead of failing the bind.
        val newEntries = ratioList.map { ratioInfo ->
            try {
                val ratio = parsePercent(ratioInfo.assetRatio)
                PieEntry(ratio)
            } catch (e: NumberFormatException) {
                PieEntry(0f)
            }
        }
        // The shared list is refilled only when the new entries are not equal to the current ones.
        if (pieEntries!=newEntries){
            pieEntries.clear()
            pieEntries.addAll(newEntries)
        }
        return pieEntries
    }

    /**
     * Takes the text before the first "%" and scales it: "35.5%" gives 35.5 / 100 = 0.355. A null
     * value or one without "%" gives 0, and a non-numeric prefix throws NumberFormatException to
     * the caller.
     */
    private fun parsePercent(input: String?): Float = if (input?.contains("%") == true) {
        val percentString = input.split("%")[0]
        val percentValue = percentString.toFloat()
        percentValue / 100f
    } else {
        0F
    }

    /**
     * Indexed by the selected tab in updateFundList, so it needs one entry per tab; the same
     * drawables colour the asset label tags.
     */
    private val riskTagBackgrounds = arrayOf(
        R.drawable.bg_risk_level_tag_r5,
        R.drawable.bg_risk_level_tag_r3,
        R.drawable.bg_risk_level_tag_r4,
        R.drawable.bg_invest_type_other_ffd830_ffb700
    )

    /**
     * 初始化风险偏好列表
     */
    private fun initRiskAppetiteRV(riskList: List<RiskPreference>) {
        binding.apply {
            // A single-type horizontal list bound directly to riskList; dataPosition indexes into
            // that same list.
            rvRisk.setLinearLayoutManager(RecyclerView.HORIZONTAL).setup {
                addType<RiskPreference>(R.layout.itemview_account_long_fund_risk_appetite)
            }.onBind {
                val binding = getBinding<ItemviewAccountLongFundRiskAppetiteBinding>()
                val riskItem = riskList[dataPosition]
                // Tapping clears the selected flag on every preference, selects this one, rebinds
                // the whole list so the others repaint as unselected, and redraws the pie from
                // this preference's ratios.
                binding.root.setClickWithTrigger {
                    LongTermAccountTracker.trackRiskLevelTab(dataPosition)
                    riskList.forEach { riskPreference ->
                        riskPreference.selected = false
                    }
                    // 刷新 UI
                    updateRiskItem(
                        riskItem,
                        dataPosition == 0,
                        dataPosition == rvRisk.getBaseAdapter().dataCount - 1,
                        binding
                    )
                    // After the rebind, the tapped item has selected == true and is styled as
                    // selected again in the branch below.
                    getAdapter().notifyDataSetChanged()
                    updatePieChart(
                        riskItem.assetRatioList,
                        riskItem.myStyleFlag == true
                    )

                }

                // Text and my-style visibility are set on every bind, because views are reused.
                binding.tvRiskDesc.text = riskItem.riskDesc
                setRiskBlockVisible(riskItem.myStyleFlag == true, binding)
                // Styling follows the selected flag, so bind and the click handler keep the flags
                // and the views in step.
                if (riskItem.selected) {
                    updateRiskItem(
                        riskItem,
                        dataPosition == 0,
                        dataPosition == rvRisk.getBaseAdapter().dataCount - 1,
                        binding
                    )
                } else {
                    unselectRiskItem(
                        riskItem,
                        dataPosition == 0,
                        dataPosition == rvRisk.getBaseAdapter().dataCount - 1,
                        binding
                    )
                }
                false
            }.setData(riskList)
        }
    }


    /**
     * 更新基金列表
     */
    private fun updateFundList() {
        // Shows the holdings for the tab at configAdapter.selectedIndex and is called from tab
        // binds, tab clicks and indirectly from bind.
        val fundList = configAdapter.fundList
        // Returns with no changes when the index is past the end; with an empty list, size - 1 is
        // -1, so any index returns.
        if (configAdapter.selectedIndex > fundList.size - 1) {
            return
        }
        val fundConfig = fundList.get(configAdapter.selectedIndex)
        // With no holdings, the tag is hidden and default texts are shown; otherwise the amount
        // and proportion come from the tab's FundConfigVO.
        val isEmptyHolding = fundConfig.list.isNullOrEmpty()
        if (isEmptyHolding) {
            binding.riskTag.setGone()
            binding.tvHoldAmount.text = mCtx.getString(R.string.account_long_default_hold)
            binding.tvHoldProportion.text = mCtx.getString(R.string.account_long_default_percent)
        } else {
            binding.riskTag.setVisible()
            binding.tvHoldAmount.text = "持有金额: " + fundConfig.holdAmount
            binding.tvHoldProportion.text = "占比${fundConfig.proportion}"
            // riskTagBackgrounds is indexed by the tab index, so only the first four tabs have a
            // tag colour.
            binding.riskTag.setBackgroundResource(riskTagBackgrounds[configAdapter.selectedIndex])
        }
        // The cast requires rvHolding's parent to be a LinearLayout.
        val layoutParams = binding.rvHolding.layoutParams as LinearLayout.LayoutParams
        // Up to three holdings wrap their content; four or more pin the list to 108dp so it
        // scrolls inside that height.
        if (fundConfig.list.size <= 3) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            layoutParams.height = 108.dpToPxInt()
        }
        binding.rvHolding.layoutParams = layoutParams
        // The tracking category comes from LongTermAccountTracker.assetCategories at the same tab
        // index.
        holdAdapter.setTrackInfo(LongTermAccountTracker.assetCategories[configAdapter.selectedIndex],"管钱页账户TAB长期投资账户基金配置资产类型TAB下基金产品点击")
        // Items are replaced in full and the adapter is fully refreshed; there is no diffing.
        holdAdapter.items.clear()
        holdAdapter.items.addAll(fundConfig.list)
        holdAdapter.notifyDataSetChanged()
    }

    /**
     * 选中风险偏好项
     */
    private fun selectRiskItem(
        riskPreference: RiskPreference,
        isFirst: Boolean,
        isLast: Boolean,
        binding: ItemviewAccountLongFundRiskAppetiteBinding
    ) =with(binding) {
        // Mirror of unselectRiskItem: sets the flag, uses dark text and the e4e7eb borders, with
        // the same first, last and middle rule.
        riskPreference.selected = true
        tvRiskDesc.setTextColor(tvRiskDesc.context.getColor(R.color.color_16142D))
        if (isFirst) {
            riskLayout.setBackgroundResource(R.drawable.shape_lt_lb_r4_border_1_e4e7eb)
        } else if (isLast) {
            riskLayout.setBackgroundResource(R.drawable.shape_rt_rb_r4_border_1_e4e7eb)
        } else {
            riskLayout.setBackgroundResource(R.drawable.shape_border_1_e4e7eb)
        }
    }

    /**
     * Matched exactly against assetDesc to choose which of the four label views to fill.
     */
    private val assetNames = listOf(
        "股票",
        "债券",
        "现金",
        "其他"
    )

    /**
     * 更新资产标签
     */
    private fun updateAssetLabels(list: List<AssetRatioInfo>, isMyStyle: Boolean) {
        // Only descriptions that match an entry in assetNames update a label; a label whose asset
        // is missing from the list keeps its previous text.
        list.forEach {
            when (it.assetDesc) {
                // 更新每个资产的标签
                assetNames[0] -> binding.stockLabel.tvAmount.text = buildAssetLabel(it, isMyStyle)
                assetNames[1] -> binding.bondLabel.tvAmount.text = buildAssetLabel(it, isMyStyle)
                assetNames[2] -> binding.cashLabel.tvAmount.text = buildAssetLabel(it, isMyStyle)
                assetNames[3] -> binding.otherLabel.tvAmount.text = buildAssetLabel(it, isMyStyle)
            }
        }
        // Titles and tag colours are set on every call, whatever the list contains.
        with(binding){
            stockLabel.tvTitle.text = mCtx.getText(R.string.type_stock)
            stockLabel.tagView.setBackgroundResource(R.drawable.bg_risk_level_tag_r5)
            bondLabel.tvTitle.text = mCtx.getText(R.string.type_bond)
            bondLabel.tagView.setBackgroundResource(R.drawable.bg_risk_level_tag_r3)
            cashLabel.tvTitle.text = mCtx.getText(R.string.type_currency)
            cashLabel.tagView.setBackgroundResource(R.drawable.bg_risk_level_tag_r4)
            otherLabel.tvTitle.text = mCtx.getText(R.string.type_other)
            otherLabel.tagView.setBackgroundResource(R.drawable.bg_invest_type_other_ffd830_ffb700)
        }
    }

    override fun bind(position: Int) {
        // Rebuilds the card for this position; the tab grid, risk list and pie all come from the
        // same response.
        val data = listener.getItem(position)

        // Tab data is replaced in full; selectedIndex is kept, and updateFundList ignores it when
        // it falls past the new list.
        configAdapter.apply {
            fundList.clear()
            fundList.addAll(FundConfigVO.fromFundConfig(data))
            notifyDataSetChanged()
        }

        // The risk section's visibility follows fundAttributeList, not riskPreferenceList.
        if (data.fundAttributeList.isNullOrEmpty()) {
            binding.riskPreferenceLayout.setGone()
        } else {
            binding.riskPreferenceLayout.setVisible()
        }
        // The initial selection comes only from myStyleFlag and overwrites any selection left from
        // an earlier bind.
        data.riskPreferenceList?.forEach { riskPreference ->
            riskPreference.selected = riskPreference.myStyleFlag == true
        }
        data.riskPreferenceList?.let {
            initRiskAppetiteRV(it)
        }
        var found = false
        // The pie is drawn for each flagged preference in turn, so if several are flagged the last
        // one stays on the chart.
        data.riskPreferenceList?.forEach { riskPreference ->
            if (riskPreference.myStyleFlag == true) {
                updatePieChart(
                    riskPreference.assetRatioList,
                    riskPreference.myStyleFlag == true
                )
                found = true
            }
        }
        // Fallback when nothing is flagged: the first preference is marked selected and its ratios
        // are drawn.
        if (!found) {
            data.riskPreferenceList?.let {
                if (it.isNotEmpty()) {
                    it.first().selected = true
                    updatePieChart(it.first().assetRatioList, it.first().myStyleFlag == true)
                }
            }
        }
    }


    /**
     * Supplies the FundConfigInfoResponse for each adapter position through ItemProvider.getItem.
     */
    interface FundConfigListener : ItemProvider<FundConfigInfoResponse>

}
