/*
 * Shows one platform's holdings as a list whose header row holds a line chart. On lazy load, the
 * view model fetches the platform; on success the platform goes to the host activity and its
 * invested assets are bound into the recycler view. Chart data is requested directly through the
 * injected API and cached by tab index and period, so returning to a tab already seen skips the
 * request. Deleting an account reloads both the platform and the chart. The data model is
 * activity-scoped, so its hide and refresh state is shared with whatever else uses that activity's
 * model.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.PropertyDataDelegate
import com.brivarex.fintechapp.journey.accountbook.beans.response.UserAsset
import com.brivarex.fintechapp.journey.common.adapters.ext.adapterOf
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState as handleHttpState
import com.brivarex.fintechapp.journey.common.arch.ext.handleState as handleHttpStateWithParams
import com.brivarex.fintechapp.journey.common.arch.ext.request as requestHttp
import com.brivarex.fintechapp.journey.common.arch.ext.request as requestHttpWithCancel
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.data.remote.api.PropertyApi
import com.brivarex.fintechapp.journey.databinding.FragmentPropertyPlatformBinding
import com.brivarex.fintechapp.journey.databinding.ViewTargetHeaderBinding
import com.brivarex.fintechapp.journey.wealth.activities.PropertyTargetActivity
import com.brivarex.fintechapp.journey.wealth.beans.PropertyPlatform
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.beans.response.LineChartResp
import com.brivarex.fintechapp.journey.wealth.presenter.PropertyListListener
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PropertyPlatformFragment : BasePropertyListFragment(), PropertyListListener {

    val viewModel: PropertyViewModel by viewModels()

    val dataModel: PropertyDataModel by activityViewModels()

    /**
     * The same params object is passed to every chart request, and canLoading() is called on it
     * after each successful response.
     */
    val params: HttpParams = HttpParams.normal()

    /**
     * Assigned in initHeaderAndList; initListener and getLineChart read it, so touching it before
     * that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var header: ViewTargetHeaderBinding

    @Inject
    lateinit var api: PropertyApi

    /**
     * Read from the arguments in initHeaderAndList; lazyLoadData does nothing while it is null or
     * empty.
     */
    var tagId: String? = null
        private set

    var tabIndex = 1

    var period = "all"

    /**
     * Keys are the tab index followed by the period, e.g. tab 1 with "all" gives "1all".
     */
    val lineChartCache = HashMap<String, LineChartResp>()

    private var dialog: CommonDialogFragment? = null

    companion object Factory {
        /**
         * The tag id is kept in the arguments bundle under "tagId", where initHeaderAndList reads
         * it back.
         */
        fun newInstance(tagId: String): PropertyPlatformFragment {
            return PropertyPlatformFragment().apply {
                arguments = Bundle().apply {
                    putString("tagId", tagId)
                }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_property_platform

    override fun getContext(): Activity {
        return mActivity;
    }

    override fun getPageType(): Int {
        return 3
    }

    override fun initListener() {
        super.initListener()

        // Chart type 1 keeps type 1 and any other value becomes 2; the cast throws
        // ClassCastException if the host is not a PropertyTargetActivity.
        val type = if ((activity as PropertyTargetActivity).getChartType() == 1) 1 else 2

        header.fundWrapper.setParamsAction(type) {index, period ->
            tabIndex = index
            this.period = period

            // For index 2 and period "all" this looks up "2all"; a hit redraws with no network
            // call.
            val info = lineChartCache[this.tabIndex.toString() + this.period]
            if (info != null) {
                header.fundWrapper.setData(info.trendMap)
            } else {
                getLineChart()
            }
        }
    }

    override fun initHeaderAndList(savedInstanceState: Bundle?) {
        super.initHeaderAndList(savedInstanceState)

        tagId = arguments?.getString("tagId");

        header = ViewTargetHeaderBinding.inflate(LayoutInflater.from(mActivity), null, false)

        val binding = mBinding as FragmentPropertyPlatformBinding
        initRecyclerView(binding.rvList)
        // Because the chart is a list header, it scrolls with the asset rows.
        adapterOf(binding.rvList).addHeaderView(header.root)
    }

    override fun hide(): Boolean {
        return dataModel.hideState().isHide()
    }

    fun getLineChart() {
        if (!header.fundWrapper.canLoad()) return

        // Tab and period are captured now, so the response is cached under the key that was
        // requested even if the user switches tabs before it arrives.
        val index = tabIndex
        val chartPeriod = period
        requestHttp(
            this, {
                api.getLineChart(this.tagId ?: "", index, chartPeriod)
            }, HttpCallBack(
                onSuccess = {

                    if (it != null) {
                        it.trendMap?.setTarget(it.expectedProfits);
                        lineChartCache[index.toString() + chartPeriod] = it;
                        // A late response for a tab the user has left is still cached but not
                        // drawn.
                        if (index == tabIndex && chartPeriod == period) header.fundWrapper.setData(it.trendMap);
                    }

                    this.params.canLoading()
                }
            ), params
        )
    }

    private fun refreshAssets(platform: PropertyPlatform?) {
        // Refresh is enabled before the rows are rebound; a null platform binds a null asset list.
        dataModel.refreshState().update(true);
        val recyclerView = (mBinding as FragmentPropertyPlatformBinding).rvList
        bindAssetList(recyclerView, platform?.investAsset)
    }

    fun onPlatformLoaded(platform: PropertyPlatform?) {

    }

    override fun onDeleteClick(asset: UserAsset) {
        super.onDeleteClick(asset)
    }

    override fun onDeleteCard(delete: DeleteAccountSecondReq) {
        // onFinally runs on success and on failure, so the dialog is dismissed and the refresh
        // state completed either way; only success reloads.
        requestHttpWithCancel(this, {api.deleteAccount(delete)},
            HttpCallBack(onSuccess = {
                reloadData()
            }, onFinally = {
                dialog?.dismiss()
                dataModel.refreshState().complete()
            }))
    }


    /**
     * The menu counts as open if the caller says so or any row has openMenu set, and refresh is
     * allowed only when none is open. The cast assumes every list item is a PropertyDataDelegate.
     */
    override fun onOpenMenuChanged(isOpen: Boolean) {
        var open = isOpen
        adapterOf((mBinding as FragmentPropertyPlatformBinding).rvList).getDataList().forEach {
            if ((it as PropertyDataDelegate).userAsset.openMenu) {
                open = true
            }
        }

        dataModel.refreshState().update(!open)
    }

    private var beforeView: CustomHorizontalScrollView? = null

    /**
     * Only the most recently opened menu view is kept; getOpenMenu2 hands it back.
     */
    override fun markMenuOpened(view: CustomHorizontalScrollView) {
        beforeView = view
    }

    override fun getOpenMenu2(): CustomHorizontalScrollView? {
        return beforeView
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // TextUtils.isEmpty is also true for null, so a missing argument skips the load.
        if (TextUtils.isEmpty(tagId)) return
        viewModel.loadPlatform(tagId)
    }

    override fun openAssetDetail(asset: UserAsset) {
        super.openAssetDetail(asset)
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.platformState().observe(this) {
            handleHttpState(it, HttpCallBack<PropertyPlatform>(onSuccess = { platform ->
                (activity as PropertyTargetActivity).setPlatform(platform)
                onPlatformLoaded(platform)
                refreshAssets(platform)
            }))
        }
        // This path sets the target and draws the chart, but it neither writes to the cache nor
        // checks the current tab.
        viewModel.lineChartState().observe(this) {
            handleHttpStateWithParams(it, HttpCallBack<LineChartResp>(onSuccess = { resp ->
                resp?.trendMap?.setTarget(resp?.expectedProfits)
                header.fundWrapper.setData(resp?.trendMap)
            }), HttpParams.normal())
        }
        // Each hide change rebinds every row, and hide() reads the same state while binding.
        dataModel.hideState().observe(this) {
            adapterOf((mBinding as FragmentPropertyPlatformBinding).rvList).notifyDataSetChanged()
        }
    }

    /**
     * The cache is cleared so later tab switches fetch fresh data, and the current tab is fetched
     * straight away by getLineChart.
     */
    fun reloadData() {
        lineChartCache.clear()
        lazyLoadData()
        getLineChart()
    }
}
