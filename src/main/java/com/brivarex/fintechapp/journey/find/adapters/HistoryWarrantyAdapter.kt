/*
 * Shows one card per uploaded insurance policy from the list given at construction. Each bind
 * checks whether all five parsed fields are null or empty, and shows a parsing-failed card if so,
 * or a details card if not. Each branch sets the image, background and text views, so a recycled
 * card never keeps the other branch's look.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemWarrantyBinding
import com.brivarex.fintechapp.journey.find.beans.response.WarrantyRespInfo

class HistoryWarrantyAdapter(
    private var context: Context,
    private var warranties: ArrayList<WarrantyRespInfo>
) : RecyclerView.Adapter<HistoryWarrantyAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding
        val warranty = warranties[position]
        // Nothing could be parsed from the uploaded policy
        if (warranty.insuranceType.isNullOrEmpty() && warranty.insuranceName.isNullOrEmpty() && warranty.policyDate.isNullOrEmpty()
            && warranty.policyTerm.isNullOrEmpty() && warranty.insuredAmount.isNullOrEmpty()
        ) {
            binding.ivImg.setImageResource(R.drawable.img_insurance_scaning)
            // Resource id 0 clears the rounded background that the details branch sets. tvShelf is
            // hidden here with invisible, and the details branch shows it again.
            binding.ivImg.setBackgroundResource(0)
            binding.tvTypeName.text = ""
            binding.tvTitle.text = context.resources.getString(R.string.parsing_failed)
            binding.tvShelf.invisible()
            binding.tvInsuredAmount.text = String.format(
                context.resources.getString(R.string.warranty_upload_time),
                DateUtils.formatTime(warranty.parseStartTime, "yyyy-MM-dd HH:mm")
            )
        } else {
            // Id 0 clears the scanning image, and the rounded-corner shape becomes the background
            // instead.
            binding.ivImg.setImageResource(0)
            binding.ivImg.setBackgroundResource(R.drawable.shape_warranty_corner)
            binding.tvShelf.visible()
            binding.tvTypeName.text = warranty.insuranceType
            binding.tvTitle.text = warranty.insuranceName
            // The duration format string receives policyDate then policyTerm in that order, so its
            // placeholders must follow that order.
            binding.tvShelf.text = String.format(
                context.resources.getString(R.string.duration),
                warranty.policyDate,
                warranty.policyTerm
            )
            binding.tvInsuredAmount.text = String.format(
                context.resources.getString(R.string.basic_insured_amount),
                warranty.insuredAmount
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemWarrantyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = warranties.size

    inner class ItemViewHolder(val binding: ItemWarrantyBinding) : RecyclerView.ViewHolder(binding.root)
}
