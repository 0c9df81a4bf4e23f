/*
 * Shows every linked asset group as one row, and each row holds its own nested list of that
 * group's assets. The adapter reads ledgerAssetList from a QueryRelateAssetResp passed to
 * setRelateAssetResp. getItemViewType gives the "定期" group its own layout and every other group a
 * shared layout. onBindViewHolder then picks icons, column headers and a child adapter from the
 * group's assetTabName. Each child adapter gets the same group object held here, so selection
 * flags toggled inside a row are the same ones setAllSelected overwrites.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.ItemAssociatedRootBinding
import com.brivarex.fintechapp.journey.databinding.ItemAssociatedRootDqBinding
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetResp
import me.jessyan.autosize.AutoSize

/**
 * @PackageName com.brivarex.fintechapp.journey.wealth.longterm.adapter
 * @Description 所有关联资产
 */
class AssociatedAllAdapter(private var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The JVM name moves this property's generated setter away from setRelateAssetResp, which the
     * explicit function below already uses. Assigning the property directly changes the data
     * without notifying the list, so rows are not redrawn.
     */
    @set:JvmName("setRelateAssetRespValue")
    var relateAssetResp: QueryRelateAssetResp? = null

    /**
     * Replaces the whole response and redraws every row, because rows are not diffed against the
     * previous data.
     */
    fun setRelateAssetResp(relateAssetResp: QueryRelateAssetResp?){
        this.relateAssetResp = relateAssetResp
        notifyDataSetChanged()
    }

    /**
     * 全选、全部重置
     */
    fun setAllSelected(isAllSelect: Boolean){
        // Sets isSelected on every asset of every group to the given value. Null groups, null
        // asset lists and null items are skipped, so an empty or missing response changes nothing.
        relateAssetResp?.ledgerAssetList?.forEach { dto ->
            dto?.assetInfoList?.forEach{ dto ->
                dto?.isSelected = isAllSelect
                notifyDataSetChanged()
            }
        }
    }

    /**
     * One row per group, and zero when the response or its group list is null.
     */
    override fun getItemCount(): Int = relateAssetResp?.ledgerAssetList?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // Returns 2 for a group named "定期" and 1 otherwise, including when the name is null.
        // onCreateViewHolder relies on exactly these two values.
        val string = relateAssetResp?.ledgerAssetList?.get(position)?.assetTabName
        //定期
        return if (string == "定期")
            2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reapplies AutoSize's global density conversion for the hosting activity before this
        // row's views are filled in.
        AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity())
        if (holder is DQRootViewHolder) {
            holder.binding.apply {
                // Each bind creates a fresh child adapter that receives the group object itself,
                // so the nested list reads and edits the same asset items that this adapter holds.
                val rootData = relateAssetResp?.ledgerAssetList?.get(position)
                rootData?.apply {
                    tvType.text = assetTabName
                    ivIcon.setImageResource(R.drawable.icon_associated_dqck)
                    ivRight.setImageResource(R.drawable.icon_assets_dq)
                    recyclerView.setLinearLayout()
                    recyclerView.adapter = AssociatedChildDQAdapter(context, this)
                    tvStartTitle.text = "存放本金"
                    tvMiddleTitle.text = "预计利息"
                    tvEndTitle.text = "到期日"
                }
            }
        } else if (holder is RootViewHolder) {
            holder.binding.apply {
                val rootData = relateAssetResp?.ledgerAssetList?.get(position)
                rootData?.apply {
                    tvTitleName.text = assetTabName
                    // Icons are chosen by exact tab name. Any name not listed, including null,
                    // falls through to the last branch.
                    when (assetTabName) {
                        "定期" -> {
                            ivTypeImg.setImageResource(R.drawable.icon_associated_dqck)
                            ivAssetType.setImageResource(R.drawable.icon_assets_dq)
                        }
                        "活期" -> {
                            ivTypeImg.setImageResource(R.drawable.icon_associated_hqck)
                            ivAssetType.setImageResource(R.drawable.icon_assets_hq)
                        }
                        "现金" -> {
                            ivAssetType.setImageResource(R.drawable.icon_assets_cash)
                            ivTypeImg.setImageResource(R.drawable.icon_associated_lccp)
                        }
                        "理财产品" -> {
                            ivAssetType.setImageResource(R.drawable.icon_assets_bank)
                            ivTypeImg.setImageResource(R.drawable.icon_associated_lccp)
                        }
                        "基金" -> {
                            ivAssetType.setImageResource(R.drawable.icon_assets_fund)
                            ivTypeImg.setImageResource(R.drawable.icon_associated_fund)
                        }
                        "股票" -> {
                            ivAssetType.setImageResource(R.drawable.icon_assets_stock)
                            ivTypeImg.setImageResource(R.drawable.icon_associated_stock)
                        }
                        "债券" -> {
                            ivAssetType.setImageResource(R.drawable.icon_assets_bond)
                            ivTypeImg.setImageResource(R.drawable.icon_associated_bond)
                        }
                        "企业年金" -> {
                            ivTypeImg.setImageResource(R.drawable.icon_associated_qynj)
                            ivAssetType.setImageResource(R.drawable.icon_assets_qynj)
                        }
                        else -> {
                            ivTypeImg.setImageResource(R.drawable.icon_associated_jzxt)
                            ivAssetType.setImageResource(R.drawable.icon_assets_jzxt)
                        }
                    }
                    // The nested adapter and the three column headers follow the tab name. "活期"
                    // rows use AssociatedChildHQAdapter with an empty middle header, and every
                    // other name uses AssociatedChildAdapter with name, amount and income headers.
                    if(assetTabName == "定期"){
                        recyclerView.setLinearLayout()
                        recyclerView.adapter = AssociatedChildDQAdapter(context, this)
                        tvAssetTag1.text = "存放本金"
                        tvAssetTag2.text = "预计利息"
                        tvAssetTag3.text = "到期日"
                    }else if(assetTabName == "活期"){
                        recyclerView.setLinearLayout()
                        recyclerView.adapter = AssociatedChildHQAdapter(context, this)
                        tvAssetTag1.text = "平台"
                        tvAssetTag2.text = ""
                        tvAssetTag3.text = "持有金额"
                    } else {
                        recyclerView.setLinearLayout()
                        recyclerView.adapter = AssociatedChildAdapter(context, this)
                        tvAssetTag1.text = "名称"
                        tvAssetTag2.text = "持有金额"
                        tvAssetTag3.text = "持有收益"
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 2 comes only from getItemViewType for "定期". Any other value inflates the shared
        // root layout.
        if (viewType == 2) {
            //定期
            val binding =  ItemAssociatedRootDqBinding.inflate(LayoutInflater.from(context), parent, false)
            return DQRootViewHolder(binding)
        }
        val binding =  ItemAssociatedRootBinding.inflate(LayoutInflater.from(context), parent, false)
        return RootViewHolder(binding)
    }

    inner class RootViewHolder(val binding: ItemAssociatedRootBinding) : RecyclerView.ViewHolder(binding.root)
    inner class DQRootViewHolder(val binding: ItemAssociatedRootDqBinding) : RecyclerView.ViewHolder(binding.root)
}
