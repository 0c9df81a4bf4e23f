/*
 * Shows a list of PwpInfo planners with a booking button and a "more" link, inside a frame layout
 * that inflates its own binding. Taps on the button and the link go to optional callbacks; the
 * button tap is also reported to NewCustomerPageTracker. setData fills the adapter and passes it
 * starItemClick at that moment.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.analytics.BaseTracker
import app.analytics.NewCustomerPageTracker
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager as initLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ViewItemStarPlanerListBinding
import com.brivarex.fintechapp.journey.planning.adapter.StarPlanerAdapter
import com.brivarex.fintechapp.journey.pwp.beans.response.PwpInfo

/**
 * 明星规划师相关界面
 */
class StarPlanerView : FrameLayout {

    var ctx: Context

    val binding: ViewItemStarPlanerListBinding by lazy {
        ViewItemStarPlanerListBinding.inflate(LayoutInflater.from(ctx), this, true)
    }
    /**
     * Created when the view is constructed, before the constructor body wires it to the recycler
     * view.
     */
    private val adapter = StarPlanerAdapter()

    @JvmOverloads
    constructor(ctx: Context, attrs: AttributeSet? = null, def: Int = 0) : super(ctx, attrs, def) {
        // Must come before the first use of binding, whose lazy inflate reads ctx.
        this.ctx = ctx
        binding.btnBook.setClickWithTrigger {
            btnClick?.invoke()
            NewCustomerPageTracker.instance.reportItemClick("明星规划师", "预约财富规划服务")
        }
        binding.tvMore.setClickWithTrigger {
            rightMoreClick?.invoke()
        }
        binding.rvPlaner.apply {
            initLayoutManager()
            // The qualified name is needed because a bare adapter inside apply would refer to the
            // RecyclerView's own property.
            adapter = this@StarPlanerView.adapter
        }

        binding.rvPlaner.addSpacesDecoration(0, 0, 18, 0)
    }


    var btnClick: (() -> Unit)? = null
    /**
     * Only passed to the adapter in setData, so it must be set before setData; later changes take
     * effect only on the next setData call.
     */
    var starItemClick: ((position: Int, data: PwpInfo) -> Unit)? = null
    var rightMoreClick: (() -> Unit)? = null

    fun setData(datas: List<PwpInfo>) {
        adapter.apply {
            setItems(datas)
            setItemClickListener(starItemClick)
        }
    }
}
