/*
 * Centered tip dialog that shows a term description with its tail in bold and closes on its single
 * button.
 */
package com.brivarex.fintechapp.journey.account.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import com.brivarex.fintechapp.journey.databinding.DialogEmployeeTipBinding

class EmployeeTipDialog(context: Context) : FadeDialog(context, R.style.DialogTheme) {
    /**
     * The description must have at least 35 characters; a shorter text puts the span end before
     * its start, and setSpan throws for that.
     */
    private fun buildTermSpan(): SpannableString {
        val termDesc = context.getString(R.string.employee_term_desc)
        var style = StyleSpan(Typeface.BOLD)
        // Bold from a fixed offset to the end of the text
        return SpannableString(termDesc).apply {
            setSpan(style, 35, termDesc.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogBinding = DialogEmployeeTipBinding.inflate(LayoutInflater.from(context))
        // The click only dismisses; nothing is reported back to the caller.
        dialogBinding.btnIknow.setClickWithTrigger {
            dismiss()
        }
        dialogBinding.tvTermDesc.text = buildTermSpan()
        setContentView(dialogBinding.root)
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            // 85% of the screen width, e.g. 720 px gives 612, with the height wrapping the
            // content.
            setLayout((getScreenWidth() * 0.85f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            // A transparent window background leaves the layout's own drawing as the visible shape
            // of the dialog.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
