/*
 * A dialog that shows a date picker at the bottom of the screen and reports the chosen date.
 * onCreate takes the listener from the parent fragment, or else from the activity. onCreateView
 * styles the picker, sets it to today's date from DateUtils, and wires cancel and confirm to call
 * the listener and then dismiss. onStart makes the window full width, transparent and
 * bottom-aligned. If no host implements OnDateSelectListener, both buttons only close the dialog.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.onSafeClick
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.FragmentDateSelectDialogBinding

class DateSelectDialogFragment : DialogFragment() {
    private var listener: OnDateSelectListener? = null
    /**
     * Does nothing when the fragment is not added, and closes with state loss allowed so a dismiss
     * after the host saved its state does not throw.
     */
    override fun dismiss() {
        if (!isAdded) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment wins over the activity; if neither implements the interface,
        // listener stays null and the callbacks are skipped.
        listener = parentFragment as? OnDateSelectListener ?: activity as? OnDateSelectListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_date_select_dialog, container, false)
        val binding = FragmentDateSelectDialogBinding.bind(view)

        // Set date picker initial value and color
        context?.let { ctx ->
            binding.datePicker.setCurved(true)
            binding.datePicker.setAtmospheric(true)
            // The 18sp size is converted to pixels and truncated; e.g. at a scale of 2.0 it
            // becomes 36px.
            binding.datePicker.setItemTextSize(18f.spToPxFloat().toInt())
            binding.datePicker.setItemTextColor(ContextCompat.getColor(ctx, R.color.color_414056))
            binding.datePicker.textViewYear?.setTextColor(ContextCompat.getColor(ctx, R.color.color_414056))
            binding.datePicker.textViewMonth?.setTextColor(ContextCompat.getColor(ctx, R.color.color_414056))
            binding.datePicker.textViewDay?.setTextColor(ContextCompat.getColor(ctx, R.color.color_414056))

            binding.datePicker.setSelectedYear(DateUtils.getCurrentYear())
            binding.datePicker.setSelectedMonth(DateUtils.getCurrentMonth())
            binding.datePicker.setSelectedDay(DateUtils.getCurrentDay())
        }
        binding.cancelButton.onSafeClick {
            listener?.onCancel(view)
            dismiss()
        }
        binding.confirmButton.onSafeClick {
            // The date is read when confirm is tapped, not tracked while the wheels move.
            val year = binding.datePicker.currentYear
            val month = binding.datePicker.currentMonth
            val day = binding.datePicker.currentDay
            listener?.onDateSet(view, year, month, day)
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Applied in onStart, when the dialog window exists, so this size replaces the default
            // dialog width.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
    }

    interface OnDateSelectListener {
        fun onDateSet(dialogView: View, year: Int, month: Int, dayOfMonth: Int)
        fun onCancel(dialogView: View)
    }
}
