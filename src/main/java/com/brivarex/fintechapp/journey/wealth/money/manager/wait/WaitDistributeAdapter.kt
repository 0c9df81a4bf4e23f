/*
 * Shows asset-category summaries as swipeable RecyclerView rows, each with name, description, a
 * proportion bar, total amount and income, with amounts masked when desensitizing is on. Tapping a
 * row builds a QueryAssetInfoListReq and opens the account activity that matches its ledgerType.
 * Swiping a row reveals a delete action, which opens a confirmation dialog and, on confirm, sends
 * a DeleteLedgerAndAssetReq through the WealthViewModel. Setting editMode, showFooter or assetList
 * rebinds every row. setViewModel must be called before a delete is confirmed, or the request is
 * dropped because viewModel is still null.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager.wait

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetPageBuryingPoint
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
import com.brivarex.fintechapp.journey.common.utils.ScreenUtils3
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.tools.Internals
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
import java.math.BigDecimal
import java.math.RoundingMode
import me.jessyan.autosize.AutoSize
import app.tracking.AssetLedgerTracker
import wealth.account.AccountTypeMapper
import app.tracking5.AccountTracker
import androidx.recyclerview.widget.RecyclerView as RecyclerViewAlias

class WaitDistributeAdapter(val context: Context) :
    RecyclerViewAlias.Adapter<WaitDistributeAdapter.AssetsViewHolder>() {
    /**
     * Turns the edit-mode label, mark and view on or off in every row; the setter calls
     * notifyDataSetChanged so the change shows in rows already on screen.
     */
    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * When true, each row shows its selectIndicator; when false, it is gone.
     */
    var showFooter = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * A null list gives zero rows. Only assigning a new list triggers a refresh, so changing the
     * list's contents in place needs a separate notify call.
     */
    var assetList: ArrayList<AssetTypeInfoResp>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Shared by all holders: the scroll view of the row most recently swiped open, so opening
     * another row can scroll this one back.
     */
    private var scrollView: CustomHorizontalScrollView? = null
    private var viewModel: WealthViewModel? = null
    /**
     * Read when a row or its delete action is clicked, not when the row is bound, so a later
     * change still applies to rows already on screen.
     */
    var tagId: String? = null

    fun setViewModel(mViewModel: WealthViewModel) {
        viewModel = mViewModel
    }

    override fun getItemCount(): Int {
        return assetList?.size ?: 0
    }

    override fun onBindViewHolder(holder: AssetsViewHolder, position: Int) {
        // Resets the AutoSize density before each bind, but only when the adapter was built with
        // an activity context.
        if (context.isActivityContext()) {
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

        if (showFooter) {
            holder.binding.selectIndicator.setVisible()
        } else {
            holder.binding.selectIndicator.setGone()
        }

        // Visibility and the swipe callback above are set even when data is null; all content
        // below is filled only for a non-null item.
        val data = assetList?.get(position)
        // Only one item stays swiped open: close the previously opened one
        holder.binding.horizontalScrollView.mBlock = { show ->
            if (show) {
                // A row swiped open again does not close itself; only a different row closes the
                // one opened before.
                if (scrollView != holder.binding.horizontalScrollView) {
                    scrollView?.scrollToStart()
                }
                scrollView = holder.binding.horizontalScrollView
            }

        }
        // Both views get the full screen width, so each row's content fills the screen inside the
        // horizontal scroll view.
        holder.binding.itemContentLl.setWidth(ScreenUtils3.getScreenWidth())
        holder.binding.viewLine.setWidth(ScreenUtils3.getScreenWidth())

        if (data != null) {
            // The request and params are built at click time, so they use the current tagId and
            // the item bound to this holder.
            holder.binding.itemClickLl.setClickWithTrigger {
                val queryAssetInfoListReq = QueryAssetInfoListReq(
                    data.ledgerType,
                    data.customizeTypeId,
                    2,
                    null,
                    tagId,
                    3
                )
                val type = AccountTypeMapper.getLedgerCategoryName(data.ledgerType)
                AssetPageBuryingPoint.trackAssetCategoryClick(type)
                val params = listOf(
                    "data" to queryAssetInfoListReq,
                    "assetProportion" to data.ledgerAmountProportion,
                    "origin_type" to 0
                ).toTypedArray()

                // Ledger types 110 and 140 share the bond screen, and 10601 and 10602 share the
                // house/car screen. Any other type opens nothing, but both trackers below still
                // record the click.
                when (data.ledgerType) {
                    101 -> {
                        Internals.startActivity(context, NewFundAccountActivity::class.java, params, true)
                    }
                    102 -> {
                        Internals.startActivity(context, NewStockAccountActivity::class.java, params, true)
                    }
                    103 -> {
                        Internals.startActivity(context, NewBankAccountActivity::class.java, params, true)
                    }
                    104 -> {
                        Internals.startActivity(context, NewCashAccountActivity::class.java, params, true)
                    }
                    110, 140 -> {
                        Internals.startActivity(context, NewBondAccountActivity::class.java, params, true)
                    }
                    10601, 10602 -> {
                        Internals.startActivity(context, NewHouseCarAccountActivity::class.java, params, true)
                    }
                    111 -> {
                        Internals.startActivity(
                            context,
                            NewEnterpriseAnnuityAccountActivity::class.java,
                            params,
                            true
                        )
                    }
                }
                // A null ledgerTypeName is tracked as an empty string.
                AccountTracker.clickAssetCategoryList(data.ledgerTypeName ?: "")
                AssetLedgerTracker.trackAssetCategoryListClick(data.ledgerTypeName ?: "")
            }
            holder.binding.tvTypeName.text = data.ledgerTypeName

            holder.binding.tvTypeDesc.text = data.ledgerTypeDesc ?: ""
            holder.binding.tvProportion.text = "${data.ledgerAmountProportion}%"

            // The bar's width is 80dp in pixels scaled by the percentage. For example, if 80dp is
            // 240px and the proportion is "25.5": 240 × 25.5 = 6120.0, divided by 100 gives 61.2,
            // and toInt gives 61px. A null proportion gives width 0. A non-numeric string makes
            // the BigDecimal constructor throw.
            val rateBigDecimal = BigDecimal(data.ledgerAmountProportion ?: "0")
            holder.binding.viewPercent.setWidth(
                BigDecimal.valueOf(80.dpToPxInt().toLong())
                    .multiply(rateBigDecimal)
                    .divide(BigDecimal.valueOf(100), RoundingMode.HALF_EVEN).toInt()
            )

            // The income colour comes from the raw value even when the text is masked, so the sign
            // stays visible through the colour.
            holder.binding.tvIncome.setTextColorByAmount(data.ledgerTotalIncome?.let { BigDecimal(it) })
            // Checked on every bind, so the next rebind picks up a change to the desensitize
            // setting.
            val isHideValue = SharedPrefsManager.isDesensitize()
            if (!isHideValue) {
                // A null amount or income sets null text, which TextView shows as empty.
                holder.binding.totalAmount.text = data.ledgerTotalAmount?.let {
                    BigDecimal(it).formatBigDecimal()
                }
                holder.binding.tvIncome.text = data.ledgerTotalIncome?.let {
                    BigDecimal(it).formatBigDecimalWithSign()
                }
            } else {
                holder.binding.totalAmount.maskText()
                holder.binding.tvIncome.maskText()
            }

            // When the flag is not 1, setInvisible keeps the view's layout space, so rows with and
            // without the mark stay aligned.
            if (data.autoReplaceFlag?.equals(1) == true) {
                holder.binding.autoReplaceView.setVisible()
            } else {
                holder.binding.autoReplaceView.setInvisible()
            }

            holder.binding.tvDelete.setClickWithTrigger {
                //刪除資產類別
                val ledgerType = data.ledgerType ?: 0
                val ledgerName = data.ledgerTypeName ?: ""

                // Ledger type 140 passes the item's customizeTypeId, and every other type passes
                // the adapter's tagId; showDeleteDialog puts this value into a different request
                // field for each case.
                if (data.ledgerType != 140) {
                    showDeleteDialog(ledgerType, ledgerName, tagId ?: "")
                } else {
                    showDeleteDialog(ledgerType, ledgerName, data.customizeTypeId ?: "")
                }
                // Closes the swiped row right after the dialog is opened, whether or not the user
                // goes on to confirm.
                holder.binding.horizontalScrollView.scrollToStart()
            }

            when {
                // The icon is chosen by checking the ledger type name for fixed keywords in this
                // order. The first match wins, and a null or unmatched name gets the custom-asset
                // icon.
                data.ledgerTypeName?.contains("基金") == true -> {
                    holder.binding.ivIcon.setImageResource(R.drawable.icon_assets_fund)
                }
                data.ledgerTypeName?.contains("股票") == true -> {
                    holder.binding.ivIcon.setImageResource(R.drawable.icon_assets_stock)
                }
                data.ledgerTypeName?.contains("理财产品") == true -> {
                    holder.binding.ivIcon.setImageResource(R.drawable.icon_assets_bank)
                }
                data.ledgerTypeName?.contains("现金") == true -> {
                    holder.binding.ivIcon.setImageResource(R.drawable.icon_assets_cash)
                }
                data.ledgerTypeName?.contains("债券") == true -> {
                    holder.binding.ivIcon.setImageResource(R.drawable.icon_assets_bond)
                }
                data.ledgerTypeName?.contains("企业年金") == true -> {
                    holder.binding.ivIcon.setImageResource(R.drawable.icon_assets_annuity)
                }
                else -> {
                    holder.binding.ivIcon.setImageResource(R.drawable.icon_new_asset_zdy)
                }
            }

        }

    }

    /**
     * Builds and shows a confirmation dialog whose message includes ledgerName. On confirm, it
     * builds a DeleteLedgerAndAssetReq with ledgerType as a string and sends it through viewModel.
     * If viewModel is null, nothing is sent.
     */
    private fun showDeleteDialog(
        ledgerType: Int,
        ledgerName: String,
        targetId: String
    ) {

        val builder = SelectDialog.SelectDialogTimer.SelectDialogTimerBuilder(5000, 1000)
        val dialog = SelectDialog(
            context,
            context.getString(R.string.reminder),
            String.format(
                context.resources.getString(R.string.new_sure_delete),
                ledgerName
            ),
            context.resources.getString(R.string.confirm_delete),
            context.resources.getString(R.string.let_me_think),
            widthPer = 0.8f,
            timerBuilder = builder,
            confirmBlock = {
                val deleteLedgetAndAssetReq =
                    DeleteLedgerAndAssetReq(2, ledgerType.toString())
                deleteLedgetAndAssetReq.ledgerType = ledgerType.toString()
                if (ledgerType == 140) {
                    // For type 140, targetId carries the customizeTypeId, so it goes into that
                    // field and not into the request's targetId.
                    deleteLedgetAndAssetReq.customizeTypeId = targetId
                } else {
                    deleteLedgetAndAssetReq.targetId = targetId
                }
                viewModel?.deleteLedgerAndAsset(deleteLedgetAndAssetReq)

                true
            }
        )
        dialog.show()
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFragmentAccountAssetsBinding.inflate(
            inflater,
            parent,
            false
        )


        return AssetsViewHolder(binding)
    }


    /**
     * Keeps the view binding so onBindViewHolder can reach every child view without looking it up
     * again.
     */
    inner class AssetsViewHolder(val binding: ItemFragmentAccountAssetsBinding) :
        RecyclerViewAlias.ViewHolder(binding.root) {
    }

}
