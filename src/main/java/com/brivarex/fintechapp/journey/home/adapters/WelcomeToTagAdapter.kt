/*
 * Displays one image per entry in the marking info list of the QueryMarkingData given at
 * construction. Nothing in the class reassigns that data, and a null object or a null list yields
 * zero rows.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.databinding.ItemToTagContentBinding
import com.brivarex.fintechapp.journey.home.beans.QueryMarkingData

class WelcomeToTagAdapter(private var context: Context,private var queryMarkingData: QueryMarkingData?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return queryMarkingData?.markingInfoList?.size?:0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry at a position leaves the recycled holder showing whatever image it last
        // had.
        val info=queryMarkingData?.markingInfoList?.get(position)
        info?.let {
            (holder as ViewHolder).binding.iv.loadImage(it.imageFileUrl)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates with the constructor's context rather than the parent's; every view type gets
        // the same holder.
        return ViewHolder(
            ItemToTagContentBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    inner class ViewHolder(val binding: ItemToTagContentBinding) :
        RecyclerView.ViewHolder(binding.root)
}
