/*
 * Shows ranking groups as an outer list. Each row shows the title at its index in rankTitles and
 * holds a nested RecyclerView driven by FundRankingAdapter over that group's entries. All three
 * fields are lateinit and only the secondary constructor sets them, so the no-argument constructor
 * used alone leaves them unset and throws on first access.
 */
package com.brivarex.fintechapp.journey.fund.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.ItemFundRankingBinding
import com.brivarex.fintechapp.journey.fund.beans.BriefFundLeaderBoard

/**
 * 第二层级的排行榜数据
 */
class FundChildRankingAdapter() : RecyclerView.Adapter<FundChildRankingAdapter.ItemHolder>() {
    /**
     * 拿进来的context
     */
    private lateinit var context: Context

    /**
     * 第三层的数据
     */
    private lateinit var rankingGroups: ArrayList<ArrayList<BriefFundLeaderBoard>>

    /**
     * 当前子层级的名称
     */
    private lateinit var rankTitles: Array<String>

    /**
     * rankTitles needs at least as many entries as rankingGroups, since both are read with the
     * same position.
     */
    constructor(context: Context, rankingGroups: ArrayList<ArrayList<BriefFundLeaderBoard>>, rankTitles: Array<String>) : this() {
        this.context = context
        this.rankingGroups = rankingGroups
        this.rankTitles = rankTitles
    }

    /**
     * ItemHolder，Inner Class
     */
    inner class ItemHolder(val binding: ItemFundRankingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding: ItemFundRankingBinding = ItemFundRankingBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        // The row count comes only from rankingGroups.
        return rankingGroups.size
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val binding: ItemFundRankingBinding = holder.binding
        // setLinearLayout returns the RecyclerView it was called on, which is then given its
        // adapter.
        val recyclerView: RecyclerView =
            binding.childRankingList.setLinearLayout(
            )
        // Each bind creates a new FundRankingAdapter, replacing the one left on a recycled holder.
        recyclerView.adapter = FundRankingAdapter(context, rankingGroups[position])
        binding.fundTypeText.text = rankTitles[position]
    }


}
