/*
 * Shows a two-column grid of ledger targets supplied by the parent fragment's MoneyBookVM, always
 * ending in an add entry that opens a creation sheet. Each targetInfo emission leaves sort mode
 * and rebuilds the list. Rows read the showMore and sorting flags on every bind, so toggling
 * either only needs a full notifyDataSetChanged. Drag moves reorder the local list and pass it to
 * MoneyBookVM.moveTarget. A created target or a sort-update result asks MoneyBookVM to reload with
 * query type 2, and a created target also fetches bonuses, which appear as a bubble.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.list.BaseTouchViewHolder
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.arch.list.ItemTouchCallback
import com.brivarex.fintechapp.journey.common.arch.list.ListComponent
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.BonusBubblePresenter
import com.brivarex.fintechapp.journey.common.widget.PropertyEditSheet
import com.brivarex.fintechapp.journey.databinding.FragmentAccountTargetBinding
import com.brivarex.fintechapp.journey.databinding.ItemFragmentAccountTargetBinding
import com.brivarex.fintechapp.journey.wealth.beans.PropertyPlatform
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.TargetClassInfoResp
import com.brivarex.fintechapp.journey.wealth.enigne.account.target.AccountTargetDetailActivity
import com.brivarex.fintechapp.journey.wealth.money.book.MoneyBookVM
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel
import app.tracking.AssetLedgerTracker
import app.tracking5.AccountTracker

/**
 * 账本目标模块
 */
class AccountTargetFragment : BaseFragment<WealthViewModel, FragmentAccountTargetBinding>() {

    /**
     * Holds the targets in display order, followed by the "-1" add entry; drag moves and refreshes
     * edit this list directly.
     */
    private lateinit var list: ListComponent<TargetClassInfoResp>

    /**
     * Kept in a field so the sheet's own callback and the customTagData observer can both dismiss
     * it; a new sheet replaces it on each add-entry tap.
     */
    private var editSheet: PropertyEditSheet? = null

    /**
     * Mirrors the switch and the saved preference; read on every bind to show or hide each row's
     * extra info.
     */
    private var showMore: Boolean = false
    /**
     * True from tapping inSortLayout until exitSortMode; it decides the drag handle, the
     * long-press delete and canSwipe for every row.
     */
    private var sorting: Boolean = false
    /**
     * Assigned in onViewCreated, scoped to the parent fragment, so anything else that fetches
     * MoneyBookVM from that parent shares this instance and its targetInfo.
     */
    private lateinit var mMoneyBookVM: MoneyBookVM
    private val bubblePointManager: BonusBubblePresenter by lazy {
        BonusBubblePresenter()
    }

    override fun lazyLoadData() {
    }

    override fun initData() {
        mViewBinding.notifySwitch.isChecked = SharedPrefsManager.instance.getAssetShowMore()
        showMore = mViewBinding.notifySwitch.isChecked
        // sorting starts false here, so inSortLayout is shown and outSortText hidden.
        updateSortVisibility()
    }

