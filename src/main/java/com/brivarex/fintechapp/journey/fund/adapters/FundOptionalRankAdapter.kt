/*
 * Shows a watchlist of funds in a RecyclerView, with one data row per fund followed by a single
 * add tile. Each data row holds a horizontal ObservableScrollView, and all registered scroll views
 * (the one passed to the constructor plus those of bound rows) share one scroll offset, so
 * dragging any of them moves the rest. Rows enter that shared list in onBindViewHolder and leave
 * it in onViewRecycled. Taps on a row open the fund details web page or the reminder screen, and
 * taps on the add tile open fund search inside the isLoginEx block, each after a tracking call.
 */
package com.brivarex.fintechapp.journey.fund.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.FundPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.FundHomeTracker
import com.brivarex.fintechapp.journey.common.extension.buildFundDetailsUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatPercent
import com.brivarex.fintechapp.journey.common.extension.formatPercentWithSign
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemAddFundOptionalBinding
import com.brivarex.fintechapp.journey.databinding.ItemFundOptionalRankBinding
import com.brivarex.fintechapp.journey.fund.activities.FundReminderActivity
import com.brivarex.fintechapp.journey.fund.beans.FundOptionAndSmartTracking
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity
import com.brivarex.fintechapp.journey.wealth.view.ObservableScrollView
import java.math.BigDecimal

