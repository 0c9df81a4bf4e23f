/*
 * Holds the inflated transparent footer cell that pads the end of the entity grid; it binds no
 * data.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemviewWealthSecondTransparentFooterBinding

class HSBCWealthServiceEntitiesFooterViewHolder(private val binding: ItemviewWealthSecondTransparentFooterBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
