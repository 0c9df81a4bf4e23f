/*
 * Shows ToolsCategories entries as icon-and-title rows on top of BaseAdapter, which inflates the
 * binding by reflection and, for each position, calls bindItem and then onItemBound. bindItem
 * fills the views and reports an exposure event. onItemBound attaches the click handler, which
 * calls the optional listener and reports a click. Both events use the same fixed label and the
 * row position as order.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import app.analytics.LoggedInPageTracker
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.AdapterItemPlanInsuranceServiceBinding
import com.brivarex.fintechapp.journey.planning.beans.response.ToolsCategories

class InsuranceServiceAdapter : BaseAdapter<ToolsCategories, AdapterItemPlanInsuranceServiceBinding>() {

    var listener: ((ToolsCategories, Int) -> Unit)? = null

    override fun AdapterItemPlanInsuranceServiceBinding.bindItem(model: ToolsCategories, position: Int) {
        receiptIcon.loadImage(model.widgetFileUrl)
        title.text = model.widgetName
        trackExposure(this@bindItem, model, position)
    }

    fun trackExposure(binding: AdapterItemPlanInsuranceServiceBinding, data: ToolsCategories, position: Int) {
        // A null widgetName is still reported, as an empty string.
        val name = data.widgetName ?: ""
        LoggedInPageTracker.appExposure(
            "保单服务",
            binding.root,
            name,
            order = position
        )
    }

    override fun AdapterItemPlanInsuranceServiceBinding.onItemBound(data: ToolsCategories, position: Int) {
        // The handler captures the data and position of this bind, so a recycled row reports its
        // latest item.
        root.setClickWithTrigger {
            listener?.invoke(data, position)
            LoggedInPageTracker.reportItemClick(
                "保单服务",
                data.widgetName ?: "",
                order = position
            )
        }
    }

}
