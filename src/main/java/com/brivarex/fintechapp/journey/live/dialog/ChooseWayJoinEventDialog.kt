/*
 * Bottom sheet for choosing how to register for an event, either with a pass ticket (type 0) or
 * normally (type 1), plus a companion count taken from addCartView. The subtitle shows ticketCount
 * through a format string. Each card tap checks one box, unchecks the other and shows or hides the
 * partner group, while the check listeners repaint the rows and enable confirm. Confirm logs the
 * chosen method with the button text and passes the type, count and this dialog to
 * confirmCallback, which must dismiss the sheet itself. ticketCount and ticketDisabled are read in
 * onViewCreated, so they must be set before the view is created.
 */
package com.brivarex.fintechapp.journey.live.dialog

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailBurying
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.BaseSheetFragment
import com.brivarex.fintechapp.journey.databinding.DialogChooseWayJoinEventBinding

class ChooseWayJoinEventDialog : BaseSheetFragment<DialogChooseWayJoinEventBinding>() {
    //购票数量
    var ticketCount : Int = 0
    /**
     * Receives the type (0 pass ticket, 1 normal), the cart view's current result and this dialog,
     * so the caller decides when to dismiss.
     */
    var confirmCallback: ((type :Int ,result: Int, dialog: DialogFragment )-> Unit)? = null

    //通票不可用
    var ticketDisabled : Boolean = false

    override fun createContentView(): View {
        binding = DialogChooseWayJoinEventBinding.inflate(layoutInflater)
        return binding.root
    }

    //0 通票 1 正常
    private fun onTicketTypeChanged(button: CompoundButton, isChecked: Boolean) {
        // Fires on both check and uncheck, so confirm becomes enabled on the first change either
        // way.
        binding.confirm.isEnabled = true
        if (button.id == R.id.cb_ticket) {

            binding.clTicket.setBackgroundResource(if (isChecked) R.drawable.shape_white_cornor8_stoke_db0011 else R.drawable.shape_f9fafc_cornor8)
        } else {

            binding.clNormal.setBackgroundResource(if (isChecked) R.drawable.shape_white_cornor8_stoke_db0011 else R.drawable.shape_f9fafc_cornor8)
        }
    }

    /**
     * Selects the normal option and hides the partner group; applyDisabledStyle also uses it to
     * force that choice.
     */
    private fun selectTicketOption() {
        binding.cbNormal.isChecked = true
        binding.cbTicket.isChecked = false
        binding.groupPartner.setGone()
    }

    /**
     * Selects the pass-ticket option and shows the partner group.
     */
    private fun selectCartOption() {
        binding.cbTicket.isChecked = true
        binding.cbNormal.isChecked = false
        binding.groupPartner.setVisible()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, a ticketCount of 3 is formatted into the subtitle; the value is read only
        // once here, so later changes do not show.
        binding.ticketSubTitle.text = String.format(getString(R.string.str_count_ticket_format),ticketCount)
        binding.cbTicket.setOnCheckedChangeListener { btn, ch ->
            onTicketTypeChanged(btn, ch)
        }

        binding.cbNormal.setOnCheckedChangeListener { btn, ch ->
            onTicketTypeChanged(btn, ch)
        }

        binding.clTicket.setClickWithTrigger {
            selectCartOption()
        }
        binding.clNormal.setClickWithTrigger {
            selectTicketOption()
        }
        binding.confirm.setClickWithTrigger {

            // Normal must be explicitly checked; any other state, including neither box checked,
            // is sent as pass-ticket type 0.
            if (binding.cbNormal.isChecked) {
                ActivityDetailBurying.instance.selectRegistrationMethod(
                    "正常报名",
                    binding.confirm.text.toString()
                )
                confirmCallback?.invoke(
                    1,
                    binding.addCartView.getCurrentResult(),
                    this
                )
            } else {
                ActivityDetailBurying.instance.selectRegistrationMethod(
                "使用通票",
                    binding.confirm.text.toString()
                )
                confirmCallback?.invoke(
                    0,
                    binding.addCartView.getCurrentResult(),
                    this
                )
            }

        }
        binding.closeDialog.setClickWithTrigger {
            dismiss()
        }
        binding.addCartView.run {
            // Counts above zero show the formatted companion count in dark text; zero or less
            // resets the label to the default text in grey.
            numChangeListener = { num ->
                if (num > 0) {
                    this@ChooseWayJoinEventDialog.binding.ticketBottomTitle.text =String.format(ctx.getString(R.string.str_company_format),num)
                    this@ChooseWayJoinEventDialog.binding.ticketBottomTitle.setTextColor(ctx.getColor(R.color.color_111111))
                } else {
                    this@ChooseWayJoinEventDialog.binding.ticketBottomTitle.text = ctx.getString(R.string.str_with_company)
                    this@ChooseWayJoinEventDialog.binding.ticketBottomTitle.setTextColor(ctx.getColor(R.color.color_666666))
                }
            }
        }

        // Runs after the listeners are attached, so the forced normal selection also repaints its
        // row and enables confirm.
        if (ticketDisabled) {
            applyDisabledStyle()
        }

    }

    fun applyDisabledStyle(){
        // Skipped entirely when the fragment has no activity; otherwise it greys the pass-ticket
        // texts and icon, stops taps on that card and forces the normal option.
        activity?.apply {
            binding.ticketTitle.setTextColor(this.getColor(R.color.color_999999))
            binding.ticketSubTitle.setTextColor(this.getColor(R.color.color_999999))

            binding.warning.setColorFilter(this.getColor(R.color.color_999999))


            binding.clTicket.isClickable = false
            selectTicketOption()



        }

    }
}
