/*
 * Runs an account edit form: three numeric fields, each paired with a five-column grid of preset
 * chips, plus a strategy chip list with an add entry and a remark length counter. Chips and fields
 * stay in sync both ways: tapping a chip writes its id into the field, and each text change in
 * those fields clears the grid and re-checks the chip whose id equals the typed whole number.
 * setContext must run before init and bindStrategy, or the lists are never bound. Field edits and
 * strategy picks are reported through Listener.onSelectionChanged, and a strategy pick rewrites
 * the caller's investStrategy list in place.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setFlexboxLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView
import com.brivarex.fintechapp.journey.databinding.FragmentAccountBoEditBinding
import com.brivarex.fintechapp.journey.databinding.ItemAccountStrategyAddBinding
import com.brivarex.fintechapp.journey.databinding.ItemTabRecyclerviewBinding
import app.account.tracking.AccountTracker
import java.math.BigDecimal

class AccountBoEditPresenter {
    /**
     * Stays null until setContext; the bind lambdas dereference it with !!, which holds only
     * because both binding methods return early while it is null.
     */
    private var context: Context? = null
    /**
     * Held by reference from setContext and used as a single-selection holder: bindStrategy reads
     * its first entry, and strategy clicks clear it and add the tapped chip, so the caller's list
     * always reflects the current choice.
     */
    private var investStrategy: ArrayList<TabRecyclerView.Tab>? = null
    private var listener: Listener? = null

    private fun initInvest(b: FragmentAccountBoEditBinding) {
        // Chip ids here are whole units of the chip labels (1, 5, 10, 50, 100), so the field
        // receives and matches those small numbers rather than full amounts.
        b.edtPut.setIntegerLength(4).setDecimalLength(2).build()
        initTargetAndRate(
            b.rvInvest, arrayListOf(
                TabRecyclerView.Tab("1万元", id = 1),
                TabRecyclerView.Tab("5万元", id = 5),
                TabRecyclerView.Tab("10万元", id = 10),
                TabRecyclerView.Tab("50万元", id = 50),
                TabRecyclerView.Tab("100万元", id = 100),
            )
        ) {
            // setText fires the afterTextChanged watcher below, which re-checks the chip and calls
            // onSelectionChanged, so the chip path needs no separate listener call.
            b.edtPut.setText(it.id.toString())
            b.edtPut.moveCursorToEnd()
            AccountBuryingPoint.trackEditAccountPopup("最多投入", "${it.id}万元")
            AccountTracker.trackEditAccountDialog("最多投入", "${it.id}万元")
        }
        b.edtPut.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                listener?.onSelectionChanged()
                val text = s.toString()
                // Unchecked cast; the grid adapter is filled only with Tab items by
                // initTargetAndRate, so the cast holds for this list.
                val list = b.rvInvest.getBaseAdapter().data as List<TabRecyclerView.Tab>
                list.forEach { it.isChecked = false }
                // Empty text or any text with a decimal point leaves every chip unchecked, even
                // "5.0", which equals a chip numerically; e.g. "50" checks the 50 chip, "7" and
                // "5.5" check none.
                if (TextUtils.isEmpty(text).not() && text.contains(".").not()) {
                    val t = list.find { it.id.toDouble() == text.toDouble() }
                    t?.isChecked = true
                    b.rvInvest.getBaseAdapter().notifyDataSetChanged()
                } else {
                    // Notifying in both branches is needed so that clearing the chips is redrawn
                    // when no match is made.
                    b.rvInvest.getBaseAdapter().notifyDataSetChanged()
                }
            }
        })
        // Logs the value once when focus leaves a non-empty field, instead of on every keystroke
        // in the watcher.
        b.edtPut.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val text = b.edtPut.text.toString()
                if (TextUtils.isEmpty(text).not()) {
                    AccountBuryingPoint.trackEditAccountPopup("最多投入", "${text}万元")
                    AccountTracker.trackEditAccountDialog("最多投入", "${text}万元")
                }
            }
        }
    }

    private fun initMoney(b: FragmentAccountBoEditBinding) {
        // Unlike the invest grid, these chip ids are full amounts (1000 up to 100000), so a chip
        // tap writes e.g. "10000" into the field.
        b.edtMoney.setIntegerLength(8).setDecimalLength(2).build()
        initTargetAndRate(
            b.rvMoney, arrayListOf(
                TabRecyclerView.Tab("1000", id = 1000),
                TabRecyclerView.Tab("5000", id = 5000),
                TabRecyclerView.Tab("1万元", id = 10000),
                TabRecyclerView.Tab("5万元", id = 50000),
                TabRecyclerView.Tab("10万元", id = 100000),
            )
        ) {
            b.edtMoney.setText(it.id.toString())
            b.edtMoney.moveCursorToEnd()
            AccountBuryingPoint.trackEditAccountPopup("目标收益", "${it.id}元")
            AccountTracker.trackEditAccountDialog("目标收益", "${it.id}元")
        }
        b.edtMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                listener?.onSelectionChanged()
                val text = s.toString()
                val list = b.rvMoney.getBaseAdapter().data as List<TabRecyclerView.Tab>
                list.forEach { it.isChecked = false }
                if (TextUtils.isEmpty(text).not() && text.contains(".").not()) {
                    // Compares as doubles, so "05000" parses to 5000.0 and still checks the 5000
                    // chip.
                    val t = list.find { it.id.toDouble() == text.toDouble() }
                    t?.isChecked = true
                    b.rvMoney.getBaseAdapter().notifyDataSetChanged()
                } else {
                    b.rvMoney.getBaseAdapter().notifyDataSetChanged()
                }
            }
        })
        b.edtMoney.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val text = b.edtMoney.text.toString()
                if (TextUtils.isEmpty(text).not()) {
                    AccountBuryingPoint.trackEditAccountPopup("目标收益", "${text}元")
                    AccountTracker.trackEditAccountDialog("目标收益", "${text}元")
                }
            }
        }
    }

    private fun initRate(b: FragmentAccountBoEditBinding) {
        // Formatting is switched off for this field only; the matcher below parses the raw text
        // with BigDecimal.
        b.edtPer.setIntegerLength(2).setDecimalLength(2).setFormatEnabled(false).build()
        initTargetAndRate(
            b.rvRate, arrayListOf(
                TabRecyclerView.Tab("3%", id = 3),
                TabRecyclerView.Tab("6%", id = 6),
                TabRecyclerView.Tab("9%", id = 9),
                TabRecyclerView.Tab("12%", id = 12),
                TabRecyclerView.Tab("15%", id = 15),
            )
        ) {
            b.edtPer.setText(it.id.toString())
            b.edtPer.moveCursorToEnd()
            AccountBuryingPoint.trackEditAccountPopup("目标收益率", "${it.id}%")
            AccountTracker.trackEditAccountDialog("目标收益率", "${it.id}%")
        }
        b.edtPer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                listener?.onSelectionChanged()
                val text = s.toString()
                val list = b.rvRate.getBaseAdapter().data as List<TabRecyclerView.Tab>
                list.forEach { it.isChecked = false }
                if (TextUtils.isEmpty(text).not() && text.contains(".").not()) {
                    val t = list.find {
                        // compareTo ignores scale, so a typed "6" matches id 6 regardless of how
                        // BigDecimal represents either value.
                        val decimal = BigDecimal(it.id)
                        BigDecimal(text).compareTo(decimal) == 0
                    }
                    t?.isChecked = true
                    b.rvRate.getBaseAdapter().notifyDataSetChanged()
                } else {
                    b.rvRate.getBaseAdapter().notifyDataSetChanged()
                }
            }
        })
        b.edtPer.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val text = b.edtPer.text.toString()
                if (TextUtils.isEmpty(text).not()) {
                    AccountBuryingPoint.trackEditAccountPopup("目标收益率", "${text}%")
                    AccountTracker.trackEditAccountDialog("目标收益率", "${text}%")
                }
            }
        }
    }

    /**
     * Builds a five-column grid of Tab chips, draws each one from its isChecked flag, and on tap
     * clears the list, runs block with the tapped chip, then marks that chip checked and redraws.
     */
    private fun initTargetAndRate(
        view: RecyclerView, list: ArrayList<TabRecyclerView.Tab>, block: (TabRecyclerView.Tab) -> Unit
    ) {
        // Without a context nothing is bound, so the grid stays empty; this guard is what makes
        // the context!! calls in onBind hold.
        if (context == null) {
            return
        }
        view.apply {
            setGridLayoutManager(5).setBaseAdapter {
                addType<TabRecyclerView.Tab>(R.layout.item_tab_recyclerview)
            }.onBind {
                val item = typedModel as TabRecyclerView.Tab
                val itemBinding = getBinding<ItemTabRecyclerviewBinding>()
                // Checked chips get dark text on a filled rounded background; unchecked ones get
                // lighter text and a one-pixel stroke outline only.
                if (item.isChecked) {
                    itemBinding.tabTitle.setTextColor(this@AccountBoEditPresenter.context!!.getColor(R.color.color_16142D))
                    val shape = GradientDrawable()
                    shape.cornerRadius = 2.autoSizeDpToPx().toFloat()
                    shape.setColor(this@AccountBoEditPresenter.context!!.getColor(R.color.color_FFF2F2))
                    itemBinding.tabTitle.background = shape
                } else {
                    itemBinding.tabTitle.setTextColor(this@AccountBoEditPresenter.context!!.getColor(R.color.color_9d9BAF))
                    val shape = GradientDrawable()
                    shape.cornerRadius = 2.autoSizeDpToPx().toFloat()
                    shape.setStroke(1, this@AccountBoEditPresenter.context!!.getColor(R.color.color_E8EAEE))
                    itemBinding.tabTitle.background = shape
                }
                (itemBinding.tabTitle.layoutParams as ViewGroup.MarginLayoutParams).also {
                    // MATCH_PARENT makes each chip fill its grid cell; marginEnd supplies the gap
                    // between the five columns.
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.height = 30.autoSizeDpToPx()
                    it.marginEnd = 7.autoSizeDpToPx()
                    itemBinding.tabTitle.layoutParams = it
                }
                itemBinding.tabTitle.textSize = 13f
                itemBinding.tabTitle.apply {
                    text = item.title
                    gravity = Gravity.CENTER
                    setOnClickListener {
                        val list = view.getBaseAdapter().data as List<TabRecyclerView.Tab>
                        list.forEach { it.isChecked = false }
                        // block usually calls setText, whose watcher already re-checks the
                        // matching chip; setting isChecked afterwards keeps the tapped chip
                        // checked even if the watcher matched nothing, e.g. when the text is
                        // unchanged or formatted.
                        block(item)
                        item.isChecked = true
                        view.getBaseAdapter().notifyDataSetChanged()

                    }
                }
                false
            }.setData(list)
        }
    }

    /**
     * Must be called before init and bindStrategy; the strategy list is stored, not copied, so
     * later clicks mutate the caller's instance.
     */
    fun setContext(
        ctx: Context,
        investStrategy: ArrayList<TabRecyclerView.Tab>,
    ) {
        this.context = ctx
        this.investStrategy = investStrategy
    }

    /**
     * Wires the three field and grid pairs; each depends on the context set by setContext.
     */
    fun init(mBinding: FragmentAccountBoEditBinding) {
        initInvest(mBinding)
        initMoney(mBinding)
        initRate(mBinding)
    }

    /**
     * Shows the strategy section, pre-checks the entry whose sId matches the first stored
     * strategy, and binds a wrapping list where Tab items are selectable chips and String items
     * render the add entry.
     */
    fun bindStrategy(
        mBinding: FragmentAccountBoEditBinding,
        mStrategyList: ArrayList<Any>,
    ) {
        if (context == null) {
            return
        }

        mBinding.tvStrategyTitle.setVisible()
        mBinding.layoutStrategy.setVisible()
        // Counts matches so an unmatched stored strategy can be dropped below.
        var checked = 0
        //投资策略入参不为空才匹配
        if (!CollectionUtils.isListEmpty(investStrategy)) {
            // Only the first entry is matched, keeping strategy choice single.
            val selectedStrategy = investStrategy?.firstOrNull()//单选
            mStrategyList.forEach { strategyItem ->
                if (strategyItem is TabRecyclerView.Tab) {
                    // Non-Tab entries, such as the String add entry, are skipped; only sId
                    // equality decides the match.
                    if (strategyItem.sId == selectedStrategy?.sId) {
                        checked++
                        strategyItem.isChecked = true
                    }
                }
            }
        }
        // E.g. a stored strategy whose sId is absent from mStrategyList leaves checked at 0, so
        // the stored list is emptied and the caller no longer holds a choice the screen cannot
        // show.
        if (checked == 0) {
            //投资策略为空或者在列表里找不到,将investStrategy清空
            investStrategy?.clear()
        }
        mBinding.rvStrategy.apply {
            // Flexbox layout lets the WRAP_CONTENT chips wrap onto new rows, with bottomMargin
            // giving the row spacing.
            setFlexboxLayoutManager().setBaseAdapter {
                addType<TabRecyclerView.Tab>(R.layout.item_tab_recyclerview)
                // Each String item in mStrategyList is drawn with the add layout and handled by
                // the String branch below.
                addType<String>(R.layout.item_account_strategy_add)
            }.onBind {
                when (val item = typedModel) {
                    is TabRecyclerView.Tab -> {
                        val itemBinding = getBinding<ItemTabRecyclerviewBinding>()
                        if (item.isChecked) {
                            itemBinding.tabTitle.setTextColor(this@AccountBoEditPresenter.context!!.getColor(R.color.color_16142D))
                            val shape = GradientDrawable()
                            shape.cornerRadius = 2.autoSizeDpToPx().toFloat()
                            shape.setColor(this@AccountBoEditPresenter.context!!.getColor(R.color.color_FFF2F2))
                            itemBinding.tabTitle.background = shape
                        } else {
                            itemBinding.tabTitle.setTextColor(this@AccountBoEditPresenter.context!!.getColor(R.color.color_9d9BAF))
                            val shape = GradientDrawable()
                            shape.cornerRadius = 2.autoSizeDpToPx().toFloat()
                            // Unchecked strategy chips use a light fill instead of the stroke
                            // outline used in the preset grids.
                            shape.setColor(this@AccountBoEditPresenter.context!!.getColor(R.color.color_F6F7FA))
                            itemBinding.tabTitle.background = shape
                        }
                        (itemBinding.tabTitle.layoutParams as ViewGroup.MarginLayoutParams).also {
                            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            it.height = 30.autoSizeDpToPx()
                            it.marginEnd = 7.autoSizeDpToPx()
                            it.bottomMargin = 11.autoSizeDpToPx()
                            itemBinding.tabTitle.layoutParams = it
                        }
                        itemBinding.tabTitle.textSize = 13f
                        // Horizontal padding is needed because these chips size to their text
                        // rather than to a grid cell.
                        itemBinding.tabTitle.setPadding(
                            8.autoSizeDpToPx(), 0, 8.autoSizeDpToPx(), 0
                        )
                        itemBinding.tabTitle.apply {
                            text = item.title
                            gravity = Gravity.CENTER
                            setOnClickListener {
                                //因互斥需先把其他选中状态设为false
                                val list = mBinding.rvStrategy.getBaseAdapter().data as List<Any>
                                list.forEach { k ->
                                    if (k is TabRecyclerView.Tab) k.isChecked = false
                                }
                                // Clearing before adding keeps the caller's list at exactly one
                                // strategy, matching the single checked chip.
                                investStrategy?.clear()
                                investStrategy?.add(item)

                                AccountBuryingPoint.trackEditAccountPopup("投资策略", item.title ?: "")
                                AccountTracker.trackEditAccountDialog("投资策略", item.title ?: "")
                                // Strategy chips have no text watcher, so the selection change is
                                // reported here directly.
                                listener?.onSelectionChanged()
                                item.isChecked = true
                                mBinding.rvStrategy.getBaseAdapter().notifyDataSetChanged()
                            }
                        }
                    }
                    is String -> {
                        val addBinding = getBinding<ItemAccountStrategyAddBinding>()
                        // Add taps are only forwarded; adding the strategy and rebinding are left
                        // to the listener.
                        addBinding.addText.setClickWithTrigger {
                            listener?.onAddStrategyClick()
                        }
                    }
                }
                false
            }.setData(mStrategyList)
        }
    }

    //备注计数
    fun bindRemarkCounter(mBinding: FragmentAccountBoEditBinding) {
        // Updates the counter after each change; 140 is only displayed and no length limit is
        // applied here.
        mBinding.edtRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                // Empty or null text shows "0/140"; otherwise the character count is shown, e.g.
                // 12 characters gives "12/140".
                if (TextUtils.isEmpty(text)) {
                    mBinding.tvRemarkCount.text = "0/140"
                } else {
                    mBinding.tvRemarkCount.text = "${text?.length}/140"
                }
            }
        })
    }

    /**
     * Only one listener is kept; a later call replaces the previous one.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * onSelectionChanged fires on each text change of the three fields and on each strategy chip
     * tap; onAddStrategyClick fires from the add entry.
     */
    interface Listener {
        fun onAddStrategyClick()

        fun onSelectionChanged()
    }
}
