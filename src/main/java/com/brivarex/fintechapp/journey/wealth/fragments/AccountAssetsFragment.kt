/*
 * Shows the asset tab of an account book: a RecyclerView of asset types with a header row of entry
 * points, a show-more switch, a drag-to-sort mode and a banner carousel. Ledger statistics arrive
 * through MoneyBookVM, which is shared with the parent fragment. They are stored in
 * ledgerStatisticalInfo and handed to AccountAssetsAdapter, and each arrival also leaves sort
 * mode. In sort mode, long-press dragging reorders the adapter's list in ItemMoveHandler, and when
 * the drag settles the new order is sent through WealthViewModel.updateSortFun. A value on
 * deleteLedgerResult is broadcast on LiveDataBus and triggers a reload of query type 3.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import app.tracking5.AccountTracker
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendActivity
import com.brivarex.fintechapp.journey.accountbook.activities.MakeANoteActivity
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.ScaleAlphaPageTransformer2
import com.brivarex.fintechapp.journey.databinding.FragmentAccountAssetsBinding
import com.brivarex.fintechapp.journey.databinding.ItemFragmentAccountHouseCarBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.WealthInsuranceActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewHouseCarAccountActivity
import com.brivarex.fintechapp.journey.wealth.adapters.AccountAssetsAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.QueryAssetInfoListReq
import com.brivarex.fintechapp.journey.wealth.beans.request.UpdateSortReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetTypeInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.money.book.MoneyBookVM
import com.brivarex.fintechapp.journey.wealth.money.lead.BannerImageAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemMoveListener as ItemMoveListener
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemStateChangedListener as ItemStateChangedListener
import app.tracking.AssetLedgerTracker
import app.tracking.EventTracker

//账户-资产
class AccountAssetsFragment : BaseFragment<WealthViewModel, FragmentAccountAssetsBinding>() {

    /**
     * Obtained in onViewCreated from the parent fragment's ViewModelProvider, so it is the same
     * instance the parent and any sibling fragments get; it must not be read before onViewCreated.
     */
    private lateinit var mMoneyBookVM: MoneyBookVM
    /**
     * Latest statistics from assetsInfo; while null, the house/car header opens MakeANoteActivity
     * and sort requests carry a null querySortId.
     */
    private var ledgerStatisticalInfo: LedgerStatisticalInfoResp? = null
    private var filteredAssetTypes: ArrayList<AssetTypeInfoResp> = ArrayList()
    /**
     * Asset types from the latest statistics, replaced on each emission; it becomes an empty list
     * when the statistics or their list are null.
     */
    private var assetTypeInfoList: ArrayList<AssetTypeInfoResp> = ArrayList()
    /**
     * Inflated once in initView and added as a header above the list; its rows open the house/car,
     * income-expense and insurance screens.
     */
    private var houseCarBinding: ItemFragmentAccountHouseCarBinding? = null
    /**
     * Assigned in initView; initData, the sort buttons and every observer use it, so they depend
     * on initView having run first.
     */
    private lateinit var accountAssetsAdapter: AccountAssetsAdapter

    /**
     * Restores the persisted show-more choice to both the switch and the adapter.
     */
    override fun initData() {
        val enable = SharedPrefsManager.getAssetShowMore()
        mViewBinding.vitNotifySwitch.isChecked = enable
        accountAssetsAdapter.editMode = enable
    }

    /**
     * Observed with the fragment itself as owner, unlike the MoneyBookVM observers in
     * onViewCreated, which use viewLifecycleOwner.
     */
    override fun initVM() {
        mViewModel.deleteLedgerResult.observe(this) { onUpdateAssetSuccess(it) }
    }

    override fun initClick() {
        mViewBinding.vitNotifySwitch.setOnCheckedChangeListener { checkBox, isChecked ->
            onShowMoreCheckedChanged(checkBox, isChecked)
        }
        // Entering sort mode swaps the two buttons, turns on long-press dragging and makes the
        // adapter selectable; outSort reverses each of these steps.
        mViewBinding.inSort.setClickWithTrigger {
            AccountTracker.clickAssetListTab("排序")
            AssetLedgerTracker.trackAssetListTabClick("排序")
            mViewBinding.inSort.setGone()
            mViewBinding.outSort.setVisible()
            mViewBinding.recyclerView.setLongPressDragEnabled(true)
            accountAssetsAdapter.selectable = true
        }
        mViewBinding.outSort.setClickWithTrigger {
            // This fragment also triggers outSort through performClick and callOnClick, which
            // don't press the view, so only a user's tap is tracked while the state reset runs
            // either way.
            if (it.isPressed) {
                AssetLedgerTracker.trackAssetListTabClick("退出排序")
            }
            mViewBinding.inSort.setVisible()
            mViewBinding.outSort.setGone()
            mViewBinding.recyclerView.setLongPressDragEnabled(false)
            accountAssetsAdapter.selectable = false
        }
    }

    override fun initView() {
        mViewBinding.recyclerView.setLinearLayout()
        accountAssetsAdapter = AccountAssetsAdapter(
            requireActivity(),
            Integer.parseInt("3")
        )
        mViewBinding.recyclerView.adapter = accountAssetsAdapter
        accountAssetsAdapter.setViewModel(mViewModel)
        //顶部房/车
        houseCarBinding =
            ItemFragmentAccountHouseCarBinding.inflate(layoutInflater, mViewBinding.recyclerView,false)
        // Becomes a header, so recyclerView.getHeaderCount includes it and ItemMoveHandler
        // subtracts it from adapter positions.
        mViewBinding.recyclerView.addHeaderView(houseCarBinding!!.root)
        //房/车 点击事件
        houseCarBinding?.llHouseCar?.setClickWithTrigger {
            AccountTracker.clickAssetCategoryList("房产/车辆")
            AssetLedgerTracker.trackAssetCategoryListClick("房/车")
            // When physicalFlag is true, this opens the house/car ledgers with a query for this
            // tab; when it is false or no statistics have arrived yet, it opens the note screen
            // preset to the property type.
            if (ledgerStatisticalInfo?.physicalFlag == true) {
                val queryAssetInfoListReq = QueryAssetInfoListReq(106, null, 3, null, null)
                Internals.startActivity(
                    requireContext(),
                    NewHouseCarAccountActivity::class.java,
                    arrayOf(
                        "data" to queryAssetInfoListReq,
                        "origin_type" to 0
                    )
                )
            } else {
                Internals.startActivity(
                    requireContext(),
                    MakeANoteActivity::class.java,
                    arrayOf("go_type" to "房产")
                )
            }
        }

        // Dragging stays off until the user taps inSort.
        mViewBinding.recyclerView.setLongPressDragEnabled(false)
        mViewBinding.recyclerView.setOnItemMoveListener(itemMoveListener)
        mViewBinding.recyclerView.setOnItemStateChangedListener(stateChangedListener)

        //仅创建并配置，未应用到ViewPager
        val pagerTransformer = ScaleAlphaPageTransformer2()
        pagerTransformer.setScaleAlphaEnabled(true, true)

        //收支点击
        houseCarBinding?.llIncomeExpend?.setClickWithTrigger {
            AccountTracker.clickAssetCategoryList("收支")
            AssetLedgerTracker.trackAssetCategoryListClick("收支")
            Internals.startActivity(
                requireContext(),
                IncomeExpendActivity::class.java,
                arrayOf()
            )
        }

        houseCarBinding?.llInsurance?.setClickWithTrigger {
            AccountTracker.clickAssetCategoryList("保单")
            AssetLedgerTracker.trackAssetCategoryListClick("保单")
            Internals.startActivity(
                requireContext(),
                WealthInsuranceActivity::class.java,
                arrayOf()
            )
        }

        // After a login event only the adapter's editMode is reset to false; the switch and the
        // saved preference keep their value.
        LiveDataBus.getInstance().getLiveData("key_logined")
            .observe(this) {
                //登录成功后，在此做点什么
                try {
                    accountAssetsAdapter.editMode = false
                } catch (ex: Exception) {
                }
            };
    }

    override fun lazyLoadData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMoneyBookVM = ViewModelProvider(requireParentFragment()).get(MoneyBookVM::class.java)
        // Each new statistics value first leaves sort mode, so the list is shown with dragging off
        // and selection cleared, and then the adapter is refreshed.
        mMoneyBookVM.assetsInfo.observe(viewLifecycleOwner) {
            mViewBinding.outSort.performClick()
            applyLedgerStatistics(it)
        }
        // Any editMode value just redraws every row; the value itself is not read here.
        mMoneyBookVM.editMode.observe(viewLifecycleOwner) {
            notifyAdapterChanged()
        }
        mMoneyBookVM.banner.observe(viewLifecycleOwner) {
            showBanners(it)
        }
        //请求banner
        mMoneyBookVM.loadBanner()
    }

    @SensorsDataInstrumented
    private fun onShowMoreCheckedChanged(checkBox: CompoundButton, isChecked: Boolean) {
        // 显示/隐藏更多
        if (isChecked) {
            // When checked, the column titles add share and accumulated earnings next to type and
            // amount.
            mViewBinding.tvLeftTitle.text = "类型/占比"
            mViewBinding.tvRightTitle.text = "金额/累计收益"
            AccountTracker.clickAssetListTab("显示更多开")
            AssetLedgerTracker.trackAssetListTabClick("显示更多开")
        } else {
            AccountTracker.clickAssetListTab("显示更多关")
            AssetLedgerTracker.trackAssetListTabClick("显示更多关")
            mViewBinding.tvLeftTitle.text = "类型"
            mViewBinding.tvRightTitle.text = "金额"
        }
        accountAssetsAdapter.editMode = isChecked
        // Saved so that initData restores the same state the next time.
        SharedPrefsManager.setAssetShowMore(isChecked)
        SensorsDataAutoTrackHelper.trackViewOnClick(checkBox)
    }

    private fun onUpdateAssetSuccess(body: Any) {
        // The body is ignored; listeners on update_asset_success learn of the deletion through the
        // posted string, which postValue delivers later on the main thread.
        LiveDataBus.getInstance().getLiveData("update_asset_success").postValue("delete")
        //需要刷新当前tab的资产
        mMoneyBookVM.loadQueryType(3)
    }

    /** Reloads this tab's assets (query type 3) through the shared MoneyBookVM. */
    fun refreshData() {
        mMoneyBookVM.loadQueryType(3)
    }

    fun notifyAdapterChanged() {
        // Rebinds every row, since no range of changed items is known here.
        accountAssetsAdapter.notifyDataSetChanged()
    }

    fun scrollListToTop() {
        mViewBinding.recyclerView.scrollToPosition(0)
    }

    fun setExpandedState(isExpanded: Boolean) {
        // When the value changes and the listener from initClick is attached, this also runs
        // onShowMoreCheckedChanged, which updates the titles, tracks the toggle and saves the
        // choice.
        mViewBinding.vitNotifySwitch.isChecked = isExpanded
        accountAssetsAdapter.editMode = isExpanded
    }

    private fun showBanners(list: ArrayList<MarketingResponse>) {
        // Runs on each banner emission, rebuilding the transformer, adapter, click listener and
        // indicator each time.
        mViewBinding.banner.setVisibility(View.VISIBLE);

        //2.设置ViewPager的滑动效果
        val pagerTransformer2 = ScaleAlphaPageTransformer2(2)
        pagerTransformer2.setScaleAlphaEnabled(true, true)
        //轮播控件初始化和设置
        mViewBinding.banner.run {
            setPageTransformer(pagerTransformer2)
            setAdapter(BannerImageAdapter(list))
            addBannerLifecycleObserver(viewLifecycleOwner) //添加生命周期观察者
            setOnBannerListener(object : OnBannerListener<MarketingResponse> {
                override fun OnBannerClick(data: MarketingResponse, position: Int) {
                    // A null title is tracked as an empty string.
                    HomeTracker.trackBannerClick(data.title ?: "")
                    EventTracker.trackBannerClick(data.title ?: "")
                    // context is null once the fragment is detached, and the click is then
                    // ignored.
                    this@AccountAssetsFragment.context?.run {
                        // A missing targetLinkLoginFlag defaults to 2 before the link is opened.
                        this.openTargetLink(
                            data.urlPath,
                            data.title,
                            data.targetLinkLoginFlag ?: 2,
                            data.targetLinkInfo
                        )
                    }
                }
            })
            setIndicator(CircleIndicator(this@AccountAssetsFragment.context))
            setStartPosition(0)
        }

    }

    private fun applyLedgerStatistics(info: LedgerStatisticalInfoResp?) {
        ledgerStatisticalInfo = info
        // Null statistics or a null list leave an empty list, so the adapter shows no rows.
        assetTypeInfoList = ledgerStatisticalInfo?.assetTypeInfoList ?: ArrayList()
        refreshAdapterData()
    }

    private fun refreshAdapterData() {
        filteredAssetTypes.clear()
        accountAssetsAdapter.assets =
            if (filteredAssetTypes.isEmpty()) assetTypeInfoList else filteredAssetTypes
        // Ends sort mode after every data refresh; together with the performClick in
        // onViewCreated, the exit steps run twice per new assetsInfo value, and since they only
        // set fixed states, repeating them changes nothing.
        mViewBinding.outSort.callOnClick()
    }

    private val itemMoveListener: ItemMoveListener by lazy {
        ItemMoveHandler()
    }
    private val stateChangedListener: ItemStateChangedListener by lazy {
        ItemStateChangedListener { itemView, newState ->
            //结束拖动排序
            if (newState == ItemTouchHelper.ACTION_STATE_IDLE) {
                val updateSortReq =
                    UpdateSortReq(3, ArrayList(), ledgerStatisticalInfo?.querySortId)
                updateSortReq.keyId = ledgerStatisticalInfo?.querySortId
                // For example, assets with ledgerType 101 and then ledgerType 140 with
                // customizeTypeId 7 give a sortKeyIdList of 101 and 7; a null assets list sends an
                // empty list.
                accountAssetsAdapter.assets?.map {
                    when (it.ledgerType) {
                        140 -> updateSortReq.sortKeyIdList.add(it.customizeTypeId.toString())
                        else ->  updateSortReq.sortKeyIdList.add(it.ledgerType.toString())
                    }
                }
                mViewModel.updateSortFun(updateSortReq)
            }
        }
    }

    internal inner class ItemMoveHandler : ItemMoveListener {
        fun onDragStart(srcHolder: RecyclerView.ViewHolder) {
        }

        override fun onItemMove(
            srcHolder: RecyclerView.ViewHolder,
            targetHolder: RecyclerView.ViewHolder,
        ): Boolean {
            // Adapter positions include header views; with only the house/car header, positions 3
            // and 1 become list indices 2 and 0.
            val headerCount = mViewBinding.recyclerView.getHeaderCount()
            val srcPosition = srcHolder.adapterPosition - headerCount
            val targetPosition = targetHolder.adapterPosition - headerCount

            // Moves onto a header or past the end return true without touching the list; with
            // three assets, target index 3 is rejected because 3 - 1 < 3.
            if ((accountAssetsAdapter.assets?.size ?: 0) - 1 < targetPosition || targetPosition < 0 || srcPosition < 0) {
                return true
            }
            // For example, moving index 2 to 0 in [A, B, C] removes C and inserts it at 0, giving
            // [C, A, B], and the adapter animates that single move.
            val `object` = accountAssetsAdapter.assets?.get(srcPosition)
            accountAssetsAdapter.assets?.removeAt(srcPosition)
            accountAssetsAdapter.assets?.add(targetPosition, `object`!!)
            accountAssetsAdapter.notifyItemMoved(srcPosition, targetPosition)
            return true
        }
    }

}
