/*
 * Shows a bank account's asset flow records as a vertical list of rows that can be swiped
 * horizontally to reveal edit and delete actions. Each bind first resizes and restyles the row
 * from its position and the item count, then fills it from the record at that position. Whether a
 * row can be swiped depends on the record's operateType and, for one type, on investType. The
 * adapter keeps one shared reference to the row last swiped open, so opening another row scrolls
 * the earlier one closed, and edit, delete and swipe events go to the optional listener.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.BankAssetFlowListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatNumericString as formatAmount
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.ActivityAccountCrashAssetDetailsItemBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import me.jessyan.autosize.utils.ScreenUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 财富管理 - 银行账户资产流水记录
 *
 */
class BankAssetFlowInfoAdapter(private val context: Context, var investType: Int?, var propertyListener: BankAssetFlowListener?) :
    RecyclerView.Adapter<BankAssetFlowInfoAdapter.ItemViewHolder>() {

    /**
     * Backing data: getItemCount returns its size, onBindViewHolder reads it by position, and
     * variableItemView compares positions against that size to choose corners and dividers.
     */
    var flowInfos: ArrayList<AccountAssetFlowInfo> = ArrayList()

    /**
     * The row most recently reported as swiped open. It is shared by all view holders, so at most
     * one row stays open, and null means none has been opened yet.
     */
    var scrollView: CustomHorizontalScrollView? = null

    /**
     * item布局调整
     */
    private fun ActivityAccountCrashAssetDetailsItemBinding.variableItemView(position: Int) {
        // Both views span the screen width minus 30 units, which matches the 15 dp start and end
        // margins below; if 30 units were 90 px on a 1080 px screen, each view would be 990 px
        // wide.
        clLeft.setWidth((ScreenUtils.getScreenSize(context)[0] - 30.autoSizeDpToPx()))
        itemChs.setWidth((ScreenUtils.getScreenSize(context)[0] - 30.autoSizeDpToPx()))
        val layoutParams = frame.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = 15.dpToPxInt()
        layoutParams.marginEnd = 15.dpToPxInt()
        frame.layoutParams = layoutParams
        // Holders are recycled, so the divider is shown again first; otherwise a row once bound as
        // last or only would keep its divider hidden.
        line.visible()
        // A lone row gets rounded corners all round and no divider. With three rows, position 0
        // gets top corners, position 1 plain white, and position 2 bottom corners with its divider
        // hidden.
        if (itemCount == 1) {
            line.invisible()
            itemChs.setBackgroundResource(R.drawable.shape_rect_white_rc8_all)
        } else {
            clLeft.setPadding(0, 0, 0, 0.dpToPxInt())
            if (position == 0) {
                // 第一个
                itemChs.setBackgroundResource(R.drawable.shape_top_corner_8dp_white)
            } else if (position == itemCount - 1) {
                // 最后一个
                line.invisible()
                itemChs.setBackgroundResource(R.drawable.shape_bottom_corner_8dp_white)
            } else {
                itemChs.setBackgroundResource(R.color.white)
            }
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ActivityAccountCrashAssetDetailsItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.variableItemView(position)
        val info = flowInfos[position]
        holder.bindView(info)
    }

    override fun getItemCount(): Int {
        return flowInfos.size
    }

    inner class ItemViewHolder constructor(val binding: ActivityAccountCrashAssetDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A separate formatter per holder, using the default locale and time zone.
         */
        private val sdf = SimpleDateFormat("yyyy-MM-dd")

        /**
         * The edit button's background from the layout, restored on every bind.
         */
        private val editBackground = binding.itemEdit.background

        @SuppressLint("SetTextI18n")
        fun bindView(accountAssetFlowInfo: AccountAssetFlowInfo) {
            // Swipe, delete visibility and edit background are reset before the when block because
            // recycled holders keep the previous record's state. Only the branches below turn
            // swiping back on, so values 16 and any unmatched value leave the row locked.
            binding.itemChs.setTouchEnabled(false)
            binding.itemDelete.visible()
            binding.itemEdit.background = editBackground
            // A null or empty note clears the text rather than showing a bare label.
            if (TextUtils.isEmpty(accountAssetFlowInfo.investmentNote)) {
                binding.tvNote.text = ""
            } else {
                binding.tvNote.text = "笔记：" + accountAssetFlowInfo.investmentNote
            }
            when (accountAssetFlowInfo.operateType) {
                40 -> {
                    binding.itemChs.setTouchEnabled(true)
                    binding.tvTransferType.text = "转入"
                    binding.ivIcon.setImageResource(R.drawable.icon_in)
                }
                50 -> {
                    binding.itemChs.setTouchEnabled(true)
                    if (accountAssetFlowInfo.advanceOutFlag) {
                        binding.tvTransferType.text = "提前转出本金"
                        binding.ivIcon.setImageResource(R.drawable.icon_tqzc)
                    } else {
                        binding.tvTransferType.text = "转出"
                        binding.ivIcon.setImageResource(R.drawable.icon_out)
                    }
                }
                10 -> {
                    binding.itemChs.setTouchEnabled(true)
                    binding.tvTransferType.text = "更新资产"
                    binding.ivIcon.setImageResource(R.drawable.icon_refresh)
                }
                16 -> {
                    binding.tvTransferType.text = "到期预计资产"
                    binding.ivIcon.setImageResource(R.drawable.icon_dqyj)
                }
                // This value is swipeable only when investType equals 10301; in that case the
                // delete action is hidden and the edit button is restyled, and otherwise the row
                // stays locked.
                20 -> {
                    binding.tvTransferType.text = "转入"
                    binding.ivIcon.setImageResource(R.drawable.icon_in)
                    investType?.let {
                        if (it == 10301) {
                            binding.itemChs.setTouchEnabled(true)
                            binding.itemDelete.gone()
                            binding.itemEdit.setBackgroundResource(R.drawable.shape_edit_item)
                        }
                    }
                }
            }
            // A null balance is shown as formatted "0.0".
            binding.tvAccountValue.text = (accountAssetFlowInfo.changeBalance ?: "0.0").formatAmount()
            // operationDate is read as epoch milliseconds through Date(long).
            binding.tvTransferTimeValue.text = sdf.format(Date(accountAssetFlowInfo.operationDate))
            // Click handlers are set again on every bind so they capture the record now shown, not
            // one from an earlier bind.
            binding.itemDelete.clickWithTrigger { propertyListener?.onDeleteClick(accountAssetFlowInfo) }
            binding.itemEdit.clickWithTrigger {
                // The row is scrolled closed before the listener hears about the edit.
                binding.itemChs.scrollToStart()
                propertyListener?.onEditClick(accountAssetFlowInfo)
            }
            // Only true is handled: a different previously open row is closed, this row becomes
            // the shared open row, and the listener is told which row it is.
            binding.itemChs.setBlockCallback {
                if (it) {
                    if (this@BankAssetFlowInfoAdapter.scrollView != binding.itemChs) {
                        this@BankAssetFlowInfoAdapter.scrollView?.scrollToStart()
                    }
                    this@BankAssetFlowInfoAdapter.scrollView = binding.itemChs
                    propertyListener?.onItemScrolled(this@BankAssetFlowInfoAdapter.scrollView)
                }
            }
        }
    }
}
