/*
 * Renders a list of asset groups from a QueryRelateAssetResp, one row per entry of its
 * ledgerAssetList, and each row holds a nested RecyclerView of that group's assets. Setting
 * assetResp refreshes every row. getItemViewType sends "定期" entries to a separate layout and
 * holder. onBindViewHolder picks the icons, the column titles and the child adapter by
 * assetTabName. The click listener registered here reaches the child adapters only when they are
 * built during binding, so it must be set before rows bind.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.ItemEnterRootBinding
import com.brivarex.fintechapp.journey.databinding.ItemEnterRootDqBinding
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetResp
import me.jessyan.autosize.AutoSize

class LongtermEnterRootAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept only to hand on to each child adapter built in onBindViewHolder; until
     * setOnItemClickListener is called, those child adapters receive null.
     */
    private var itemClickListener: LongtermEnterChildAdapter.OnAssetClickListener? = null
    fun setOnItemClickListener(onItemClickListener: LongtermEnterChildAdapter.OnAssetClickListener) {
        itemClickListener = onItemClickListener
    }


    /**
     * Assigning any value, including null or the same object, triggers a full
     * notifyDataSetChanged; null leaves the list empty because getItemCount then falls back to 0.
     */
    var assetResp: QueryRelateAssetResp? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return assetResp?.ledgerAssetList?.size ?: 0
    }

    /**
     * Returns 2 only for "定期" entries, which onCreateViewHolder maps to ItemEnterRootDqBinding and
     * DQRootViewHolder; every other tab name, including a null one, gets 1 and the general layout.
     */
    override fun getItemViewType(position: Int): Int {
        val dto = assetResp?.ledgerAssetList?.get(position)
        // "定期" items use their own layout
        return if (dto?.assetTabName == "定期") {
            2
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position1: Int) {
        // Reapplies AutoSize's global density adaptation to the hosting activity before each bind.
        AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity())
        if (holder is RootViewHolder) {
            holder.binding.run {
                assetResp?.ledgerAssetList?.get(position1)?.let { dto ->
                    tvType.text = dto.assetTabName
                    // This branch sets only the left and right images, and the next when picks the
                    // list; tab names not listed here, such as "存款/现金", get the else icons.
                    when (dto.assetTabName) {
                        "基金" -> {
                            iv.setImageResource(R.drawable.icon_assets_fund)
                            ivRight.setImageResource(R.drawable.icon_associated_fund)
                        }

                        "股票" -> {
                            iv.setImageResource(R.drawable.icon_assets_stock)
                            ivRight.setImageResource(R.drawable.icon_associated_stock)
                        }

                        "债券" -> {
                            iv.setImageResource(R.drawable.icon_assets_bond)
                            ivRight.setImageResource(R.drawable.icon_associated_bond)
                        }

                        "企业年金" -> {
                            iv.setImageResource(R.drawable.icon_assets_qynj)
                            ivRight.setImageResource(R.drawable.icon_associated_qynj)
                        }

                        "活期" -> {
                            iv.setImageResource(R.drawable.icon_assets_hq)
                            ivRight.setImageResource(R.drawable.icon_associated_hqck)
                        }

                        "定期" -> {
                            iv.setImageResource(R.drawable.icon_assets_dq)
                            ivRight.setImageResource(R.drawable.icon_associated_dqck)
                        }

                        "理财产品" -> {
                            iv.setImageResource(R.drawable.icon_assets_bank)
                            ivRight.setImageResource(R.drawable.icon_associated_lccp)
                        }

                        "现金" -> {
                            iv.setImageResource(R.drawable.icon_assets_new_cash)
                            ivRight.setImageResource(R.drawable.icon_associated_cash)
                        }

                        else -> {
                            iv.setImageResource(R.drawable.icon_assets_jzxt)
                            ivRight.setImageResource(R.drawable.icon_associated_jzxt)
                        }
                    }


                    // The child adapter and column titles follow the tab: "存款/现金" and "活期" use
                    // LongtermEnterHQChildAdapter with the middle title blanked, and other tabs
                    // use LongtermEnterChildAdapter with three titles.
                    when (dto.assetTabName) {
                        "存款/现金" -> {
                            recyclerView.setLinearLayout()
                            // A new child adapter is built on every bind, so a recycled row always
                            // replaces the list it showed before.
                            val adapter = LongtermEnterHQChildAdapter(context, dto)
                            // itemRootLl.width is read at bind time and is 0 until the row has
                            // gone through a layout pass at least once.
                            adapter.setSelectedPosition(itemRootLl.width)
                            recyclerView.adapter = adapter
                            tvStartTitle.text = "平台"
                            tvMiddleTitle.text = ""
                            tvEndTitle.text = "持有金额"
                            adapter.setOnAssetClickListener(itemClickListener)
                        }

                        "活期" -> {
                            recyclerView.setLinearLayout()
                            val adapter = LongtermEnterHQChildAdapter(context, dto)
                            adapter.setSelectedPosition(itemRootLl.width)

                            recyclerView.adapter = adapter
                            tvStartTitle.text = "平台"
                            tvMiddleTitle.text = ""
                            tvEndTitle.text = "持有金额"
                            adapter.setOnAssetClickListener(itemClickListener)
                        }

                        "定期" -> {
                            recyclerView.setLinearLayout()
                            val adapter = LongtermEnterDQChildAdapter(context, dto)
                            adapter.setSelectedPosition(itemRootLl.width)
                            recyclerView.adapter = adapter
                            tvStartTitle.text = "名称"
                            tvMiddleTitle.text = "存放本金"
                            tvEndTitle.text = "到期日"
                            adapter.setOnAssetClickListener(itemClickListener)
                        }

                        else -> {
                            recyclerView.setLinearLayout()
                            val adapter = LongtermEnterChildAdapter(context, dto)
                            adapter.setSelectedPosition(itemRootLl.width)
                            recyclerView.adapter = adapter
                            tvStartTitle.text = "名称"
                            tvMiddleTitle.text = "持有金额"
                            tvEndTitle.text = "持有收益"
                            adapter.setOnAssetClickListener(itemClickListener)
                        }
                    }
                }
            }
        }

        // Binds "定期" rows with fixed icons, titles and LongtermEnterDQChildAdapter without
        // checking the tab name, relying on getItemViewType to route only those rows here.
        if (holder is DQRootViewHolder) {
            holder.binding.run {
                assetResp?.ledgerAssetList?.get(position1)?.let { dto ->
                    tvType.text = dto.assetTabName
                    ivRight.setImageResource(R.drawable.icon_associated_dqck)
                    iv.setImageResource(R.drawable.icon_assets_dq)
                    recyclerView.setLinearLayout()
                    val adapter = LongtermEnterDQChildAdapter(context, dto)
                    recyclerView.adapter = adapter
                    tvStartTitle.text = "名称"
                    tvMiddleTitle.text = "存放本金"
                    tvEndTitle.text = "到期日"
                    adapter.setOnAssetClickListener(itemClickListener)
                }

            }
        }
    }

    /**
     * viewType comes from getItemViewType: 2 inflates the deposit layout and anything else the
     * general one; attachToRoot is false so that RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            val binding = ItemEnterRootDqBinding.inflate(LayoutInflater.from(context), parent, false)
            DQRootViewHolder(binding)
        } else {
            val binding = ItemEnterRootBinding.inflate(LayoutInflater.from(context), parent, false)
            RootViewHolder(binding)
        }

    }

    inner class DQRootViewHolder(val binding: ItemEnterRootDqBinding) : RecyclerView.ViewHolder(binding.root)

    inner class RootViewHolder(val binding: ItemEnterRootBinding) : RecyclerView.ViewHolder(binding.root)

}
