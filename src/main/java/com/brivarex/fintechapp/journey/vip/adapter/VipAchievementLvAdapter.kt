/*
 * Shows a list of medal images: setItems replaces the backing list and redraws every row. Each
 * bind passes the row's achievement type, level code and reached flag to MedalManager, which draws
 * into the row's image view.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemAchievementLevelNewBinding
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import com.brivarex.fintechapp.journey.vip.beans.AchieveLvHolderBean

/**
 * 勋章列表适配器
 */
class VipAchievementLvAdapter : RecyclerView.Adapter<VipAchievementLvAdapter.AchieveLvHolder>() {

    private val items = mutableListOf<AchieveLvHolderBean>()

    inner class AchieveLvHolder(val binding: ItemAchievementLevelNewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AchieveLvHolder, position: Int) {
        items[position].apply {
            // Every bean must have both achieveType and lvlCode set, because a null in either
            // throws a NullPointerException during binding.
            MedalManager.displayMedal(holder.binding.img, achieveType!!, lvlCode!!, isArrive)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchieveLvHolder {
        val binding = ItemAchievementLevelNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AchieveLvHolder(binding)
    }

    fun setItems(list: List<AchieveLvHolderBean>?) {
        items.clear()
        // A null or empty list leaves the adapter with no rows instead of failing.
        if (!list.isNullOrEmpty()) items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
