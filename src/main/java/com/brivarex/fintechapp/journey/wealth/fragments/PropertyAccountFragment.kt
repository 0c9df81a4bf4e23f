/*
 * Shows the asset categories of one target as a reorderable list, with extra columns that can be
 * toggled. Two results arrive separately through WealthViewModel observers: sort data and ledger
 * statistics. Each one stores its part and calls refreshAssetList, which orders the statistics'
 * asset types by the sort key list. Sort mode turns on long-press drag, and each drag that ends
 * sends the new order back through updateSortFun. The "origin" argument chooses the query types,
 * footer height, preference key and tracker calls. checkChangeEnabled keeps switch changes made in
 * code from being saved or tracked.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountAnalysisTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.PlatformAccountAnalysisTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.ReserveAccountBuryingPoint
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.FragmentAccountAssetsBinding
import com.brivarex.fintechapp.journey.databinding.IncludePropertyEmptyHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewAccountFooterBinding
import com.brivarex.fintechapp.journey.home.beans.QuerySortData
import com.brivarex.fintechapp.journey.wealth.activities.PropertyTargetActivity
import com.brivarex.fintechapp.journey.wealth.adapters.PropertyAccountAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.UpdateSortReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetTypeInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel
import app.account.tracking.BackupAccountTracker
import app.tracking.AccountDetailTracker
import app.tracking.PlatformDetailTracker
import app.tracking.MoneyPageTabTracker
import app.fragment.FragmentHostResolver
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemMoveListener as ItemMoveListener
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemStateChangedListener as ItemStateChangedListener
import androidx.fragment.app.Fragment
import app.fragment.PageStateListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Property Account Fragment
 * Displays the property account list page
 */
