/*
 * Shows key and value pairs as rows, pairing keys[i] with values[i] by index.
 */
package com.brivarex.fintechapp.journey.common.tools.floatwindow.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemHttpDetailBinding

class HttpDetailAdapter(
    private val keys: ArrayList<String>,
    private val values: ArrayList<String>,
) :
    RecyclerView.Adapter<HttpDetailAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: ItemHttpDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        with(holder.binding) {
            tvTitle.text = keys[position]
            tvResult.text = values[position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemHttpDetailBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return ItemViewHolder(binding)
    }

    /**
     * The count follows keys alone, so values must be at least as long as keys or binding throws
     * IndexOutOfBoundsException; any extra values are never shown.
     */
    override fun getItemCount(): Int {
        return keys.size
    }

}
