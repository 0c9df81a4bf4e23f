/*
 * Shows product groups as pill-shaped tabs and keeps the selected tab in each AssetGroupInfoResp's
 * isSelect flag. A tap clears every flag, sets the tapped one, and rebinds all tabs so their
 * colours swap. The tapped group and its position are then passed to the listener registered with
 * setOnItemClickListener. productGroups has no notifying setter, so whoever assigns it must also
 * trigger a refresh.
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

/**
 * 标签
 */
class LongProductTabAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list yields zero tabs.
     */
    var productGroups: List<AssetGroupInfoResp>? =null
    /**
     * Optional; when no listener is registered, taps still move the selection.
     */
    private var itemClickBlock: ((resp: AssetGroupInfoResp,groupIndex:Int) -> Unit)? = null

    fun setOnItemClickListener(block: (resp: AssetGroupInfoResp, groupIndex: Int) -> Unit) {
        itemClickBlock = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val binding: ItemLongProductTabBinding =
            ItemLongProductTabBinding.inflate(layoutInflater, parent, false)
        return ItemTabViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity());
        val viewHolder: ItemTabViewHolder = holder as ItemTabViewHolder
        val resp = productGroups?.get(position)
        // Binding, and attaching a click handler, happen only for a non-null item.
        resp?.let {
            // All flags are cleared before the tapped one is set, so only one stays selected:
            // tapping the third of three leaves false, false, true. The redraw happens before the
            // listener is called.
            viewHolder.binding.root.setClickWithTrigger { _ ->
                productGroups?.forEach {
                    it?.isSelect = false
                }
                it?.isSelect = true
                notifyDataSetChanged()
                // position is the adapter position captured when this row was bound.
                itemClickBlock?.invoke(it,position)
            }
            viewHolder.binding.tvProductName.text = it?.groupDesc
            // A selected tab gets white text on the filled rounded shape; all others get the muted
            // colour on the white rounded shape.
            if (it?.isSelect == true) {
                viewHolder.binding.tvProductName.setTextColor(
                    context.resources.getColor(
                        R.color.white
                    )
                )
                viewHolder.binding.tvProductName.setBackgroundDrawable(
                    context.resources.getDrawable(R.drawable.shape_ca0312_corner_12dp)
                )
            } else {
                viewHolder.binding.tvProductName.setTextColor(
                    context.resources.getColor(
                        R.color.color_5C587A
                    )
                )
                viewHolder.binding.tvProductName.setBackgroundDrawable(
                    context.resources.getDrawable(R.drawable.shape_white_corner_12dp)
                )
            }
        }
    }


    override fun getItemCount(): Int {
        // A null list gives zero tabs.
        return productGroups?.size ?: 0
    }

    inner class ItemTabViewHolder(val binding: ItemLongProductTabBinding) :
        RecyclerView.ViewHolder(binding.root)
}
