/*
 * Shows a horizontal list of income account cards, followed by one footer card for creating a new
 * account, and renders each card's amounts, reminder state, remark and earnings hint. The host
 * pushes data through setItems and the amount mask flag through setHideAmounts; either call
 * rebinds every row. User actions on a card are forwarded to the optional AccountBoListListener,
 * are sent to AccountTracker, or open popups and the share screen. The binding order in
 * onBindViewHolder matters: listeners and texts are set first, and the earnings hint runs last so
 * that it can overwrite the total-income text.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatNumericString as formatAmountString
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatBigDecimalAmount
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setTopDrawable
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ItemAccountSpecialNewV2Binding
import com.brivarex.fintechapp.journey.databinding.ItemviewAccountBoBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.HighIncomeAccountData
import com.brivarex.fintechapp.journey.wealth.enigne.account.bo.AccountBoShareActivity
import com.brivarex.fintechapp.journey.wealth.view.AccountBoListView
import com.brivarex.fintechapp.journey.wealth.view.AccountBoTipsPopup
import java.math.BigDecimal
import java.util.ArrayList
import app.account.tracking.AccountTracker

class AccountBoRVAdapter(ctx: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = ctx
    /**
     * Holds its own copy of the element references, so later changes to the list passed to
     * setItems do not affect the adapter until setItems is called again.
     */
    private val items = ArrayList<HighIncomeAccountData>()
    /**
     * Stays null until setListener is called, and every listener callback is invoked with ?., so
     * clicks before that do nothing.
     */
    private var listener: AccountBoListView.AccountBoListListener? = null

    /**
     * Passed to maskText for every amount field and inverted into the toggle's status, so one flag
     * drives the masking of the whole list.
     */
    private var hideAmounts: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: ArrayList<HighIncomeAccountData>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setHideAmounts(
        hide: Boolean
    ) {
        // A full notifyDataSetChanged is used because the flag affects every visible card, not one
        // position.
        hideAmounts = hide
        notifyDataSetChanged()
    }

    fun setListener(listener: AccountBoListView.AccountBoListListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions below items.size are account cards; the single position equal to items.size is
        // the footer, matching getItemViewType.
        if (holder is AccountBoListVH) {
            val item = items[position]
            // Each card is sized to the screen width minus 60 scaled dp, so the neighbouring card
            // can show at the edge of the horizontal list.
            holder.getBinding().clRoot.setWidth(getScreenWidth() - 60.autoSizeDpToPx())
            bindListeners(holder.getBinding(), item)
            bindItem(holder.getBinding(), item)
        } else if (holder is AccountBoListNewVH) {
            // The footer carries no data; tapping it logs the create event and asks the listener
            // to refresh.
            holder.getBinding().rootLayout.setClickWithTrigger {
                AccountTracker.trackCreateIncomeAccount()
                listener?.onRefresh()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 2 inflates the footer layout; type 1 and any unexpected type fall back to the
        // account card layout.
        return when (viewType) {
            1 -> {
                AccountBoListVH(
                    ItemviewAccountBoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            2 -> {
                AccountBoListNewVH(
                    ItemAccountSpecialNewV2Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                AccountBoListVH(
                    ItemviewAccountBoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 items the positions are 0 to 3, and only position 3 (== items.size) gets
        // type 2, the footer.
        return if (position == items.size) {
            2
        } else {
            1
        }
    }

    override fun getItemCount(): Int {
        // An empty list shows nothing at all, not even the footer; otherwise there is one extra
        // slot for it, so 3 items give a count of 4.
        return if (CollectionUtils.isListEmpty(items)) {
            0
        } else {
            1 + items.size
        }
    }

    inner class AccountBoListVH(private val binding: ItemviewAccountBoBinding): RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ItemviewAccountBoBinding {
            return binding
        }
    }

    inner class AccountBoListNewVH(private val binding: ItemAccountSpecialNewV2Binding): RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ItemAccountSpecialNewV2Binding {
            return binding
        }

    }

    private fun bindItem(mBinding: ItemviewAccountBoBinding, item: HighIncomeAccountData?) {
        if (item != null) {
            // Only a reminderState of exactly 1 counts as on; a null result, a null state or any
            // other value shows the default reminder icon.
            val isOpen = item.accountRemindResult?.reminderState?.run {
                this == 1
            } ?: false

            if (isOpen) {
                mBinding.ivReminder.setImageResource(R.drawable.icon_account_reminded)
            } else {
                mBinding.ivReminder.setImageResource(R.drawable.icon_notify_account_bo)
            }

            // 当前投资
            mBinding.mtvItemviewNowInvestment.setTextOrDefault(item.currentInvest?.formatAmountString()).maskText(hideAmounts).applyText()

            // The toggle status is the inverse of the mask flag, so it reads true while amounts
            // are shown.
            mBinding.toggleAmount.setStatus(!hideAmounts)

            mBinding.tvAccountName.text = item.accountName

            // 总收益
            mBinding.mtvItemviewTotalAssets.setTextOrDefault(item.totalIncome)
                .setTextOrDefault((item.totalIncome ?: "0.00").formatAmountString())
                .addText(
                    item.totalIncome?.toDoubleOrNull().run {
                        if (this != null && this > 0) {
                            "+"
                        } else {
                            ""
                        }
                    },
                    front = true
                )
                .maskText(hideAmounts)
                .applyText()

            // 目标收益
            mBinding.mtvItemviewAcdTargetEarning.setTextOrDefault((item.targetIncome ?: "0.00").formatAmountString())
                .maskText(hideAmounts)
                .applyText()

            // 当前投资
            mBinding.mtvItemviewNowInvestment.setTextOrDefault((item.currentInvest ?: "0.00").formatAmountString())
                .maskText(hideAmounts)
                .applyText()

            // 最大投资
            mBinding.mtvItemviewMaxInvestment.setTextOrDefault((item.mostInvest ?: "0.00").formatAmountString())
                .maskText(hideAmounts)
                .applyText()

            // Empty or null remarks hide both the text and the expand icon; setInvisible is used
            // rather than setGone.
            if (TextUtils.isEmpty(item.accountRemark)) {
                mBinding.tvRemark.setInvisible()
                mBinding.ivRemarkMore.setInvisible()
            } else {
                mBinding.tvRemark.setVisible()
                mBinding.ivRemarkMore.setVisible()
                mBinding.tvRemark.setText(item.accountRemark)
                // Posted so the check runs after layout, because tvRemark.width is not yet
                // measured while the view is being bound.
                mBinding.tvRemark.post {
                    updateRemarkVisibility(mBinding, item)
                }
            }
            // Runs after the total-income text is set, because its missing-data branch overwrites
            // that text.
            bindEarningHint(mBinding, item)
            updateOverLimitHint(mBinding, item)
        }
    }

    private fun updateOverLimitHint(
        mBinding: ItemviewAccountBoBinding,
        item: HighIncomeAccountData
    ) {
        // Reset to gone first because view holders are recycled, and a card reused from an
        // over-limit account would otherwise keep the icon.
        mBinding.ivOverLimit.setGone()
        if (
            !TextUtils.isEmpty(item.currentInvest) &&
            !TextUtils.isEmpty(item.mostInvest) &&
            BigDecimal(item.currentInvest).compareTo(BigDecimal(item.mostInvest)) == 1
        ) {
            mBinding.ivOverLimit.setVisible()
            mBinding.ivOverLimit.setOnClickListener {
                showOverLimitPopup(mBinding, it)
            }
        }
    }

    private fun showOverLimitPopup(mBinding: ItemviewAccountBoBinding, it: View) {
        val popup = AccountBoTipsPopup(context)
            .setTitle("超过设定上限")
        // Anchored under the over-limit icon and shifted 80 scaled dp to the left, with
        // Gravity.BOTTOM alignment.
        PopupWindowCompat.showAsDropDown(
            popup, mBinding.ivOverLimit,
            -(80.autoSizeDpToPx()), 0, Gravity.BOTTOM
        )
    }

    /**
     * Called on every bind, so the handlers capture the item for the current position and replace
     * those left over from a recycled holder.
     */
    private fun bindListeners(
        binding: ItemviewAccountBoBinding,
        item: HighIncomeAccountData
    ) {
        // 提醒
        binding.ivReminder.setClickWithTrigger {
            AccountTracker.trackAccountMainParam("提醒")
            listener?.onItemClick(item)
        }
        binding.toggleAmount.setClickWithTrigger {
            // Only notifies the listener; the mask flag changes when the host calls
            // setHideAmounts, which rebinds the list.
            listener?.onAccountClick()
        }

        binding.ivShare.setClickWithTrigger{
            AccountTracker.trackShareAccount()
            // Opens the share screen with both the account id and the whole item.
            AccountBoShareActivity.start(
                it.context,
                item.accountId,
                item
            )
        }
        // 编辑
        binding.ivEdit.setClickWithTrigger {
            AccountTracker.trackAccountMainParam("编辑")
            listener?.onItemBuyClick(item)
        }
        // 提示
        binding.ivRemarkMore.setClickWithTrigger {
            // Shows the full remark in a popup, because the card text may be cut short; this icon
            // is only visible when updateRemarkVisibility finds the text too wide.
            PopupWindowCompat.showAsDropDown(
                AccountBoTipsPopup(context)
                    .setTitle(item.accountRemark),
                binding.ivRemarkMore,
                (-20).autoSizeDpToPx(),
                0,
                0
            )
        }
    }

    private fun updateRemarkVisibility(
        mBinding: ItemviewAccountBoBinding,
        item: HighIncomeAccountData
    ) {
        // Measures the remark at the view's current text size and compares it with the laid-out
        // width; text at least as wide as the view is treated as truncated.
        val paint = Paint()
        paint.textSize = mBinding.tvRemark.textSize
        val width = paint.measureText(item.accountRemark)

        if (width >= mBinding.tvRemark.width) {
            mBinding.ivRemarkMore.setVisible()
        } else {
            mBinding.ivRemarkMore.setInvisible()
        }
    }

    fun bindEarningHint(
        mBinding: ItemviewAccountBoBinding,
        item: HighIncomeAccountData?
    ) {
        // If either total or target income is missing, the card shows a neutral hint with no icon,
        // replaces the total-income text with the no-update string and skips the comparisons.
        if (TextUtils.isEmpty(item?.totalIncome) || TextUtils.isEmpty(item?.targetIncome)) {
            mBinding.tvTotalEarningHint.setVisible()
            mBinding.tvTotalEarningHint.setTopDrawable(0)
            mBinding.tvTotalEarningHint.setTextColor(context.getColor(R.color.color_9d9BAF))
            val background = GradientDrawable()
            background.cornerRadius = 2.autoSizeDpToPx().toFloat()
            background.setColor(Color.parseColor("#f6f7fa"))
            mBinding.tvTotalEarningHint.background = background
            mBinding.tvTotalEarningHint.setText(R.string.wait_update)
            mBinding.mtvItemviewTotalAssets.setText(R.string.account_balance_no_update)
            return
        }

        val totalIncome = BigDecimal(item?.totalIncome)
        val targetIncome = BigDecimal(item?.targetIncome)
        // BigDecimal.compareTo yields -1, 0 or 1, which the when blocks below match directly.
        val targetCompare = totalIncome.compareTo(targetIncome)
        val investCompare = totalIncome.compareTo(BigDecimal(0))

        // Hidden first so that the paths returning without styling (zero income, or income equal
        // to the target) leave no hint from a recycled card.
        mBinding.tvTotalEarningHint.setGone()
        // The sign of the total income is checked before the target: any loss shows the loss hint
        // and returns, whatever the target is.
        when (investCompare) {
            -1 -> {
                // 收益为负
                mBinding.tvTotalEarningHint.setVisible()
                mBinding.tvTotalEarningHint.setTopDrawable(R.drawable.icon_account_bo_kui)
                mBinding.tvTotalEarningHint.setTextColor(context.getColor(R.color.color_329a2d))
                mBinding.tvTotalEarningHint.setText("有光不慌")
                val background = GradientDrawable()
                background.cornerRadius = 2.autoSizeDpToPx().toFloat()
                background.setColor(Color.parseColor("#16329A2D"))
                mBinding.tvTotalEarningHint.background = background
                return
            }

            // Zero income shows no hint, even when the target is also zero.
            0 -> return
        }
        // Reached only for positive income. Example: total 80 with target 100 gives -1 and the
        // below-target hint; 100 with 100 shows nothing.
        when (targetCompare) {
            -1 -> {
                // 未达到设定目标
                mBinding.tvTotalEarningHint.setVisible()
                mBinding.tvTotalEarningHint.setTopDrawable(R.drawable.icon_account_bo_buhuang)
                mBinding.tvTotalEarningHint.setTextColor(context.getColor(R.color.color_FA6400))
                mBinding.tvTotalEarningHint.setText("马上赚够")
                val background = GradientDrawable()
                background.cornerRadius = 2.autoSizeDpToPx().toFloat()
                background.setColor(Color.parseColor("#FEEDE2"))
                mBinding.tvTotalEarningHint.background = background
            }

            0 -> return

            1 -> {
                // 超过设定目标
                mBinding.tvTotalEarningHint.setVisible()
                mBinding.tvTotalEarningHint.setTopDrawable(R.drawable.icon_account_bo_zhuan)
                mBinding.tvTotalEarningHint.setTextColor(context.getColor(R.color.color_E23341))

                val background = GradientDrawable()
                background.cornerRadius = 2.autoSizeDpToPx().toFloat()
                background.setColor(Color.parseColor("#FCE9EB"))
                mBinding.tvTotalEarningHint.background = background
                // Example: total 120 with target 100 formats the difference of 20 into the string
                // resource.
                mBinding.tvTotalEarningHint.setText(String.format(context.getString(R.string.account_bo_earning_more_than), totalIncome.subtract(targetIncome).formatBigDecimalAmount()))
            }
        }
    }

    companion object
}
