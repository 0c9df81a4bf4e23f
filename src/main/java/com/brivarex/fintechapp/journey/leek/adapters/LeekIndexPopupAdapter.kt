/*
 * Binds a list of LeekIndexPopupData rows, each showing an optional color marker and a text label,
 * and forwards a tapped row's item to the optional click listener. The adapter holds the list it
 * was given, so changes to it appear only after the caller notifies the adapter.
 */
package com.brivarex.fintechapp.journey.leek.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemLeekIndexPopupBinding
import com.brivarex.fintechapp.journey.leek.beans.LeekIndexPopupData

class LeekIndexPopupAdapter constructor(
    private val context: Context,
    private val list: ArrayList<LeekIndexPopupData>,
    private val clickListener: ((LeekIndexPopupData) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = list.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only holders created by onCreateViewHolder are bound; any other holder type is left
        // untouched.
        if (holder is ItemLeekIndexPopupViewHolder) {
            holder.binding.apply {
                list[position].apply {
                    // Both branches set visibility because holders are recycled: a row without a
                    // color must hide a marker left visible by an earlier row.
                    if (this.color == null) {
                        ivIndexColor.setGone()
                    } else {
                        this.color?.also {
                            ivIndexColor.setBackgroundResource(it)
                        }
                        ivIndexColor.setVisible()
                    }
                    tvTypeName.text = this.text
                    // The lambda captures this row's item, so the listener gets the data that was
                    // bound, and nothing happens when no listener was passed.
                    root.setOnClickListener {
                        clickListener?.also { bc ->
                            bc(this)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemLeekIndexPopupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemLeekIndexPopupViewHolder(binding)
    }

    inner class ItemLeekIndexPopupViewHolder(val binding: ItemLeekIndexPopupBinding) :
        RecyclerView.ViewHolder(binding.root)
}
