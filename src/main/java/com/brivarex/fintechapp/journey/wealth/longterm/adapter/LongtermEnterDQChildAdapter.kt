/*
 * Binds each entry of the ledger's asset list to a swipeable row showing name, holding cost,
 * expiry date and optional platform. It follows the same bind path as LongtermEnterChildAdapter,
 * with one shared currentScrollView tracking the row scrolled open. Delete taps report
 * assetTabName rather than ledgerTypeName to the shared OnAssetClickListener. Per the inline
 * comments, tvMoney carries the holding cost and tvIncome carries the expiry date.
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
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ScreenUtils3
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.ItemEnterDqChildBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.LedgerAssetDTO
import java.util.Date
import me.jessyan.autosize.AutoSize

class LongtermEnterDQChildAdapter(private val context: Context,val ledgerAssetDTO: LedgerAssetDTO) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed with the first adapter's interface, so one listener implementation can serve both
     * adapters.
     */
    private var listener: LongtermEnterChildAdapter.OnAssetClickListener? = null
    private var selectedPosition: Int = 0
    private var currentScrollView: CustomHorizontalScrollView? = null

    fun setOnAssetClickListener(listener: LongtermEnterChildAdapter.OnAssetClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return ledgerAssetDTO.assetInfoList?.size?:0
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // Stores the position and then rebinds every visible row.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // AutoSize density is set before the width below is computed.
        AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity())
        // position is below the list size whenever the list is non-null.
        val bean = ledgerAssetDTO?.assetInfoList?.get(position)
        // Holds because onCreateViewHolder creates only RootViewHolder.
        val rootHolder = holder as RootViewHolder
        val rootView = rootHolder.binding

        rootView.itemRootLl.setWidth(ScreenUtils3.getScreenWidth() - 40.dpToPxInt())
        // Only one row stays scrolled open: reset the previously active row
        rootView.itemChs.setBlockCallback { isBlockInterceptEvent ->
            if (isBlockInterceptEvent) {
                // A newly active row closes the previously open one; a repeat from the same row
                // only records it again.
                if (currentScrollView != rootView.itemChs) {
                    currentScrollView?.scrollToStart()
                }
                currentScrollView = rootView.itemChs
            }
        }

        rootView.itemDelete.setClickWithTrigger {
            // bean is fixed at bind time, while the listener is looked up on each tap.
            listener?.onAssetClick(ledgerAssetDTO?.assetTabName,bean)
        }

        // Below, holding cost is parsed like income in the other adapter ("2,000.00" gives
        // 2000.00). expiryDate is read as epoch milliseconds, and a null date falls back to 0, the
        // epoch start, rather than hiding the field.
        rootView.tvName.text = bean?.assetName

        // 持仓成本
        rootView.tvMoney.text = bean?.holdingCost?.replace(",","")?.toBigDecimal()?.formatAmount()
        // 到期日
        rootView.tvIncome.text = DateUtils.formatDate(Date(bean?.expiryDate?:0),"yyyy-MM-dd")
        val platformName = bean?.platformName
        // An empty name is hidden, but " " is shown; both branches set visibility because recycled
        // rows keep their old state.
        if (platformName.isNullOrEmpty()){
            rootView.tvPlatformName.setGone()
        }else {
            rootView.tvPlatformName.setVisible()
            rootView.tvPlatformName.text=platformName
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row.
        val binding = ItemEnterDqChildBinding.inflate(LayoutInflater.from(context), parent, false)
        return RootViewHolder(binding)
    }


    /**
     * The only holder type; it gives onBindViewHolder its binding.
     */
    inner class RootViewHolder(val binding: ItemEnterDqChildBinding) : RecyclerView.ViewHolder(binding.root)



}
