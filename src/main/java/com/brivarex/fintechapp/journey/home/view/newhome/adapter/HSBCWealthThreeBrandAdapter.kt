/*
 * Shows a list of HSBCSingleBandsVO items in a RecyclerView, one inflated single-brand row per
 * item. setItems replaces the whole list and redraws every row. Each bound row gets a click
 * callback that passes its position and item to itemClickListener, if one is set.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.databinding.ItemviewHsbcWealthSingleBrandBinding

class HSBCWealthThreeBrandAdapter : RecyclerView.Adapter<SingleBrandViewHolder>() {

    private val items = mutableListOf<HSBCSingleBandsVO>()
    var itemClickListener: ((offset: Int, item: HSBCSingleBandsVO) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleBrandViewHolder {
        val binding = ItemviewHsbcWealthSingleBrandBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SingleBrandViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SingleBrandViewHolder, position: Int) {
        // getOrNull leaves the holder unbound instead of throwing when position is past the end of
        // the list.
        val item = items.getOrNull(position)
        if(item != null) {
            holder.bind(item) {
                itemClickListener?.invoke(position, item)
            }
        }
    }

    fun setItems(list: List<HSBCSingleBandsVO>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

}
