/*
 * Base holder that binds by adapter position; a payload bind falls back to a full bind unless
 * overridden.
 */
package com.brivarex.fintechapp.journey.common.arch.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bindPayloads(position: Int, payloads: List<Any>) {
        bind(position)
    }

    abstract fun bind(position: Int)
}
