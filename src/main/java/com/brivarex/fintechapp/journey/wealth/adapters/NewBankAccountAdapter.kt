/*
 * Shows asset accounts as a RecyclerView list, one swipeable card per NewAssetInfo, with names,
 * amounts, a selectable rate of return and buttons for update, sell, buy, quick bookkeeping,
 * delete and refresh. The host supplies the list through setAssetList and the click handlers
 * through the setters. onBindViewHolder routes every click to those handlers or to the quick entry
 * screen. Adapter-wide state drives each bind: showIncome masks the figures, and scrollView keeps
 * only one row scrolled open. A rate choice in the popup is written back into the item's
 * rateMapType, and the whole list is then redrawn.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.EchoAssetDataRequest
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimalInTenThousands
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setRateOfReturnText
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.ItemNewBankAccountBinding
import com.brivarex.fintechapp.journey.wealth.activities.NewQuicklyEntryAccountActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.NewAssetInfo
import com.brivarex.fintechapp.journey.wealth.view.AccountBoRatePop
import app.tracking.LedgerTracker
import java.math.BigDecimal

class NewBankAccountAdapter(private val context: Context) :
    RecyclerView.Adapter<NewBankAccountAdapter.FundViewHolder>() {
    /**
     * Replaced as a whole by setAssetList and read by position in onBindViewHolder; an empty list
     * shows no rows.
     */
    private var assetList: ArrayList<NewAssetInfo> = arrayListOf()
    /**
     * Each handler stays null until its setter runs and is invoked with ?., so until then the
     * matching click does nothing.
     */
    private var refreshCallback: ((assetInfo: NewAssetInfo) -> Unit)? = null
    private var deleteCallback: ((assetInfo: NewAssetInfo) -> Unit)? = null
    /**
     * transferType is 0 for the update button, 1 for sell and 2 for buy, as wired in
     * onBindViewHolder.
     */
    private var transferCallback: ((assetType: Int?, assetId: String, transferType: Int, assetKey: String) -> Unit)? = null
    /**
     * When set, the quick entry screen is opened through this launcher so the host gets its
     * result; when null, launchQuickEntry falls back to Internals.startActivity.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Survives across binds, so when a row reports its first block, the row stored here is
     * scrolled back to start first.
     */
    private var scrollView: CustomHorizontalScrollView? = null  //获取当前滚动的Item
    /**
     * Read only by launchQuickEntry: 1 selects asset type 11 with the platform name, and any other
     * value selects type 13 with no bank name.
     */
    private var displayMode = 2
    /**
     * When false, onBindViewHolder masks the total amount, the income and the rate value instead
     * of formatting them.
     */
    private var showIncome = true

    inner class FundViewHolder(val binding: ItemNewBankAccountBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Builds the key passed to trackers and transferCallback, for example code "A1" and name
     * "Cash" give "A1_Cash", while an empty or null code gives just "Cash". A null name appears in
     * the key as the text "null".
     */
    private fun buildAssetKey(assetInfo: NewAssetInfo): String {
        return if (TextUtils.isEmpty(assetInfo.assetCode)) {
            "${assetInfo.assetName}"
        } else {
            "${assetInfo.assetCode}_${assetInfo.assetName}"
        }
    }

    /**
     * Both launch paths send page position 2 and an EchoAssetDataRequest built from the asset type
     * and bank name chosen below.
     */
    private fun launchQuickEntry(platformName: String?) {
        val assetType: Int
        var bankName: String?
        if (displayMode == 1) {
            assetType = 11
            bankName = platformName
        } else {
            assetType = 13
            bankName = null
        }
        resultLauncher?.let {
            val intent = Intent(context, NewQuicklyEntryAccountActivity::class.java)
            intent.putExtra(
                "form_quickly_page_position",
                2
            )
            intent.putExtra("quickly_asset_params", EchoAssetDataRequest(assetType, bankName))
            it.launch(intent)
        } ?: Internals.startActivity(
            context,
            NewQuicklyEntryAccountActivity::class.java,
            arrayOf(
                "form_quickly_page_position" to 2,
                "quickly_asset_params" to EchoAssetDataRequest(assetType, bankName)
            ), true
        )
    }

    override fun getItemCount(): Int {
        return assetList.size
    }

    fun getContext(): Context {
        return context
    }

    /**
     * Rebinds every row so all cards switch between real figures and masked text at once.
     */
    fun setShowIncome(show: Boolean) {
        showIncome = show
        notifyDataSetChanged()
    }

    /**
     * Holders are recycled, so every bind rebuilds the listeners and backgrounds and sets each
     * optional view both ways; this keeps the previous item's state from leaking into this one.
     */
    override fun onBindViewHolder(holder: FundViewHolder, position: Int) {
        val item = assetList[position]
        val binding = holder.binding
        binding.rootLayout.setWidth(DisplayUtils.getScreenWidth())
        // On the first-block signal, a different row that is still open is scrolled back before
        // this row becomes the tracked one, so at most one row stays open.
        binding.scrollView.setBlockCallback { isFirstBlock ->
            if (isFirstBlock) {
                if (scrollView != binding.scrollView) {
                    scrollView?.scrollToStart()
                }
                scrollView = binding.scrollView
            }
        }
        //隐藏
        setGone(binding.investName)
        // A fresh rounded drawable with 4 dp corners is built on each bind for each of the three
        // action buttons.
        binding.buyText.background =
            GradientDrawable().apply {
                setColor(context.getColor(R.color.color_FCEAEC))
                cornerRadius = 4.autoSizeDpToPx().toFloat()
            }
        binding.sellText.background =
            GradientDrawable().apply {
                setColor(context.getColor(R.color.color_EAF4EA))
                cornerRadius = 4.autoSizeDpToPx().toFloat()
            }
        binding.updateText.background =
            GradientDrawable().apply {
                setColor(context.getColor(R.color.color_EBF0FC))
                cornerRadius = 4.autoSizeDpToPx().toFloat()
            }
        // The missing assetId becomes an empty string, because the callback takes a non-null id.
        setClickWithTrigger(binding.updateText) {
            transferCallback?.invoke(
                item.investType,
                item.assetId ?: "",
                0,
                buildAssetKey(item)
            )
        }
        setClickWithTrigger(binding.sellText) {
            transferCallback?.invoke(
                item.investType,
                item.assetId ?: "",
                1,
                buildAssetKey(item)
            )
        }
        setClickWithTrigger(binding.buyText) {
            transferCallback?.invoke(
                item.investType,
                item.assetId ?: "",
                2,
                buildAssetKey(item)
            )
        }
        // Invisible rather than gone, so the update button still takes its space and the sell and
        // buy buttons keep their places.
        if (item.correctionButtonFlag == true) {
            setInvisible(binding.updateText)
        } else {
            setVisible(binding.updateText)
        }
        // Null or empty text hides the view entirely; otherwise the text is set and the view
        // shown.
        if (item.platformName.isNullOrEmpty()) {
            setGone(binding.platformName)
        } else {
            binding.platformName.text = item.platformName
            setVisible(binding.platformName)
        }
        if (item.targetName.isNullOrEmpty()) {
            setGone(binding.targetName)
        } else {
            binding.targetName.text = item.targetName
            setVisible(binding.targetName)
        }
        if (item.accountName.isNullOrEmpty()) {
            setGone(binding.accountName)
        } else {
            binding.accountName.text = item.accountName
            setVisible(binding.accountName)
        }
        // A null total or income counts as "0"; toBigDecimal throws NumberFormatException if the
        // server sends a string that is not numeric.
        if (showIncome) {
            val income = item.totalIncome ?: "0"
            val bigIncome = income.toBigDecimal()
            binding.yesterdayToday.text = bigIncome.formatBigDecimal()
            binding.assetNumber.text = (item.totalAmount ?: "0").toBigDecimal().formatBigDecimalInTenThousands()
            binding.yesterdayToday.setTextColorByAmount(bigIncome)
        } else {
            binding.assetNumber.maskText()
            binding.yesterdayToday.maskText()
        }
        binding.assetName.text = item.assetName
        // Only an explicit true shows the quick bookkeeping card; null or false shows the option
        // buttons.
        if (item.quickEntryMarkup != true) {
            setVisible(binding.optionLayout)
            setGone(binding.cardQuickBookkeeping)
        } else {
            setGone(binding.optionLayout)
            setVisible(binding.cardQuickBookkeeping)
        }
        // Reports action 4 before opening quick entry; a null platform name is passed as an empty
        // string.
        setClickWithTrigger(binding.cardQuickBookkeeping) {
            LedgerTracker.reportAssetListAction(
                4,
                buildAssetKey(item)
            )
            launchQuickEntry(item.platformName ?: "")
        }
        //点击删除区域，进行删除操作
        setClickWithTrigger(binding.deleteItem) {
            // The row is scrolled back first so it is closed when the delete handler runs.
            binding.scrollView.scrollToStart()
            deleteCallback?.invoke(item)
        }
        //点击修改区域，刷新界面。
        setClickWithTrigger(binding.refreshItem) {
            refreshCallback?.invoke(item)
        }
        //点击主要是查看交易明细
        setClickWithTrigger(binding.rootLayout) {
            // The whole row reports the click and then calls the same refreshCallback as the
            // refresh area.
            AssetDetailTracker.trackAssetListClick(2)
            LedgerTracker.reportAssetClick(item.assetCode, item.assetName)
            refreshCallback?.invoke(item)
        }
        //收益率的值
        var bigYield = "0.0"
        //收益率名称
        if (!showIncome) {
            binding.lastValue.maskText()
        } else {
            // rateMapType picks the label and the matching field of assetRateOfReturnMap: 0 grand
            // total, 1 annualized, 2 funding weighting, 3 time weight. A null map or field falls
            // back to "0.00".
            when (item.rateMapType) {
                0 -> {
                    binding.lastText.text = context.getString(R.string.acc_earnings_rate)
                    binding.lastValue.setRateOfReturnText(binding.lastText.text.toString(), item.assetRateOfReturnMap)
                    bigYield = item.assetRateOfReturnMap?.grandTotal ?: "0.00"
                }

                1 -> {
                    binding.lastText.text = context.getString(R.string.expected_annual_wealth_report)
                    binding.lastValue.setRateOfReturnText(binding.lastText.text.toString(), item.assetRateOfReturnMap)
                    bigYield = item.assetRateOfReturnMap?.annualized ?: "0.00"
                }

                2 -> {
                    binding.lastText.text = context.getString(R.string.money_add_income)
                    binding.lastValue.setRateOfReturnText(binding.lastText.text.toString(), item.assetRateOfReturnMap)
                    bigYield = item.assetRateOfReturnMap?.fundingWeighting ?: "0.00"
                }

                3 -> {
                    binding.lastText.text = context.getString(R.string.property_tips)
                    binding.lastValue.setRateOfReturnText(binding.lastText.text.toString(), item.assetRateOfReturnMap)
                    bigYield = item.assetRateOfReturnMap?.timeWeight ?: "0.00"
                }
            }
        }
        // When the figures are masked, or rateMapType is not 0 to 3, bigYield keeps its "0.0"
        // start, so the color is chosen for zero.
        val bigIncome = bigYield.toBigDecimal()
        binding.lastValue.setTextColorByAmount(bigIncome)
        //点击切换收益率汇集
        binding.lastText.setOnClickListeners(binding.lastValue) {
            AssetDetailTracker.trackHoldingAction(
                3,
                buildAssetKey(item)
            )
            LedgerTracker.reportAssetListAction(
                3,
                buildAssetKey(item)
            )
            // The popup gets the current label, and the chosen label is matched back to a
            // rateMapType by comparing strings; an unmatched label leaves the type unchanged. The
            // item in assetList is changed in place, and notifyDataSetChanged then rebinds every
            // row with the new rate.
            AccountBoRatePop(context, binding.lastText.text.toString(), itemBlock = {
                if (it == context.getString(R.string.acc_earnings_rate)) {
                    item.rateMapType = 0
                } else if (it == context.getString(R.string.expected_annual_wealth_report)) {
                    item.rateMapType = 1
                } else if (it == context.getString(R.string.money_add_income)) {
                    item.rateMapType = 2
                } else if (it == context.getString(R.string.property_tips)) {
                    item.rateMapType = 3
                }
                notifyDataSetChanged()
            }).showAsDropDown(binding.lastText, 0, 0, Gravity.BOTTOM)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ItemNewBankAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FundViewHolder(binding)
    }

    fun setAssetList(list: ArrayList<NewAssetInfo>?) {
        // Keeps the caller's list object rather than a copy, and a null list becomes empty.
        this.assetList = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    fun setDeleteCallback(deleteBlock: (assetInfo: NewAssetInfo) -> Unit) {
        this.deleteCallback = deleteBlock
    }

    fun setRefreshCallback(refreshBlock: (assetInfo: NewAssetInfo) -> Unit) {
        this.refreshCallback = refreshBlock
    }

    fun setTransferCallback(onItemTransferClick: (assetType: Int?, assetId: String, transferType: Int, assetKey: String) -> Unit) {
        this.transferCallback = onItemTransferClick
    }

    /**
     * Passing null returns launchQuickEntry to the Internals.startActivity path.
     */
    fun setResultLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.resultLauncher = launcher
    }
}
