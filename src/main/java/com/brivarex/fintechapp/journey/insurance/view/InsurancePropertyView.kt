/*
 * Shows a rounded card holding a vertical list whose items are strings, each drawn with the
 * family-property item layout.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.databinding.ViewInsurancePropertyBinding

class InsurancePropertyView(var ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {
    /**
     * The two-argument inflate adds the layout's views straight into this view.
     */
    private var binding = ViewInsurancePropertyBinding.inflate(LayoutInflater.from(ctx), this)

    init {
        this.setBackgroundResource(R.drawable.shape_radius_root_bg)
        // Padding is 12 dp on the left, top and right and 16 dp at the bottom.
        this.setPadding(12.dpToPxInt(), 12.dpToPxInt(), 12.dpToPxInt(), 16.dpToPxInt())

        binding.rvInsurance.setLinearLayoutManager().setup {
            addType<String>(R.layout.item_insurance_family_property)
        }.onBind { true }
    }

}
