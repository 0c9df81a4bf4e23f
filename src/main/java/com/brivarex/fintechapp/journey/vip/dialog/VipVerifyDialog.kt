/*
 * Bottom-anchored picker dialog that the caller configures through chained setters and then opens
 * with show(), which adds it to the given fragment manager under a fixed tag. onCreateView reads
 * the stored list and selection into the wheel picker and wires the buttons, and onStart sizes the
 * window full width at the bottom. Confirm reports the chosen text and position to
 * VerifyDialogListener, and Cancel reports onBack. A system cancel runs onCancelCallback. Setters
 * must be called before show, because the fields are only read when the view is created.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import com.brivarex.fintechapp.journey.databinding.DialogVipVerifyBinding

class VipVerifyDialog : BaseDialogFragment() {

    companion object {
        private val TAG = VipVerifyDialog::class.java.simpleName
    }

    /**
     * Kept separately so show() needs no argument; show does nothing while this is null.
     */
    private var fragmentManager: FragmentManager? = null
    private var list: List<OneSelect> = ArrayList()
    /**
     * Initial wheel position handed to setSelectNum; stays 2 unless setSelectItem is called.
     */
    private var selectItem = 2
    private var listener: VerifyDialogListener? = null
    private var onCancelCallback: (() -> Unit)? = null
    private var binding: DialogVipVerifyBinding? = null

    fun setFragmentManager(fragmentManager: FragmentManager?) = apply {
        this.fragmentManager = fragmentManager
    }

    fun setList(list: List<OneSelect>) = apply { this.list = list }

    fun setOnCancelCallback(onCancelCallback: (() -> Unit)?) = apply {
        this.onCancelCallback = onCancelCallback
    }

    fun setOnDialogClickListener(listener: VerifyDialogListener?) = apply {
        this.listener = listener
    }

    fun setSelectItem(selectItem: Int) = apply { this.selectItem = selectItem }

    /**
     * Skips when the fragment is not attached, and allows state loss so closing after the host
     * saved its state does not throw.
     */
    override fun dismiss() {
        if (!isAdded) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogVipVerifyBinding.inflate(LayoutInflater.from(context), container, false)
        binding?.let { binding ->
            binding.wheelPicker.setSelectNum(selectItem)
            // Fixed 13 passed as the picker's max length.
            binding.wheelPicker.setMaxLength(13)
            binding.wheelPicker.setData(list)
            binding.btnCancel.setClickWithTrigger {
                listener?.onBack()
                dismiss()
            }
            binding.btnConfirm.setClickWithTrigger {
                // Reports the picker's current text and index, then closes.
                listener?.onSelected(
                    binding.wheelPicker.getOneSelect(),
                    binding.wheelPicker.currentPos
                )
                dismiss()
            }

        }
        // Runs only on a cancel such as a back press, not when a button dismisses the dialog.
        dialog?.setOnCancelListener {
            onCancelCallback?.invoke()
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.shape_vip_verify_head,
                    null
                )
            )
            setGravity(Gravity.BOTTOM)
        }
    }

    fun show() {
        fragmentManager?.beginTransaction()?.let { transaction ->
            try {
                // Sets the dialog's shown and dismissed flags by reflection so the manual
                // transaction below acts like a normal show; if either field lookup or write
                // throws, it falls back to the standard show with the same tag.
                BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                    .also { field ->
                        field.isAccessible = true
                        field.set(this, false)
                    }
                BaseDialogFragment::class.java.getDeclaredField("mShownByMe").also { field ->
                    field.isAccessible = true
                    field.set(this, true)
                }
            } catch (e: Exception) {
                super.show(transaction, TAG)
                return
            }
            // Removes any fragment already under TAG in the same transaction, so only one copy is
            // attached.
            fragmentManager?.findFragmentByTag(TAG)?.also { form ->
                transaction.remove(form)
            }
            transaction.add(this, TAG)
            // Commits allowing state loss, so showing after the host saved its state does not
            // throw.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Callbacks for the two buttons; onSelected gets the selected text and its index.
     */
    interface VerifyDialogListener {
        fun onSelected(selectNum: String, index: Int)
        fun onBack()
    }
}
