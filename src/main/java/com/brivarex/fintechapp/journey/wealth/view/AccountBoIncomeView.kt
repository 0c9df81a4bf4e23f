/*
 * Shows a vertical card with a profit/loss ranking of assets, where two tabs switch between the
 * profit list (mType 1) and the loss list (mType 2). Tapping a tab that is not selected sends two
 * tracking events, sets mType, restyles the tabs and calls the listener so the caller can load
 * that ranking and pass it to setData. The rows read mType and hide at bind time, so the badge
 * style and amount masking follow whatever those fields hold when a row is bound. setData marks
 * the last item as the "most" row and sizes the list to its item count.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ItemBoIncomeBinding
import com.brivarex.fintechapp.journey.databinding.ViewAccountBoIncomeBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountIncomeLost
import app.account.tracking.AccountTracker

class AccountBoIncomeView(var ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {
    private val binding: ViewAccountBoIncomeBinding
    /**
     * 1 selects the profit tab and 2 the loss tab. Other values leave the tab styles unchanged in
     * updateTabStyles and get the profit badge style in row binding. The field is public, so
     * callers can read which ranking to request.
     */
    var mType = 1
    /**
     * Read only while a row is bound, so a change needs a rebind; setHide performs that rebind.
     */
    private var hide = false
    private var listener: (() -> Unit)? = null
    /**
     * Passed unchanged as the source argument to both tracking calls; setFrom changes it.
     */
    private var from = 4

    init {
        // Attaching to this makes the inflated layout the children of this LinearLayout.
        binding = ViewAccountBoIncomeBinding.inflate(
            LayoutInflater.from(ctx), this, true
        )
        orientation = VERTICAL
        setPadding(0, 0, 0, 12.autoSizeDpToPx())
        // Must run before setData or setHide, because both fetch the adapter from rvList.
        initList()
        updateTabStyles()
        binding.tvProfit.setOnClickListener {
            // Tapping the tab that is already selected returns early, so nothing is tracked twice
            // and no reload is triggered.
            if (mType == 1) return@setOnClickListener
            AccountBuryingPoint.trackProfitRankClick("盈利", from)
            AccountTracker.trackProfitRankingTab("盈利", from)
            mType = 1
            updateTabStyles()
            // Runs after mType is updated, so a callback that reads mType sees the new tab.
            listener?.invoke()
        }
        binding.tvLoss.setOnClickListener {
            if (mType == 2) return@setOnClickListener
            AccountBuryingPoint.trackProfitRankClick("亏损", from)
            AccountTracker.trackProfitRankingTab("亏损", from)
            mType = 2
            updateTabStyles()
            listener?.invoke()
        }
    }

    /**
     * Sets up a linear list with a single row type, BoAccountIncomeLost inflated from
     * item_bo_income, and fills each row in onBind.
     */
    private fun initList() {
        binding.rvList.setLinearLayoutManager().setBaseAdapter {
            addType<BoAccountIncomeLost>(R.layout.item_bo_income)
        }.onBind {
            // The cast holds because BoAccountIncomeLost is the only type registered on this
            // adapter.
            val data = this.typedModel as BoAccountIncomeLost
            val vd = getBinding<ItemBoIncomeBinding>()

            vd.tvTitle.text = data.assetName
            // Sets the amount or a default, colours it by the amount, masks it when hide is true,
            // then applies the result.
            vd.tvMoney.setTextOrDefault(data.assetIncome).applyAmountColor().maskText(hide).applyText()
            // The badge follows the current tab, not the item: the loss tab gives a green outline
            // with the loss label and any other tab gives a red outline with the income label.
            if (mType == 2) {
                vd.tvMost.setTextColor(ctx.getColor(R.color.color_329a2d))
                vd.tvMost.background = GradientDrawable().apply {
                    setStroke(1.autoSizeDpToPx(), ctx.getColor(R.color.color_329a2d))
                    cornerRadius = 2.autoSizeDpToPx().toFloat()
                }
                vd.tvMost.setTextColor(ctx.getColor(R.color.color_329a2d))
                vd.tvMost.text = ctx.getString(R.string.most_loss)
            } else {
                vd.tvMost.setTextColor(ctx.getColor(R.color.color_C51724))
                vd.tvMost.background = GradientDrawable().apply {
                    setStroke(1.autoSizeDpToPx(), ctx.getColor(R.color.color_C51724))
                    cornerRadius = 2.autoSizeDpToPx().toFloat()
                }
                vd.tvMost.text = ctx.getString(R.string.most_income)
                vd.tvMost.setTextColor(ctx.getColor(R.color.color_C51724))
            }
            // Only the flagged row shows the badge, and setData flags the last item.
            if (data.mostFlag) {
                vd.tvMost.visible()
            } else {
                vd.tvMost.gone()
            }
            false
        }
    }

    /**
     * The two tabs form one segmented control, with profit rounded on its left corners and loss on
     * its right; cornerRadii pairs run top-left, top-right, bottom-right, bottom-left. The
     * selected tab is filled with color_414056 and has white text. The other tab gets a 1dp
     * outline in that colour and text in the same colour.
     */
    private fun updateTabStyles() {
        val radius = 4.autoSizeDpToPx().toFloat()
        when (mType) {
            1 -> {
                binding.tvProfit.setTextColor(Color.WHITE)
                binding.tvProfit.background = GradientDrawable().apply {
                    setColor(ctx.getColor(R.color.color_414056))
                    cornerRadii = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
                }
                binding.tvLoss.setTextColor(ctx.getColor(R.color.color_414056))
                binding.tvLoss.background = GradientDrawable().apply {
                    setStroke(1.autoSizeDpToPx(), ctx.getColor(R.color.color_414056))
                    cornerRadii = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
                }
            }

            2 -> {
                binding.tvLoss.setTextColor(Color.WHITE)
                binding.tvLoss.background = GradientDrawable().apply {
                    setColor(ctx.getColor(R.color.color_414056))
                    cornerRadii = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
                }
                binding.tvProfit.setTextColor(ctx.getColor(R.color.color_414056))
                binding.tvProfit.background = GradientDrawable().apply {
                    setStroke(1.autoSizeDpToPx(), ctx.getColor(R.color.color_414056))
                    cornerRadii = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
                }
            }
        }
    }

    /**
     * Exactly one of the empty view and the list is visible after this call.
     */
    fun setEmptyVisible(empty: Boolean) {
        if (empty) {
            binding.emptyView.visible()
            binding.rvList.gone()
        } else {
            binding.emptyView.gone()
            binding.rvList.visible()
        }
    }

    fun setData(list: ArrayList<BoAccountIncomeLost>?) {
        // A null or empty list shows the empty view and keeps the adapter's previous data and
        // height.
        if (CollectionUtils.isListEmpty(list)) {
            setEmptyVisible(true)
            return
        }
        setEmptyVisible(false)
        // Mutates the caller's last item. Flags already set on other items are not cleared here.
        list?.last()?.mostFlag = true
        list?.forEach {
        }
        binding.rvList.getBaseAdapter().setData(list)
        // list height grows with the item count, capped at 120dp
        val defaultHeight = list!!.size * 30.autoSizeDpToPx()
        // Example: 3 items give 90dp, while 5 items give 150dp, which is capped to 120dp, the
        // height of four rows.
        val maxHeight = 120.autoSizeDpToPx()
        val height = if (defaultHeight >= maxHeight) maxHeight else defaultHeight
        binding.rvList.setHeight(height)
    }

    fun setFrom(from: Int = 4) {
        this.from = from
    }

    fun setHide(b: Boolean = false) {
        this.hide = b
        // Rebinds every row so maskText picks up the new hide value.
        binding.rvList.getBaseAdapter().notifyDataSetChanged()
    }

    fun setListener(block: () -> Unit) {
        listener = block
    }

    /**
     * This does not call the listener. The tabs are restyled to match the new type.
     */
    fun setType(type: Int) {
        mType = type
        updateTabStyles()
    }

    fun setShare() {
        // Only hides the share view; nothing here shows it again.
        binding.shareView.gone()
    }
}
