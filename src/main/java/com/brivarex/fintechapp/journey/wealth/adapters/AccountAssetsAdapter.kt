/*
 * Shows a list of asset categories as swipeable rows, each with a name, a description, a
 * proportion bar, amounts and an icon. Tapping a row builds a query request and opens the detail
 * screen for that ledger type. The delete button opens a confirmation dialog whose confirm action
 * sends a delete request through the view model. The query type and target id are read when a
 * click or confirm happens, so setQueryParams takes effect without a rebind. Deletes go nowhere
 * until setViewModel has been called.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimalWithSign
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.isActivityContext
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.ScreenUtils3
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.ItemFragmentAccountAssetsBinding
import com.brivarex.fintechapp.journey.wealth.activities.NewBankAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewBondAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewCashAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewEnterpriseAnnuityAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewFundAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewHouseCarAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewStockAccountActivity
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteLedgerAndAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.QueryAssetInfoListReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetTypeInfoResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel
import app.tracking.AssetLedgerTracker
import app.tracking5.AccountTracker
import me.jessyan.autosize.AutoSize
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Each row is a horizontal scroll view; the adapter tracks one open row so that at most one row
 * stays scrolled away from its start.
 */
class AccountAssetsAdapter(
    var context: Context,
    var resourceType: Int,
    private val deleteForTarget: TargetQuery? = null
) :
    RecyclerView.Adapter<AccountAssetsAdapter.AssetsViewHolder>() {
    /**
     * Turning edit mode on or off redraws every row, so the edit label, mark and view appear or
     * hide together on all rows.
     */
    var editMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Like editMode, this redraws all rows so that each row's select indicator follows the new
     * value.
     */
    var selectable = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Replacing the list redraws everything; a null list gives zero rows.
     */
    var assets: ArrayList<AssetTypeInfoResp>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Holds the scroll view of the row most recently dragged, so the next row that starts a drag
     * can scroll it back.
     */
    private var scrollView: CustomHorizontalScrollView? = null
    /**
     * Defaults to 3, the same value the delete request starts with; setQueryParams can replace it.
     */
    var queryType: Int = 3
        private set
    /**
     * Starts from deleteForTarget when one is given, otherwise null, and is sent with both the
     * detail query and the delete request.
     */
    var targetId: String? = deleteForTarget?.targetId
        private set
    /** 设置回调 */
    var ledgerTypeListener: ((Int) -> Unit)? = null
    /**
     * Stays null until setViewModel is called; until then a confirmed delete calls nothing.
     */
    private var viewModel: WealthViewModel? = null//用于调用delete

    override fun getItemCount(): Int = assets?.size ?: 0

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AssetsViewHolder, position: Int) {
        // 重新设置全局密度适配
        if (context.isActivityContext()) {
            // The global density is adapted again on every bind, but only when the context is an
            // activity.
            AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity())
        }
        if (editMode) {
            holder.binding.editModeLabel.setVisible()
            holder.binding.editModeMark.setVisible()
            holder.binding.editModeView.setVisible()
        } else {
            holder.binding.editModeView.setGone()
            holder.binding.editModeLabel.setGone()
            holder.binding.editModeMark.setGone()
        }
        if (selectable) {
            holder.binding.selectIndicator.setVisible()
        } else {
            holder.binding.selectIndicator.setGone()
        }
        // If assets is null, only the visibility flags above are applied and the row's content is
        // left as it was.
        val asset = assets?.get(position)
        holder.binding.horizontalScrollView.setBlockCallback {
            if (it) {
                // When a different row starts a drag, the previously remembered row scrolls back
                // to its start, and the new row becomes the remembered one.
                if (scrollView != holder.binding.horizontalScrollView) {
                    scrollView?.scrollToStart()
                }
                scrollView = holder.binding.horizontalScrollView
            }
        }
        // The content and the divider are both set to the full screen width, so any further
        // content in the scroll view begins beyond the screen edge.
        holder.binding.itemContentLl.setWidth(ScreenUtils3.getScreenWidth())
        holder.binding.viewLine.setWidth(ScreenUtils3.getScreenWidth())
        asset?.let {
            // The request is built inside the click handler, so it uses the queryType and targetId
            // current at the moment of the tap, not those from bind time.
            holder.binding.itemClickLl.setClickWithTrigger { _ ->
                val req = QueryAssetInfoListReq(
                    it.ledgerType,
                    it.customizeTypeId,
                    queryType,
                    null,
                    targetId,
                    resourceType
                )
                // The listener is told the ledger type before any screen opens, and only when the
                // type is not null.
                it.ledgerType?.toInt()?.let { ledgerType ->
                    ledgerTypeListener?.invoke(ledgerType)
                }
                // Codes 110 and 140 both open the bond screen, and 10601 and 10602 both open the
                // house and car screen. Any other code opens nothing, but the tracking calls below
                // still run. Every screen gets the same request, proportion and origin_type 0.
                when (it.ledgerType) {
                    101 -> {
                        Internals.startActivity(
                            context, NewFundAccountActivity::class.java,
                            arrayOf("data" to req, "assetProportion" to it.ledgerAmountProportion, "origin_type" to 0),
                            true
                        )
                    }
                    102 -> {
                        Internals.startActivity(
                            context, NewStockAccountActivity::class.java,
                            arrayOf("data" to req, "assetProportion" to it.ledgerAmountProportion, "origin_type" to 0),
                            true
                        )
                    }
                    103 -> {
                        Internals.startActivity(
                            context, NewBankAccountActivity::class.java,
                            arrayOf("data" to req, "assetProportion" to it.ledgerAmountProportion, "origin_type" to 0),
                            true
                        )
                    }
                    104 -> {
                        Internals.startActivity(
                            context, NewCashAccountActivity::class.java,
                            arrayOf("data" to req, "assetProportion" to it.ledgerAmountProportion, "origin_type" to 0),
                            true
                        )
                    }
                    110 -> {
                        Internals.startActivity(
                            context, NewBondAccountActivity::class.java,
                            arrayOf("data" to req, "assetProportion" to it.ledgerAmountProportion, "origin_type" to 0),
                            true
                        )
                    }
                    10601 -> {
                        Internals.startActivity(
                            context, NewHouseCarAccountActivity::class.java,
                            arrayOf("data" to req, "assetProportion" to it.ledgerAmountProportion, "origin_type" to 0),
                            true
                        )
                    }
                    10602 -> {
                        Internals.startActivity(
                            context, NewHouseCarAccountActivity::class.java,
                            arrayOf("data" to req, "assetProportion" to it.ledgerAmountProportion, "origin_type" to 0),
                            true
                        )
                    }
                    111 -> {//企业年金
                        Internals.startActivity(
                            context, NewEnterpriseAnnuityAccountActivity::class.java,
                            arrayOf("data" to req, "assetProportion" to it.ledgerAmountProportion, "origin_type" to 0),
                            true
                        )
                    }
                    140 -> {
                        Internals.startActivity(
                            context, NewBondAccountActivity::class.java,
                            arrayOf("data" to req, "assetProportion" to it.ledgerAmountProportion, "origin_type" to 0),
                            true
                        )
                    }
                }
                // Both trackers are given the type name, or an empty string when the name is null.
                AccountTracker.clickAssetCategoryList(it.ledgerTypeName ?: "")
                AssetLedgerTracker.trackAssetCategoryListClick(it.ledgerTypeName ?: "")
            }
            holder.binding.tvTypeName.text = it.ledgerTypeName
            holder.binding.tvTypeDesc.text = it.ledgerTypeDesc ?: ""
            // A null proportion is shown as 0%.
            holder.binding.tvProportion.text = "${it.ledgerAmountProportion ?: "0"}%"
            //处理sector宽度问题
            val d = (it.ledgerAmountProportion ?: "0")
            // The proportion string must be numeric. A non-numeric value makes this BigDecimal
            // constructor throw during binding.
            val p = BigDecimal(d)
            // The bar width is 80 dp in pixels times the proportion divided by 100. For example,
            // with 240 px and a proportion of 25.5, the result is 6120.0 / 100 = 61.2, so the bar
            // is 61 px wide. The division keeps the scale of the product and rounds half-even.
            holder.binding.viewPercent.setWidth(
                BigDecimal.valueOf(80.dpToPxInt().toLong()).multiply(p)
                    .divide(BigDecimal.valueOf(100L), RoundingMode.HALF_EVEN).toInt()
            )
            // 盈亏颜色
            holder.binding.tvIncome.setTextColorByAmount(it.ledgerTotalIncome?.toBigDecimal())
            // When desensitizing is on, both amounts are masked. The income color set above still
            // follows the real amount.
            if (SharedPrefsManager.isDesensitize().not()) {
                holder.binding.totalAmount.text = it.ledgerTotalAmount?.toBigDecimal()?.formatBigDecimal()
                holder.binding.tvIncome.text = it.ledgerTotalIncome?.toBigDecimal()?.formatBigDecimalWithSign()
            } else {
                holder.binding.totalAmount.maskText()
                holder.binding.tvIncome.maskText()
            }
            if (it.autoReplaceFlag == 1) {
                holder.binding.autoReplaceView.setVisible()
            } else {
                // Invisible rather than gone, so the view keeps its space and the row layout does
                // not shift.
                holder.binding.autoReplaceView.setInvisible()
            }
            // For type 140, the tag passed on is the custom type id. For every other type it is
            // the ledger type written as a string.
            holder.binding.tvDelete.setClickWithTrigger { _ ->
                if (it.ledgerType == 140) {
                    showDeleteDialog(it.ledgerType ?: 0, it.ledgerTypeName ?: "", it.customizeTypeId ?: "")
                } else {
                    showDeleteDialog(it.ledgerType ?: 0, it.ledgerTypeName ?: "", it.ledgerType.toString())
                }
                // The row scrolls back to its start right after the dialog is opened.
                holder.binding.horizontalScrollView.scrollToStart()
            }
            // 按类型名称设置图标
            it.ledgerTypeName.let { type ->
                when {
                    // Checks run in this order and the first substring found in the name chooses
                    // the icon. A null name or a name with no match gets the custom icon.
                    type?.contains("基金") == true -> {
                        holder.binding.ivIcon.setImageResource(R.drawable.icon_assets_fund)
                    }
                    type?.contains("股票") == true -> {
                        holder.binding.ivIcon.setImageResource(R.drawable.icon_assets_stock)
                    }
                    type?.contains("理财产品") == true -> {
                        holder.binding.ivIcon.setImageResource(R.drawable.icon_assets_bank)
                    }
                    type?.contains("现金") == true -> {
                        holder.binding.ivIcon.setImageResource(R.drawable.icon_assets_cash)
                    }
                    type?.contains("债券") == true -> {
                        holder.binding.ivIcon.setImageResource(R.drawable.icon_assets_bond)
                    }
                    type?.contains("企业年金") == true -> {
                        holder.binding.ivIcon.setImageResource(R.drawable.icon_assets_annuity)
                    }
                    else -> {
                        holder.binding.ivIcon.setImageResource(R.drawable.icon_new_asset_zdy)
                    }
                }
            }
        }
    }

    /**
     * The row is inflated against the parent for its layout params but is not attached, because
     * RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetsViewHolder {
        return AssetsViewHolder(
            ItemFragmentAccountAssetsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /** Holder */
    inner class AssetsViewHolder(val binding: ItemFragmentAccountAssetsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /** 设置参数 */
    fun setQueryParams(type: Int, id: String?) {
        /**
         * No redraw is done here. The new values are used at the next row click or delete confirm.
         */
        queryType = type
        targetId = id
    }

    /**
     * Must be called before a delete can reach the server; the dialog's confirm block does nothing
     * else.
     */
    fun setViewModel(mViewModel: WealthViewModel) {
        viewModel = mViewModel
    }

    /** 弹窗Dialog */
    private fun showDeleteDialog(ledgerType: Int, name: String, tagId: String) {
        // The dialog gets a timer built from 5000 ms and 1000 ms.
        val timer = SelectDialog.SelectDialogTimer.SelectDialogTimerBuilder(5000L, 1000L)
        SelectDialog(
            context,
            context.getString(R.string.reminder),
            String.format(context.resources.getString(R.string.new_sure_delete), name),
            context.resources.getString(R.string.confirm_delete),
            context.resources.getString(R.string.let_me_think),
            widthPer = 0.8f,
            timerBuilder = timer,
            confirmBlock = {
                var req = DeleteLedgerAndAssetReq(queryType = 3, tagId)
                req.queryType = queryType
                targetId?.let { tid -> req.targetId = tid }
                req.ledgerType = ledgerType.toString()
                if (ledgerType == 140) {
                    // For type 140 the custom type id is also set on the request, in addition to
                    // being the tag passed to the constructor.
                    req.customizeTypeId = tagId
                }
                viewModel?.deleteLedgerAndAsset(req)
                true
            }
        ).show()
    }
}
