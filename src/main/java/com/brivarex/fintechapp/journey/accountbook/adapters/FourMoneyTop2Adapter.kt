/*
 * Shows a horizontal set of summary cards in which one card at a time is selected. The selected
 * index lives in selectedPosition and starts at 0. A tap on a card, or a call to
 * setSelectedPosition, changes that index and rebinds every row through notifyDataSetChanged; a
 * tap also reports the index to the registered listener. Each bind first applies the shared
 * selected or unselected layout, then hands the row to a per-index binder that picks drawables and
 * builds the amount text from a fixed list entry. Amounts are formatted only while
 * FourMoneyActivity.desensitizeFlag is true; otherwise they are masked with "***".
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.FourMoneyActivity
import com.brivarex.fintechapp.journey.accountbook.beans.FourMoneyTopBean
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickDebounce
import com.brivarex.fintechapp.journey.common.extension.dp
import com.brivarex.fintechapp.journey.common.utils.AssetUtils.formatAmount as formatMoney
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.databinding.ItemFourMoneyTopLiveMoney2Binding

/**
 * Rows 0, 1 and 2 each read their own fixed entry of mList, whatever their position. A list
 * shorter than three entries therefore only binds the rows it has. A row past index 2 gets the
 * margin and visibility styling but no category content.
 */
