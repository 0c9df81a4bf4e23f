/*
 * Fills a RecyclerView with pie-chart legend rows, each showing a slice's label, a color swatch
 * and its value with a percent sign. setItems replaces the whole list and redraws every row, and
 * onBindViewHolder hands each slice to bindItem. The masked flag starts false; while it is true,
 * bindItem hides both label and value with maskText.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView
import com.brivarex.fintechapp.journey.databinding.ItemAccountAssetDistributedPieBinding

class AccountAssetDistributedPieAdapter(ctx: Context) : RecyclerView.Adapter<AccountAssetDistributedPieAdapter.AccountAssetDistributedPieVH>() {
    private var masked = false

    private var context: Context = ctx

    private val items = ArrayList<IncomeExpendPieView.Slice>()

    private fun bindItem(binding: ItemAccountAssetDistributedPieBinding, item: IncomeExpendPieView.Slice, position: Int) {
        binding.tvName.text = item.label
        if (masked) binding.tvName.maskText()

        val colorView = binding.vColor
        val background = colorView.background
        // The swatch's background must be a GradientDrawable, or this cast throws
        // ClassCastException.
        val backgroundDrawable = background as GradientDrawable
        // Rows inflated from the same layout share drawable state, so without mutate one row's
        // setColor could recolor the others.
        backgroundDrawable.mutate()
        // -1 means no custom color for this slice
        if (item.color != -1) {
            backgroundDrawable.setColor(item.color)
        }

        // The value is shown as it stands, not scaled by 100, so the slice value must already be a
        // percentage.
        binding.tvMoney.text = item.value.formatDouble("0.00") + "%"
        if (masked) binding.tvMoney.maskText()
    }

    override fun onBindViewHolder(holder: AccountAssetDistributedPieVH, position: Int) {
        val item = items[position]
        bindItem(holder.binding, item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountAssetDistributedPieVH {
        val binding = ItemAccountAssetDistributedPieBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountAssetDistributedPieVH(binding)
    }

    /**
     * The slices are copied into the adapter's own list, so later changes to the caller's list
     * show only after another setItems call.
     */
    fun setItems(list: ArrayList<IncomeExpendPieView.Slice>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class AccountAssetDistributedPieVH(binding: ItemAccountAssetDistributedPieBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemAccountAssetDistributedPieBinding = binding
            private set
    }
}
