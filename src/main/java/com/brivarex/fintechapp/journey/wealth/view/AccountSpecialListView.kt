/*
 * Shows goal accounts as a horizontal carousel that snaps to one card per swipe, optionally ending
 * in an "add" tile. The init block attaches the snap helper, registers two row types (goal cards
 * and a String placeholder tile) and binds each card from its AccountSpecialTargetDetail. Card
 * clicks are forwarded to the listener and logged to trackers chosen by the `from` mode. When a
 * swipe settles, the snapped position is reported through onPageSelected. Binding and setData both
 * read `from` and the listener, so setFrom and setListener must be called before setData for them
 * to take effect.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountAnalysisTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.enum_.TargetType
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.ItemAccountSpecialNewBinding
import com.brivarex.fintechapp.journey.databinding.ItemAccountSpecitalBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import app.tracking.AccountDetailTracker
import app.tracking.MoneyPageTabTracker

/**
 * ctx is kept as a property because binding reads colors and format strings from it.
 */
class AccountSpecialListView(var ctx: Context, attrs: AttributeSet) : RecyclerView(ctx, attrs) {

    /**
     * Makes each swipe settle on a single card, and is asked for the settled view when scrolling
     * stops.
     */
    private val snapHelper = PagerSnapHelper()

    /**
     * May be null; clicks then do nothing, and hide() is treated as false, so amounts show
     * unmasked.
     */
    private var listener: AccountSpecialListener? = null

    /**
     * Mode flag, 0 by default; only 0 and 2 change the layout and tracking, and setData fills the
     * adapter only for these two values.
     */
    private var from = 0

    /**
     * Number of goal cards, excluding the trailing add tile, so that snapping onto the tile is not
     * reported as a page.
     */
    private var count = 0

    /**
     * Last position passed to onPageSelected; used to skip repeat callbacks for the same page.
     */
    private var index = 0

