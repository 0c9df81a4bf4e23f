/*
 * Renders one row per user notification setting, with a switch plus a title and description picked
 * by the setting's type code. The owner supplies a callback at construction and fills rows through
 * setItems. When a switch is toggled, the callback gets the setting bound to that row, the switch
 * and its new state, and the toggle is then reported to SensorsData click tracking.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.pagesetting.beans.QueryUserSettingInfo
import com.brivarex.fintechapp.journey.databinding.ItemNotifyAdminBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * May be null; toggles are still sent to click tracking in that case.
 */
class NotifyAdminAdapter(
    private val block: ((QueryUserSettingInfo?, CompoundButton, Boolean) -> Unit)?
) :
    RecyclerView.Adapter<NotifyAdminAdapter.NotifyAdminHolder>() {

    private val items = mutableListOf<QueryUserSettingInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifyAdminHolder {
        val binding = ItemNotifyAdminBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            // Attached once per created view, not per bind, so it reads the row's setting from
            // root.tag, which bind rewrites whenever the holder is reused; a missing or
            // wrong-typed tag reaches the callback as null.
            sw.setOnCheckedChangeListener { buttonView, isChecked ->
                block?.invoke(root.tag as? QueryUserSettingInfo, buttonView, isChecked)
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
        }
        return NotifyAdminHolder(binding)
    }

    override fun onBindViewHolder(holder: NotifyAdminHolder, position: Int) {
        // An out-of-range position gives null, which bind shows as an unchecked switch with the
        // push texts.
        holder.bind(items.getOrNull(position))
    }

    override fun getItemCount() = items.size

    /**
     * Null input keeps the current rows, while an empty list clears them; either way of changing
     * the list redraws every row.
     */
    fun setItems(items: List<QueryUserSettingInfo>?) {
        if (items == null) {
            return
        }
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class NotifyAdminHolder(private val binding: ItemNotifyAdminBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(userSetting: QueryUserSettingInfo?) {
            binding.root.tag = userSetting
            // Only status 1 turns the switch on; 0, 2 or a null setting leave it off.
            binding.sw.isChecked = userSetting?.userSettingStatus == 1
            // Each setting type has its own title and description; unknown types fall back to push
            when (userSetting?.userSettingType) {
                // Each type code selects a pair of string resources; for example 2023 shows the
                // phone title and its description.
                2022 -> {
                    binding.tvTitle.text =
                        binding.tvTitle.context.getString(R.string.notify_admin_message_title)
                    binding.tvDesc.text =
                        binding.tvDesc.context.getString(R.string.notify_admin_message_title_desc)
                }
                2023 -> {
                    binding.tvTitle.text =
                        binding.tvTitle.context.getString(R.string.notify_admin_phone_title)
                    binding.tvDesc.text =
                        binding.tvDesc.context.getString(R.string.notify_admin_phone_title_desc)
                }
                2024 -> {
                    binding.tvTitle.text =
                        binding.tvTitle.context.getString(R.string.notify_admin_wechat_title)
                    binding.tvDesc.text =
                        binding.tvDesc.context.getString(R.string.notify_admin_wechat_title_desc)
                }
                else -> {
                    binding.tvTitle.text =
                        binding.tvTitle.context.getString(R.string.notify_admin_push_title)
                    binding.tvDesc.text =
                        binding.tvDesc.context.getString(R.string.notify_admin_push_title_desc)
                }
            }
        }
    }

}
