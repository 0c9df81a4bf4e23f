/*
 * Binds one asset row under a ledger group: a horizontally swipeable row with the asset name, an
 * amount and, for some ledger types, an income-and-rate line. Amounts are masked when the owning
 * TreeRecyclerAdapter reports them hidden. A weak reference in the companion object is shared by
 * every row, so opening one row scrolls the previously opened row back to its start. The click
 * action comes from setClickCallback and is looked up only when a click happens, so it can be set
 * before or after binding.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.itemview

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import java.lang.ref.WeakReference
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.sample.beans.AssetSimplifyInfoResp
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.isKnownErrorCode
import com.brivarex.fintechapp.journey.common.extension.isSpecialErrorCode
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOf as setVisibility
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView2
import com.brivarex.fintechapp.journey.common.widget.tree.adapter.TreeRecyclerAdapter
import com.brivarex.fintechapp.journey.common.widget.tree.base.TreeBaseViewHolder
import treeitem.ChildItemBase

class TreeChildItemView : ChildItemBase<AssetSimplifyInfoResp>() {
    /**
     * Stays null until setClickCallback is called; a click before then does nothing.
     */
    private var clickCallback: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.item_home_child_view

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: TreeBaseViewHolder) {
        // Same rule as the group row: any adapter other than TreeRecyclerAdapter leaves amounts
        // shown.
        val isHidden = parent.adapter.run { if (this is TreeRecyclerAdapter) isAmountHidden() else false }
        val vContent = viewHolder.getView<View>(R.id.item_content_ll)
        val scrollView = viewHolder.getView<CustomHorizontalScrollView>(R.id.item_chs)
        // 同一时间只保留一个条目处于滑开状态
        scrollView?.setBlockCallback {
            // Only a true signal changes state: the remembered row is scrolled back unless it is
            // this same view, then this view becomes the remembered one.
            if (it) {
                if (scrollView != selectedScrollView?.get()) {
                    selectedScrollView?.get()?.scrollToStart()
                }
                selectedScrollView = scrollView?.let { view -> WeakReference(view) }
            }
        }
        // The lambda reads clickCallback on each click, so a callback set after binding is still
        // used.
        vContent.setClickWithTrigger {
            clickCallback?.invoke()
        }
        // Pins the content to screen width minus 30 dp, so the swipe area beside it starts
        // off-screen.
        vContent.setWidth(DisplayUtils.getScreenWidth() - autoSizeDpToPx(30))
        val accountName = viewHolder.getView<TextView>(R.id.tv_asset_name)
        val llMore = viewHolder.getView<View>(R.id.ll_more)
        // Sample rows never show the more-actions area.
        llMore.setVisibility(!data.isSample)
        val totalMoney = viewHolder.getView<MoneyTextView2>(R.id.item_child_total_money_tv)
        val totalIncome = viewHolder.getView<TextView>(R.id.item_child_total_income_tv)
        accountName.text = data.assetName
        // Rows whose ledger type is not a special code, and all type 4 rows, show the liability
        // amount with its amountTc suffix and hide the income line.
        if (data.ledgerType?.isSpecialErrorCode() != true && data.financialType != 4) {
            totalMoney.apply {
                setValue(data.liabilityAmount?.amountUnitVo?.amountStr).setHidden(isHidden)
                appendText(data.liabilityAmount?.amountUnitVo?.amountTc ?: "").displayText()
            }
            totalIncome.setInvisible()
        } else if (data.financialType == 4) {
            totalMoney.apply {
                setValue(data.liabilityAmount?.amountUnitVo?.amountStr).setHidden(isHidden)
                appendText(data.liabilityAmount?.amountUnitVo?.amountTc ?: "").displayText()
            }
            totalIncome.setInvisible()
        } else {
            // Reached only for a special ledger type code with a financial type other than 4; this
            // branch alone uses totalAmount and fills the income line.
            totalMoney.apply {
                setValue(data.totalAmount?.amountUnitVo?.amountStr).setHidden(isHidden)
                appendText(data.totalAmount?.amountUnitVo?.amountTc ?: "").displayText()
            }
            if (isHidden) {
                totalIncome.text = "***"
            } else {
                // Builds the formatted income followed by the formatted rate in parentheses; each
                // missing value falls back to "0.00", giving "0.00(0.00%)" when both are absent. A
                // present amountStr or grandTotal must parse as a number for toBigDecimal.
                totalIncome.text = "${
                    data.totalIncome?.realAmountVo?.amountStr?.toBigDecimal()?.formatAmount() ?: "0.00"
                }${"(${data.assetRorMap?.grandTotal?.toBigDecimal()?.formatAmount() ?: "0.00"}%)"}"
                // The colour follows the sign-dependent rule of setTextColorByAmount and is
                // applied only when amounts are shown.
                totalIncome.setTextColorByAmount(data.totalIncome?.realAmountVo?.amountStr?.toBigDecimal())
            }

            // A known error code hides the income line after its text was set, keeping the text
            // but not the space.
            if (data.ledgerType?.isKnownErrorCode() == true) {
                totalIncome.setInvisible()
            } else {
                totalIncome.setVisible()
            }
        }
    }

    /**
     * Replaces any earlier callback; only one action is kept per row.
     */
    fun setClickCallback(block: () -> Unit) {
        clickCallback = block
    }

    companion object {
        /**
         * Weakly holds the last opened row's scroll view until another row opens.
         */
        private var selectedScrollView: WeakReference<CustomHorizontalScrollView>? = null
    }

}
