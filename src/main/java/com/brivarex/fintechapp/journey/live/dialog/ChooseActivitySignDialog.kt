/*
 * Bottom sheet that lets the user pick one of two check-in methods, showing a code or checking in
 * by location, and reports the choice on confirm. Tapping either card row checks its box and
 * unchecks the other, and the check listeners then repaint the rows and enable the confirm button.
 * On confirm, the selected type goes to confirmCallback, whose return value decides whether the
 * sheet closes, and a tracking event is logged with the method's label.
 */
package com.brivarex.fintechapp.journey.live.dialog

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailBurying
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseSheetFragment
import com.brivarex.fintechapp.journey.databinding.DialogChooseActivitySignBinding

class ChooseActivitySignDialog : BaseSheetFragment<DialogChooseActivitySignBinding>() {

    companion object {}

    //根据选择结果回调，1：亮码签到，2：定位签到；返回 false 时不关闭弹窗
    var confirmCallback: ((type: Int) -> Boolean)? ={
        true
    }

    override fun createContentView(): View {

        // Binding must be assigned here, because onViewCreated and the private helpers read it
        // afterwards.
        binding = DialogChooseActivitySignBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fun onSignTypeChanged(button: CompoundButton, isChecked: Boolean) {
            // Any change, including an uncheck, enables confirm; the checked row gets the outlined
            // drawable and the unchecked row gets the plain fill.
            binding.confirm.isEnabled = true
            if (button.id == R.id.cb_show_code) {
                binding.clShowCode.setBackgroundResource(if (isChecked) R.drawable.shape_white_cornor8_stoke_db0011 else R.drawable.shape_f9fafc_cornor8)
            } else {
                binding.clLocationSign.setBackgroundResource(if (isChecked) R.drawable.shape_white_cornor8_stoke_db0011 else R.drawable.shape_f9fafc_cornor8)
            }
        }
        binding.cbShowCode.setOnCheckedChangeListener { btn, ch ->
            onSignTypeChanged(btn, ch)
        }

        binding.cbLocationSign.setOnCheckedChangeListener { btn, ch ->
            onSignTypeChanged(btn, ch)
        }

        binding.clShowCode.setClickWithTrigger {
            selectQrCode()
        }
        binding.clLocationSign.setClickWithTrigger {
            selectLocation()
        }
        binding.confirm.setClickWithTrigger {
            // A null callback compares as not false, so the sheet still closes; only an explicit
            // false keeps it open. The tracking event below fires in both cases, after dismiss.
            if (confirmCallback?.invoke(selectedType()) != false) {
                dismiss()
            }

            if(selectedType() == 2){
                ActivityDetailBurying.instance.clickCheckInConfirm(
                    "定位签到"

                )
            }else{
                ActivityDetailBurying.instance.clickCheckInConfirm(
                    "亮码签到"

                )
            }

        }
        binding.closeDialog.setClickWithTrigger {
            dismiss()
        }
    }

    private fun selectLocation() {
        binding.cbLocationSign.isChecked = true
        binding.cbShowCode.isChecked = false
    }

    /**
     * Location wins when checked; otherwise the result is 1, so with neither box checked the type
     * is still 1.
     */
    private fun selectedType() = if(binding.cbLocationSign.isChecked) 2  else 1

    private fun selectQrCode() {
        binding.cbShowCode.isChecked = true
        binding.cbLocationSign.isChecked = false
    }

}
