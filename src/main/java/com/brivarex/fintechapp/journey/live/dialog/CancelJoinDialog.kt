/*
 * Shows a centred two-button dialog fragment and reports the choice to a Boolean callback. The
 * right button reports true, and the left button or any call to dismiss() reports false. create()
 * stores the FragmentManager and the callback, and show() then adds the fragment under a fixed
 * tag, replacing one already under that tag. The callback is also kept in the companion, so a
 * fragment recreated after a configuration change takes it up again in onCreate. onDestroy clears
 * it only if this dialog set it and no configuration change is under way.
 */
package com.brivarex.fintechapp.journey.live.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogCancelJoinBinding
import androidx.fragment.app.FragmentManager

class CancelJoinDialog : BaseDialogFragment() {
    /**
     * Set only by create(). A fragment the system recreates has it null, so show() does nothing on
     * that instance.
     */
    private var fragmentManager: FragmentManager? = null
    private var binding: DialogCancelJoinBinding? = null
    private var ownDismissCallback: ((isConfirm: Boolean) -> Unit)? = null

    companion object {
        private val TAG = CancelJoinDialog::class.java.simpleName

        /**
         * Held in the companion, so it is shared by all instances. The latest create() replaces
         * it, and it is cleared when the dialog that set it is destroyed.
         */
        private var dismissCallback: ((isConfirm: Boolean) -> Unit)? = null

        fun create(
            fragmentManager: FragmentManager,
            onDismiss: (isConfirm: Boolean) -> Unit
        ): CancelJoinDialog {
            val cancelJoinDialog = CancelJoinDialog()
            cancelJoinDialog.fragmentManager = fragmentManager
            cancelJoinDialog.ownDismissCallback = onDismiss
            dismissCallback = onDismiss
            return cancelJoinDialog
        }
    }

    /**
     * Every dismissal through here reports false, and it proceeds even after the state has been saved.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
        dismissCallback?.invoke(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        // On recreation the instance fields start empty, so this adopts the shared callback. That
        // lets the identity check in onDestroy still match and clear it later.
        if (savedInstanceState != null) ownDismissCallback = dismissCallback
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check leaves a callback from a newer create() untouched. Skipping the clear
        // during a rotation keeps it for the recreated fragment.
        if (dismissCallback === ownDismissCallback && activity?.isChangingConfigurations != true) {
            dismissCallback = null
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCancelJoinBinding.inflate(LayoutInflater.from(context), container, false)
        with(binding!!) {
            btButtonLeft.setClickWithTriggerDefaults {
                dismissCallback?.invoke(false)
                dismiss()
            }
            btButtonRight.setClickWithTriggerDefaults {
                // This calls dismissAllowingStateLoss directly and bypasses the overridden
                // dismiss, so no false is reported after the true.
                dismissCallback?.invoke(true)
                dismissAllowingStateLoss()
            }
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        val windowParams = dialog?.window?.attributes
        // The window dims what lies behind it to 20%, and the attributes are assigned back so the
        // window applies the change.
        windowParams?.dimAmount = 0.2f
        dialog?.window?.attributes = windowParams
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    fun show() {
        fragmentManager?.let { fm ->
            val transaction = fm.beginTransaction()
            val tag = TAG
            val fragmentWithTag = fm.findFragmentByTag(tag)
            // Removing an earlier fragment under the same tag in the same transaction means the
            // new one replaces it rather than stacking.
            if (fragmentWithTag != null) {
                transaction.remove(fragmentWithTag)
            }
            transaction.add(this, tag)
            // This commits even after the manager has saved its state, so show() does not throw at
            // that point.
            transaction.commitAllowingStateLoss()
        }
    }
}
