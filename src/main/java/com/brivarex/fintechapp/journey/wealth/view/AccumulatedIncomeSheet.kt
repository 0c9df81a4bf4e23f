/*
 * Shows a bottom sheet of accumulated income notes that can open scrolled to one of three
 * sections. Callers chain withFragmentManager and withPosition, then call show; without a fragment
 * manager, show does nothing. The sheet spans the screen width over a transparent background. It
 * can only be closed through its close icon or the dismiss area.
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
import com.brivarex.fintechapp.journey.common.widget.LiveUserReportFragment
import com.brivarex.fintechapp.journey.databinding.BottomAccumulatedIncomeTipsBinding
import java.lang.reflect.Field

class AccumulatedIncomeSheet : BaseDialogFragment() {
    /**
     * The fragment tag is taken from LiveUserReportFragment, so show replaces any fragment already
     * added under that name.
     */
    private val tag = LiveUserReportFragment::class.java.simpleName
    private var fragmentManager: FragmentManager? = null
    /**
     * Section to open at: 1, 2 or 3 scrolls to that section; 0 or any other value leaves the sheet
     * at the top.
     */
    private var position = 0

    init {
        arguments = Bundle()
    }


    fun withFragmentManager(fragmentManager: FragmentManager): AccumulatedIncomeSheet {
        this.fragmentManager = fragmentManager
        return this
    }

    fun withPosition(position: Int): AccumulatedIncomeSheet {
        this.position = position
        return this
    }

    override fun dismiss() {
        // Calling dismiss before the sheet is attached is a no-op; once attached, it closes
        // without failing after state has been saved.
        if (!isAdded) return
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: BottomAccumulatedIncomeTipsBinding =
            BottomAccumulatedIncomeTipsBinding.inflate(LayoutInflater.from(context), container,false)
        binding.ivClose.setClickWithTrigger(block = {
            dismiss()
        })
        binding.viewDismiss.setClickWithTrigger(block = {
            dismiss()
        })
        // Posted so the scroll runs after layout, because before that the section tops are still
        // 0.
        binding.scrollView.post { scrollToSection(binding) }

        // Not cancelable, so a back press or an outside touch does nothing; only ivClose and
        // viewDismiss close the sheet.
        this.isCancelable = false
        return (binding.root)
    }


    private fun scrollToSection(binding: BottomAccumulatedIncomeTipsBinding) {
        when (position) {
            1 -> binding.scrollView.scrollTo(0, binding.sectionOne.top)
            2 -> binding.scrollView.scrollTo(0, binding.sectionTwo.top)
            3 -> binding.scrollView.scrollTo(0, binding.sectionThree.top)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Full screen width with wrap-content height, pinned to the bottom edge.
            setLayout(getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * 用反射设置"mDismissed"和"mShownByMe"，再用"FragmentTransaction.commitAllowingStateLoss()"提交；
     * 反射失败时改用show()
     */
    fun show() {
        // Without withFragmentManager this returns silently and nothing is shown.
        if (fragmentManager == null) return
        val beginTrans = fragmentManager!!.beginTransaction()
        try {
            val mDismissedField: Field = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField.set(this, false)
            val mShownByMeField: Field = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.set(this, true)
        } catch (e: Exception) {
            super.show(beginTrans, tag)
            return
        }
        // An existing fragment under the same tag is removed in the same transaction as the add,
        // so this path never stacks two sheets under one tag.
        val tempDialogFragment = fragmentManager!!.findFragmentByTag(tag)
        if (tempDialogFragment != null) {
            beginTrans.remove(tempDialogFragment)
        }
        beginTrans.add(this, tag)
        // Allowing state loss lets show still commit after the host has saved its state, at the
        // cost of the change not being restored.
        beginTrans.commitAllowingStateLoss()
    }

}
