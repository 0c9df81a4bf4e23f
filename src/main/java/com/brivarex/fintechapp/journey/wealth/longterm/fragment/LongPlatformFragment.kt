/*
 * Shows a horizontally snapping row of platform group cards above a vertical list of the assets in
 * the selected group, and lets the user transfer or delete an asset. The host activity passes
 * groups in through updateGroups and account detail through setAccountDetail. The fragment picks a
 * current index, writes that group's id into a shared request and asks the view model for the
 * asset list. The result updates the totals on the selected card and either fills the list or
 * shows the empty state. Transfer and delete results ask the host activity to refresh.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.tracking5.LongTermAccountTracker
import reporting.LongTermEventReporter
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.databinding.FragmentLongPlatformBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.longterm.activity.LongInvestmentAssetsDetailsActivity
import com.brivarex.fintechapp.journey.wealth.longterm.adapter.LongPlatformTabAdapter
import com.brivarex.fintechapp.journey.wealth.longterm.adapter.LongPlatformTypeAdapter
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AssetGroupInfoResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AssetSimpleInfoResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAccountListDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.TransferInTargetReq
import com.brivarex.fintechapp.journey.wealth.longterm.dialog.EnterAssetsSheet

class LongPlatformFragment : BaseFragment<NewAccountViewModel,FragmentLongPlatformBinding>() {
    private var tabAdapter:LongPlatformTabAdapter ?=null
    private var typeAdapter:LongPlatformTypeAdapter ?=null
    private var activity: LongInvestmentAssetsDetailsActivity? =null
    private var groups:ArrayList<AssetGroupInfoResp> ?=null
    /**
     * Index of the selected card in groups and in tabAdapter.platformGroups. The idle scroll
     * listener and updateGroups set it, and the list observer reads it when a result arrives.
     */
    private var currentIndex=0
    private var accountDetail:QueryAccountListDetailResp?=null
    /**
     * One request is reused for every asset query. initData sets accountId once, and platformId is
     * rewritten each time the selected card changes.
     */
    private var queryReq= QueryRelateAssetReq()
    /**
     * Empty until a card has been chosen. Once set, updateGroups reselects by this id instead of
     * the activity's groupId, so a refresh keeps the same card selected.
     */
    private var groupId=""
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()

    }

    override fun initClick() {

    }

    override fun initData() {
       // The host must be this activity type; any other host throws ClassCastException here.
       activity=requireActivity() as LongInvestmentAssetsDetailsActivity
        queryReq.accountId= activity?.accountId
    }

    override fun initVM() {
        // The totals are written into whichever group sits at currentIndex when the response
        // arrives, not necessarily the group that was queried.
        mViewModel.longTermQueryAssetList.observe(this){
            val currentGroup=tabAdapter?.platformGroups?.get(currentIndex)
            currentGroup?.groupHolding=it.groupHolding
            currentGroup?.holdingCost=it.holdingCost
            currentGroup?.holdingIncome=it.holdingIncome
            if(it.assetList.isNullOrEmpty()){
                showEmptyState()
            }else{
                typeAdapter?.data = it.assetList
                showTypeList()
            }
            // Rebinds the cards so the selected one shows the totals just copied into it.
            tabAdapter?.notifyDataSetChanged()
        }
        // Both transfer and delete hand off to the host activity instead of re-querying here, so
        // groups and totals are reloaded from the top.
        mViewModel.transferInTarget.observe(this){
            refreshParentActivity()
        }
        mViewModel.deleteAsset.observe(this){
            refreshParentActivity()
        }
    }

    override fun initView() {
        tabAdapter= LongPlatformTabAdapter(requireContext())
        mViewBinding.recyclerViewTab.setLinearLayout(0)
        mViewBinding.recyclerViewTab.adapter=tabAdapter
        // The snap helper settles on one card per swipe, so once scrolling is idle the settled
        // card is fully visible.
        PagerSnapHelper().attachToRecyclerView(mViewBinding.recyclerViewTab)
        mViewBinding.recyclerViewTab.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                val layoutManagerTmp = recyclerView.layoutManager
                if (layoutManagerTmp != null && layoutManagerTmp is LinearLayoutManager && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The call returns -1 while no card is fully visible, and that case is
                    // skipped. For example, settling on the third card gives index 2: the
                    // indicator moves to 2, platformId becomes groups[2].groupId, and the list is
                    // queried again.
                    if (layoutManagerTmp.findLastCompletelyVisibleItemPosition() != -1) {
                        currentIndex = layoutManagerTmp.findLastCompletelyVisibleItemPosition()
                        mViewBinding.indicator.setCurrentCount(currentIndex)
                       val group=groups?.get(currentIndex)
                       queryReq.platformId=group?.groupId
                        var groupName=group?.groupDesc ?: ""
                        // Remembered so that the next updateGroups call can find this card again
                        // by id.
                        groupId=group?.groupId?:""
                        LongTermAccountTracker.instance.trackTopBanner(groupName)
                        LongTermEventReporter.instance.reportTopBanner(groupName)
                       queryRelatedAssets()
                    }
                }

            }
        })
        mViewBinding.recyclerView.setLinearLayout()
        typeAdapter= LongPlatformTypeAdapter(requireActivity())
        mViewBinding.recyclerView.adapter=typeAdapter
        typeAdapter?.listener = object :LongPlatformTypeAdapter.AssetItemListener{
            override fun onTransfer(assetSimpleInfoResp: AssetSimpleInfoResp) {
                // The sheet reports the chosen asset id and target id, which become the transfer
                // request. The response message is toasted whatever code comes back.
                EnterAssetsSheet(requireContext(), 1)
                    .setAssetInfo(assetSimpleInfoResp)
                    .setSelectCallback{selectAssetId, selectTargetId ->
                      val req=TransferInTargetReq()
                        req.assetId=selectAssetId
                        req.targetId=selectTargetId
                        mViewModel.transferInTarget(req){
                            msg,Code->
                            msg.showToast()
                        }
                    }.setAccountListDetail(accountDetail)
                    .initRecyclerViewData().show()
            }

            override fun onDelete(assetSimpleInfoResp: AssetSimpleInfoResp) {
                showDeleteDialog(assetSimpleInfoResp)
            }
        }
    }
    private fun showTypeList(){
        mViewBinding.ivEmpty.setGone()
        mViewBinding.tvEmpty.setGone()
        mViewBinding.recyclerView.setVisible()
    }
    private fun refreshParentActivity(){
      // The type check lets the refresh be skipped quietly when the fragment sits in a different
      // host.
      if(requireActivity() is LongInvestmentAssetsDetailsActivity){
          (requireActivity() as LongInvestmentAssetsDetailsActivity).refreshPlatform()
      }
    }
    private fun showDeleteDialog(it:AssetSimpleInfoResp){
        SelectDialog(requireContext(),
            getString(com.brivarex.fintechapp.journey.R.string.friendly_tips),
            getString(com.brivarex.fintechapp.journey.R.string.sure_delete_assets),
            getString(com.brivarex.fintechapp.journey.R.string.confirm_delete),
            widthPer = 0.8f,
            cancelBlock = {
                LongTermAccountTracker.instance.trackDeleteAssetPopup("取消")
                LongTermEventReporter.instance.reportDeleteAssetPopup("取消")
            },
            confirmBlock = { _ ->
                LongTermAccountTracker.instance.trackDeleteAssetPopup("确定删除")
                LongTermEventReporter.instance.reportDeleteAssetPopup("确定删除")
                val ledgerType=it?.ledgerType?:0
                val investTypeCode=it?.investTypeCode?:0
                val assetId=it.assetId?:""
                val req=DeleteAccountSecondReq(30,ledgerType,investTypeCode,assetId)
                mViewModel.deleteAsset(deleteAccountSecondReq = req)
                true
            }).show()

    }

    override fun lazyLoadData() {

    }

    private fun showEmptyState(){
        mViewBinding.ivEmpty.setVisible()
        mViewBinding.tvEmpty.setVisible()
        mViewBinding.recyclerView.setGone()
    }

    fun queryRelatedAssets(){
        mViewModel.queryLongTermAssetList(queryReq)
    }

    fun setAccountDetail(accountDetail: QueryAccountListDetailResp?) {
        this.accountDetail = accountDetail
    }


    /**
     * Together with onResume, this brackets the time the page is visible: pausing flushes the
     * duration, and resuming starts a new snapshot.
     */
    override fun onPause() {
        super.onPause()
        LongTermAccountTracker.instance.updateDuration()
        LongTermEventReporter.instance.onPagePause()
    }

    override fun onResume() {
        super.onResume()
        LongTermAccountTracker.instance.resetTimerSnapshot()
        LongTermEventReporter.instance.onPageResume()
    }

    /**
     * Chooses which card to select, then queries its assets. For example, with groups [A, B, C],
     * an empty groupId and activity.groupId "B", the index becomes 1 and groupId becomes "B". A
     * later refresh with [B, C] finds "B" at index 0. If nothing matches, the index stays 0.
     */
    fun updateGroups(groups: ArrayList<AssetGroupInfoResp>?) {
        currentIndex=0
        //刷新的时候重新定位
        if(groupId.isBlank()){
            groups?.forEachIndexed { index, assetGroupInfoResp ->
                if(assetGroupInfoResp.groupId.equals(activity?.groupId)){
                    groupId=assetGroupInfoResp.groupId?:""
                    currentIndex=index
                }
            }
        }else{
            groups?.forEachIndexed { index, assetGroupInfoResp ->
                if(assetGroupInfoResp.groupId.equals(groupId)){
                    currentIndex=index
                }
            }
        }
        this.groups=groups
        // The indicator is sized to the group count, so an empty or null list gives 0 dots.
        mViewBinding.indicator.setCount(groups?.size?:0)
        mViewBinding.indicator.setCurrentCount(currentIndex)

        tabAdapter?.platformGroups = groups?:ArrayList<AssetGroupInfoResp>(); tabAdapter?.notifyDataSetChanged()
        // A nonzero index means a remembered or preselected card that is not the first, so the tab
        // row may need to move.
        if(currentIndex!=0){
            val layoutManager = mViewBinding.recyclerViewTab.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val scrollToPosition = currentIndex
            // When the target is already the first visible card, the scroll is skipped and only
            // the query is sent.
            if (firstVisibleItemPosition == scrollToPosition) {
                //目标已是当前首个可见项，无需滚动
                val group=groups?.get(currentIndex)
                group?.let {
                    queryReq.platformId=it.groupId
                    queryRelatedAssets()
                }
            } else {
                // The bounds check guards the scroll and the lookup. Without it, the row falls
                // back to the first card and queries with whatever platformId the request still
                // holds.
                if((groups?.size?:0)>currentIndex){
                    // The query is sent directly here rather than left to the scroll listener.
                    mViewBinding.recyclerViewTab.scrollToPosition(currentIndex)
                    val group=groups?.get(currentIndex)
                    queryReq.platformId=group?.groupId
                    queryRelatedAssets()
                }else{
                    mViewBinding.recyclerViewTab.scrollToPosition(0)
                    queryRelatedAssets()
                }

            }
        }else{
            // Index 0 scrolls the tab row back to the first tab. An empty list sends no query and
            // shows the empty state instead.
            mViewBinding.recyclerViewTab.scrollToPosition(0)
            if(!groups.isNullOrEmpty()){
                val group=groups[0]
                queryReq.platformId=group.groupId
                queryRelatedAssets()
            }else{
                showEmptyState()
            }
        }

    }
    companion object{
        /**
         * Takes no arguments; all data arrives later through setAccountDetail and updateGroups.
         */
        fun newInstance():LongPlatformFragment{
            return LongPlatformFragment()
        }
    }


}
