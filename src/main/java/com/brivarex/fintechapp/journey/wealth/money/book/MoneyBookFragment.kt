/*
 * Hosts the money book screen: a row of tab views swaps tagged child fragments in one container, a
 * header shows total assets, and a pull-to-refresh area switches between skeleton, empty and
 * content states. MoneyBookVM LiveData flows into observer callbacks that update the binding,
 * while NewAccountBookViewModel drives a yellow navigation bar. The binding must be inflated by
 * onCreateView before initViews runs. observeViewModels, called from initViews, assigns both
 * lateinit view models, so initViews must run before initData, onResumeAfterPause or a refresh
 * uses them. The selected tab index survives recreation through the saved-state bundle.
 */
package com.brivarex.fintechapp.journey.wealth.money.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.widget.LoadingDialog
import app.tracking.AssetLedgerTracker
import app.tracking5.AccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.YellowNavResp
import com.brivarex.fintechapp.journey.accountbook.viewmodels.NewAccountBookViewModel
import com.brivarex.fintechapp.journey.common.arch.base.BaseFragment
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.NewRecordFlowTracker
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.MoneyBookFragmentBinding
import com.brivarex.fintechapp.journey.wealth.analyse.AnalyseIncomeActivity
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryOverviewResp
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.money.SkeletonLoadingAdapter
import com.brivarex.fintechapp.journey.wealth.money.view.AssetManagerSheet
import com.brivarex.fintechapp.journey.wealth.money.view.TotalAssetSheet
import com.brivarex.fintechapp.journey.wealth.view.AccountYellowView

class MoneyBookFragment : BaseFragment() {
    private lateinit var binding: MoneyBookFragmentBinding

    private lateinit var mMoneyBookVM: MoneyBookVM
    private lateinit var yellowVm: NewAccountBookViewModel

    /**
     * Index of the shown tab, which is also the tag of its child fragment and its index into
     * getSops(); it is saved and restored under KEY_CURRENT_INDEX.
     */
    private var currentTabIndex: Int = 0

    /**
     * Filled in initViews with the tab layout's BookTabItemView children in child order, so a
     * view's position here is its tab index.
     */
    private val tabItems = ArrayList<BookTabItemView>()

    /**
     * Created on first use in onOverviewDataChanged, so requireActivity is only called once the
     * overview first emits.
     */
    private val loadingController by lazy { LoadingDialog(requireActivity()) }

    override fun initViews(view: View) {
        // Runs first so both view models exist before any listener that calls them is set.
        observeViewModels()
        val tabLayout = binding.tabLayout
        // Children that are not BookTabItemView are skipped and get no tab index.
        for (i in 0 until tabLayout.childCount) {
            val childAt = tabLayout.getChildAt(i)
            if (childAt is BookTabItemView) {
                tabItems.add(childAt)
            }
        }

        for ((pos, tabItemView) in tabItems.withIndex()) {
            tabItemView.apply {
                deselect()
                setOnClickListener {
                    // Tapping the tab that is already selected does nothing, so it neither
                    // re-tracks nor reloads.
                    if (currentTabIndex != pos) {
                        selectTab(pos)
                    }
                }
            }
        }

        binding.yellowNavView.setListener(object : AccountYellowView.NavListener {
            override fun onNavSelected(resp: YellowNavResp?) {
                onYellowBarClick()
            }
        })
    }

    override fun onResumeAfterPause() {
        super.onResumeAfterPause()
        mMoneyBookVM.loadTotalAsset()
        mMoneyBookVM.loadFirstLevelLabels()
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        // getInt returns 0 when the key is missing, which selects the first tab.
        currentTabIndex = savedInstanceState.getInt(KEY_CURRENT_INDEX)
        val fragmentManager = childFragmentManager
        // Tags are the tab index as text, as selectTab assigns them, so restored children are
        // hidden here and selectTab shows the current one again. The loop is bounded by
        // tabItems.size, so nothing is hidden while that list is empty.
        for (i in 0 until tabItems.size) {
            val fragment = fragmentManager.findFragmentByTag(i.toString() + "")
            if (fragment != null) fragmentManager.beginTransaction().hide(fragment)
                .commitAllowingStateLoss()
        }
    }

