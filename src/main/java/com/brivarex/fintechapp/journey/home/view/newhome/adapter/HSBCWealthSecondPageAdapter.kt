/*
 * Shows a list of three kinds of rows: a title with an optional description, a row of at most
 * three brands, and a two-column grid of service entities. setItems replaces the whole list.
 * getItemViewType reads each item's viewType, and onCreateViewHolder uses it to pick which holder
 * to inflate. onBindViewHolder passes the item to the holder only when the item's class matches
 * that holder. The brand row and the entity row each keep one nested adapter, and their clicks are
 * reported to WealthPageTracker with the section title and the tapped item's des.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking.WealthPageTracker
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemviewHsbcWealthServiceEntitiesRvBinding
import com.brivarex.fintechapp.journey.databinding.ItemviewHsbcWealthTopTitleBinding
import com.brivarex.fintechapp.journey.databinding.ItemviewHsncWealthThreeBrandsBinding

class HSBCWealthSecondPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<ViewTypeItem> = mutableListOf()

    /**
     * Replaces the current items with a copy of data and rebinds every row through
     * notifyDataSetChanged; an empty list leaves the page with no rows.
     */
    fun setItems(data: List<ViewTypeItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position falls back to the title row type instead of failing.
        return items.getOrNull(position)?.viewType ?: HSBCWealthViewType.TopTitleAndDes.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped when the position has no item or the item's class does not match the
        // holder made for its viewType, so each VO's viewType must name the holder its class
        // needs.
        items.getOrNull(position)?.let {
            when (it) {
                is HSBCWealthTopTitleVO -> {
                    if (holder is TopTitleAndDesViewHolder) {
                        holder.setupData(it)
                    }
                }
                is HSBCThreeBrandsVO -> {
                    if (holder is ThreeBrandsViewHolder) {
                        holder.setupData(it)
                    }
                }
                is HSBCWealthServiceEntitiesVO -> {
                    if (holder is ServiceEntityListViewHolder) {
                        holder.setupData(it)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than the title and brand types, unknown ones included, gets the
        // service-entity grid holder.
        return if (viewType == HSBCWealthViewType.TopTitleAndDes.type) {
            TopTitleAndDesViewHolder(
                ItemviewHsbcWealthTopTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == HSBCWealthViewType.ThreeBrands.type) {
            ThreeBrandsViewHolder(
                ItemviewHsncWealthThreeBrandsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            ServiceEntityListViewHolder(
                ItemviewHsbcWealthServiceEntitiesRvBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    inner class TopTitleAndDesViewHolder(private val binding: ItemviewHsbcWealthTopTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setupData(data: HSBCWealthTopTitleVO) {
            // A null title clears the text.
            binding.tvTitle.text = data.title
            // The description is made visible and filled only when des is non-null. Otherwise it
            // is hidden.
            val des = data.des
            if (des != null) {
                binding.tvDes.setVisible()
                binding.tvDes.text = des
            } else {
                binding.tvDes.visibility = View.GONE
            }
        }
    }

    inner class ThreeBrandsViewHolder(private val binding: ItemviewHsncWealthThreeBrandsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created on the first bind and kept for the holder's life, so a recycled holder reuses
         * the same nested adapter and only swaps its data.
         */
        private val adapter: HSBCWealthThreeBrandAdapter by lazy {
            HSBCWealthThreeBrandAdapter()
        }

        fun setupData(data: HSBCThreeBrandsVO) {
            binding.tvTitle.text = data.title
            // When brands is null, the nested list, its layout manager and the click listener are
            // not set up on this bind.
            data.brands?.let {
                binding.rvBrands.apply {
                    // Horizontal row with scrolling disabled
                    layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }
                    this.adapter = this@ThreeBrandsViewHolder.adapter
                }
                // Only the first three brands are shown; five brands give a row of three, and two
                // brands give a row of two.
                adapter.setItems(it.take(3))
                // Reports the tap with the section title and the brand's des, each replaced by an
                // empty string when null.
                adapter.itemClickListener = { _, brandItem ->
                    val pageTitle = data.title ?: ""
                    val contentTitle = brandItem.des ?: ""
                    WealthPageTracker.trackBrandZoneClick(
                        pageTitle,
                        contentTitle
                    )
                }
            }
        }
    }

    inner class ServiceEntityListViewHolder(private val binding: ItemviewHsbcWealthServiceEntitiesRvBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val adapter: HSBCWealthServiceEntitiesAdapter by lazy {
            HSBCWealthServiceEntitiesAdapter()
        }

        fun setupData(data: HSBCWealthServiceEntitiesVO) {
            binding.tvOwnerTitle.text = data.title
            binding.rvServiceEntities.apply {
                // Two columns: with the two footers that setEntities appends, 4 entities fill
                // three rows, and the last row holds both footers.
                layoutManager = GridLayoutManager(context, 2)
                adapter = this@ServiceEntityListViewHolder.adapter
            }
            // setEntities copies the list and adds two footers, so the grid has entities.size + 2
            // cells, even when the list is empty.
            adapter.setEntities(data.entities)
            // Runs after the entity holder's own click handling and reports the section title and
            // the entity's des, each empty when null.
            adapter.listener = { _, entity ->
                val pageTitle = data.title ?: ""
                val contentTitle = entity.des ?: ""
                WealthPageTracker.trackInstitutionZoneClick(
                    pageTitle,
                    contentTitle
                )
            }
        }
    }
}
