/*
 * Fills the small table inside one saved-plan card. Row 0 is a header of icon-prefixed captions,
 * and the rows after it hold the plan's values, both chosen by planType. Type 1 lists one row per
 * child from childList, while types 2 and 3 show a single value row taken from the plan's own
 * fields. onBindViewHolder picks a row's decoration by position, then hands off to bindHeader or
 * bindItem. Both set the visibility of every text view they use, because holders are recycled
 * between header and value rows.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.databinding.ItemHistoryPlanningResultBinding
import com.brivarex.fintechapp.journey.find.beans.response.HistoryPlan
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * planType and historyPlan are fixed at construction; the enclosing card adapter builds a fresh
 * instance on each bind instead of changing them.
 */
class HistoryPlanningResultAdapter(
    private var context: Context,
    private var planType: Int,
    private val historyPlan: HistoryPlan
) : RecyclerView.Adapter<HistoryPlanningResultAdapter.ItemViewHolder>() {


    override fun onBindViewHolder(holder: ItemViewHolder, index: Int) {
        holder.binding.let {
            // Position decides decoration: the header gets the gradient, value rows before the
            // last get a dotted separator, and the last row gets neither. With three children the
            // count is 4, so rows 1 and 2 show the dotted line and row 3 does not; for types 2 and
            // 3, row 1 is already the last.
            when (index) {
                // Header
                0 -> {
                    holder.binding.viewGradient.visibility = View.VISIBLE
                    holder.binding.viewDottedLine.visibility = View.GONE
                    bindHeader(holder.binding)
                    // Returning here keeps bindItem from running for row 0, where type 1 would
                    // read childList at index -1.
                    return
                }
                // Last
                itemCount - 1 -> {
                    holder.binding.viewGradient.visibility = View.GONE
                    holder.binding.viewDottedLine.visibility = View.GONE
                }
                // Middle Line
                else -> {
                    holder.binding.viewGradient.visibility = View.GONE
                    holder.binding.viewDottedLine.visibility = View.VISIBLE
                }
            }
        }
        // Bind data
        bindItem(planType, holder.binding, index)
    }

    @SuppressLint("SetTextI18n")
    private fun bindItem(planType: Int, binding: ItemHistoryPlanningResultBinding, index: Int) {
        when (planType) {
            // Planning education funds
            1 -> {
                // Relies on getItemCount returning childList.size + 1 for type 1, so the last row
                // maps to the last child.
                val child = historyPlan.childList[index - 1]
                binding.tvOne.text = child.name
                binding.tvTwo.text = child.eduPlan
                binding.tvThree.text = child.costType
                binding.tvThree.visible()
                binding.tvFour.gone()
            }
            // Planning retirement funds
            2 -> {
                binding.tvOne.text = historyPlan.cityName
                // The age is written into the text with a fixed suffix after it, unlike type 3,
                // whose units come from resources.
                binding.tvTwo.text = "${historyPlan.retireAge}岁"
                binding.tvThree.visible().text =
                    if (historyPlan.socialSecurityType == 1) "有社保" else "无社保"
                binding.tvFour.visible().text =
                    DecimalFormat("0").format(BigDecimal(historyPlan.incomeLevel?.toString() ?: "0"))
            }
            // Planning buying a home
            3 -> {
                binding.tvOne.text = historyPlan.cityName
                binding.tvTwo.text = historyPlan.houseName
                // Area and purchase year are each followed by a unit string from resources, and
                // both columns are made visible explicitly below.
                binding.tvThree.text =
                    "${historyPlan.area}${context.resources.getString(R.string.unit_square)}"
                binding.tvFour.text =
                    "${historyPlan.buyYear}${context.resources.getString(R.string.year)}"
                binding.tvThree.visible()
                binding.tvFour.visible()
            }
        }
    }

    /**
     * Writes caption text and a start-side icon with 4 dp padding into each used column. Type 1
     * hides tvFour because its value rows have only three columns. Type 3 reuses icons that types
     * 1 and 2 also use for their captions.
     */
    private fun bindHeader(binding: ItemHistoryPlanningResultBinding) {
        when (planType) {
            1 -> {
                binding.tvOne.text = context.resources.getString(R.string.child_name)
                binding.tvOne.compoundDrawablePadding = 4.dpToPxInt()
                binding.tvOne.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_child_edu_name), null, null, null
                )
                binding.tvOne.visibility = View.VISIBLE

                binding.tvTwo.text = context.resources.getString(R.string.planning_phase)
                binding.tvTwo.compoundDrawablePadding = 4.dpToPxInt()
                binding.tvTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_child_edu_plan), null, null, null
                )
                binding.tvTwo.visibility = View.VISIBLE

                binding.tvThree.text = context.resources.getString(R.string.cost_level)
                binding.tvThree.compoundDrawablePadding = 4.dpToPxInt()
                binding.tvThree.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_child_edu_amount), null, null, null
                )
                binding.tvThree.visibility = View.VISIBLE
                binding.tvFour.visibility = View.GONE
            }
            2 -> {
                binding.tvOne.text = context.resources.getString(R.string.like_retire_city)
                binding.tvOne.compoundDrawablePadding = 4.dpToPxInt()
                binding.tvOne.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_retire_like_city), null, null, null
                )
                binding.tvOne.visibility = View.VISIBLE

                binding.tvTwo.text = context.resources.getString(R.string.retire_age)
                binding.tvTwo.compoundDrawablePadding = 4.dpToPxInt()
                binding.tvTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_retire_age), null, null, null
                )
                binding.tvTwo.visibility = View.VISIBLE

                binding.tvThree.text = context.resources.getString(R.string.social_security_situation)
                binding.tvThree.compoundDrawablePadding = 4.dpToPxInt()
                binding.tvThree.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_social_security), null, null, null
                )
                binding.tvThree.visibility = View.VISIBLE

                binding.tvFour.text = context.resources.getString(R.string.then_income)
                binding.tvFour.compoundDrawablePadding = 4.dpToPxInt()
                binding.tvFour.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_income), null, null, null
                )
                binding.tvFour.visibility = View.VISIBLE
            }
            3 -> {
                binding.tvOne.text = context.resources.getString(R.string.buy_house)
                binding.tvOne.compoundDrawablePadding = 4.dpToPxInt()
                binding.tvOne.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_retire_like_city), null, null, null
                )
                binding.tvOne.visibility = View.VISIBLE

                binding.tvTwo.text = context.resources.getString(R.string.like_area)
                binding.tvTwo.compoundDrawablePadding = 4.dpToPxInt()
                binding.tvTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_child_edu_name), null, null, null
                )
                binding.tvTwo.visibility = View.VISIBLE

                binding.tvThree.text = context.resources.getString(R.string.like_house_size)
                binding.tvThree.compoundDrawablePadding = 4.dpToPxInt()
                binding.tvThree.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_consider_spouse), null, null, null
                )
                binding.tvThree.visibility = View.VISIBLE

                binding.tvFour.text = context.resources.getString(R.string.plan_buy_house_time)
                binding.tvFour.compoundDrawablePadding = 4.dpToPxInt()
                binding.tvFour.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_buy_house_time), null, null, null
                )
                binding.tvFour.visibility = View.VISIBLE
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemHistoryPlanningResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Type 1 has one row per child plus the header, or none at all when childList is null or
        // empty, so an empty plan draws no header either. Every other type returns 2: a header and
        // one value row.
        return if (planType == 1) {
            if (historyPlan.childList.isNullOrEmpty()) 0 else historyPlan.childList.size + 1
        } else {
            2
        }
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    inner class ItemViewHolder(val binding: ItemHistoryPlanningResultBinding) : RecyclerView.ViewHolder(binding.root)
}
