/*
 * Binds each entry of the ledger's asset list to a swipeable row showing only name, amount and
 * optional platform. The bind path matches the other two adapters: AutoSize density, a row width
 * of the screen less 40dp, and one shared currentScrollView for the open row. A delete tap reports
 * assetTabName and the bound item to the reused OnAssetClickListener.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.utils.ScreenUtils3
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.ItemEnterHqChildBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.LedgerAssetDTO
import me.jessyan.autosize.AutoSize

class LongtermEnterHQChildAdapter(private val context: Context,val ledgerAssetDTO: LedgerAssetDTO) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until set, so taps before then are ignored.
     */
    private var listener: LongtermEnterChildAdapter.OnAssetClickListener? = null
    private var selectedPosition: Int = 0
    /**
     * Shared by all rows; it holds the last row whose callback reported true.
     */
    private var currentScrollView: CustomHorizontalScrollView? = null

    fun setOnAssetClickListener(listener: LongtermEnterChildAdapter.OnAssetClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // A null asset list shows zero rows.
        return ledgerAssetDTO.assetInfoList?.size?:0
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // Rebinds every visible row after storing the position.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Density is applied before the width below is derived.
        AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity())
        // Non-null whenever itemCount was above zero.
        val bean = ledgerAssetDTO?.assetInfoList?.get(position)
        val rootHolder = holder as RootViewHolder
        val rootView = rootHolder.binding

        // On a 1080px-wide screen at density 3, 40dp is 120px, so the visible part is 960px and
        // the delete button lies past it.
        rootView.itemRootLl.setWidth(ScreenUtils3.getScreenWidth() - 40.dpToPxInt())
        // Only one row stays scrolled open: reset the previously active row
        rootView.itemChs.setBlockCallback { isBlockInterceptEvent ->
            if (isBlockInterceptEvent) {
                // A different row scrolls the old one back to its start; the same row is only
                // recorded again.
                if (currentScrollView != rootView.itemChs) {
                    currentScrollView?.scrollToStart()
                }
                currentScrollView = rootView.itemChs
            }
        }

        rootView.itemDelete.setClickWithTrigger {
            // The item is captured at bind time; the listener is read when the tap happens.
            listener?.onAssetClick(ledgerAssetDTO?.assetTabName,bean)
        }

        rootView.tvName.text = bean?.assetName

        // assetAmount goes into tvIncome unparsed, so the DTO's own formatting shows as is.
        rootView.tvIncome.text = bean?.assetAmount
        val platformName = bean?.platformName
        // Empty hides the name and blank does not; both branches set visibility for recycled rows.
        if (platformName.isNullOrEmpty()){
            rootView.tvPlatformName.setGone()
        }else {
            rootView.tvPlatformName.setVisible()
            rootView.tvPlatformName.text=platformName
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row.
        val binding = ItemEnterHqChildBinding.inflate(LayoutInflater.from(context), parent, false)
        return RootViewHolder(binding)
    }



    /**
     * The only holder type created, which makes the cast in onBindViewHolder hold.
     */
    inner class RootViewHolder(val binding: ItemEnterHqChildBinding) : RecyclerView.ViewHolder(binding.root)



}
