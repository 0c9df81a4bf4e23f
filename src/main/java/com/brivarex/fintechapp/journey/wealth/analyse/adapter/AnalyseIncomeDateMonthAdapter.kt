/*
 * Shows one cell per entry in the same cell layout as the daily adapter, using the same sign and
 * selection colour scheme. It takes its date label and income text from getCurrentTypeDateStr and
 * getIncomeValueStr on each DateIncome. setDateIncomes takes the caller's list, selects the
 * entries that isPreviousMonth accepts, and reports them through childClick. Unlike the daily
 * cells, every visible cell here can be tapped: a tap clears all flags, selects that entry,
 * reports it and redraws the list. The selection is kept in the isSelected field of the shared
 * DateIncome objects.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemAnalyseIncomeDateChildBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.DateIncome
import java.util.Date

class AnalyseIncomeDateMonthAdapter(
    private val context: Context,
    val childClick: (dateIncome: DateIncome) -> Unit
) : RecyclerView.Adapter<AnalyseIncomeDateMonthAdapter.ItemViewHolder>() {

    /**
     * Starts empty and is replaced by reference in setDateIncomes, so the flags set here are
     * visible to the caller's list.
     */
    private var dateIncomes: ArrayList<DateIncome>? = ArrayList()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val dateIncome = dateIncomes?.get(position)
        // A null entry, or one with no timestamp, keeps its position but is hidden, and nothing
        // else is bound for it.
        if (dateIncome == null || dateIncome.dateTimestamp == null) {
            holder.binding.root.setInvisible()
        } else {
            dateIncome.apply {
                holder.binding.root.setVisible()

                // Commas are stripped before parsing, and a null income counts as 0.0. For
                // example, "-35.2" is below zero and takes the second branch.
                if ((incomeValue?.replace(",", "")?.toDouble() ?: 0.0) > 0) {
                    if (isSelected) {
                        holder.binding.root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_e23341_corner_4dp, null)
                        holder.binding.dateTime.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
                        holder.binding.income.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
                    } else {
                        holder.binding.root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_f9d6d9_corner_4dp, null)
                        holder.binding.dateTime.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_16142D, null))
                        holder.binding.income.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_E23441, null))
                    }
                } else if ((incomeValue?.replace(",", "")?.toDouble() ?: 0.0) < 0) {
                    if (isSelected) {
                        holder.binding.root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_329a2d_corner_4dp, null)
                        holder.binding.dateTime.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
                        holder.binding.income.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
                    } else {
                        holder.binding.root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_dbeeda_corner_4dp, null)
                        holder.binding.dateTime.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_16142D, null))
                        holder.binding.income.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_329a2d, null))
                    }
                } else {
                    // When selected, a zero amount shares the positive selected drawable and white
                    // text. When not selected, it gets neutral styling.
                    if (isSelected) {
                        holder.binding.root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_e23341_corner_4dp, null)
                        holder.binding.dateTime.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
                        holder.binding.income.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
                    } else {
                        holder.binding.root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_e8eaee_corner4dp, null)
                        holder.binding.dateTime.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_5C587A, null))
                        holder.binding.income.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_5C587A, null))
                    }

                }

                // The label comes from the entry itself rather than from a Date, and no
                // restriction on date applies to this adapter.
                holder.binding.dateTime.text = getCurrentTypeDateStr()
                // The income text also comes from the entry, not from the comma-stripped
                // incomeValue used above.
                holder.binding.income.text = getIncomeValueStr()
                // The handler is attached again on every bind, so a recycled holder refers to its
                // current entry.
                holder.binding.root.setClickWithTrigger {
                    // map runs only for its side effect of clearing every flag, so after this tap
                    // only the tapped entry is selected.
                    dateIncomes?.map {
                        it.apply {
                            isSelected = false
                        }
                    }
                    isSelected = true
                    // this@apply is the bound dateIncome, the receiver of the outer apply.
                    childClick(this@apply)
                    // The whole list is redrawn because both the previous and the new selection
                    // change style.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflates with the parent's context, while the stored context is used for resources.
        return ItemViewHolder(ItemAnalyseIncomeDateChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ItemViewHolder(val binding: ItemAnalyseIncomeDateChildBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Zero cells while the list is null.
     */
    override fun getItemCount() = dateIncomes?.size ?: 0


    // Preselects the previous month's entry and reports it through childClick
    fun setDateIncomes(items: ArrayList<DateIncome>?) {
        this.dateIncomes = items
        items?.map {
            // Every flag is overwritten. A null timestamp is passed as epoch 0, and each entry
            // that isPreviousMonth accepts is selected and reported in list order.
            it.isSelected = DateUtils.isPreviousMonth(Date(it.dateTimestamp ?: 0))
            if (it.isSelected) {
                childClick(it)
            }
        }
        // Redraws once all flags are set, so the preselected entry shows its selected style.
        notifyDataSetChanged()
    }

}
