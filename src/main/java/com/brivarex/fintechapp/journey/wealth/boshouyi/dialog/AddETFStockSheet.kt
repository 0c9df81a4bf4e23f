/*
 * A bottom sheet form that adds one or more holdings or edits one, and hands the results to an
 * AssetListener as BoQuickAsset records. The type decides the layout: 102 is the stock/ETF form
 * with name search, and 140 is the custom asset form with a required tag. The init block sets up
 * the fields and registers text watchers, so that each edit re-runs refreshConfirmState and, in
 * edit mode, fills the fields from editItem. The expected buy and sell prices are linked both ways
 * to percentage tabs, and an int tag of -1 on an EditText tells its watcher to skip one
 * programmatic write. collectAsset checks and builds one asset into the shared assets list and
 * resets the form, and Confirm or Continue then passes that list on.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.FuzzySearchResp
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.getIntTag
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setIntTag
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView
import com.brivarex.fintechapp.journey.databinding.BottomAddEtfTipsBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchAssetBinding
import com.brivarex.fintechapp.journey.databinding.ItemTabRecyclerviewBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoQuickAsset
import com.brivarex.fintechapp.journey.wealth.view.SearchPopup
import app.account.tracking.AccountTracker
import app.util.ViewUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * count holds how many records have been started; in add mode updateRecordCount raises it once per
 * record. operateType 1 selects edit mode (the title and back-fill), and 0 selects batch add with
 * the Continue button. editItem is only read, both for back-fill and for its tempCreateTime.
 */
