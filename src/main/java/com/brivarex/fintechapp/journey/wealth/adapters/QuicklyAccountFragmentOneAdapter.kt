/*
 * Shows a list of Platform tags as selectable chips, with the selection held in each Platform's
 * type field (1 for selected, 0 for not). A tap rewrites type across the shared data list, redraws
 * every row, and then passes the tapped Platform to the listener registered through
 * setOnPlatformSelectedListener. The adapter changes the caller's own Platform objects, so the
 * owner of the list sees the new selection without copying anything.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemFragmentQuicklyOneBinding

class QuicklyAccountFragmentOneAdapter(
    private val context: Context,
    var data: List<Platform>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onPlatformSelected: ((Platform) -> Unit)? = null

    fun setOnPlatformSelectedListener(block: (Platform) -> Unit) {
        onPlatformSelected = block
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val platform = data[position]
        if (holder is ViewHolder) {
            holder.binding.root.setClickWithTrigger {
                // A tag named "+" leaves the current selection as it is, but it still goes through
                // the refresh and is passed to the listener below.
                if (platform.customTagName != "+") {//判断如果不是新增
                    data.forEach {
                        it.type = 0
                    }
                    platform.type = 1
                }
                // A full refresh is needed because the previously selected row, wherever it is,
                // must redraw with the default background.
                notifyDataSetChanged()
                onPlatformSelected?.invoke(platform)
            }
            // Any type other than 0 draws the selected background, for example type 1 set by a tap
            // above.
            if(platform.type == 0){
                holder.binding.root.background = ContextCompat.getDrawable(context,R.drawable.shape_quickly_note_default)
            }else{
                holder.binding.root.background = ContextCompat.getDrawable(context,R.drawable.shape_quickly_note_select)
            }
            holder.binding.tvName.text = platform.customTagName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemFragmentQuicklyOneBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemFragmentQuicklyOneBinding) :
        RecyclerView.ViewHolder(binding.root)
}
