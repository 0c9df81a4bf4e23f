/*
 * Drives a grouped list in which each RecommendCategory is a group, with a header, its recommended
 * products as children and a footer, built on the GroupedRecyclerViewAdapter base. Headers show
 * the category name and summary, plus an icon and background chosen by group index. Child rows
 * format the product's return, texts and tags. Footers show their text only under the last group.
 * Group and child counts are read straight from mList, and every group uses the same three fixed
 * layouts.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import com.brivarex.fintechapp.journey.common.widget.FlowLayout
import com.brivarex.fintechapp.journey.common.widget.stickyheaders.BaseViewHolder
import com.brivarex.fintechapp.journey.common.widget.stickyheaders.GroupedRecyclerViewAdapter
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendCategory
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendProduct

/**
 * 一级：基金分类、二级：数据
 */

class YingmiFundAdapter(
    var context: Context,
    var mList: List<RecommendCategory>
) :
    GroupedRecyclerViewAdapter(context) {
    override fun getGroupCount(): Int {
        return mList.size
    }

    override fun getChildrenCount(index: Int): Int {
        // A null product list counts as zero children. The group still gets its header and footer,
        // because hasHeader and hasFooter return true for every group.
        return mList[index].recommendProductList?.size ?: 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return true
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.view_ying_mi_fund_head
    }

    override fun getFooterLayout(viewType: Int): Int {
        return R.layout.view_ying_mi_fund_footer
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_ying_mi_fund
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        // Header text comes from the category, while the icon and background are set by index in
        // bindGroupIcon, not by category content.
        val item = mList[groupPosition]
        holder?.setText(R.id.tv_type_name, item.categoryName)
        holder?.setText(R.id.tv_trend, item.summaryDesc)
        bindGroupIcon(holder, groupPosition)
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
        val item = mList[groupPosition].recommendProductList!![childPosition]
        if (holder != null) {
            // Yield colours: a missing value shows the placeholder in the same colour as a
            // non-negative value, while a negative value takes color_329A2D.
            if (item.returnValue == null) {
                holder.setText(R.id.tv_yield, "- -%")
                holder.setTextColor(R.id.tv_yield,ContextCompat.getColor(context, R.color.color_C51724))
            } else {
                if (item.returnValue!!.toDouble() >= 0) {
                    holder.setTextColor(R.id.tv_yield,ContextCompat.getColor(context, R.color.color_C51724))
                } else {
                    holder.setTextColor(R.id.tv_yield,ContextCompat.getColor(context, R.color.color_329A2D))
                }
                // The raw value is multiplied by 100 before formatting. For example, 0.0523
                // becomes 5.23, which is passed to NumberUtils.formatTwoDecimals and followed by a
                // percent sign.
                holder.setText(R.id.tv_yield, "${NumberUtils.formatTwoDecimals(item.returnValue!!.toDouble() * 100)}%")
            }
            holder.setText(R.id.tv_yield_tips,item.returnTypeDesc)
            holder.setText(R.id.tv_fund_name, item.prodName)
            holder.setText(R.id.tv_fund_type, item.prodSummaryDesc)
            // ll_tag must be a FlowLayout in item_ying_mi_fund, or the cast fails.
            val flTags = holder.get(R.id.ll_tag) as FlowLayout
            addTags(flTags, item)
        }
    }

    /**
     * 动态添加标签
     * @param flTags 流动布局
     */
    private fun addTags(flTags: FlowLayout, item: RecommendProduct) {
        // The layout is cleared first because recycled rows keep the previous product's tags. The
        // padding, 4 dp top and end, is reapplied on each bind.
        flTags.removeAllViews();
        flTags.setPaddingRelative(0, 4.dpToPxInt(), 4.dpToPxInt(), 0)
        val list = item.tagList
        for (tag in list){
            val textView = TextView(context)
            textView.text = tag
            textView.setPadding(4.dpToPxInt(), 2.dpToPxInt(), 4.dpToPxInt(), 2.dpToPxInt())
            // Known tags get colours. 中风险, 中高风险 and 高风险 share the medium-risk drawable with
            // color_C51724, 低风险 and 中低风险 share the low-risk drawable with color_288AF6, and 定投
            // uses its own drawable with color_938436. Any other text keeps the TextView's default
            // look but is still added.
            when(tag){
                "中风险" -> {
                    textView.setBackgroundResource(R.drawable.shape_tag_yingmi_medium_risk)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_C51724))
                }
                "低风险" -> {
                    textView.setBackgroundResource(R.drawable.shape_tag_yingmi_low_risk)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_288AF6))
                }
                "中高风险" -> {
                    textView.setBackgroundResource(R.drawable.shape_tag_yingmi_medium_risk)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_C51724))
                }
                "中低风险" -> {
                    textView.setBackgroundResource(R.drawable.shape_tag_yingmi_low_risk)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_288AF6))
                }
                "定投" -> {
                    textView.setBackgroundResource(R.drawable.shape_tag_yingmi_throw)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_938436))
                }
                "高风险" -> {
                    textView.setBackgroundResource(R.drawable.shape_tag_yingmi_medium_risk)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_C51724))
                }
            }
            flTags.addView(textView, TAG_PARAMS)
        }
    }

    //所有标签共用的布局参数
    private val TAG_PARAMS by lazy {
        // Created once on first use and shared by every tag view in all rows, so changing it would
        // change the spacing of every tag. Each tag gets a 4 dp end margin.
        LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            marginEnd = 4.dpToPxInt()
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        groupPosition.let {
            // Only the last group shows tv_ying_mi_footer: with three groups, groups 0 and 1 hide
            // it and group 2 shows it. Visibility is set in both directions because footer holders
            // are recycled.
            if (groupPosition < mList.size - 1) {
                holder?.setVisible(R.id.tv_ying_mi_footer, false)
            } else {
                holder?.setVisible(R.id.tv_ying_mi_footer, true)
            }
        }
    }

    /**
     * 按分组位置设置头部背景和图标
     */
    private fun bindGroupIcon(holder: BaseViewHolder?, groupPosition: Int) {
        // Only the first four groups get a background and icon. From index 4 on, both are cleared,
        // so a recycled header does not keep an earlier group's background or icon.
        when (groupPosition) {
            0 -> {
                holder?.setBackgroundRes(R.id.ll_top, R.drawable.shape_item_ying_mi_hot_top)
                holder?.setImageResource(R.id.iv_img, R.drawable.icon_yingmi_hot_fund)
            }

            1 -> {
                holder?.setBackgroundRes(R.id.ll_top, R.drawable.shape_item_ying_mi_good_top)
                holder?.setImageResource(R.id.iv_img, R.drawable.icon_yingmi_good_fund)
            }

            2 -> {
                holder?.setBackgroundRes(R.id.ll_top, R.drawable.shape_item_ying_mi_gold_top)
                holder?.setImageResource(R.id.iv_img, R.drawable.icon_yingmi_gold_fund)
            }

            3 -> {
                holder?.setBackgroundRes(R.id.ll_top, R.drawable.shape_item_ying_mi_star_fund_top)
                holder?.setImageResource(R.id.iv_img, R.drawable.icon_yingmi_star_fund)
            }

            else -> {
                holder?.setBackgroundRes(R.id.ll_top, 0)
                holder?.setImageResource(R.id.iv_img, 0)

            }
        }
    }
}
