/*
 * Shows a horizontal carousel of account target cards that snap to the start, and reports the page
 * it settles on to a Listener. setData fills the adapter, and the from value decides whether an
 * add card is appended at the end. The bind callback sends each card's edit, masking, flow,
 * earning and toggle actions back to this view. The earning-detail expanded state lives in
 * globalShowEarningDetail and is applied to every card on bind, so toggling one card expands or
 * collapses all of them. setFrom should come before setData, because from decides the item list
 * and the tracking branch.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountAnalysisTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setEndDrawable
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ItemAccountSpecialNewV2Binding
import com.brivarex.fintechapp.journey.databinding.ItemviewAccountSpecialDetailContainerBinding
import com.brivarex.fintechapp.journey.fund.view.StartPagerSnapHelper
import com.brivarex.fintechapp.journey.wealth.analyse.DetailedFlowActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountTargetDetail
import app.tracking.AccountDetailTracker

class AccountSpecialRecyclerViewV2(ctx: Context, attrs: AttributeSet) : RecyclerView(ctx, attrs) {
    /**
     * Last page reported or set; the scroll listener compares against it so the same page is not
     * reported twice.
     */
    private var currentIndex = 0
    /**
     * Number of real targets, not counting the add card; snapped positions at or past this value
     * are never reported.
     */
    private var itemCount = 0
    /**
     * Only 0 and 2 are handled; any other value fills no data and logs nothing.
     */
    private var from = 0
    var ctx: Context
    private var listener: Listener? = null
    private val snapHelper: StartPagerSnapHelper = StartPagerSnapHelper()
    var globalEarningDetailStatus = false
    /**
     * Expanded state shared by all cards; each bind reads it and each toggle writes it.
     */
    var globalShowEarningDetail = false

    init {
        this.ctx = ctx
        snapHelper.attachToRecyclerView(this)
        // Zero durations make the full rebinds caused by toggling, and payload updates, take
        // effect at once without animating.
        itemAnimator?.addDuration = 0
        itemAnimator?.removeDuration = 0
        itemAnimator?.moveDuration = 0
        itemAnimator?.changeDuration = 0

        // String entries are drawn as the add card, and AccountTargetDetail entries as target
        // cards.
        this.setLinearLayoutManager(RecyclerView.HORIZONTAL).setup {
            addType<AccountTargetDetail>(R.layout.itemview_account_special_detail_container)
            addType<String>(R.layout.item_account_special_new_v2)
        }.onBind {
            val model = typedModel
            if (model is String) {
                getBinding<ItemAccountSpecialNewV2Binding>().rootLayout.setClickWithTrigger {
                    listener?.onAddClicked()
                }



            } else if (model is AccountTargetDetail) {
                val binding = getBinding<ItemviewAccountSpecialDetailContainerBinding>()

                // The card is narrower than the screen by 60 auto-sized dp; for example, if 60 dp
                // converts to 180 px on a 1080 px screen, the card is 900 px wide.
                binding.clRoot.setWidth(getScreenWidth() - 60.autoSizeDpToPx())
                // Read on every bind; with no listener set, amounts are not hidden.
                val hide: Boolean = listener?.hide() ?: false
                binding.accountSpecialDetail.setAssetDetailData(
                    model, hide
                )
                bindTopDetail(model, binding.accountSpecialDetail)
                binding.accountSpecialDetail.onEdit = {
                    trackEdit(model)
                }
                binding.accountSpecialDetail.onDesensitize = {
                    trackDesensitize(model)
                }
                binding.accountSpecialDetail.onStartFlowDetail = {
                    var targetId: String? = model.targetId
                    openFlowDetail(targetId)
                }

                binding.accountSpecialDetail.onStartEarningDetail = {
                    var targetId: String? = model.targetId
                    dispatchTargetId(targetId)

                }

                // Inverts this card's current earning visibility and notifies, so every card
                // rebinds to the new shared state.
                binding.accountSpecialDetail.onToggleEarning = {
                    val visible: Boolean = !binding.accountSpecialDetail.mBinding.layoutEarningDetail.isVisibleView
                    setEarningExpanded(visible, binding.accountSpecialDetail, true)
                }
            }
            false
        }.setPayloadHandler { holder, payload ->
            if (payload is Boolean) {
                val b = payload
                val binding = holder.getBinding<ItemviewAccountSpecialDetailContainerBinding>()
                if (b) {
                    binding.accountSpecialDetail.mBinding.layoutEarningDetail.setVisible()
                } else {
                    binding.accountSpecialDetail.mBinding.layoutEarningDetail.setGone()
                }
            }
        }


        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only once scrolling has stopped and children exist, so intermediate
                // positions during a fling are never reported.
                if (newState == SCROLL_STATE_IDLE && getChildCount() > 0) {
                    val view =
                        if (getLayoutManager() == null) null else snapHelper.findSnapView(layoutManager!!)
                    val position = (view?.layoutParams as LayoutParams).viewAdapterPosition

                    if (currentIndex == position) return
                    // For example, with three targets in mode 0, positions 0–2 are reported, but
                    // snapping to the add card at 3 fails 3 >= 3, so currentIndex keeps the last
                    // target.
                    if (position >= itemCount) return

                    currentIndex = position
                    listener?.onPageChanged(currentIndex)
                }
            }
        })
    }

    /**
     * Only stores the index without scrolling, which stops the next idle snap to that page from
     * being reported.
     */
    fun setIndex(currentIndex: Int) {
        this.currentIndex = currentIndex
    }

    fun setFrom(from: Int) {
        this.from = from
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Clears the listener's loading flag before logging; mode 2 logs to two trackers.
     */
    private fun trackDesensitize(item: AccountTargetDetail) {
        listener?.setLoading(false)
        when(from){
            0 -> WealthTracker.trackAmountHidden(item.targetName ?: "")
            2 -> {
                AccountAnalysisTracker.trackHideAmount()
                AccountDetailTracker.trackAssetAmountShow()
            }
        }
    }

    /**
     * Passes the model to onDetailChanged before logging.
     */
    private fun trackEdit(item: AccountTargetDetail){
        listener?.onDetailChanged(item)
        when(from){
            0 -> WealthTracker.trackSupplementGoalInfo(item.targetName ?: "")
            2 -> {
                AccountAnalysisTracker.trackSupplementTarget()
                AccountDetailTracker.trackSetTarget()
            }
        }
    }

    /**
     * Applies the shared expanded state without notifying, because notifying from inside a bind
     * would start another full rebind.
     */
    private fun bindTopDetail(
        model: AccountTargetDetail,
        view: AccountSpecialTopDetailView
    ) {
        setEarningExpanded(
            globalShowEarningDetail,
            view,
            false
        )
        if(model.showTextEndDot){
            view.mBinding.textEndDot.setVisible()
        }else{
            view.mBinding.textEndDot.setGone()
        }
    }


    /**
     * A null id shows a toast and stops, so the listener is never called.
     */
    private fun dispatchTargetId(targetId: String?) {
        if (targetId == null) {
            context.showToast("未获取到TargetId")
            return
        }
        listener?.onTargetSelected(targetId)
    }

    private fun openFlowDetail(targetId: String?) {
        context?.let {
            // A null target id is passed as an empty string.
            DetailedFlowActivity.start(it,ArrayList(),3,targetId?:"")
        }
    }

    /**
     * Sets the layout visibility, the label and the arrow, always hides the divider, and stores
     * the shared flag; with notify true the whole adapter rebinds.
     */
    private fun setEarningExpanded(
        visible: Boolean,
        view: AccountSpecialTopDetailView,
        notify: Boolean
    ) {
        if (visible) {
            view.mBinding.layoutEarningDetail.setVisible()
            view.mBinding.tvToggleEarning.setEndDrawable(R.drawable.icon_less_up_arrow)
            view.mBinding.tvToggleEarning.text = ctx.getString(R.string.no_expand)
        } else {
            view.mBinding.layoutEarningDetail.setGone()
            view.mBinding.tvToggleEarning.text = ctx.getString(R.string.more)
            view.mBinding.tvToggleEarning.setEndDrawable(R.drawable.icon_more_down_arrow)
        }
        view.mBinding.toggleDivider.setGone()
        globalShowEarningDetail = visible
        if (notify) {
            adapter?.notifyDataSetChanged()
        }
        // Runs last, after the visibility and label changes.
        view.refreshDetail()
    }

    /**
     * Copies five fields from the response into the model at position, changing it in place, then
     * rebinds only that position. A null detail changes nothing. position must lie within the
     * adapter data; if it holds the add card, the item is only notified.
     */
    fun updateTargetDetail(position: Int, detail: AccountSpecialTargetDetail?) {
        if (detail == null) return

        val baseAdapter = getBaseAdapter()
        val model = baseAdapter.data[position]
        if (model is AccountTargetDetail) {
            model.holdingCostSummary = detail.amountInvested?.toPlainString()
            model.targetAmount = detail.targetAmount
            model.targetName = detail.targetName
            model.holdDays = detail.holdDays
            model.targetRemark = detail.targetRemark
        }
        baseAdapter.notifyItemChanged(position)
    }

    /**
     * Jumps without animation and records the index, so a later idle snap at the same page is not
     * reported.
     */
    fun scrollToIndex(position: Int) {
        val layoutManager = layoutManager
        (layoutManager as LinearLayoutManager).scrollToPosition(position)
        currentIndex = position
    }

    fun setData(list: MutableList<AccountTargetDetail>? = null, index: Int = 0) {
        // A null or empty list returns early, keeping the previous data, itemCount and index.
        if (CollectionUtils.isListEmpty(list)) return

        itemCount = list?.size?:0
        currentIndex = index

        when (from) {
            0 -> {
                // The trailing empty string is rendered as the "add target" card
                val displayItems = ArrayList<Any>()
                list?.forEach {
                    // Clears targetAmount on the caller's own objects, so the change is visible
                    // outside this view.
                    it.targetAmount = null
                }

                displayItems.addAll(list!!)
                displayItems.add("")
                getBaseAdapter().setData(displayItems)
            }
            2->{
                // No add card in this mode, so itemCount equals the adapter size.
                getBaseAdapter().setData(list)
            }
        }

        (layoutManager as LinearLayoutManager).scrollToPosition(index)
    }

    /**
     * hide() decides at bind time whether amounts are masked; the other callbacks receive page
     * changes, card actions and edited models.
     */
    interface Listener {
        fun onAddClicked()
        fun onPageChanged(position: Int)

        fun setLoading(loading: Boolean)
        fun onTargetSelected(targetId : String)
        fun onDetailChanged(last: AccountTargetDetail)
        fun hide(): Boolean
    }
}
