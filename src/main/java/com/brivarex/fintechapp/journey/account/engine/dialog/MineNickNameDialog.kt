/*
 * Shows a bottom-anchored dialog for editing the user's display name. It prefills the field from
 * UserManager and checks each edit against allowedPattern and a width limit. On confirm it passes
 * the text to the listener. Callers chain withFragmentManager and withListener before show(),
 * because show() does nothing without a manager and confirm reports only to a set listener.
 * nickName holds the last accepted text, which the watcher restores when an edit is rejected.
 */
package com.brivarex.fintechapp.journey.account.engine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogModifyNickNameBinding
import java.util.regex.Pattern

class MineNickNameDialog : BaseDialogFragment() {
    /**
     * Last accepted input, restored by the watcher after a rejected edit and updated after an
     * accepted one.
     */
    var nickName: String? = ""
    private var nickNameRegex = "[0-9a-zA-Z|u4E00-u9FA5]+"
    val allowedPattern: Pattern = Pattern.compile("[\\s0-9a-zA-Z_.|\u4e00-\u9fa5]+")

    private var binding: DialogModifyNickNameBinding? = null

    override fun dismiss() {
        // The flag is cleared so it tracks visibility; dismissAllowingStateLoss avoids an
        // exception when the host's state is already saved.
        isShowing = false
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogModifyNickNameBinding.inflate(LayoutInflater.from(context))
        binding.apply {
            tvCancel.setClickWithTrigger { dismiss() }
            ivClear.setClickWithTrigger { etContent.setText("") }
            tvConfirm.setClickWithTrigger {
                context?.let {
                    // Empty text shows a toast and returns early, leaving the dialog open;
                    // otherwise the listener gets the text and the dialog closes. With a null
                    // context the dialog closes without calling the listener.
                    if (etContent.text.toString().isEmpty()) {
                        //輸入為空
                        ToastUtils.showRepeatableToast(it, getString(R.string.please_input_nickname))
                        return@setClickWithTrigger
                    } else {
                        listener?.invoke(etContent.text?.toString() ?: "")
                    }
                }
                dismiss()
            }
        }
        context?.let {
            // The field is prefilled before the watcher is attached, so the stored name is not run
            // through the filters.
            binding.etContent.setText(UserManager.getDisplayName(it))
            nickName = UserManager.getDisplayName(it)
        }
        binding.etContent.setPattern(allowedPattern)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val matcher = allowedPattern.matcher(editable)

                // Revert to the last accepted nickname when the input contains disallowed characters or is too long
                if (!TextUtils.isEmpty(editable) && !matcher.matches()) {
                    binding.etContent.setText(nickName)
                    binding.etContent.setSelection(nickName?.length ?: 0)
                } else if (AppUtils.textWidth(editable) > 32) {
                    binding.etContent.setText(nickName)
                    binding.etContent.setSelection(nickName?.length ?: 0)
                } else {
                    nickName = editable?.toString()
                }
            }
        })

        this.binding = binding
        return binding.root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            // The params are assigned back so that the window applies the 0.8 dim amount.
            val windowParams = attributes
            windowParams.dimAmount = 0.8f
            attributes = windowParams
        }
    }

    //dialog已经在显示
    private var isShowing = false
    private var targetManager: FragmentManager? = null
    private var listener: ((text: String) -> Unit)? = null

    fun withFragmentManager(manager: FragmentManager?): MineNickNameDialog {
        targetManager = manager
        return this
    }

    fun withListener(listener: ((text: String) -> Unit)?): MineNickNameDialog {
        this.listener = listener
        return this
    }

    fun show() {
        // Without a manager from withFragmentManager nothing is shown and isShowing stays
        // unchanged.
        val manager = targetManager ?: return
        isShowing = true
        val ft = manager.beginTransaction()
        try {
            // Sets mDismissed and mShownByMe, the fields DialogFragment's own show() sets, so that
            // the manual add and commit below act like a normal show. If the fields cannot be
            // reached, the plain show() is used instead.
            val mDismissedfield = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedfield.isAccessible = true
            mDismissedfield[this] = false
            val mShownByMefield = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMefield.isAccessible = true
            mShownByMefield[this] = true
        } catch (e: Exception) {
            super.show(ft, TAG)
            return
        }
        // Any fragment already under TAG is removed in the same transaction, so only one dialog
        // with this tag is attached.
        manager.findFragmentByTag(TAG)?.let { ft.remove(it) }
        ft.add(this, TAG)
        // commitAllowingStateLoss lets show() run even after the host's state has been saved.
        ft.commitAllowingStateLoss()
    }

    companion object {
        private val TAG = MineNickNameDialog::class.java.simpleName
    }
}
