/*
 * Binds one ledger group row of the tree list, choosing between a plain header layout and an
 * expandable summary layout. onBindViewHolder reads the adapter's hidden-amount flag and
 * isExpanded, picks the layout by whether assetSimplifyInfoList is empty, and hands icon, amount
 * and colour setup to the private helpers. updateDividers runs last and hides both layouts for the
 * final item, so the order of steps matters. getChildItems gives the tree base class the childData
 * list.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.itemview

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.sample.beans.LedgerSimplifyInfoList
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.tree.adapter.TreeRecyclerAdapter
import com.brivarex.fintechapp.journey.common.widget.tree.base.TreeBaseViewHolder
import treeitem.GroupItemBase

class LedgerGroupItemView: GroupItemBase<LedgerSimplifyInfoList>() {

    override fun getLayoutId(): Int = R.layout.item_home_group_view_by_platform

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: TreeBaseViewHolder) {
        // Only a TreeRecyclerAdapter can mask amounts; any other adapter type leaves them shown.
        val isHidden = parent.adapter.run { if (this is TreeRecyclerAdapter) isAmountHidden() else false }
        val vFirstLl = viewHolder.getView<View>(R.id.root_first_ll)
        val vFirstLeft = viewHolder.getView<ImageView>(R.id.iv_first_left)
        val vFirstTypeTop = viewHolder.getView<TextView>(R.id.tv_first_type_top)

        val vSecondLl = viewHolder.getView<View>(R.id.root_second_ll)
        val vSecondType = viewHolder.getView<TextView>(R.id.tv_second_type)
        val vSecondNumber = viewHolder.getView<TextView>(R.id.tv_second_number)

        val vLastCorner = viewHolder.getView<View>(R.id.item_child_last_corner)
        val vBottomSplit = viewHolder.getView<ViewGroup>(R.id.view_bottom_split)
        val vArrow = viewHolder.getView<ImageView>(R.id.iv_arrow)

        // The split line marks a collapsed group; an expanded group drops it so the child rows sit
        // directly under the header.
        if (isExpanded) {
            vBottomSplit.setGone()
        } else {
            vBottomSplit.setVisible()
        }

        // 资产列表为空时显示一级布局，否则显示二级布局
        if (data.assetSimplifyInfoList.isNullOrEmpty()) {
            vFirstLl.setVisible()
            vFirstTypeTop.text = data.financialName
            setFinancialTypeStyle(vFirstTypeTop, vFirstLl, vFirstLeft)
            vSecondLl.setGone()
            // The header-only layout always drops the split line, overriding the isExpanded choice
            // made above.
            vBottomSplit.setGone()
        } else {
            vSecondType.text = data.ledgerTypeName
            setArrowIcon(vArrow)
            setLedgerAmountText(isHidden, vSecondNumber)
            vFirstLl.setGone()
            vSecondLl.setVisible()
        }
        // Must run after the branch above, because for the last item it hides whichever layout
        // that branch just made visible.
        updateDividers(vFirstLl, vSecondLl, vLastCorner)
    }

    /**
     * Returns null when data is null, which leaves the group without children.
     */
    override fun getChildItems(data: LedgerSimplifyInfoList?): MutableList<TreeChildItemView>? = data?.childData

    /**
     * 统一设置展开/折叠icon
     */
    private fun setArrowIcon(vArrow: ImageView) {
        // The arrow image is picked from isExpanded each bind, so a recycled view never keeps
        // another group's arrow.
        if (isExpanded) {
            vArrow.setImageResource(R.drawable.ic_bottom_arrow_gray)
        } else {
            vArrow.setImageResource(R.drawable.ic_top_arrow_gray)
        }
    }

    private fun setLedgerAmountText(isHidden: Boolean, textView: TextView) {
        // Type 4 shows amountTc from ledgerLiabilityAmount, every other type shows amountStr from
        // ledgerTotalAmount; a null link in either chain sets the text to null, and hidden mode
        // always shows "***".
        if (data.financialType == 4) {
            textView.text = if (isHidden) "***" else data.ledgerLiabilityAmount?.amountUnitVo?.amountTc
        } else {
            textView.text = if (isHidden) "***" else data.ledgerTotalAmount?.amountUnitVo?.amountStr
        }
    }

    private fun updateDividers(vFirstLl: View?, vSecondLl: View?, vLastCorner: View?) {
        if (data.isLastItem) {
            vFirstLl?.setGone()
            vSecondLl?.setGone()
            vLastCorner?.setVisible()
        } else {
            vLastCorner?.setGone()
        }
    }

    private fun setFinancialTypeStyle(textView: TextView, vFirstLl: View, vFirstLeft: ImageView) {
        //判断类型（负债与资产不一致Icon）
        vFirstLl.apply {
            // Both branches apply the same text colour; only the icon differs, bitmapDrawable when
            // financialType is null and financialDrawable otherwise.
            if (data.financialType == null) {
                textView.setTextColor(this.context.getColor(data.getTextColor()))
                vFirstLeft.setImageResource(data.bitmapDrawable)
            } else {
                textView.setTextColor(this.context.getColor(data.getTextColor()))
                vFirstLeft.setImageResource(data.financialDrawable)
            }
        }
    }
}
