/*
 * Feeds ViewPager2 with pages that the caller inflated in advance as FragmentFundListBinding
 * instances. Each page shows one JinTrustFundData group through a nested FundListAdapter.
 * getItemViewType returns the position, so onCreateViewHolder receives the position as viewType
 * and picks the binding at that index. fundLists must have at least as many entries as bindings.
 * Only the secondary constructor sets the lateinit fields, so the no-argument form throws on first
 * use.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.FragmentFundListBinding
import com.brivarex.fintechapp.journey.home.beans.JinTrustFundData

class FundForViewPager2Adapter() : RecyclerView.Adapter<FundForViewPager2Adapter.ItemViewHolder>() {

    private lateinit var context: Context
    private lateinit var bindings: ArrayList<FragmentFundListBinding>
    private lateinit var fundLists: ArrayList<JinTrustFundData>

    constructor(context: Context, bindings: ArrayList<FragmentFundListBinding>, fundLists: ArrayList<JinTrustFundData>) : this() {
        this.context = context
        this.bindings = bindings
        this.fundLists = fundLists
    }

    inner class ItemViewHolder(val binding: FragmentFundListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The view type doubles as a page index, so each position gets its own pre-inflated view.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: FundForViewPager2Adapter.ItemViewHolder, position: Int) {
        // Each bind creates a fresh FundListAdapter for the group at the same index.
        holder.binding.rvFundList.setLinearLayout().apply {
            adapter = FundListAdapter(this@FundForViewPager2Adapter.context, fundLists[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundForViewPager2Adapter.ItemViewHolder {
        val binding = bindings[viewType]
        // ViewPager2 requires pages to fill the pager and throws otherwise, so the root is forced
        // to match the parent in both directions.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        binding.root.layoutParams = params
        return ItemViewHolder(binding)
    }

    /**
     * The page count comes from bindings, and fundLists is indexed by the same position.
     */
    override fun getItemCount(): Int {
        return bindings.size
    }

}