class AddETFStockSheet(
    ctx: Context, mType: Int,
    private var count: Int,
    private var operateType: Int,
    private var editItem: BoQuickAsset?
) :
    BaseSheet<BottomAddEtfTipsBinding>(ctx) {
    /**
     * Fixed at construction. Only 102 and 140 have branches, so any other value gets neither
     * layout setup.
     */
    var type: Int = mType
        private set
    /**
     * Created on the first showFuzzySearch call and reused after that. Each new search or result
     * dismisses it.
     */
    var popup: SearchPopup? = null
        private set
    private var listener: AssetListener? = null
    /**
     * Sign of the earnings amount, which the field only holds as a magnitude; true means profit.
     * In edit mode it starts from editItem.earningsType, and it falls back to false when that is
     * null.
     */
    private var earningsPositive = true
    /**
     * Records collected but not yet sent. Continue clears it after each callback, and Confirm
     * sends it and closes the sheet.
     */
    private val assets = arrayListOf<BoQuickAsset>()
    /**
     * The search pick. collectAsset reads url as the product name and sId as the code, and edit
     * mode rebuilds it from editItem the same way.
     */
    private var selectedItem: BasicBean? = null
    /**
     * Kept in a field so the watcher object is built only once. Each call to bindNameWatcher still
     * registers it again.
     */
    private var nameWatcher: TextWatcher? = null


    /**
     * Starts a name search on typing, but only for non-custom types, non-blank text, and when the
     * change was not written by the code itself.
     */
    private fun bindNameWatcher() {
        if (nameWatcher == null) {
            nameWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs before the early returns, so the button state follows every name edit,
                    // including clearing the field.
                    refreshConfirmState()
                    // 自定义资产不做模糊搜索
                    if (type == 140) return
                    val txt = s.toString()
                    if (TextUtils.isEmpty(txt.trim()))
                        return
                    // A tag of -1 is set just before the code writes a picked product into the
                    // field. The flag is used up here, so the selection text does not start a new
                    // search.
                    if (binding.edtName.getIntTag() == -1) {
                        binding.edtName.setIntTag(1)
                        return
                    }
                    // Any old popup is closed before the listener runs a new query. Its results
                    // come back through showFuzzySearch.
                    popup?.dismiss()
                    listener?.onNameChanged(txt.trim())
                }
            }
        }
        binding.edtName.addTextChangedListener(nameWatcher)
    }

    /**
     * The order matters: the layout is bound first, the lists and digits are set up next, watchers
     * are registered after that, and edit back-fill comes last so it runs through those watchers.
     */
    init {
        binding = BottomAddEtfTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 禁用向下滑动关闭
        binding.root.post {
            // This runs from the view's message queue after the constructor returns. From then on
            // the sheet cannot be hidden by dragging it down.
            behavior.isHideable = false
        }

        // In add mode this raises count, so a sheet opened with count 0 shows record 1.
        updateRecordCount()

        // The product adapter must exist before showProductList calls baseAdapter.setData on it.
        initProductList()

        assets.clear()
        // 初始化输入框样式
        binding.run {

            // 设置各数字输入框的整数位与小数位
            edtPrice.setIntegerDigits(8).setDecimalDigits(3).applyDigits()
            // Zero decimal places keeps the count a whole number, and initCountTab relies on that
            // when it calls parseInt. With 8 integer digits the most is 99,999,999, which fits in
            // an Int.
            edtCount.setIntegerDigits(8).setDecimalDigits(0).applyDigits()
            edtEarnings.setIntegerDigits(8).setDecimalDigits(2).applyDigits()
            edtBuy.setIntegerDigits(8).setDecimalDigits(3).applyDigits()
            edtSell.setIntegerDigits(8).setDecimalDigits(3).applyDigits()

            edtTag.setLimitLength(20)
            // 编辑时回填名称并确定标题
            val actionTitle = when (operateType) {
                // Edit mode seeds selectedItem from editItem. collectAsset then keeps the stored
                // name and code unless the user picks again.
                1 -> {
                    selectedItem = BasicBean().apply {
                        url = editItem?.productName
                        sId = editItem?.caiyunCode
                    }
                    // Without this, editing a loss would reopen with the profit sign.
                    earningsPositive = editItem?.earningsType ?: false
                    when (type) {
                        102 -> {
                            edtName.setLimitLength(40)
                            // With no code the field shows only the name. With a code it shows
                            // "code name", the same shape that a search pick writes.
                            if (TextUtils.isEmpty(selectedItem?.sId)) {
                                edtName.setText(selectedItem?.url.toString())
                            } else {
                                edtName.setText("${selectedItem?.sId} ${selectedItem?.url}")
                            }
                        }

                        140 -> {
                            edtName.setLimitLength(20)
                            edtName.setText(editItem?.productName)
                        }
                    }
                    "编辑"
                }

                else -> {

                    "添加"
                }
            }

            // The when on operateType only fills the text. This block sets what is shown, the
            // hints and the name length for each type, and it runs in both modes.
            when (type) {
                102 -> {
                    layoutTag.setGone()
                    viewTagDivider.setGone()
                    viewStockEntry.setVisible()
                    edtCount.hint = "输入现价同时请输入数量"
                    tvTitle.text = "${actionTitle}股票/ETF"
                    edtName.setLimitLength(40)
                    edtName.hint = "请输入名称或代码"
                }

                140 -> {
                    layoutTag.setVisible()
                    viewTagDivider.setVisible()
                    viewStockEntry.setGone()
                    edtCount.hint = "输入现价同时请输入数量"

                    tvTitle.text = "${actionTitle}自定义资产"
                    edtName.setLimitLength(20)
                    edtName.hint = "请输入产品名称"
                    // The tag is required only for type 140, so only that form re-checks the
                    // button when the tag changes.
                    edtTag.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            sequence: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            refreshConfirmState()
                        }

                    })
                }
            }

            tvCancel.setClickWithTrigger {
                dismiss()
            }
            // 点击不做处理
            viewStockEntry.setOnClickListener {
            }
            // Confirm first collects the current form when it is valid (btnContinue's enabled
            // state matches tvConfirm's). If collectAsset fails, the sheet stays open and nothing
            // is sent.
            tvConfirm.setOnClickListener {
                if (btnContinue.isEnabled) {
                    // 获取输入的资产信息
                    if (!collectAsset()) {
                        return@setOnClickListener
                    }
                }
                // Batch mode sends the whole list. Edit mode sends the single asset collected just
                // above.
                if (operateType == 0) {
                    listener?.onAssetsConfirmed(assets, type)
                } else {
                    listener?.onAssetConfirmed(assets.first(), type)
                }
                dismiss()
            }

            // Continue records the current entry and sends the batch so far. It then clears the
            // list and leaves the sheet open for the next record, which collectAsset's reset has
            // already counted.
            btnContinue.setOnClickListener {

                // 获取输入的资产信息
                if (!collectAsset()) {
                    return@setOnClickListener
                }

                listener?.onAssetsConfirmed(
                    assets, type
                )
                assets.clear()  // 清空已记录的资产列表
            }

            // 盈亏方式选择
            btnEarningsType.setOnClickListener {
                // Flips the sign and redraws the earnings colour. The amount itself is unchanged.
                earningsPositive = !earningsPositive
                btnEarningsType.setStatus(earningsPositive)
                updateEarningsColor()
                onEarningsChanged(edtEarnings)
            }
        }
        // 名称输入框
        binding.edtName.setIntTag(1)
        bindNameWatcher()
        // A new current price recomputes the buy and sell prices from whichever tabs are ticked,
        // and then re-checks the total holding value.
        binding.edtPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshConfirmState()
                autoFillBuy()   // ← 現價變動時自動填入
                updateSellPrice()  // ← 現價變動時自動填入賣出
                checkHoldingLimit(binding.edtPrice)  // 检查持有信息
                onEarningsChanged(binding.edtPrice)  // 检查盈亏
            }
        })
        binding.edtCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshConfirmState()
                checkHoldingLimit(binding.edtCount)  // 检查持有信息
                onEarningsChanged(binding.edtCount)  // 检查盈亏
            }
        })
        binding.edtEarnings.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshConfirmState()
                onEarningsChanged(binding.edtEarnings)  // 检查盈亏
            }
        })

        binding.edtBuy.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshConfirmState()
            }
        })
        binding.edtSell.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshConfirmState()
            }
        })

        // 输入框获得焦点时重置选中项
        binding.edtName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && type == 102 &&
                !TextUtils.isEmpty(binding.edtName.text.toString())
            ) {
                // Focusing the name in stock mode throws away the earlier pick. selectedItem is
                // cleared at once and the text after 200 ms. The empty text then reaches the name
                // watcher, which does not search on blank input.
                binding.edtName.postDelayed({ binding.edtName.setText("") }, 200)
                selectedItem = null
            }
        }

        // Shows or hides the expected price inputs and sends the matching tracking events. The
        // check runs again because collectAsset only records buy and sell prices while the switch
        // is on.
        binding.switchExpectedPrice.setOnCheckedChangeListener { _, check ->
            if (check) {
                binding.layoutExpectedPrice.setVisible()
                AccountBuryingPoint.instance.trackExpectedBuyPrice("开")
                AccountTracker.trackPresetBuyPrice("开")
            } else {
                binding.layoutExpectedPrice.setGone()
                AccountBuryingPoint.instance.trackExpectedBuyPrice("关")
                AccountTracker.trackPresetBuyPrice("关")
            }
            refreshConfirmState()
        }
        // 初始化持有数量标签
        initCountTab()
        // 初始化买入价标签
        initBuyTab()
        // 初始化卖出价标签
        initSellTab()

        // Back-fill runs after every watcher is registered, so each setText below also triggers
        // auto-fill, the limit check and tab matching.
        if (operateType == 1) {
            binding.edtTag.setText(editItem?.tagName)

            if (!TextUtils.isEmpty(editItem?.purchasePrice)) {//现价
                binding.edtPrice.setText(editItem?.purchasePrice)
            }
            if (!TextUtils.isEmpty(editItem?.transactionCount)) {//持有数量
                binding.edtCount.setText(editItem?.transactionCount)
            }
            //盈亏金额
            if (!TextUtils.isEmpty(editItem?.profitBalance)) {
                // The field shows only the magnitude, for example a stored "-25.50" appears as
                // "25.50". The sign is kept in earningsPositive.
                binding.edtEarnings.setText(
                    BigDecimal(editItem?.profitBalance).abs().toString()
                )
                BigDecimal(editItem?.profitBalance).compareTo(BigDecimal(0))
                // Makes the sign button and the colour match the earningsPositive value taken from
                // editItem.
                binding.btnEarningsType.setStatus(earningsPositive)
                updateEarningsColor()
            }

            // The expected price section opens when either a buy or a sell price is stored.
            if (TextUtils.isEmpty(editItem?.buyPrice)) {
                if (TextUtils.isEmpty(editItem?.sellPrice)) {//没有买入也没有卖出
                    binding.switchExpectedPrice.isChecked = false
                } else {
                    binding.switchExpectedPrice.isChecked = true
                }
            } else {
                binding.switchExpectedPrice.isChecked = true
            }

            if (!TextUtils.isEmpty(editItem?.buyPrice)) {//预期买入价
                // The price field was filled before the switch was turned on, so autoFillBuy
                // returned early then. A tag of 1 here lets the buy watcher work back from the
                // stored price to the matching tab.
                binding.edtBuy.setIntTag(1)
                binding.edtBuy.setText(editItem?.buyPrice)
            }

            if (!TextUtils.isEmpty(editItem?.sellPrice)) {//预期卖出价
                // Same as the buy field: the stored sell price is matched back to a percentage
                // tab.
                binding.edtSell.setIntTag(1)
                binding.edtSell.setText(editItem?.sellPrice)
            }
        }
        // Sets the final button state once all fields hold their values.
        refreshConfirmState()
    }

    /**
     * Writes current price × (100 + tab id)/100 into the sell field. For example, tab +10 with
     * price 12.5 gives 1.10 × 12.5 = 13.750. It does nothing while the switch is off, clears the
     * field when the price is empty, and leaves the field alone when the price does not parse.
     */
    private fun updateSellPrice() {

        if (!binding.switchExpectedPrice.isChecked) {
            return
        }
        // 1. 获取现价字符串
        val currentPriceStr = binding.edtPrice.text.toString()
        if (TextUtils.isEmpty(currentPriceStr)) {
            binding.edtSell.setText("")
            return
        }
        // The price may not parse as a number, for example when only part of it has been typed. In
        // that case the earlier sell value is kept.
        if (NumberEditText.toNumber(currentPriceStr) == null) {
            return
        }
        // 2. 找到已选中的点位
        val sellTabs = binding.rvSell.baseAdapter.data
        val selectedSellPoint = sellTabs
            .firstOrNull { tab ->
                (tab as TabRecyclerView.Tab).isChecked
            } as TabRecyclerView.Tab?
        var sellPrice = BigDecimal(0)
        // With no tab ticked, a manually typed sell price stays as it is.
        if (selectedSellPoint != null) {
            // 3. 计算卖出价
            sellPrice = BigDecimal(selectedSellPoint.id)  // 例如 5
                .add(BigDecimal(100))              // 105
                .divide(BigDecimal(100), 2, RoundingMode.HALF_UP) // 1.05（保留2位小数）
                .multiply(BigDecimal(currentPriceStr))            // 现价 * 1.05

            // 4. 设置到卖出价输入框
            binding.edtSell.setIntTag(-1)
            // The -1 tag set just above makes the sell watcher skip this write, so the tab just
            // chosen is not worked out again from the rounded price.
            binding.edtSell.setText(sellPrice.formatBigDecimal("##0.000"))
            binding.edtSell.moveCursorToEnd()
            //校验卖出价
            if ((sellPrice <= BigDecimal.ZERO || sellPrice >= BigDecimal("100000000"))
            ) {
                // A result of 0 or less, or of 100,000,000 or more, unticks every tab. The
                // computed value stays in the field.
                ToastUtils.instance.showRepeatableToast(ownerContext, "金额需要大于0，不超过1亿")
                sellTabs.forEach { tab ->
                    (tab as TabRecyclerView.Tab).isChecked = false
                }
                binding.rvSell.baseAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The buy-side version of updateSellPrice. For example, tab -5 with price 20 gives 95/100 =
     * 0.95 × 20 = 19.000. The guards are the same: the switch must be on, an empty price clears
     * the field, and an unparsable price changes nothing.
     */
    private fun autoFillBuy() {
        if (!binding.switchExpectedPrice.isChecked) {
            return
        }
        // 1. 获取现价字符串
        val currentPriceStr = binding.edtPrice.text.toString()
        if (TextUtils.isEmpty(currentPriceStr)) {
            binding.edtBuy.setText("")
            return
        }
        if (NumberEditText.toNumber(currentPriceStr) == null) {
            return
        }
        // 2. 找到已选中的点位
        val buyTabs = binding.rvBuy.baseAdapter.data
        val selectedBuyPoint = buyTabs
            .firstOrNull { tab ->
                (tab as TabRecyclerView.Tab).isChecked
            } as TabRecyclerView.Tab?
        var buyPrice = BigDecimal(0)
        if (selectedBuyPoint != null) {
            // 3. 计算买入价
            buyPrice = BigDecimal(selectedBuyPoint.id)  // 例如 5
                .add(BigDecimal(100))              // 105
                .divide(BigDecimal(100), 2, RoundingMode.HALF_UP) // 1.05（保留2位小数）
                .multiply(BigDecimal(currentPriceStr))            // 现价 * 1.05
            // 4. 设置到买入价输入框
            binding.edtBuy.setIntTag(-1)
            // edtBuy's tag was set to -1 just before this write, so its watcher ignores this
            // change.
            binding.edtBuy.setText(
                buyPrice.formatBigDecimal("##0.000")
            )
            binding.edtBuy.moveCursorToEnd()

            //校验买入价
            if ((buyPrice <= BigDecimal.ZERO || buyPrice >= BigDecimal("100000000"))
            ) {
                // An out-of-range buy price unticks all buy tabs. The computed value stays in the
                // field.
                ToastUtils.instance.showRepeatableToast(ownerContext, "金额需要大于0，不超过1亿")
                buyTabs.forEach { tab ->
                    (tab as TabRecyclerView.Tab).isChecked = false
                }
                binding.rvBuy.baseAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Clears the form for the next record. updateRecordCount raises count first, so the label
     * moves to the next number. The cleared texts fire their watchers, and the name watcher stops
     * at blank input.
     */
    private fun reset() {
        updateRecordCount()

        selectedItem = null
        binding.run {
            edtName.setText("") // 名称
            edtTag.setText("") // 标签
            edtPrice.setText("") // 现价
            edtCount.setText("") // 持有数量
            edtSell.setText("") // 预期卖出价
            edtBuy.setText("") // 预期买入价
            edtEarnings.setText("") // 盈亏金额
            // The switch listener runs only when the state really changes, which hides the section
            // and sends the off events.
            switchExpectedPrice.isChecked = false
        }
        // Ticked tabs are cleared directly, so the next record starts with no tab chosen.
        binding.rvBuy.baseAdapter.data.forEach { tab ->
            (tab as TabRecyclerView.Tab).isChecked = false
        }
        binding.rvBuy.baseAdapter.notifyDataSetChanged()

        binding.rvSell.baseAdapter.data.forEach { tab ->
            (tab as TabRecyclerView.Tab).isChecked = false
        }
        binding.rvSell.baseAdapter.notifyDataSetChanged()
        refreshConfirmState()
    }

    /**
     * Clears the field that was just edited when price × count is more than 100,000,000. For
     * example, 2000 × 60000 = 120,000,000 fails, but exactly 100,000,000 passes because compareTo
     * must return 1. The check is skipped until both fields are filled and valid.
     */
    private fun checkHoldingLimit(text: EditText) {
        val holdPriceStr = binding.edtPrice.text.toString()
        val holdCountStr = binding.edtCount.text.toString()
        if (TextUtils.isEmpty(holdCountStr)) {
            return
        }
        if (TextUtils.isEmpty(holdPriceStr)) {
            return
        }
        if (NumberEditText.isInvalid(holdPriceStr) || NumberEditText.isInvalid(holdCountStr)) {
            return
        }
        val holdPrice = BigDecimal(holdPriceStr)
        val holdCount = BigDecimal(holdCountStr)
        // 持有市值超过1亿时清空当前输入
        if (holdCount.multiply(holdPrice).compareTo(BigDecimal(100000000)) == 1) {
            text.setText("")
            ToastUtils.instance.showRepeatableToast(ownerContext, "产品持有信息有误，请检查")

        }
    }

    private fun onEarningsChanged(text: EditText) {
    }

    private fun getNameEdit(): EditText {
        return binding.edtName
    }

    /**
     * Sets up five buy offset tabs. id is the percentage used in the maths, and sId is what
     * collectAsset stores as buyPricePercentage. A click with an invalid price unticks every tab;
     * otherwise it fills the buy price.
     */
    private fun initBuyTab() {
        setupTabList(binding.rvBuy, arrayListOf(
            TabRecyclerView.Tab("-10%", id = -10, sId = "1"),
            TabRecyclerView.Tab("-5%", id = -5, sId = "2"),
            TabRecyclerView.Tab("0%", id = 0, sId = "3"),
            TabRecyclerView.Tab("+5%", id = 5, sId = "4"),
            TabRecyclerView.Tab("+10%", id = 10, sId = "5")
        )) {
            val currentPriceStr = binding.edtPrice.text.toString()
            // 现价无效时取消点位选中
            if (NumberEditText.isInvalid(currentPriceStr)) {
                binding.rvBuy.baseAdapter.data.forEach { tab ->
                    (tab as TabRecyclerView.Tab).isChecked = false
                }
                binding.rvBuy.baseAdapter.notifyDataSetChanged()
                return@setupTabList
            }
            autoFillBuy()
        }
        // Works back from a typed buy price to a tab. The tab whose percentage matches exactly is
        // ticked, and if none matches, all stay unticked.
        binding.edtBuy.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: kotlin.CharSequence?,
                start: kotlin.Int,
                count: kotlin.Int,
                after: kotlin.Int,
            ) {
            }

            override fun onTextChanged(
                s: kotlin.CharSequence?,
                start: kotlin.Int,
                before: kotlin.Int,
                count: kotlin.Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                "afterTextChanged: ${binding.edtBuy.getIntTag()}"

                // 由点位自动填入时不反算点位
                if (binding.edtBuy.getIntTag() == -1) {
                    binding.edtBuy.setIntTag(1)
                    return
                }
                val priceStr = s.toString()
                val buyTabs = binding.rvBuy.baseAdapter.data
                // Every tab is unticked first, so after this pass at most one tab (the first exact
                // match) is ticked.
                buyTabs.forEach { tab ->
                    (tab as TabRecyclerView.Tab).isChecked = false
                }

                if (NumberEditText.isInvalid(priceStr)) {
                    binding.rvBuy.baseAdapter.notifyDataSetChanged()
                    return
                }
                val currentPriceStr = binding.edtPrice.text.toString()
                if (NumberEditText.isInvalid(currentPriceStr)) {
                    binding.rvBuy.baseAdapter.notifyDataSetChanged()
                    return
                }
                val currentPrice = BigDecimal(priceStr)
                val marketPrice = BigDecimal(currentPriceStr)

                // For example, buy 19 and price 20: 19/20 = 0.9500, × 100 = 95, − 100 = −5, which
                // ticks −5%. Buy 19.5 gives −2.5, which matches no tab.
                val percentageChange =
                    currentPrice.divide(marketPrice, 4, RoundingMode.HALF_UP)
                        .multiply(BigDecimal(100.0))  // 乘以 100
                        .subtract(BigDecimal(100))
                val formattedPercentage =
                    percentageChange.formatBigDecimal("##0.000").toDouble()
                val fillPercentageTip =
                    buyTabs.firstOrNull { tab ->
                        (tab as TabRecyclerView.Tab).id.toDouble() == formattedPercentage
                    } as TabRecyclerView.Tab?
                fillPercentageTip?.apply {
                    isChecked = true
                }
                binding.rvBuy.baseAdapter.notifyDataSetChanged()

            }
        })
    }


    /**
     * Sets up the quick quantity tabs. A tap writes its id into the count field, and the watcher
     * below ticks the tab whose id equals the typed whole number.
     */
    private fun initCountTab() {
        setupTabList(binding.rvCount, arrayListOf(
            TabRecyclerView.Tab("10", id = 10),
            TabRecyclerView.Tab("100", id = 100),
            TabRecyclerView.Tab("500", id = 500),
            TabRecyclerView.Tab("1000", id = 1000),
            TabRecyclerView.Tab("1万", id = 10000),
        )) {
            binding.edtCount.setText("${it.id}")
            binding.edtCount.moveCursorToEnd()
        }
        // edtCount also has the watcher from init, so both run on every change: this one keeps the
        // tabs in step, and the other checks the button and the limit.
        binding.edtCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: kotlin.CharSequence?,
                start: kotlin.Int,
                count: kotlin.Int,
                after: kotlin.Int,
            ) {
            }

            override fun onTextChanged(
                s: kotlin.CharSequence?,
                start: kotlin.Int,
                before: kotlin.Int,
                count: kotlin.Int,
            ) {
            }

            // An empty count leaves every tab unticked. Otherwise only a tab with an exactly equal
            // id is ticked, so typing 100 ticks "100" but 150 ticks nothing.
            override fun afterTextChanged(s: Editable?) {
                val count = s.toString()
                val countTabs = binding.rvCount.baseAdapter.data
                countTabs.forEach { tab ->
                    (tab as TabRecyclerView.Tab).isChecked = false
                }
                if (TextUtils.isEmpty(count)) {
                    binding.rvCount.baseAdapter.notifyDataSetChanged()
                    return
                }
                val fillPercentageTip =
                    countTabs.firstOrNull { tab ->
                        (tab as TabRecyclerView.Tab).id == Integer.parseInt(count)
                    } as TabRecyclerView.Tab?
                fillPercentageTip?.apply {
                    isChecked = true
                }
                binding.rvCount.baseAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Sets up five sell offset tabs, shown in the listed order with sId marking the position. A
     * click with an invalid price unticks every tab; otherwise it recomputes the sell price.
     */
    private fun initSellTab() {
        setupTabList(binding.rvSell, arrayListOf(
            TabRecyclerView.Tab("+5%", id = 5, sId = "1"),
            TabRecyclerView.Tab("0%", id = 0, sId = "2"),
            TabRecyclerView.Tab("+10%", id = 10, sId = "3"),
            TabRecyclerView.Tab("+15%", id = 15, sId = "4"),
            TabRecyclerView.Tab("+20%", id = 20, sId = "5")
        )) {
            val currentPriceStr = binding.edtPrice.text.toString()
            // 现价无效时取消点位选中
            if (NumberEditText.isInvalid(currentPriceStr)) {
                binding.rvSell.baseAdapter.data.forEach { tab ->
                    (tab as TabRecyclerView.Tab).isChecked = false
                }
                binding.rvSell.baseAdapter.notifyDataSetChanged()
                return@setupTabList
            }
            updateSellPrice()
        }
        binding.edtSell.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: kotlin.CharSequence?,
                start: kotlin.Int,
                count: kotlin.Int,
                after: kotlin.Int,
            ) {
            }

            override fun onTextChanged(
                s: kotlin.CharSequence?,
                start: kotlin.Int,
                before: kotlin.Int,
                count: kotlin.Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 由点位自动填入时不反算点位
                if (binding.edtSell.getIntTag() == -1) {
                    binding.edtSell.setIntTag(1)
                    return
                }
                val sellPriceStr = s.toString()

                val sellTabs = binding.rvSell.baseAdapter.data
                sellTabs.forEach { tab ->
                    (tab as TabRecyclerView.Tab).isChecked = false
                }

                if (NumberEditText.isInvalid(sellPriceStr)) {
                    binding.rvSell.baseAdapter.notifyDataSetChanged()
                    return
                }

                val currentPriceStr = binding.edtPrice.text.toString()
                if (NumberEditText.isInvalid(currentPriceStr)) {
                    binding.rvSell.baseAdapter.notifyDataSetChanged()
                    return
                }

                val sellPrice = BigDecimal(sellPriceStr)
                val currentPrice = BigDecimal(currentPriceStr)
                // Unlike the buy side, the percentage is compared without first formatting it. For
                // example, sell 23 and price 20: 1.1500 × 100 − 100 = 15.0, which ticks +15%.
                val percentageChange =
                    sellPrice.divide(currentPrice, 4, RoundingMode.HALF_UP)
                        .multiply(BigDecimal(100.0))  // 乘以 100
                        .subtract(BigDecimal(100)).toDouble()
                val fillPercentageTip =
                    sellTabs.firstOrNull { tab ->
                        (tab as TabRecyclerView.Tab).id.toDouble() == percentageChange
                    } as TabRecyclerView.Tab?
                fillPercentageTip?.apply {
                    isChecked = true
                }
                binding.rvSell.baseAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Shows a tab list in a five-column grid with single selection.
     */
    private fun setupTabList(
        view: RecyclerView,
        list: ArrayList<TabRecyclerView.Tab>,
        onSelect: (TabRecyclerView.Tab) -> Unit
    ) {
        view
            .setGridLayoutManager(5)
            .setup {
                addType<TabRecyclerView.Tab>(R.layout.item_tab_recyclerview)
            }
            .onBind {
                // A ticked tab gets a filled rounded background. An unticked tab gets only a grey
                // outline.
                val model = typedModel as TabRecyclerView.Tab
                val itemBinding = getBinding<ItemTabRecyclerviewBinding>()
                // 设置基础样式
                if (model.isChecked) {
                    itemBinding.tabTitle.setTextColor(ownerContext.getColor(R.color.color_16142D))
                    itemBinding.tabTitle.background = GradientDrawable().apply {
                        cornerRadius = 2.autoSizeDpToPx().toFloat()
                        setColor(ownerContext.getColor(R.color.color_FFF2F2))
                    }
                } else {
                    itemBinding.tabTitle.setTextColor(ownerContext.getColor(R.color.color_9d9BAF))
                    itemBinding.tabTitle.background = GradientDrawable().apply {
                        cornerRadius = 2.autoSizeDpToPx().toFloat()
                        setStroke(1.autoSizeDpToPx(), ownerContext.getColor(R.color.color_E8EAEE))
                    }
                }


                // Each cell fills its grid column and is 30dp high, with a 7dp gap at the end.
                itemBinding.tabTitle.layoutParams = (itemBinding.tabTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = 30.autoSizeDpToPx()
                    marginEnd = 7.autoSizeDpToPx()
                }


                // 设置文本和样式
                itemBinding.tabTitle.run {
                    textSize = 13f
                    text = model.title
                    gravity = Gravity.CENTER
                }

                // 设置点击事件
                itemBinding.tabTitle.setOnClickListener {
                    // All tabs are unticked and the tapped one is ticked before onSelect runs.
                    // onSelect may untick everything again (an invalid price), and the notify that
                    // follows still redraws that result.
                    view.baseAdapter.data.forEach { tab ->
                        (tab as TabRecyclerView.Tab).isChecked = false
                    }
                    model.isChecked = true
                    onSelect.invoke(model)
                    view.baseAdapter.notifyDataSetChanged()
                }
                false
            }
            .setData(list)
    }

    /**
     * Add mode moves the counter forward and shows it, for example count 2 becomes "正在记录第 3 只".
     * Edit mode hides the label and leaves count unchanged.
     */
    private fun updateRecordCount() {
        if (operateType == 0) {
            count++
            binding.tvRecordCount.text = "正在记录第 $count 只"
        } else {
            binding.tvRecordCount.setInvisible()
        }
    }

    /**
     * Checks the form, builds one asset, adds it to assets and resets the form. It returns false
     * and keeps the input when a check fails.
     */
    private fun collectAsset(): Boolean {
        // count is the number of the record being entered, so after ten collected records it has
        // reached 11 and an eleventh is refused.
        if (count > 10) {
            ToastUtils.instance.showRepeatableToast(ownerContext, "最多添加10条资产")
            return false
        }
        val holdPriceStr = binding.edtPrice.text.toString()
        val holdCountStr = binding.edtCount.text.toString()
        val profitAmountStr = binding.edtEarnings.text.toString()

        // 业务规则校验
        if (!TextUtils.isEmpty(holdCountStr)
            && !TextUtils.isEmpty(holdPriceStr)
            && !TextUtils.isEmpty(profitAmountStr)
        ) {
            val holdPrice = BigDecimal(holdPriceStr)
            val holdCount = BigDecimal(holdCountStr)
            val profitAmount = BigDecimal(profitAmountStr)

            if (earningsPositive) {
                if (holdCount.multiply(holdPrice).compareTo(profitAmount) == -1) {
                    binding.edtEarnings.setText("")
                    ToastUtils.instance.showRepeatableToast(ownerContext, "产品持有信息有误，请检查")
                    return false
                }
            } else {
                // For a loss the market value is compared against the negated amount.
                if (holdCount.multiply(holdPrice).compareTo(profitAmount.negate()) == -1) {
                    binding.edtEarnings.setText("")
                    ToastUtils.instance.showRepeatableToast(ownerContext, "产品持有信息有误，请检查")
                    return false
                }
            }
        }
        val asset = BoQuickAsset()


        // An edited asset keeps its original tempCreateTime, and a new one is stamped with the
        // current time.
        if (editItem != null) {
            asset.tempCreateTime = editItem!!.tempCreateTime
        } else {
            asset.tempCreateTime = System.currentTimeMillis()
        }
        // Stock mode uses the picked name and code and falls back to the typed text when nothing
        // was picked. Custom mode always takes the typed name and tag.
        asset.productName = selectedItem?.url
        asset.ledgerType = type
        when (type) {
            102 -> {
                asset.caiyunCode = selectedItem?.sId
                asset.operationStatus = 1
                if (TextUtils.isEmpty(asset.productName)) {
                    asset.productName = binding.edtName.text.toString() //资产名称
                }
            }

            140 -> {
                asset.productName = binding.edtName.text.toString() //资产名称
                asset.tagName = binding.edtTag.text.toString() //标签
                asset.operationStatus = 0
                asset.investType = 14001
            }
        }
        asset.startTime = System.currentTimeMillis()
        asset.purchasePrice = binding.edtPrice.text.toString() //现价
        // refreshConfirmState only allows a price together with a count, so both are present here.
        // balance is price × count, for example 12.5 × 200 = 2500.0.
        if (!TextUtils.isEmpty(asset.purchasePrice)) {
            asset.transactionCount = binding.edtCount.text.toString() //持有数量
            asset.balance =
                BigDecimal(asset.purchasePrice).multiply(BigDecimal(asset.transactionCount))
                    .toString() //当前总市值  现价*持有数量
            if (!earningsPositive) {//亏
                if (TextUtils.isEmpty(binding.edtEarnings.text.toString())) {
                    asset.profitBalance = ""
                } else {
                    // A loss is stored with a leading minus, which is the form that edit mode
                    // strips off again with abs().
                    asset.profitBalance = "-${binding.edtEarnings.text}"
                }

            } else {
                asset.profitBalance = binding.edtEarnings.text.toString() //盈亏金额
            }
        } else {
            // Without a price, the value fields are stored as empty strings.
            asset.purchasePrice = ""
            asset.balance = ""
            asset.profitBalance = ""
        }
        asset.earningsType = earningsPositive
        asset.assetPlatformId = ""

        asset.type = type

        // 开启预期买卖价且填写了现价时，记录买入价、卖出价及所选点位
        if (binding.switchExpectedPrice.isChecked && !TextUtils.isEmpty(asset.purchasePrice)) {
            if (!TextUtils.isEmpty(binding.edtBuy.text.toString())) {
                asset.buyPrice = binding.edtBuy.text.toString()
            }
            val buyTab = binding.rvBuy.baseAdapter.data
                .firstOrNull { tab -> (tab as TabRecyclerView.Tab).isChecked } as TabRecyclerView.Tab?
            "recordCurrent0: $buyTab"
            buyTab?.apply {
                asset.buyPricePercentage = this.sId
            }
            if (!TextUtils.isEmpty(binding.edtSell.text.toString())) {
                asset.sellPrice = binding.edtSell.text.toString()
            }

            (binding.rvSell.baseAdapter.data
                .firstOrNull { tab -> (tab as TabRecyclerView.Tab).isChecked } as TabRecyclerView.Tab?)?.apply {
                asset.sellPricePercentage = this.sId
            }
        }

        // reset runs after the add, so the listener receives the built asset while the form is
        // already empty and count has moved on.
        assets.add(asset)
        reset()
        return true
    }

    /**
     * Colours the earnings field to match the profit or loss state.
     */
    fun updateEarningsColor() {
        if (earningsPositive) {
            binding.edtEarnings.setTextColor(ownerContext.getColor(R.color.color_C51724)) // 盈利红色
        } else {
            binding.edtEarnings.setTextColor(ownerContext.getColor(R.color.color_329a2d)) // 亏损绿色
        }
    }

    /**
     * Sets up the inline search result list, with each row showing a title and a url line. Tapping
     * a row does the same as picking in the popup: it hides the list, stores the pick, writes
     * "title url" and moves focus away.
     */
    fun initProductList() {
        binding.rvProduct.setLinearLayoutManager()
            .setup {
                addType<BasicBean>(R.layout.item_search_asset)
            }
            .onBind {
                val basicBean = typedModel as BasicBean
                val itemBinding = getBinding<ItemSearchAssetBinding>()

                itemBinding.tvTitle.text = basicBean.title
                itemBinding.tvSubtitle.text = basicBean.url

                //单选资产
                itemBinding.clItem.setClickWithTrigger {
                    this@AddETFStockSheet.binding.layoutProductList.setInvisible()
                    // Setting the tag before setText makes the name watcher skip the search that
                    // the written text would otherwise start.
                    this@AddETFStockSheet.binding.edtName.setIntTag(-1)
                    setSelectedItem(basicBean)
                    this@AddETFStockSheet.binding.edtName.setText("${basicBean.title} ${basicBean.url}")
                    this@AddETFStockSheet.binding.edtName.moveCursorToEnd()
                    this@AddETFStockSheet.binding.edtName.clearFocus()
                    refreshConfirmState()
                }
                false
            }
    }

    /**
     * Enables the buttons only when these hold: a tag for type 140, a non-empty name, price and
     * count both filled or both empty, earnings only together with both, and price and count valid
     * when present. For example, price "12.5" with an empty count disables them.
     */
    fun refreshConfirmState() {
        //自定义资产未输入标签，禁止提交
        if (type == 140 && TextUtils.isEmpty(binding.edtTag.text.toString())) {
            setConfirmEnabled(false)
            return
        }
        if (TextUtils.isEmpty(binding.edtName.text.toString())) {
            setConfirmEnabled(false)
            return
        }

        val holdPriceStr = binding.edtPrice.text.toString() //现价
        val holdCountStr = binding.edtCount.text.toString() //持有数量
        val profitAmountStr = binding.edtEarnings.text.toString() //盈亏金额
        //名称必填，现价与数量要么同时填写，要么同时不填
        if ((!TextUtils.isEmpty(holdPriceStr) && !TextUtils.isEmpty(holdCountStr)) || ((TextUtils.isEmpty(
                holdPriceStr
            ) && TextUtils.isEmpty(
                holdCountStr
            )))
        ) {
            //填写了盈亏金额时，现价与数量必须都填写
            if (!TextUtils.isEmpty(profitAmountStr) &&
                (TextUtils.isEmpty(holdPriceStr) || TextUtils.isEmpty(
                    holdCountStr
                ))
            ) {
                setConfirmEnabled(false)
                return
            }
            //现价
            if (!TextUtils.isEmpty(holdPriceStr) && NumberEditText.isInvalid(
                    holdPriceStr
                )
            ) {
                setConfirmEnabled(false)
                return
            }

            //持有数量
            if (!TextUtils.isEmpty(holdCountStr) && NumberEditText.isInvalid(
                    holdCountStr
                )
            ) {
                setConfirmEnabled(false)
                return
            }

            if (binding.switchExpectedPrice.isChecked) {
            }

            // setConfirmEnabled makes Continue visible in add mode, so the hide below has to come
            // after it.
            setConfirmEnabled(true)

            // 批量录入
            if (count >= 10) {
                // When count reaches 10, Continue is hidden, so the tenth record can only be
                // finished with Confirm.
                binding.btnContinue.setInvisible()
            }
        } else {
            setConfirmEnabled(false)
        }
    }

    /**
     * Handles search results. An empty result changes nothing. Otherwise it hides the keyboard,
     * clears the previous pick, builds the popup callback once or dismisses the open popup, and
     * shows the items in the inline product list.
     */
    fun showFuzzySearch(result: FuzzySearchResp) {
        if (CollectionUtils.instance.isListEmpty(result.productFuzzySearchResponse)) {
            return
        }
        ViewUtils.hideKeyboard(ownerContext, getNameEdit())
        selectedItem = null

        if (popup == null) {
            popup = SearchPopup(ownerContext)
            // The popup's pick callback follows the same steps as a click in the inline list.
            popup?.onItemSelected = {
                binding.edtName.setIntTag(-1)
                setSelectedItem(it)
                binding.edtName.setText("${it.title} ${it.url}")
                binding.edtName.moveCursorToEnd()
                binding.edtName.clearFocus()
                refreshConfirmState()
            }
        } else {
            popup?.dismiss()
        }
        if (!CollectionUtils.instance.isListEmpty(result.productFuzzySearchResponse)) {
            val list = arrayListOf<BasicBean>()
            result.productFuzzySearchResponse?.forEach {
                // Each response item becomes one BasicBean built from its product code and name.
                list.add(BasicBean(it.prodCode, false, 0, it.prodCode, it.prodName))
            }
            showProductList(list)
        }
    }

    /**
     * An empty list only hides the panel and keeps the adapter's earlier rows. A non-empty list
     * replaces them.
     */
    fun showProductList(list: ArrayList<BasicBean>) {
        if (!CollectionUtils.instance.isListEmpty(list)) {
            binding.layoutProductList.setVisible()
        } else {
            binding.layoutProductList.setInvisible()
            return
        }

        binding.rvProduct.baseAdapter.setData(list)
    }


    fun setListener(listener: AssetListener) {
        this.listener = listener
    }

    fun setSelectedItem(item: BasicBean?) {
        this.selectedItem = item
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Both buttons always share one enabled state. When enabled, Continue shows only in batch add
     * mode and Confirm uses the active colour; when disabled, Continue is hidden and Confirm is
     * greyed out.
     */
    private fun setConfirmEnabled(enabled: Boolean) {
        binding.btnContinue.setStatus(true)
        binding.btnContinue.isEnabled = enabled
        binding.tvConfirm.isEnabled = enabled
        if (enabled) {
            // 批量录入
            if (operateType == 0) {
                binding.btnContinue.setVisible()
            } else {
                binding.btnContinue.setInvisible()
            }

            binding.tvConfirm.setTextColor(ownerContext.getColor(R.color.color_C51724))
        } else {
            binding.btnContinue.setInvisible()
            binding.tvConfirm.setTextColor(ownerContext.getColor(R.color.color_9d9BAF))
        }
    }

    /**
     * Callbacks for the sheet: a name search request, a single edited asset, or a batch of added
     * assets, each reported with the sheet's type.
     */
    interface AssetListener {
        fun onNameChanged(keyword: String)
        fun onAssetConfirmed(assetData: BoQuickAsset, type: Int)
        fun onAssetsConfirmed(assetData: ArrayList<BoQuickAsset>, type: Int)
    }

}
