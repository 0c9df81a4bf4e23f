package com.brivarex.fintechapp.journey.wealth.adapters

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimalWithSign
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetTypeInfoResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel

/**
 * The asset-type rows of one target on the property-target page. Rows are drawn and opened as in
 * [AccountAssetsAdapter] (query type 3 for [targetId]); origin 3 (backup account) lists resource
 * type 2, every other origin resource type 1.
 */
class PropertyAccountAdapter(
    val activity: Activity,
    var targetId: String,
    val origin: Int,
    var targetName: String?,
    private val accountDataViewModel: AccountDataViewModel
) : RecyclerView.Adapter<AccountAssetsAdapter.AssetsViewHolder>() {

    private val rows = AccountAssetsAdapter(activity, if (origin == 3) 2 else 1, TargetQuery(targetId)).apply {
        setQueryParams(3, targetId)
        editMode = accountDataViewModel.showCard
    }

    /** The listed types; the list is reordered in place while dragging. */
    var items: ArrayList<AssetTypeInfoResp>?
        get() = rows.assets
        set(value) {
            rows.assets = value
            notifyDataSetChanged()
        }

    /** Deletes of a row go through this model (its deleteLedgerResult). */
    var wealthViewModel: WealthViewModel? = null
        set(value) {
            field = value
            value?.let { rows.setViewModel(it) }
        }

    /** The "show more" columns (proportion and accumulated income). */
    var columnsVisible: Boolean
        get() = rows.editMode
        set(value) {
            rows.editMode = value
            notifyDataSetChanged()
        }

    /** The sort handle, shown while the list is in sort mode. */
    var arrowVisible: Boolean
        get() = rows.selectable
        set(value) {
            rows.selectable = value
            notifyDataSetChanged()
        }

    /** False masks the amounts and incomes (desensitized). */
    var showTotals: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun applyTarget(target: AccountTargetDetail) {
        targetId = target.targetId ?: ""
        targetName = target.targetName
        rows.setQueryParams(3, targetId)
    }

    fun applySpecialTarget(target: AccountSpecialTargetDetail) {
        targetId = target.targetId ?: ""
        targetName = target.targetName
        rows.setQueryParams(3, targetId)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountAssetsAdapter.AssetsViewHolder =
        rows.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: AccountAssetsAdapter.AssetsViewHolder, position: Int) {
        rows.onBindViewHolder(holder, position)
        val item = items?.get(position) ?: return
        if (showTotals) {
            holder.binding.totalAmount.text = item.ledgerTotalAmount?.toBigDecimal()?.formatBigDecimal()
            holder.binding.tvIncome.text = item.ledgerTotalIncome?.toBigDecimal()?.formatBigDecimalWithSign()
        } else {
            holder.binding.totalAmount.maskText()
            holder.binding.tvIncome.maskText()
        }
    }
}