    fun trackYellowBarExposure() {
        // The exposure request is only sent for a logged-in session; resume and pull-to-refresh
        // both call this.
        if (UserSession.isEngineLoggedIn) {
            val params = hashMapOf<String, Any>("navBarType" to "23003", "nfbDivCode" to "NEW_LEDGER_YELLOW_BAR")
            yellowVm.yellowNav(params)
        }
    }

    fun onYellowBarClick() {
        // Uses the same parameters as the exposure request in trackYellowBarExposure.
        val params = hashMapOf<String, Any>("navBarType" to "23003", "nfbDivCode" to "NEW_LEDGER_YELLOW_BAR")
        yellowVm.yellowRead(params)
    }

    override fun initData() {
        // Binds each tab to the getSops() entry at the same index, so getSops() needs at least as
        // many entries as tabItems.
        tabItems.forEachIndexed { index, tabItemView ->
            tabItemView.bind(mMoneyBookVM.getSops()[index])
        }

        // Passing false skips click tracking and loadQueryType for the initial or restored tab.
        // After a restore with currentTabIndex 1, selectTab(1) finds the same fragment as both to
        // and from, hides and shows it in one transaction, and it stays visible.
        selectTab(currentTabIndex, false)
        binding.loadingView.setContent(binding.contentGroup)
        // The skeleton state stays until onAssetChanged shows the content or the empty status.
        binding.loadingView.applyStatus(SkeletonLoadingAdapter())
        mMoneyBookVM.loadTotalAsset()
        mMoneyBookVM.loadFirstLevelLabels()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        markViewReady()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoneyBookFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        AccountTracker.leaveAssetPage()
        AssetLedgerTracker.trackPageLeave()
    }

