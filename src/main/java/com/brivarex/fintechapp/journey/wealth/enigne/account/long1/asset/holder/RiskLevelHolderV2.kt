/*
 * Renders a risk-distribution card in a list: a five-column bar chart of risk levels above a list
 * of the assets held at the chosen level. bind asks RiskLevelListener for the container at the
 * position, bindGroup fills ChartAdapter and picks the level with the largest absolute holding,
 * and bindChartSelection then fills ProduceAdapter, the title tag and hintInfo. Tapping a bar or
 * tvAll re-runs bindChartSelection, and tapping the title tag opens a sheet built from hintInfo.
 * The inner adapters read the outer holder's context, binding, titleSpan and chartAdapter, and all
 * per-level arrays are indexed by a level's position in the chart list.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.holder

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.list.BaseListAdapter
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setEndDrawable
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.widget.InRecyclerView
import com.brivarex.fintechapp.journey.common.widget.PropertyInfoSheet
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongAssetItemChartItemBinding
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongAssetItemDangerItemLayoutBinding
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongAssetItemDangerV2Binding
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.AssetVO
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.RiskLevelContainerVO
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.RiskLevelVO
import com.brivarex.fintechapp.journey.wealth.money.view.LongAccountBottomInfoSheet
import com.brivarex.fintechapp.journey.wealth.presenter.openAssetDetail
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.tracking5.LongTermAccountTracker
import java.math.BigDecimal

class RiskLevelHolderV2(
    private val binding: FragmentAccountLongAssetItemDangerV2Binding,
    private val listener: RiskLevelListener,
) : BaseViewHolder(binding.root) {

    /**
     * Lists the assets of whichever risk level is currently chosen; its contents are replaced in
     * bulk by bindChartSelection.
     */
    private val produceAdapter = ProduceAdapter()
    private val context: Context by lazy { binding.root.context }

    private val chartAdapter = ChartAdapter()
    /**
     * Full bar height in pixels for a share of 1; each bar is scaled from it in bindChart.
     */
    private val chartMaxWidth = 90.dpToPxInt()
    /**
     * Five entries, read by chart position, so only chart positions 0 to 4 have a bar background.
     */
    private val selectedBackgrounds = arrayOf(
        R.drawable.bg_risk_level_r1_select,
        R.drawable.bg_risk_level_r2_select,
        R.drawable.bg_risk_level_r3_select,
        R.drawable.bg_risk_level_r4_select,
        R.drawable.bg_risk_level_r5_select
    )

    /**
     * Six entries, where index 5 is the level without an info icon in updateRiskTitle.
     */
    private val tagBackgrounds = arrayOf(
        R.drawable.bg_risk_level_tag_r1,
        R.drawable.bg_risk_level_tag_r2,
        R.drawable.bg_risk_level_tag_r3,
        R.drawable.bg_risk_level_tag_r4,
        R.drawable.bg_risk_level_tag_r5,
        R.drawable.bg_risk_level_tag_other,
    )
    private val dangerBackgrounds = arrayOf(
        R.drawable.bg_long_danger_r1,
        R.drawable.bg_long_danger_r2,
        R.drawable.bg_long_danger_r3,
        R.drawable.bg_long_danger_r4,
        R.drawable.bg_long_danger_r5,
    )
    /**
     * Same order as tagBackgrounds; barTitleResIds below repeats this order for the shorter bar
     * labels.
     */
    private val titleResIds = arrayOf(
        R.string.long_term_account_risk_level_r1,
        R.string.long_term_account_risk_level_r2,
        R.string.long_term_account_risk_level_r3,
        R.string.long_term_account_risk_level_r4,
        R.string.long_term_account_risk_level_r5,
        R.string.long_term_account_risk_level_other,
    )
    private val barTitleResIds = arrayOf(
        R.string.long_term_account_bar_risk_level_r1,
        R.string.long_term_account_bar_risk_level_r2,
        R.string.long_term_account_bar_risk_level_r3,
        R.string.long_term_account_bar_risk_level_r4,
        R.string.long_term_account_bar_risk_level_r5,
        R.string.long_term_account_risk_level_other,
    )
    /**
     * Sheet text per level, copied into hintInfo.content by chart index when a level is chosen.
     */
    private val descriptions = arrayOf(
        "标的物的风险比较小。这个收益率也许不是很高，但大多数情况下是可以获得正收益。即便是遇到极端行情，出现负收益，也能将负收益控制在自己可承受范围内。代表性产品有：货币基金、国债、银行存款等。",
        "风险是中等偏低的，对应的风险等级为R2级，R2级理财不承诺保本保收益，但亏损本金的概率较小，投资主要目的在于保证资产安全。",
        "不保证本金的偿付，并且它有一定的本金风险，收益浮动也有一定的波动。代表性产品：企业债券、R3级别的理财产品等。",
        "波动较高,有较高的概率亏损本金。代表性产品：混合型基金、股票型基金等。",
        "就是收益的波动很大的资产。持有这种资产很容赚大钱 也很容易大亏。代表性产品：股票 、衍生金融产品等。",
        "未知风险的资产"
    )
    /**
     * Shared between bindChartSelection, which writes it, and the tagLayout click, which reads it
     * when the sheet opens.
     */
    val hintInfo = RiskLevelHintInfo()
    /**
     * One span reused for every asset row; it makes only the balance part of an amount bold at 15
     * auto-sized dp in a dark color.
     */
    private val titleSpan =
        TextAppearanceSpan(
            null,
            Typeface.BOLD,
            15.autoSizeDpToPx(),
            ColorStateList.valueOf(itemView.resources.getColor(R.color.color_FF16142D)),
            null
        )

    init {
        binding.rvProduce.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvProduce.adapter = produceAdapter
        // Five spans, so the chart shows up to five bars per row.
        binding.rvChart.layoutManager = GridLayoutManager(itemView.context, 5)
        binding.rvChart.adapter = chartAdapter
        // The loading view wraps the product list, so it can switch between the list and the empty
        // state set in bindChartSelection.
        binding.loadingView.setContent(binding.rvProduce)
        binding.ivInfo.setClickWithTrigger {
            LongTermAccountTracker.trackConfigEvent("风险分布", "注释", "管钱页账户TAB长期投资账户组合配置下楼层注释按钮点击")
            context.run {
                LongAccountBottomInfoSheet.showSheet(
                    this,
                    "风险分布",
                    listOf(
                        this.getString(R.string.long_term_account_bottom_info_risk_distribute)
                    ), false
                )
            }

        }
        // Clears the bar highlight and shows the last level in the list, which bindGroup also uses
        // for the summary; it does nothing before any data is bound.
        binding.tvAll.setClickWithTrigger {
            if (chartAdapter.items.isNotEmpty()) {
                // A value of -1 matches no position, so every bar redraws in its dimmed state.
                chartAdapter.selectedIndex = -1
                chartAdapter.notifyDataSetChanged()
                val riskLevel: RiskLevelVO = chartAdapter.items[chartAdapter.items.lastIndex]
                LongTermAccountTracker.trackConfigEvent("风险分布图", "其它", "管钱页账户TAB长期投资账户组合配置下风险分布楼层图表点击")
                bindChartSelection(riskLevel)
            }

        }
        // Tracks with the title shown at tap time, then shows whatever hintInfo was last filled.
        binding.tagLayout.setClickWithTrigger {
            LongTermAccountTracker.trackConfigEvent(binding.tvTitle.text.toString(), "注释", "管钱页账户TAB长期投资账户组合配置下楼层注释按钮点击")
            showInfoSheet(hintInfo)
        }
    }

    /**
     * Indices 6 and up are ignored, leaving the tag and title as they were.
     */
    private fun updateRiskTitle(index: Int) {
        if (index < 6) {
            binding.tagLayout.setBackgroundResource(tagBackgrounds[index])
            binding.tvTitle.text = context.getString(titleResIds[index])
            // Index 5 gets no end drawable; 0 through 4 show the white info icon.
            if (index == 5) {
                binding.tvTitle.setEndDrawable(0)
            } else {
                binding.tvTitle.setEndDrawable(R.drawable.icon_promot_i_white)
            }
        }
    }

    /**
     * Replaces the product list with the level's assets, points hintInfo and the title tag at its
     * index, then either shows the list or an empty message.
     */
    private fun bindChartSelection(item: RiskLevelVO) {
        produceAdapter.items.clear()
        produceAdapter.items.addAll(item.assetInfoList)
        produceAdapter.notifyDataSetChanged()
        // For indices below 6, updateRiskTitle a few lines down overwrites this text with the
        // resource title.
        binding.tvTitle.text = "${item.riskDesc}资产"
        // Found by equality in the chart list, so the item must be one of chartAdapter.items.
        val index = chartAdapter.items.indexOf(item)

        hintInfo.title = context.getString(titleResIds[index])
        hintInfo.content = descriptions[index]

        updateRiskTitle(index)
        if (produceAdapter.items.isEmpty()) {
            // A level whose riskDesc equals that exact literal gets a different name in the empty
            // message; any other level uses its riskDesc.
            val riskName = if (item.riskDesc == "未知风险") {
                "其它风险"
            } else {
                item.riskDesc
            }
            binding.loadingView.applyStatus(EmptyStateRenderer(emptyMessage = "暂无${riskName}资产"))
        } else {
            binding.loadingView.showContent()
            val layoutParams = (binding.rvProduce.layoutParams as ConstraintLayout.LayoutParams)
            // Caps the list at three rows of 81dp, i.e. 243dp, and scrolls the rest; three or
            // fewer rows wrap their content.
            if (produceAdapter.items.size > 3) {
                // 固定显示三个，多余的滑动显示
                layoutParams.height = 81.dpToPxInt() * 3
            } else {
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
            // Assigned back so the view picks up the changed height.
            binding.rvProduce.layoutParams = layoutParams
        }

    }
    /**
     * The card header always shows the totals of the last level passed in by bindGroup, not of the
     * chosen one.
     */
    private fun bindSummary(item: RiskLevelVO) {
        binding.tvAmount.text = "${item.holdingAmount.balance} ${item.holdingAmount.unit}"
        binding.tvProportion.text = "占比${item.holdingProportion}"
    }

    /**
     * Rebuilds the chart, shows the last level's totals, then chooses the level with the largest
     * absolute balance.
     */
    private fun bindGroup(container: RiskLevelContainerVO) {
        chartAdapter.items.clear()
        chartAdapter.items.addAll(container.riskLevels)
        chartAdapter.notifyDataSetChanged()
        // last() throws on an empty riskLevels list, so the container must hold at least one
        // level.
        bindSummary(chartAdapter.items.last())
        var index = -1
        // Starts far below zero so the first absolute balance always wins the first comparison.
        var amountMax = BigDecimal(Int.MIN_VALUE)
        // 选中持仓金额最大的风险等级
        container.riskLevels.forEachIndexed { i, riskLevel ->
            val thisAmount = riskLevel.holdingAmount.balanceAbs
            // Strict comparison keeps the first of equal maxima: balances 100, 300, 300 choose
            // index 1.
            if (thisAmount > amountMax) {
                index = i
                amountMax = thisAmount
            }

        }
        // If nothing was chosen, selectedIndex keeps its previous value, which starts at 0.
        if (index in 0 until chartAdapter.itemCount) {
            chartAdapter.selectedIndex = index
        }
        // Only binds the asset list when the kept or new selection lies inside the chart.
        if (chartAdapter.selectedIndex in 0 until chartAdapter.itemCount) {
            bindChartSelection(container.riskLevels[chartAdapter.selectedIndex])
        }
    }

    /**
     * Opens a fresh sheet on each call with 100dp of bottom padding.
     */
    private fun showInfoSheet(info: RiskLevelHintInfo) {
        val infoPop = PropertyInfoSheet(itemView.context)
        infoPop.setContent(info.title, info.content)
        infoPop.setBottomPadding(100.dpToPxInt())
        infoPop.show()
    }

    /**
     * The holder keeps no data itself; each bind fetches the container for this adapter position
     * from the listener.
     */
    override fun bind(position: Int) {
        bindGroup(listener.getRiskLevelContainer(position))
    }

    /**
     * Mutable so one instance can be updated in place each time a level is chosen.
     */
    data class RiskLevelHintInfo(
        var title: String = "",
        var content: String = ""
    )

    /**
     * Inner so its rows can reach the outer title text and titleSpan.
     */
    inner class ProduceAdapter : BaseListAdapter(), InRecyclerView.InRecyclerViewListener {
        val items = arrayListOf<AssetVO>()
        /**
         * Returns the same count as getItemCount.
         */
        override fun getItemCount3(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding =
                FragmentAccountLongAssetItemDangerItemLayoutBinding.inflate(
                    LayoutInflater.from(itemView.context),
                    parent,
                    false
                )
            return Holder(binding)

        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class Holder(private val binding: FragmentAccountLongAssetItemDangerItemLayoutBinding) :
            BaseViewHolder(binding.root) {
            /**
             * Set on every bind before any click can happen, so the click handler reads the row's
             * current asset.
             */
            private lateinit var item: AssetVO
            init {
                binding.root.setClickWithTrigger {
                    // Joins investType, an underscore-prefixed code and an underscore-prefixed
                    // name with spaces, dropping blank parts: type "Fund", code "001", blank name
                    // gives "Fund _001 ".
                    val trackerKey = item.investType + " " + item.code.takeIf { !it.isNullOrBlank() }?.let { "_$it" }
                        .orEmpty() + " " + item.name.takeIf { !it.isNullOrBlank() }?.let { "_$it" }
                        .orEmpty()
                    LongTermAccountTracker.trackConfigEvent(this@RiskLevelHolderV2.binding.tvTitle.text.toString(), trackerKey, "管钱页账户TAB长期投资账户组合配置下风险等级楼层下产品点击")
                    openProduct(item)
                }
            }

            /**
             * Stores the asset for the click handler and fills the row; the two tags are hidden
             * when their text is empty.
             */
            private fun bindItem(asset: AssetVO) {
                binding.titleText.setGone()
                item = asset
                binding.typeText.text = asset.type
                binding.nameText.text = asset.name
                binding.iconImage.setImageResource(asset.getIconRes())
                binding.amountText.text =
                    SpannableStringBuilder().append(asset.amount.balance, titleSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(asset.amount.unit)
                binding.codeText.text = asset.code
                binding.platformTag.text = asset.platform
                if (asset.investType.isEmpty()) {
                    binding.investTypeTag.isVisible = false
                } else {
                    binding.investTypeTag.text = asset.investType
                    binding.investTypeTag.isVisible = true
                }
                if (asset.platform.isEmpty()) {
                    binding.platformTag.isVisible = false
                } else {
                    binding.platformTag.text = asset.platform
                    binding.platformTag.isVisible = true
                }
            }

            /**
             * Tracks code_name, or just the name when the code is blank, then opens the detail
             * screen by id, ledger type and invest type code.
             */
            private fun openProduct(asset: AssetVO) {
                val trackAssetTile = this@RiskLevelHolderV2.binding.tvTitle.text

                if (asset.code.isNullOrBlank()) {
                    LongTermAccountTracker.trackRiskDetail(trackAssetTile.toString(),asset.name)
                }else{
                    LongTermAccountTracker.trackRiskDetail(trackAssetTile.toString(),asset.code+"_"+asset.name)
                }
                itemView.context.openAssetDetail(
                asset.id, asset.ledgerType, asset.investTypeCode
                )
            }

            /**
             * Hides the divider on the last row with INVISIBLE, so that row keeps the same height
             * as the others.
             */
            override fun bind(position: Int) {
                if (position != items.size - 1) {
                    binding.divider.visibility = View.VISIBLE
                } else {
                    binding.divider.visibility = View.INVISIBLE
                }
                val asset = items[position]
                bindItem(asset)
            }

            }
        }

    /**
     * Holds the levels and the highlighted position; each click redraws every bar with
     * notifyDataSetChanged.
     */
    inner class ChartAdapter : BaseListAdapter() {
        val items = arrayListOf<RiskLevelVO>()
        /**
         * -1 means no bar is highlighted, as set by the tvAll click.
         */
        var selectedIndex = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding =
                FragmentAccountLongAssetItemChartItemBinding.inflate(
                    LayoutInflater.from(itemView.context),
                    parent,
                    false
                )
            return ChartItemHolder(binding)

        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ChartItemHolder(private val binding: FragmentAccountLongAssetItemChartItemBinding) :
            BaseViewHolder(binding.root) {
            /**
             * Updated on each bind so the click handler, set once in init, acts on the position
             * shown now.
             */
            private var selectedPosition = 0

            init {
                binding.root.setOnClickListener {
                    LongTermAccountTracker.trackAssetAllocation(items[selectedPosition].riskDesc)
                    selectedIndex = selectedPosition
                    // Refers to the outer holder's chartAdapter, which is this adapter's only
                    // instance.
                    chartAdapter.notifyDataSetChanged()
                    val riskLevelVO = items[selectedPosition]
                    bindChartSelection(riskLevelVO)
                    LongTermAccountTracker.trackConfigEvent("风险分布图", items[selectedPosition].riskDesc, "管钱页账户TAB长期投资账户组合配置下风险分布楼层图表点击")
                }
            }

            private fun bindChart(item: RiskLevelVO, index: Int) {
                // Scales the bar by the level's percent: a percent of 0.5 gives half of
                // chartMaxWidth, 45dp in pixels.
                binding.barView.setHeight((chartMaxWidth * item.percent).toInt())
                binding.amountText.text = item.holdingAmount.balance + item.holdingAmount.unit
                binding.proportionText.text = item.holdingProportion.toString()
                binding.titleText.text = context.getString(barTitleResIds[index])
            }

            /**
             * Background, title and highlight drawables are looked up by position in the fixed
             * per-level arrays.
             */
            override fun bind(position: Int) {
                selectedPosition = position
                binding.barView.setBackgroundResource(selectedBackgrounds[position])
                val item = items[position]
                bindChart(item, position)
                // The highlighted bar gets its level's background, white title and full opacity;
                // the others get a tip background, grey text and 30% opacity.
                if (selectedIndex == position) {
                    binding.selectedLayout.setBackgroundResource(dangerBackgrounds[position])
                    binding.titleText.background = null
                    binding.titleText.setTextColor(Color.WHITE)
                    binding.amountText.setTextColor(Color.parseColor("#16142D"))
                    binding.barView.alpha = 1F

                } else {
                    binding.selectedLayout.background = null
                    binding.titleText.setTextColor(Color.parseColor("#9D9BAF"))
                    binding.titleText.setBackgroundResource(R.drawable.shape_long_danger_tip_bg)
                    binding.amountText.setTextColor(Color.parseColor("#9D9BAF"))
                    binding.barView.alpha = 0.3F

                }

            }
        }
    }

    /**
     * Lets the owning list hand each holder its data by adapter position.
     */
    interface RiskLevelListener {
        fun getRiskLevelContainer(position: Int): RiskLevelContainerVO
    }
}
