/*
 * Shows a bottom sheet whose content is the BottomFundHintBinding root. The binding is assigned in
 * init before setContentView, since the content view comes from it, and tapping the close icon
 * dismisses the sheet.
 */
package com.brivarex.fintechapp.journey.fund.view

import android.content.Context
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.BottomFundHintBinding

class FundHintButtonSheet(context: Context) :
    BaseSheet<BottomFundHintBinding>(context) {
    init {
        binding = BottomFundHintBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cloneDialogIcon.setClickWithTrigger { dismiss() }
    }
}
