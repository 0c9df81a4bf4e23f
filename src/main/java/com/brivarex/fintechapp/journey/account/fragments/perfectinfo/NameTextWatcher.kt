/*
 * Reacts to edits of the name field: after each change it shows or hides the clear icon and number
 * text, hands the current text to the fragment, then has the fragment re-check whether submit is
 * enabled.
 */
package com.brivarex.fintechapp.journey.account.fragments.perfectinfo

import android.text.Editable
import android.text.TextWatcher
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentPerfectInfoOneBinding

class NameTextWatcher(
    private val binding: FragmentPerfectInfoOneBinding,
    private val fragment: PerfectInfoOneFragment
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null && editable.isNotEmpty()) {
            binding.clearIcon.setVisible()
            binding.numberText.setVisible()
        } else {
            binding.clearIcon.setGone()
            binding.numberText.setGone()
        }

        // A null editable stores null, which updateNextButton treats the same as a missing name.
        fragment.setInputName(editable?.toString())

        fragment.updateNextButton()
    }
}
