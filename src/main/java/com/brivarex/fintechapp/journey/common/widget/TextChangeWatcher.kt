/*
 * Keeps the type-name field free of spaces and mirrors its text onto the sheet's labels. Each
 * label whose text equals the field is highlighted, and its index is stored in the sheet's
 * selectedIndex. It runs synchronously on every edit, including the setText calls made by
 * IncomeSheet.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.widget.TextView
import com.google.android.material.internal.TextWatcherAdapter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.databinding.BottomIncomeExpendAddBinding

class TextChangeWatcher(private val binding: BottomIncomeExpendAddBinding, private  val sheet: IncomeSheet) : TextWatcherAdapter() {

    override fun afterTextChanged(s: Editable) {
        val text: String = s.toString()
        // A lone space is cleared outright, and the setText call re-enters this watcher with empty
        // text.
        if (text == " ") {
            binding.bottomIncomeExpendAddEdt.setText("")
            return
        }
        if (text.contains(" ")) {
            // setText re-enters the watcher with the stripped text, and that call does the
            // highlighting, so this pass returns.
            binding.bottomIncomeExpendAddEdt.setText(text.replace(" ", ""))
            binding.bottomIncomeExpendAddEdt.moveCursorToEnd()
            return
        }
        // Every label is reset first. With no match, selectedIndex keeps its old value; with
        // duplicate names, the last match wins.
        for (index in 0..<binding.flexLayout.childCount) {
            val v = binding.flexLayout.getChildAt(index) as TextView
            val oldBg = GradientDrawable()
            oldBg.cornerRadius = dpToPxInt(5).toFloat()
            oldBg.setColor(sheet.context.resources.getColor(R.color.color_F6F7FA))
            v.setTextColor(sheet.context.resources.getColor(R.color.color_5C587A))
            v.setBackgroundDrawable(oldBg)
            if (text == v.text) {
                val selectedBg = GradientDrawable()
                selectedBg.cornerRadius = dpToPxInt(5).toFloat()
                selectedBg.setColor(sheet.context.resources.getColor(R.color.color_FFF2F2))
                v.setTextColor(sheet.context.resources.getColor(R.color.color_16142D))
                v.setBackgroundDrawable(selectedBg)
                sheet.selectedIndex = index
            }
        }
    }
}
