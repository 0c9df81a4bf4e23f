/*
 * Shows a pull-to-refresh list of header, collect, ad and date rows for a money manager screen,
 * with data and row updates supplied by MoneyManagerVM. initData subscribes to three LiveData
 * streams from that view model: summaryItems replaces the whole list, loadEventResult redraws a
 * single row, and closeEvent reloads the selected period after an event is closed. getItemViewType
 * and createViewHolder map each ListItem subtype to its holder. Each holder reads its item back
 * from the shared list through a listener that casts it. A refresh starts on first data load, on
 * pull, when the page returns after a pause, and when the activity-wide bottom refresh signal
 * fires.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.account.beans.response.CalendarDetail
import com.brivarex.fintechapp.journey.common.arch.base.BaseListFragment
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.buryingpoint.ManagementAccountTracker
import com.brivarex.fintechapp.journey.databinding.MoneyManagerCollectLayoutBinding
import com.brivarex.fintechapp.journey.databinding.MoneyManagerDateLayoutBinding
import com.brivarex.fintechapp.journey.databinding.MoneyManagerFragmentBinding
import com.brivarex.fintechapp.journey.databinding.MoneyManagerHeaderLayoutBinding
import com.brivarex.fintechapp.journey.databinding.MoneyManagerItemAdLayoutBinding
import com.brivarex.fintechapp.journey.wealth.money.manager.holder.MoneyAdHolder
import com.brivarex.fintechapp.journey.wealth.money.manager.holder.MoneyCollectHolder
import com.brivarex.fintechapp.journey.wealth.money.manager.holder.MoneyDateHolder
import com.brivarex.fintechapp.journey.wealth.money.manager.holder.MoneyHeaderHolder
import com.brivarex.fintechapp.journey.wealth.money.view.AssetManagerSheet
import com.brivarex.fintechapp.journey.wealth.money.view.TotalAssetSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthDataViewModel
import com.brivarex.fintechapp.journey.common.widget.LoadingDialog
import app.tracking.MoneyManagerTracker
import java.util.Date

class MoneyManagerFragment : BaseListFragment<ListItem>() {

    /**
     * Assigned in initData. Any call to onRefresh or to a holder listener before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMoneyManagerVM: MoneyManagerVM
    /**
     * Scoped to the host activity, so its mBottomRefresh signal is shared with any other fragment
     * of that activity that uses the same view model.
     */
    private val wealthDataViewModel: WealthDataViewModel by activityViewModels()
    /**
     * Created on first use. One dialog instance serves both the row-load flow and the close-event
     * flow, so either flow can dismiss a dialog the other one showed.
     */
    private val loadingDialog by lazy { LoadingDialog(requireActivity()) }

    private var buryingPointTracker = ManagementAccountTracker()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MoneyManagerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        markViewReady()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // onMoneyChanged ends the refresh indicator on success and on failure, but leaves it
        // running while the result is still loading.
        mListComponent.refreshController.setEnableRefresh(true)
    }

    override fun onResumeAfterPause() {
        // Reloads whenever the page comes back after a pause, so the list shows changes made while
        // it was away.
        onRefresh()
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a header, collect or ad row falls through to the date type, and
        // createDateHolder casts it to MoneyDate, so a new ListItem subtype needs its own branch
        // here or it will throw ClassCastException.
        return when (getListData()[position]) {
            is MoneyHeader -> {
                VIEW_TYPE_HEADER
            }

            is MoneyCollect -> {
                VIEW_TYPE_COLLECT
            }

            is MoneyAdItem -> {
                VIEW_TYPE_AD
            }

            else -> {
                VIEW_TYPE_DATE
            }
        }
    }

    /**
     * The viewType values come from getItemViewType. The else branch mirrors that method, so any
     * unknown type gets a date holder.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                createHeaderHolder(parent)
            }

            VIEW_TYPE_COLLECT -> {
                createCollectHolder(parent)
            }

            VIEW_TYPE_AD -> {
                createAdHolder(parent)
            }

            else -> {
                createDateHolder(parent)
            }
        }
    }

    override fun initData() {
        observeScrollToTop()

        // The view model is scoped to this fragment, so it lives as long as the fragment does and
        // is not shared with sibling pages.
        mMoneyManagerVM = ViewModelProvider(this).get(MoneyManagerVM::class.java)
        mMoneyManagerVM.summaryItems.observe(this) {
            onMoneyChanged(it)
        }
        mMoneyManagerVM.loadEventResult.observe(this) {
            notifyItemChanged(it)
        }
        mMoneyManagerVM.closeEvent.observe(this) {
            handlerCloseResult(it)
        }
        onRefresh()

    }

    private fun observeScrollToTop() {
        // The signal is acted on only while this fragment is resumed, so hidden pages ignore it.
        // The list jumps to row 0 with offset 0, and the reload is posted 100 ms later on the
        // RecyclerView.
        wealthDataViewModel.mBottomRefresh.observe(this, Observer {
            if (this.isResumed) {
                (mListComponent.recyclerView.layoutManager!! as LinearLayoutManager).scrollToPositionWithOffset(
                    0,
                    0
                )
                mListComponent.recyclerView.postDelayed({
                    onRefresh()
                }, 100)
            }
        })
    }

    private fun onMoneyChanged(resource: Resource<ArrayList<ListItem>>) {
        when {
            // Loading results change nothing, so the current rows stay on screen until the final
            // result arrives.
            resource.isLoading -> {
                // do nothing
            }

            resource.isSuccessful -> {
                mListComponent.refreshController.finishRefresh()
                // A successful result carries the complete row list. Old rows are dropped and the
                // whole adapter is redrawn, rather than being diffed.
                getListData().clear()
                getListData().addAll(resource.data!!)
                getListAdapter().notifyDataSetChanged()
            }

            resource.isFail -> {
                mListComponent.refreshController.finishRefresh()
            }
        }
    }

    private fun notifyItemChanged(resource: Resource<Int>) {
        if (resource.isLoading) {
            loadingDialog.show()
        } else {
            // A result without data falls back to row 0. The dialog is dismissed for every
            // non-loading result, whether it succeeded or failed.
            val position = resource.data ?: 0
            // The range guard skips stale positions. For example, position 5 with three rows gives
            // 0..2 and is ignored, and an empty list gives 0..-1, so nothing is notified.
            if (position in 0..(getListData().size - 1)) {
                getListAdapter().notifyItemChanged(position)
            }
            loadingDialog.dismiss()
        }
    }

    /**
     * On success, loadSelectedPeriodEvents is called so the closed event disappears, and its row
     * updates arrive later through loadEventResult. A failure only dismisses the dialog.
     */
    private fun handlerCloseResult(resource: Resource<Any>) {
        if (resource.isLoading) {
            loadingDialog.show()
        } else {
            if (resource.isSuccessful) {
                mMoneyManagerVM.loadSelectedPeriodEvents()
                loadingDialog.dismiss()
            } else if (resource.isFail) {
                loadingDialog.dismiss()
            }
        }
    }

    override fun onRefresh() {
        // Every refresh path ends here: the first data load, pull-to-refresh, resume after a
        // pause, and the delayed bottom-refresh signal.
        mMoneyManagerVM.loadDataFromServer()
    }

    override fun onResume() {
        super.onResume()
        // onResume and onPause report page view and page leave as a matched pair, so each resume
        // is balanced by a leave.
        MoneyManagerTracker.instance.trackPageView()
    }

    override fun onPause() {
        super.onPause()
        MoneyManagerTracker.instance.trackPageLeave()
    }

