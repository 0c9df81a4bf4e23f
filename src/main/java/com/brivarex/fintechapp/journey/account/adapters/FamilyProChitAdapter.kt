/*
 * Displays protected-summary rows in a list that starts collapsed at three entries and can be
 * expanded to show all of them. Each item's type string picks its row layout: "1" uses the
 * clickable item_family_chit layout, and anything else uses item_family_chit_two, which has no
 * container and no click handler. updateItems and expandList rewrite those types and the showAll
 * flag before refreshing, and getItemCount reads showAll to limit the visible count. A row with a
 * non-zero count shows the amount, the count and a product icon, while a row with no count shows
 * only the title, the description and the pro label.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.FamilyProListActivity
import com.brivarex.fintechapp.journey.account.beans.response.ProtectedSummaryInfo
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onDebouncedClick
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.ProductIconHelper

class FamilyProChitAdapter(
    val context: Context, mList: List<ProtectedSummaryInfo>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    var items: List<ProtectedSummaryInfo>
        private set
    /**
     * When false, getItemCount caps the list at three rows; only expandList sets it to true, and
     * nothing in this adapter resets it.
     */
    var showAll: Boolean = false
    /**
     * Type values written into the items; typeTwo marks the row that gets the second layout while
     * the list is collapsed.
     */
    private val typeTwo = "2"
    private val typeOne = "1"

    init {
        this.items = mList
    }

    // 展开列表
    fun expandList() {
        // Needs at least three items; with fewer, the whole list already fits in the collapsed
        // view and nothing changes.
        if (items.size >= 3) {
            // Moves the third row back to the first layout, since it is no longer the last visible
            // row of a collapsed list.
            items[2].type = typeOne
            showAll = true
            notifyDataSetChanged()
        }
    }

    // 更新数据方法
    fun updateItems(newItems: List<ProtectedSummaryInfo>) {
        // Counts items from one, so i == 3 picks the third item, which is index 2.
        var i = 0

        // Types are written into the passed objects themselves, so the caller's items are changed
        // as well.
        if (this.showAll) {
            for (item in newItems) {
                item.type = typeOne
            }
        } else {
            // Example: five items while collapsed get types 1, 1, 2, 1, 1; getItemCount returns 3,
            // so rows 0 and 1 use the first layout and row 2 uses the second.
            for (item in newItems) {
                i++

                if (i == 3) {
                    item.type = typeTwo
                } else {
                    item.type = typeOne
                }
            }
        }

        items = newItems
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        // Example: seven items give 3 while collapsed and 7 after expandList; two items give 2
        // either way.
        return if (showAll) items.size else minOf(3, items.size) // 折叠状态显示前3项
    }

    override fun getItemViewType(position: Int): Int {
        // Compares against the literal "1", so an item whose type was never set uses the second
        // layout.
        return if (items[position].type == "1") ItemType.FAMILYPROCHITONE.ordinal
        else ItemType.FAMILYPROCHITTWO.ordinal
    }

    // 绑定 ViewHolder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FamilyChitViewHolder) {
            val item = items[position]
            // Resets the icon to the empty drawable first, so a recycled holder does not keep the
            // previous row's product icon when this row has none.
            ImageUtils.displayImage(holder.icon, isCircle = false, isNetWorkImg = false, drawableSource = R.drawable.icon_empty)
            // count is text that is parsed to Int here; a null or zero count takes the else
            // branch, which hides the amount group and shows the pro label.
            if (item.count != null && item.count.toInt() != 0) {
                holder.detail.visibility = View.VISIBLE
                holder.money.visibility = View.VISIBLE
                holder.chit.visibility = View.VISIBLE
                holder.chitNum.visibility = View.VISIBLE
                holder.rightArrow.visibility = View.VISIBLE
                holder.pro.visibility = View.GONE

                holder.title.text = item.insuranceType
                holder.content.text = item.insuranceTypeDescription
                holder.money.text = item.amount
                holder.chit.text = item.count
                ProductIconHelper.setProductIcon(holder.icon, item.insuranceTypeCode, context)
            } else {
                holder.title.text = item.insuranceType
                holder.content.text = item.insuranceTypeDescription
                holder.detail.visibility = View.GONE
                holder.money.visibility = View.GONE
                holder.chit.visibility = View.GONE
                holder.chitNum.visibility = View.GONE
                holder.rightArrow.visibility = View.GONE
                holder.pro.visibility = View.VISIBLE
            }
            // The click reads items at the position captured during this bind, so the lookup uses
            // whatever list items holds when the tap happens.
            holder.container.onDebouncedClick {
                // Opens the policy list only when there is at least one policy detail; a null or
                // empty list makes the tap do nothing.
                if (items[position].policyDetailResponses != null && items[position].policyDetailResponses.size > 0) {
                    val intent = Intent(context, FamilyProListActivity::class.java)
                    // The receiving activity has to read the list back under this same key.
                    intent.putParcelableArrayListExtra("PolicyDetailResponse", items[position].policyDetailResponses)
                    context.startActivity(intent)
                }
            }
        } else if (holder is FamilyChitTwoViewHolder) {
            val item = items[position]
            // Same binding as the first layout, but this layout has no container, so no click
            // handler is set.
            ImageUtils.displayImage(holder.icon, isCircle = false, isNetWorkImg = false, drawableSource = R.drawable.icon_empty)
            if (item.count != null && item.count.toInt() != 0) {
                holder.detail.visibility = View.VISIBLE
                holder.money.visibility = View.VISIBLE
                holder.chit.visibility = View.VISIBLE
                holder.chitNum.visibility = View.VISIBLE
                holder.rightArrow.visibility = View.VISIBLE
                holder.pro.visibility = View.GONE

                holder.title.text = item.insuranceType
                holder.content.text = item.insuranceTypeDescription
                holder.money.text = item.amount
                holder.chit.text = item.count
                ProductIconHelper.setProductIcon(holder.icon, item.insuranceTypeCode, context)
            } else {
                holder.title.text = item.insuranceType
                holder.content.text = item.insuranceTypeDescription
                holder.detail.visibility = View.GONE
                holder.money.visibility = View.GONE
                holder.chit.visibility = View.GONE
                holder.chitNum.visibility = View.GONE
                holder.rightArrow.visibility = View.GONE
                holder.pro.visibility = View.VISIBLE
            }
        }
    }

    // 创建 ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so any value other than the FAMILYPROCHITONE
        // ordinal inflates the second layout.
        if (viewType == ItemType.FAMILYPROCHITONE.ordinal) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_family_chit, parent, false)
            return FamilyChitViewHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_family_chit_two, parent, false)
            return FamilyChitTwoViewHolder(view)
        }
    }

    // ViewHolder类
    inner class FamilyChitViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv)
        val title: TextView = itemView.findViewById(R.id.tvTitle)
        val content: TextView = itemView.findViewById(R.id.tvContent)
        val money: TextView = itemView.findViewById(R.id.tvMoney)
        val chit: TextView = itemView.findViewById(R.id.tvChit)
        val chitNum: TextView = itemView.findViewById(R.id.tvChitNum)
        val container: ConstraintLayout = itemView.findViewById(R.id.cl)
        val detail: TextView = itemView.findViewById(R.id.tv)
        val rightArrow: ImageView = itemView.findViewById(R.id.ivRight)
        val pro: TextView = itemView.findViewById(R.id.tvPro)
    }

    inner class FamilyChitTwoViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv)
        val title: TextView = itemView.findViewById(R.id.tvTitle)
        val content: TextView = itemView.findViewById(R.id.tvContent)
        val money: TextView = itemView.findViewById(R.id.tvMoney)
        val chit: TextView = itemView.findViewById(R.id.tvChit)
        val chitNum: TextView = itemView.findViewById(R.id.tvChitNum)
        val detail: TextView = itemView.findViewById(R.id.tv)
        val rightArrow: ImageView = itemView.findViewById(R.id.ivRight)
        val pro: TextView = itemView.findViewById(R.id.tvPro)
    }

    /**
     * Only the ordinals are used, as view type ids shared by getItemViewType and
     * onCreateViewHolder.
     */
    internal enum class ItemType {
        FAMILYPROCHITONE,
        FAMILYPROCHITTWO
    }
}
