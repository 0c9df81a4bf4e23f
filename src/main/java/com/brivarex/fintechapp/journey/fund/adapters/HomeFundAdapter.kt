/*
 * Renders fund recommendation categories as a grouped list: each RecommendCategory in mList is one
 * group with a header, and each entry of its recommendProductList is a child row.
 * GroupedRecyclerViewAdapter asks for counts and layouts through the overrides, then calls the
 * bind methods for headers, children and footers. Child binding fills the yield text and colour,
 * rebuilds the tag row from tagList, and uses the child's place in its group to pick the row
 * background and divider. Header styling depends only on the group index, with separate artwork
 * for the first four groups.
 */
package com.brivarex.fintechapp.journey.fund.adapters

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.FlowLayout
import com.brivarex.fintechapp.journey.common.widget.stickyheaders.BaseViewHolder
import com.brivarex.fintechapp.journey.common.widget.stickyheaders.GroupedRecyclerViewAdapter
import com.brivarex.fintechapp.journey.databinding.ItemYingMiFundBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendCategory
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendProduct

class HomeFundAdapter(val context: Context, val mList: List<RecommendCategory>) :
    GroupedRecyclerViewAdapter(context) {
    // 所有标签共用的布局参数
    private val tagParamsLazy = lazy {
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = 4.dpToPxInt()
        }
    }
    
    private val tagParams: LinearLayout.LayoutParams
        get() = tagParamsLazy.value

    override fun getGroupCount(): Int = mList.size

    /**
     * A category whose product list is null gets zero child rows rather than failing.
     */
    override fun getChildrenCount(position: Int): Int = mList[position].recommendProductList?.size ?: 0

    override fun hasFooter(position: Int): Boolean = false

    /**
     * Every group shows a header, while hasFooter is false for all groups.
     */
    override fun hasHeader(position: Int): Boolean = true

    override fun getChildLayout(position: Int): Int = R.layout.item_ying_mi_fund

    override fun getFooterLayout(position: Int): Int = R.layout.item_home_fund_footer

    override fun getHeaderLayout(position: Int): Int = R.layout.view_ying_mi_fund_head

    override fun onBindChildViewHolder(holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
        val recommendProduct = mList[groupPosition].recommendProductList!![childPosition]

        if (holder == null) return

        // 处理收益率显示
        val returnValue = recommendProduct.returnValue
        // A missing return value shows a placeholder in the same colour used for non-negative
        // returns.
        if (returnValue == null) {
            holder.setText(R.id.tv_yield, "- -%")
            holder.setTextColor(R.id.tv_yield, ContextCompat.getColor(context, R.color.color_C51724))
        } else {
            // Zero counts as positive, so a flat return gets the positive colour.
            val isPositive = returnValue.toDouble() >= 0
            holder.setTextColor(R.id.tv_yield, ContextCompat.getColor(
                context,
                if (isPositive) R.color.color_C51724 else R.color.color_329A2D
            ))
            // The value is treated as a fraction: 0.0523 becomes about 5.23 and is passed through
            // formatDouble before the percent sign is appended.
            holder.setText(R.id.tv_yield, "${(returnValue.toDouble() * 100).formatDouble()}%")
        }

        // 设置其他文本信息
        holder.setText(R.id.tv_yield_tips, recommendProduct.returnTypeDesc)
        holder.setText(R.id.tv_fund_name, recommendProduct.prodName)
        holder.setText(R.id.tv_fund_type, recommendProduct.prodSummaryDesc)

        // 处理标签
        val flTag = holder.get<FlowLayout>(R.id.ll_tag) as FlowLayout
        addTags(flTag, recommendProduct)

        // The binding is made over the existing itemView only to reach its root and the divider
        // view.
        val binding = ItemYingMiFundBinding.bind(holder.itemView)
        val root = binding.root
        updateItemBackground(root, groupPosition, childPosition)
        updateDividerVisibility(binding.viewLine, groupPosition, childPosition)
    }

    private fun addTags(flTag: FlowLayout, recommendProduct: RecommendProduct) {
        // Row views are recycled, so clearing first keeps the previous product's tags from piling
        // up when a row is bound to another product.
        flTag.removeAllViews()
        
        // 更新内边距
        flTag.setPaddingRelative(0, 4.dpToPxInt(), 4.dpToPxInt(), 0)
        
        recommendProduct.tagList.forEach { tag ->
            val tvTag = TextView(context).apply {
                textSize = 10f
                gravity = Gravity.CENTER
                text = tag
                setPadding(
                    4.dpToPxInt(),
                    2.dpToPxInt(),
                    4.dpToPxInt(),
                    2.dpToPxInt()
                )
                
                // 根据标签内容设置样式
                when (tag) {
                    "定投" -> {
                        setBackgroundResource(R.drawable.shape_tag_yingmi_throw)
                        setTextColor(ContextCompat.getColor(context, R.color.color_938436))
                    }
                    else -> {
                        when {
                            tag == "中风险" || tag == "高风险" || tag == "中高风险" -> {
                                setBackgroundResource(R.drawable.shape_tag_yingmi_medium_risk)
                                setTextColor(ContextCompat.getColor(context, R.color.color_C51724))
                            }
                            tag == "低风险" || tag == "中低风险" -> {
                                setBackgroundResource(R.drawable.shape_tag_yingmi_low_risk)
                                setTextColor(ContextCompat.getColor(context, R.color.color_288AF6))
                            }
                        }
                    }
                }
            }
            flTag.addView(tvTag, tagParams)
        }
    }

    private fun updateItemBackground(view: View, groupPosition: Int, childPosition: Int) {
        val itemCount = getChildrenCount(groupPosition)
        // Only the last child of a group gets the bottom-shape background. With 3 children,
        // positions 0 and 1 are white and position 2 gets the drawable. The itemCount == 1 check
        // covers the same case, since the only child is position 0.
        val backgroundRes = if (itemCount == 1 || childPosition == itemCount - 1) {
            R.drawable.shape_find_bottom_list_bottom_bg
        } else {
            R.color.white
        }
        view.setBackgroundResource(backgroundRes)
    }

    private fun updateDividerVisibility(view: View, groupPosition: Int, childPosition: Int) {
        val itemCount = getChildrenCount(groupPosition)
        // This follows the same rule as the background: the divider is hidden only on the group's
        // last child, so with 3 children it shows on rows 0 and 1.
        if (itemCount == 1 || childPosition == itemCount - 1) {
            setGone(view)
        } else {
            setVisible(view)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        // Only the last group's footer text is shown: with 4 groups, groups 0 to 2 hide it and
        // group 3 shows it.
        if (groupPosition < mList.size - 1) {
            holder?.setVisible(R.id.tv_ying_mi_footer, false)
        } else {
            holder?.setVisible(R.id.tv_ying_mi_footer, true)
        }
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        val recommendCategory = mList[groupPosition]
        holder?.setText(R.id.tv_type_name, recommendCategory.categoryName)
        holder?.setText(R.id.tv_trend, recommendCategory.summaryDesc)
        bindTopStyle(holder, groupPosition)
    }

    /**
     * 按分组位置设置头部样式
     */
    private fun bindTopStyle(holder: BaseViewHolder?, groupPosition: Int) {
        // Group 0 gets 8dp of top padding and groups 1 to 3 get 23dp. Positions above 3 match no
        // branch, so nothing is set here for them.
        when (groupPosition) {
            0 -> { // 最热
                holder?.setBackgroundRes(R.id.ll_top, R.drawable.shape_item_ying_mi_hot_top)
                holder?.setImageResource(R.id.iv_img, R.drawable.icon_yingmi_hot_fund)
                holder?.get<RelativeLayout>(R.id.rl_top)?.setPadding(0, 8.dpToPxInt(), 0, 0)
            }
            1 -> { // 好评
                holder?.setBackgroundRes(R.id.ll_top, R.drawable.shape_item_ying_mi_good_top)
                holder?.setImageResource(R.id.iv_img, R.drawable.icon_yingmi_good_fund)
                holder?.get<RelativeLayout>(R.id.rl_top)?.setPadding(0, 23.dpToPxInt(), 0, 0)
            }
            2 -> { // 黄金基金
                holder?.setBackgroundRes(R.id.ll_top, R.drawable.shape_item_ying_mi_gold_top)
                holder?.setImageResource(R.id.iv_img, R.drawable.icon_yingmi_gold_fund)
                holder?.get<RelativeLayout>(R.id.rl_top)?.setPadding(0, 23.dpToPxInt(), 0, 0)
            }
            3 -> { // 明星基金
                holder?.setBackgroundRes(R.id.ll_top, R.drawable.shape_item_ying_mi_star_fund_top)
                holder?.setImageResource(R.id.iv_img, R.drawable.icon_yingmi_star_fund)
                holder?.get<RelativeLayout>(R.id.rl_top)?.setPadding(0, 23.dpToPxInt(), 0, 0)
            }
        }
    }
}
