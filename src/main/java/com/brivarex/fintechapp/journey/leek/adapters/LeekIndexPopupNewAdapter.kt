/*
 * Works like LeekIndexPopupAdapter but draws each row's color marker as a filled oval
 * GradientDrawable built at bind time, instead of setting a background resource directly. A tap
 * hands the bound LeekIndexPopupData to the optional listener; items is the list passed in, so the
 * caller notifies the adapter after changing it.
 */
package com.brivarex.fintechapp.journey.leek.adapters

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemLeekIndexPopupNewBinding
import com.brivarex.fintechapp.journey.leek.beans.LeekIndexPopupData

class LeekIndexPopupNewAdapter constructor(
    private val items: ArrayList<LeekIndexPopupData>,
    private val clickListener: ((LeekIndexPopupData) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ItemLeekIndexPopupViewHolder) {
            holder.binding.apply {
                items[position].also { it ->
                    if (it.color == null) {
                        ivIndexColor.setGone()
                    } else {
                        it.color?.also { color ->
                            ivIndexColor.background = GradientDrawable().apply {
                                // color is a color resource id resolved against the view's
                                // context; ContextCompat.getColor throws if the id does not exist.
                                this.setColor(
                                    ContextCompat.getColor(
                                        ivIndexColor.context,
                                        color
                                    )
                                )
                                this.shape = GradientDrawable.OVAL
                                this.cornerRadius = 50.autoSizeDpToPx().toFloat()
                            }
                        }
                        ivIndexColor.setVisible()
                    }
                    tvTypeName.text = it.text
                    // it is the item captured at bind, handed to the listener when the row is
                    // tapped; with a null listener the tap does nothing.
                    root.setOnClickListener { _ ->
                        clickListener?.also { bc ->
                            bc(it)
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
        val binding = ItemLeekIndexPopupNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemLeekIndexPopupViewHolder(binding)
    }

    inner class ItemLeekIndexPopupViewHolder(val binding: ItemLeekIndexPopupNewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
