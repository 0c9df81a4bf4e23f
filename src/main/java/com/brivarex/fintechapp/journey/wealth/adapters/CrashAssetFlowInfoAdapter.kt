/*
 * Shows asset-flow records as read-only rows, reusing the row layout of the swipeable adapter but
 * never enabling its swipe. bindView turns each record's operateType into a fixed label and icon,
 * formats the date, and masks the amount when SharedPrefsManager.isDesensitize() returns true.
 * applyItemLayout is a copy of the sizing and corner logic in BondStockAssetFlowAdapter, so a
 * change to the card shape has to be made in both places. The caller fills assetFlows and notifies
 * the adapter.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatNumericString as formatBalance
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.ActivityAccountCrashAssetDetailsItemBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import java.text.SimpleDateFormat
import java.util.Date
import me.jessyan.autosize.utils.ScreenUtils

class CrashAssetFlowInfoAdapter(
    private val context: Context
) : RecyclerView.Adapter<CrashAssetFlowInfoAdapter.ItemViewHolder>() {

    companion object

    /**
     * Read on every bind by position, so changing it without a matching notify call risks an index
     * beyond its end.
     */
    var assetFlows = ArrayList<AccountAssetFlowInfo>()

    inner class ItemViewHolder(val binding: ActivityAccountCrashAssetDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        @SuppressLint("SetTextI18n")
        fun bindView(accountAssetFlowInfo: AccountAssetFlowInfo) {
            // Touch is disabled on every bind and never turned back on here, so the hidden edit
            // and delete area cannot be scrolled into view.
            binding.itemChs.setTouchEnabled(false)
            // Types 20 and 40 share the inflow label. Any unlisted type clears both the text and
            // the icon, so a recycled row never keeps another record's values.
            when (accountAssetFlowInfo.operateType) {
                15 -> {
                    binding.tvTransferType.text = "更新资产"
                    binding.ivIcon.setImageResource(R.drawable.icon_gszc)
                }

                20, 40 -> {
                    binding.tvTransferType.text = "转入"
                    binding.ivIcon.setImageResource(R.drawable.icon_in)
                }

                50 -> {
                    binding.tvTransferType.text = "转出"
                    binding.ivIcon.setImageResource(R.drawable.icon_out)
                }

                80 -> {
                    binding.tvTransferType.text = "定投"
                    binding.ivIcon.setImageResource(R.drawable.icon_dt)
                }

                else -> {
                    binding.tvTransferType.text = ""
                    binding.ivIcon.setImageDrawable(null)
                }
            }
            binding.tvTransferTimeValue.text =
                dateFormat.format(Date(accountAssetFlowInfo.operationDate))
            // The masking flag is read at bind time. After it changes, rows only update once the
            // adapter is notified.
            if (SharedPrefsManager.isDesensitize()){
                binding.tvAccountValue.text = "***"
                // INVISIBLE rather than GONE keeps the caption's space, so the masked row keeps
                // the same layout as an unmasked one.
                binding.tvAccountText.visibility = View.INVISIBLE
            }else{
                binding.tvAccountValue.text =
                    accountAssetFlowInfo.changeBalance?.formatBalance()
                binding.tvAccountText.visibility = View.VISIBLE
            }

        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        applyItemLayout(holder,position)
        holder.bindView(assetFlows[position])
    }

    override fun getItemCount(): Int {
        return assetFlows.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ActivityAccountCrashAssetDetailsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    /**
     * Gives the card the screen width minus 30 auto-sized dp and uses 15 dp margins on each side.
     * The first row gets top rounded corners, the last row gets bottom rounded corners with its
     * divider hidden, and a single row is rounded all round.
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
        if (itemCount == 1) {
            holder.binding.line.setInvisible()
            holder.binding.itemChs.setBackgroundResource(R.drawable.shape_rect_white_rc8_all)
        } else {
            holder.binding.clLeft.setPadding(0, 0, 0, 0.dpToPxInt())
            when (position) {
                0 -> {
                    holder.binding.itemChs.setBackgroundResource(R.drawable.shape_top_corner_8dp_white)
                }

                // When there are two rows, position 1 lands here. Position 0 is caught by the
                // earlier branch, because a `when` takes the first branch that matches.
                itemCount - 1 -> {
                    holder.binding.line.setInvisible()
                    holder.binding.itemChs.setBackgroundResource(R.drawable.shape_bottom_corner_8dp_white)
                }

                else -> {
                    holder.binding.itemChs.setBackgroundResource(R.color.white)
                }
            }
        }
    }

}
