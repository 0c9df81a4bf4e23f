/*
 * Bottom dialog for picking a year and month from a scrolling list. Callers chain setters that
 * write into the arguments bundle, and onCreate copies those values over the field defaults.
 * onCreateView hands the values to YearMonthAdapter and scrolls to the selected year. A month tap
 * forwards the choice to the listener and dismisses. show adds the fragment through the
 * FragmentManager stored by setFragmentManager, so that call must come first or show does nothing.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendActivity
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.FragmentYearMonthDialogBinding
import com.brivarex.fintechapp.journey.wealth.adapters.YearMonthAdapter
import app.tracking.LedgerTracker
import java.lang.reflect.Field

class YearMonthDialogFragment : BaseDialogFragment() {
    private var adapter: YearMonthAdapter? = null
    private var listener: OnDialogClickListener? = null

    /**
     * Defaults used when a key is absent; endMonth -1 reaches the adapter unchanged as maxMonth.
     */
    private var startYear = 1800
    private var endYear = DateUtils.getCurrentYear()
    private var endMonth = -1
    private var selectedYear = DateUtils.getCurrentYear()
    private var selectedMonth = DateUtils.getCurrentMonth()

    /**
     * The bundle exists from construction so the setters can write into it before the fragment is
     * attached.
     */
    init {
        arguments = Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Values are read only here, so setter calls made after onCreate do not reach the adapter.
        arguments?.let {
            startYear = it.getInt(KEY_START_YEAR, startYear)
            endYear = it.getInt(KEY_END_YEAR, endYear)
            selectedYear = it.getInt(KEY_SELECT_YEAR, selectedYear)
            selectedMonth = it.getInt(KEY_SELECT_MONTH, selectedMonth)
            endMonth = it.getInt(KEY_END_MONTH, endMonth)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_year_month_dialog, container, false)
        val binding = FragmentYearMonthDialogBinding.bind(view)

        context?.let { ctx ->
            val recyclerView = binding.rvCalendar
            recyclerView.setLinearLayout().addSpacesDecoration(bottom = 40)

            val adapter = YearMonthAdapter(ctx).apply {
                this.startYear = this@YearMonthDialogFragment.startYear
                currentYear = endYear
                selectedYear = this@YearMonthDialogFragment.selectedYear
                selectedMonth = this@YearMonthDialogFragment.selectedMonth
                maxMonth = endMonth
            }

            // The position is the year's offset from startYear; for example, 2020 with startYear
            // 1800 scrolls to 220.
            recyclerView.scrollToPosition(adapter.selectedYear - adapter.startYear)

            adapter.setOnItemClickListener(object : YearMonthAdapter.OnMonthClickListener {
                override fun onMonthClick(view: View, year: Int, month: Int) {
                    listener?.onYearMonthSelected(view, year, month)
                    dismiss()
                }
            })

            recyclerView.adapter = adapter

            this.adapter = recyclerView.adapter as YearMonthAdapter

            binding.btnCancel.setClickWithTrigger {
                if (requireActivity() is IncomeExpendActivity)
                    LedgerTracker.reportAddClick()
                dismiss()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, getScreenHeight() / 3 * 2
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Both the cancel button and a month tap end here. The isAdded guard skips a fragment that is
     * not attached, and dismissAllowingStateLoss lets dismissal proceed after state is saved.
     */
    override fun dismiss() {
        if (!isAdded) return
        super.dismissAllowingStateLoss()
    }

    fun show() {
        // The reflection sets the same dismissed and shown flags that DialogFragment.show would
        // set, and then the fragment is added directly. The lookup reads only fields declared on
        // BaseDialogFragment itself; if either is not found, the standard show(transaction, tag)
        // is used instead.
        hostFragmentManager?.let { fm ->
            val tran = fm.beginTransaction()
            // Reset the dialog's shown state by reflection; fall back to a normal show if that fails
            try {
                val rDismissed: Field =
                    BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                rDismissed.isAccessible = true
                rDismissed.set(this, false)
                val rShownByMe: Field =
                    BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
                rShownByMe.isAccessible = true
                rShownByMe.set(this, true)
            } catch (e: Exception) {
                super.show(tran, TAG)
                return@let
            }
            // Any fragment already under TAG is removed in the same transaction, so at most one
            // copy stays registered under that tag.
            val prev = fm.findFragmentByTag(TAG)
            if (prev != null) {
                tran.remove(prev)
            }
            tran.add(this, TAG)
            tran.commitAllowingStateLoss()
        }
    }

    interface OnDialogClickListener {
        fun onYearMonthSelected(view: View, year: Int, month: Int)
    }

    /**
     * Both values go into the arguments bundle, so they take effect only if set before onCreate.
     */
    fun setSelectedYearMonth(year: Int, month: Int) {
        setSelectedYear(year); setSelectedMonth(month)
    }

    fun setOnDialogClickListener(listener: OnDialogClickListener): YearMonthDialogFragment {
        this.listener = listener
        return this
    }

    fun setFragmentManager(fragment: FragmentManager): YearMonthDialogFragment {
        hostFragmentManager = fragment
        return this
    }

    companion object {
        private val TAG = YearMonthDialogFragment::class.java.simpleName

        /**
         * Kept in the companion, so it is shared by every instance, and the latest
         * setFragmentManager call decides where any instance is shown.
         */
        private var hostFragmentManager: FragmentManager? = null

        private const val KEY_START_YEAR = "key_start_year"
        private const val KEY_END_YEAR = "key_end_year"
        private const val KEY_SELECT_YEAR = "key_selected_year"
        private const val KEY_SELECT_MONTH = "key_selected_month"
        private const val KEY_END_MONTH = "key_end_month"
    }

    /**
     * Each setter only stores into arguments and returns this for chaining.
     */
    fun setStartYear(year: Int) = apply { arguments?.putInt(KEY_START_YEAR, year) }
    fun setEndYear(year: Int) = apply { arguments?.putInt(KEY_END_YEAR, year) }
    fun setSelectedYear(year: Int) = apply { arguments?.putInt(KEY_SELECT_YEAR, year) }
    fun setSelectedMonth(month: Int) = apply { arguments?.putInt(KEY_SELECT_MONTH, month) }
    fun setEndMonth(month: Int) = apply { arguments?.putInt(KEY_END_MONTH, month) }
}
