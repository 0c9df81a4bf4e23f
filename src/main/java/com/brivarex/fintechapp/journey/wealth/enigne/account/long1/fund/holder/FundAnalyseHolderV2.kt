/*
 * Renders one fund-analysis card in a list, in one of two views: an industry breakdown, where a
 * group selector picks which holdings fill a nested list, or a top-holdings stock list that can be
 * expanded. bind fetches the item from the provider and calls refreshContent, which decides which
 * views show. switchTab flips currentTab and runs refreshContent again, so the chosen tab is kept
 * when this holder is bound to another item. holdGroups is filled by showIndustryData and read by
 * position from the group selector callback. The title text serves both as tab state for switchTab
 * and as a tracking label.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.holder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.ItemProvider
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setEndDrawable
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongFundItemAnalyseV2Binding
import com.brivarex.fintechapp.journey.wealth.beans.response.FundAnalyseInfoResp
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.AnalyseGroupView
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.FundAnalyseContainer
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.FundConfigVO
import com.brivarex.fintechapp.journey.wealth.money.view.LongAccountBottomInfoSheet
import app.tracking5.LongTermAccountTracker

class FundAnalyseHolderV2(private val binding: FragmentAccountLongFundItemAnalyseV2Binding,
                        private val listener: ItemProvider<FundAnalyseContainer>) : BaseViewHolder(binding.root) {
    /**
     * Assigned in bind before refreshContent reads it, so bind must run before any refresh.
     */
    private lateinit var fund: FundAnalyseContainer

    val ctx by lazy {
        binding.root.context
    }

    private val holdAdapter = HoldAdapterV2()
    private val stockAdapter = StockAdapterV2()

    /**
     * Used only when both configs exist. It starts on the industry view and is not reset per item,
     * so a new bind keeps the last tab the user picked.
     */
    private var currentTab = "行业分布"
    /**
     * Holds the industry groups in selector order; positions reported by analyseGroupView index
     * straight into this list.
     */
    private val holdGroups = ArrayList<FundConfigVO>()

    companion object {}

    init {
        binding.rvIndustry.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvIndustry.adapter = holdAdapter
        binding.rvStock.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvStock.adapter = stockAdapter

        // Logs the button's label before switching, and that label names the tab being switched
        // to.
        binding.switchTab.setClickWithTrigger {
            LongTermAccountTracker.trackFloorSwitchClick(it.text.toString())
            switchTab()
        }

        // Expansion only goes one way: the first tap sets expanded and calls
        // updateExpandView(false), which hides the expand text, and later taps do nothing.
        binding.expandText.setClickWithTrigger {
            if (!stockAdapter.expanded) {
                stockAdapter.expanded = !stockAdapter.expanded
                updateExpandView(!stockAdapter.expanded)
            }
        }

        // Chooses the help texts by matching the title against the industry string resource; any
        // other title gets the stock help texts.
        binding.titleText.setClickWithTrigger {
            LongTermAccountTracker.trackFloorNoteClick(it.text.toString())
            val bottomInfo = if (it.text.toString() == ctx.getString(R.string.long_term_account_industry_distribute)) {
                listOf(
                    ctx.getString(R.string.long_term_account_bottom_info_industry_distribute),
                    ctx.getString(R.string.long_term_account_bottom_info_industry_standard_wind)
                )
            } else {
                listOf(
                    ctx.getString(R.string.long_term_account_bottom_info_most_holding_stock_main),
                    ctx.getString(R.string.long_term_account_bottom_info_most_holding_stock)
                )
            }
            LongAccountBottomInfoSheet.showSheet(ctx, infoList = bottomInfo, leftColumnVisible = true)
        }

        binding.analyseGroupView.onItemClickListener = (object : AnalyseGroupView.OnItemClickListener {
            // isManual separates user taps from other selections; only user taps are tracked, but
            // every selection swaps the background and reloads the holdings list.
            override fun onItemSelected(position: Int, drawableRes: Int, isManual: Boolean) {
                binding.industryBg.setBackgroundResource(drawableRes)
                if (isManual) {
                    LongTermAccountTracker.trackIndustryDistributionClick(holdGroups[position].desc)
                }
                updateHoldList(position)
            }
        })
    }

    /**
     * 更新列表展开收起状态 view
     */
    private fun updateExpandView(isExpand: Boolean) {
        // true puts back the collapsed label with a down arrow; false sets the collapse label and
        // up arrow but hides the text.
        if (isExpand) {
            binding.expandText.apply {
                text = "全部${holdAdapter.getItems().size}只"
                setEndDrawable(R.drawable.icon_more_down_grey)
            }
        } else {
            binding.expandText.apply {
                visibility = View.GONE
                text = this.context.getString(R.string.no_expand)
                setEndDrawable(R.drawable.icon_less_up_grey)
            }
        }
        // Makes rvStock measure again after the expand state changes.
        binding.rvStock.requestLayout()
        LongTermAccountTracker.trackStockExpandToggle(
            binding.titleText.text.toString(),
            if (isExpand) {
                "收起"
            } else {
                "展开全部"
            }
        )
    }

    /**
     * position comes from the group selector; a position past the end leaves the list empty,
     * because items are cleared before the range check.
     */
    private fun updateHoldList(position: Int) {
        holdAdapter.getItems().clear()
        if (holdGroups.size - 1 >= position) {
            holdAdapter.getItems().addAll(holdGroups[position].list)
            (binding.rvIndustry.layoutParams as LinearLayout.LayoutParams).apply {
                if (holdGroups[position].list.size <= 3) {
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                } else {
                    height = 108.dpToPxInt()
                }
            }.let {
                binding.rvIndustry.layoutParams = it
            }
        }
        // page is the title currently shown; source is a fixed label for the click event.
        holdAdapter.setTrackInfo(binding.titleText.text.toString(),"管钱页账户TAB长期投资账户基金配置下行业分布/重仓股票楼层基金产品点击")
        holdAdapter.notifyDataSetChanged()
    }

    private fun refreshContent() {
        // With only one config present, the toggle is hidden and that config is shown whatever
        // currentTab says; with both null nothing is filled and earlier content stays.
        if (fund.stockConfigs == null || fund.industryConfigs == null) {
            binding.switchTab.setGone()
            if (fund.stockConfigs != null) {
                binding.titleText.text = "重仓股票"
                showStockData(fund.stockConfigs)
            }
            if (fund.industryConfigs != null) {
                binding.titleText.text = "行业分布"
                showIndustryData(fund.industryConfigs)
            }
            return
        }

        binding.switchTab.setVisible()

        // Both configs exist here, so currentTab picks the view.
        if (currentTab == "行业分布") {
            showIndustryData(fund.industryConfigs)
        } else {
            showStockData(fund.stockConfigs)
        }

        binding.titleText.text = currentTab
    }

    private fun showIndustryData(resp: FundAnalyseInfoResp?) {
        // A null response or null list changes nothing, not even holdGroups left from an earlier
        // item.
        if (resp?.fundAttributeList != null) {
            holdGroups.clear()
            holdGroups.addAll(resp.fundAttributeList.orEmpty().map {
                FundConfigVO.fromAttribute(it)
            })

            // Hands the groups to the selector, whose selection callback fills the holdings list.
            binding.analyseGroupView.setConfigs(holdGroups)

            setStockVisibility(View.GONE)
            binding.expandLayout.setGone()
            setListVisibility(View.VISIBLE)
        }
    }

    private fun showStockData(resp: FundAnalyseInfoResp?) {
        // As with industry data, a null response or list leaves every view unchanged.
        if (resp?.fundAttributeList != null) {
            stockAdapter.stocks.clear()
            stockAdapter.stocks.addAll(resp.fundAttributeList.orEmpty().map {
                FundConfigVO.fromAttribute(it)
            })
            stockAdapter.notifyDataSetChanged()

            binding.rvStock.visibility = View.VISIBLE
            setStockVisibility(View.VISIBLE)
            // The expand row shows only above 5 stocks: 8 stocks show "全部8只", while 5 or fewer
            // hide it.
            if (stockAdapter.stocks.size > 5) {
                binding.expandLayout.setVisible()
                binding.expandText.apply {
                    text = "全部${stockAdapter.stocks.size}只"
                    setEndDrawable(R.drawable.icon_more_down_grey)
                }
            } else {
                binding.expandLayout.setGone()
            }
            setListVisibility(View.GONE)
        }
    }

    private fun setListVisibility(visibility: Int) {
        binding.rvIndustry.visibility = visibility
        binding.industryBg.visibility = visibility
        binding.analyseGroupView.visibility = visibility
    }

    private fun switchTab() {
        // Checks the displayed title, not currentTab; a title matching neither leaves the tab
        // unchanged but still refreshes.
        if (binding.titleText.text == "行业分布") {
            currentTab = "重仓股票"
            binding.titleText.text = "重仓股票"
            binding.switchTab.text = "行业分布"
        } else if (binding.titleText.text == "重仓股票") {
            currentTab = "行业分布"
            binding.titleText.text = "行业分布"
            binding.switchTab.text = "重仓股票"
        }

        refreshContent()
    }

    private fun setStockVisibility(visibility: Int) {
        binding.rvStock.visibility = visibility
        binding.stockHeader.visibility = visibility
    }

    override fun bind(position: Int) {
        fund = listener.getItem(position)
        refreshContent()
    }
}
