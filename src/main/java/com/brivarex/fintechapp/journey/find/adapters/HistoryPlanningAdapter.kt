/*
 * Binds each saved plan in plans to a card showing its creation time, name, amount and a header
 * styled by type, with the single planType field deciding the styling for every row. Each card
 * hosts its own nested list, built fresh on every bind as a HistoryPlanningResultAdapter given the
 * same planType and that row's plan. Clicks go to the listener set through setOnItemClickListener.
 * Both planType and the listener are read at bind time, so they should be set before the list
 * binds.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemHistoryPlanningBinding
import com.brivarex.fintechapp.journey.find.beans.response.HistoryPlan

class HistoryPlanningAdapter(private var context: Context) :
    RecyclerView.Adapter<HistoryPlanningAdapter.ItemViewHolder>() {


    /**
     * Read directly by getItemCount and onBindViewHolder, so callers that replace or change it
     * must notify the adapter themselves.
     */
    var plans: ArrayList<HistoryPlan> = arrayListOf()
    /**
     * Stays null until setOnItemClickListener is called, and the safe calls below drop clicks
     * until then.
     */
    private var itemClickListener: OnItemClickListener? = null

    // 1: education, 2: retirement, 3: buying a house
    var planType = 1

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        itemClickListener = onItemClick
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, index: Int) {
        val historyPlan = plans[index]
        holder.binding.tvCreateTime.text =
            "${context.resources.getString(R.string.create_time)} | ${DateUtils.formatTime(historyPlan.createTime, "yyyy-MM-dd HH:mm:ss")}"
        holder.binding.tvPlanName.text = historyPlan.name
        holder.binding.tvAmount.text = historyPlan.money.formatDouble()

        // Types 1 and 2 show imgPlanPwp only when the plan's source is 2, while type 3 always
        // hides it. Each branch sets the image either way, so a recycled card does not keep the
        // previous row's state.
        when (planType) {
            1 -> {
                holder.binding.llTop.setBackgroundResource(R.drawable.shape_child_planning_item_top)
                holder.binding.tvPlanTips.text = context.resources.getText(R.string.edu_expenses)
                if (historyPlan.source == 2) holder.binding.imgPlanPwp.visible() else holder.binding.imgPlanPwp.gone()
            }
            2 -> {
                holder.binding.llTop.setBackgroundResource(R.drawable.shape_retire_planning_item_top)
                holder.binding.tvPlanTips.text = context.resources.getText(R.string.retire_expenses)
                if (historyPlan.source == 2) holder.binding.imgPlanPwp.visible() else holder.binding.imgPlanPwp.gone()

            }
            3 -> {
                holder.binding.llTop.setBackgroundResource(R.drawable.shape_buy_house_planning_item_top)
                holder.binding.tvPlanTips.text = context.resources.getText(R.string.buy_house_expenses)
                holder.binding.imgPlanPwp.gone()
            }
        }

        // A new nested adapter is made on each bind, so the inner list shows this row's plan and
        // not the one the recycled holder last showed.
        holder.binding.recycleView.setLinearLayout(0).adapter =
            HistoryPlanningResultAdapter(context, planType, historyPlan)
        // The delete button reports through onDetailClick, while a tap on the whole card and the
        // details button both report onActionClick, each passing the tapped view and this row's
        // plan.
        holder.binding.btnDeletePlan.setClickWithTrigger {
            itemClickListener?.onDetailClick(it, historyPlan)
        }
        holder.binding.root.setClickWithTrigger {
            itemClickListener?.onActionClick(it, historyPlan)
        }
        holder.binding.btnDetails.setClickWithTrigger {
            itemClickListener?.onActionClick(it, historyPlan)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemHistoryPlanningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = plans.size

    inner class ItemViewHolder(val binding: ItemHistoryPlanningBinding) : RecyclerView.ViewHolder(binding.root)


    interface OnItemClickListener {
        fun onDetailClick(view: View, historyPlan: HistoryPlan)
        fun onActionClick(view: View, historyPlan: HistoryPlan)
    }
}
