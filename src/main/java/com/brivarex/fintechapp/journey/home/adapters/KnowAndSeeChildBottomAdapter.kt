/*
 * Lists content columns vertically, and each row shows the column title above a horizontal strip
 * of that column's videos. Every bind builds a new KnowAndSeeItemAdapter from the column's
 * videoVOList. It passes on the context and the isJinTrust flag, and that flag decides how a tap
 * on a video opens its page.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.ItemChildKnowAndSeeBinding
import com.brivarex.fintechapp.journey.home.beans.RecommendVideo

class KnowAndSeeChildBottomAdapter(
    private var context: Context,
    private val upDownColumnList: ArrayList<RecommendVideo>,
    private val isJinTrust: Boolean = false
) :
    RecyclerView.Adapter<KnowAndSeeChildBottomAdapter.ItemViewHolder?>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ItemChildKnowAndSeeBinding =
            ItemChildKnowAndSeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.tvTitle.text = upDownColumnList[position].columnTitle
        // Nested scrolling is off so the inner horizontal list does not take part in the outer
        // list's nested scroll handling.
        holder.binding.rvChildKnowAndSee.setNestedScrollingEnabled(false)
        // Lays the inner list out horizontally with 16 of right spacing after each card, then
        // attaches the column's own adapter.
        holder.binding.rvChildKnowAndSee
            .setLinearLayout(RecyclerView.HORIZONTAL)
            .addSpacesDecoration(right = 16)
            .setAdapter(
                KnowAndSeeItemAdapter(context, upDownColumnList[position].videoVOList, isJinTrust)
            )
    }

    override fun getItemCount(): Int {
        return upDownColumnList.size
    }


    inner class ItemViewHolder(val binding: ItemChildKnowAndSeeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
