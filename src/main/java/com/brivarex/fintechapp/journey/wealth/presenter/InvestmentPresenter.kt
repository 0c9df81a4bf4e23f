/*
 * Drives the wealth screen's investment account list. It wires the fragment's swipe-and-drag
 * RecyclerView to an InvestmentAdapter and fills the adapter from the view model's platform or
 * target accounts. It then handles item clicks, drags and swipe-menu deletes. tabType is shared by
 * every handler: 1 selects the platform list, any other value the target list, and it also picks
 * the tracking call and the type codes sent to deleteAccount and saveAccountOrder. A delete stores
 * the chosen row in selectedAccount, and removeSelectedAccount later drops that same object from
 * the adapter's list.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import app.tracking.BuryingPointHelper
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.dpToPx
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.RecyclerViewSpacesItemDecoration
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.OnItemClickListener
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.OnItemMenuClickListener
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuCreator
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuItem
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemMoveListener
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemStateChangedListener
import com.brivarex.fintechapp.journey.databinding.FragmentWealthBinding
import com.brivarex.fintechapp.journey.wealth.activities.PropertyTargetActivity
import com.brivarex.fintechapp.journey.wealth.adapters.InvestmentAdapter
import com.brivarex.fintechapp.journey.wealth.beans.response.FourMoneyAccount
import com.brivarex.fintechapp.journey.wealth.fragments.WealthFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel
import java.util.Collections

/**
 * 投资列表的展示逻辑
 */
