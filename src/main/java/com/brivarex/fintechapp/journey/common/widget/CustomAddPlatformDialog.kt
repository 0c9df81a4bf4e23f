/*
 * A centered, non-cancelable dialog for adding a custom platform tag by name. The caller sets a
 * FragmentManager, a listener and a WealthViewModel through chained setters, then calls show().
 * show() removes any fragment already under the dialog's tag, adds the dialog in its place and
 * commits allowing state loss. On confirm, a non-blank name is packed into a CustomTagReq with
 * fixed type codes of 11, sent through viewModel.customTag with a loading text, and handed to the
 * listener. Messages from the view model's callback appear as a top toast, and the field is then
 * cleared so another name can be entered.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.databinding.DialogAddPlatformNewBinding
import com.brivarex.fintechapp.journey.databinding.ToastHasNameBinding
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel

class CustomAddPlatformDialog : BaseDialogFragment() {
    // 使用 LiveUserReportFragment 的简单类名作为 tag
    private val tag = LiveUserReportFragment::class.java.simpleName

    private var fragmentManager: FragmentManager? = null

    private var dialogClickListener: OnDialogClickListener? = null

    private var viewModel: WealthViewModel? = null

    init {
        // An empty Bundle is set at construction, so arguments is non-null when onCreate reads it.
        arguments = Bundle()
    }

    fun setFragmentManager(fragment: FragmentManager): CustomAddPlatformDialog {
        this.fragmentManager = fragment
        return this
    }

    fun setDialogClickListener(onDialogClickListener: OnDialogClickListener):CustomAddPlatformDialog{
        this.dialogClickListener = onDialogClickListener
        return this
    }

    fun setViewModel(viewModel: WealthViewModel): CustomAddPlatformDialog{
        this.viewModel = viewModel
        return this
    }

    /**
     * Dismissing a dialog that is not attached returns quietly; otherwise state loss is allowed,
     * matching the commit used in show().
     */
    override fun dismiss() {
        if (!isAdded) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogAddPlatformNewBinding.inflate(LayoutInflater.from(context), container, false)
        binding.apply {
            tvCancel.setClickWithTrigger {
                dismiss()
            }
            tvSure.setClickWithTrigger {
                val req = CustomTagReq()
                // A blank name returns before anything is sent or reported, so the dialog stays
                // open with its text.
                if (etPlatform.text.toString().isNotBlank()){
                    req.customTagName = etPlatform.text.toString()
                    req.customBasicType = 11
                    req.operateType = 11
                }else{
                    return@setClickWithTrigger
                }
                // The callback's msg is shown in a toast inflated from ToastHasNameBinding. If
                // viewModel was never set, the call is skipped but the listener below still
                // receives the request.
                viewModel?.customTag(
                    getString(R.string.loading),
                    req,
                    true
                ) { msg, type ->
                    val hasNameBinding = ToastHasNameBinding.inflate(layoutInflater, null, false)
                    hasNameBinding.textView.text = msg
                    ToastHelper.showTopToast(requireActivity(), hasNameBinding.root)
                }
                // The listener is called right after the request is sent, without waiting for the
                // view model's callback.
                dialogClickListener?.onCustomTagSubmit(this@CustomAddPlatformDialog, req)
                etPlatform.setText("")
            }
        }
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and outside touches do not close it; only tvCancel or code calling dismiss
        // do.
        isCancelable = false
        binding.apply {
            return root
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // onStart sets the width to the full screen width, replacing the wrap_content layout
            // set in onCreateView, and makes the window background transparent so only the
            // inflated layout draws.
            setLayout(getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * 展示UI界面
     */
    fun show() {
        // Does nothing when setFragmentManager was not called.
        fragmentManager?.run {
            val transaction = beginTransaction()
            // 使用反射来设置 mShownByMe 和 mDismissed 标志
            try {
                // DialogFragment.show sets these two flags before its transaction, and this block
                // sets them by reflection on fields declared in BaseDialogFragment; if either
                // field lookup or set throws, the regular show(transaction, tag) runs instead.
                val mDismissedField = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                mDismissedField.isAccessible = true
                mDismissedField.set(this@CustomAddPlatformDialog, false)

                val mShownByMeField = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
                mShownByMeField.isAccessible = true
                mShownByMeField.set(this@CustomAddPlatformDialog, true)
            } catch (e: Exception) {
                this@CustomAddPlatformDialog.show(transaction, tag) // Fallback to the normal show if reflection fails
                return
            }
            // Any fragment already under the tag, including an earlier instance of this dialog, is
            // removed in the same transaction before this one is added.
            val prev = findFragmentByTag(tag)
            if (prev != null) {
                transaction.remove(prev)
            }
            transaction.add(this@CustomAddPlatformDialog, tag)
            transaction.commitAllowingStateLoss() // Commit allowing loss to avoid state loss exception
        }
    }

    interface OnDialogClickListener {
        fun onCustomTagSubmit(dialog: CustomAddPlatformDialog, req: CustomTagReq)
    }

}
