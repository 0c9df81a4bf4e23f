/*
 * Lays out the sections of one expanded additional risk, which the main warranty adapter builds
 * and hands over. Each bean whose isShowRv is true becomes a row holding its own nested
 * WarrantyDetailItemAdapter over the bean's detailList. Every other bean becomes an empty
 * placeholder row. setActivity must be called before an item row is bound, because the nested
 * adapter and layout manager are built from the lateinit activity. The detailResp given to
 * setDetailResp is stored but not read in this file.
 */
package com.brivarex.fintechapp.journey.insurance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.accountbook.beans.WarrantyDetailBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.DetailResp
import com.brivarex.fintechapp.journey.databinding.ItemEmptyBinding
import com.brivarex.fintechapp.journey.databinding.ItemWarrantyAdditionalRiskItemBinding
import com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail.WarrantyDetailActivity

class WarrantyDetailAdditionalRiskAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = arrayListOf<WarrantyDetailBean>()
    private lateinit var mActivity: WarrantyDetailActivity
    private var detailResp :DetailResp? = null

    private var TYPE_ITEM = 1
    private var TYPE_EMPTY = 2

    fun setActivity(activity: WarrantyDetailActivity) {
        this.mActivity = activity

    }

    /**
     * The passed list itself is kept, and all rows are rebound.
     */
    fun setItems(items: ArrayList<WarrantyDetailBean>) {
        this.items = items

        notifyDataSetChanged()
    }

    fun setDetailResp(detailResp:DetailResp?) {
        this.detailResp = detailResp
    }

    override fun getItemCount(): Int {

        return items.size
    }

    /**
     * Here isShowRv chooses between a content row and an empty row, rather than marking a row as
     * expanded.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position].isShowRv){
            return TYPE_ITEM
        }else{
            return TYPE_EMPTY
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemWarrantyAdditionalRiskItemViewHolder) {
            val adapter = WarrantyDetailItemAdapter()
            // The non-null assertion means that every bean with isShowRv true must carry a
            // detailList, or binding throws.
            adapter.items = items[position].detailList!!
            adapter.setActivity(mActivity)

            // Each bind builds a new vertical layout manager and a new nested adapter for the row.
            val manage = LinearLayoutManager(mActivity)
            manage.orientation = LinearLayoutManager.VERTICAL

            holder.binding.rvContent.layoutManager = manage
            holder.binding.rvContent.adapter = adapter
        }else if (holder is ItemEmptyViewHolder) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ITEM) {
            return ItemWarrantyAdditionalRiskItemViewHolder(
                ItemWarrantyAdditionalRiskItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        // Every view type other than TYPE_ITEM gets the empty layout.
        return ItemEmptyViewHolder(
            ItemEmptyBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    }

    inner class ItemWarrantyAdditionalRiskItemViewHolder(val binding: ItemWarrantyAdditionalRiskItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemEmptyViewHolder(private val binding: ItemEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

}
