/*
 * Binds one flag string into a row, running pending bindings immediately so a recycled row shows
 * the new text at once.
 */
package com.brivarex.fintechapp.journey.sns.module.video.flag

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemVideoFlagBinding

internal class FlagViewHolder(private val binding: ItemVideoFlagBinding) : RecyclerView.ViewHolder(binding.root) {
    
    fun bind(flag: String) {
        binding.setFlag(flag)
        binding.executePendingBindings()
    }
}
