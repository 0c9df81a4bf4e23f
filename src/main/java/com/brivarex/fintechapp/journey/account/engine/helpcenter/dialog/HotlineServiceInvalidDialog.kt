/*
 * Shows a dialog with the description passed in by the caller and one confirm control that closes
 * it, using the fade dialog base and the app's dialog theme.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import com.brivarex.fintechapp.journey.databinding.DialogHotlineInvalidBinding

class HotlineServiceInvalidDialog(context: Context, private val description: String) :
    FadeDialog(context, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogHotlineInvalidBinding.inflate(LayoutInflater.from(context))
        binding.run {
            tvDesc.text = description
            // Closing the dialog is the only action, so the caller gets no result back.
            tvConfirm.setClickWithTrigger {
                dismiss()
            }
        }
        setContentView(binding.root)
    }

}
