/*
 * Binds a list of quick-add asset entries. Each row shows a product name and then either an add
 * button, when NumberEditText.isZero holds for both balance and profitBalance, or the held amount
 * and earnings. The add button, the amount and the earnings each call itemClick with the entry's
 * QuicklyAddReq and its position. Earnings text is signed and colored by its sign before display.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuicklyAddReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuicklyAddShowViewData
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import com.brivarex.fintechapp.journey.databinding.ItemAddFundsBinding

class AssetListAdapter(private val context: Context, private val itemClick: (data: QuicklyAddReq, position: Int) -> Unit) : RecyclerView.Adapter<AssetListAdapter.ItemViewHolder>() {

    /**
     * setItems replaces this with the caller's list itself, not a copy, so later changes to that
     * list show only after another setItems or notify call.
     */
    private var items = ArrayList<QuicklyAddShowViewData>()

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.apply {
            val item = items[position].quicklyAdd
            assetNameText.text = item.productName

            // 持仓本金和持仓收益都为0时显示添加按钮, 否则显示持仓金额和持仓收益
            if (NumberEditText.isZero(item.balance) && NumberEditText.isZero(item.profitBalance)) {
                holdStateButton.setVisible()
                holdStateButton.setClickWithTrigger {
                    itemClick.invoke(item, position)
                }
                holdAmountText.setGone()
                holdEarningsText.setGone()
            } else {
                holdStateButton.setGone()
                holdAmountText.setVisible()
                holdEarningsText.setVisible()
            }
            // These listeners are set even while the views are gone, so they are already in place
            // when a recycled holder shows them again.
            holdAmountText.setClickWithTrigger {
                itemClick.invoke(item, position)
            }
            // A zero balance shows as a dash instead of the number.
            holdAmountText.text = if (NumberEditText.isZero(item.balance)) "-" else item.balance

            holdEarningsText.setClickWithTrigger {
                itemClick.invoke(item, position)
            }
            // Resets to the neutral color first, because recycled views keep their last color and
            // the zero and dash cases below set none.
            holdEarningsText.setTextColor(context.getColor(R.color.color_16142D))
            // For example, "-12.5" keeps its text and gets color_329A2D, "3.2" becomes "+3.2" with
            // color_E23341, a value that isZero accepts shows "0", and an empty string or "-"
            // shows "-".
            holdEarningsText.text = item.profitBalance.run {
                if (isNotEmpty() && !this.equals("-")) {
                    // Only a leading minus counts as negative; a string with a minus anywhere else
                    // falls to the positive branch.
                    if (indexOf("-") == 0) {
                        if (!NumberEditText.isZero(this)) {
                            holdEarningsText.setTextColor(context.getColor(R.color.color_329A2D))
                            this
                        } else {
                            "0"
                        }
                    } else {
                        if (!NumberEditText.isZero(this)) {
                            holdEarningsText.setTextColor(context.getColor(R.color.color_E23341))
                            "+" + this
                        } else {
                            "0"
                        }
                    }
                } else {
                    "-"
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemAddFundsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: ItemAddFundsBinding) : RecyclerView.ViewHolder(binding.root)

    @Suppress("NotifyDataSetChanged")
    fun setItems(data: ArrayList<QuicklyAddShowViewData>) {
        this.items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
