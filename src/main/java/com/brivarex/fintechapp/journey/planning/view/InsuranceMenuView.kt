/*
 * Shows a horizontal list of insurance service menu items with a "more" link, inflating its
 * binding into itself on first access. The constructor adjusts density through AutoSize when given
 * an Activity. It then sets up the list and wires the more link, which calls rightClick and
 * reports a click to the page tracker. setData hands the items to the adapter together with the
 * current itemMenuClick.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.analytics.LoggedInPageTracker
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.pxToDpInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.ViewTabPlanInsuranceMenuBinding
import com.brivarex.fintechapp.journey.planning.adapter.InsuranceServiceAdapter
import com.brivarex.fintechapp.journey.planning.beans.response.ToolsCategories
import me.jessyan.autosize.AutoSize

class InsuranceMenuView : FrameLayout {
    val ctx: Context
    private val adapter = InsuranceServiceAdapter()

    val binding: ViewTabPlanInsuranceMenuBinding by lazy {
        ViewTabPlanInsuranceMenuBinding.inflate(LayoutInflater.from(ctx), this, true)
    }

    @JvmOverloads
    constructor(
        ctx: Context, attrs: AttributeSet? = null, def: Int = 0
    ) : super(ctx, attrs, def) {
        this.ctx = ctx
        if (ctx is Activity) {
            AutoSize.autoConvertDensityOfGlobal(ctx)
        }
        initRecyclerView()
        // The tracker call runs after rightClick on every tap, whether or not a callback is set.
        binding.insuranceMoreText.setClickWithTrigger {
            rightClick?.invoke()
            LoggedInPageTracker.instance.reportItemClick("保单服务", "查看更多")
        }
    }

    var rightClick: (() -> Unit)? = null

    /**
     * The adapter receives itemMenuClick as it is at this call, so it must be assigned before
     * setData. A later assignment doesn't reach the adapter until setData runs again.
     */
    fun setData(datas: List<ToolsCategories>) {
        adapter.setItems(datas)
        adapter.listener = this.itemMenuClick
    }

    var itemMenuClick: ((ToolsCategories, Int) -> Unit)? = null

    private fun initRecyclerView() {
        /**
         * 边距 = (屏幕宽度 - 348dp) / 2
         */
        val spacing: Int =
            (DisplayUtils.getScreenWidth() - dpToPxInt(348)) / 2
        val recyclerView = binding.insuranceServiceList
        recyclerView.setLinearLayoutManager(orientation = RecyclerView.HORIZONTAL)
        // Spacing is computed in px and converted back to dp here. Example: 1080px screen at
        // density 3 gives (1080 − 1044) / 2 = 18px, about 6dp; below 348dp of width it goes
        // negative.
        recyclerView.addSpacesDecoration(
            0, 0, ctx.pxToDpInt(spacing), 0
        )
        recyclerView.adapter = adapter
    }
}
