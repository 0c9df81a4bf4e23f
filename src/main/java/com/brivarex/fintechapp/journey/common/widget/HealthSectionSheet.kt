/*
 * A sheet on BaseSheet that shows the health-section layout and dismisses itself when its close
 * icon is tapped.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.databinding.BottomHealthSectionBinding

class HealthSectionSheet(ctx: Context) : BaseSheet<BottomHealthSectionBinding>(ctx) {
    init {
        // binding is assigned before setContentView, which reads its root.
        binding = BottomHealthSectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeIcon.clickWithTrigger { dismiss() }
    }
}
