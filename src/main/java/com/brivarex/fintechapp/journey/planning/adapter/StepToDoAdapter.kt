/*
 * Shows planning step cards from Listplan items and reports them to one of two page trackers.
 * bindItem fills in the title, the subtitle and the action button, then records an exposure.
 * onItemBound connects the action button to the listener and to a click report. The type field
 * picks the tracker: 0 for the new-customer page, 1 for the case page, and any other value reports
 * nothing. type can only be set together with the items, through setData.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.text.TextUtils
import app.analytics.CasePageTracker
import app.analytics.NewCustomerPageTracker
import androidx.core.view.isVisible
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.AdapterStepToDoBinding
import com.brivarex.fintechapp.journey.planning.beans.Listplan

class StepToDoAdapter : BaseAdapter<Listplan, AdapterStepToDoBinding>() {
    /**
     * Receives the tapped item's actiontype rather than its position; when it is null, the click
     * is still tracked.
     */
    var listener: ((Int)->Unit)? = null
    var type = 0
        private set

    override fun AdapterStepToDoBinding.bindItem(bean: Listplan, position: Int) {
        mainTitle.text = bean.title
        content.text = bean.subtitle
        goAction.text = bean.actiontitle
        // The button is hidden when actiontitle is null or empty, so "" shows no button.
        goAction.isVisible = !TextUtils.isEmpty(bean.actiontitle)
        // Runs after mainTitle is set, because the exposure reads the title back from the view.
        trackExposure(this, bean, position)
    }

    override fun isItemTheSame(oldItem: Listplan, newItem: Listplan): Boolean {
        // Reports no two items as the same, whatever their contents.
        return false
    }


    override fun onViewAttachedToWindow(holder: BindViewHolder<AdapterStepToDoBinding>) {
        super.onViewAttachedToWindow(holder)

    }


    // Reports the item's exposure to the page tracker selected by type.
    fun trackExposure(
        binding: AdapterStepToDoBinding,
        data: Listplan,
        position: Int
    ) {
        // Taken from the bound view, so an empty bean title gives an empty exposure label.
        val title = binding.mainTitle.text.toString()
        when (type) {
            0 ->{
                NewCustomerPageTracker.appExposure(
                    "规划方案类型",
                    binding.root,
                    title
                )
            }
            1 ->{
                CasePageTracker.appExposure(
                    "规划方案类型",
                    binding.root,
                    title
                )

            }
        }

    }

    fun setData(datas: List<Listplan>, type: Int) {
        setItems(datas)
        this.type = type
    }

    override fun AdapterStepToDoBinding.onItemBound(data: Listplan, position: Int) {

        goAction.setClickWithTrigger {
            // The listener is notified before the click is reported.
            listener?.invoke(data.actiontype)
            // The reported label is the button's shown text, which is the item's actiontitle.
            val btnTitle = it.text.toString()
            when (type) {
                0 -> NewCustomerPageTracker.reportItemClick(
                    "规划方案类型",
                    btnTitle,
                    { params ->
                        params.put("_secondary_element_position", data.title)
                    }
                )
                1 -> CasePageTracker.reportItemClick(
                    "规划方案类型",
                    btnTitle,
                    { params ->
                        params.put("_secondary_element_position", data.title)
                    }
                )
            }
        }
    }


}
