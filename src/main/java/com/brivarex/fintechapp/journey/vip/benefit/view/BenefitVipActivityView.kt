/*
 * Shows the marketing activities of the first floor-detail entry in a horizontal list and hides
 * itself when there are none.
 */
package com.brivarex.fintechapp.journey.vip.benefit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.ViewBenefitVipActivityBinding
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.vip.benefit.adapter.ActivityAdapter

class BenefitVipActivityView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding = ViewBenefitVipActivityBinding.inflate(LayoutInflater.from(context), this)

    private val activityAdapter = ActivityAdapter()

    init {
        binding.root.setBackgroundResource(R.drawable.shape_ffffff_16dp)
        // A horizontal linear list with spacing of 9 on the right of each item, backed by the one
        // adapter held in activityAdapter.
        binding.rvData.setLinearLayout(orientation = RecyclerView.HORIZONTAL)
            .addSpacesDecoration(right = 9)
            .setAdapter(activityAdapter)
    }

    /**
     * Only element 0 of floorDetailList is read. Null data, an empty floor list or empty responses
     * all clear the adapter, so an earlier list never stays on screen.
     */
    fun setData(data: FloorDetailListData?) {
        val size = data?.floorDetailList?.size ?: 0
        if (size != 0) {
            val marketingResponses =
                data?.floorDetailList?.get(0)?.marketingResponses
            if (marketingResponses?.size ?: 0 != 0) {
                activityAdapter.setItems(data?.floorDetailList?.get(0)?.marketingResponses)
            }else activityAdapter.clearItems()
        }else activityAdapter.clearItems()
        // Visibility follows the adapter's item count after the update, so GONE is set when no
        // activities remain.
        visibility = if (activityAdapter.itemCount == 0) View.GONE else View.VISIBLE
    }
}
