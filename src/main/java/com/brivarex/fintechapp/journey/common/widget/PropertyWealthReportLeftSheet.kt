package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import com.brivarex.fintechapp.journey.databinding.BottomWealthLeftTipsBinding

/**
 * A bottom sheet of explanatory text from the wealth report, shown from the given context; its
 * layout holds the text.
 */
class PropertyWealthReportLeftSheet constructor(ctx: Context) :
    BaseSheet<BottomWealthLeftTipsBinding>(ctx) {
    init {
        binding = BottomWealthLeftTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
