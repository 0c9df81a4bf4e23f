/*
 * Routes both bind callbacks to the view holder itself, so subclasses only supply holders and a
 * count.
 */
package com.brivarex.fintechapp.journey.common.arch.list

import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.bindPayloads(position, payloads)
    }

    /**
     * Reports no rows unless a subclass overrides it.
     */
    override fun getItemCount(): Int {
        return 0
    }
}
