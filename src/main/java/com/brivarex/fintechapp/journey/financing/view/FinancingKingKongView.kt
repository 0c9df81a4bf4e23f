/*
 * Shows a horizontal list of items from one floor's data, using a single adapter that is wired up
 * once when the view is built. The view starts hidden, and setData only replaces the adapter's
 * items.
 */
package com.brivarex.fintechapp.journey.financing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.ViewWealthKingKongBinding
import com.brivarex.fintechapp.journey.financing.adapter.FinancingKingKongAdapter
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData

class FinancingKingKongView(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    
    private val binding = ViewWealthKingKongBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = FinancingKingKongAdapter()
    
    init {
        binding.rvKingKong.setLinearLayout(0).setAdapter(adapter)
        visibility = GONE
        clipChildren = false
    }
    
    fun setData(floorDetailList: FloorDetailListData?) {
        // Only the first floor entry's resource list is shown. A null holder or an empty floor
        // list clears the adapter instead.
        floorDetailList?.floorDetailList?.takeIf { it.isNotEmpty() }?.apply {
            adapter.setItems(this.first().resourceBitList)
        } ?: kotlin.run {
            adapter.setItems(null)
        }
    }
}
