/*
 * Lists award winners, each row showing a phone number and an award title, with an optional
 * trailing footer. setWinnerList and setLoadFooter return the adapter so calls can be chained.
 * View type 1 is a winner row and 2 is the footer, and onCreateViewHolder builds the holder from
 * that value. onBindViewHolder fills only winner rows.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.databinding.ItemWinnerListBinding
import com.brivarex.fintechapp.journey.home.beans.LiveReceiveAwardListOfNameVo

class WinnerUserAdapter(
    private var context: Context,
    private var winnerList: ArrayList<LiveReceiveAwardListOfNameVo>? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loadFooter = false

    fun setLoadFooter(isLoadFooter: Boolean): WinnerUserAdapter {
        // Only switching the footer on refreshes the list; turning it off stores the flag without
        // notifying, so the footer stays visible until the next refresh.
        loadFooter = isLoadFooter
        if (loadFooter) {
            notifyDataSetChanged()
        }
        return this
    }

    fun setWinnerList(data: ArrayList<LiveReceiveAwardListOfNameVo>): WinnerUserAdapter {
        winnerList = data
        // Full refresh, since the whole list is replaced.
        notifyDataSetChanged()
        return this
    }

    override fun getItemCount(): Int {
        // Example: 4 winners with the footer gives 5 positions, while a null list gives 0 even if
        // the footer flag is set.
        if (null != winnerList) {
            return if (loadFooter) {
                return winnerList!!.size + 1
            } else {
                winnerList!!.size
            }
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        if (null == winnerList) {
            // With no list, every position reports the footer type.
            return 2
        }
        // The footer sits at index size, right after the last winner; with 4 winners it is at
        // position 4.
        return if (loadFooter && position == winnerList!!.size) {
            2
        } else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ItemWinnerUserViewHolder) {
            if (loadFooter) {
                // Skips any position past the last winner index while the footer is on.
                if (position > (winnerList?.size?.minus(1) ?: 0)) {
                    return
                }
            }

            winnerList?.get(position)?.let {
                holder.binding.apply {
                    tvPhone.text = it.phoneNum
                    // Award type 101 puts the distributed count in front of the title, so a count
                    // of 3 shows as "3" followed by the title; every other type shows the title
                    // alone.
                    if (it.awardType == 101) {
                        tvAwardTitle.text = it.distributeCount.toString() + it.awardTitle
                    } else {
                        tvAwardTitle.text = it.awardTitle
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 1 gets a winner row; any other value, including 2, gets the footer, inflated from
        // the constructor's context.
        return  if (viewType == 1) {
            ItemWinnerUserViewHolder(
                ItemWinnerListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return ItemFooterViewHolder(
                ItemFooterBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }

    }


    inner class ItemWinnerUserViewHolder(val binding: ItemWinnerListBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class ItemFooterViewHolder(private val binding: ItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)
    companion object
}