    init {
        snapHelper.attachToRecyclerView(this@AccountSpecialListView)
        // All item animations are set to zero, so notifyItemChanged from updateItem redraws the
        // card at once instead of cross-fading.
        itemAnimator?.addDuration = 0
        itemAnimator?.removeDuration = 0
        itemAnimator?.moveDuration = 0
        itemAnimator?.changeDuration = 0
        setLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
            .setup {
                // The row type follows the model's class: a goal detail gives a card, and any
                // String gives the add tile.
                addType<AccountSpecialTargetDetail>(R.layout.item_account_specital)
                addType<String>(R.layout.item_account_special_new)
            }.onBind {
                when (typedModel) {
                    is AccountSpecialTargetDetail -> {
                        val binding = getBinding<ItemAccountSpecitalBinding>()
                        // The eye icon shows the inverse of hide(); with no listener the amounts
                        // count as visible.
                        val eyesOpen = !(listener?.hide() ?: false)
                        binding.eyesToggle.setStatus(eyesOpen)
                        // Mode 0 shows the target group with bottom padding only; every other mode
                        // hides it and pads the top as well.
                        if (from == 0) {
                            binding.targetGroup.setVisible()
                            binding.clRoot.setPadding(0, 0, 0, 20.autoSizeDpToPx())
                        } else {
                            binding.targetGroup.setGone()
                            binding.clRoot.setPadding(0, 20.autoSizeDpToPx(), 0, 20.autoSizeDpToPx())
                        }
                        // Each card is the screen width minus 60 scaled dp; for example, on a
                        // 1080px screen where 60 converts to 180px, the card is 900px wide.
                        binding.clRoot.setWidth(getScreenWidth() - 60.autoSizeDpToPx())
                        // A new drawable is built on every bind: a rounded outline with radius 14
                        // and stroke 1 (both scaled) around the add-record area.
                        val background = GradientDrawable()
                        background.cornerRadius = 14.autoSizeDpToPx().toFloat() // 圆角半径
                        background.setStroke(1.autoSizeDpToPx(), ctx.getColor(R.color.color_101010))
                        binding.addLayout.background = background
                        val item = typedModel as AccountSpecialTargetDetail
                        binding.titleText.appendIfNotEmpty(item.targetName).applyText()
                        // A null invested amount clears the field instead of showing a default;
                        // otherwise the formatted value is masked according to hide().
                        if (item.amountInvested == null) {
                            binding.tvAlready.text = ""
                        } else {
                            binding.tvAlready.setTextOrDefault(item.amountInvested?.formatBigDecimal())
                                .maskText(listener?.hide()).applyText()
                        }
                        binding.tvNote.setTextOrDefault(item.targetRemark).applyText()
                        binding.tvContinue.setTextOrDefault(
                            String.format(
                                ctx.getString(R.string.persisted_day),
                                item.holdDays
                            )
                        ).applyText()
                        // A null or zero target counts as unset and shows the setting prompt
                        // instead; for example, 0.00 converts to 0.0 and takes this branch. In
                        // mode 0, setData nulls every targetAmount, so this branch is taken there
                        // until updateItem supplies one.
                        if (item.targetAmount == null || item.targetAmount?.toDouble() == 0.0) {
                            binding.tvTarget.setGone()
                            binding.settingText.setVisible()
                        } else {
                            binding.tvTarget.setVisible()
                            binding.settingText.setGone()
                            binding.tvTarget.setTextOrDefault(item.targetAmount?.formatBigDecimal())
                                .maskText(listener?.hide()).applyText()
                        }
                        // Icon and header background are chosen by targetCode; any code not listed
                        // gets the same custom artwork as NOTHING.
                        if (item.targetCode == TargetType.RETIREMENT.value) {
                            binding.icon.setImageResource(R.drawable.icon_account_special_retirement)
                            binding.topBackground.setBackgroundResource(R.drawable.shape_account_special_start_retirement)
                        } else if (item.targetCode == TargetType.EDU.value) {
                            binding.icon.setImageResource(R.drawable.icon_account_special_edu)
                            binding.topBackground.setBackgroundResource(R.drawable.shape_account_special_start_edu)
                        } else if (item.targetCode == TargetType.HOUSE.value) {
                            binding.icon.setImageResource(R.drawable.icon_account_special_house)
                            binding.topBackground.setBackgroundResource(R.drawable.shape_account_special_start_house)
                        } else if (item.targetCode == TargetType.TRAVEL.value) {
                            binding.icon.setImageResource(R.drawable.icon_account_special_travel)
                            binding.topBackground.setBackgroundResource(R.drawable.shape_account_special_start_house)
                        } else if (item.targetCode == TargetType.CAR.value) {
                            binding.icon.setImageResource(R.drawable.icon_account_special_car)
                            binding.topBackground.setBackgroundResource(R.drawable.shape_account_special_start_car)
                        } else if (item.targetCode == TargetType.NOTHING.value) {
                            binding.icon.setImageResource(R.drawable.icon_account_special_custom)
                            binding.topBackground.setBackgroundResource(R.drawable.shape_account_special_start_custom)
                        } else {
                            binding.icon.setImageResource(R.drawable.icon_account_special_custom)
                            binding.topBackground.setBackgroundResource(R.drawable.shape_account_special_start_custom)
                        }
                        // The setting prompt and the edit icon both call onEditClick but log
                        // different events; in modes other than 0 and 2, only the listener is
                        // notified.
                        binding.settingText.setClickWithTrigger {
                            listener?.onEditClick(item)
                            when (from) {
                                0 -> {
                                    WealthTracker.trackSupplementGoalInfo(item.targetName ?: "")
                                    MoneyPageTabTracker.trackGoalSupplement(item.targetName ?: "")
                                }
                                2 -> {
                                    AccountAnalysisTracker.trackSupplementTarget()
                                    AccountDetailTracker.trackSetTarget()
                                }
                            }
                        }
                        binding.editIcon.setClickWithTrigger {
                            listener?.onEditClick(item)
                            when (from) {
                                0 -> {
                                    WealthTracker.trackEditClick(item.targetName ?: "")
                                    MoneyPageTabTracker.trackEditAccount(item.targetName ?: "")
                                }
                                2 -> {
                                    AccountAnalysisTracker.trackEdit()
                                    AccountDetailTracker.trackEdit()
                                }
                            }
                        }
                        // Tapping the outlined area opens the item through onItemClick and logs a
                        // note or record event for the current mode.
                        binding.addLayout.setClickWithTrigger {
                            listener?.onItemClick(item)
                            when (from) {
                                0 -> {
                                    WealthTracker.trackAddRecord(item.targetName ?: "")
                                    MoneyPageTabTracker.trackNoteEntry(item.targetName ?: "")
                                }
                                2 -> {
                                    AccountAnalysisTracker.trackNote()
                                    AccountDetailTracker.trackRecordNote()
                                }
                            }
                        }
                        // Always passes false to onHideToggled; the card's eye and masking change
                        // only when it is bound again and hide() is asked again.
                        binding.eyesToggle.setClickWithTrigger {
                            listener?.onHideToggled(false)
                            when (from) {
                                0 -> {
                                    WealthTracker.trackAmountHidden(item.targetName ?: "")
                                    MoneyPageTabTracker.trackAmountVisibility(item.targetName ?: "")
                                }
                                2 -> {
                                    AccountAnalysisTracker.trackHideAmount()
                                    // In mode 2 the detail event depends on the stored desensitize
                                    // flag as read at click time, where 1 logs the hide event.
                                    if (SharedPrefsManager.getDesensitize() == 1) {
                                        AccountDetailTracker.trackAssetAmountHide()
                                    } else {
                                        AccountDetailTracker.trackAssetAmountShow()
                                    }
                                }
                            }
                        }
                    }
                    is String -> {
                        // The placeholder tile carries no data; its only job is to forward taps to
                        // onAddClick.
                        val binding = getBinding<ItemAccountSpecialNewBinding>()
                        binding.rootLayout.setClickWithTrigger {
                            listener?.onAddClick()
                        }
                    }
                }
                return@onBind false
            }
        this@AccountSpecialListView.addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reacts only when motion has fully stopped, so a fling reports its final page
                // once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //判断滑动停止
                    if (childCount > 0) {
                        // The snapped child's adapter position is read from its layout params.
                        var itemView = snapHelper.findSnapView(layoutManager)
                        val position = (itemView?.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
                        // Settling back on the page already reported triggers no callback.
                        if (index == position) {
                            return
                        }
                        // Positions at or beyond count belong to the add tile and are ignored,
                        // leaving index unchanged; for example, with 3 cards, the tile at position
                        // 3 is never reported.
                        if (position < count) {
                            index = position
                            listener?.onPageSelected(index)
                        } else {
                            return
                        }
                    }
                }
            }
        })
    }

    /**
     * Copies five fields from target into the existing model in place, keeping its targetCode,
     * then rebinds that row. A null target does nothing; position must lie inside the adapter
     * data, and the row is rebound even when it is the add tile.
     */
    fun updateItem(position: Int, target: AccountSpecialTargetDetail?) {
        if (target != null) {
            val item = baseAdapter.data[position]
            if (item is AccountSpecialTargetDetail) {
                item.amountInvested = target.amountInvested
                item.targetAmount = target.targetAmount
                item.targetName = target.targetName
                item.holdDays = target.holdDays
                item.targetRemark = target.targetRemark
            }
            baseAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Does nothing when CollectionUtils reports the list empty; otherwise stores count and index,
     * fills the adapter for the current mode and scrolls straight to index.
     */
    fun setData(list: ArrayList<AccountSpecialTargetDetail>? = null, index: Int = 0) {
        if (!CollectionUtils.isListEmpty(list)) {
            list?.forEach { }
            // count is the number of goal cards only, so the scroll listener can tell cards from
            // the add tile.
            this@AccountSpecialListView.count = list?.size ?: 0
            this@AccountSpecialListView.index = index
            when (from) {
                0 -> {
                    val realList = ArrayList<Any>()
                    // Mode 0 sets targetAmount to null on the caller's own objects, then appends
                    // an empty String as the add tile; for example, 2 goals become 3 adapter rows
                    // with count 2.
                    list?.forEach { it.targetAmount = null }
                    realList.addAll(list!!)
                    realList.add("")
                    baseAdapter.setData(realList)
                }
                2 -> {
                    list?.forEach { }
                    // Mode 2 shows the list as given, with no add tile, so count equals the row
                    // count.
                    baseAdapter.setData(list)
                }
            }
            (layoutManager as LinearLayoutManager).scrollToPosition(index)
        }
    }

    /**
     * Only stores the mode; cards already bound keep their old layout until they are rebound or
     * setData runs.
     */
    fun setFrom(from: Int) {
        this.from = from
    }

    /**
     * Changes only the baseline for duplicate page checks; it does not scroll.
     */
    fun setIndex(index: Int) {
        this.index = index
    }

    fun setListener(listener: AccountSpecialListener) {
        this.listener = listener
    }

    /**
     * hide() is queried on every bind to set the eye state and to mask the invested and target
     * amounts.
     */
    interface AccountSpecialListener {
        fun onAddClick()
        fun onPageSelected(position: Int)
        fun onHideToggled(isHide: Boolean)
        fun onItemClick(item: AccountSpecialTargetDetail)
        fun onEditClick(item: AccountSpecialTargetDetail)
        fun hide(): Boolean
    }
}
