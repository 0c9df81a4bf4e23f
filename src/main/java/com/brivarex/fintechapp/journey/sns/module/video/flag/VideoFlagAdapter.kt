/*
 * RecyclerView adapter over a list of flag strings, one FlagViewHolder per flag, with the whole
 * list replaced through setFlags.
 */
package com.brivarex.fintechapp.journey.sns.module.video.flag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemVideoFlagBinding

internal class VideoFlagAdapter(data: List<String> = emptyList()) : RecyclerView.Adapter<FlagViewHolder>() {

    private var flags: List<String> = data

    override fun onBindViewHolder(holder: FlagViewHolder, position: Int) {
        holder.bind(flags[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagViewHolder {
        return FlagViewHolder(ItemVideoFlagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return flags.size
    }

    /**
     * Only swaps the list reference and sends no change notification, so the RecyclerView must be
     * refreshed separately, as bindVideoFlags does by assigning the adapter again.
     */
    fun setFlags(flags: List<String>) {
        this.flags = flags
    }

}
