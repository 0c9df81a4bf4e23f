/*
 * Shows one cell per day with its income and keeps one selected day. setDateIncomes takes the
 * caller's list and selects the entry that falls on today, reporting it through childClick. A tap
 * on a day not after today clears every flag, selects that day, reports it and redraws all cells.
 * Each bind picks background and text colours from the sign of the income and the selected flag.
 * It then writes the day label, and for days after today it removes the background. The selection
 * is kept in the isSelected field of the DateIncome objects themselves.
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

class AnalyseIncomeDateChildAdapter(
    private val context: Context,
    val childClick: (dateIncome: DateIncome) -> Unit
) : RecyclerView.Adapter<AnalyseIncomeDateChildAdapter.ItemViewHolder>() {

    /**
     * Starts empty. setDateIncomes swaps in the caller's list reference as given, so the selection
     * flags written here live in objects the caller also holds.
     */
    private var dateIncomes: ArrayList<DateIncome>? = ArrayList()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val dateIncome = dateIncomes?.get(position)
        // A null entry, or one with no timestamp, keeps its slot but is hidden, and no text,
        // colour or click handler is set for it.
        if (dateIncome == null || dateIncome.dateTimestamp == null) {
            holder.binding.root.setInvisible()
        } else {
            dateIncome.apply {
                holder.binding.root.setVisible()

                // The sign picks the style. For example, "1,200.5" parses to 1200.5 and takes this
                // branch, while a null income counts as 0.0 and falls to the last branch. In every
                // branch a selected cell gets white text.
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
                    // A zero income that is selected reuses the positive selected drawable.
                    // Unselected, it gets a neutral drawable with the same colour for both texts.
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

                // dateTimestamp is non-null here because of the check above, so the fallback to 0
                // is never taken.
                Date(dateTimestamp ?: 0).apply {
                    if (DateUtils.isToday(this)) {
                        holder.binding.dateTime.text = "今"
                    } else {
                        holder.binding.dateTime.text = DateUtils.getDayOfMonth(this).toString()
                    }
                    // Days after today get no background and ignore clicks
                    if (!DateUtils.isDayNotAfterToday(this)) {
                        // This overrides whatever drawable the sign branch set, leaving future
                        // days with text colours only.
                        holder.binding.root.background = null
                    }

                    // The income is shown with commas removed and no further formatting.
                    holder.binding.income.text = incomeValue?.replace(",", "")
                    // The handler is attached again on every bind, so a recycled holder acts on
                    // its current entry and date.
                    holder.binding.root.setClickWithTrigger {
                        if (!DateUtils.isDayNotAfterToday(this)) {
                            return@setClickWithTrigger
                        }
                        // map is used only for its side effect of clearing the flag on every entry
                        // before the tapped one is set.
                        dateIncomes?.map {
                            it.apply {
                                isSelected = false
                            }
                        }
                        // Inside Date.apply, isSelected resolves to the enclosing dateIncome,
                        // because Date has no such property.
                        isSelected = true
                        childClick(dateIncome)
                        // The whole list is redrawn because both the old and the new selected cell
                        // change style.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Uses the parent's context for inflation, while the stored context supplies drawables and
        // colours.
        return ItemViewHolder(ItemAnalyseIncomeDateChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ItemViewHolder(val binding: ItemAnalyseIncomeDateChildBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Zero cells while the list is null.
     */
    override fun getItemCount() = dateIncomes?.size ?: 0


    // Preselects today's entry and reports it through childClick
    fun setDateIncomes(items: ArrayList<DateIncome>?) {
        this.dateIncomes = items
        items?.map {
            // Every entry's flag is overwritten. A null timestamp is treated as epoch 0, which is
            // not today. If several entries fall on today, each one is selected and each is
            // reported, in list order.
            it.isSelected = DateUtils.isToday(Date(it.dateTimestamp ?: 0))
            if (it.isSelected) {
                childClick(it)
            }
        }
        // Redraws after the flags are set, so the preselected cell shows its selected style.
        notifyDataSetChanged()
    }

}
