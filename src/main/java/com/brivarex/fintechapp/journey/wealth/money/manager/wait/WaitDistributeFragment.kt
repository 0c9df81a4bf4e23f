/*
 * Shows the assets that have not yet been distributed, with a toggle that hides the amounts and a
 * drag mode that reorders the list. Loading runs as a chain. onResume calls reload. A successful
 * summary stores tagId and asks for sort data. The sort-data observer stores keyId and requests
 * the list for that tagId. The list observer orders the items by sortKeyIdList before the adapter
 * gets them. tagId, keyId and sortData are shared fields filled in that order, so the list request
 * uses the tagId set by the summary before it. When a drag ends, the adapter's current order goes
 * back as a new key list under the stored keyId.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager.wait

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.jaeger.library.StatusBarUtil
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetPageBuryingPoint
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.stopSmartRefresh
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.FragmentWaitDistributeBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewAccountFooterBinding
import com.brivarex.fintechapp.journey.home.beans.QuerySortData
import com.brivarex.fintechapp.journey.wealth.analyse.AnalyseIncomeActivity
import com.brivarex.fintechapp.journey.wealth.beans.request.UpdateSortReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetTypeInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountCommonViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.WaitDistributeViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemMoveListener as ItemMoveListener
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemStateChangedListener

/**
 * This is an activity, not a fragment: it extends BindingActivity and is opened through start.
 */
class WaitDistributeFragment : BindingActivity<FragmentWaitDistributeBinding>() {


    companion object {
        fun start(context: Context) {
            Internals.startActivity(context, WaitDistributeFragment::class.java, arrayOf(), true)
        }
    }

    /**
     * It is created in initExtras and is null before then, so every use goes through a safe call.
     */
    private var adapter: WaitDistributeAdapter? = null
    private var statisticsInfo: LedgerStatisticalInfoResp? = null
    /**
     * It is set only by the sortData observer, and the list observer reads it to order the items.
     */
    private var sortData: QuerySortData? = null
    /**
     * The drag-end handler sends it back in UpdateSortReq, so a new order is saved under the same
     * key as the one loaded.
     */
    private var keyId: String? = null
    /**
     * It stays empty until a summary with a non-empty tagId arrives. It is the businessId of the
     * list request and the id used for the income overview.
     */
    private var tagId: String = ""
    private val waitDistributeViewModel by viewModels<WaitDistributeViewModel>()
    private val wealthViewModel by viewModels<WealthViewModel>()
    private val propertyDataModel by viewModels<PropertyDataModel>()
    private val buryingPointTracker = AssetPageBuryingPoint()
    private val accountCommonViewModel : AccountCommonViewModel by viewModels()


    /**
     * The emitted value is ignored: any ledger-deletion result leads to a full reload.
     */
    private fun onDataChanged(it: Any?) {
        reload()
    }

    override fun initData() {
        super.initData()
    }

    override fun initObserve() {
        super.initObserve()
        wealthViewModel.getDeleteLedgerResult().observe(this, ::onDataChanged)
        // Each change of hideStatus redraws both the summary view and every row, so amounts hide
        // or show everywhere at once.
        propertyDataModel.hideStatus.run {
            observe(this@WaitDistributeFragment) {
                mBinding.accountView.setHide(it)
                adapter?.notifyDataSetChanged()
            }
        }
        // This is the second link of the chain. requestDistributeData is called only here, so the
        // list is fetched only after an order has arrived.
        wealthViewModel.sortData.observe(this) {
            sortData = it
            keyId = it.keyId
            requestDistributeData()
        }
        waitDistributeViewModel.mWaitDistributeState.observe(this) { state ->
            handleState(state, HttpCallBack(success = { totalAsset ->
                if (TextUtils.isEmpty(totalAsset?.tagId)) {
                    // A summary without a tagId closes the screen instead of querying sort data
                    // with an empty id.
                    finish()
                    return@HttpCallBack
                }
                mBinding.accountView.setData(totalAsset)
                tagId = totalAsset?.tagId ?: ""
                adapter?.tagId = tagId
                wealthViewModel.querySortFun(201, tagId)
            }, finish = {
                stopSmartRefresh(mBinding.refreshLayout)
            }), HttpParams.normal())
        }

        // The list is ordered by taking each key in turn and appending every item whose key
        // matches. For example, keys ["3","7"] with items of ledgerType 7, 3 and 9 give [3, 7].
        // Because 3 items differ from 2 matches, the unmatched 9 is then appended, giving [3, 7,
        // 9]. With no keys, or no items, the response list is used as it is.
        waitDistributeViewModel.mWaitDistributeListState.observe(this) { httpState ->
            handleState(httpState, HttpCallBack(success = {
                statisticsInfo = it
                if (!CollectionUtils.isListEmpty(it?.assetTypeInfoList)) {
                    if (!CollectionUtils.isListEmpty(sortData?.sortKeyIdList)) {
                        val sortList = ArrayList<AssetTypeInfoResp>()
                        sortData?.sortKeyIdList?.forEach { key ->
                            it?.assetTypeInfoList?.forEach { type ->
                                if (type.ledgerType == 140) {
                                    // custom ledger types are keyed by their customizeTypeId
                                    if (key == type.customizeTypeId.toString()) {
                                        sortList.add(type)
                                    }
                                } else {
                                    if (key == type.ledgerType.toString()) {
                                        sortList.add(type)
                                    }
                                }
                            }
                            adapter?.assetList = sortList
                        }
                        // Equal sizes are taken to mean every item matched a key, so nothing is
                        // appended.
                        var isOldData = false
                        if (it?.assetTypeInfoList?.size == sortList.size) {
                            isOldData = true
                        }
                        if (!isOldData) {
                            it?.assetTypeInfoList?.forEach { item ->
                                if (!sortList.contains(item)) {
                                    sortList.add(item)
                                }
                            }
                        }

                    } else {
                        adapter?.assetList = it?.assetTypeInfoList
                    }
                } else {
                    adapter?.assetList = it?.assetTypeInfoList
                }
            }), HttpParams.normal())
        }
    }

