/*
 * Shows CreateTargetItemBean entries as tappable time chips, following the same pattern as
 * CreateTargetMoneyAdapter but with the item_create_target_time layout and
 * OnTimeItemClickListener. setItems supplies the list, binding sets each chip's text from content
 * and its background from type, and a tap passes the bound position to onItemClick. The beans'
 * type is the only selection state.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.CreateTargetItemBean
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger

class CreateTargetTimeAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: OnTimeItemClickListener? = null
    private var items = ArrayList<CreateTargetItemBean>()
    /**
     * A type of 1 selects the highlighted background; null or any other number selects the plain
     * one.
     */
    private val selectedType = 1

    /**
     * Stores the caller's list reference, so later edits to it show after the next rebind;
     * notifyDataSetChanged redraws every row.
     */
    fun setItems(list: ArrayList<CreateTargetItemBean>) {
        this.items = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClick: OnTimeItemClickListener) {
        onItemClickListener = onItemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemCreateTargetTimeBindingViewHolder) {
            val createTargetItemBean: CreateTargetItemBean = items[position]
            holder.tvSelect.text = createTargetItemBean.content
            if (createTargetItemBean.type == null || createTargetItemBean.type != selectedType) {
                holder.tvSelect.background = ContextCompat.getDrawable(context, R.drawable.shape_gray_create_target_btn_corner);
            } else {
                holder.tvSelect.background = ContextCompat.getDrawable(context, R.drawable.shape_gray_create_target_select_btn_corner);
            }

            // Taps with no listener set are dropped; the position is the one captured when this
            // row was bound.
            holder.tvSelect.setClickWithTrigger {
                onItemClickListener?.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_create_target_time, parent, false)
        return ItemCreateTargetTimeBindingViewHolder(view)
    }

    inner class ItemCreateTargetTimeBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation throw if item_create_target_time lacks tv_select.
         */
        val tvSelect: TextView = itemView.findViewById(R.id.tv_select)!!
    }

    interface OnTimeItemClickListener {
        fun onItemClick(position: Int)
    }
}