class FourMoneyTop2Adapter(
    private val mContext: Context,
    private val mList: ArrayList<FourMoneyTopBean>,
    activity: FourMoneyActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the one highlighted row, compared against each bound position. Because it starts at
     * 0, the first card is selected before any tap.
     */
    private var selectedPosition: Int = 0
    /**
     * Stays null until setItemClickListener is called, so taps before then only move the
     * selection.
     */
    private var itemClickListener: ((Int) -> Unit)? = null

    /**
     * Holds the generated view binding, so the bind methods reach clParent, imageView, titleText
     * and contentText without lookups.
     */
    inner class ItemFourMoneyTopViewHolder(val binding: ItemFourMoneyTopLiveMoney2Binding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Binds the card at index 1 using the assetCount and totalMoney of list[1].
     */
    private fun bindInvestmentItem(
        list: ArrayList<FourMoneyTopBean>,
        binding: ItemFourMoneyTopLiveMoney2Binding
    ) {
        /**
         * The highlighted drawables appear only when index 1 is the selected row.
         */
        if (selectedPosition == 1) {
            binding.clParent.background =
                mContext.resources.getDrawable(R.drawable.shape_four_money_investment_2)
            binding.imageView.background =
                mContext.resources.getDrawable(R.drawable.icon_four_money_investment_select)
        } else {
            binding.clParent.background =
                mContext.resources.getDrawable(R.drawable.shape_four_money_investment_2_unselect)
            binding.imageView.background =
                mContext.resources.getDrawable(R.drawable.icon_four_money_investment_unselect)
        }
        /**
         * A null count falls into the amount branch, like any non-zero count. Only an explicit 0
         * shows "-". In the amount branch totalMoney is read with !!, so it must be set.
         */
        if (list[1].assetCount == null || list[1].assetCount != 0) {
            binding.titleText.text = mContext.resources.getString(R.string.investment_increment)
            binding.contentText.text = String.format(
                mContext.getString(R.string.investment_content_top2),
                formatMoney(list[1].totalMoney!!)
            )
            // When the flag is true the formatted total is shown; when it is false the same
            // template gets "***". For example, selecting this card with the flag false shows the
            // title and the masked text.
            if (FourMoneyActivity.desensitizeFlag) {
                binding.contentText.text = String.format(
                    mContext.getString(R.string.investment_content_top2),
                    formatMoney(list[1].totalMoney!!)
                )
            } else {
                binding.contentText.text =
                    String.format(mContext.getString(R.string.investment_content_top2), "***")
            }
        } else {
            binding.titleText.text = mContext.resources.getString(R.string.investment_increment)
            binding.contentText.text =
                String.format(mContext.getString(R.string.investment_content_top2), "-")
        }
    }

    /**
     * Binds the card at index 2 from list[2], using insurancePolicyCount and totalPremium instead
     * of the asset fields.
     */
    private fun bindInsuranceItem(
        list: ArrayList<FourMoneyTopBean>,
        binding: ItemFourMoneyTopLiveMoney2Binding
    ) {
        if (selectedPosition == 2) {
            binding.clParent.background =
                mContext.resources.getDrawable(R.drawable.shape_four_money_chit_2)
            binding.imageView.background =
                mContext.resources.getDrawable(R.drawable.icon_four_money_insurance_select)
        } else {
            binding.clParent.background =
                mContext.resources.getDrawable(R.drawable.shape_four_money_chit_2_unselect)
            binding.imageView.background =
                mContext.resources.getDrawable(R.drawable.icon_four_money_insurance_unselect)
        }
        // A null or non-zero policy count shows the premium. A null totalPremium still renders
        // "-", so this branch does not need the premium to be set.
        if (list[2].insurancePolicyCount == null || list[2].insurancePolicyCount != 0) {
            binding.titleText.text = mContext.resources.getString(R.string.insurance_cover)
            binding.contentText.text = String.format(
                mContext.getString(R.string.insurance_content_top2),
                if (list[2].totalPremium != null) formatMoney(list[2].totalPremium!!) else "-"
            )
            // Masks the premium with "***" unless desensitizeFlag is true, matching the other two
            // cards.
            if (FourMoneyActivity.desensitizeFlag) {
                binding.contentText.text = String.format(
                    mContext.getString(R.string.insurance_content_top2),
                    if (list[2].totalPremium != null) formatMoney(list[2].totalPremium!!) else "-"
                )
            } else {
                binding.contentText.text =
                    String.format(mContext.getString(R.string.insurance_content_top2), "***")
            }
        } else {
            binding.titleText.text = mContext.resources.getString(R.string.insurance_cover)
            binding.contentText.text =
                String.format(mContext.getString(R.string.insurance_content_top2), "-")
        }
    }

    /**
     * Binds the card at index 0 from list[0]. It reuses the investment_content_top2 template for
     * its text.
     */
    private fun bindLivingItem(
        list: ArrayList<FourMoneyTopBean>,
        binding: ItemFourMoneyTopLiveMoney2Binding
    ) {
        if (selectedPosition == 0) {
            binding.clParent.background =
                mContext.resources.getDrawable(R.drawable.shape_four_money_manager_2)
            binding.imageView.background =
                mContext.resources.getDrawable(R.drawable.icon_four_money_money_select)
        } else {
            binding.clParent.background =
                mContext.resources.getDrawable(R.drawable.shape_four_money_manager_2_unselect)
            binding.imageView.background =
                mContext.resources.getDrawable(R.drawable.icon_four_money_money_unselect)
        }
        // Same count rule as the investment card: only an assetCount of exactly 0 replaces the
        // amount with "-".
        if (list[0].assetCount == null || list[0].assetCount != 0) {
            binding.titleText.text = mContext.resources.getString(R.string.living_money_management)
            if (FourMoneyActivity.desensitizeFlag) {
                binding.contentText.text = String.format(
                    mContext.getString(R.string.investment_content_top2),
                    formatMoney(list[0].totalMoney!!)
                )
            } else {
                binding.contentText.text =
                    String.format(mContext.getString(R.string.investment_content_top2), "***")
            }
        } else {
            binding.titleText.text = mContext.resources.getString(R.string.living_money_management)
            binding.contentText.text =
                String.format(mContext.getString(R.string.investment_content_top2), "-")
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setItemClickListener(block: (Int) -> Unit) {
        this.itemClickListener = block
    }

    /**
     * Lets the caller move the highlight without firing the click listener. The full rebind
     * restyles the old and new selected rows together.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount() = mList.size

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ItemFourMoneyTopViewHolder.
        val itemHolder = holder as ItemFourMoneyTopViewHolder
        // The lambda captures the position from this bind. On a tap the selection is stored, all
        // rows are rebound, and only then is the listener called. Tapping row 1 sets
        // selectedPosition to 1, so row 1 gets margin 0 and visible content while rows 0 and 2
        // drop by 20dp and hide it.
        itemHolder.binding.clParent.clickDebounce {
            selectedPosition = position
            notifyDataSetChanged()
            itemClickListener?.invoke(position)
        }
        // The cast needs clParent's parent to be a FrameLayout. The margin is written on every
        // bind because recycled views keep the previous row's value.
        if (selectedPosition == position) {
            val layoutParams =
                itemHolder.binding.clParent.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = 0
            itemHolder.binding.contentText.show()
        } else {
            val layoutParams =
                itemHolder.binding.clParent.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = dp(20)
            itemHolder.binding.contentText.hide()
        }
        // Position picks the binder. No branch matches positions 3 and above.
        when (position) {
            0 -> {
                bindLivingItem(mList, itemHolder.binding)
            }

            1 -> {
                bindInvestmentItem(mList, itemHolder.binding)
            }

            2 -> {
                bindInsuranceItem(mList, itemHolder.binding)
            }
        }
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView can attach the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemFourMoneyTopViewHolder(
            ItemFourMoneyTopLiveMoney2Binding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
