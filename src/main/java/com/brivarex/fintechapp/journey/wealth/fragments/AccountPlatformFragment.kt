/*
 * Shows the account's platforms as a two-column grid that can be put into edit mode and reordered
 * by dragging. The platform list comes from MoneyBookVM, which is taken from the parent fragment.
 * Delete results, custom-tag results and bonus data come from WealthViewModel. initView must run
 * before initData and before any click, because those paths use the lateinit adapter.
 * onViewCreated must run before any observer reloads data, because it sets mMoneyBookVM.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.arch.list.ItemTouchCallback
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.BonusBubblePresenter
import com.brivarex.fintechapp.journey.common.widget.CustomAddPlatformDialog
import com.brivarex.fintechapp.journey.databinding.FragmentAccountPlatformBinding
import com.brivarex.fintechapp.journey.wealth.adapters.AccountPlatformAdapter
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.money.book.MoneyBookVM
import com.brivarex.fintechapp.journey.wealth.money.manager.holder.SpaceDecoration
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.tracking.AssetLedgerTracker
import app.tracking5.AccountTracker

class AccountPlatformFragment : BaseFragment<WealthViewModel, FragmentAccountPlatformBinding>() {

    /**
     * Built in initClick. The safe calls mean show and dismiss do nothing until then.
     */
    private var addPlatformDialog: CustomAddPlatformDialog? = null
    private val bubblePointManager by lazy { BonusBubblePresenter() }

    /**
     * Assigned in initView. initData, setShowMore, refreshAdapter, the sort clicks and
     * onShowMoreChanged throw UninitializedPropertyAccessException if they reach it earlier.
     */
    private lateinit var accountPlatformAdapter: AccountPlatformAdapter
    /**
     * Fetched from the parent fragment's ViewModelStore. The parent, and any sibling that asks the
     * same owner, therefore shares this instance and its LiveData.
     */
    private lateinit var mMoneyBookVM: MoneyBookVM
    /**
     * Registered in a property initializer, which is during construction, as the Activity Result
     * API requires. The adapter receives this launcher in initView and starts the add-platform
     * screen with it.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onAddPlatformResult(it)
        }

    private fun onAddPlatformResult(result: ActivityResult) {
        // Bonuses are queried only for a logged-in user whose add screen returned RESULT_OK. A
        // cancelled screen does nothing. Any result reaches the bubble through the bonusData
        // observer.
        if (isLoggedIn() && result.resultCode == Activity.RESULT_OK) {
            mViewModel.queryBonusList(BounsReceiveReq(1, 500, null), false)
        }
    }

    @SensorsDataInstrumented
    private fun onShowMoreChanged(v: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            AccountTracker.clickPlatformTab("显示更多开")
            AssetLedgerTracker.trackPlatformTabClick("显示更多开")
        } else {
            AccountTracker.clickPlatformTab("显示更多关")
            AssetLedgerTracker.trackPlatformTabClick("显示更多关")
        }
        accountPlatformAdapter.setEditMode(isChecked)
        SharedPrefsManager.setAssetShowMore(isChecked)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onMoneyBookChanged(data: Any?) {
        // The emitted value is ignored; any delete result reloads query type 1.
        mMoneyBookVM.loadQueryType(1)
    }

    @SensorsDataInstrumented
    private fun onAddPlatformClick(v: View) {
        AccountTracker.clickPlatformTab("新增平台")
        AssetLedgerTracker.trackPlatformTabClick("新增平台")
        showAddPlatformDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun setPlatformList(resp: LedgerStatisticalInfoResp?) {
        // A null response or a null list becomes an empty list, so the grid is cleared instead of
        // keeping the old platforms.
        val list = resp?.platformClassInfoList ?: arrayListOf()
        accountPlatformAdapter.platformList = list
    }

    private fun showAddPlatformDialog() {
        addPlatformDialog?.show()
    }

    override fun initClick() {
        addPlatformDialog = CustomAddPlatformDialog().setViewModel(mViewModel)
            .setFragmentManager(childFragmentManager)
            .setDialogClickListener(
                object :
                    CustomAddPlatformDialog.OnDialogClickListener {
                    override fun onCustomTagSubmit(
                        dialogFragment: CustomAddPlatformDialog,
                        req: CustomTagReq
                    ) {

                    }
                })

        // This listener also fires when isChecked is changed from code, in initData or
        // setShowMore, and the value differs. When that happens it tracks and saves the state
        // again.
        mViewBinding.notifySwitch.setOnCheckedChangeListener { v, isChecked ->
            onShowMoreChanged(v, isChecked)
        }

        // The sort button and outSortText alternate. Entering sort hides the button and turns
        // select mode on; leaving reverses both.
        mViewBinding.inSortLayout.setClickWithTrigger {
            AccountTracker.clickPlatformTab("排序")
            AssetLedgerTracker.trackPlatformTabClick("排序")
            mViewBinding.inSortLayout.setGone()
            mViewBinding.outSortText.setVisible()
            accountPlatformAdapter.setSelectMode(true)
        }

        mViewBinding.outSortText.setClickWithTrigger {
            mViewBinding.inSortLayout.setVisible()
            mViewBinding.outSortText.setGone()
            accountPlatformAdapter.setSelectMode(false)
        }
    }

    override fun initData() {
        val showMore = SharedPrefsManager.getAssetShowMore()
        mViewBinding.notifySwitch.isChecked = showMore
        accountPlatformAdapter.setEditMode(showMore)
    }

    override fun initVM() {
        mViewModel.deleteAccountResult.observe(this) {
            onMoneyBookChanged(it)
        }

        // A created custom tag closes the dialog and reloads the platforms.
        mViewModel.customTagData.observe(this) {
            addPlatformDialog?.dismiss()
            mMoneyBookVM.loadQueryType(1)
        }

        mViewModel.bonusData.observe(this) {
            // The !! throws a NullPointerException if bonusData ever emits null.
            bubblePointManager.showBonus(context, it!!)
        }
    }

    override fun initView() {

        mViewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewBinding.recyclerView.addItemDecoration(SpaceDecoration())
        accountPlatformAdapter =
            AccountPlatformAdapter(requireActivity()) { v ->
                onAddPlatformClick(v)
            }
        mViewBinding.recyclerView.adapter = accountPlatformAdapter
        accountPlatformAdapter.setViewModel(mViewModel)
        accountPlatformAdapter.setLauncher(activityResultLauncher)

        val helper = ItemTouchHelper(
            object :
                ItemTouchCallback() {
                override fun onItemMoved(fromPosition: Int, toPosition: Int) {

                }

                override fun isItemViewSwipeEnabled(): Boolean {
                    return false
                }

                // Runs for each step of a drag. For example, [A,B,C] moved from 0 to 2 becomes
                // [B,C] after the removal and then [B,C,A]. The full order is uploaded after every
                // step. If platformList is null the list is left as it is, but notifyItemMoved
                // still runs.
                override fun onMoved(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    fromPos: Int,
                    target: RecyclerView.ViewHolder,
                    toPos: Int,
                    x: Int,
                    y: Int
                ) {
                    val item = accountPlatformAdapter.platformList?.removeAt(fromPos)
                    if (item != null) {
                        accountPlatformAdapter.platformList?.add(toPos, item)
                    }
                    accountPlatformAdapter.notifyItemMoved(fromPos, toPos)
                    mMoneyBookVM.uploadPlatformSort(accountPlatformAdapter.platformList)
                }
            })
        helper.attachToRecyclerView(mViewBinding.recyclerView)

        // Leave edit mode whenever the login state changes
        LiveEventBus.getInstance().getOrCreateLiveData("key_logined", Any::class.java)
            .observe(this) {
                // Exceptions from setEditMode are swallowed, so a login event never crashes this
                // observer.
                try {
                    accountPlatformAdapter.setEditMode(false)
                } catch (e: Exception) {

                }
            }
    }

    override fun lazyLoadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the bonus bubble when the fragment is destroyed.
        bubblePointManager.hideBubble()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMoneyBookVM =
            ViewModelProvider(requireParentFragment()).get(MoneyBookVM::class.java)
        mMoneyBookVM.platformInfo.observe(viewLifecycleOwner) {
            // Each new list first runs the exit-sort handler, which shows the sort button again
            // and turns select mode off, and then replaces the platforms.
            mViewBinding.outSortText.performClick()
            setPlatformList(it)
        }

        mMoneyBookVM.editMode.observe(viewLifecycleOwner) {
            // The editMode value is ignored; every emission redraws all items.
            refreshAdapter()
        }
    }

    /** Reloads this tab's platforms (query type 1) through the shared MoneyBookVM. */
    fun refreshData() {
        mMoneyBookVM.loadQueryType(1)
    }

    fun refreshAdapter() {
        // Rebinds every item because no finer change information is available.
        accountPlatformAdapter.notifyDataSetChanged()
    }

    fun scrollToTop() {
        // Jumps to the first item without a smooth scroll.
        mViewBinding.recyclerView.scrollToPosition(0)
    }

    fun setShowMore(isChecked: Boolean) {
        // Does not save the state itself. When the switch listener is installed and the value
        // changes, onShowMoreChanged tracks and saves it.
        mViewBinding.notifySwitch.isChecked = isChecked
        accountPlatformAdapter.setEditMode(isChecked)
    }

    fun resetSort() {

    }

    fun clearState() {

    }
}
