package com.brivarex.fintechapp.journey.sns.module.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemMedalUpgradeBinding
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.UnreadMedal

class MedalUpgradeAdapter : RecyclerView.Adapter<MedalUpgradeAdapter.VipAchieveLvHolder>() {

    private val unreadMedals = ArrayList<UnreadMedal>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipAchieveLvHolder {
        val binding = ItemMedalUpgradeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return VipAchieveLvHolder(binding = binding)
    }

    /**
     * A null list is ignored and keeps the current rows. Otherwise the elements are copied in, so
     * later changes to the caller's list do not reach the adapter until this is called again.
     */
    fun setUnreadMedals(unreadMedals : ArrayList<UnreadMedal>?){
        if(unreadMedals != null){
            this.unreadMedals.clear()
            this.unreadMedals.addAll(unreadMedals)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: VipAchieveLvHolder, position: Int) {
        // Unread medals are always drawn in their achieved state; a row with no medalCode leaves
        // the image as it was.
        val medal = unreadMedals.getOrNull(position)
        medal?.medalCode?.let { code ->
            MedalManager.displayMedalByCode(holder.binding.img, code, true)
        }
    }

    override fun getItemCount(): Int = unreadMedals.size

    inner class VipAchieveLvHolder(val binding: ItemMedalUpgradeBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
