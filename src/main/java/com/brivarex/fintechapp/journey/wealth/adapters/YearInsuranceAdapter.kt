/*
 * Lists insurance products with a select icon on each row, and lets the user toggle any number of
 * them. Each row shows the product name and an icon chosen from the item's isSelect flag. Clicking
 * a row flips that flag on the item object itself and redraws the whole list. The selection state
 * therefore lives in the InsuranceInfoResp objects, not in the adapter.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemYearInsuranceBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.InsuranceInfoResp
import java.util.ArrayList

class YearInsuranceAdapter : RecyclerView.Adapter<YearInsuranceAdapter.ItemViewHolder>() {

    /**
     * Starts empty; getItemCount and binding read it directly.
     */
    private var items: ArrayList<InsuranceInfoResp> = ArrayList()

    inner class ItemViewHolder(var binding: ItemYearInsuranceBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.contentText.text = item.productName
        if (item.isSelect) {
            holder.binding.selectIcon.setImageResource(R.drawable.icon_year_insurance_select)
        } else {
            holder.binding.selectIcon.setImageResource(R.drawable.icon_year_insurance_unselect)
        }

        // The lambda captures the item bound at this moment. The listener is replaced each time
        // the holder is rebound, so a reused row toggles its current item.
        holder.binding.root.setClickWithTrigger {
            item.isSelect = !item.isSelect
            // The full refresh rebinds every row, which redraws each icon from its updated flag.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemYearInsuranceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size
}
