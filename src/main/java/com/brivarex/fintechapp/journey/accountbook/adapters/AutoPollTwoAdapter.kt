/*
 * Feeds one polling row with a list that looks endless: the count is Int.MAX_VALUE and every
 * position is mapped back onto mList by modulo, so the same targets repeat. getItemViewType turns
 * each bean's type 1 to 5 into an ItemType ordinal, and onCreateViewHolder picks one of five
 * layouts from that number, with item_auto_poll_two as the fallback. Tapping an item records the
 * preset target and opens CreateTargetActivity with its title and a value cut from its content.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.CreateTargetActivity
import com.brivarex.fintechapp.journey.accountbook.activities.TargetSquareActivity
import com.brivarex.fintechapp.journey.accountbook.beans.TargetBean
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestmentTargetTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals

class AutoPollTwoAdapter(
    val mActivity: TargetSquareActivity,
    val mList: ArrayList<TargetBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This does not depend on mList size, so even an empty list reports Int.MAX_VALUE positions;
     * binding and view type handle the empty case on their own.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With an empty list the holder is left as inflated, and the modulo below would divide by
        // zero.
        if (mList.isEmpty()) {
            return
        }
        holder as AutoPollViewHolder
        // For example, with three targets, position 7 maps to index 1.
        val realInt = position % mList.size

        val targetBean = mList[realInt]
        holder.titleView.text = targetBean.title
        holder.contentView.text = targetBean.content
        holder.iconView.setImageResource(targetBean.icon)
        // The click handler reads mList through realInt when the tap happens, not the bound
        // targetBean.
        holder.rootLayout.setClickWithTrigger(block = {
            val title = mList[realInt].title
            InvestmentTargetTracker.trackPresetTarget(title)
            val input = mList[realInt].content

            val amount= if (input.isNotEmpty()) input.split("|").let {
                if (it.size > 1) {
                    it[0].trim()
                } else ""
            } else ""

            Internals.internalStartActivity(
                mActivity,
                CreateTargetActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "create_target_title" to title,
                    "create_target_period" to amount,
                    "create_target_tag" to "comeToApp"
                ),
                true
            )
        })
    }

    override fun getItemViewType(position: Int): Int {
        if (mList.isEmpty()) {
            return 99 // 防止currentItem对0取余
        }
        val realInt = position % mList.size
        // Types 1 to 5 map to view types 0 to 4; any other type returns 99 from the function, and
        // that value falls through to the default layout in onCreateViewHolder.
        return when (mList[realInt].type) {
            1 -> {
                ItemType.FRIST.ordinal
            }

            2 -> {
                ItemType.SECOND.ordinal
            }

            3 -> {
                ItemType.THREE.ordinal
            }

            4 -> {
                ItemType.FOUR.ordinal
            }

            5 -> {
                ItemType.FIVE.ordinal
            }

            else -> {
                return 99
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView: View
        if (viewType == ItemType.FRIST.ordinal) {
            rootView =
                LayoutInflater.from(mActivity).inflate(R.layout.item_auto_poll_two, parent, false)
            return AutoPollViewHolder(rootView)
        }
        if (viewType == ItemType.SECOND.ordinal) {
            rootView =
                LayoutInflater.from(mActivity).inflate(R.layout.item_auto_poll_three, parent, false)
            return AutoPollViewHolder(rootView)
        }
        if (viewType == ItemType.THREE.ordinal) {
            rootView =
                LayoutInflater.from(mActivity).inflate(R.layout.item_auto_poll_four, parent, false)
            return AutoPollViewHolder(rootView)
        }
        if (viewType == ItemType.FOUR.ordinal) {
            rootView =
                LayoutInflater.from(mActivity).inflate(R.layout.item_auto_poll_five, parent, false)
            return AutoPollViewHolder(rootView)
        }
        if (viewType == ItemType.FIVE.ordinal) {
            rootView =
                LayoutInflater.from(mActivity).inflate(R.layout.item_auto_poll_six, parent, false)
            return AutoPollViewHolder(rootView)
        }
        // View type 99, from an empty list or an unknown bean type, lands here and uses the same
        // layout as FRIST.
        rootView =
            LayoutInflater.from(mActivity).inflate(R.layout.item_auto_poll_two, parent, false)
        return AutoPollViewHolder(rootView)
    }


    /**
     * The order of the constants sets the view type numbers 0 to 4 used above, so reordering them
     * changes which layout each bean type gets; 99 stays outside this range.
     */
    enum class ItemType {
        FRIST, SECOND, THREE, FOUR, FIVE
    }

    inner class AutoPollViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each of the five layouts must contain tv_title, tv_content, iv_icon and cl_root, or
         * holder creation throws.
         */
        val titleView: TextView = itemView.findViewById(R.id.tv_title)!!
        val contentView: TextView = itemView.findViewById(R.id.tv_content)!!
        val iconView: ImageView = itemView.findViewById(R.id.iv_icon)!!
        val rootLayout: ConstraintLayout = itemView.findViewById(R.id.cl_root)!!
    }

}
