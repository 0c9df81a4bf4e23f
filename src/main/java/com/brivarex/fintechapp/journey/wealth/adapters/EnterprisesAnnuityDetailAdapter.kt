/*
 * Shows a list of AccountAssetFlowInfo records as rows inside one rounded card, and passes edit,
 * delete and row-opened events to an AssetFlowListener. Each row can be swiped sideways to reveal
 * its action buttons. onBindViewHolder first sizes and shapes the row by its position through
 * bindLayout, then the holder fills in the label, icon, date, amount and note from the record. All
 * holders share lastScrollView, so opening one row's scroller closes the row that was opened
 * before it.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.AssetFlowListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.ItemEnterprisesAnnuityDetailBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import me.jessyan.autosize.utils.ScreenUtils
import java.text.SimpleDateFormat
import java.util.Date

class EnterprisesAnnuityDetailAdapter(
    private val context: Context,
    var propertyListener: AssetFlowListener?,
) : RecyclerView.Adapter<EnterprisesAnnuityDetailAdapter.ItemViewHolder>() {

    /**
     * Read by index in onBindViewHolder and counted by getItemCount; nothing here sends change
     * notifications, so callers that replace or edit it must notify the adapter themselves.
     */
    var itemsList: ArrayList<AccountAssetFlowInfo> = ArrayList()

    /**
     * Null until a row is first opened, then always the scroller that most recently reported
     * opening.
     */
    var lastScrollView: CustomHorizontalScrollView? = null

    inner class ItemViewHolder(val binding: ItemEnterprisesAnnuityDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * One formatter per holder, formatting in the device's default time zone.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        /**
         * Saved when the holder is created so bindView can put it back after an operateType 20 row
         * has swapped in shape_edit_item.
         */
        private val deleteItemBackground = binding.deleteItem.background
        fun bindView(accountAssetFlowInfo: AccountAssetFlowInfo) {
            // Holders are reused, so every view that a branch below may change is reset first;
            // swiping stays off unless the operateType matches a branch.
            binding.deleteItem.setVisible()
            binding.deleteItem.background = deleteItemBackground
            binding.editItem.setVisible()
            binding.scrollView.setTouchEnabled(false)
            // Any unlisted code keeps touch disabled and leaves typeText and ivType as the
            // previously bound record set them.
            when (accountAssetFlowInfo.operateType) {
                // Edit is hidden for this type, so delete is the only action and takes the edit
                // button's shape.
                20 -> {
                    binding.scrollView.setTouchEnabled(true)
                    binding.typeText.text = "\u8f6c\u5165"
                    binding.ivType.setImageResource(R.drawable.icon_cszc)
                    binding.editItem.setGone()
                    binding.deleteItem.setBackgroundResource(R.drawable.shape_edit_item)
                }
                40 -> {
                    binding.scrollView.setTouchEnabled(true)
                    binding.typeText.text = "\u8f6c\u5165"
                    binding.ivType.setImageResource(R.drawable.icon_in)
                }
                43 -> {
                    binding.scrollView.setTouchEnabled(true)
                    binding.typeText.text = "\u6bcf\u671f\u5b9a\u6295"
                    binding.ivType.setImageResource(R.drawable.icon_in)

                }
                50 -> {
                    binding.scrollView.setTouchEnabled(true)
                    binding.typeText.text = "\u8f6c\u51fa"
                    binding.ivType.setImageResource(R.drawable.icon_out)
                }
                10 -> {
                    binding.scrollView.setTouchEnabled(true)
                    binding.typeText.text = "\u66f4\u65b0\u8d44\u4ea7"
                    binding.ivType.setImageResource(R.drawable.icon_refresh)
                }
                80 -> {
                    binding.scrollView.setTouchEnabled(true)
                    binding.typeText.text =
                        "\u7b2c${accountAssetFlowInfo.fixedCount}\u671f\u5b9a\u6295"
                    binding.ivType.setImageResource(R.drawable.icon_dt)
                }
            }
            // operationDate is read as epoch milliseconds, so a value of 0 formats as 1970-01-01
            // in UTC.
            binding.dateText.text = dateFormat.format(Date(accountAssetFlowInfo.operationDate))
            // When changeBalance is null the text is set to null, and the TextView shows nothing.
            binding.changeBalanceText.text = accountAssetFlowInfo.changeBalance?.formatNumericString()
            binding.editItem.setClickWithTrigger {
                //编辑
                propertyListener?.onEdit(accountAssetFlowInfo)
            }
            binding.deleteItem.setClickWithTrigger {
                //删除
                binding.scrollView.scrollToStart()
                propertyListener?.onDelete(accountAssetFlowInfo)
            }
            // The note is cleared on purpose, so a reused holder does not keep the previous
            // record's note.
            if (TextUtils.isEmpty(accountAssetFlowInfo.investmentNote)) {
                binding.noteText.text = ""
            } else {
                binding.noteText.text = "\u7b14\u8bb0\uff1a${accountAssetFlowInfo.investmentNote}"
            }

            // Only a true flag, meaning the row has opened, is handled. Any other open row is
            // scrolled back, so at most one row stays open, and then the listener receives that
            // row's scroller.
            binding.scrollView.setBlockCallback {
                if (it) {
                    if (lastScrollView != binding.scrollView) {
                        lastScrollView?.scrollToStart()
                    }
                    lastScrollView = binding.scrollView
                    propertyListener?.onScrollOpened(lastScrollView)
                }
            }

            // This runs last so it overrides whatever a type branch showed; a null validFlag keeps
            // both actions.
            if (accountAssetFlowInfo.validFlag == false) {
                binding.deleteItem.setGone()
                binding.editItem.setGone()
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Width, margins and backgrounds are set before the content, and bindView does not touch
        // any of them.
        bindLayout(holder, position)
        val accountAssetFlowInfo = itemsList[position]
        holder.bindView(accountAssetFlowInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemEnterprisesAnnuityDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount() = itemsList.size

    private fun bindLayout(holder: ItemViewHolder, position: Int) {
        val clLeft = holder.binding.clLeft
        // The left panel and the scroller both get the screen width minus 30 autosize dp, which
        // roughly offsets the 15 dp start and end margins set below.
        clLeft.setWidth(ScreenUtils.getScreenSize(context)[0] - 30.autoSizeDpToPx())
        val hsc = holder.binding.scrollView
        hsc.setWidth(ScreenUtils.getScreenSize(context)[0] - 30.autoSizeDpToPx())
        val layoutParams = holder.binding.cardLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = 15.dpToPxInt()
        layoutParams.marginEnd = 15.dpToPxInt()
        holder.binding.cardLayout.layoutParams = layoutParams
        // The divider is made visible again on every bind, because only the last row or a single
        // row hides it.
        holder.binding.lineView.setVisible()
        // A single item gets all four corners rounded and no divider. Otherwise the first row gets
        // the top corners, the last row gets the bottom corners and no divider, and the middle
        // rows get plain white. With 3 items, positions 0, 1 and 2 get top, white and bottom.
        if (itemCount == 1) {
            holder.binding.lineView.setInvisible()
            holder.binding.scrollView.setBackgroundResource(R.drawable.shape_rect_white_rc8_all)
        } else {
            holder.binding.clLeft.setPadding(0, 0, 0, 0.dpToPxInt())
            if (position == 0) {
                holder.binding.scrollView.setBackgroundResource(R.drawable.shape_top_corner_8dp_white)
            } else if (position == itemCount - 1) {
                holder.binding.lineView.setInvisible()
                holder.binding.scrollView.setBackgroundResource(R.drawable.shape_bottom_corner_8dp_white)
            } else {
                holder.binding.scrollView.setBackgroundResource(R.color.white)
            }
        }

    }
}
