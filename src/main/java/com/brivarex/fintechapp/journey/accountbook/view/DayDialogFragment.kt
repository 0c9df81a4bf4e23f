/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a wheel picker over a list
 * of strings, and hands the chosen index to a callback. Callers set it up through chained setters
 * and then call its own show(), which does nothing unless a fragment manager was set. Scrolling
 * the wheel writes the selection into position, and confirm reports that value. Both buttons close
 * the dialog through the overridden dismiss.
 */
package com.brivarex.fintechapp.journey.accountbook.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.StringDataSource
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentDayDialogBinding

class DayDialogFragment : BaseDialogFragment() {
    companion object{
        private val TAG = DayDialogFragment::class.java.simpleName
    }

    private var cancelListener :(() -> Unit)? = null
    private var confirmListener :((Int) -> Unit)? = null
    private val items = arrayListOf<String>()
    private var fragmentManager: FragmentManager? = null
    private var position = 0

    fun setCancelListener(cancelListener: () -> Unit): DayDialogFragment {
        this.cancelListener = cancelListener
        return this
    }

    fun setConfirmListener(confirmListener: (Int) -> Unit): DayDialogFragment {
        this.confirmListener = confirmListener
        return this
    }


    fun setFragmentManager(fragmentManager: FragmentManager?): DayDialogFragment {
        this.fragmentManager = fragmentManager
        return this
    }

    /**
     * Appends instead of replacing, so calling it twice puts both lists on the wheel.
     */
    fun addItems(list: ArrayList<String>): DayDialogFragment {
        items.addAll(list)
        return this
    }

    /**
     * Index shown first and reported on confirm if the user never scrolls; it is not range-checked
     * here.
     */
    fun setPosition(position: Int): DayDialogFragment {
        this.position = position
        return this
    }

    /**
     * Does nothing once the fragment is detached; otherwise closes without throwing if state was
     * already saved.
     */
    override fun dismiss() {
        if (!isAdded) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    /**
     * Inflates from the context rather than the passed inflater. The listener keeps position
     * current, so scrolling to the third entry makes confirm pass 2.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  = FragmentDayDialogBinding.inflate(LayoutInflater.from(context)).let {
        val mAdapter = StringDataSource(items)
        it.wheelView.setAdapter(mAdapter)
        it.wheelView.setCyclic(false)
        it.wheelView.setCurrentItem(position)
        it.wheelView.setItemsVisibleCount(5)
        it.wheelView.setDividerColor(ContextCompat.getColor(requireContext(),R.color.transparent))
        it.wheelView.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                position = index
            }

        })

       it.cancelButton.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }

        it.confirmButton.setClickWithTrigger {
            confirmListener?.invoke(position)
            dismiss()
        }
        it.root
    }

    /**
     * The dialog window exists only by now, so sizing, background and bottom gravity are applied
     * here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            it.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * It first tries to set two shown-state fields reflectively. If either lookup or write throws,
     * it falls back to the base show with the same tag and skips the manual transaction.
     */
    fun show() {
        fragmentManager?.let {
            val ft: FragmentTransaction = it.beginTransaction()
            try {
                var mDismissed = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                mDismissed.isAccessible = true
                mDismissed[this] = false

                var mShownByMe = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
                mShownByMe.isAccessible = true
                mShownByMe[this] = true
            } catch (e: Exception) {
                super.show(ft, TAG)
                return
            }

            // Removes any fragment already using this tag, so repeated calls leave one picker,
            // then commits even after state save.
            val prev: Fragment? =it.findFragmentByTag(TAG)
            prev?.let { ft.remove(prev) }

            ft.add(this, TAG)
            ft.commitAllowingStateLoss()

        }

    }
}
