/*
 * Shows a list of asset flow records as RecyclerView rows, each a horizontally scrolling card that
 * reveals edit and delete actions. For each bind, onBindViewHolder first sizes and shapes the card
 * by its position in the list. The holder then fills in texts, icon and status from the record and
 * wires the actions to the optional listener. All holders share the adapter's boundScrollView, so
 * opening one row closes the one opened before it. Callers fill items, and getItemCount reads its
 * size.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.AssetFlowListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatNumericString as formatChangeBalance
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatTradeCount
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.ItemFundAccountDetailBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import me.jessyan.autosize.utils.ScreenUtils
import wealth.account.AssetFlowDisplay
import java.text.SimpleDateFormat
import java.util.Date

/**
 * hscrollListener may be null; edit, delete and scroll-open events then go nowhere because every
 * call on it is a safe call.
 */
class FundAccountDetailAdapter(
    val context: Context,
    val hscrollListener: AssetFlowListener?
) :
    RecyclerView.Adapter<FundAccountDetailAdapter.ItemViewHolder>() {
    /**
     * Indexed by adapter position in onBindViewHolder; its size decides the single-row, first-row
     * and last-row shaping in applyItemLayout.
     */
    var items: ArrayList<AccountAssetFlowInfo> = ArrayList()

    inner class ItemViewHolder(val binding: ItemFundAccountDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // One formatter per holder, date only, so rows show the day of operationDate without a
        // time.
        @SuppressLint("SimpleDateFormat")
        private val sdf = SimpleDateFormat("yyyy-MM-dd")

        // Holders are recycled, so the action buttons, unit text and status styling are reset here
        // before the record's own state is applied.
        fun bindView(item: AccountAssetFlowInfo) {
            binding.deleteItem.setVisible()
            binding.editItem.setVisible()


            binding.unitText.setVisible()
            binding.statusText.setBackgroundResource(R.drawable.shape_rect_443af8_rc2)
            binding.statusText.setTextColor(context.getColor(R.color.color_662227))
            // A null or empty note gives an empty line; otherwise the note follows a fixed prefix.
            binding.noteText.text =
                if (TextUtils.isEmpty(item.investmentNote)) "" else "笔记：${item.investmentNote}"

            // Only confirmFlag 1 gives the confirmed label; null, 2 or any other value shows the
            // pending label.
            if (item.confirmFlag == 1) {
                binding.statusText.text ="已确认"
            } else {
                binding.statusText.text = "待确认"
            }
            // The result is read by position: element 0 becomes the type text via toString, and
            // element 1 is cast to Int and used as an image resource. A null ledgerType or
            // investType is passed as 0.
            val assetFlowDisplayList = AssetFlowDisplay.getFlowDisplay(context, item,item.ledgerType?:0,item.investType?:0)
            binding.typeText.text = assetFlowDisplayList[0].toString()
            binding.changeBalanceText.text = item.changeBalance?.formatChangeBalance()
            binding.ivType.setImageResource(assetFlowDisplayList[1] as Int)
            // operateType decides whether the row can be swiped and whether the status shows: 10
            // blocks the swipe and hides the status, 15 allows the swipe but hides the status, and
            // 20, 40, 50 and 80 allow both.
            when (item.operateType) {
                10 -> {
                    binding.scrollView.setTouchEnabled(false)
                    binding.statusText.setInvisible()
                }

                15 -> {
                    binding.scrollView.setTouchEnabled(true)
                    binding.statusText.setInvisible()
                }

                20 -> {
                    binding.statusText.setVisible()
                    binding.scrollView.setTouchEnabled(true)
                }

                40 -> {
                    binding.statusText.setVisible()
                    binding.scrollView.setTouchEnabled(true)
                }

                50 -> {
                    binding.statusText.setVisible()
                    binding.scrollView.setTouchEnabled(true)
                    if (item.confirmFlag == 2) {
                        binding.unitText.setGone()
                        // For operateType 50 with confirmFlag 2, the amount is replaced by the
                        // trade count with a share suffix and the unit text is hidden. For
                        // example, a null tradeCount shows the fixed 0.00 text.
                        binding.changeBalanceText.text = if (item.tradeCount == null) ("0.00份") else "${item.tradeCount?.formatTradeCount()}份"
                    }
                }

                80 -> {
                    binding.statusText.setVisible()
                    binding.scrollView.setTouchEnabled(true)
                }
            }
            // operationDate is taken as epoch milliseconds.
            binding.dateText.text = sdf.format(Date(item.operationDate))
            binding.editItem.setClickWithTrigger {
                hscrollListener?.onEdit(item)
            }
            binding.deleteItem.setClickWithTrigger {
                // The row is scrolled closed before the listener hears of the delete, so it is not
                // left open for whatever is bound there next.
                binding.scrollView.scrollToStart()
                hscrollListener?.onDelete(item)
            }
            // Only one row stays scrolled open: reset the previous one when another row starts scrolling
            binding.scrollView.setBlockCallback {
                // Only a true flag is acted on; a false one leaves boundScrollView as it is.
                if (it) {
                    if (boundScrollView != binding.scrollView) {
                        boundScrollView?.scrollToStart()
                    }
                    boundScrollView = binding.scrollView
                    hscrollListener?.onScrollOpened(boundScrollView)
                }
            }
            // This runs last so that it overrides the status styling and touch state set above.
            // Only an explicit false marks the record expired; null counts as valid.
            if (item.validFlag == false) {
                binding.statusText.setBackgroundResource(R.drawable.shape_rect_e8eaee_rc2)
                binding.statusText.text = context.getString(R.string.expired)
                binding.statusText.setVisible()
                binding.statusText.setTextColor(context.getColor(R.color.color_414056))

                binding.deleteItem.setGone()
                binding.editItem.setGone()
                binding.scrollView.setTouchEnabled(false)

            }
        }
    }

    /**
     * Shared by all holders; it keeps the scroll view of the row last opened, which may since have
     * been recycled for another item.
     */
    var boundScrollView: CustomHorizontalScrollView? = null

    /**
     * The content and the scroll view span the screen width minus 30 auto-size dp, and the card
     * gets 15 dp margins on each side. With three items, position 0 gets top corners, 1 plain
     * white, and 2 bottom corners with no divider.
     */
    private fun applyItemLayout(holder: ItemViewHolder, position: Int) {
        holder.binding.contentLayout.setWidth(
            ScreenUtils.getScreenSize(context)[0] - 30.autoSizeDpToPx())
        holder.binding.scrollView.setWidth(
            ScreenUtils.getScreenSize(context)[0] - 30.autoSizeDpToPx())
        val mLp = holder.binding.cardLayout.layoutParams as ViewGroup.MarginLayoutParams
        mLp.marginStart = 15.dpToPxInt()
        mLp.marginEnd = 15.dpToPxInt()
        holder.binding.cardLayout.layoutParams = mLp
        holder.binding.lineView.setVisible()
        // A single row gets rounded corners all round and no divider line.
        if (itemCount == 1) {
            holder.binding.lineView.setInvisible()
            holder.binding.scrollView.setBackgroundResource(R.drawable.shape_rect_white_rc8_all)
        } else {
            holder.binding.contentLayout.setPadding(0, 0, 0, 0.dpToPxInt())
            when (position) {
                0 -> {
                    holder.binding.scrollView.setBackgroundResource(R.drawable.shape_top_corner_8dp_white)
                }

                // A branch that is not a constant and is checked after 0. With two items, position
                // 1 lands here.
                itemCount - 1 -> {
                    holder.binding.lineView.setInvisible()
                    holder.binding.scrollView.setBackgroundResource(R.drawable.shape_bottom_corner_8dp_white)
                }

                else -> {
                    holder.binding.scrollView.setBackgroundResource(R.color.white)
                }
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemFundAccountDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Layout comes first and content second; both run on every bind because recycled holders
        // keep the state of the last bind.
        applyItemLayout(holder, position)
        holder.bindView(items[position])
    }

}
