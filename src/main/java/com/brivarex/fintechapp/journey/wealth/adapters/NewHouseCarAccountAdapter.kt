/*
 * Shows a house-or-car ledger list in a RecyclerView, where summary headers and asset rows share
 * one mixed list. Each entry's runtime type, and for headers the investType of the first asset,
 * picks one of three layouts. Binding fills the summary text or the asset labels, and wires each
 * asset row's delete, refresh and tap actions to callbacks that the host sets. One shared field
 * remembers the last swiped-open row, so opening a different row scrolls the earlier one back.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.ItemNewCarHeaderAccountBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewCarHouseAccountBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewHouseHeaderAccountBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.NewAssetInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.UserLedgerInfo
import java.math.BigDecimal
import java.util.Date
import app.tracking.LedgerTracker

class NewHouseCarAccountAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Mixed list of UserLedgerInfo headers and NewAssetInfo rows, in display order; any other
     * element type binds nothing.
     */
    @set:JvmName("setItemsValue")
    var items = ArrayList<Any>()
    private var spanCount = 2
    @set:JvmName("setDeleteBlockValue")
    var deleteBlock: ((item: NewAssetInfo) -> Unit)? = null
    @set:JvmName("setRefreshBlockValue")
    var refreshBlock: ((item: NewAssetInfo) -> Unit)? = null
    /**
     * Shared across all bound rows, so a swipe on one row can reach the scroll view of another.
     */
    private var lastScrollView: CustomHorizontalScrollView? = null

    companion object

    inner class HouseCarViewHolder(val binding: ItemNewCarHouseAccountBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HouseHeaderViewHolder(val binding: ItemNewHouseHeaderAccountBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CarHeaderViewHolder(val binding: ItemNewCarHeaderAccountBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    // View types: 0 = car header, 1 = house header, 2 = asset item
    override fun getItemViewType(position: Int): Int {
        // Example: a ledger whose first asset has investType 10602 gives 0. Any other investType
        // gives 1. So does an empty or null asset list, a null investType, or an element of any
        // other type.
        val item = items[position]
        if (item is NewAssetInfo) return 2
        if (item is UserLedgerInfo) {
            val investType = item.assetInfoList?.getOrNull(0)?.investType
            investType?.let {
                return if (investType == 10602) 0 else 1
            }
        }
        return 1
    }

    /**
     * A null list becomes an empty one. The full refresh rebinds every visible row, because no
     * diff is computed.
     */
    fun setItems(itemList: ArrayList<Any>?) {
        this.items = itemList ?: arrayListOf()
        notifyDataSetChanged()
    }

    fun setDeleteBlock(deleteBlock: (item: NewAssetInfo) -> Unit) {
        this.deleteBlock = deleteBlock
    }

    fun setRefreshBlock(refreshBlock: (item: NewAssetInfo) -> Unit) {
        this.refreshBlock = refreshBlock
    }


    /**
     * Each item type is bound only with its matching holder type; any other pairing leaves the
     * recycled view's old content in place.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is UserLedgerInfo && holder is HouseHeaderViewHolder) {
            bindHouseHeader(item, holder)
        } else if (item is UserLedgerInfo && holder is CarHeaderViewHolder) {
            bindCarHeader(item, holder)
        } else if (item is NewAssetInfo && holder is HouseCarViewHolder) {
            bindHouseCarItem(item, holder)
        }

    }

    private fun bindHouseHeader(item: UserLedgerInfo, holder: HouseHeaderViewHolder) = with(item) {
        holder.binding.apply {
            value.text = totalAmount
            // A null unUpdatedDays counts as 0, which shows today's formatted date with the
            // auto-updated text. A value such as 3 puts that day count into the not-updated
            // message instead.
            if ((unUpdatedDays ?: 0) == 0) {
                updateTime.text = "${DateUtils.formatDate(Date(), "yyyy年MM月dd日")}已自动更新"
            } else {
                updateTime.text = "已${unUpdatedDays}天未更新"
            }
            arrears.text = totalIncome
        }
    }

    /**
     * Same rules as the house header, written to the car header's own view IDs.
     */
    private fun bindCarHeader(item: UserLedgerInfo, holder: CarHeaderViewHolder) = with(item) {
        holder.binding.apply {
            tvTotalAmount.text = totalAmount
            if ((unUpdatedDays ?: 0) == 0) {
                tvUpdateTime.text = "${DateUtils.formatDate(Date(), "yyyy年MM月dd日")}已自动更新"
            } else {
                tvUpdateTime.text = "已${unUpdatedDays}天未更新"
            }

            tvTotalIncome.text = totalIncome
        }
    }

    private fun bindHouseCarItem(item: NewAssetInfo, holder: HouseCarViewHolder) = with(item) {
        holder.binding.apply {
            // Gives the row content the full screen width inside its horizontal scroll view.
            llRoot.setWidth(DisplayUtils.getScreenWidth())
            // Only one row may stay swiped open: close the previously opened one
            scrollView.setBlockCallback {
                if (it) {
                    if (lastScrollView != scrollView) {
                        lastScrollView?.scrollToStart()
                    }
                    lastScrollView = scrollView
                }
            }
            // Every optional label sets both its text and its visibility on each bind. Holders are
            // recycled, so a hidden label from an earlier item must be shown again here.
            if (investName.isNullOrEmpty()) {
                tvInvestName.setGone()
            } else {
                tvInvestName.text = investName
                tvInvestName.setVisible()
            }

            if (targetName.isNullOrEmpty()) {
                tvTargetName.setGone()
            } else {
                tvTargetName.text = item.targetName
                tvTargetName.setVisible()
            }
            if (platformName.isNullOrEmpty()) {
                tvPlatformName.setGone()
            } else {
                tvPlatformName.text = item.platformName
                tvPlatformName.setVisible()
            }
            if (accountName.isNullOrEmpty()) {
                tvAccountName.setGone()
            } else {
                tvAccountName.text = accountName
                tvAccountName.setVisible()
            }

            tvAssetName.text = assetName
            // A null amount shows "0". A null income is parsed as "0" before formatting, and a
            // non-numeric income string makes the BigDecimal constructor throw
            // NumberFormatException.
            tvTotalAmount.text = totalAmount ?: "0"
            tvTotalIncome.text = BigDecimal(totalIncome ?: "0").formatBigDecimal()

            // Scrolls the row closed before the callback runs, so the swiped state does not linger
            // if the host removes or rebinds the item. A null deleteBlock leaves just the
            // scroll-back.
            tvDelete.setClickWithTrigger {
                scrollView.scrollToStart()
                deleteBlock?.invoke(item)
            }
            tvRefresh.setClickWithTrigger {
                refreshBlock?.invoke(item)
            }
            // A tap on the row body sends two tracking events and then runs the same refreshBlock
            // callback as the refresh button.
            llRoot.setClickWithTrigger {
                AssetDetailTracker.instance.trackHoldingAction(5, item.assetName.orEmpty())
                LedgerTracker.instance.reportAssetClick(item.assetCode, item.assetName)
                refreshBlock?.invoke(item)
            }
        }
    }

    /**
     * Any view type other than 0, 1 or 2 falls back to the asset row layout. Each layout is
     * inflated without attaching it to the parent, since RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                HouseCarViewHolder(
                    ItemNewCarHouseAccountBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                )
            }

            1 -> {
                HouseHeaderViewHolder(
                    ItemNewHouseHeaderAccountBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                )
            }

            0 -> {
                CarHeaderViewHolder(
                    ItemNewCarHeaderAccountBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                )
            }

            else -> HouseCarViewHolder(
                ItemNewCarHouseAccountBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
        }
    }

}
