/*
 * Adapter for hot insurance rows: it inflates one fixed layout per row and binds no data into it,
 * and the row count comes only from the size of items.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemHotInsuranceBinding

class HotInsuranceAdapter : RecyclerView.Adapter<HotInsuranceAdapter.ItemViewHolder>() {

    private var items: ArrayList<View> = ArrayList()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HotInsuranceAdapter.ItemViewHolder {
        // Inflated with a null parent, so the layout params of the item root are not applied by
        // the inflater.
        return ItemViewHolder(
            ItemHotInsuranceBinding.inflate(
                LayoutInflater.from(parent.context),
                null,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // With two or more entries the count becomes Int.MAX_VALUE, so the list scrolls as if it
        // never ends; with zero or one entry the count equals the list size.
        return if (items.size > 1) Int.MAX_VALUE else items.size
    }

    inner class ItemViewHolder(private val binding: ItemHotInsuranceBinding) :
        RecyclerView.ViewHolder(binding.root)
}
