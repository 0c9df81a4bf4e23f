package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import com.brivarex.fintechapp.journey.databinding.BottomYearInsuranceTipsBinding

/**
 * A bottom sheet of explanatory text about yearly insurance, shown from the given context; its
 * layout holds the text.
 */
class YearInsuranceBottomSheet(ctx: Context) : BaseSheet<BottomYearInsuranceTipsBinding>(ctx) {
    init {
        binding = BottomYearInsuranceTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object
}
