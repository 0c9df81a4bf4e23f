package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import com.brivarex.fintechapp.journey.databinding.BottomWealthTopTipsBinding

/**
 * A bottom sheet of explanatory text from the wealth report, shown from the given context; its
 * layout holds the text.
 */
class PropertyWealthReportDataCompareSheet constructor(ctx: Context) :
    BaseSheet<BottomWealthTopTipsBinding>(ctx) {
    init {
        binding = BottomWealthTopTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
