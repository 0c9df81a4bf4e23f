/*
 * Shows a bottom sheet where the user picks one of two request modes and confirms the choice.
 * Tapping a row checks its radio, and each radio's listener unchecks the other and records the
 * choice, which the confirm button passes to the callback.
 */
package com.brivarex.fintechapp.journey.live.widget

import android.content.Context
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.SheetBottomLiveRequestBinding

class LiveRequestBottomSheet(
    context: Context, private val onConfirmListener: (Int) -> Unit
) : BaseSheet<SheetBottomLiveRequestBinding>(context) {

    /**
     * Init blocks and property initializers run in source order, so binding is set before the
     * later init block reads binding.root.
     */
    init { binding = SheetBottomLiveRequestBinding.inflate(layoutInflater) }
    /**
     * Stays -1 until a radio is checked, so confirming without a choice passes -1.
     */
    private var selectedType = -1

    init {
        setContentView(binding.root)
        initEvent()
    }

    private fun initEvent() {
        binding.offLineBox.setClickWithTrigger {
            binding.offLineRadio.isChecked = true
        }

        binding.onLineBox.setClickWithTrigger {
            binding.onLineRadio.isChecked = true
        }

        binding.onLineRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Unchecking the other radio fires its listener with false, which that listener
                // ignores.
                binding.offLineRadio.isChecked = !isChecked
                selectedType = 1
            }
        }

        binding.offLineRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.onLineRadio.isChecked = !isChecked
                selectedType = 2
            }
        }

        binding.cancelText.setClickWithTrigger {
            hide()
        }

        // The sheet stays open here; only the cancel button hides it.
        binding.startApplicationText.setClickWithTrigger {
            onConfirmListener(selectedType)
        }
    }
}
