/*
 * Shows a member's growth value, an achievement grid and month-by-month growth records, loading
 * the records in pages through VipViewModel. Each request sends lastTime as a cursor. Each
 * response replaces that cursor, updates the header and appends its months to the list adapter.
 * The page counter and the reSet flag are shared by the load-more, pull-to-refresh and bus-event
 * paths. A reset sets page back to 1 and clears the cursor, and reSet makes the next response that
 * has months clear the list first.
 */
package com.brivarex.fintechapp.journey.vip.activity

import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.formatLong
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ActivityGrowUpValueDetailBinding
import com.brivarex.fintechapp.journey.databinding.IncludeGrowUpHeadBinding
import com.brivarex.fintechapp.journey.vip.adapter.GrowUpValueCircleAdapter
import com.brivarex.fintechapp.journey.vip.adapter.GrowUpValueDetailAdapter
import com.brivarex.fintechapp.journey.vip.beans.GrowUpDetailRsp
import com.brivarex.fintechapp.journey.vip.dialog.VipCommonTipDialog
import com.brivarex.fintechapp.journey.vip.viewmodel.VipViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GrowUpValueDetailActivity:BaseActivity<VipViewModel,ActivityGrowUpValueDetailBinding>() {
    private var detailAdapter:GrowUpValueDetailAdapter? = null
    private var circleAdapter:GrowUpValueCircleAdapter? = null
    private lateinit var growUpHeadBinding:IncludeGrowUpHeadBinding
    /**
     * Cursor sent with every request; null asks for the first page.
     */
    private var lastTime:Long? = null
    override fun initClick() {
        // Uses growUpHeadBinding, so initView must already have inflated it, or the lateinit
        // access throws.
        growUpHeadBinding.tipText.setClickWithTrigger {
            MemberBuryingPointTracker.instance.trackGrowthRulesDescClick()
            VipCommonTipDialog().apply {
                withFragmentManager(supportFragmentManager)
                setTexts(this@GrowUpValueDetailActivity.getString(R.string.vip_growup_tip_title),this@GrowUpValueDetailActivity.getString(R.string.vip_growup_tip_cont),this@GrowUpValueDetailActivity.getString(R.string.help_center_dialog_hotline_confirm))
                enableCenterAlign()
            }.show()
        }
    }

    override fun initData() {
        // A bus event reloads from the first page without a cursor; reSet makes the next response with
        // months replace the list instead of appending.
        LiveDataBus.getInstance().getOrCreateLiveData("vip_grow_up_detail",Boolean::class.java).observe(this,FunctionObserver {
            resetPaging()
            reSet = true
            loadGrowUpDetail()
        })
    }

    override fun initVM() {
        loadGrowUpDetail()
        mViewModel.growUpDetailLiveData.observe(this, FunctionObserver {
            // Only a load-more request (page above 1) has a spinner to stop here.
            if(page > 1){
                mViewBinding.refreshLayout.finishLoadMore()
            }
            // Header figures are updated on every response, even one with no months; a null growth
            // value shows as 0.
            growUpHeadBinding.growUpValue.text = (it.growthValue ?: 0L).formatLong("###,##0")
            circleAdapter?.setDetails(it.achieveDetails)
            // The cursor advances before the early returns below, so the next load-more continues
            // from this response.
            lastTime = it.lastTime
            // an empty first page leaves the list as it is
            if(page == 1 && it.growthMonths.isNullOrEmpty()){
                return@FunctionObserver
            }
            // no more pages to load
            if(page > 1 && it.growthMonths.isNullOrEmpty()){
                mViewBinding.refreshLayout.setEnableLoadMore(false)
                return@FunctionObserver
            }
            // reSet stays true through an empty first page, so the old rows remain until a later
            // response with months clears them; for example, a refresh that returns 2 months
            // clears the list and then appends those 2.
            if(reSet){
                reSet = false
                detailAdapter?.clear()
            }
            detailAdapter?.appendMonths(it.growthMonths)
        })
    }
    /**
     * Counts requests since the last reset; it is never sent with the request and only decides how
     * a response is handled.
     */
    private var page = 1
    private var reSet = false
    override fun initView() {
        val windowInsetsController = ViewCompat.getWindowInsetsController(mViewBinding.root)
        windowInsetsController?.isAppearanceLightStatusBars = false
        setStatusBarDark(true)
        detailAdapter = GrowUpValueDetailAdapter()
        circleAdapter = GrowUpValueCircleAdapter()
        mViewBinding.ivBack.setClickWithTrigger {
            MemberBuryingPointTracker.instance.trackGrowthDetailBack()
            finish()
        }
        mViewBinding.rvRecord.setLinearLayoutManager().adapter = detailAdapter
        // Inflated against rvRecord without attaching, then added as a header view so it scrolls
        // with the records.
        growUpHeadBinding = IncludeGrowUpHeadBinding.inflate(LayoutInflater.from(this),mViewBinding.rvRecord,false)
        mViewBinding.rvRecord.addHeaderView(growUpHeadBinding.root)
        growUpHeadBinding.rvCircle.setGridLayoutManager(3).adapter = circleAdapter
        mViewBinding.refreshLayout.setEnableRefresh(true)
        mViewBinding.refreshLayout.setOnLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Page goes up before the request, so the response counts as page 2 or later, and
                // an empty months list then disables load-more.
                page += 1
                loadGrowUpDetail()
                // When offline, the spinner is stopped here rather than left for the observer's
                // finishLoadMore.
                if(!AssetUtils.isNetworkAvailable(this@GrowUpValueDetailActivity)){
                    mViewBinding.refreshLayout.finishLoadMore()
                }
            }
        })
        mViewBinding.refreshLayout.setOnRefreshListener {
            resetPaging()
            reSet = true
            loadGrowUpDetail()
            // The refresh indicator closes after one second, whatever the response does.
            mViewBinding.refreshLayout.finishRefresh(1000)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with trackGrowthDetailView in onResume, so each time the screen is visible it is
        // logged as a view and a leave.
        MemberBuryingPointTracker.instance.trackGrowthDetailLeave()
    }

    override fun onResume() {
        super.onResume()
        MemberBuryingPointTracker.instance.trackGrowthDetailView()
    }
    private fun loadGrowUpDetail(){
        mViewModel.reqGrowUpValueDetail(lastTime){errMsg,_->
            errMsg?.let { showToast(it) }
        }
    }
    private fun resetPaging(){
        lastTime = null
        page = 1
        // Load-more is re-enabled only when online; offline it keeps the state it already had.
        if(AssetUtils.isNetworkAvailable(this)){
            mViewBinding.refreshLayout.setEnableLoadMore(true)
        }
    }
}
