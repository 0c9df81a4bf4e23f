/*
 * Creates view holders for a container row whose content view is chosen by a numeric type. create
 * inflates the shared container layout. It returns an anonymous subclass whose createProtocol maps
 * the captured type to a view implementing FinancingProtocol.
 */
package com.brivarex.fintechapp.journey.financing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemFinancingContainerBinding
import com.brivarex.fintechapp.journey.financing.bean.FinancingProtocol
import com.brivarex.fintechapp.journey.financing.view.FinancingBannerView
import com.brivarex.fintechapp.journey.financing.view.FinancingProductView
import com.brivarex.fintechapp.journey.financing.view.FinancingWelfareView

abstract class FinancingViewHolder(val binding: ItemFinancingContainerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(type: Int, parent: ViewGroup): FinancingViewHolder {
            val binding = ItemFinancingContainerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return object : FinancingViewHolder(binding) {
                // Type 0 gives the welfare view, 1 the banner view and 2 the product view; any
                // other number falls back to the welfare view. Each call builds a new view.
                override fun createProtocol(context: Context): FinancingProtocol = when (type) {
                    0 -> FinancingWelfareView(parent.context, null)
                    1 -> FinancingBannerView(parent.context, null)
                    2 -> FinancingProductView(context, null)
                    else -> FinancingWelfareView(parent.context, null)
                }
            }
        }
    }

    abstract fun createProtocol(context: Context): FinancingProtocol
}