class FundOptionalRankAdapter(private val context: Context, observableScrollView: ObservableScrollView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setItems, which stores the caller's list itself rather than a copy.
     */
    private var items = ArrayList<FundOptionAndSmartTracking>()
    private var isEdit: Boolean = false
    private var elevated = false
    /**
     * Last offset seen by any synced scroll view, used to place newly bound rows.
     */
    private var scrollX = 0
    private var scrollY = 0
    private var scrollListener: ((Int, Int) -> Unit)? = null
    /**
     * Views kept at the same scroll offset; the constructor's view is added first, but it gets a
     * listener only once a row is bound.
     */
    private val scrollViews = ArrayList<ObservableScrollView>()

    enum class ItemType {
        COMMON_ITEM,
        ADD_ITEM
    }

    init {
        observableScrollView.let { scrollViews.add(observableScrollView) }
    }

    fun setEditMode(isEdit: Boolean) {
        this.isEdit = isEdit
        if (isEdit) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // One extra position for the add tile, so an empty list still shows that tile.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 items the count is 4, so position 3 is ADD_ITEM and positions 0 to 2 are
        // COMMON_ITEM.
        return if (position == itemCount - 1) ItemType.ADD_ITEM.ordinal else ItemType.COMMON_ITEM.ordinal
    }

    fun setItems(items: ArrayList<FundOptionAndSmartTracking>) {
        this.items = items
        notifyDataSetChanged()
    }

    // Keeps all row scroll views horizontally in sync
    private fun attachScrollListeners() {
        // Runs over the whole list each time a view is added, so every registered view, old and
        // new, gets a listener that records the offset and scrolls all registered views to it.
        scrollViews.forEach { scrollView ->
            scrollView.setScrollViewListener { _, x, y, _, _ ->
                scrollX = x
                scrollY = y
                scrollListener?.invoke(x, y)
                scrollViews.forEach { it.scrollTo(x, y) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // A rebound holder whose view was dropped in onViewRecycled fails this check and is
            // added back here.
            if (!scrollViews.contains(holder.binding.observableScrollView)) {
                scrollViews.add(holder.binding.observableScrollView)
                attachScrollListeners()
            }
            // Posted so the scroll is applied after the row is laid out; the stored offset lines
            // the row up with rows already on screen.
            holder.binding.observableScrollView.post {
                holder.binding.observableScrollView.scrollTo(scrollX, scrollY)
            }
            // The left block gets a 3 dp elevation when elevated is true and 0 otherwise.
            if (elevated) {
                // 提升clLeft的elevation
                holder.binding.clLeft.elevation = 3.dpToPxInt().toFloat()
            } else {
                // 恢复clLeft的默认elevation
                holder.binding.clLeft.elevation = 0.dpToPxInt().toFloat()
            }
            // Safe indexing: only positions below items.size get the COMMON_ITEM type, so they
            // reach this branch.
            val item = items[position]
            holder.binding.apply {
                tvFundName.setText(item.fundName)
                tvFundCode.setText(item.fundCode)
                tvLab1.setText(
                    if (item.netWorth.isNullOrEmpty()) {
                        "--"
                    } else {
                        // Null or empty values show "--"; a non-numeric string makes the
                        // BigDecimal constructor throw.
                        BigDecimal(item.netWorth.orEmpty()).formatBigDecimal("###,##0.0000")
                    }
                )
                tvLab2.setText(
                    if (item.dailyChange.isNullOrEmpty()) {
                        "--"
                    } else {
                        BigDecimal(item.dailyChange.orEmpty()).formatPercentWithSign()
                    }
                )
                // The colour is chosen from zero when the value is null or empty, matching the
                // "--" text.
                tvLab2.setTextColorByAmount(BigDecimal(item.dailyChange?.ifEmpty { "0" } ?: "0"))
                tvLab3.setText(
                    if (item.sevenDayAnnualizedIncome.isNullOrEmpty()) {
                        "--"
                    } else {
                        BigDecimal(item.sevenDayAnnualizedIncome.orEmpty()).formatPercent(4, 1)
                    }
                )
                tvLab3.setTextColorByAmount(BigDecimal(item.sevenDayAnnualizedIncome?.ifEmpty { "0" } ?: "0"))
                tvLab4.setText(
                    if (item.millionShares.isNullOrEmpty()) {
                        "--"
                    } else {
                        // Shown as given, with no numeric parsing or formatting.
                        item.millionShares
                    }
                )
                // Any value other than 1, including null, gets the plain bell icon.
                if (item.remindFlag == 1) {
                    imgBell.setImageResource(R.drawable.icon_optional_bell)
                } else {
                    imgBell.setImageResource(R.drawable.icon_item_bell)
                }

                clLeft.setClickWithTrigger {
                    // 记录埋点
                    FundHomeTracker.instance.trackWatchlistAction(
                        actionIndex = 0,
                        elementContent = item.fundCode + "_" + item.fundName,
                    )
                    // The details URL is built from windCode, not fundCode, and passed under
                    // key_web_url.
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf<Pair<String, Any?>>("key_web_url" to item.windCode.buildFundDetailsUrl()),
                        true
                    )
                }
                // 设置提醒
                imgBell.setClickWithTrigger {
                    // 记录埋点
                    FundHomeTracker.instance.trackWatchlistAction(
                        actionIndex = 1,
                        elementContent = item.fundCode + "_" + item.fundName,
                    )
                    // The reminder screen is also keyed by windCode.
                    FundReminderActivity.start(context, item.windCode)
                }

            }
        } else if (holder is AddItemViewHolder) {
            // Both tracking calls run on every tap, before the isLoginEx block that holds the
            // search launch.
            holder.binding.container.setClickWithTrigger {
                // 首页添加 自选的埋点
                FundHomeTracker.instance.trackAddSelfSelect()
                // 增加基金的管理的埋点
                FundPageTracker.reportAddSelf()
                //未登录的异常处理
                context.isLoginEx {
                    Internals.startActivity(context, SearchFundActivity::class.java, emptyArray<Pair<String, Any?>>(), true)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the ItemType ordinal returned by getItemViewType.
        return if (viewType == ItemType.ADD_ITEM.ordinal) {
            AddItemViewHolder(
                ItemAddFundOptionalBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        } else {
            ItemViewHolder(
                ItemFundOptionalRankBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }
    }

    inner class ItemViewHolder(val binding: ItemFundOptionalRankBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AddItemViewHolder(val binding: ItemAddFundOptionalBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ItemViewHolder) {
            // Takes the recycled row out of the synced set, so the onBindViewHolder check sees it
            // as new when it is bound again.
            scrollViews.remove(holder.binding.observableScrollView)
        }
        super.onViewRecycled(holder)
    }
}