    /**
     * This restarts the whole chain from the summary query. Resume, pull-to-refresh and ledger
     * deletion all call it.
     */
    fun reload() {
        waitDistributeViewModel.queryWaitDistributedAsset()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun onRefresh() {
        reload()
    }

    /**
     * It flips hideStatus and then reports the new state four ways: a bus post, saveDesensitize
     * with 2 or 1, a tracking click, and updateUserBehavior(20, …) with the same 2 or 1.
     */
    fun toggleEye() {
        propertyDataModel.hideStatus.toggle()
        // 2 while the amounts are hidden, 1 while they are shown
        val value = propertyDataModel.hideStatus.select(2, 1)
        // Listeners on this bus key get true when amounts are visible and false when they are
        // hidden.
        LiveDataBus.getInstance().getOrCreateLiveData("mine_show_and_hint", Boolean::class.java).postValue(value == 1)
        saveDesensitize(value)
        if (value == 2) {
            AssetPageBuryingPoint.trackMainParamClick("总资产金额隐藏")
        } else {
            AssetPageBuryingPoint.trackMainParamClick("总资产金额取消隐藏")
        }
        request(this, {
            WealthApiManager.assetApi.updateUserBehavior(20, propertyDataModel.hideStatus.select(2, 1))
        }, HttpCallBack<Any>(success = {
        }), HttpParams.normal())
    }

    /**
     * It handles the show-more switch. When on, it swaps in the longer literal column titles and
     * puts the adapter in editMode. When off, it restores the titles from string resources. Either
     * way the choice is saved with setAssetShowMore.
     */
    private fun onEyeToggled(v: CompoundButton, value: Boolean) {
        if (value) {
            mBinding.leftTitle.text = "类型/占比"
            mBinding.rightTitle.text = "金额/累计收益"
            AssetPageBuryingPoint.trackClick("显示更多_开")
        } else {
            mBinding.leftTitle.text = getString(R.string.type)
            mBinding.rightTitle.text = getString(R.string.money)
            AssetPageBuryingPoint.trackClick("显示更多_关")
        }
        adapter?.editMode = value
        SharedPrefsManager.setAssetShowMore(value)
    }

    /**
     * It first checks whether tagId has income data. Only then does it open the income analysis;
     * otherwise it shows a toast.
     */
    private fun queryOverView() {
        accountCommonViewModel.checkIncomeOverView(tagId, true,onSuccess = {
            AnalyseIncomeActivity.launch(this, tagId)
        }, onFailed = {
            getString(R.string.contains_no_income_asset).showToast()
        })
    }

    /**
     * resourceType is fixed at "1". businessId is the current tagId, so it takes the value stored
     * by the latest successful summary.
     */
    private fun requestDistributeData() {
        waitDistributeViewModel.queryWaitDistributedList(
            hashMapOf(
                "resourceType" to "1",
                "businessId" to tagId))
    }

    //长按拖动事件
    private val mItemMoveListener: ItemMoveListener by lazy {
        object : ItemMoveListener {
            fun onItemSelected(srcHolder: RecyclerView.ViewHolder) {
            }

            /**
             * It moves the item in the adapter's list and reports the move. A target index beyond
             * the last item is accepted without moving anything: with 4 items, a target of 4 or
             * more returns true and leaves the list alone.
             */
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                val fromPosition = srcHolder.adapterPosition
                val toPosition = targetHolder.adapterPosition
                val listSize = adapter?.assetList?.size ?: 0
                if ((listSize - 1) < toPosition) {
                    return true
                }
                // Removing and then inserting at toPosition shifts the items between the two
                // positions by one, which matches what notifyItemMoved animates.
                val removeObject = adapter?.assetList?.get(fromPosition)
                adapter?.assetList?.removeAt(fromPosition)
                adapter?.assetList?.add(toPosition, removeObject!!)
                adapter?.notifyItemMoved(fromPosition, toPosition)
                return true
            }
        }
    }

