/*
 * Shows a horizontal list of VIP categories and hides itself when there are none. setData records
 * whether data arrived, switches visibility, and hands a non-empty list to the adapter created in
 * init.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewVipBenefitListBinding
import com.brivarex.fintechapp.journey.vip.adapter.VipBenefitListAdapter
import com.brivarex.fintechapp.journey.vip.beans.VipCategory

/**
 * Vip权益查看界面
 */
class VipBenefitListView(ctx: Context, attrs: AttributeSet) : FrameLayout(ctx, attrs) {
    private var binding = ViewVipBenefitListBinding.inflate(LayoutInflater.from(context), this)

    private var adapter: VipBenefitListAdapter? = null

    init {
        binding.vipBenefitList.setLinearLayoutManager(RecyclerView.HORIZONTAL)
        adapter = VipBenefitListAdapter()
        binding.vipBenefitList.adapter = adapter
    }

    /**
     * Readable from outside but set only by setData. It is true only for a non-null, non-empty
     * list.
     */
    var hasData = false
        private set

    fun setData(list: List<VipCategory>?) {
        hasData = !(list.isNullOrEmpty())
        // A null or empty list only hides the view; the adapter keeps whatever categories it was
        // last given.
        if (list.isNullOrEmpty()) {
            this.setGone()
        } else {
            this.setVisible()
            adapter?.setCategories(list)
        }
    }
}
