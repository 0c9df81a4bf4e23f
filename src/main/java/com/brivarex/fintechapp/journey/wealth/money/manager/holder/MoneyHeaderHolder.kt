/*
 * Binds the header row of a money manager list, which shows either an asset summary or a
 * two-column grid of accounts depending on item.mode, and masks amounts while item.safe is set.
 * Click handlers change the shared MoneyHeader item (mode, safe, asset.percentTip) and then
 * rebind, so bind must assign item before any handler runs. Report and overview actions, and the
 * item itself, come from HeaderActionListener. The nested AccountList renders account cards and
 * calls this holder's maskAmount, so the cards follow the same hiding state.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.ItemProvider
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.arch.list.ListComponent
import com.brivarex.fintechapp.journey.common.buryingpoint.ManagementAccountTracker
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setClickRequireLogin
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.CustomIncomeDialog
import com.brivarex.fintechapp.journey.databinding.MoneyManagerHeaderAccountItemBinding
import com.brivarex.fintechapp.journey.databinding.MoneyManagerHeaderLayoutBinding
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.money.manager.AccountItemVO
import com.brivarex.fintechapp.journey.wealth.money.manager.MoneyAccount
import com.brivarex.fintechapp.journey.wealth.money.manager.MoneyAsset
import com.brivarex.fintechapp.journey.wealth.money.manager.MoneyHeader
import com.brivarex.fintechapp.journey.wealth.money.manager.wait.WaitDistributeFragment
import com.brivarex.fintechapp.journey.wealth.view.ByTargetSheet
import app.home.nav.LedgerRouter
import app.home.nav.MainRouter
import app.tracking.MoneyManagerTracker
import wealth.account.EarningTypeMapper
import java.math.BigDecimal

class MoneyHeaderHolder(
    private val binding: MoneyManagerHeaderLayoutBinding,
    private val listener: HeaderActionListener,
) : BaseViewHolder(binding.root) {
    /**
     * Assigned only in bind; a click handler that reads it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: MoneyHeader
    /**
     * AccountList is an inner class, so its card holders can read this holder's item through
     * maskAmount.
     */
    private val accountList = AccountList(binding.accountRecycler)

    init {
        // mode 1: asset summary, mode 2: account list
        binding.assetTab.setClickWithTrigger {
            // Mode is stored on the item rather than the holder, so a later bind of the same
            // MoneyHeader object restores the chosen tab. bindHeader then shows only that tab's
            // section.
            item.mode = 1
            MoneyManagerTracker.instance.trackSwitchAsset()
            bindHeader(item)
        }
        binding.accountTab.setClickWithTrigger {
            item.mode = 2
            MoneyManagerTracker.instance.trackSwitchAccount()
            bindHeader(item)
        }
        // Set once in init because init runs once per holder; adding the decoration in bind would
        // stack a new spacing on every rebind.
        accountList.recyclerView.addItemDecoration(SpaceDecoration())
        accountList.setLayoutManager(GridLayoutManager(itemView.context, 2))
        binding.assetDetailLayout.setOnClickListener {
            logEvent("查看详情")
            MainRouter.instance.openPage(itemView.context, "book")
        }

        // 点击报表
        binding.mAssetIncomePercentLabel.setOnClickListener {
            logEvent("${binding.percentTypeLabel.text}表")
            // Report index 1 takes its earning type from the label's current text, so the report
            // matches the rate on screen. The cumulative-income click below passes index 2 with
            // the default earnType.
            listener.incomeAsset(1, EarningTypeMapper.parseEarningTypeName(it.context, binding.percentTypeLabel.text.toString()))
        }
        binding.totalAssetLabel.setOnClickListener {

            logEvent("总资产表")
            listener.openTotalAssetTable()
        }
        binding.mAssetIncomeLabel.setOnClickListener {

            logEvent("累计收益表")
            listener.incomeAsset(2)
        }

        //隐藏按钮
        binding.assetEyeIcon.setClickWithTrigger {
            // Toggle first, then rebind, so both eye icons and every masked amount change
            // together.
            toggleAmountVisibility(item)
            bindHeader(item)
        }
        binding.accountEyeIcon.setClickWithTrigger {
            toggleAmountVisibility(item)
            bindHeader(item)
        }
        binding.percentTypeLabel.setClickWithTrigger {
            val dialog = CustomIncomeDialog()
            // Both casts need the view's context to be an AppCompatActivity; any other context
            // throws ClassCastException.
            dialog.showPopWindow(binding.root.context as AppCompatActivity /*要依赖的上下文*/,
                (binding.root.context as AppCompatActivity).findViewById<ViewGroup>(
                    android.R.id.content
                ), it /*要依赖的view*/
            ) { itemTitle -> //回调
                MoneyManagerTracker.instance.trackSwitchYieldRate(itemTitle)

                // The chosen title goes into percentTip. bindAssetSummary copies it to
                // percentTypeLabel before bindCumulativeRates compares that label, so this order
                // decides which rate key is shown.
                item.asset.percentTip = itemTitle
                bindAssetSummary(item.asset)
            }
        }

        binding.noteIcon.setClickWithTrigger {
            logEvent("注释")
            ByTargetSheet().withFragmentManager((itemView.context as AppCompatActivity).supportFragmentManager)
                .show()
        }

        // Each shortcut opens EnterAssetsActivity with its own selectType and records the asset
        // kind label, both inside logonBlock.
        binding.addFundLayout.setClickRequireLogin(logonBlock = {
            EnterAssetsActivity.start(itemView.context, selectType = 101)
            trackEvent("基金")
        })

        binding.addStockLayout.setClickRequireLogin(logonBlock = {
            EnterAssetsActivity.start(itemView.context, selectType = 102)
            trackEvent("股票/ETF")
        })

        binding.addDepositLayout.setClickRequireLogin(logonBlock = {
            EnterAssetsActivity.start(itemView.context, selectType = 10302)
            trackEvent("存款")
        })

        binding.addWealthLayout.setClickRequireLogin(logonBlock = {
            EnterAssetsActivity.start(itemView.context, selectType = 10301)
            trackEvent("理财")
        })

        binding.waitDistributeLayout.setClickWithTrigger {
            ManagementAccountTracker().trackUnassignedAssetClick()
            WaitDistributeFragment.start(itemView.context)
        }
    }

    private fun logEvent(element: String) {
        MoneyManagerTracker.instance.trackElement(element)
    }

    fun getBinding(): MoneyManagerHeaderLayoutBinding {
        return binding
    }

    override fun bind(position: Int) {
        // The item is fetched from the listener on every bind, so handlers always act on the
        // latest object for this position.
        item = listener.getItem(position)
        bindHeader(item)
    }

    // 一键隐藏
    private fun toggleAmountVisibility(item: MoneyHeader) {
        // The event is logged from the state before the flip, so a hidden header logs the unhide
        // event. The new state is then saved as 2 for hidden and 1 for shown, and the listener's
        // openOverview is called.
        if (item.safe) {
            logEvent("取消隐藏")
        } else {
            logEvent("隐藏")
        }
        item.safe = !item.safe
        if (item.safe) {
            SharedPrefsManager.setDesensitize(2)
        } else {
            SharedPrefsManager.setDesensitize(1)
        }
        listener.openOverview()
    }

    private fun trackEvent(elementName: String) {
        MoneyManagerTracker.instance.trackManageAssetClick(elementName)
    }

    fun maskAmount(str: String): String {
        // Replaces the whole string with "***" whatever its length.
        return if (item.safe) {
            "***"
        } else {
            str
        }
    }

    // 绑定整个账户view
    private fun bindHeader(item: MoneyHeader) {
        // Both sections are hidden first so that only the one for the current mode is shown again;
        // a mode other than 1 or 2 leaves both hidden.
        binding.assetSection.visibility = View.GONE
        binding.accountSection.visibility = View.GONE
        if (item.safe) {
            binding.assetEyeIcon.setImageResource(R.drawable.mm_eyeclose)
            binding.accountEyeIcon.setImageResource(R.drawable.mm_eyeclose)
        } else {
            binding.assetEyeIcon.setImageResource(R.drawable.mm_eye)
            binding.accountEyeIcon.setImageResource(R.drawable.mm_eye)
        }
        when (item.mode) {
            1 -> bindAssetSummary(item.asset)
            2 -> bindAccounts(item.account)
        }
        // A null waitAsset hides the row. Otherwise the amount is masked, and a null text sets the
        // TextView text to null.
        if (item.waitAsset == null) {
            binding.waitDistributeLayout.setGone()
        } else {
            binding.waitDistributeLayout.setVisible()
            binding.waitDistributeAmount.text = (item.waitAsset?.text?.let { maskAmount(it) })
        }
    }

    private fun bindAccounts(account: MoneyAccount) {
        binding.accountSection.visibility = View.VISIBLE
        // The list is cleared before refilling, so a failed load shows an empty grid rather than
        // stale accounts. notifyDataSetChanged redraws every card because the whole list is
        // replaced.
        accountList.items.clear()

        if (account.list.isSuccessful) {
            accountList.items.addAll(
                account.list.data as Collection<AccountItemVO>
            )
        }
        accountList.adapter.notifyDataSetChanged()
    }

    private fun bindIncomeText(forIncome: TextView, text: String?) {
        // Null text counts as "0.00", and text that is not a number makes the BigDecimal
        // constructor throw NumberFormatException. compareTo is used because equals would treat
        // 0.00 and 0 as different. Example: "12.5" shows red with a "+" prefix, "0.00" shows dark
        // with no sign, and "-3" shows green.
        val value = BigDecimal(text ?: "0.00")
        if (value > BigDecimal.ZERO) {
            forIncome.setTextColor(Color.parseColor("#E23341"))
        } else if (value.compareTo(BigDecimal.ZERO) == 0) {
            forIncome.setTextColor(Color.parseColor("#16142D"))
        } else {
            forIncome.setTextColor(Color.parseColor("#329A2D"))
        }
        // Only positive values get an added "+"; negative values already carry their own minus
        // sign from the number.
        if (value > BigDecimal.ZERO) {
            forIncome.text = maskAmount("+" + value.formatBigDecimal())
        } else {
            forIncome.text = maskAmount( value.formatBigDecimal())
        }
    }

    // 绑定总资产
    private fun bindAssetSummary(item: MoneyAsset) {
        binding.assetSection.visibility = View.VISIBLE
        // The label is set first because bindCumulativeRates reads it back to choose a rate.
        binding.percentTypeLabel.text = item.percentTip
        // On failure the details are hidden and the error layout is shown. On success with null
        // data, the detail layout is shown but keeps whatever values were set before.
        if (item.resource.isSuccessful) {
            binding.assetDetailLayout.visibility = View.VISIBLE
            binding.assetErrorLayout.visibility = View.GONE
            val data = item.resource.data
            if (data != null) {
                binding.todayIncomeTip.text = data.incomeTip()
                binding.cumulativeIncomeTip.text = data.cumulativeTip()

                if (data.isTodayIncomeFlag()) {
                    binding.todayIncomeLayout.visibility = View.VISIBLE
                } else {
                    binding.todayIncomeLayout.visibility = View.GONE

                }

                // A null total is shown as zero, formatted.
                binding.totalAssetLabel.text = maskAmount(
                    BigDecimal(
                        data.totalAssetAmount ?: "0.0"
                    ).formatBigDecimal()
                )

                bindIncomeText(binding.mTodayIncomeLabel, data.income())
                bindIncomeText(binding.mAssetIncomeLabel, data.cumulative())
                binding.assetCountLabel.text = "${data.assetCount}只"


                // A null map is replaced by an empty one, so the rate falls back to "0.00".
                bindCumulativeRates(
                    data.cumulativeRateMap ?: hashMapOf()
                )


            }
        } else {
            binding.assetDetailLayout.visibility = View.GONE
            binding.assetErrorLayout.visibility = View.VISIBLE
        }
    }

    // 绑定下面 累计收益率或年化收益率 钱龄金额类型
    private fun bindCumulativeRates(item: HashMap<String, String>) {
        // The label text is matched against four string resources to pick a map key; an unmatched
        // label or a missing key keeps "0.00". Example: the label equals acc_earnings_rate and the
        // map holds grandTotal "5.2", so the rate shows red with a "+" and a "%".
        var cumulativeRate = "0.00"
        if (binding.percentTypeLabel.text.toString() == itemView.context.getString(R.string.acc_earnings_rate)) {
            cumulativeRate = item.get("grandTotal") ?: cumulativeRate
        } else if (binding.percentTypeLabel.text.toString() == itemView.context.getString(R.string.expected_annual_wealth_report)) {
            cumulativeRate = item.get("annualized") ?: cumulativeRate
        } else if (binding.percentTypeLabel.text.toString() == itemView.context.getString(R.string.money_add_income)) {
            cumulativeRate = item.get("fundingWeighting") ?: cumulativeRate
        } else if (binding.percentTypeLabel.text.toString() == itemView.context.getString(R.string.property_tips)) {
            cumulativeRate = item.get("timeWeight") ?: cumulativeRate
        }

        bindIncomeText(binding.mAssetIncomePercentLabel, cumulativeRate)
        // The "%" is added after bindIncomeText by reading back the text it set. While hidden,
        // "***%" masks again to "***".
        binding.mAssetIncomePercentLabel.text = maskAmount("${binding.mAssetIncomePercentLabel.text}%")

    }

    /**
     * Supplies the item through ItemProvider and handles report and overview navigation for the
     * header.
     */
    interface HeaderActionListener : ItemProvider<MoneyHeader> {
        fun openTotalAssetTable()
        /**
         * The defaults (index 2, earnType 3) are what the cumulative-income click uses.
         */
        fun incomeAsset(index: Int = 2, earnType: Int = 3)
        fun openOverview()
    }

    inner class AccountList(recyclerView: RecyclerView) : ListComponent<AccountItemVO>(recyclerView) {
        override fun createViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            val binding = MoneyManagerHeaderAccountItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return Holder(binding)
        }

        inner class Holder(private val binding: MoneyManagerHeaderAccountItemBinding) :
            BaseViewHolder(binding.root) {

            private lateinit var account: AccountItemVO

            init {
                // The listener is set once, but it reads the account field set in bind, so a click
                // opens whichever account was bound last.
                itemView.setClickWithTrigger {
                    openAccount(account)
                }
            }

            private fun openAccount(account: AccountItemVO) {
                MoneyManagerTracker.instance.trackAccountManage(account)
                LedgerRouter.openUrl(itemView.context, account.url)
            }

            override fun bind(position: Int) {
                val item = items[position]
                this.account = item
                binding.accountIcon.setImageResource(item.icon)
                binding.accountName.text = item.name
                // Masked through the outer holder's state. A toggle in account mode reaches
                // bindAccounts, whose notifyDataSetChanged rebinds the cards with the new mask.
                binding.accountTotal.text = maskAmount(item.total)
                binding.root.setBackgroundResource(item.bg)
                // The open flag shows exactly one of the opened and unopened layouts.
                if (item.open) {
                    binding.openedLayout.visibility = View.VISIBLE
                    binding.unopenedLayout.visibility = View.GONE
                } else {
                    binding.openedLayout.visibility = View.GONE
                    binding.unopenedLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