    override fun initView() {
        // Holder is an inner class, so it can read the component's items and the fragment's
        // sorting and showMore flags directly.
        list = object : ListComponent<TargetClassInfoResp>(mViewBinding.recyclerView) {
            override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                return Holder(ItemFragmentAccountTargetBinding.inflate(layoutInflater, parent, false))
            }

            inner class Holder(private val binding: ItemFragmentAccountTargetBinding) :
                BaseTouchViewHolder(binding.root) {

                private lateinit var item: TargetClassInfoResp
                /**
                 * The add entry is never movable; every other row follows sorting, e.g. a real
                 * target returns true only in sort mode.
                 */
                override fun canSwipe(): Boolean {
                    if (item.targetId == "-1") return false
                    return sorting
                }

                override fun bind(i: Int) {
                    // Stored in a field so canSwipe and the click lambdas read whatever item this
                    // holder was last bound to.
                    item = items[i]
                    // targetId 为 "-1" 的项是新增目标入口
                    if (item.targetId == "-1") {
                        binding.root.setBackgroundResource(R.drawable.shape_7d60b3_corner_8dp)
                        binding.targetDetailLayout.setGone()
                        binding.root.setClickWithTrigger {
                            AccountTracker.instance.clickAssetTargetTab("新增目标")
                            AssetLedgerTracker.trackTargetTabClick("新增目标")
                            // On submit the sheet dismisses itself and sends the data through
                            // customTag with a loading text; failures only toast the message, and
                            // success arrives via customTagData.
                            editSheet = PropertyEditSheet(requireContext(), {
                                editSheet?.dismiss()
                                mViewModel.customTag(resources.getString(R.string.loading), it, true) { msg, code ->
                                    msg.showToast()
                                }
                            })
                            val platform = PropertyPlatform()
                            platform.type = 1
                            editSheet?.bindPlatform(platform)
                            editSheet?.show()
                        }
                        // Holders are recycled, so every text, icon and visibility is reset here;
                        // otherwise a holder that last showed a target would keep its name and
                        // amounts.
                        binding.tvTargetName.setText("新增目标")
                        binding.tvTargetAmount.setText("")
                        binding.targetVotedAmount.setText("")
                        binding.ivTargetIcon.setImageResource(R.drawable.icon_target_add)
                        binding.moreInfoLayout.setGone()
                    } else {
                        // Both branches set visibility explicitly for the same recycling reason.
                        if (showMore) {
                            binding.moreInfoLayout.setVisible()
                        } else {
                            binding.moreInfoLayout.setGone()
                        }
                        if (sorting) {
                            binding.sortHandle.visibility = View.VISIBLE
                        } else {
                            binding.sortHandle.visibility = View.GONE
                        }
                        binding.root.setBackgroundResource(R.drawable.shape_rect_white_rc14)
                        binding.targetDetailLayout.setVisible()
                        binding.root.setClickWithTrigger {
                            AccountTracker.instance.clickAssetTargetListItem(item.targetName ?: "")
                            AssetLedgerTracker.trackTargetListClick(item.targetName ?: "")
                            // Passes the whole list, add entry included, with this row's adapter
                            // position as the index.
                            AccountTargetDetailActivity.launch(context, items, 0, adapterPosition)
                        }
                        // Outside sort mode a long press opens the delete dialog; in sort mode the
                        // listener is cleared so a long press does nothing here.
                        if (sorting) {
                            binding.root.setOnLongClickListener(null)
                        } else {
                            binding.root.setOnLongClickListener {
                                showDeleteDialog(item.targetName ?: "", item.targetId ?: "")
                                return@setOnLongClickListener true
                            }
                        }
                        binding.tvTargetName.setText(item.targetName)

                        // The masking preference is read on each bind, so a rebind picks up a
                        // change.
                        if (SharedPrefsManager.instance.isDesensitize()) {
                            binding.tvTargetAmount.maskText()
                            binding.targetVotedAmount.maskText()
                        } else {
                            // A null amount is shown as zero: "0".toBigDecimal() formats to a zero
                            // amount; a non-numeric string would throw NumberFormatException.
                            binding.tvTargetAmount.setText((item.targetTotalAmount ?: "0").toBigDecimal().formatAmount())
                            binding.targetVotedAmount.setText((item.targetVotedAmount ?: "0").toBigDecimal().formatAmount())
                        }
                        // Only targetVotedType 1 gets the monthly label; any other value, null
                        // included, gets the quarterly one.
                        if (item.targetVotedType != 1) {
                            binding.tvVotedPeriod.setText("本季已投")
                        } else {
                            binding.tvVotedPeriod.setText("本月已投")
                        }
                        // The five fixed type codes map to built-in icons; any other code, or
                        // null, falls back to the custom icon.
                        when (item.targetType) {
                            13001 -> {
                                binding.ivTargetIcon.setImageResource(R.drawable.icon_target_yl)
                            }

                            13002 -> {
                                binding.ivTargetIcon.setImageResource(R.drawable.icon_target_jy)
                            }

                            13003 -> {
                                binding.ivTargetIcon.setImageResource(R.drawable.icon_target_mf)
                            }

                            13004 -> {
                                binding.ivTargetIcon.setImageResource(R.drawable.icon_target_ly)
                            }

                            13005 -> {
                                binding.ivTargetIcon.setImageResource(R.drawable.icon_target_mc)
                            }

                            else -> {
                                binding.ivTargetIcon.setImageResource(R.drawable.icon_target_custom)
                            }
                        }
                    }
                }

            }

        }
        list.setLayoutManager(GridLayoutManager(requireContext(), 2))
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchCallback() {
            override fun onMoved(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                fromPos: Int,
                target: RecyclerView.ViewHolder,
                toPos: Int,
                x: Int,
                y: Int
            ) {
                // Remove-then-insert keeps the list in step with notifyItemMoved, e.g. [A,B,C,+]
                // moving 0 to 2 gives [B,C,A,+]; moveTarget then receives the full list, add entry
                // included.
                val item1 = list.items.removeAt(fromPos)
                list.items.add(toPos, item1)
                list.adapter.notifyItemMoved(fromPos, toPos)
                mMoneyBookVM.moveTarget(list.items, fromPos, toPos)
            }

            override fun onItemMoved(fromPos: Int, toPos: Int) {

            }

            // Swipes are turned off, so the helper only handles drags.
            override fun isItemViewSwipeEnabled(): Boolean = false
        })
        itemTouchHelper.attachToRecyclerView(list.recyclerView)
    }

    override fun initVM() {
        // Fires after a target is created; the sheet is dismissed again in case it is still open,
        // then the targets reload.
        mViewModel.customTagData.observe(this) {
            editSheet?.dismiss()
            mMoneyBookVM.loadQueryType(2)
            if (isLoggedIn()) {
                // The bonus query is sent only when a user is logged in.
                mViewModel.queryBonusList(BounsReceiveReq(1, 500, null), false)
            }
        }
        // The emitted value is ignored; any result triggers the reload and broadcast.
        mViewModel.updateSortResult.observe(this) {
            onTargetModified(it)
        }
        // The bubble shown here is hidden again in onDestroy.
        mViewModel.bonusData.observe(this) {
            bubblePointManager.showBonus(context, it)
        }
    }

    override fun initClick() {
        // Persists the choice so initData restores it next time, then rebinds every row to show or
        // hide the extra info.
        mViewBinding.notifySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                AccountTracker.instance.clickAssetTargetTab("显示更多开")
                AssetLedgerTracker.trackTargetTabClick("显示更多开")
            } else {
                AccountTracker.instance.clickAssetTargetTab("显示更多关")
                AssetLedgerTracker.trackTargetTabClick("显示更多关")
            }
            SharedPrefsManager.instance.setAssetShowMore(isChecked)
            showMore = isChecked
            list.adapter.notifyDataSetChanged()
        }
        mViewBinding.inSortLayout.setOnClickListener {
            AccountTracker.instance.clickAssetTargetTab("排序")
            AssetLedgerTracker.trackTargetTabClick("排序")
            // A full rebind is needed so each visible row shows its handle and drops its
            // long-press delete.
            sorting = true
            updateSortVisibility()
            list.adapter.notifyDataSetChanged()
        }
        mViewBinding.outSortText.setOnClickListener {
            AssetLedgerTracker.trackTargetTabClick("退出排序")
            exitSortMode()
        }

    }

    /**
     * Exactly one of the enter and exit sort controls is visible at any time.
     */
    private fun updateSortVisibility() {
        if (sorting) {
            mViewBinding.inSortLayout.visibility = View.GONE
            mViewBinding.outSortText.visibility = View.VISIBLE
        } else {
            mViewBinding.inSortLayout.visibility = View.VISIBLE
            mViewBinding.outSortText.visibility = View.GONE
        }
    }


    /**
     * The argument is unused; after reloading, "modify_target" is posted as true on LiveDataBus
     * for any listener on that key.
     */
    private fun onTargetModified(it: Any) {
        mMoneyBookVM.loadQueryType(2)
        LiveDataBus.getInstance().getOrCreateLiveData(
            "modify_target", Boolean::class.java
        ).postValue(true)
    }

    /**
     * Each refresh ends sort mode first, so a reload arriving mid-sort returns the grid to normal
     * mode.
     */
    private fun onLedgerStatisticalInfoRespChanged(targetInfo: LedgerStatisticalInfoResp) {
        exitSortMode()
        list.items.clear()
        // A null target list leaves just the add entry.
        targetInfo.targetClassInfoList?.let { items ->

            list.items.addAll(items)
        }
        // Appended after the targets, so the add entry is always the last cell.
        list.items.add(TargetClassInfoResp("-1"))
        list.adapter.notifyDataSetChanged()
    }

    private fun exitSortMode() {
        sorting = false
        updateSortVisibility()
        list.adapter.notifyDataSetChanged()

    }

    /**
     * Confirming calls deleteAccount with the target id and toasts the returned message; the
     * confirm block returns true.
     */
    private fun showDeleteDialog(name: String, tagId: String) {
        val selectDialog = SelectDialog(
            requireContext(),
            title = getString(R.string.reminder),
            content = String.format(getString(R.string.new_sure_delete), name),
            right = getString(R.string.confirm_delete),
            left = getString(R.string.let_me_think),
            widthPer = 0.8f,
            timerBuilder = SelectDialog.SelectDialogTimer.SelectDialogTimerBuilder(5000, 1000),
            confirmBlock = {
                mViewModel.deleteAccount(
                    true,
                    requireContext().resources.getString(R.string.loading),
                    tagId,
                    13
                ) { msg, code ->
                    msg.showToast()
                }
                true
            }
        )
        selectDialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the parent fragment rather than this one, so this fragment shares MoneyBookVM
        // with the parent.
        mMoneyBookVM = ViewModelProvider(requireParentFragment())[MoneyBookVM::class.java]
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        mMoneyBookVM.targetInfo.observe(viewLifecycleOwner, ::onLedgerStatisticalInfoRespChanged)
        // The editMode value is not read; a change only forces every row to rebind.
        mMoneyBookVM.editMode.observe(viewLifecycleOwner) {
            list.adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any bonus bubble shown by the bonusData observer.
        bubblePointManager.hideBubble()
    }
}