    //监听拖动结束状态变化
    private val mStateChangedListener: OnItemStateChangedListener by lazy {
        // Only the idle state, reached when a drag is released, saves the order. Keys are built
        // the same way the list observer matches them: customizeTypeId for ledger type 140,
        // ledgerType otherwise. The next load can therefore rebuild this order.
        OnItemStateChangedListener { viewHolder, actionState ->
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    val updateSortReq = UpdateSortReq(queryType = 3, sortKeyIdList = arrayListOf(), keyId = keyId)
                    updateSortReq.keyId = keyId
                    adapter?.assetList?.forEach {
                        if (it.ledgerType == 140) {
                            updateSortReq.sortKeyIdList.add(it.customizeTypeId.toString())
                        } else {
                            updateSortReq.sortKeyIdList.add(it.ledgerType.toString())
                        }
                    }
                    wealthViewModel.updateSortFun(updateSortReq)
                    AssetPageBuryingPoint.trackSortDrag()
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_wait_distribute

    override fun onResume() {
        super.onResume()
        // hideStatus is set again on every resume from the inverse of desensitize, before reload
        // redraws the summary.
        propertyDataModel.hideStatus.setBool(!desensitize)
        reload()
        buryingPointTracker.trackPageView()
    }

    override fun onStop() {
        super.onStop()
        // Page leave is tracked on stop, while page view is tracked on every resume.
        buryingPointTracker.trackPageLeave()
    }

    override fun initListeners() {
        super.initListeners()
        mBinding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        mBinding.accountView.setBinding {
            toggleEye()
        }
        mBinding.accountView.setIncomeDetailCallback { queryOverView() }

        mBinding.header.setOnClickAction {
            finish()
        }
        mBinding.notifySwitch.setOnCheckedChangeListener { v, value ->
            onEyeToggled(v, value)
        }

        // Entering sort mode swaps the buttons, turns on long-press drag and shows the adapter
        // footer. The exit handler below undoes each of these steps.
        mBinding.inSort.setClickWithTrigger(block = {
            mBinding.inSort.setGone()
            mBinding.outSort.setVisible()
            mBinding.recyclerView.setLongPressDragEnabled(true)
            adapter?.showFooter = true
            AssetPageBuryingPoint.trackClick("排序")
        })
        //出排序
        mBinding.outSort.setClickWithTrigger(block = {
            mBinding.outSort.setGone()
            mBinding.inSort.setVisible()
            mBinding.recyclerView.setLongPressDragEnabled(false)
            adapter?.showFooter = false
        })
    }

    override fun initExtras(bundle: Bundle?) {
        super.initExtras(bundle)
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        mBinding.recyclerView.setLinearLayoutManager()
        // The adapter gets wealthViewModel and is attached before the drag listeners. Drag starts
        // disabled, and only the sort button turns it on.
        adapter = WaitDistributeAdapter(context = this)
        adapter?.setViewModel(wealthViewModel)
        mBinding.recyclerView.setAdapter(adapter)
        mBinding.recyclerView.setLongPressDragEnabled(false)
        mBinding.recyclerView.setOnItemMoveListener(mItemMoveListener)
        mBinding.recyclerView.setOnItemStateChangedListener(mStateChangedListener)

        // 页尾
        val footerDataBinding = ItemNewAccountFooterBinding.inflate(layoutInflater, mBinding.recyclerView, false)
        // The footer row wraps its content and has a transparent background, so it sits under the
        // list without its own block of color.
        footerDataBinding.itemChs.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        footerDataBinding.itemChs.setBackgroundColor(Color.TRANSPARENT)
        mBinding.recyclerView.addFooterView(footerDataBinding.root)
    }
}
