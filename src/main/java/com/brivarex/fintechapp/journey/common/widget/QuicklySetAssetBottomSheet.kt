/*
 * Shows a bottom sheet for quickly entering a held amount and a held profit or loss, with the sign
 * chosen by two buttons instead of typed. Callers can prefill it with setHoldAmounts, which splits
 * a leading minus off the earnings into holdSign. Callers then open it with showWithCallback. Both
 * text fields share one watcher path into updateConfirmButton, which enables Confirm only when
 * both fields have text. On Confirm, the sign is put back onto the earnings text and the inputs
 * are checked. The callback then gets the held amount and the signed earnings as strings.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.QuickAccountTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setImageTint
import com.brivarex.fintechapp.journey.common.utils.PlatformIconHelper
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.databinding.SheetBottomQuicklySetAssetBinding
import com.brivarex.fintechapp.journey.wealth.activities.NewQuicklyEntryAccountActivity

class QuicklySetAssetBottomSheet(context: Context) :
    BaseSheet<SheetBottomQuicklySetAssetBinding>(context, R.style.inputBottomSheetStyle) {
    /**
     * Binding must be assigned in this first init block: Kotlin runs initializers in textual
     * order, and the init block below reads binding.
     */
    init {
        binding = SheetBottomQuicklySetAssetBinding.inflate(layoutInflater)
    }

    private var title: String = context.getString(R.string.quickly_input_asset)
    private var confirmCallback: ((String, String) -> Unit)? = null

    // 1: 盈
    // 2：亏
    private var holdSign: Int = 1

    /**
     * Both amount fields get the same setup: at most 12 characters, 2 decimals, no typed negative
     * sign (the sign comes from holdSign) and currency input.
     */
    init {
        binding.quicklyAssetTitle.text = title
        binding.editTextHoldAmount.setMaxLength(12)
        binding.editTextHoldAmount.setDecimal(2)
        binding.editTextHoldAmount.numberClearEditTextBinding.editText.setNegative(false)
        binding.editTextHoldAmount.enableCNYInput()
        binding.editTextHoldAmount.numberClearEditTextBinding.editText.setHint(context.getString(R.string.please_input_total_value))

        binding.editTextHoldEarnings.setMaxLength(12)
        binding.editTextHoldEarnings.setDecimal(2)
        binding.editTextHoldEarnings.numberClearEditTextBinding.editText.setNegative(false)
        binding.editTextHoldEarnings.enableCNYInput()

        // The watchers are attached after the initial setup, and any later setText on either field
        // runs updateConfirmButton.
        binding.editTextHoldAmount.numberClearEditTextBinding.editText.addTextChangedListener(
            HoldMoneyWatcher()
        )
        binding.editTextHoldEarnings.numberClearEditTextBinding.editText.addTextChangedListener(
            HoldEarningsWatcher()
        )

        setContentView(binding.root)
        setOnDismissListener { clearFocusOnDismiss(binding, it) }

        binding.ivAddEarningsBtn.setClickWithTrigger {
            // Tracking fires only when the sheet is shown from NewQuicklyEntryAccountActivity: 0
            // when switching to profit, 1 when switching to loss.
            if (context is NewQuicklyEntryAccountActivity) {
                QuickAccountTracker.trackProfitSwitch(0, null)
            }
            holdSign = 1
            updateSignColors()
        }

        binding.ivDecreaseEarningsBtn.setClickWithTrigger {
            if (context is NewQuicklyEntryAccountActivity) {
                QuickAccountTracker.trackProfitSwitch(1, null)
            }
            holdSign = 2
            updateSignColors()
        }

        binding.tvCancelBtn.setClickWithTrigger {
            dismiss()
        }

        binding.tvConfirmBrn.setClickWithTrigger {
            // In loss mode a minus is prefixed even to empty text, so holdEarnings is then at
            // least "-" and never empty.
            val holdEarnings =
                if(holdSign == 1) binding.editTextHoldEarnings.numberClearEditTextBinding.editText.text.toString() else "-${binding.editTextHoldEarnings.numberClearEditTextBinding.editText.text}"
            val holdMoney =
                binding.editTextHoldAmount.numberClearEditTextBinding.editText.text.toString()
            // Reached only when the amount is empty and earnings are present, which in loss mode
            // is always true; the toast asks for the held amount first.
            if(holdMoney.isEmpty() && holdEarnings.isNotEmpty()){
                ToastHelper.showRepeatableToast(context,"请先填写持有金额")
                return@setClickWithTrigger
            }
            // This compares text, so only the exact string "0" is rejected.
            if(holdMoney == "0"){
                ToastHelper.showRepeatableToast(context,"持有金额不能为0")
                return@setClickWithTrigger
            }

            if (holdMoney.isNotEmpty() && holdEarnings.isNotEmpty() || holdMoney.isNotEmpty() && holdEarnings != "-") {
                // Earnings may not exceed the amount: amount "100" with profit "150" is rejected;
                // with loss "150" it becomes -150 < 100 and passes.
                if (holdMoney.toDouble() < holdEarnings.toDouble()) {
                    ToastHelper.showRepeatableToast(context,"持有盈亏数值不能大于持有金额")
                    return@setClickWithTrigger
                }
            }
            // The callback runs before dismiss, with the amount first and the signed earnings
            // second.
            confirmCallback?.invoke(holdMoney, holdEarnings)
            dismiss()
        }
    }

    /**
     * Tints the selected sign button and colours the earnings text to match; the other button gets
     * the neutral color_5C587A.
     */
    private fun updateSignColors() {
        if (holdSign == 1) {
            binding.ivAddEarningsBtn.setImageTint(R.color.color_E23341)
            binding.ivDecreaseEarningsBtn.setImageTint(R.color.color_5C587A)
            binding.editTextHoldEarnings.numberClearEditTextBinding.editText.setTextColor(
                context.getColor(
                    R.color.color_E23341
                )
            )
        } else {
            binding.ivAddEarningsBtn.setImageTint(R.color.color_5C587A)
            binding.ivDecreaseEarningsBtn.setImageTint(R.color.color_329A2D)
            binding.editTextHoldEarnings.numberClearEditTextBinding.editText.setTextColor(
                context.getColor(
                    R.color.color_329A2D
                )
            )
        }
    }

    /**
     * Runs on every dismiss so that neither field keeps focus.
     */
    private fun clearFocusOnDismiss(binding: SheetBottomQuicklySetAssetBinding, di: DialogInterface?) {
        binding.editTextHoldAmount.clearFocus()
        binding.editTextHoldEarnings.clearFocus()
    }

    /**
     * 设置确定回调
     */
    private fun setConfirmCallback(callback: ((String, String) -> Unit)?) {
        confirmCallback = callback
    }

    /**
     * 确定按钮文本变化
     */
    inner class HoldMoneyWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            updateConfirmButton()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * Called from both watchers after each text change, including changes made by setText in
     * setHoldAmounts.
     */
    fun updateConfirmButton() {
        val holdEarnings = binding.editTextHoldEarnings.numberClearEditTextBinding.editText.text.toString()
        val holdMoney = binding.editTextHoldAmount.numberClearEditTextBinding.editText.text.toString()
        // When both fields read "0" they are cleared. The setText calls fire the watchers again,
        // so this method re-enters with empty text and disables the button.
        if(holdEarnings == "0" && holdMoney == "0"){
            binding.editTextHoldEarnings.numberClearEditTextBinding.editText.setText("")
            binding.editTextHoldEarnings.clearFocus()
            binding.editTextHoldAmount.numberClearEditTextBinding.editText.setText("")
            binding.editTextHoldAmount.clearFocus()
            ViewUtils.hideKeyboard(context, binding.editTextHoldAmount.numberClearEditTextBinding.editText)
            ViewUtils.hideKeyboard(context, binding.editTextHoldEarnings.numberClearEditTextBinding.editText)
        }
        // This re-reads the fields instead of using the locals, because the reset above may have
        // emptied them.
        if (binding.editTextHoldEarnings.numberClearEditTextBinding.editText.text.toString()
                .isEmpty() || binding.editTextHoldAmount.numberClearEditTextBinding.editText.text.toString().isEmpty()
        ) {
            binding.tvConfirmBrn.isEnabled = false
            binding.tvConfirmBrn.setTextColor(
                context.getColor(
                    R.color.color_16142D
                )
            )
        } else {
            binding.tvConfirmBrn.isEnabled = true
            binding.tvConfirmBrn.setTextColor(
                context.getColor(
                    R.color.color_E23341
                )
            )
        }
    }

    inner class HoldEarningsWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            updateConfirmButton()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * 设置持有金额（非空）
     */
    fun setHoldAmounts(
        holdMoney: String,
        holdEarnings: String
    ): QuicklySetAssetBottomSheet {
        // When PlatformIconHelper.zeroPanding is true for both values, the earnings field is left
        // empty in profit mode.
        if(PlatformIconHelper.zeroPanding(holdEarnings) && PlatformIconHelper.zeroPanding(holdMoney)){
            holdSign = 1
            binding.editTextHoldEarnings.numberClearEditTextBinding.editText.setText("")
        }else{
            // A leading minus selects loss mode and is stripped: "-30.5" gives holdSign 2 and
            // field text "30.5". A bare "-" is shown as is, in profit mode.
            if(holdEarnings.indexOf("-")==0 && holdEarnings != "-"){
                holdSign = 2
                binding.editTextHoldEarnings.numberClearEditTextBinding.editText.setText(holdEarnings.substring(1))
            }else{
                holdSign = 1
                binding.editTextHoldEarnings.numberClearEditTextBinding.editText.setText(holdEarnings)
            }

        }
        // Colours must follow the holdSign just chosen, since setHoldAmounts bypasses the sign
        // buttons.
        updateSignColors()

        if(PlatformIconHelper.zeroPanding(holdMoney) && PlatformIconHelper.zeroPanding(holdMoney)){
            binding.editTextHoldAmount.numberClearEditTextBinding.editText.setText("")
        }else{
            binding.editTextHoldAmount.numberClearEditTextBinding.editText.setText(holdMoney)
        }

        // Returns this so the setters can be chained before showWithCallback.
        return this
    }

    /**
     * 设置保留位数
     */
    fun setDecimalPlaces(prefix: Int): QuicklySetAssetBottomSheet {
        // Repeats the setup from init with the given maximum length instead of 12; decimals stay
        // fixed at 2.
        binding.editTextHoldEarnings.setMaxLength(prefix)
        binding.editTextHoldEarnings.setDecimal(2)
        binding.editTextHoldEarnings.numberClearEditTextBinding.editText.setNegative(false)
        binding.editTextHoldEarnings.enableCNYInput()

        binding.editTextHoldAmount.setMaxLength(prefix)
        binding.editTextHoldAmount.setDecimal(2)
        binding.editTextHoldAmount.numberClearEditTextBinding.editText.setNegative(false)
        binding.editTextHoldAmount.enableCNYInput()
        return this
    }

    /**
     * 设置标题
     */
    fun setSheetTitle(title: String): QuicklySetAssetBottomSheet {
        // The title field is read only during init, so the view must also be updated here.
        this.title = title
        binding.quicklyAssetTitle.text = title
        return this
    }

    /**
     * The callback is stored before show so it is in place before Confirm can be pressed.
     */
    fun showWithCallback(callBack: (String, String) -> Unit) {
        setConfirmCallback(callBack)
        show()
    }

    companion object
}
