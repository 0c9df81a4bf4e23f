/*
 * Shows CreateTargetItemBean entries as tappable chips, each labelled with content and drawn with
 * one of two backgrounds chosen from type. The caller passes data through setItems and a listener
 * through setOnItemClickListener, and taps come back as the bound position. No selection is
 * tracked here, so the highlight changes only when the beans' type changes and the rows are
 * rebound, as setItems does.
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

class CreateTargetMoneyAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: OnMoneyItemClickListener? = null
    private var items = ArrayList<CreateTargetItemBean>()
    /**
     * Type value that marks a chip as selected; any other value, including null, gets the plain
     * background.
     */
    private val selectedType = 1

    /**
     * Keeps the caller's list object rather than a copy, then redraws every row.
     */
    fun setItems(list: ArrayList<CreateTargetItemBean>) {
        this.items = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClick: OnMoneyItemClickListener) {
        onItemClickListener = onItemClick
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemCreateTargetBindingViewHolder) {
            val createTargetItemBean: CreateTargetItemBean = items[position]
            holder.tvSelect.text = createTargetItemBean.content

            // Example: type 1 gives shape_gray_create_target_select_btn_corner, while type 0 or
            // null gives shape_gray_create_target_btn_corner.
            if (createTargetItemBean.type == null || createTargetItemBean.type != selectedType) {
                holder.tvSelect.background = ContextCompat.getDrawable(context, R.drawable.shape_gray_create_target_btn_corner);
            } else {
                holder.tvSelect.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_gray_create_target_select_btn_corner);
            }
            // The lambda captures the position from this bind, and a tap before any listener is
            // set is ignored.
            holder.tvSelect.setClickWithTrigger {
                onItemClickListener?.onItemClick2(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_create_target_money, parent, false)
        return ItemCreateTargetBindingViewHolder(view)
    }

    inner class ItemCreateTargetBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws at holder creation if the inflated layout has no tv_select view.
         */
        val tvSelect: TextView = itemView.findViewById(R.id.tv_select)!!
    }

    interface OnMoneyItemClickListener {
        fun onItemClick2(position: Int)
    }
}
