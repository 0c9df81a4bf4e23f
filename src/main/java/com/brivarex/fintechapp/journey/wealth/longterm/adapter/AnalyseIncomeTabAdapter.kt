/*
 * Shows one tab per entry in groups and marks the selected one with a highlight colour and
 * background. Selection is stored on the beans themselves through isSelect, so tapping changes the
 * caller's list objects. On a tap, every group is cleared and the tapped one is flagged. The
 * adapter then redraws and passes the group and its bind-time position to itemClickListener.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemLongProductTabBinding
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AssetGroupInfoResp
import me.jessyan.autosize.AutoSize

class AnalyseIncomeTabAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment redraws every row; a null list shows no tabs because getItemCount falls back
     * to 0.
     */
    var groups: List<AssetGroupInfoResp>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemClickListener: ((AssetGroupInfoResp, Int) -> Unit)? = null

    override fun getItemCount() = groups?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Applies AutoSize's global density adaptation to the hosting activity before sizes are
        // used, on every bind.
        AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity())

        // onCreateViewHolder only builds ItemTabViewHolder, so the cast holds.
        val viewHolder = holder as ItemTabViewHolder
        groups?.get(position)?.let {
            viewHolder.binding.root.setClickWithTrigger { _ ->
                groups?.forEach {
                    it.isSelect = false
                }
                it.isSelect = true
                notifyDataSetChanged()
                itemClickListener?.invoke(it, position)
            }
            viewHolder.binding.tvProductName.text = it.groupDesc
            // Both branches set text colour and background because recycled views keep whatever
            // style they had last.
            if (it.isSelect) {
                viewHolder.binding.tvProductName.setTextColor(context.resources.getColor(R.color.color_E23341))
                viewHolder.binding.tvProductName.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_rect_fff0f0_rc14))
            } else {
                viewHolder.binding.tvProductName.setTextColor(context.resources.getColor(R.color.color_414056))
                viewHolder.binding.tvProductName.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_white_corner_14dp))
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemTabViewHolder(ItemLongProductTabBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    inner class ItemTabViewHolder(val binding: ItemLongProductTabBinding) :
        RecyclerView.ViewHolder(binding.root)

}
