/*
 * Shows the paged list of flow records for one asset in a swipeable list, limited to the operation
 * type passed in through newInstance, and lets rows be edited or deleted. The request fields come
 * from the host AssetFlowActivity's asset detail, which must be the host for the casts throughout.
 * Pull-down refresh resets offset and reloads, while pull-up or a footer tap appends; the view
 * model's assetFlowState feeds handleState, which binds rows, reports totalCount to the activity
 * and sets the footer and load-more state. Deleting goes swipe menu, then confirm dialog, then
 * deleteItem, and edits go through PropertyEditFlowSheet; both end with the activity reloading its
 * fragments at the current depth.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.linear
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.base.BaseBindingFragment
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.common.arch.ext.launchRequest
import com.brivarex.fintechapp.journey.common.arch.ext.handleState as parseState
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt as dp2px
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onThrottleClick
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.withBaseUrl as toWebUrl
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.ListBottomView
import com.brivarex.fintechapp.journey.common.widget.PropertyEditFlowSheet
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuItem
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView
import com.brivarex.fintechapp.journey.databinding.FragmentAssetFlowBinding
import com.brivarex.fintechapp.journey.databinding.ItemAssetFlowBinding
import com.brivarex.fintechapp.journey.wealth.activities.AssetFlowActivity
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowDelReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetFlowResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetFlowViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import wealthapi.WealthApiManager

@AndroidEntryPoint
class AssetFlowFragment :
    BaseBindingFragment<FragmentAssetFlowBinding>() {
    companion object {

        /**
         * Stores the operation type under the key TAG. initView reads it back into
         * flowReq.parentOperationType, or uses 1 when there are no arguments.
         */
        fun newInstance(type: Int) =
            AssetFlowFragment().apply {
                arguments = Bundle().apply {
                    putInt(TAG, type)
                }
            }

        /**
         * Maps a record's operateType to a row title and icon, returned as [title String, drawable
         * Int], which onBind unpacks by index. ledgerType and subType only matter for operateType
         * 10 and 50. For example, 50 with subType 10302 and advanceOutFlag true gives the
         * early-principal title with icon_tqzc, otherwise the transfer-out pair. Unlisted types
         * give an empty title with the default icon.
         */
        fun buildStatusLabel(
            ctx: Context,
            asset: AccountAssetFlowInfo,
            ledgerType: Int,
            subType: Int
        ): Array<Any> {
            // Default icon, kept for the ledgerType 101 estimate case and for unmatched types.
            var drawableId = R.drawable.icon_gszc
            val statusValue = when (asset.operateType) {
                10 -> {
                    if (ledgerType == 101) {
                        ctx.getString(R.string.estimate_assets)
                    } else {
                        drawableId = R.drawable.icon_refresh
                        ctx.getString(R.string.update_property)
                    }
                }
                //初始化资产
                20 -> {
                    drawableId = R.drawable.icon_cszc
                    ctx.getString(R.string.init_property)
                }
                50 -> {
                    if (subType == 10302 && asset.advanceOutFlag) {
                        drawableId = R.drawable.icon_tqzc
                        ctx.getString(R.string.out_principal_early)
                    } else {
                        drawableId = R.drawable.icon_out
                        ctx.getString(R.string.asset_transfer_out)
                    }
                }
                40 -> {
                    drawableId = R.drawable.icon_in
                    ctx.getString(R.string.asset_transfer_in)
                }
                15 -> {
                    drawableId = R.drawable.icon_refresh
                    ctx.getString(R.string.update_property)
                }
                80 -> {
                    // The resource is a format pattern filled with the record's fixedCount.
                    val format = ctx.getString(R.string.the_n_fixed_investment)
                    drawableId = R.drawable.icon_dt
                    String.format(format, asset.fixedCount)
                }
                16 -> {
                    drawableId = R.drawable.icon_dqyj
                    ctx.getString(R.string.expected_asset_due)
                }
                else -> ""
            }
            return arrayOf(statusValue, drawableId)
        }
    }
    /** The app's date format (AppModule.provideDateFormat); nothing injects this fragment. */
    val mSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Read through a getter, so each use asks the singleton manager for the API again.
     */
    private val mApi get() = WealthApiManager.instance.getApi()
    /** rv_flow is a SwipeRecyclerView in the layout; the binding types it RecyclerView. */
    private val flowList get() = binding.rvFlow as SwipeRecyclerView
    /** The row the delete dialog is open for. */
    private var deletePosition = -1
    /**
     * Latest successful page response. The delete path reads its validFlowCount to spot the last
     * valid record.
     */
    var resp: AssetFlowResp? = null
    /**
     * Footer row created in setupRecycler. A tap on it loads the next page, and handleState sets
     * its title and enabled state.
     */
    var bottomView: ListBottomView? = null
    val viewModel: AssetFlowViewModel by viewModels()
    /**
     * One confirm dialog reused for every delete; the row is attached as its payload before each
     * show.
     */
    var dialog: SelectDialog? = null
        private set
    /**
     * Set when an edit sheet is opened here and cleared when update_asset_success arrives, so only
     * an edit started from this fragment triggers the reload.
     */
    private var editSheet: PropertyEditFlowSheet? = null
    /**
     * Filled once in initView, then reused for every page load and copied into each delete
     * request.
     */
    val flowReq = AssetFlowReq()
    /**
     * Passed by loadPage as its default offset. onRefresh resets it to -1; after a delete or edit
     * it becomes pageSize times pageNum, e.g. 20 × 3 = 60.
     */
    var offset = -1
    override fun getLayoutId(): Int = R.layout.fragment_asset_flow

    override fun initListeners() {
        super.initListeners()
        // The footer tap and the pull-up gesture both append the next page.
        bottomView?.onThrottleClick {
            loadPage(true)
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadPage(true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before loading because loadPage reads this field as its default offset.
                offset = -1
                loadPage()
            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The cast throws unless the host is AssetFlowActivity. Missing asset detail leaves 0 or
        // an empty assetId in the request.
        val flowActivity = (activity as AssetFlowActivity)
        flowReq.investType = flowActivity.getAssetDetail()?.investType ?: 0
        flowReq.ledgerType = flowActivity.getAssetDetail()?.ledgerType ?: 0
        flowReq.assetId = flowActivity.getAssetDetail()?.assetId ?: ""
        flowReq.parentOperationType = arguments?.getInt(TAG) ?: 1;
        // On confirm, the block reads the row payload set before show and the saved
        // deletePosition, starts the delete, reports the click to the activity and returns true.
        dialog = SelectDialog(
            mActivity,
            getString(R.string.hint),
            getString(R.string.delete_gone),
            getString(R.string.confirm_delete),
            getString(R.string.cancel),
            widthPer = 0.8f,
            confirmBlock = {
                deleteItem(it.getPayload<AccountAssetFlowInfo>()!!, deletePosition)
                if(activity is AssetFlowActivity){
                    activity as AssetFlowActivity
                }
                (activity as AssetFlowActivity).reportFlowClick()
                true
            })
        // Must run after flowReq.ledgerType is set above, because ledger type 104 disables the
        // swipe menus.
        setupRecycler(binding)
    }

    /**
     * Copies flowReq's identifiers plus the record's assetFlowId into a delete request. On
     * success, if the loaded response had exactly one valid record, it opens the web page for
     * tab=3 and finishes the activity. Otherwise it recomputes offset and asks the activity to
     * update its fragments. The failure callback does nothing.
     */
    private fun deleteItem(it: AccountAssetFlowInfo, index: Int) {
        var delReq = AssetFlowDelReq()
        delReq.investType = flowReq.investType
        delReq.ledgerType = flowReq.ledgerType
        delReq.assetId = flowReq.assetId
        delReq.assetFlowId = it.assetFlowId
        this.launchRequest({ mApi.deleteAssetFlow(delReq) }, HttpCallBack<Any>({
            // deleting the last valid record leaves the asset page
            if (resp != null && resp?.validFlowCount == 1) {

                Internals.startActivity(
                    requireContext(), CommonWebViewActivity::class.java,
                    arrayOf<Pair<String, Any>>("key_web_url" to "tab=3".toWebUrl())
                )
                activity?.finish()
            } else {
                // e.g. pageSize 20 and pageNum 2 give offset 40.
                offset=viewModel.getPage().pageSize*viewModel.getPage().pageNum
                (activity as AssetFlowActivity).updateFragments(offset)
                // This fragment's own observer returns early while no edit sheet is pending, so
                // this post does not reload it a second time.
                EventBus.get().with("update_asset_success", Any::class.java).postValue("")
            }
        }, { }))
    }

    /**
     * Only a non-null success response is stored and bound. It reports totalCount for this
     * operation type to the activity, binds the rows, then compares the loaded count with
     * totalCount to decide the footer title, whether the footer is enabled and whether load-more
     * stays on. Errors only stop the spinners.
     */
    private fun handleState(state: HttpState<AssetFlowResp>) {
        parseState(state, HttpCallBack<AssetFlowResp>({ resp ->
            //处理成功回调逻辑
            if (resp != null) {
                this.resp = resp
                val adapter = flowList.originAdapter as BaseRecyclerAdapter
                (activity as AssetFlowActivity).updateRecordCount(
                    flowReq.parentOperationType,
                    resp.totalCount
                )
                bindPageData(resp, adapter)
                // e.g. 40 rows loaded against totalCount 40 ends paging; 20 of 45 keeps it
                // enabled.
                if (adapter.dataCount >= resp.totalCount) {
                    bottomView?.visible()
                    bottomView?.isEnabled=false
                    bottomView?.apply {
                        setTitle(getString(R.string.loading_completed))
                    }
                    binding.refreshLayout.setEnableLoadMore(false)

                } else {
                    bottomView?.visible()
                    bottomView?.isEnabled=true
                    bottomView?.apply {
                        setTitle(getString(R.string.load_more))
                    }
                    binding.refreshLayout.setEnableLoadMore(true)
                }
            }
        }, error = {
            mActivity.handleNetError(binding.refreshLayout)
        }))
    }

    override fun initData() {
        super.initData()
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.assetFlowState.observe(this@AssetFlowFragment, ::handleState)
        // The edit sheet saved a record: reload to the same depth, as after a delete.
        EventBus.getInstance().getLiveData("update_asset_success").observe(this) {
            // A null editSheet means the event came from elsewhere, such as deleteItem's post, so
            // it is ignored. Clearing the field first gives one reload per opened sheet.
            if (editSheet == null) return@observe
            editSheet = null
            offset = viewModel.getPage().pageSize * viewModel.getPage().pageNum
            (activity as AssetFlowActivity).updateFragments(offset)
        }
    }

    /**
     * The default offset is read from the field at call time, and every call sends the shared
     * flowReq.
     */
    fun loadPage(isLoadMore: Boolean = false, offset: Int = this.offset) {
        viewModel.assetFlow(flowReq, isLoadMore, offset)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load comes from this lazy hook, not from initData.
        loadPage()
    }

    private fun setupRecycler(binding: FragmentAssetFlowBinding) {
        // Ledger type 104 gets neither a swipe menu nor a menu click listener.
        if (flowReq.ledgerType != 104) {
            // Runs per row and gives it no items, edit plus delete, or edit alone. The click
            // listener treats menu index 0 as edit and 1 as delete, so edit is always added first.
            flowList.setSwipeMenuCreator { leftMenu, rightMenu, position ->

                val item = (flowList.originAdapter as BaseRecyclerAdapter).data.get(position) as AccountAssetFlowInfo
                // these records get no swipe menu at all
                if ((
                            flowReq.ledgerType == 101 && item.operateType == 10) ||
                    flowReq.ledgerType == 103 && item.operateType == 16
                ) {

                } else if (flowReq.ledgerType == 101 || item.operateType != 20) {
                    SwipeMenuItem(mActivity).apply {
                        setText(getString(R.string.asset_edit))
                        setBackground(
                            activity?.getColor(R.color.color_E8A146) ?: 0
                        )
                        setTextColor(Color.WHITE)
                        setWidth(dp2px(70))
                        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    }.also {
                        rightMenu.addMenuItem(it)
                    }
                    SwipeMenuItem(mActivity).apply {
                        setText(getString(R.string.delete))
                        setBackground(
                            activity?.getColor(R.color.color_C7565E) ?: 0
                        )
                        setTextColor(Color.WHITE)
                        setWidth(dp2px(70))
                        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    }.also {
                        rightMenu.addMenuItem(it)
                    }

                } else {
                    // initial record: editable only for these types, never deletable
                    if (flowReq.ledgerType == 102 || flowReq.ledgerType == 110 || flowReq.investType == 10301) {
                        SwipeMenuItem(mActivity).apply {
                            setText(getString(R.string.asset_edit))
                            setBackground(
                                activity?.getColor(R.color.color_E8A146) ?: 0
                            )
                            setTextColor(Color.WHITE)
                            setWidth(dp2px(70))
                            setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        }.also {
                            rightMenu.addMenuItem(it)
                        }
                    }
                }
            }

            // Edit opens the sheet with the activity's asset detail and the row. Delete refuses
            // ledger-101 estimate records and operateType 16 with a toast. Otherwise it attaches
            // the row and its position to the dialog and shows it.
            flowList.setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge.closeMenu()
                val list = (flowList.originAdapter as BaseRecyclerAdapter).data
                val accountAssetFlowInfo = list[adapterPosition] as AccountAssetFlowInfo
                if (menuBridge.position == 0) {
                    //编辑弹层: the sheet saves the edit itself, then posts update_asset_success
                    editSheet = PropertyEditFlowSheet.newInstance((activity as AssetFlowActivity).getAssetDetail(), accountAssetFlowInfo)
                    editSheet?.show(childFragmentManager, "PropertyEditFlowSheet")

                } else if (menuBridge.position == 1) {
                    if(accountAssetFlowInfo.operateType==10&&flowReq.ledgerType==101){
                        getString(R.string.not_allowed_delete_flow).showToast()
                        return@setOnItemMenuClickListener
                    }
                    if(accountAssetFlowInfo.operateType==16){
                        getString(R.string.not_allowed_delete_flow).showToast()
                        return@setOnItemMenuClickListener
                    }
                    if(accountAssetFlowInfo.operateType==50 && flowReq.investType==10302&& accountAssetFlowInfo.advanceOutFlag){
                        // early principal withdrawal may still be deleted
                    }

                    dialog?.setPayload(list[adapterPosition])
                    deletePosition = adapterPosition
                    dialog?.show()

                    // The text is set after show and reset in the other branch, because the dialog
                    // is reused and would otherwise keep the last-record warning.
                    if(resp?.validFlowCount==1){

                        dialog?.apply {
                            setContentText(this@AssetFlowFragment.getString(R.string.delete_last_flow_tips))
                        }
                    } else {
                        dialog?.setContentText(getString(R.string.delete_gone))
                    }

                }
            }
        }
        flowList.apply {
            linear()
            setup {
                // The footer is built inside setup and added as a footer view; the !! relies on
                // the assignment just above.
                bottomView = ListBottomView(mActivity)

                addType<AccountAssetFlowInfo>(R.layout.item_asset_flow)
                bottomView?.setPadding(0, dp2px(20), 0, dp2px(80))
                flowList.addFooterView(bottomView!!)

            }.onBind {
                var item = getModel<AccountAssetFlowInfo>()
                val itemBinding = getBinding<ItemAssetFlowBinding>()
                //invisible last line
                val adapter = (flowList.originAdapter as BaseRecyclerAdapter)
                // Only the last data row hides its divider line.
                if (dataPosition == adapter.dataCount - 1) {
                    itemBinding.line.invisible()
                } else {
                    itemBinding.line.visible()
                }
                // investType is passed as subType, so investType 10302 with advanceOutFlag gives
                // the early-withdrawal title.
                val array =
                    buildStatusLabel(
                        mActivity,
                        item,
                        flowReq.ledgerType,
                        flowReq.investType
                    )
                itemBinding.tvTitle.text = array[0].toString()
                itemBinding.ivIcon.setImageResource(array[1] as Int)
                // operationDate is passed to Date as epoch milliseconds and shown as yyyy-MM-dd.
                itemBinding.tvDate.text = mSdf.format(Date(item.operationDate))
                itemBinding.tvAccountValue.apply {
                    // A null or non-numeric changeBalance hands null to setTextOrDefault. The
                    // activity's desensitized flag is applied before applyText renders it.
                    setTextOrDefault(item.changeBalance?.toBigDecimalOrNull()?.formatAmount())
                    maskText((activity as AssetFlowActivity).getDesensitized())
                    applyText()
                }
                // Every bind first hides all confirm views, because rows are recycled; only ledger
                // type 101 shows them again.
                itemBinding.tvConfirmStatus.gone()
                itemBinding.tvConfirmDate.gone()
                itemBinding.tvConfirmLabel.gone()
                itemBinding.tvConfirmLabel.text = "确认日:"
                if (flowReq.ledgerType == 101) {
                    itemBinding.tvConfirmStatus.visible()
                    itemBinding.tvConfirmDate.visible()
                    itemBinding.tvConfirmLabel.visible()
                    itemBinding.tvConfirmDate.text =
                        mSdf.format(
                            Date(
                                item.confirmDate
                            )
                        )
                    // Confirmed records show the confirmed status, but operateType 15, 20, 40, 50
                    // and 80 hide the date and label. Unconfirmed records show the pending status
                    // with the expected-date label.
                    if (item.confirmFlag == 1) {
                        itemBinding.tvConfirmStatus.text =getString(R.string.already_confirm)
                        itemBinding.tvConfirmLabel.text = "确认日:"
                        if (item.operateType == 15 || item.operateType == 20 || item.operateType == 40 || item.operateType == 50 || item.operateType == 80) {
                            itemBinding.tvConfirmLabel.gone()
                            itemBinding.tvConfirmDate.gone()
                        }
                    } else {
                        itemBinding.tvConfirmStatus.text =getString(R.string.asset_confirm_status)
                        itemBinding.tvConfirmLabel.text = "预计确认日:"
                    }
                    // For operateType 10 and 15 the date and label are hidden whatever confirmFlag
                    // is, and the status becomes invisible rather than gone, so it keeps its
                    // space.
                    if (item.operateType == 10 || item.operateType == 15) {
                        itemBinding.tvConfirmLabel.gone()
                        itemBinding.tvConfirmDate.gone()
                    }

                    if (item.operateType == 10 || item.operateType == 15) {
                        itemBinding.tvConfirmStatus.invisible()
                        itemBinding.tvConfirmLabel.text = "确认日:"
                    }
                }
                false
            }
        }
    }

    /** Runs [api] in the view model's scope and hands its outcome to [callBack], as handleState does. */
    private fun <T> launchRequest(api: suspend () -> HttpWrapper<T>, callBack: HttpCallBack<T>) {
        // Each call gets a fresh LiveData observed with this fragment as owner, so its callback
        // follows the fragment's lifecycle.
        val state = MutableLiveData<HttpState<T>>()
        state.observe(this) { parseState(it, callBack) }
        viewModel.launchRequest(api, state)
    }

    /** One loaded page: the first page replaces the rows, later pages append; ends the spinners. */
    private fun bindPageData(resp: AssetFlowResp, adapter: BaseRecyclerAdapter) {
        // A null originList becomes an empty list, so a first page with no rows clears the
        // adapter; resp.page.loadMore chooses append or replace.
        val rows = resp.originList ?: arrayListOf()
        if (resp.page.loadMore) adapter.addData(rows) else adapter.setData(rows)
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /** A failed load ends the refresh/load-more spinners; the list keeps what it showed. */
    private fun AppCompatActivity.handleNetError(layout: RefreshLayout) {
        // Passing false marks both the refresh and the load-more as failed.
        layout.finishRefresh(false)
        layout.finishLoadMore(false)
    }
}
