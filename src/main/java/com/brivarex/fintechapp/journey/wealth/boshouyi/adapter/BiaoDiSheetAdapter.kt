/*
 * Shows a list of assets as rows with a selection image, a code and a name, and lets the user
 * toggle each row's selection. Selection lives in the isSelected flag of the AssetInfoDTO objects
 * in the list the caller passes in, so the caller reads the result back from those same objects. A
 * tap flips that flag, calls the registered listener, then redraws every row. A null list gives
 * zero rows.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.adapter

import app.tracking5.AccountTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemBiaodiChildBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.AssetInfoDTO

class BiaoDiSheetAdapter(
    private val context: Context,
    private val assetInfos: ArrayList<AssetInfoDTO>?,
) : RecyclerView.Adapter<BiaoDiSheetAdapter.ItemViewHolder>() {

    /**
     * Only setOnSelectChangeListener can assign this, and it runs after each toggle.
     */
    var callback: (() -> Unit)? = null
        private set

    fun setOnSelectChangeListener(block: () -> Unit) {
        callback = block
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding
        // The image, code and name are all taken from the DTO at this position on every bind, so a
        // recycled row never keeps the previous item's state.
        assetInfos?.get(position)?.let { dto ->
            if (dto.isSelected) {
                binding.checkBoxOptional.loadResourceImage(R.drawable.icon_switch_circle_red_selected)
            } else {
                binding.checkBoxOptional.loadResourceImage(R.drawable.icon_switch_circle_normal)
            }
            // Fall back to the product code when no wind code is present
            if (dto.windCode.isNullOrBlank()) {
                binding.code.text = dto.extProductCode
            } else {
                binding.code.text = dto.windCode
            }
            binding.name.text = dto.assetName

            // The tap logs the asset name (empty when null), flips the flag in place and then
            // notifies the listener, so the listener already sees the new state.
            binding.root.setClickWithTrigger { _ ->
                AccountTracker.clickFilterTarget("标的列表", dto.assetName ?: "")
                dto.isSelected = !dto.isSelected
                callback?.invoke()
                // A full refresh redraws the tapped row's selection image from the flipped flag.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ItemBiaodiChildBinding = ItemBiaodiChildBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return assetInfos?.size ?: 0
    }

    inner class ItemViewHolder(val binding: ItemBiaodiChildBinding) :
        RecyclerView.ViewHolder(binding.root)
}
