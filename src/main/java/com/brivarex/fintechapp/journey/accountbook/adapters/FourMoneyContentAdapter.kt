/*
 * Shows grouped holdings as a collapsible two-level list: each FourMoneyItemBean supplies one
 * header row from the first element of heads and child rows from contents. The base class turns
 * the group and child counts returned here into flat adapter positions and routes each bind to the
 * group or child method. Tapping a header icon flips that group's flag in expandedStates and calls
 * notifyDataSetChanged, so the child count changes and every position is recomputed. Both row
 * kinds switch between a cash layout and a fund layout, and FourMoneyActivity.desensitizeFlag
 * decides whether the amounts are shown or hidden.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.FourMoneyActivity
import com.brivarex.fintechapp.journey.accountbook.beans.FourMoneyItemBean
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.utils.KeyboardUtils

class FourMoneyContentAdapter : FourMoneyContentSmallAdapter<FourMoneyContentAdapter.HeadHolder,FourMoneyContentAdapter.ContentHolder>(){

    /**
     * Must be assigned before the RecyclerView first asks for counts or rows, or reading it throws
     * UninitializedPropertyAccessException. Group indexes from the base class index straight into
     * this list.
     */
    lateinit var items : List<FourMoneyItemBean>
    /**
     * Used by both create methods to inflate rows without attaching them to the parent, so it must
     * also be set before the first layout.
     */
    lateinit var inflater: LayoutInflater
    //是否详情点击状态
    private val expandedStates = SparseBooleanArray()

    /**
     * Missing keys in the SparseBooleanArray read as false, so every group starts collapsed with
     * no child rows. contents is dereferenced with !! first, so a group whose contents is null
     * throws even while collapsed. Example: a group with 3 contents reports 0 until its icon is
     * tapped, then 3.
     */
    override fun getChildCount(groupPosition: Int): Int {
        val size = items[groupPosition].contents!!.size
        return if (!expandedStates[groupPosition]) 0 else size
    }

    override fun getGroupCount(): Int {
        return items.size
    }

    override fun onBindGroupViewHolder(holder: HeadHolder?, groupPosition: Int) {
        // Only the first head of a group is bound. When heads is null nothing is written, and an
        // empty heads list throws on get(0).
        items[groupPosition].heads?.get(0)?.let { head ->
            // 104 is the cash category
            if (head.assetCategory == 104){
                holder?.cashLayout?.visibility = View.VISIBLE
                holder?.fundLayout?.visibility = View.GONE
                holder?.cashTitle?.text = head.assetCategoryName
                // categoryProportion is treated as a fraction: 0.125 is multiplied to 12.5,
                // formatted, and given a trailing percent sign.
                holder?.cashPercent?.text = NumberUtils.formatTwoDecimals(head.categoryProportion*100) + "%"
                // The group index is stored on the view so the listener reads the group the holder
                // is bound to at click time. Rebinding a recycled holder overwrites the tag.
                holder?.cashIcon?.tag = groupPosition
                holder?.cashIcon?.setOnClickListener(View.OnClickListener { v: View ->
                    val position : Int = v.tag as Int
                    val expanded = expandedStates[position]
                    expandedStates.put(position, !expanded)
                    // A full refresh is needed because the toggle changes getChildCount, which
                    // shifts every later flat position; the base class rebuilds its group start
                    // list in getItemCount.
                    notifyDataSetChanged()
                })
                // When the flag is true, the percentage is passed to KeyboardUtils.showViews;
                // otherwise it goes to the setGone extension imported as hide.
                if (FourMoneyActivity.desensitizeFlag){
                    KeyboardUtils.showViews(holder?.cashPercent!!)
                }else{
                    holder?.cashPercent!!.hide()
                }
            }else{
                holder?.cashLayout?.visibility = View.GONE
                holder?.fundLayout?.visibility = View.VISIBLE

                holder?.title?.text = head.assetCategoryName
                holder?.money?.text = NumberUtils.formatTwoDecimals(head.categoryTotalMoney)
                // Zero and positive income get an explicit plus sign. Negative values keep the
                // minus sign from formatting, so 5 gets a leading plus and -5 gets no extra
                // prefix.
                if (head.categoryIncomeMoney >=0){
                    holder?.addMoney?.text = "+" +  NumberUtils.formatTwoDecimals(head.categoryIncomeMoney)
                }else{
                    holder?.addMoney?.text = NumberUtils.formatTwoDecimals(head.categoryIncomeMoney)
                }
                holder?.percent?.text = NumberUtils.formatTwoDecimals(head.categoryProportion*100) + "%"
                // The date is shown in its toString form, with no formatting.
                holder?.time?.text = head.latestAutoReplaceDate.toString()

                holder?.icon?.tag = groupPosition
                holder?.icon?.setOnClickListener(View.OnClickListener { v: View ->
                    val position : Int = v.tag as Int
                    val expanded = expandedStates[position]
                    expandedStates.put(position, !expanded)
                    notifyDataSetChanged()
                })
                // Amount, income and percentage are shown or hidden together by the same flag as
                // in the cash branch.
                if (FourMoneyActivity.desensitizeFlag){
                    KeyboardUtils.showViews(holder?.money!!,holder.addMoney,holder.percent)
                }else{
                    holder?.money!!.hide()
                    holder.addMoney.hide()
                    holder.percent.hide()
                }
            }
        }

    }

    /**
     * childPosition is already relative to its group, computed by the base class from the flat
     * position. The cash check uses each child's own assetType, so cash and fund children can sit
     * in one group. A null contents or null child falls through to the fund layout.
     */
    override fun onBindChildViewHolder(holder: ContentHolder?, groupPosition: Int, childPosition: Int) {
        // 104 is the cash asset type
        if (items[groupPosition].contents?.get(childPosition)?.assetType == 104){
            holder?.cashLayout?.visibility = View.VISIBLE
            holder?.fundLayout?.visibility = View.GONE
            // A null holdMoney shows the literal 0.00 instead of a formatted number.
            holder?.cashMoney?.text = items[groupPosition].contents?.get(childPosition)?.holdMoney?.let { NumberUtils.formatTwoDecimals(it) } ?: "0.00"
            if (FourMoneyActivity.desensitizeFlag){
                KeyboardUtils.showViews(holder?.cashMoney!!)
            }else{
                holder?.cashMoney!!.hide()
            }
        }else{
            holder?.cashLayout?.visibility = View.GONE
            holder?.fundLayout?.visibility = View.VISIBLE

            // These four descriptive texts are set regardless of the flag; only the amounts below
            // depend on it.
            holder?.name?.text = items[groupPosition].contents?.get(childPosition)?.assetName
            holder?.type?.text = items[groupPosition].contents?.get(childPosition)?.classification
            holder?.typeOne?.text = items[groupPosition].contents?.get(childPosition)?.investmentPlatform
            holder?.typeTwo?.text = items[groupPosition].contents?.get(childPosition)?.investmentTarget
            if (FourMoneyActivity.desensitizeFlag){
                // Unlike the two income fields below, a null holdMoney has no 0.00 fallback here,
                // so the text is set to null and shows empty.
                holder?.money!!.text = items[groupPosition].contents?.get(childPosition)?.holdMoney?.let { NumberUtils.formatTwoDecimals(it) }
                holder.accumulatedIncome.text = items[groupPosition].contents?.get(childPosition)?.cumulativeIncome?.let { NumberUtils.formatTwoDecimals(it) } ?: "0.00"
                holder.yesterdayEarnings.text = items[groupPosition].contents?.get(childPosition)?.yesterdayIncome?.let { NumberUtils.formatTwoDecimals(it) } ?: "0.00"
                KeyboardUtils.showViews(holder.money,holder.accumulatedIncome,holder.yesterdayEarnings)
            }else{
                // In the hidden case the amounts are not rewritten; the views keep any text from
                // an earlier bind and are only passed to hide.
                holder?.money!!.hide()
                holder.accumulatedIncome.hide()
                holder.yesterdayEarnings.hide()
            }
        }
    }


    /**
     * Group and child rows use separate layouts; the base class chooses between the two create
     * methods by view type.
     */
    override fun onCreateGroupViewHolder(group: ViewGroup?, viewType: Int): HeadHolder {
        return HeadHolder(inflater.inflate(R.layout.item_four_money_head,group,false))
    }

    override fun onCreateChildViewHolder(group: ViewGroup?, viewType: Int): ContentHolder {
        return ContentHolder(inflater.inflate(R.layout.item_four_money_content,group,false))
    }

    /**
     * Holds both header variants from one layout. Binding toggles cashLayout and fundLayout so
     * that only one is visible per row, and icon and cashIcon are the expand toggles for each
     * variant.
     */
    inner class HeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val percent: TextView = itemView.findViewById(R.id.tv_percent)
        val time: TextView = itemView.findViewById(R.id.tv_time)
        val money: TextView = itemView.findViewById(R.id.tv_money)
        val addMoney: TextView = itemView.findViewById(R.id.tv_add_money)
        val icon: ImageView = itemView.findViewById(R.id.iv)
        val cashIcon: ImageView = itemView.findViewById(R.id.iv_cash)
        val cashLayout: ConstraintLayout = itemView.findViewById(R.id.cl_cash)
        val fundLayout: ConstraintLayout = itemView.findViewById(R.id.cl_fund)
        val cashTitle: TextView = itemView.findViewById(R.id.tv_title_cash)
        val cashPercent: TextView = itemView.findViewById(R.id.tv_percent_cash)
    }

    /**
     * Follows the same two-layout pattern as HeadHolder: cashMoney belongs to the cash variant,
     * and the other texts belong to the fund variant.
     */
    inner class ContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_name)
        val type: TextView = itemView.findViewById(R.id.tv_type)
        val typeOne: TextView = itemView.findViewById(R.id.tv_type_one)
        val typeTwo: TextView = itemView.findViewById(R.id.tv_type_two)
        val money: TextView = itemView.findViewById(R.id.tv_money)
        val accumulatedIncome: TextView = itemView.findViewById(R.id.tv_accumulated_income)
        val yesterdayEarnings: TextView = itemView.findViewById(R.id.tv_earnings_yesterday)
        val cashLayout: ConstraintLayout = itemView.findViewById(R.id.cl_cash)
        val fundLayout: ConstraintLayout = itemView.findViewById(R.id.cl_fund)
        val cashMoney: TextView = itemView.findViewById(R.id.tv_money_cash)
    }
}
