/*
 * A full-width, bottom-anchored tips dialog fragment that the back key and outside touches can't
 * close; only its close and confirm buttons dismiss it. Callers chain
 * withFragmentManager(...).show(), and show() does nothing when no manager was given. show() sets
 * DialogFragment bookkeeping flags by reflection, then adds the fragment itself with
 * commitAllowingStateLoss, replacing any earlier instance under the same tag. If the reflection
 * fails, it falls back to the standard show.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.BottomByTargetTipsBinding

class ByTargetSheet : BaseDialogFragment() {
    private var fragmentManager: FragmentManager? = null

    init {
        this.arguments = Bundle()
    }

    /**
     * The simple class name, used as the fragment tag so show() can find and remove an earlier
     * instance.
     */
    private val tag = ByTargetSheet::class.java.simpleName


    fun withFragmentManager(fragmentManager: FragmentManager): ByTargetSheet {
        this.fragmentManager = fragmentManager
        return this
    }

    override fun dismiss() {
        // Dismissing a fragment that isn't attached does nothing. dismissAllowingStateLoss avoids
        // the exception a plain dismiss throws once state has been saved.
        if (!isAdded) return
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = BottomByTargetTipsBinding.inflate(LayoutInflater.from(context), container, false)

        binding.ivClose.setClickWithTrigger {
            dismiss()
        }
        binding.btnConfirm.setClickWithTrigger {
            dismiss()
        }
        setCancelable(false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Full screen width, height fitted to the content, a transparent window background,
            // and gravity at the bottom.
            this.setLayout(getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.setGravity(Gravity.BOTTOM)

        }
    }

    fun show() {
        val fragmentManager = fragmentManager ?: return
        val fragmentTransaction = fragmentManager.beginTransaction()
        try {
            // Sets the flags a normal show() would set, since this path adds the fragment by hand.
            // getDeclaredField looks only at fields declared on BaseDialogFragment itself; if
            // either is missing, the catch takes the standard show path.
            val mDismissed = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[this] = false
            val mShownByMe = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this] = true
        } catch (e: Exception) {
            super.show(fragmentTransaction, tag)
            return
        }
        // Removing the previous fragment under the same tag in the same transaction stops two
        // copies from stacking.
        val oldFragment = fragmentManager.findFragmentByTag(tag)
        if (oldFragment != null) {
            fragmentTransaction.remove(oldFragment)
        }
        fragmentTransaction.add(this, tag)
        fragmentTransaction.commitAllowingStateLoss()
    }

}
