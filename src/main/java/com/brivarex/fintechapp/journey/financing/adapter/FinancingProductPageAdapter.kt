/*
 * Shows one page per recommended category, each page holding a list driven by its own
 * FinancingProductListAdapter. setCategories replaces the categories and redraws all pages. Each
 * bind builds a fresh product adapter for its page and passes in the page index, which the product
 * list reports back to the listener when a product is tapped.
 */
package com.brivarex.fintechapp.journey.financing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.databinding.ItemFinancingProductPageBinding
import com.brivarex.fintechapp.journey.financing.FinancingHomeView
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendCategory
import java.util.ArrayList

class FinancingProductPageAdapter(
    private val context: Context,
    private val listener: FinancingHomeView?,
) : RecyclerView.Adapter<FinancingProductPageAdapter.ViewHolder>() {

    private val categories = ArrayList<RecommendCategory>()

    inner class ViewHolder(val binding: ItemFinancingProductPageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemFinancingProductPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val category = categories[i]
        with(holder.binding) {
            recyclerView.setLinearLayoutManager()
            // A new adapter is created on every bind, so nothing carries over from a reused page
            // view; i becomes that adapter's pagerPosition.
            recyclerView.adapter = FinancingProductListAdapter(context, listener, i)
                .apply {
                    setProducts(category.recommendProductList)
                }
        }
    }

    override fun getItemCount() = categories.size

    /**
     * Replaces every category, so an empty list leaves no pages.
     */
    fun setCategories(dataList: ArrayList<RecommendCategory>) {
        categories.clear()
        categories.addAll(dataList)
        notifyDataSetChanged()
    }
}
