/*
 * Shows a rounded white card with a list of insurance rows and an update-date line. The list gets
 * three empty-string items, and the date is today's date formatted as yyyy-MM-dd. Tapping the
 * refresh icon spins it and rewrites the date without changing the list.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.MineInsuranceAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ViewMineInsuranceBinding
import com.brivarex.fintechapp.journey.mine.ViewRotator

class VipVerifyItemView : RelativeLayout {
    private var adapter: MineInsuranceAdapter? = null
    private lateinit var binding: ViewMineInsuranceBinding
    var ctx: Context

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        this.ctx = ctx
        // Passing this as the parent attaches the inflated views directly to this layout.
        binding = ViewMineInsuranceBinding.inflate(LayoutInflater.from(ctx), this)
        setBackgroundResource(R.drawable.shape_white_corner_16dp)
        adapter = MineInsuranceAdapter()
        binding.rvAccount.setLinearLayoutManager().adapter = adapter
        // The three empty strings give the list three rows before any real data is set.
        adapter?.updateItems(listOf("", "", ""))
        binding.tvUpdateTime.text = ctx.getString(R.string.mine_account_view_time, DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"))
        binding.ivRefresh.setClickWithTrigger {
            ViewRotator.rotate(binding.ivRefresh)
            // Only the date text is recomputed here; the adapter's items stay the same.
            binding.tvUpdateTime.text = this@VipVerifyItemView.ctx.getString(R.string.mine_account_view_time, DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"))
        }
    }
}
