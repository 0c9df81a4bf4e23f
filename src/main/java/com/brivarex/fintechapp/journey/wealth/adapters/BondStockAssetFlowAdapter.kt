/*
 * Shows a list of asset-flow records for an account as swipeable cards, and reports delete, edit
 * and swipe-open actions to an optional AssetFlowListener. onCreateViewHolder inflates a row,
 * onBindViewHolder sizes and shapes it with applyItemLayout, and then ItemViewHolder.bindView
 * fills it from the record at that position. The adapter-level activeScrollView is shared by all
 * holders, so at most one row stays swiped open. The caller fills assetFlows and must notify the
 * adapter itself, because the list is a plain public ArrayList.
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
import com.brivarex.fintechapp.journey.common.extension.formatNumericString as formatBalance
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.ActivityAccountCrashAssetDetailsItemBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import wealth.account.AssetFlowDisplay
import java.text.SimpleDateFormat
import java.util.Date
import me.jessyan.autosize.utils.ScreenUtils

class BondStockAssetFlowAdapter(val context: Context, val propertyListener: AssetFlowListener? = null) : RecyclerView.Adapter<BondStockAssetFlowAdapter.ItemViewHolder>(){

    /**
     * Backs getItemCount and onBindViewHolder directly. Removing an entry without notifying the
     * adapter can make a bind index past its end.
     */
    var assetFlows = ArrayList<AccountAssetFlowInfo>()
    /**
     * The row scroll view that was swiped open last, or null. Holders set and clear it so that
     * opening one row closes the one opened before.
     */
    var activeScrollView: CustomHorizontalScrollView? = null

    inner class ItemViewHolder(val binding: ActivityAccountCrashAssetDetailsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder keeps its own formatter and reuses it on every bind. The pattern drops the
         * time of day.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        /**
         * Saves the edit button's original background so that every bind can restore it. Case 20
         * below replaces it, and a recycled row would otherwise keep that drawable.
         */
        private val defaultEditBackground = binding.itemEdit.background

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun bindView(accountAssetFlowInfo: AccountAssetFlowInfo) {
            // 默认禁用 itemChs 的触摸事件
            binding.itemChs.setTouchEnabled(false)
            // A recycled row may still be swiped open. Scrolling it back and clearing
            // activeScrollView stops the reference from pointing at a row that now shows another
            // record.
            binding.itemChs.scrollToStart()
            if (activeScrollView == binding.itemChs) {
                activeScrollView = null
            }
            binding.itemEdit.background = defaultEditBackground

            if (TextUtils.isEmpty(accountAssetFlowInfo.investmentNote)){
                binding.tvNote.text = ""
            }else{
                binding.tvNote.text = "笔记：${accountAssetFlowInfo.investmentNote}"
            }

            val manualClass = accountAssetFlowInfo.ledgerType?:0
            val investType = accountAssetFlowInfo.investType?:0
            // data[0] is used as the label text and data[1] must be a drawable resource id,
            // because it is cast to Int. Any other type there throws ClassCastException.
            val data = AssetFlowDisplay.getFlowDisplay(context,accountAssetFlowInfo,manualClass,investType)
            binding.tvTransferType.text = data[0].toString()
            binding.ivIcon.setImageResource(data[1] as Int)
            // Only the listed operateType values re-enable swiping. For any other value, touch
            // stays disabled from the top of bindView, so the delete and edit buttons cannot be
            // reached.
            when (accountAssetFlowInfo.operateType) {
                10 -> {
                    // 显示 itemDelete 视图
                    binding.itemDelete.setVisible()

                    // 启用触摸事件处理
                    binding.itemChs.setTouchEnabled(true)
                }
                15 -> {
                    // 显示 itemDelete 视图
                    binding.itemDelete.setVisible()

                    // 启用触摸事件处理
                    binding.itemChs.setTouchEnabled(true)
                }
                // Type 20 can be swiped to edit but not deleted, and only this case restyles the
                // edit button.
                20 -> {
                    // 启用触摸事件处理
                    binding.itemChs.setTouchEnabled(true)

                    // 隐藏 itemDelete 视图
                    binding.itemDelete.setGone()

                    // 设置 itemEdit 的背景资源
                    binding.itemEdit.setBackgroundResource(R.drawable.shape_edit_item)
                }
                40 -> {
                    // 显示 itemDelete 视图
                    binding.itemDelete.setVisible()

                    // 启用触摸事件处理
                    binding.itemChs.setTouchEnabled(true)
                }
                50 -> {
                    // 显示 itemDelete 视图
                    binding.itemDelete.setVisible()

                    // 启用触摸事件处理
                    binding.itemChs.setTouchEnabled(true)
                }
            }
            binding.tvTransferTimeValue.text = dateFormat.format(Date(accountAssetFlowInfo.operationDate))

            // If changeBalance is null, null is passed to setText and the amount shows empty.
            binding.tvAccountValue.text = accountAssetFlowInfo.changeBalance?.formatBalance()

            // 删除 item
            binding.itemDelete.setClickWithTrigger { propertyListener?.onDelete(accountAssetFlowInfo) }

            // 编辑 item
            binding.itemEdit.setClickWithTrigger {
                // Closes the row before the edit callback, so it is not left open when the
                // listener opens its editor.
                binding.itemChs.scrollToStart()
                propertyListener?.onEdit(accountAssetFlowInfo)
            }

            // 设置 滑动监听 显示隐藏删除 编辑按钮
            binding.itemChs.setBlockCallback {
                // Only the true argument is handled. A false callback leaves activeScrollView
                // unchanged.
                if(it){
                    if (activeScrollView != binding.itemChs){
                        activeScrollView?.scrollToStart()
                    }
                    activeScrollView = binding.itemChs
                    // The listener receives the row that is now open, after any row opened before
                    // has been scrolled back.
                    propertyListener?.onScrollOpened(activeScrollView)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        applyItemLayout(holder,position)
        holder.bindView(assetFlows[position])
    }


    override fun getItemCount(): Int {
        return assetFlows.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ActivityAccountCrashAssetDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * Runs before bindView on every bind. Both the left panel and the scroll view are given the
     * screen width minus 30 auto-sized dp, which matches the two 15 dp frame margins.
     */
    private fun applyItemLayout(holder: ItemViewHolder, position: Int) {
        val leftLayout = holder.binding.clLeft
        val screenWidth = ScreenUtils.getScreenSize(context)[0]
        leftLayout.setWidth(screenWidth - 30.autoSizeDpToPx())
        val item = holder.binding.itemChs
        item.setWidth(ScreenUtils.getScreenSize(context)[0] - 30.autoSizeDpToPx())

        val params = holder.binding.frame.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = 15.dpToPxInt()
        params.marginEnd = 15.dpToPxInt()
        holder.binding.frame.layoutParams = params
        holder.binding.line.setVisible()
        // A lone row gets all corners rounded and no divider. Otherwise, with 3 rows, position 0
        // gets top corners, 1 plain white and 2 bottom corners with the divider hidden. With 2
        // rows, position 1 matches itemCount-1.
        if (itemCount == 1) {
            holder.binding.line.setInvisible()
            holder.binding.itemChs.setBackgroundResource(R.drawable.shape_rect_white_rc8_all)
        } else {
            holder.binding.clLeft.setPadding(0,0,0,0.dpToPxInt())
            when (position) {
                0 -> {holder.binding.itemChs.setBackgroundResource(R.drawable.shape_top_corner_8dp_white)}
                itemCount-1 -> {holder.binding.line.setInvisible()
                    holder.binding.itemChs.setBackgroundResource(R.drawable.shape_bottom_corner_8dp_white)}
                else -> { holder.binding.itemChs.setBackgroundResource(R.color.white)}
            }
        }
    }
}
