/*
 * Shows a mixed list of cash asset rows and section headers in a RecyclerView and picks one of
 * four row layouts for each item. Callers fill the list through setItems and may register delete
 * and refresh callbacks and an activity result launcher. Bound rows pass a tapped asset back
 * through those callbacks or open the quick entry screen. The showIncome flag is read on every
 * bind and decides whether amounts and dates are shown or masked. Rows sit in horizontal scroll
 * views, and the adapter remembers the row last reported open so that it can be scrolled back when
 * another row reports.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.accountbook.beans.request.EchoAssetDataRequest
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatBigDecimalPlain
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.ItemNewCashAccountBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewCashCurrentDepositHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewCashTimeDepositAccountBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewCashTimeDepositHeaderBinding
import com.brivarex.fintechapp.journey.wealth.activities.NewQuicklyEntryAccountActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.CashHeader
import com.brivarex.fintechapp.journey.wealth.beans.response.NewAssetInfo
import java.math.BigDecimal
import java.util.Date

/**
 * getItemViewType picks a layout number for each item and onCreateViewHolder builds the row for
 * it, so both must agree on the numbers 0 to 3. onBindViewHolder then fills a row only after
 * checking both the item's class and the holder's class.
 */
class NewCashAccountAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the value 1 makes launchEntryActivity pass the source as the key with action key 11.
     * With the value 2 it passes a null key and 13.
     */
    private var assetType = 2

    /**
     * Read during every bind: true shows amounts, and false masks them.
     */
    private var showIncome = true

    /**
     * Holds NewAssetInfo rows and CashHeader headers in display order. Objects of any other class
     * get the plain account layout and are left unbound.
     */
    private var items: ArrayList<Any> = arrayListOf()

    private var deleteCallback: ((data: NewAssetInfo) -> Unit)? = null

    private var refreshCallback: ((data: NewAssetInfo) -> Unit)? = null

    /**
     * When this is null, launchEntryActivity starts the entry screen through
     * Internals.startActivity instead of launching it for a result.
     */
    private var activityLauncher: ActivityResultLauncher<Intent>? = null


    inner class CurrentViewHolder(val binding: ItemNewCashAccountBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DepositViewHolder(val binding: ItemNewCashTimeDepositAccountBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * onBindViewHolder never writes to this binding, so this header shows only what its layout
     * holds.
     */
    inner class DepositHeaderViewHolder(private val binding: ItemNewCashTimeDepositHeaderBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    inner class CurrentHeaderViewHolder(val binding: ItemNewCashCurrentDepositHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Shared by all rows. It holds the scroll view whose block callback last reported true and is
     * used to scroll that row back when a different row reports.
     */
    private var openedScrollView: CustomHorizontalScrollView? = null

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * For example, a NewAssetInfo with investType 10302 gives 1 and any other investType gives 3.
     * A CashHeader with type 10302 gives 0 and any other type gives 2. Any other class gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        val data = items[position]
        var viewType = 3
        if (data is NewAssetInfo) {
            viewType = if (data.investType == 10302) 1 else 3

        } else if (data is CashHeader) {
            viewType = if (data.type == 10302) 0 else 2

        }
        return viewType
    }


    /**
     * Rebinds every row, because both bind methods read the flag only while binding.
     */
    fun setShowIncome(showIncome: Boolean) {
        this.showIncome = showIncome
        notifyDataSetChanged()
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to it
     * change what the adapter reads. A null list becomes an empty one.
     */
    fun setItems(data: ArrayList<Any>?) {
        this.items = data ?: arrayListOf()
        notifyDataSetChanged()
    }

    fun setDeleteCallback(deleteBlock: (data: NewAssetInfo) -> Unit) {
        this.deleteCallback = deleteBlock
    }

    fun setRefreshCallback(refreshBlock: (data: NewAssetInfo) -> Unit) {
        this.refreshCallback = refreshBlock
    }

    fun setActivityLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.activityLauncher = launcher
    }

    /**
     * If the item class and the holder class do not match, nothing is bound, which is why each
     * branch checks both.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        if (data is NewAssetInfo) {
            if (holder is DepositViewHolder) {
                bindDepositData(holder, data)
            } else if (holder is CurrentViewHolder) {
                bindCurrentData(holder, data)
            }
        }


        if (data is CashHeader && holder is CurrentHeaderViewHolder) {
            // Only CashHeader items whose type is not 10302 reach a CurrentHeaderViewHolder. Among
            // those, type 0 gets the first title and every other type gets the second.
            if (data.type == 0) {
                holder.binding.titleText.text = "现金"
            } else {
                holder.binding.titleText.text = "活期存款"
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Must mirror getItemViewType: 0 and 2 are headers, 1 is the deposit row, and 3 or any
        // other value is the plain account row.
        return when (viewType) {
            0 -> {
                val binding = ItemNewCashTimeDepositHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                DepositHeaderViewHolder(binding)
            }

            1 -> {
                val binding = ItemNewCashTimeDepositAccountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DepositViewHolder(binding)
            }

            2 -> {
                val binding = ItemNewCashCurrentDepositHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CurrentHeaderViewHolder(binding)
            }

            else -> {
                val binding = ItemNewCashAccountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CurrentViewHolder(binding)
            }
        }

    }

    /**
     * Builds an EchoAssetDataRequest from assetType and source, then opens
     * NewQuicklyEntryAccountActivity at page position 2, for a result when a launcher was set. For
     * example, with assetType 2 and source "abc", the request is (13, null).
     */
    private fun launchEntryActivity(source: String) {
        var launchKey: String? = null
        val actKey: Int
        if (assetType == 1) {
            launchKey = source
            actKey = 11
        } else {
            actKey = 13
        }
        val launcher = activityLauncher
        if (launcher != null) {
            val intent = Intent(context, NewQuicklyEntryAccountActivity::class.java)
            intent.putExtra("form_quickly_page_position", 2)
            intent.putExtra(
                "quickly_asset_params",
                EchoAssetDataRequest(
                    actKey,
                    launchKey
                )
            )
            launcher.launch(intent)
        } else {
            Internals.startActivity(
                context,
                NewQuicklyEntryAccountActivity::class.java,
                arrayOf(
                    "form_quickly_page_position" to 2,
                    "quickly_asset_params" to EchoAssetDataRequest(actKey, launchKey)
                ),
                true
            )
        }
    }

    private fun bindDepositData(
        holder: DepositViewHolder,
        data: NewAssetInfo,
    ) {
        // Recycled holders keep their old scroll offset and callback, so width, scroll position
        // and callback are all reset on each bind.
        holder.binding.rootLayout.setWidth(DisplayUtils.getScreenWidth())
        holder.binding.scrollView.scrollToStart()
        // When this row reports true, any other row remembered as open is scrolled back to its
        // start, and this row becomes the remembered one.
        holder.binding.scrollView.setBlockCallback {
            if (it) {
                if (openedScrollView != holder.binding.scrollView) {
                    openedScrollView?.scrollToStart()
                }
                openedScrollView = holder.binding.scrollView
            }
        }

        with(holder.binding) {
            investName.setGone()
            // Each optional label is hidden when null or empty and shown again otherwise, since a
            // recycled view may still carry the previous row's visibility.
            if (data.targetName.isNullOrEmpty()) {
                targetName.setGone()
            } else {
                targetName.text = data.targetName
                targetName.setVisible()
            }

            if (data.platformName.isNullOrEmpty()) {
                platformName.setGone()
            } else {
                platformName.text = data.platformName
                platformName.setVisible()
            }

            if (data.accountName.isNullOrEmpty()) {
                accountName.setGone()
            } else {
                accountName.text = data.accountName
                accountName.setVisible()
            }
            this.assetName.text = data.assetName

            if (showIncome) {
                // A null income or amount counts as zero, while a non-numeric string makes the
                // BigDecimal conversion throw NumberFormatException. A null expiry date becomes 0
                // milliseconds, the epoch start. formatBigDecimalPlain is an import alias of the
                // same formatBigDecimal extension.
                val lastIncome = BigDecimal(data.lastDayIncome ?: "0")
                this.amountText.text = (data.totalAmount ?: "0").toBigDecimal().formatBigDecimal()

                lastIncomeText.text = lastIncome.formatBigDecimalPlain()
                expiryDateText.text = DateUtils.formatDate(Date(data.expiryDate ?: 0L), "yyyy-MM-dd")
            } else {
                // Masking replaces all three values that the shown branch fills.
                lastIncomeText.maskText()
                amountText.maskText()
                expiryDateText.maskText()
            }

            // Covers both null and false, so only an explicit true shows the quick bookkeeping
            // card.
            if (data.quickEntryMarkup != true) {
                cardQuickBookkeeping.setGone()
            } else {
                cardQuickBookkeeping.setVisible()
            }

            // Listeners are set again on every bind so they capture this row's data, and a tap
            // does nothing while the matching callback is unset. A null platform name is passed on
            // as an empty source.
            cardQuickBookkeeping.setClickWithTrigger {
                launchEntryActivity(data.platformName ?: "")
            }

            // The row is scrolled back to its start before the delete callback runs.
            deleteItem.setClickWithTrigger {
                this.scrollView.scrollToStart()
                deleteCallback?.invoke(data)
            }

            refreshItem.setClickWithTrigger {
                refreshCallback?.invoke(data)
            }

            // Tapping the row itself does the same as the refresh action.
            rootLayout.setClickWithTrigger {
                refreshCallback?.invoke(data)
            }
        }
    }

    private fun bindCurrentData(
        holder: CurrentViewHolder,
        data: NewAssetInfo,
    ) {
        // Uses the same reset steps as bindDepositData; this layout has no income or expiry
        // fields.
        holder.binding.rootLayout.setWidth(DisplayUtils.getScreenWidth())
        holder.binding.scrollView.scrollToStart()
        holder.binding.scrollView.setBlockCallback {
            if (it) {
                if (openedScrollView != holder.binding.scrollView) {
                    openedScrollView?.scrollToStart()
                }
                openedScrollView = holder.binding.scrollView
            }
        }

        with(holder.binding) {
            investName.setGone()
            if (data.targetName.isNullOrEmpty()) {
                targetName.setGone()
            } else {
                targetName.text = data.targetName
                targetName.setVisible()
            }

            if (data.platformName.isNullOrEmpty()) {
                platformName.setGone()
            } else {
                platformName.text = data.platformName
                platformName.setVisible()
            }

            if (data.accountName.isNullOrEmpty()) {
                accountName.setGone()
            } else {
                accountName.text = data.accountName
                accountName.setVisible()
            }

            // A null asset name falls back to the same fixed string the header uses for type 0.
            this.assetName.text = data.assetName ?: "现金"

            // Only the total amount is shown or masked here.
            if (showIncome) {
                amountText.text = (data.totalAmount ?: "0").toBigDecimal().formatBigDecimal()
            } else {
                amountText.maskText()
            }

            if (data.quickEntryMarkup != true) {
                cardQuickBookkeeping.setGone()
            } else {
                cardQuickBookkeeping.setVisible()
            }

            cardQuickBookkeeping.setClickWithTrigger {
                launchEntryActivity(data.platformName ?: "")
            }

            deleteItem.setClickWithTrigger {
                scrollView.scrollToStart()
                deleteCallback?.invoke(data)
            }

            refreshItem.setClickWithTrigger {
                refreshCallback?.invoke(data)
            }

            rootLayout.setClickWithTrigger {
                refreshCallback?.invoke(data)

            }
        }


    }


}
