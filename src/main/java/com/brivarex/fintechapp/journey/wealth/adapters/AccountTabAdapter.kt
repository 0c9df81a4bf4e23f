/*
 * Shows a row of tabs built from BasicBean items and highlights the bean whose check flag is set
 * with the color_E23341 title color and a visible underline. Selection is kept in two places that
 * move together: selectedPosition and each bean's check flag. Both selectPosition and a tab tap
 * clear every flag, set one and rebind the whole list. Only taps reach the listener.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemAccountTabBinding

class AccountTabAdapter(private val ctx: Context) : RecyclerView.Adapter<AccountTabAdapter.AccountTabVH>() {

    /**
     * Public and mutable; setItems copies the given beans into it, but the bean objects are
     * shared, so check flags written here land on the caller's beans.
     */
    val items = ArrayList<BasicBean>()
    /**
     * Starts at 0, and setItems leaves it unchanged.
     */
    var selectedPosition: Int = 0
        private set

    // 默认可以点击
    var selectable = true

    /**
     * Renames the generated setter on the JVM because it would otherwise have the same JVM
     * signature as the setListener method below.
     */
    @set:JvmName("setListenerValue")
    var listener: OnItemSelectedListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Selects without calling the listener; a position outside items throws from the list index.
     */
    fun selectPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        items.forEach {
            it.check = false
        }
        items[selectedPosition].check = true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AccountTabVH, position: Int) {
        val bean = items[position]
        bindClick(position, holder.binding, bean)
        bindView(position, holder.binding, bean)
    }

    private fun bindClick(position: Int, binding: ItemAccountTabBinding, bean: BasicBean) {
        binding.tabLayout.setClickWithTrigger {
            // Compares against selectedPosition rather than the bean's flag, so tapping the
            // current tab or tapping while selectable is false changes nothing.
            if (selectedPosition != position && selectable) {
                items.forEach {
                    it.check = false
                }
                items[position].check = true
                selectedPosition = position
                // The listener runs before the rebind and receives the bean captured when this row
                // was bound.
                listener?.onItemSelected(selectedPosition, bean)
                notifyDataSetChanged()
            }
        }
    }

    private fun bindView(position: Int, binding: ItemAccountTabBinding, bean: BasicBean) {
        binding.titleText.text = bean.title

        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(ctx.getColor(R.color.color_E23341))
        gradientDrawable.cornerRadius = 8.autoSizeDpToPx().toFloat()
        binding.lineText.background = gradientDrawable

        // Both branches set color and visibility because a recycled holder keeps the previous
        // row's state.
        if (bean.check) {
            binding.titleText.setTextColor(ContextCompat.getColor(ctx, R.color.color_E23341))
            binding.lineText.setVisible()
        } else {
            binding.titleText.setTextColor(ContextCompat.getColor(ctx, R.color.color_16142D))
            binding.lineText.setInvisible()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountTabVH {
        val bd = ItemAccountTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountTabVH(bd)
    }

    @Suppress("NotifyDataSetChanged")
    fun setItems(items: ArrayList<BasicBean>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    inner class AccountTabVH(val binding: ItemAccountTabBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface OnItemSelectedListener {
        fun onItemSelected(position: Int, data: BasicBean)
    }
}
