/*
 * Shows a list of text labels and marks one as selected with its own text colour and a visible
 * indicator, while the others get another colour and a hidden indicator. A tap first invokes the
 * listener with the tapped position and then records that position and its label. selectPosition
 * changes the same pair without the listener. Both paths call notifyDataSetChanged, so every row
 * rebinds and the previous highlight clears.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onSingleClick
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.databinding.ItemCalendarViewBinding

class FindCalendarTopAdapter(private val context: Context, val data: List<String>) :
    RecyclerView.Adapter<FindCalendarTopAdapter.ItemFindCalendarViewHolder>() {

    // 选中下标，控制哪一个 Item 被高亮
    var selectedIndex = 0
        private set

    // 默认选中第一个
    var selectedItem = data[0]
        /**
         * Read from data[0] at construction, so an empty list throws IndexOutOfBoundsException
         * when the adapter is created.
         */
        private set

    private var onSelect: ((Int) -> Unit)? = null

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ItemFindCalendarViewHolder, position: Int) {
        // The click keeps the position from this bind. The listener runs before selectedIndex
        // changes, so it can still read the previous selection there. Tapping the row that is
        // already selected still calls the listener and rebinds every row.
        holder.binding.root.onSingleClick {
            onSelect?.invoke(position)
            selectedIndex = position
            selectedItem = data[position]
            notifyDataSetChanged()
        }
        holder.binding.tvText.text = data[position]

        // 控制 选中样式 和 非选中样式
        if (position == selectedIndex) {
            holder.binding.tvText.setTextColor(context.getColor(R.color.color_C51724))
            holder.binding.ivIndicator.show()
        } else {
            holder.binding.tvText.setTextColor(context.getColor(R.color.color_5C587A))
            holder.binding.ivIndicator.hide()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemFindCalendarViewHolder {
        val binding = ItemCalendarViewBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ItemFindCalendarViewHolder(binding)
    }

    // 设置点击回调方法
    fun setOnSelectListener(block: (Int) -> Unit) {
        onSelect = block
    }

    // 外部调用用来“主动选择某个位置”
    fun selectPosition(index: Int) {
        // The index and selectedItem move here together, and onSelect is not
        // called.
        selectedIndex = index
        // An index outside data throws here, after selectedIndex has already been assigned.
        selectedItem = data[index]
        notifyDataSetChanged()
    }

    inner class ItemFindCalendarViewHolder(val binding: ItemCalendarViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
