/*
 * Lists a member's authentication records, with a fixed header row at position 0 followed by one
 * row per VipAuthInfoItem. Adapter positions are shifted by one, so the item for position p is
 * items[p - 1], and the header still appears when the list is empty. Each data row shows
 * certificate and contact fields, the score, the level, the expiry date, a title and a medal
 * chosen by achieveType, and the last row gets a rounded bottom background.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.databinding.ItemVipMyAuthHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipMyAuthInfoBinding
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import com.brivarex.fintechapp.journey.vip.beans.VipAuthInfoItem
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import java.text.SimpleDateFormat

class VipMyAuthInfoListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<VipAuthInfoItem>()
    /**
     * Pattern with year, month and day characters, formatted in the device's default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy年MM月dd日")

    /**
     * A null list is ignored and keeps the current rows; an empty list clears them.
     */
    fun setItems(list: List<VipAuthInfoItem>?) {
        list?.let {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }
    /**
     * The extra 1 is the header row, so the count is never below 1.
     */
    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = ItemVipMyAuthHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            VipMyAuthHeaderHolder(binding)
        } else {
            val binding = ItemVipMyAuthInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            VipMyAuthInfoHolder(binding)
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid", "StringFormatMatches")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header has nothing to bind; every other position is a data row, shifted by one into
        // items.
        if (position == 0) return
        val item = items[position - 1]
        val view = (holder as VipMyAuthInfoHolder).binding
        val context = view.levelText.context

        view.typeValueText.text = item.certType
        view.nameValueText.text = item.name
        view.numberValueText.text = item.certNo
        view.phoneValueText.text = item.phone

        // The pattern groups by thousands with no decimal places; a null memberValues leaves the
        // text null.
        view.currentScoreValueText.text = item.memberValues?.formatNumericString("###,##0")

        // A null levelCode is formatted as the text "null".
        view.levelText.text = String.format(
            context.getString(R.string.vip_panel_achievement_lv),
            item.levelCode.toString()
        )

        // A null or 0 expireDate means no expiry.
        if ((item.expireDate ?: 0L) != 0L) {
            // expireDate is treated as epoch milliseconds by SimpleDateFormat.format.
            view.validDateText.text = context.getString(R.string.vip_my_auth_info_expire_date) +
                    dateFormat.format(item.expireDate ?: 0L)
        } else {
            view.validDateText.text = context.getString(R.string.vip_my_auth_info_no_expire_date)
        }

        when {
            // PINNACLE and INSURANCE share the insurance title; achieveType is compared with enum
            // ordinals, and any other value leaves titleText as it was.
            item.achieveType == AchieveTypeEnum.PINNACLE.ordinal ||
                    item.achieveType == AchieveTypeEnum.INSURANCE.ordinal -> {
                view.titleText.text = context.getString(R.string.vip_task_tab_insurance)
            }
            item.achieveType == AchieveTypeEnum.TREASURE.ordinal -> {
                view.titleText.text = context.getString(R.string.vip_task_tab_treasure)
            }
            item.achieveType == AchieveTypeEnum.BUSINESS.ordinal -> {
                view.titleText.text = context.getString(R.string.vip_task_tab_business)
            }
        }

        // Null achieveType or levelCode is passed as 0.
        MedalManager.displayMedal(view.levelIcon, item.achieveType ?: 0,
            item.levelCode ?: 0, true)

        // Data positions run from 1 to items.size, so only the last row matches; with 3 items,
        // position 3 gets the rounded bottom and positions 1 and 2 get the plain white background.
        if (position == items.size) {
            view.contentLayout.setBackgroundResource(R.drawable.shape_ffffff_bottom_16dp)
        } else {
            view.contentLayout.setBackgroundResource(R.drawable.bg_white)
        }
    }

    inner class VipMyAuthHeaderHolder(private val binding: ItemVipMyAuthHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VipMyAuthInfoHolder(val binding: ItemVipMyAuthInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

}
