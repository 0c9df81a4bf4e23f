/*
 * Shows the policies-held card on the mine page: a white rounded card with a linear list backed by
 * MineInsuranceAdapter and an update-date label. The adapter is given three empty strings, so the
 * list always has three placeholder rows. Tapping the refresh icon only rotates it and rewrites
 * the date to today; this view loads no policy data itself.
 */
package com.brivarex.fintechapp.journey.mine.view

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

/**
 *
 * 类描述： 我的页面 保有保单 有保单
 *
 */
class MineInsuranceView(var ctx: Context, attrs: AttributeSet)
    : RelativeLayout(ctx, attrs) {
    private val binding = ViewMineInsuranceBinding.inflate(LayoutInflater.from(ctx), this)
    private var adapter: MineInsuranceAdapter? = null

    init {
        setBackgroundResource(R.drawable.shape_white_corner_16dp)

        adapter = MineInsuranceAdapter()
        binding.rvAccount.setLinearLayoutManager().adapter = adapter
        // Three empty entries make the list three rows long.
        adapter?.updateItems(listOf("", "", ""))
        // Today's date, formatted as "yyyy-MM-dd", is inserted into the update-time string
        // resource.
        binding.tvUpdateTime.text =
            ctx.getString(R.string.mine_account_view_time, DateUtils.formatTime(
                System.currentTimeMillis(),
                "yyyy-MM-dd"
            )
            )

        // 刷新账户
        binding.ivRefresh.setClickWithTrigger {
            // Refresh animates the icon and rewrites the date; the list itself is not touched.
            ViewRotator.rotate(binding.ivRefresh)
            binding.tvUpdateTime.text =
                ctx.getString(R.string.mine_account_view_time, DateUtils.formatTime(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd"
                )
                )
        }
    }
}