class PropertyAccountFragment :
    BaseFragment<WealthViewModel, FragmentAccountAssetsBinding>(),
    FragmentHostResolver {
    /**
     * Property account adapter
     */
    private lateinit var propertyAccountAdapter: PropertyAccountAdapter

    /**
     * Activity
     */
    private var activity: Activity? = null

    /**
     * Page that hosts the list, read from the "origin" argument (0 to 3)
     */
    private var origin = 0

    /**
     * Layout binding for list footer (extra item)
     */
    private var footerBinding: ItemNewAccountFooterBinding? = null

    /**
     * Layout binding for empty state header
     */
    private var emptyHeaderBinding: IncludePropertyEmptyHeaderBinding? = null

    /**
     * Display name of the target, taken from the "target_name" argument or a later selection. It
     * is handed to the adapter, and to tracker calls as "" when null.
     */
    private var targetName: String? = null

    /**
     * Sort data for the current target
     */
    private var sortData: QuerySortData? = null

    /**
     * Current sort key id
     */
    private var sortKeyId: String? = null

    /**
     * Latest ledger statistical info
     */
    private var statisticalInfo: LedgerStatisticalInfoResp? = null

    /**
     * Flag to enable or disable change listener
     */
    private var checkChangeEnabled = false


    /**
     * Activity-scoped, so its showCard value is shared with other fragments of the same activity
     * and read back in onResume.
     */
    val accountDataViewModel: AccountDataViewModel by activityViewModels()
    /**
     * Shared ViewModel for property data
     */
    val propertyDataModel: PropertyDataModel by activityViewModels()

    /**
     * Fragment-scoped ViewModel for property operations
     */
    private val propertyViewModel: PropertyViewModel by viewModels()

    /**
     * Current target identifier
     */
    private var targetId = ""

    /**
     * Reused buffer for the ordered list. It is cleared on each rebuild and then assigned to the
     * adapter's items.
     */
    private val filteredAssets = ArrayList<AssetTypeInfoResp>()

    /**
     * All asset categories for the selected target
     */
    private var assetTypes = ArrayList<AssetTypeInfoResp>()

    /**
     * Move listener for drag-and-drop sorting
     */
    private val itemMoveListener by lazy {
        // Applies a drag step to the adapter's items. Any target position past the last item is
        // ignored but still reported as handled. With 4 items, a move onto position 4 is skipped,
        // since 3 < 4.
        object : ItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = srcHolder.adapterPosition
                val toPosition = targetHolder.adapterPosition
                val size = propertyAccountAdapter.items?.size ?: 0
                if (size - 1 < toPosition) {
                    return true
                }
                // Remove then insert at the target index. With items [A,B,C] and a move from 0 to
                // 2, removal gives [B,C] and insertion at 2 gives [B,C,A]. notifyItemMoved then
                // animates the same change.
                val movedItem = propertyAccountAdapter.items?.get(fromPosition)
                propertyAccountAdapter.items?.removeAt(fromPosition)
                propertyAccountAdapter.items?.add(toPosition, movedItem!!)
                propertyAccountAdapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            fun onSelectedChanged(srcHolder: RecyclerView.ViewHolder) {

            }
        }
    }

    /**
     * Runs when the drag returns to idle and saves the order now shown. Origin 0 saves with
     * queryType 101, and origins 1 to 3 with 201. keyId is the sortKeyId from the last sort data
     * received.
     */
    private val stateChangedListener by lazy {
        ItemStateChangedListener { viewHolder, actionState ->
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                var req: UpdateSortReq? = null
                when (origin) {
                    0 -> {
                        req = UpdateSortReq(
                            queryType = 101,
                            sortKeyIdList = ArrayList(),
                            keyId = sortKeyId
                        )
                    }

                    1 -> {
                        req = UpdateSortReq(
                            queryType = 201,
                            sortKeyIdList = ArrayList(),
                            keyId = sortKeyId
                        )
                    }

                    2 -> {
                        req = UpdateSortReq(
                            queryType = 201,
                            sortKeyIdList = ArrayList(),
                            keyId = sortKeyId
                        )
                    }

                    3 -> {
                        req = UpdateSortReq(
                            queryType = 201,
                            sortKeyIdList = ArrayList(),
                            keyId = sortKeyId
                        )
                    }
                }

                // Collects one key per item in display order. Ledger type 140 uses
                // customizeTypeId, and any other type uses ledgerType. For example, items of
                // ledger type 3, 140 with custom id 77, and 5 give ["3","77","5"], the same key
                // form refreshAssetList matches against.
                propertyAccountAdapter.items?.map {
                    // Ledger type 140 is sorted by its custom type id
                    var isAssetCard =
                        if (it.ledgerType != null && it.ledgerType == 140) true else false
                    if (req == null) null
                    else if (isAssetCard) req?.sortKeyIdList?.add(it.customizeTypeId.toString())
                    else req?.sortKeyIdList?.add(it.ledgerType.toString())
                }


                mViewModel.updateSortFun(req!!)

            }
        }
    }


    /**
     * Builds the fragment with the target id, origin and name stored as arguments that initView
     * reads back. from defaults to 1 here.
     */
    companion object {
        /**
         * Create PropertyAccountFragment with parameters
         */
        fun newInstance(
            tagId: String,
            from: Int = 1,
            targetName: String? = null
        ): PropertyAccountFragment {
            val fragment = PropertyAccountFragment()
            val bundle = Bundle()
            bundle.putString("tag_id", tagId)
            bundle.putInt("origin", from)
            bundle.putString("target_name", targetName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * targetId is only read from the arguments while empty, so an id set earlier through
     * onTargetSelected survives a view rebuild. A missing "origin" argument falls back to 0.
     */
    override fun initView() {
        if (targetId.isEmpty()) {
            targetId = arguments?.getString("tag_id") ?: ""
        }
        targetName = arguments?.getString("target_name")
        origin = arguments?.getInt("origin", 0) ?: 0
        activity = requireActivity()
        mViewBinding.recyclerView.setLinearLayout()
        // The adapter depends on targetId, origin and targetName, so it must be built after they
        // are read.
        propertyAccountAdapter =
            PropertyAccountAdapter(
                activity!!,
                targetId,
                origin,
                targetName,
                accountDataViewModel
            )
        mViewBinding.recyclerView.adapter = propertyAccountAdapter
        propertyAccountAdapter.wealthViewModel = mViewModel
        // Dragging stays off until sort mode is entered.
        mViewBinding.recyclerView.setLongPressDragEnabled(false)
        mViewBinding.recyclerView.setOnItemMoveListener(itemMoveListener)
        mViewBinding.recyclerView.setOnItemStateChangedListener(stateChangedListener)

        // The header is inflated without attaching. refreshAssetList adds it only for origin 1
        // when there are no asset types.
        emptyHeaderBinding = IncludePropertyEmptyHeaderBinding.inflate(
            layoutInflater,
            mViewBinding.recyclerView,
            false
        )

        footerBinding = ItemNewAccountFooterBinding.inflate(
            layoutInflater,
            mViewBinding.recyclerView,
            false
        )
        // The button casts the host to PropertyTargetActivity, so it only works when that activity
        // hosts the fragment.
        emptyHeaderBinding?.btnEnterAssets?.setClickWithTrigger {
            (requireActivity() as PropertyTargetActivity).openEnterAssets()
        }
        emptyHeaderBinding?.apply {

            llDeleteAssets.setGone()
        }
        // The footer is added once here. Every non-empty rebuild removes it and re-adds it so it
        // stays after the items.
        mViewBinding.recyclerView.addFooterView(footerBinding!!.root)
        mViewBinding.tvPropertyList.setGone()
        // Origins 0 and 3 show the list title and a wrap-content footer. Origin 1 gets a fixed 400
        // dp footer, scaled by autoSizeDpToPx. Origin 2 keeps the title hidden with a wrap-content
        // footer.
        when (origin) {
            0 -> {
                mViewBinding.tvPropertyList.setVisible()
                (footerBinding?.container?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    footerBinding?.container?.layoutParams = this
                }
            }

            1 -> {
                (footerBinding?.container?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = 400.autoSizeDpToPx()
                    footerBinding?.container?.layoutParams = this
                }
            }

            2 -> {
                (footerBinding?.container?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    footerBinding?.container?.layoutParams = this
                }
            }

            3 -> {
                mViewBinding.tvPropertyList.setVisible()
                (footerBinding?.container?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    footerBinding?.container?.layoutParams = this
                }
            }
        }

        // Applies the current desensitize value to the adapter's showTotals.
        setDesensitized(desensitize)
    }

    /**
     * Reload data and sync the switch state on resume
     */
    override fun onResume() {
        super.onResume()
        checkChangeEnabled = false
        reloadData()
        if (mViewBinding.vitNotifySwitch.isChecked != accountDataViewModel.showCard) {
            mViewBinding.vitNotifySwitch.isChecked = accountDataViewModel.showCard
            propertyAccountAdapter.columnsVisible = accountDataViewModel.showCard
        }

        checkChangeEnabled = true
    }

    /**
     * Toggle desensitization state on the adapter
     */
    fun setDesensitized(isDesensitized: Boolean) {
        propertyAccountAdapter.showTotals = isDesensitized
    }

    override fun initClick() {
        // Each change updates the shared showCard, the two column titles and the adapter's extra
        // columns. Saving and tracking happen only when checkChangeEnabled is true. Each origin
        // writes its own preference key, which initData reads back.
        mViewBinding.vitNotifySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            accountDataViewModel.showCard = isChecked
            if (isChecked) {
                mViewBinding.tvLeftTitle.text =
                    buildString { append("类型").append(String(Character.toChars(0x002F))).append("占比") }
                mViewBinding.tvRightTitle.text =
                    buildString { append("金额").append(String(Character.toChars(0x002F))).append("累计收益") }
            } else {
                mViewBinding.tvLeftTitle.text =
                    buildString { append("类型") }
                mViewBinding.tvRightTitle.text =
                    buildString { append("金额") }
            }
            propertyAccountAdapter.columnsVisible = isChecked
            if (checkChangeEnabled) {
                when (origin) {
                    0 -> {
                        SharedPrefsManager.getSharedPreferences().edit().putBoolean("hq_show_more", isChecked).apply()
                        WealthTracker.trackShowMoreToggle(isChecked, targetName ?: "")
                        MoneyPageTabTracker
                            .trackShowMore(isChecked, targetName ?: "")
                    }

                    1 -> {
                        AccountAnalysisTracker.trackShowMoreToggle(isChecked)
                        AccountDetailTracker.trackAssetListToggle(isChecked)
                        SharedPrefsManager.getSharedPreferences().edit().putBoolean("account_analysis_show_more", isChecked).apply()
                    }

                    2 -> {
                        PlatformAccountAnalysisTracker.trackAccountExpandToggle(isChecked)
                        PlatformDetailTracker.trackShowMoreToggle(isChecked)
                        SharedPrefsManager.getSharedPreferences().edit().putBoolean("platform_show_more", isChecked).apply()
                    }

                    3 -> {
                        if (isChecked) {
                            ReserveAccountBuryingPoint
                                .trackAssetAnalysisClick(
                                    content = "显示更多开",
                                    name = targetName ?: ""
                                )
                            BackupAccountTracker.trackAssetListClick(
                                "显示更多开",
                                targetName ?: ""
                            )
                        } else {
                            ReserveAccountBuryingPoint
                                .trackAssetAnalysisClick(
                                    content = "显示更多关",
                                    name = targetName ?: ""
                                )
                            BackupAccountTracker.trackAssetListClick(
                                "显示更多关",
                                targetName ?: ""
                            )
                        }
                        SharedPrefsManager.getSharedPreferences().edit().putBoolean("backup_show_more", isChecked).apply()
                    }
                }
            }
            // The click event is reported for every change, including ones set in code.
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

        // Enter sort mode
        mViewBinding.inSort.setClickWithTrigger {
            when (origin) {
                0 -> {
                    WealthTracker.trackSort(targetName ?: "")
                    MoneyPageTabTracker.trackAssetSort(targetName ?: "")
                }

                1 -> {
                    AccountAnalysisTracker.trackSortClick()
                    AccountDetailTracker.trackSort()
                }

                2 -> {
                    PlatformAccountAnalysisTracker.trackSortClick()
                    PlatformDetailTracker.trackSort()
                }

                3 -> {
                    ReserveAccountBuryingPoint
                        .trackAssetAnalysisClick(content = "排序", name = targetName ?: "")
                    BackupAccountTracker.trackAssetListClick("排序", targetName ?: "")
                }
            }
            mViewBinding.inSort.setGone()
            mViewBinding.outSort.setVisible()
            mViewBinding.recyclerView.setLongPressDragEnabled(true)
            propertyAccountAdapter.arrowVisible = true
        }

        // Exit sort mode
        mViewBinding.outSort.setClickWithTrigger {
            exitSortMode()
            when (origin) {
                0 -> {
                    WealthTracker.trackExitSort(targetName ?: "")
                    MoneyPageTabTracker.trackAssetSortExit(targetName ?: "")
                }

                1 -> {
                    AccountAnalysisTracker.trackExitSort()
                    AccountDetailTracker.trackSortExit()
                }

                2 -> {
                    PlatformAccountAnalysisTracker.trackSortExit()
                    PlatformDetailTracker.trackExitSort()
                }

                3 -> {
                    ReserveAccountBuryingPoint
                        .trackAssetAnalysisClick(content = "退出排序", name = targetName ?: "")
                    BackupAccountTracker.trackAssetListClick("退出排序", targetName ?: "")
                }
            }
        }
    }

    /**
     * Restores the switch from the origin-specific preference, which defaults to false, as does
     * any other origin. The flag is cleared around the assignment so the restore does not write
     * the preference back or fire trackers.
     */
    override fun initData() {
        val switchOn = when (origin) {
            0 -> SharedPrefsManager.getSharedPreferences().getBoolean("hq_show_more", false)
            1 -> SharedPrefsManager.getSharedPreferences().getBoolean("account_analysis_show_more", false)
            2 -> SharedPrefsManager.getSharedPreferences().getBoolean("platform_show_more", false)
            3 -> SharedPrefsManager.getSharedPreferences().getBoolean("backup_show_more", false)
            else -> false
        }

        checkChangeEnabled = false
        mViewBinding.vitNotifySwitch.isChecked = switchOn
        checkChangeEnabled = true
    }

    /**
     * The observers are tied to the fragment's lifecycle. labelInfo feeds updateStatisticalInfo,
     * and sortData feeds onSortDataChanged.
     */
    override fun initVM() {
        mViewModel.labelInfo.observe(this) {
            updateStatisticalInfo(it)
        }
        // After a ledger deletion, other pages are notified through LiveDataBus and targetUpdate
        // is set to -1. A parent found by findRefreshParent is refreshed, and this list reloads.
        mViewModel.deleteLedgerResult.observe(this) {
            LiveDataBus.getInstance().getOrCreateLiveData("update_asset_success", String::class.java)
                .postValue("delete")
            propertyDataModel.targetUpdate.setInt(-1)
            val refreshParent = this.findRefreshParent(this)
            refreshParent?.onRefresh()
            reloadData()
            LiveDataBus.getInstance().getOrCreateLiveData("REFRESH_ACCOUNT_TOP_COMMON", Boolean::class.java).postValue(true)
        }
        mViewModel.sortData.observe(this) {
            onSortDataChanged(it!!)
        }

        // When hideStatus is true, totals are hidden in the adapter.
        propertyDataModel.hideStatus.observe(this) {
            setDesensitized(!it)
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Puts the buttons, dragging and arrows back to the non-sort state. reloadData calls it so a
     * reload never leaves dragging enabled.
     */
    private fun exitSortMode() {
        mViewBinding.inSort.setVisible()
        mViewBinding.outSort.setGone()
        mViewBinding.recyclerView.setLongPressDragEnabled(false)
        propertyAccountAdapter.arrowVisible = false
    }

    /**
     * Does nothing unless the engine session is logged in and the binding exists. Errors from
     * resetting sort mode are logged, not thrown, so the two requests still go out.
     */
    fun reloadData() {
        if (UserSession.isEngineLoggedIn) {
            if (!isBindingInitialized()) return
            try {
                exitSortMode()
            } catch (e: Exception) {
                Logger2.logException(e)
            }
            requestSortData()
            // The label info for targetId is requested with level argument 3. Its result reaches
            // updateStatisticalInfo through the labelInfo observer.
            mViewModel.queryFirstLevelLabelInfo(
                3,
                targetId
            )
        }
    }

    /**
     * Request sort data for the target (for the current origin)
     */
    fun requestSortData() {
        when (origin) {
            0 ->
                mViewModel.querySortFun(
                    queryType = 201,
                    keyId = targetId
                )

            1 ->
                mViewModel.querySortFun(
                    queryType = 101,
                    keyId = targetId
                )

            2 ->
                mViewModel.querySortFun(
                    queryType = 201,
                    keyId = targetId
                )

            3 ->
                mViewModel.querySortFun(
                    queryType = 201,
                    keyId = targetId
                )
        }
    }

    /**
     * Store the received sort data and rebuild the list
     */
    fun onSortDataChanged(it: QuerySortData) {
        this.sortData = it
        this.sortKeyId = it.keyId
        refreshAssetList()
    }

    /**
     * Store the statistical info and rebuild the list
     */
    fun updateStatisticalInfo(statisticalInfo: LedgerStatisticalInfoResp?) {
        this.statisticalInfo = statisticalInfo
        this.assetTypes = statisticalInfo?.assetTypeInfoList ?: ArrayList()
        if (origin == 1) {
            propertyDataModel.tabShowStatus.setBool(assetTypes.isNotEmpty())
        }
        refreshAssetList()
    }

    /**
     * Updates the id, name and adapter but does not request data. The new targetId is used by the
     * next reloadData. The adapter must already exist, so this needs initView to have run.
     */
    fun onTargetSelected(target: AccountTargetDetail) {
        targetId = target.targetId ?: ""
        targetName = target.targetName
        propertyAccountAdapter.applyTarget(
            target = target
        )
    }

    fun onSpecialTargetSelected(target: AccountSpecialTargetDetail) {
        targetId = target.targetId ?: ""
        targetName = target.targetName
        propertyAccountAdapter.applySpecialTarget(
            target = target
        )
    }

    /**
     * Rebuild asset list based on sort data and statistical info
     */
    private fun refreshAssetList() {
        if (sortData == null && statisticalInfo == null) return
        if (assetTypes.isEmpty()) {
            when (origin) {
                1 -> {
                    mViewBinding.recyclerView.removeHeaderView(emptyHeaderBinding!!.root)
                    mViewBinding.recyclerView.removeFooterView(footerBinding!!.root)
                    mViewBinding.llSort.setGone()
                    mViewBinding.llTitle.setGone()
                    mViewBinding.recyclerView.addHeaderView(emptyHeaderBinding!!.root)
                    propertyAccountAdapter.items = ArrayList()
                }

                0, 3 -> propertyAccountAdapter.items = ArrayList()
            }
        } else {
            // Header and footer are removed first so re-adding the footer below never duplicates
            // it.
            mViewBinding.recyclerView.removeHeaderView(emptyHeaderBinding!!.root)
            mViewBinding.recyclerView.removeFooterView(footerBinding!!.root)

            filteredAssets.clear()
            // Each sort key, taken in order, is matched against every asset type using the same
            // key rule as the drag save. With keys ["5","77","3"] and types 3, 5, 140/77 and 9,
            // the result starts [5, 140/77, 3].
            sortData?.sortKeyIdList?.map { sortKeyId ->
                assetTypes.map { type ->
                    val typeLedgerType =
                        if (type.ledgerType != null && type.ledgerType == 140) true else false
                    if (typeLedgerType) {
                        if (sortKeyId == type.customizeTypeId.toString()) {
                            filteredAssets.add(type)
                        }
                    } else {
                        if (sortKeyId == type.ledgerType.toString()) {
                            filteredAssets.add(type)
                        }
                    }
                }
            }
            // When there is no sort data or no key matches, the server's order is kept.
            if (filteredAssets.isEmpty()) {
                propertyAccountAdapter.items = assetTypes
            } else {
                // Unmatched types are appended in their original order, checked through contains.
                // In the example above, type 9 ends up last. The loop is skipped when the sizes
                // already match.
                if (filteredAssets.size != assetTypes.size) assetTypes.map {
                    if (!filteredAssets.contains(it)) {
                        filteredAssets.add(it)
                    }
                }
                propertyAccountAdapter.items = filteredAssets
            }
            mViewBinding.llSort.setVisible()
            mViewBinding.llTitle.setVisible()
            mViewBinding.recyclerView.addFooterView(footerBinding!!.root)
        }
    }

    /**
     * Resolves the page-state host through findStateParent for the given fragment.
     */
    override fun FragmentHostResolver.resolveHost(fragment: Fragment): PageStateListener? = findStateParent(fragment)

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
    }
}
