/*
 * Adapter whose view type is each item's own type(), so getItemViewType feeds straight into holder
 * creation through FinancingViewHolder.create. Binding acts only on types that
 * FinancingStruct.isCustom accepts. For those, it gets a protocol from the holder, initializes it,
 * lays it into the holder's container and then gives it the item, in that order.
 */
package com.brivarex.fintechapp.journey.financing.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.financing.bean.FinancingStruct

class FinancingAdapter : RecyclerView.Adapter<FinancingViewHolder>() {

    /**
     * context is lateinit and is taken from the parent when a holder is created; items starts
     * empty.
     */
    private lateinit var context: Context
    private var items: ArrayList<FinancingStruct> = ArrayList()


    private fun buildViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FinancingViewHolder {
        return if (FinancingStruct.isCustom(viewType)) {
            FinancingViewHolder.create(viewType, parent)
        } else {
            FinancingViewHolder.create(viewType, parent)
        }
    }

    override fun onBindViewHolder(holder: FinancingViewHolder, position: Int) {
        val struct = items[position]
        if (FinancingStruct.isCustom(struct.type())) {
            holder.createProtocol(context).apply {
                initView()
                updateLayout(holder.binding.container)
                updateData(struct)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinancingViewHolder {
        // Set here because onBindViewHolder needs it, and RecyclerView creates a holder before
        // binding it, so the lateinit is always assigned by then.
        context = parent.context
        return buildViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type()
    }
}
