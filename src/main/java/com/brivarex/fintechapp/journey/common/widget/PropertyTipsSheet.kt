/*
 * Shows a bottom sheet of tips text from a string resource, with a close button that dismisses it.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.BottomPropertyTipsBinding

class PropertyTipsSheet(ctx: Context) : BaseSheet<BottomPropertyTipsBinding>(ctx) {
    init {
        binding = BottomPropertyTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivClose.setClickWithTrigger {
            dismiss()
        }
        // trimIndent removes the shared leading indent and the blank first and last lines from the
        // resource text.
        binding.tvContent.text = ctx.getString(R.string.property_tips2).trimIndent()
    }
}
