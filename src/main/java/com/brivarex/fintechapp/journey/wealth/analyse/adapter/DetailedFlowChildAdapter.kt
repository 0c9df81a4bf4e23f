/*
 * Binds each AccountAssetFlowInfo of a list into one row inside a horizontal swipe container that
 * holds delete and edit buttons. AssetFlowDisplay.getFlowDisplay gives the row's title text at
 * index 0 and its icon resource id at index 1. The status badge, whether swiping is allowed and
 * whether delete is shown all depend on validFlag, ledgerType, operateType, investType and
 * confirmFlag. All rows share the scrollView field, so when one row reports that it is swiping,
 * the row recorded before it scrolls back to its start.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import wealth.account.AssetFlowDisplay
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.ItemDetailedFlowContentChildBinding
import com.brivarex.fintechapp.journey.wealth.analyse.DetailedFlowActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import java.math.BigDecimal
import java.util.Date

class DetailedFlowChildAdapter(
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Assigning a list replaces all rows and redraws everything, with no diffing.
     */
    var flowList: List<AccountAssetFlowInfo>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    /**
     * The listener is read when a button is clicked, not at bind time, so a listener set after
     * binding still receives clicks.
     */
    private var listener: OnItemClickListener? = null
    /**
     * Holds the row last reported through the block callback with true. It is shared by every row
     * of this adapter.
     */
    private var scrollView: CustomHorizontalScrollView? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        listener = onItemClickListener
    }

    /**
     * A null list shows zero rows.
     */
    override fun getItemCount(): Int = flowList?.size ?: 0


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RootViewHolder) {
            // The row and the divider both get an explicit width of screen width minus 32dp. For
            // example, if 32dp is 96px on a 1080px screen, each gets 984px.
            holder.binding.flRoot.setWidth(getScreenWidth() - 32.dpToPxInt())
            holder.binding.line.setWidth(getScreenWidth() - 32.dpToPxInt())
            // On true, a different recorded row is first scrolled back to its start, and then this
            // row becomes the recorded one. Rebinding the same row does not scroll it.
            holder.binding.horizontalScroll.setBlockCallback {
                if (it) {
                    if (scrollView != holder.binding.horizontalScroll) {
                        scrollView?.scrollToStart()
                    }
                    scrollView = holder.binding.horizontalScroll
                }
            }
            // The display result is read by position: index 0 is used as text and index 1 is cast
            // to Int as a drawable resource.
            flowList?.get(position)?.let { item ->
                val textList = AssetFlowDisplay.getFlowDisplay(
                    context,
                    item,
                    item.ledgerType ?: 0,
                    item.investType ?: 0
                )
                // Delete goes to onPrimaryClick and edit goes to onSecondaryClick, each with this
                // row's item.
                holder.binding.itemDelete.setClickWithTrigger {
                    listener?.onPrimaryClick(item)
                }
                holder.binding.itemEdit.setClickWithTrigger {
                    listener?.onSecondaryClick(item)
                }
                // The title is set only when the context is DetailedFlowActivity. With entryType 1
                // it shows the display text alone; otherwise it shows the display text, " | " and
                // the asset name.
                if (context is DetailedFlowActivity) {
                    if (context.entryType == 1) {
                        holder.binding.tvTransferType.text = textList[0].toString()
                    } else {
                        holder.binding.tvTransferType.text =
                            "${textList[0]}" + " | " + "${item.assetName}"
                    }
                }
                holder.binding.ivIcon.setImageResource(textList[1] as Int)
                // operationDate is passed to Date(long), so it is taken as epoch milliseconds,
                // then formatted with a fixed pattern.
                holder.binding.tvExpectedConfirmation.text =
                    DateUtils.formatDate(Date(item.operationDate), "yyyy\u5e74MM\u6708dd\u65e5").toString()

                // This is the default badge visibility. The branches below can override it.
                if (item.ledgerType == 101) {
                    holder.binding.tvConfirmStatus.visible()
                }
                else {
                    holder.binding.tvConfirmStatus.invisible()
                }

                // Only an explicit false takes this path, and a null validFlag is treated as
                // valid. Expired rows always show the expired badge and cannot be swiped, so their
                // buttons stay hidden.
                if (item.validFlag == false) {
                    holder.binding.tvConfirmStatus.text = context.getString(R.string.expired)
                    holder.binding.tvConfirmStatus.setBackgroundResource(R.drawable.shape_rect_e8eaee_rc2)
                    holder.binding.tvConfirmStatus.setTextColor(context.getColor(R.color.color_414056))
                    holder.binding.tvConfirmStatus.visible()
                    holder.binding.horizontalScroll.setTouchEnabled(false)
                } else {
                    // Rows with ledgerType 101 can always be swiped and always show delete. Their
                    // badge is hidden again when the title contains a fixed text.
                    if (item.ledgerType == 101) {
                        holder.binding.horizontalScroll.setTouchEnabled(true)
                        holder.binding.itemDelete.visible()
                        if (holder.binding.tvTransferType.text.toString()
                                .contains("\u66f4\u65b0")
                        ) {
                            holder.binding.tvConfirmStatus.invisible()
                        }
                    } else {
                        // For operateType 20, delete is hidden, and swiping is off for 103/10303,
                        // 103/10302 and any 104. For any other operateType, delete is shown and
                        // swiping is off only for ledgerType 104.
                        if (item.operateType == 20) {
                            if (item.ledgerType == 103
                                && item.investType == 10303
                            ) {
                                holder.binding.horizontalScroll.setTouchEnabled(false)
                            } else if (item.ledgerType == 103
                                && item.investType == 10302
                            ) {
                                holder.binding.horizontalScroll.setTouchEnabled(false)
                            } else if (item.ledgerType == 104) {
                                holder.binding.horizontalScroll.setTouchEnabled(false)
                            } else {
                                holder.binding.horizontalScroll.setTouchEnabled(true)
                            }
                            holder.binding.itemDelete.gone()
                        } else {
                            if (item.ledgerType == 104) {
                                holder.binding.horizontalScroll.setTouchEnabled(false)
                            } else {
                                holder.binding.horizontalScroll.setTouchEnabled(true)
                            }
                            holder.binding.itemDelete.visible()
                        }
                    }

                    // All valid rows share this badge style. A confirmFlag of 1 selects one fixed
                    // label, and any other value, including null, selects the other.
                    holder.binding.tvConfirmStatus.setBackgroundResource(R.drawable.shape_rect_443af8_rc2)
                    holder.binding.tvConfirmStatus.setTextColor(context.getColor(R.color.color_662227))
                    if (item.confirmFlag == 1) {
                        holder.binding.tvConfirmStatus.text = "\u5df2\u786e\u8ba4"
                    } else {
                        holder.binding.tvConfirmStatus.text = "\u5f85\u786e\u8ba4"
                    }
                }


                // A null or blank note uses invisible rather than gone, so the view keeps its
                // space in the layout.
                if (item.investmentNote.isNullOrBlank()) {
                    holder.binding.tvNote.invisible()
                } else {
                    holder.binding.tvNote.visible()
                    holder.binding.tvNote.text = "\u7b14\u8bb0 \uff1a" + item.investmentNote
                }

                // Commas are removed before formatting, so "1,234.5" is formatted as "1234.5". A
                // null changeBalance leaves the text null.
                holder.binding.tvAccountValue.text =
                    item.changeBalance?.replace(",", "")?.formatNumericString()

                // When ledgerType is 101, confirmFlag is 2 and operateType is 50, the amount is
                // replaced by the trade count plus a fixed unit suffix. A null tradeCount is shown
                // as zero.
                if (item.ledgerType == 101
                    && item.confirmFlag == 2
                    && item.operateType == 50
                ) {
                    holder.binding.tvAccountValue.text =
                        " " + (item.tradeCount ?: BigDecimal(0.0.toString())).formatBigDecimal() + "\u4efd"
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemDetailedFlowContentChildBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return RootViewHolder(binding)
    }

    inner class RootViewHolder(val binding: ItemDetailedFlowContentChildBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Implementations get the bound row's item: primary comes from the delete button and secondary
     * from the edit button.
     */
    interface OnItemClickListener {
        fun onPrimaryClick(item: AccountAssetFlowInfo)
        fun onSecondaryClick(item: AccountAssetFlowInfo)
    }


}
