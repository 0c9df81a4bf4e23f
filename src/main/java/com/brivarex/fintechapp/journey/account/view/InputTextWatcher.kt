/*
 * Shows the clear button and title only while the watched text is non-empty, and hides both once
 * it becomes empty; the check runs after each edit, and mode 1 is skipped, leaving those views
 * untouched.
 */
package com.brivarex.fintechapp.journey.account.view

import android.text.Editable
import android.text.TextWatcher
import com.brivarex.fintechapp.journey.common.extension.goneEx
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewMineFamilyBinding

/**
 * Keeps the clear button and title in step with the edit text, in every mode but 1 (birthday).
 */
class InputTextWatcher(
    private val mode:Int,
    private val binding:ViewMineFamilyBinding
) :TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Mode 1 has no editable text, so only other modes react here.
        if(mode != 1){
            if(!s.isNullOrEmpty() && s.isNotEmpty()){
                binding.clearImage.setVisible()
                binding.titleText.setVisible()
            }else{
                binding.clearImage.goneEx()
                binding.titleText.goneEx()
            }
        }

    }
}
