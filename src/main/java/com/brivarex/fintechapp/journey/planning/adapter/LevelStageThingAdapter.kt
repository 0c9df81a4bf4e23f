/*
 * Shows LevelStageThingInfo cards through BaseAdapter. bindItem copies title, description, icon
 * and checked state into the views, then reports an exposure event. onItemBound makes a tap on the
 * card call the optional listener with the item and its position.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import app.analytics.NewCustomerPageTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.AdapterLevelPerStageThingBinding
import com.brivarex.fintechapp.journey.planning.beans.LevelStageThingInfo

class LevelStageThingAdapter : BaseAdapter<LevelStageThingInfo, AdapterLevelPerStageThingBinding>() {

    var listener: ((LevelStageThingInfo, Int) -> Unit)? = null

    /**
     * Returning false means DiffUtil in setItems never matches an old item to a new one. Each
     * non-null list therefore removes every old row and inserts the new ones, instead of moving or
     * updating them.
     */
    override fun isItemTheSame(oldItem: LevelStageThingInfo, newItem: LevelStageThingInfo): Boolean {
        return false
    }

    override fun AdapterLevelPerStageThingBinding.bindItem(bean: LevelStageThingInfo, position: Int) {
        titleText.text = bean.title
        subTitleText.text = bean.desc
        tagBottomIcon.setImageResource(bean.imgRes)
        subTitleText.isSelected = bean.isChecked
        trackExposure(this@bindItem, bean, position)
    }

    override fun onViewAttachedToWindow(holder: BaseAdapter.BindViewHolder<AdapterLevelPerStageThingBinding>) {
        super.onViewAttachedToWindow(holder)
    }

    fun trackExposure(binding: AdapterLevelPerStageThingBinding, data: LevelStageThingInfo, position: Int) {
        // Reads the title back from the view rather than from data, so this must run after
        // titleText is set, which is why bindItem calls it last.
        val name = binding.titleText.text.toString()
        NewCustomerPageTracker.appExposure(
            "需求工具推荐卡片",
            binding.root,
            name,
            order = position
        )
    }

    override fun AdapterLevelPerStageThingBinding.onItemBound(data: LevelStageThingInfo, position: Int) {
        root.setClickWithTrigger {
            listener?.invoke(data, position)
        }
    }

}
