/*
 * Shows a month-list date picker inside a host container and reports the chosen begin and end
 * strings through Listener. Configuration set before the fragment is resumed goes into
 * pendingArguments. showIn hands those over as arguments, and initData copies them into the view
 * model's DateSelection. Later calls go straight to the selection. Whenever the fragment becomes
 * visible while resumed, startCountdown rebuilds the months, scrolls to today's month and briefly
 * shows a tip. dismiss hides the fragment rather than removing it, so the next showIn just shows
 * it again.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.datespicker

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setMargins
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.DialogDatesPickerBinding
import java.util.Calendar

class DatesPickerFragment : BaseFragment<DatesPickerViewModel, DialogDatesPickerBinding>() {

    interface Listener {
        fun onConfirm(s: String?, e: String?)
        fun onDismiss()
    }

    private var listener: Listener? = null
    private var adapter: DateMonthAdapter? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Collects setter values until showIn turns them into the fragment's arguments, using the same
     * keys initData reads.
     */
    private val pendingArguments = Bundle()
    private var topOffset: Int = 0

    override fun lazyLoadData() {
    }

    override fun initData() {
        arguments?.getString("extra_title")?.let {
            mViewModel.title.value = it
        }

        arguments?.getString("extra_begin")?.let {
            // When extra_begin is present, extra_end must be present too, or the !! throws.
            mViewModel.selection.setRange(
                    it,
                    requireArguments().getString("extra_end")!!)
        }

        val beginDefault = arguments?.getString("extra_begin_default")
        val endDefault = arguments?.getString("extra_end_default")
        // Skipped when both are absent, since setDefaultRange with two nulls would clear any
        // default already held.
        if (beginDefault != null || endDefault != null) {
            mViewModel.selection.setDefaultRange(
                    beginDefault,
                    endDefault)
        }

        arguments?.getString("extra_date")?.let {
            mViewModel.selection.setCurrentDate(it)
        }

        arguments?.getStringArrayList("extra_dates")?.let {
            mViewModel.selection.setDates(it)
        }
    }

    override fun initView() {
        mViewBinding.tvReset.setClickWithTrigger{
            // isMonthValid clears the selected range, and the adapter is redrawn only when it
            // returns true.
            if (mViewModel.isMonthValid()) {
                adapter?.notifySelectionChanged()
            }
        }

        mViewBinding.tvConfirm.setClickWithTrigger {
            val beginDate = mViewModel.beginDate
            val endDate = mViewModel.endDate

            // A begin date was picked without an end date.
            if (beginDate != null && endDate == null) {
                ToastUtils.showToast(requireContext(), R.string.tip_confirm_select_end_time)
                return@setClickWithTrigger
            }

            // Both values may be null when nothing was picked, and the listener receives them
            // unchanged before the picker hides.
            listener?.onConfirm(beginDate, endDate)
            dismiss()
        }

        adapter = DateMonthAdapter(mViewModel.months)
        mViewBinding.rvMonth.adapter = adapter
        mViewBinding.rvMonth.layoutManager = LinearLayoutManager(context)

        // Reapplies an offset given to setTopOffset before the view existed.
        if (this.topOffset != 0) {
            mViewBinding.llRoot.setMargins(0, topOffset, 0, 0)
        }
    }

    override fun initVM() {
        mViewModel.title.observe(this) {
            mViewBinding.tvTitle.text = it
        }
    }

    fun setListener(l: Listener) {
        listener = l
    }

    fun setDates(dates: ArrayList<String>) {
        if (isResumed) {
            mViewModel.selection.setDates(dates)
        } else {
            pendingArguments.putStringArrayList("extra_dates", dates)
        }
    }

    fun setDateRange(begin: String, end: String) {
        if (isResumed) {
            mViewModel.selection.setRange(begin, end)
        } else {
            pendingArguments.putString("extra_begin", begin)
            pendingArguments.putString("extra_end", end)
        }
    }

    fun setDefaultDateRange(start: String?, end: String?) {
        if (isResumed) {
            mViewModel.selection.setDefaultRange(start, end)
        } else {
            pendingArguments.putString("extra_begin_default", start)
            pendingArguments.putString("extra_end_default", end)
        }
    }

    fun setTopOffset(offsetPx: Int) {
        this.topOffset = offsetPx
        // If the binding cannot be reached yet, the exception is ignored and initView applies the
        // stored topOffset later.
        try {
            mViewBinding.llRoot.setMargins(0, topOffset, 0, 0)
        } catch (e: Exception) {
            // no-op
        }
    }

    fun setDialogTitle(title: String) {
        if (isResumed) {
            mViewModel.title.value = title
        } else {
            pendingArguments.putString("extra_title", title)
        }
    }

    fun showIn(fm: FragmentManager, containerId: Int) {
        // Already added means it was hidden by dismiss, so it is only shown again, which triggers
        // onHiddenChanged.
        if (isAdded) {
            fm.beginTransaction().show(this).commitAllowingStateLoss()
        } else {
            // Arguments cannot be replaced once state is saved, so in that case the pending values
            // are not handed over.
            if (!isStateSaved) {
                // Hand over the values stored before the fragment was added
                arguments = pendingArguments
            }
            fm.beginTransaction()
                    .add(containerId, this, DatesPickerFragment::class.java.simpleName)
                    .commitAllowingStateLoss()

        }
        fragmentManager = fm
    }

    private fun startCountdown() {
        // refresh must come before notifyDataSetChanged so the adapter sees the rebuilt month
        // list.
        mViewModel.refresh()
        adapter?.notifyDataSetChanged()
        scrollToSelectedMonth()

        mViewBinding.tvTips.startCountDown(2, 1, lifecycleScope, null, {
            mViewBinding.tvTips.setVisible()
        }, {
            mViewBinding.tvTips.setGone()
        })
    }

    private fun scrollToSelectedMonth() {
        val year = mViewModel.months.today[Calendar.YEAR]
        val month = mViewModel.months.today[Calendar.MONTH]
        // Stops at the first month whose year and month match today. If none matches, the list
        // stays where it is.
        mViewModel.months.months.forEachIndexed { index, item ->
            if (item.monthCalendar[Calendar.YEAR] == year
                    && item.monthCalendar[Calendar.MONTH] == month) {
                mViewBinding.rvMonth.scrollToPosition(index)
                return
            }
        }
    }

    fun dismiss() {
        // fragmentManager is set only by showIn, so before showIn nothing is hidden, but onDismiss
        // still fires.
        fragmentManager?.beginTransaction()?.hide(this)?.commitAllowingStateLoss()
        listener?.onDismiss()
    }

    override fun initClick() {
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment still resumes with its host, and the countdown then waits for
        // onHiddenChanged.
        if (!isHidden) {
            startCountdown()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Being hidden or not resumed cancels the tip countdown. Becoming visible while resumed
        // rebuilds the months and restarts it.
        if (hidden || !isResumed) {
            mViewBinding.tvTips.cancelCountDown()
        } else {
            startCountdown()
        }
    }
}
