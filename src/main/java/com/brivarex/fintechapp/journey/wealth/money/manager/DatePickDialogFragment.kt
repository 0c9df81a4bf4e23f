/*
 * Shows a bottom-sheet calendar where the user picks a start and end day, and passes the chosen
 * range to a registered DateRangeListener when they confirm. The starting selection comes from two
 * argument strings set by newInstance, but only when both are non-empty; otherwise it comes from
 * the fragment-scoped DatePickViewModel, which also builds the sections the DatePickRangeAdapter
 * shows. The adapter holds the selection: its callback shows or hides the tip label, and the
 * confirm button reads startDay and endDay from it. CustomBottomSheetDialog gives the sheet a
 * fixed height, fully expanded and not draggable, and the lifecycle overrides forward each event
 * to the tracking helpers.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.DatePickDialogFragmentBinding
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.tracking.MoneyManagerTracker
import java.util.Date

class DatePickDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DatePickDialogFragmentBinding

    private lateinit var mDatePickViewModel: DatePickViewModel
    private lateinit var mPickRangeAdapter: DatePickRangeAdapter

    /**
     * Stays null until setListener is called; while it is null, confirming only dismisses the
     * dialog.
     */
    private var listener: DateRangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    /**
     * Clears the background of the material bottom-sheet container once the dialog is shown, so
     * the sheet's own layout supplies the visible background.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CustomBottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DatePickDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click lambdas read mPickRangeAdapter only when a view is clicked, and by then the
        // lines below have assigned it.
        bindClickListeners()
        // 初始化 ViewModel
        mDatePickViewModel = ViewModelProvider(this).get(DatePickViewModel::class.java)
        mPickRangeAdapter = DatePickRangeAdapter(requireContext())
        // The sections are appended to the adapter's list, so setupRecyclerView must come after
        // this to show a filled calendar.
        mPickRangeAdapter.sections.addAll(mDatePickViewModel.buildSections())
        mPickRangeAdapter.setListener(object : DatePickRangeAdapter.DateRangeListener {
            override fun onRangeSelected(start: Date?, end: Date?) {

                // A start with no end means the user is partway through a range, so they are asked
                // to pick the end; any other state hides the tip.
                if (start != null && end == null) {
                    showTip("请选择终止时间")
                } else {
                    hideTip()
                }
            }
        })


        // If there are no arguments at all, no dates are given to the adapter and no tip is shown;
        // only the shared setup at the end runs.
        val datesArray = arguments
        if (datesArray != null) {
            val startStr = datesArray.getString(KEY_DATE_START, "")
            val endStr = datesArray.getString(KEY_DATE_END, "")

            // Both strings must be non-empty. A range with only one end given falls back to the
            // view-model dates instead.
            if (startStr.isNotEmpty() && endStr.isNotEmpty()) {
                mPickRangeAdapter.setStartDate(DateUtils.parseDefaultDate(startStr))
                mPickRangeAdapter.setEndDate(DateUtils.parseDefaultDate(endStr))
                setupRecyclerView()
                scrollToToday()
                FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
                // Returns early so the shared setup calls at the end of the method do not run a
                // second time.
                return
            } else {
                mPickRangeAdapter.setStartDate(mDatePickViewModel.startDate)
                mPickRangeAdapter.setEndDate(mDatePickViewModel.endDate)
                // This tip hides itself after 2000 ms, unlike the end-date prompt, which stays
                // until the range changes.
                showTip("点击日历，自定义选择时间区间", autoHideMs = 2000)
            }
        }

        setupRecyclerView()
        scrollToToday()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    private fun bindClickListeners() {
        InstrumentationCallbacks.setOnClickListenerCalled(binding.cancelLabel) { view ->
            MoneyManagerTracker.instance.trackCalendarTimePopup("取消")
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.sureButton) { view ->
            MoneyManagerTracker.instance.trackCalendarTimePopup("确定")
            val start = mPickRangeAdapter.startDay
            val end = mPickRangeAdapter.endDay
            // Confirming an incomplete range closes the dialog without calling the listener, so
            // the caller keeps its previous range.
            if (start != null && end != null) {
                listener?.onDateRangeSelected(start.date, end.date)
                dismiss()
            } else {
                dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.todayLabel) { view ->
            MoneyManagerTracker.instance.trackCalendarTimePopup("返回今日")
            scrollToToday()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Scrolls the grid to the adapter position of today's date, using midnight so it matches the
     * day keys.
     */
    private fun scrollToToday() {
        val today = DateUtils.startOfDay(Date())
        val pos = mPickRangeAdapter.indexOfDate(today)
        // The cast needs setupRecyclerView to have run first; if no layout manager is set, it
        // throws.
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        layoutManager.scrollToPosition(pos)
    }

    /**
     * The adapter provides its own layout manager, which must be a GridLayoutManager for
     * scrollToToday to work.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = mPickRangeAdapter.createLayoutManager()
        binding.recyclerView.adapter = mPickRangeAdapter
    }

    private fun hideTip() {
        binding.toastLabel.visibility = View.GONE
    }

    /**
     * With the default of 0, the tip stays visible until hideTip or another showTip replaces it.
     */
    private fun showTip(text: String, autoHideMs: Long = 0) {
        binding.toastLabel.text = text
        binding.toastLabel.visibility = View.VISIBLE
        if (autoHideMs > 0) {
            binding.toastLabel.postDelayed({
                // The delayed hide can fire after the dialog closes, so it skips the change once
                // the fragment is no longer added.
                if (isAdded)
                    binding.toastLabel.visibility = View.GONE
            }, autoHideMs)
        }
    }

    /**
     * Resizes the sheet in onStart, after the window exists, so the settings apply each time the
     * dialog starts.
     */
    class CustomBottomSheetDialog(
        context: Context,
        theme: Int
    ) : BottomSheetDialog(context, theme) {
        override fun onStart() {
            super.onStart()
            // The window height is set to the same 598 dp as the peek height, so the sheet takes
            // that fixed height at the bottom of the screen.
            behavior.peekHeight = 598.dpToPxInt()
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, behavior.peekHeight)
            window?.setGravity(Gravity.BOTTOM)
            // Opens expanded and, with collapsing skipped and dragging off, the user cannot drag
            // the sheet to resize or close it.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isDraggable = false
        }
    }

    /**
     * Called only with two non-null dates, taken from the adapter's start and end days when the
     * user confirms.
     */
    interface DateRangeListener {
        fun onDateRangeSelected(start: Date, end: Date)
    }

    fun setListener(listener: DateRangeListener) {
        this.listener = listener
    }

    companion object {
        private const val KEY_DATE_START = "key_date_start"
        private const val KEY_DATE_END = "key_date_end"

        /**
         * @param startDate 开始时间
         * @param endDate   结束时间
         * */
        fun newInstance(startDate: String, endDate: String): DatePickDialogFragment {
            // The strings are later parsed with DateUtils.parseDefaultDate, so they must use that
            // format; an empty string for either one makes the dialog use the view-model dates.
            val fragment = DatePickDialogFragment()
            val args = Bundle()
            args.putString(KEY_DATE_START, startDate)
            args.putString(KEY_DATE_END, endDate)
            fragment.arguments = args
            return fragment
        }
    }
}