// ----------VIEWHOLDERS------------------------------------------------------------

    private fun createHeaderHolder(parent: ViewGroup): BaseViewHolder {
        val binding =
            MoneyManagerHeaderLayoutBinding.inflate(layoutInflater, parent, false)
        val listener = object : MoneyHeaderHolder.HeaderActionListener {
            override fun getItem(position: Int): MoneyHeader {
                // The cast holds only while getItemViewType maps MoneyHeader to this holder; the
                // same applies to the other getItem casts below.
                return getListData()[position] as MoneyHeader
            }

            override fun openOverview() {
                // Delegates to the view model's uploadSafeMode. No sheet or screen is opened from
                // here.
                mMoneyManagerVM.uploadSafeMode()
            }

            override fun openTotalAssetTable() {
                // Sheets are shown on childFragmentManager so they are tied to this fragment's
                // lifecycle rather than the activity's.
                TotalAssetSheet.newInstance().show(childFragmentManager, "TotalAssetSheet")
            }

            override fun incomeAsset(totalIncome: Int, totalExpense: Int) {
                // The header's income and expense totals are passed straight through. The first
                // two arguments are fixed as shown.
                val sheet = AssetManagerSheet.newInstance("", -1, totalIncome, totalExpense)
                sheet.show(childFragmentManager, "AssetManagerSheet")
            }
        }
        return MoneyHeaderHolder(binding, listener)
    }

    private fun createCollectHolder(parent: ViewGroup): BaseViewHolder {
        val binding =
            MoneyManagerCollectLayoutBinding.inflate(layoutInflater, parent, false)
        val listener = object : MoneyCollectHolder.ItemListener {
            override fun getItem(position: Int): MoneyCollect {
                return getListData()[position] as MoneyCollect
            }
        }
        return MoneyCollectHolder(binding, listener);
    }

    private fun createAdHolder(parent: ViewGroup): BaseViewHolder {
        val binding =
            MoneyManagerItemAdLayoutBinding.inflate(layoutInflater, parent, false)
        val listener = object : MoneyAdHolder.Listener {
            override fun getItem(position: Int): MoneyAdItem {
                return getListData()[position] as MoneyAdItem
            }
        }
        return MoneyAdHolder(binding, listener);
    }

    private fun createDateHolder(parent: ViewGroup): BaseViewHolder {
        val binding =
            MoneyManagerDateLayoutBinding.inflate(layoutInflater, parent, false)
        val listener = object : MoneyDateHolder.DateHolderListener {
            override fun getItem(position: Int): MoneyDate {
                return getListData()[position] as MoneyDate
            }

            override fun onDateRangeChanged(start: Date, end: Date) {
                // A new date range is handed to the view model, which owns the selected period
                // that loadSelectedPeriodEvents later uses.
                mMoneyManagerVM.selectDateRange(start, end)
            }

            override fun onDataChanged() {
                mMoneyManagerVM.loadSelectedPeriodEvents()
            }

            override fun getFragmentManager(): FragmentManager {
                return childFragmentManager
            }

            override fun onCloseHint(event: CalendarDetail) {
                // A missing detailId is passed as an empty string rather than null. The outcome
                // comes back through closeEvent and handlerCloseResult.
                mMoneyManagerVM.closeEvent(event.detailId.orEmpty())
            }
        }
        return MoneyDateHolder(binding, listener)
    }

}

/**
 * These view type ids must stay distinct, because getItemViewType and createViewHolder both branch
 * on them. Date is the default type in both.
 */
private const val VIEW_TYPE_HEADER = 1
private const val VIEW_TYPE_COLLECT = 2
private const val VIEW_TYPE_DATE = 3
private const val VIEW_TYPE_AD = 4
