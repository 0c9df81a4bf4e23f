/*
 * Renders the platform summary strip, one row per AssetGroupInfoResp in platformGroups. Each row
 * shows an icon picked by groupCode, the group description, and the holding balance with its unit.
 * Assigning platformGroups replaces the list and triggers a full rebind; the rows have no click
 * handling.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.databinding.ItemLongTermPlatformTopBinding
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AssetGroupInfoResp
import me.jessyan.autosize.AutoSize

class LongPlatformTabAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The setter stores the caller's list reference as it is and calls notifyDataSetChanged, so
     * every visible row is rebound.
     */
    var platformGroups = ArrayList<AssetGroupInfoResp>()
        set(platformGroupInfoList) {
            field = platformGroupInfoList
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Rows inflate from parent.context, while density conversion uses the constructor context.
        val binding =
            ItemLongTermPlatformTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reapplies AutoSize's global density before the row is filled.
        AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity());
        val viewHolder = holder as ItemHeaderViewHolder
        val resp = platformGroups[position]
        // Each listed groupCode has its own icon; any other code, including null, falls to the
        // generic icon.
        when (resp.groupCode) {
            "11001" -> {
                viewHolder.binding.platformIcon.setImageResource(R.drawable.icon_platform_zfb)
            }
            "11002" -> {
                viewHolder.binding.platformIcon.setImageResource(R.drawable.icon_platform_my)
            }
            "11009" -> {
                viewHolder.binding.platformIcon.setImageResource(R.drawable.icon_platform_hfhx)
            }
            "11004" -> {
                viewHolder.binding.platformIcon.setImageResource(R.drawable.icon_platform_ttjj)
            }
            "11006" -> {
                viewHolder.binding.platformIcon.setImageResource(R.drawable.icon_platform_xq)
            }
            "11007" -> {
                viewHolder.binding.platformIcon.setImageResource(R.drawable.icon_platform_ths)
            }
            "11005" -> {
                viewHolder.binding.platformIcon.setImageResource(R.drawable.icon_platform_dj)
            }
            else -> {
                viewHolder.binding.platformIcon.setImageResource(R.drawable.icon_assets_zdy)
            }
        }
        viewHolder.binding.tvPlatformName.setText(resp.groupDesc)
        // If groupHolding is null, or if balance inside it is null, run yields null and the text
        // falls back to "0.00".
        viewHolder.binding.tvAmount.text = resp.groupHolding?.run {
            balance
        } ?: "0.00"
        // The unit falls back in the same way to the literal default when groupHolding or its unit
        // is null.
        viewHolder.binding.tvUnit.text = resp.groupHolding?.run {
            unit
        } ?: "元"
    }

    override fun getItemCount(): Int {
        // The row count follows the list that was last assigned.
        return platformGroups.size
    }

    inner class ItemHeaderViewHolder(val binding: ItemLongTermPlatformTopBinding) :
        RecyclerView.ViewHolder(binding.root)
}
