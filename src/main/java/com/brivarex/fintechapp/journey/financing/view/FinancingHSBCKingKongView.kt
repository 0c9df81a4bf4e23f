/*
 * Shows a list of items taken from the first floor of a FloorDetailListData and hides itself when
 * there are none. setData creates the adapter and configures the RecyclerView only on its first
 * call. On every call it scrolls back to the start, replaces the items, and sets visibility from
 * the adapter's item count.
 */
package com.brivarex.fintechapp.journey.financing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setVerticalOrientation
import com.brivarex.fintechapp.journey.databinding.ViewWealthHsbcKingKongBinding
import com.brivarex.fintechapp.journey.financing.adapter.FinancingHsbcKingKongNewAdapter
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData

class FinancingHSBCKingKongView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private var adapter: FinancingHsbcKingKongNewAdapter? = null
    private val binding = ViewWealthHsbcKingKongBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: FloorDetailListData?) {
        if (adapter == null) {
            adapter = FinancingHsbcKingKongNewAdapter()
            binding.rvKingKong
                .setVerticalOrientation(false)
                .addSpacesDecoration(bottom = 0)
                .setAdapter(adapter)
        }
        // Returns to the first item so that refreshed data does not keep the old scroll offset.
        binding.rvKingKong.layoutManager?.scrollToPosition(0)
        // Only the first floor's resourceBitList is shown. Null data or an empty floor list clears
        // the items, which then hides the view.
        if (null != data && !data.floorDetailList.isNullOrEmpty()) {
            adapter?.setItems(data.floorDetailList.first().resourceBitList)
        } else {
            adapter?.setItems(null)
        }
        visibility = if (adapter?.itemCount != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
