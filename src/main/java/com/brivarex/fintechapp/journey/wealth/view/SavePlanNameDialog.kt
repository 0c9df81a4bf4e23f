/*
 * Centered dialog for renaming a save plan. The dialog fills its fields on the first show. A text
 * watcher keeps the confirm button enabled only for non-empty text and reverts input whose
 * measured width goes over 24. Confirm hands the new name and the dialog itself to editName, so
 * the caller decides when to dismiss.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.bean.ExecuteOnce
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialog
import com.brivarex.fintechapp.journey.databinding.DialogSavePlanNameBinding
import com.brivarex.fintechapp.journey.wealth.beans.SavePlanItem

class SavePlanNameDialog(
    private val ctx: Context,
    val savePlanItem: SavePlanItem,
    val editName: (SavePlanNameDialog, String) -> Unit
) : BaseAppCompatDialog(ctx, R.style.capitaldialog) {
    private val binding = DialogSavePlanNameBinding.inflate(LayoutInflater.from(context))
    private val executeOnce = ExecuteOnce()

    /**
     * Colour and enabled state change together, so a disabled confirm also looks grey.
     */
    fun updateSaveEnabled(enabled: Boolean) {
        if (enabled) {
            binding.tvConfirm.setTextColor(ctx.getColor(R.color.color_E23341))
        } else {
            binding.tvConfirm.setTextColor(ctx.getColor(R.color.color_9d9BAF))
        }
        binding.tvConfirm.isEnabled = enabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        val window = window
        val attributes = window?.attributes
        window?.setGravity(Gravity.CENTER)
        attributes?.alpha = 1f
        // Makes the dialog 70% of the screen width.
        attributes?.width = (getScreenWidth() * 0.7f).toInt()
        this.window!!.attributes = attributes
    }

    /**
     * Last accepted text, used to roll back input that is too wide.
     */
    var name: String = ""

    fun initView() {
        binding.edtName.setText(savePlanItem.planName)
        name = savePlanItem.planName ?: ""
        binding.edtName.background = GradientDrawable().apply {
            cornerRadius = 3.dpToPxInt().toFloat()
            setColor(ctx.getColor(R.color.color_E8EAEE))
        }
        binding.ivClear.setClickWithTrigger {
            binding.edtName.setText("")
        }
        binding.tvCancel.setClickWithTrigger {
            dismiss()
        }
        // Empty text does nothing, and an unchanged name just closes. Any other name goes to
        // editName, and the dialog stays open.
        binding.tvConfirm.setClickWithTrigger {
            val txt = binding.edtName.text.toString()
            if (TextUtils.isEmpty(txt)) {
                return@setClickWithTrigger
            }
            if (txt == savePlanItem.planName) {
                dismiss()
                return@setClickWithTrigger
            }
            editName(this, txt)
        }
        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {

            }
            override fun onTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {

            }
            override fun afterTextChanged(editable: Editable?) {
                val `val` = editable.toString()
                updateSaveEnabled(!TextUtils.isEmpty(`val`))
                // Reverting calls setText, which runs this watcher again with name; that text
                // passes the width check and is stored again. The caret moves to the end.
                if (AppUtils.textWidth(`val`) > 24) {
                    binding.edtName.setText(name)
                    binding.edtName.setSelection(name.length)
                } else {
                    name = `val`
                }
            }
        })
    }

    override fun show() {
        super.show()
        // Runs after super.show(), when onCreate has already attached the layout; it is routed
        // through executeOnce.
        executeOnce.execute { initView() }
    }
}
