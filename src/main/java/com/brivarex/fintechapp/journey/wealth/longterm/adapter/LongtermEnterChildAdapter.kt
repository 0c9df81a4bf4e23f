/*
 * Binds each entry of the ledger's asset list to a swipeable row showing name, optional product
 * code, amount, formatted income and optional platform. Rows read straight from the ledgerAssetDTO
 * given at construction, and setSelectedPosition triggers a full rebind. All rows share
 * currentScrollView, which tracks the one row scrolled toward its delete button. A tap on that
 * button hands the ledger type name and the bound AssetInfoDTO to the listener, whose interface
 * the two sibling adapters reuse.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.utils.ScreenUtils3
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.ItemEnterChildBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.AssetInfoDTO
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.LedgerAssetDTO
import me.jessyan.autosize.AutoSize

/**
 * context both inflates rows and is resolved to an AppCompatActivity for AutoSize on each bind.
 */
class LongtermEnterChildAdapter(private val context: Context,val ledgerAssetDTO: LedgerAssetDTO) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setOnAssetClickListener is called, so delete taps before then do nothing.
     */
    private var listener: OnAssetClickListener? = null
    /**
     * Starts at 0 and changes only through setSelectedPosition.
     */
    private var selectedPosition: Int = 0
    /**
     * Null until some row's callback reports true; after that it holds that row's scroll view,
     * shared by every row of this adapter.
     */
    private var currentScrollView: CustomHorizontalScrollView? = null

    /**
     * Both arguments may be null because they come from nullable DTO fields.
     */
    interface OnAssetClickListener {
        fun onAssetClick(assetName: String?,assetInfo: AssetInfoDTO?)

    }

    fun setOnAssetClickListener(listener: OnAssetClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows instead of failing.
        return ledgerAssetDTO.assetInfoList?.size?:0
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // notifyDataSetChanged rebinds every visible row, not only the old and new positions.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Applies AutoSize's global density to the hosting activity on every bind, before the
        // width calculation.
        AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity())
        // The list is non-null whenever itemCount was above zero, and position stays below its
        // size.
        val bean = ledgerAssetDTO?.assetInfoList?.get(position)
        // The cast holds because onCreateViewHolder only ever creates RootViewHolder.
        val rootHolder = holder as RootViewHolder
        val rootView = rootHolder.binding
        // The row's visible part (name, amount, income) is the screen's width less 40dp; 删除 waits past it.
        rootView.itemRootLl.setWidth(ScreenUtils3.getScreenWidth() - 40.dpToPxInt())
        // Only one row stays scrolled open: reset the previously active row
        rootView.itemChs.setBlockCallback { isBlockInterceptEvent ->
            if (isBlockInterceptEvent) {
                // When a different row reports true, the old one scrolls back to its start first;
                // the same row is just recorded again.
                if (currentScrollView != rootView.itemChs) {
                    currentScrollView?.scrollToStart()
                }
                currentScrollView = rootView.itemChs
            }
        }
        // bean is captured at bind time, while listener is read only when the tap happens.
        rootView.itemDelete.setClickWithTrigger {
            listener?.onAssetClick(ledgerAssetDTO?.ledgerTypeName,bean)
        }

        rootView.tvName.text = bean?.assetName
        when {
            // Blank codes such as "  " are hidden; each branch sets visibility because a recycled
            // row keeps the state of its last item.
            bean?.extProductCode.isNullOrBlank() -> {
                rootView.tvCode.setGone()
            }
            else -> {
                rootView.tvCode.setVisible()
                rootView.tvCode.text = bean?.extProductCode
            }
        }
        // The amount is shown as the raw string, unlike income below.
        rootView.tvMoney.text = bean?.assetAmount
        // Commas are stripped before parsing, e.g. "1,234.5" becomes 1234.5; a null income leaves
        // the text null, and non-numeric text makes toBigDecimal throw.
        rootView.tvIncome.text = bean?.assetIncome?.replace(",","")?.toBigDecimal()?.formatAmount()

        val platformName = bean?.platformName
        // Empty names are hidden, but a blank name such as " " is shown, unlike the code check
        // above.
        if (platformName.isNullOrEmpty()){
            rootView.tvPlatformName.setGone()
        }else {
            rootView.tvPlatformName.setVisible()
            rootView.tvPlatformName.text=platformName
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemEnterChildBinding.inflate(LayoutInflater.from(context), parent, false)
        return RootViewHolder(binding)
    }


    /**
     * The only holder type; it exposes the binding to onBindViewHolder.
     */
    inner class RootViewHolder(val binding: ItemEnterChildBinding) : RecyclerView.ViewHolder(binding.root)



}
