/*
 * Holds a selected-media row's inflated binding, so the adapter can reach its image, duration and
 * mask views.
 */
package com.brivarex.fintechapp.journey.picker.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemPickerMediaHorizontalSelectedBinding

class PickerSelectedIndicatorViewHolder(mBinding: ItemPickerMediaHorizontalSelectedBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    val binding: ItemPickerMediaHorizontalSelectedBinding = mBinding

}