    override fun onResume() {
        super.onResume()
        NewRecordFlowTracker.setCurrentEntrance(0)
        AccountTracker.enterAssetPage()
        AssetLedgerTracker.trackPageView()
        trackYellowBarExposure()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_INDEX, currentTabIndex)
    }

    private fun observeViewModels() {
        mMoneyBookVM = ViewModelProvider(this).get(MoneyBookVM::class.java)
        yellowVm = ViewModelProvider(this).get(NewAccountBookViewModel::class.java)

        mMoneyBookVM.overview.observe(this, Observer(this::onOverviewDataChanged))
        mMoneyBookVM.totalAsset.observe(this, Observer {
            // A failed result or one with no data leaves the header as it was.
            if (it.isSuccessful && it.data != null) {
                binding.headerView.fillAsset(it.data!!)
            }
        })

        mMoneyBookVM.assetsInfo.observe(this, Observer(this::onAssetChanged))

        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)

        // Reloads the same data as onResumeAfterPause; the spinner is stopped in onAssetChanged,
        // which finishes the refresh in both of its branches.
        binding.refreshLayout.setOnRefreshListener {
            mMoneyBookVM.loadTotalAsset()
            mMoneyBookVM.loadFirstLevelLabels()
            trackYellowBarExposure()
        }

        binding.headerView.setOnAccountBookHeaderViewListener(object :
            AccountBookHeaderView.AccountBookHeaderListener {
            override fun incomeAsset(incomeAssetCount: Int, sum: Int) {
                AssetManagerSheet.newInstance("", -4, incomeAssetCount, sum)
                    .show(childFragmentManager, "AssetManagerSheet")
            }

            override fun onAssetVisibilityChanged() {
                // The desensitize setting is compared with 2, and the result is passed to
                // setEditMode.
                val isOpen = SharedPrefsManager.getDesensitize() == 2
                mMoneyBookVM.setEditMode(isOpen)
            }

            override fun onTotalAssetClick() {
                TotalAssetSheet.newInstance(from = -4).show(childFragmentManager, "TotalAssetSheet")
            }

            override fun onIncomeDetailClick() {
                // The result arrives through the overview observer, onOverviewDataChanged.
                mMoneyBookVM.queryOverview()
            }

        })

        yellowVm.getYellowNavReadState().observe(this, Observer {
        })

        yellowVm.getYellowNavState().observe(this, Observer {
            // Only update the bar while the page is visible
            if(this@MoneyBookFragment.mVisible){
                binding.yellowNavView.setData(it)
            }
        })
    }

    private fun onAssetChanged(assetsInfo: LedgerStatisticalInfoResp) {
        // A null list counts as empty, the same as a list with no entries.
        val hideEmpty = assetsInfo.assetTypeInfoList.isNullOrEmpty()
        if (hideEmpty) {
            binding.loadingView.applyStatus(
                MoneyBookEmptyStatus(
                    lifecycleScope,
                    viewLifecycleOwner
                )
            )
            binding.refreshLayout.finishRefresh(true)
        } else {
            binding.loadingView.showContent()
            binding.refreshLayout.finishRefresh(true)
        }
    }

    private fun onOverviewDataChanged(resource: Resource<QueryOverviewResp>) {
        // Loading shows the dialog; success and failure both dismiss it.
        if (resource.isLoading) {
            loadingController.show()
        } else if (resource.isSuccessful) {
            loadingController.dismiss()
            val incomeDetailInfoList = resource.data?.incomeDetailInfoList
            // Null data or an empty list shows a toast and stops here.
            if (incomeDetailInfoList.isNullOrEmpty()) {
                "你还没有含收益的资产，快去添加吧".showToast()
                return
            }

            Internals.e(
                requireContext(), AnalyseIncomeActivity::class.java,
                emptyArray()
            )
        } else if (resource.isFail) {
            loadingController.dismiss()
            ToastUtils.showRepeatableToast(requireContext(), resource.msg)
        }
    }

    private fun selectTab(index: Int, needViewDetail: Boolean = true) {
        try {
            // Indexes 0 to 2 set the two edge images; any other index leaves them as they are.
            when (index) {
                0 -> {
                    binding.leftImage.visibility = View.GONE
                    binding.rightImage.visibility = View.VISIBLE
                }
                1 -> {
                    binding.leftImage.visibility = View.GONE
                    binding.rightImage.visibility = View.GONE
                }
                2 -> {
                    binding.leftImage.visibility = View.VISIBLE
                    binding.rightImage.visibility = View.GONE
                }
            }
            // An index past the end of getSops() throws here; only the two exception types caught
            // below are handled, so any other exception propagates.
            val tab = mMoneyBookVM.getSops()[index]

            AssetDetailTracker.setSelectedEntrance(index)
            val fragmentManager = childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Child fragments are found by their tab index as tag, so each tab keeps one instance
            // that is hidden and shown rather than replaced.
            var to = fragmentManager.findFragmentByTag(index.toString())
            val from = fragmentManager.findFragmentByTag(currentTabIndex.toString())
            // On the first visit to this tab, the fragment is created and added with its index
            // tag, and the previous tab's fragment is hidden if one exists.
            if (to == null) {
                to = tab.fragment.newInstance()
                if (from == null) {
                    transaction.add(R.id.fl_container, to, index.toString())
                        .commitAllowingStateLoss()
                } else {
                    transaction.hide(from).add(R.id.fl_container, to, index.toString())
                        .commitAllowingStateLoss()
                }
            } else {
                transaction.hide(from!!).show(to).commitAllowingStateLoss()
            }
            for (tabItemView in tabItems) {
                tabItemView.deselect()
            }
            tabItems[index].select()

            binding.selectBgImage.setImageResource(tab.bg)

            // Updated only after the transaction is built, because from above must still resolve
            // to the previous tab.
            currentTabIndex = index

            if (needViewDetail) {
                // Both trackers receive the tab name with "TAB" appended.
                AccountTracker.clickLedgerTab(tab.name + "TAB")
                AssetLedgerTracker.trackAccountTabClick(tab.name + "TAB")
                mMoneyBookVM.loadQueryType(tab.queryType)
            }
        } catch (e: InstantiationException) {
            Logger2.logException(e)
        } catch (e: IllegalAccessException) {
            Logger2.logException(e)
        }
    }

    companion object {
        private const val KEY_CURRENT_INDEX = "key_current_index"
    }
}