class InvestmentPresenter(
    fragment: WealthFragment,
    mViewBinding: FragmentWealthBinding,
    mViewModel: WealthViewModel
) {

    private val TAG = InvestmentPresenter::class.java.simpleName

    private val binding = mViewBinding
    private val viewModel = mViewModel
    private val fragment = fragment
    /**
     * Resolved once at construction through requireContext, which throws IllegalStateException if
     * the fragment is not attached, so the presenter must be built while the fragment has a
     * context.
     */
    val context: Context = fragment.requireContext()

    

    /*
    投资列表展示逻辑
     */
    private val layoutManager by lazy { LinearLayoutManager(context) }
    /**
     * Only the bottom side gets spacing: 4 dp converted to pixels under each item, with the other
     * three sides set to 0.
     */
    private val listDecoration by lazy {
        RecyclerViewSpacesItemDecoration(
            hashMapOf<String, Int>().apply {
                this["left_decoration"] = 0
                this["top_decoration"] = 0
                this["right_decoration"] = 0
                this["bottom_decoration"] = dpToPx(4)
            }, false, 0
        )
    }
    private val adapter by lazy { InvestmentAdapter(context) }
    /**
     * Every row gets exactly one right-side delete item, 70 dp wide and as tall as the row; the
     * left menu and the view type are ignored.
     */
    private val swipeMenuCreator by lazy {
        SwipeMenuCreator { _, rightMenu, viewType ->
            val deleteItem = SwipeMenuItem(context).apply {
                setWidth(dpToPx(70))
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                setText(context.getString(R.string.delete))
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setBackground(R.color.color_C7565E)
            }
            rightMenu.addMenuItem(deleteItem)
        }
    }

    /**
     * Written by the swipe-menu click and kept until the next one, so removeSelectedAccount acts
     * on the account most recently chosen for deletion.
     */
    var selectedAccount: FourMoneyAccount? = null

    /**
     * The menu is closed before the confirm dialog is shown, so the row is no longer swiped open
     * while the user decides.
     */
    private val itemMenuClickListener by lazy {
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            // The position indexes adapter.mList directly and is kept in selectedAccount, so
            // removeSelectedAccount can remove it after the delete.
            selectedAccount = adapter.mList[adapterPosition]
            selectedAccount?.let { showDeleteDialog(it) }
        }
    }
    private val itemMoveListener by lazy { ItemMoveCallback(this) }
    private val stateChangedListener by lazy {
        OnItemStateChangedListener { viewHolder, actionState ->
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_DRAG -> {
                    TAG
                }

                ItemTouchHelper.ACTION_STATE_SWIPE -> {
                    TAG
                }

                // Runs when a drag or swipe finishes. It sends the adapter's current order as tag
                // ids, so the saved order is whatever the swaps in onItemMove produced.
                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    TAG
                    viewModel.saveAccountOrder(tagIds = collectTagIds(), type = tabType)
                }
            }
        }
    }
    /**
     * The clicked account is read from the view model's list, not from adapter.mList, so the
     * position is bounds-checked against that list. For example, with 3 accounts, position 3 fails
     * 3 <= 3 and the click is ignored.
     */
    private val onItemClickListener by lazy {
        OnItemClickListener { itemView, adapterPosition ->
            if (tabType == 1) {
                viewModel.getPlatformAccounts().value?.let {
                    it.fourMoneyAccountList?.let { accountList ->
                        if (accountList.size <= adapterPosition) {
                            return@OnItemClickListener
                        }
                        // The detail screen opens only when the fragment has an activity; the
                        // tracking call below still runs without one.
                        fragment.activity?.apply {
                            Internals.startActivity(
                                this, PropertyTargetActivity::class.java,
                                "type" to tabType, "data" to accountList, "position" to adapterPosition
                            )
                        }
                        accountList[adapterPosition].apply {
                            BuryingPointHelper.trackPlatformItemClick(tagName)
                        }
                    }
                }
            } else {
                // Same flow as the platform branch, but it reads the target accounts and reports
                // through the target tracking call.
                viewModel.getTargetAccounts().value?.let {
                    it.fourMoneyAccountList?.let { accountList ->
                        if (accountList.size <= adapterPosition) {
                            return@OnItemClickListener
                        }
                        fragment.activity?.apply {
                            Internals.startActivity(
                                this, PropertyTargetActivity::class.java,
                                "type" to tabType, "data" to accountList, "position" to adapterPosition
                            )
                        }

                        // 埋点上报
                        accountList[adapterPosition].apply {
                            BuryingPointHelper.trackTargetItemClick(tagName)
                        }
                    }
                }
            }
        }
    }

    init {
        with(mViewBinding) {
            // 设置长按拖动可用
            includeInvestment.investmentList.setLongPressDragEnabled(true)
            // 设置滑动菜单创建监听
            includeInvestment.investmentList.setSwipeMenuCreator(swipeMenuCreator)
            // 设置移动监听
            includeInvestment.investmentList.setOnItemMoveListener(itemMoveListener)
            // 设置点击事件
            includeInvestment.investmentList.setOnItemClickListener(onItemClickListener)
            // 设置状态改变监听
            includeInvestment.investmentList.setOnItemStateChangedListener(stateChangedListener)
            // 菜单被点击的监听
            includeInvestment.investmentList.setOnItemMenuClickListener(itemMenuClickListener)
        }
        // The listeners are attached first; the layout manager, spacing and adapter are set
        // afterwards.
        setupRecyclerView()
    }

    private fun showDeleteDialog(selecteAccount: FourMoneyAccount) {
        val countdown = SelectDialog.SelectDialogTimer.SelectDialogTimerBuilder(5 * 1000L, 1 * 1000L)
        val reminder = context.getString(R.string.reminder)
        val sureDelete = context.resources.getString(R.string.sure_delete)
        // The tag name is wrapped in literal double quotes before being substituted into the
        // sure_delete format string. A tagName of Fund becomes "Fund" with the quotes.
        val nickname = "\"${selecteAccount.tagName}\""
        val content = String.format(sureDelete, nickname)
        val no = context.resources.getString(R.string.let_me_think)
        val yes = context.resources.getString(R.string.confirm_delete)
        // confirmBlock passes type 11 for tabType 1 and 13 otherwise. It shows the returned
        // message as a toast only for code 11502 and returns true. It does not touch the list
        // itself; removeSelectedAccount does that separately.
        val AE = SelectDialog(
            context,
            reminder,
            content,
            yes,
            no,
            widthPer = 0.8f,
            timerBuilder = countdown,
            confirmBlock = {
                val type = if (tabType == 1) 11 else 13
                viewModel.deleteAccount(true, context.resources.getString(R.string.loading), selecteAccount.tagId, type) { msg, code ->
                    if (code == 11502) {
                        context.showToast(msg)
                    }
                }
                true
            }
        )
        AE.show()
    }

    /**
     * Collects tag ids in the adapter's current display order; an empty adapter list gives an
     * empty ArrayList.
     */
    private fun collectTagIds(): ArrayList<String> {
        val tagIdList = ArrayList<String>()
        adapter.mList.map {
            tagIdList.add(it.tagId)
        }
        return tagIdList
    }

    private fun setupRecyclerView() {
        with(binding) {
            includeInvestment.investmentList.apply {
                setLayoutManager(this@InvestmentPresenter.layoutManager)
                addItemDecoration(listDecoration)
                setAdapter(this@InvestmentPresenter.adapter)
            }
        }
    }

    /**
     * Starts at 1, the platform list. Nothing in this class changes it, not even
     * updateTabSelection, so callers must set it when the tab switches.
     */
    var tabType = 1
    
    /**
     * 更新通道按钮的选中状态
     * @param tab 选中的通道
     */
    fun updateTabSelection(tab: Int) {
      // Tab 2 highlights the target button; any other value highlights the platform button. The
      // matching tab-click event is tracked on every call.
      binding.includeInvestment.apply {
          if (tab == 2) {
              targetButton.setBackgroundResource(R.drawable.shape_investment_btn_selected)
              targetButton.setTextColor(ContextCompat.getColor(context, R.color.color_C51724))
              platformButton.setBackgroundResource(R.drawable.shape_investment_btn_unselected)
              platformButton.setTextColor(ContextCompat.getColor(context, R.color.color_8B8C8D))
              BuryingPointHelper.trackTargetTabClick() //埋点代码
          } else {
              platformButton.setBackgroundResource(R.drawable.shape_investment_btn_selected)
              platformButton.setTextColor(ContextCompat.getColor(context, R.color.color_C51724))
              targetButton.setBackgroundResource(R.drawable.shape_investment_btn_unselected)
              targetButton.setTextColor(ContextCompat.getColor(context, R.color.color_8B8C8D))
              BuryingPointHelper.trackPlatformTabClick() //埋点代码
          }
      }
    }


    /**
     * 删除列表中选中的那个投资账户
     */
    fun removeSelectedAccount() {
        // Removes by equality from the adapter's list and redraws everything. Does nothing if no
        // account was chosen through the swipe menu.
        selectedAccount?.run {
            adapter.mList.remove(this)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 更新适配器的显示模式并刷新列表
     */
    fun setBadgeCount(tabType: Int?) {
        // Unlike updateBadgeCount, this sets the display mode and redraws the list right away.
        adapter.displayMode = tabType
        adapter.notifyDataSetChanged()
    }

    /**
     * If the view model has no value or no account list for the tab, the adapter keeps what it was
     * showing.
     */
    fun loadAccounts(tabType: Int) {
        if (tabType == 1) {
            viewModel.getPlatformAccounts().value?.let { it ->
                it.fourMoneyAccountList?.let { accountList ->
                    setAccounts(accountList)
                }

            }
        } else {
            viewModel.getTargetAccounts().value?.let { it ->
                it.fourMoneyAccountList?.let { accountList ->
                    setAccounts(accountList)
                }

            }
        }
    }

    fun refreshList() {
        adapter.notifyDataSetChanged()
    }

    fun setAccounts(accounts: ArrayList<FourMoneyAccount>?) {
        // A null list is ignored. Otherwise it replaces the adapter's list and redraws every row.
        accounts?.run {
            adapter.mList = this
            adapter.notifyDataSetChanged()
        }
    }

    fun updateBadgeCount(tabId: Int?) {
        // Sets the display mode without a redraw; the change shows on the next notify, for example
        // from refreshList.
        adapter.displayMode = tabId
    }

    private class ItemMoveCallback(private val presenter: InvestmentPresenter) : OnItemMoveListener {
        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            srcHolder.apply {
                val position = adapterPosition
                presenter.adapter.notifyItemRemoved(position)
            }
        }

        override fun onItemMove(
            srcHolder: RecyclerView.ViewHolder,
            targetHolder: RecyclerView.ViewHolder
        ): Boolean {
            // Dragging across several rows arrives as one adjacent swap per step. For example,
            // moving C from 2 to 0 in [A, B, C] swaps (2,1) to give [A, C, B], then (1,0) to give
            // [C, A, B]. That final order is what the idle state saves.
            val fromPosition = srcHolder.adapterPosition
            val toPosition = targetHolder.adapterPosition
            Collections.swap(presenter.adapter.mList, fromPosition, toPosition)
            presenter.adapter.notifyItemMoved(fromPosition, toPosition)
            presenter.TAG
            "fromPosition = $fromPosition"
            presenter.TAG
            "toPosition = $toPosition"
            return true
        }
    }

}
