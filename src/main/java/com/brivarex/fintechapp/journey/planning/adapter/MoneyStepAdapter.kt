/*
 * Renders wealth-profile step rows through BaseAdapter's two binding hooks and reports analytics
 * for them. bindItem fills the title, subtitle and action texts and then sends an exposure event.
 * onItemBound attaches a click handler that calls onStepClickListener and reports a click. The
 * RecyclerView reference kept by the attach and detach overrides serves only as a gate, so
 * exposure events go out only while the adapter is attached.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import app.analytics.LoggedInPageTracker
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.AdapterItemStepInfoBinding
import com.brivarex.fintechapp.journey.planning.beans.WealthStepData

class MoneyStepAdapter : BaseAdapter<WealthStepData, AdapterItemStepInfoBinding>() {

    /**
     * Receives the clicked row's step value; when it is null, a click still reports analytics.
     */
    var onStepClickListener: ((Int) -> Unit)? = null

    override fun AdapterItemStepInfoBinding.bindItem(model: WealthStepData, position: Int) {
        val binding = this@bindItem
        binding.titleText.text = model.title
        binding.subTitleText.text = model.subtitle
        binding.goActionText.text = model.action
        trackStepCreated(binding,model,position)
    }


    fun trackStepCreated(binding: AdapterItemStepInfoBinding, data: WealthStepData, position: Int) {
        val fieldData = data.title
        // Until the adapter is attached to a RecyclerView the row is not shown in a list, so
        // the exposure event is dropped rather than queued.
        if (recyclerView == null) return
        // Exposure is keyed by the title and uses the adapter position as its order, so row 0
        // reports order 0.
        LoggedInPageTracker.appExposure(
            "财富档案建立",
            binding.root,
            fieldData,
            order = position
        )
    }


    private var recyclerView: RecyclerView? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun AdapterItemStepInfoBinding.onItemBound(data: WealthStepData, position: Int) {
        val binding = this@onItemBound
        binding.root.setClickWithTrigger {
            // 回调点击
            onStepClickListener?.invoke(data.step)
            // The click event's field is the action label, while exposure uses the title; the
            // title goes into the extra map under _secondary_element_position.
            val fieldData = data.action
            LoggedInPageTracker
                .reportItemClick(
                    "财富档案建立",
                    fieldData,
                    applyfun = {
                            mapdata -> mapdata["_secondary_element_position"] = data.title
                                      },
                    order = position
                )
        }
    }
}
