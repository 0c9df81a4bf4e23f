/*
 * A bottom sheet for entering off-exchange fund holdings, either adding new ones (operateType 0)
 * or editing one existing BoQuickAsset (operateType 1). Typing in the product field sends a
 * trimmed keyword to the listener, and the matches come back through showFundSearch into the
 * inline product list. Picking a row sets selectedBean, and the integer tag on the product field
 * makes the search watcher skip the text change that the pick causes. Every text change reruns
 * updateButtonState, which gates both buttons. Both buttons go through addAsset, which validates
 * the inputs, appends a BoQuickAsset to assets and resets the fields before the listener is
 * called.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundSearchResp
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.getIntTag
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setIntTag
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import com.brivarex.fintechapp.journey.databinding.BottomAddOutFundTipsBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchAssetBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoQuickAsset
import com.brivarex.fintechapp.journey.wealth.view.SearchPopup
import app.util.ViewUtils
import java.math.BigDecimal

/**
 * mType is copied into ledgerType and type of every built asset, and count is the number of assets
 * already recorded. In edit mode mEditItem pre-fills the fields.
 */
class AddOutFundSheet constructor(
    ctx: Context,
    mType: Int,
    count: Int,
    mOperateType: Int,
    mEditItem: BoQuickAsset?,
) : BaseSheet<BottomAddOutFundTipsBinding>(ctx) {
    private var type = 0
    /**
     * In add mode updateCount raises this before each entry, so it holds the ordinal of the asset
     * being typed, not the number already saved.
     */
    private var count = 0
    private var operateType = 0
    private var editItem: BoQuickAsset? = null
    /**
     * True means gain and false means loss. The earnings field always holds an unsigned amount,
     * and addAsset adds the minus sign.
     */
    private var earningsType = true

    private var listener: AssetActionListener? = null

    /**
     * Assets built by addAsset but not yet handed to the listener. btnAdd clears it after each
     * batch.
     */
    private var assets = ArrayList<BoQuickAsset>()
    private var searchWatcher: TextWatcher? = null
    private var searchPopup: SearchPopup? = null

    fun getSearchPopup(): SearchPopup? {
        return searchPopup
    }

    /**
     * Null whenever no product has been picked. While it is null the buttons stay disabled and
     * addAsset returns false.
     */
    private var selectedBean: BasicBean? = null

    init {
        this.type = mType
        this.count = count
        this.operateType = mOperateType
        this.editItem = mEditItem
        earningsType = true
        assets = ArrayList<BoQuickAsset>()
        // Binding must exist before updateCount, because updateCount writes to tvCount.
        binding = BottomAddOutFundTipsBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.getRoot().post {
        }
        updateCount()
        initProductList()
        // Both amount fields accept at most 7 integer digits and 2 decimals.
        binding.edtMoney.setMaxIntegerDigits(7).setMaxDecimalDigits(2).build()
        binding.edtEarnings.setMaxIntegerDigits(7).setMaxDecimalDigits(2).build()
        when (operateType) {
            0 -> {
                binding.tvTitle.setText("添加场外基金")
            }

            1 -> {
                binding.tvTitle.setText("编辑场外基金")
                // Rebuilds the selection from the edited item, so addAsset's null check passes
                // without a new search.
                selectedBean = BasicBean()
                selectedBean?.url = editItem?.productName
                selectedBean?.sId = editItem?.windCode
                this.earningsType = editItem?.earningsType ?: false
                binding.edtProduct.setText("${selectedBean?.sId} ${selectedBean?.url}")
                if (!TextUtils.isEmpty(editItem?.balance)) {
                    binding.edtMoney.setText(editItem?.balance)
                }
                if (!TextUtils.isEmpty(editItem?.profitBalance)) {
                    // Shows the absolute value and carries the sign in the toggle. For example,
                    // "-12.50" shows as 12.50. The toggle status itself comes from
                    // editItem.earningsType, not from this sign.
                    val bigDecimal = BigDecimal(editItem?.profitBalance)
                    binding.edtEarnings.setText("${bigDecimal.abs()}")
                    binding.toggleEarnings.setStatus(earningsType)
                }
            }
        }


        binding.btnClose.setClickWithTrigger {
            dismiss()
        }
        // btnAdd.isEnabled mirrors input validity even when the button is invisible in edit mode.
        // Valid pending input is therefore added first, and a failed add stops the confirm.
        binding.btnConfirm.setOnClickListener {
            if (binding.btnAdd.isEnabled) {
                val isAdd = addAsset()
                if (!isAdd) {
                    return@setOnClickListener
                }
            }

            if (operateType == 0) {
                listener?.confirm(assets)
            } else {
                // Edit mode reports only the newest built asset.
                listener?.edit(assets.last())
            }
            dismiss()
        }
        // Sends the batch at once and clears it, so a later confirm does not send these assets a
        // second time.
        binding.btnAdd.setOnClickListener {
            val isAdd = addAsset()
            if (!isAdd) {
                return@setOnClickListener
            }
            listener?.confirm(assets)
            assets.clear()
        }
        binding.toggleEarnings.setOnClickListener {
            // Flips the sign and switches the earnings text between two color resources. The typed
            // amount stays unchanged.
            earningsType = !earningsType
            binding.toggleEarnings.setStatus(earningsType)
            if (earningsType) {
                binding.edtEarnings.setTextColor(ctx.getColor(R.color.color_C51724))
            } else {
                binding.edtEarnings.setTextColor(ctx.getColor(R.color.color_329a2d))
            }
            formatAmount(binding.edtEarnings)
        }
        // Tag 1 is the normal state in which typing triggers a search.
        binding.edtProduct.setIntTag(1)
        bindSearchWatcher()
        binding.edtProduct.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })
        binding.edtMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
                formatAmount(binding.edtMoney)
            }
        })
        binding.edtEarnings.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
                formatAmount(binding.edtEarnings)
            }
        })
        // Focusing a filled product field drops the selection and empties the text 200 ms later,
        // so the user starts a fresh search. The emptied text then disables the buttons.
        binding.edtProduct.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            kotlin.run {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(binding.edtProduct.text.toString())) {
                        binding.edtProduct.postDelayed({
                            binding.edtProduct.setText("")
                        }, 200)
                        selectedBean = null
                        return@OnFocusChangeListener
                    }
                }
            }
        })
        // Sets the button state for the pre-filled or empty fields before the sheet is shown.
        updateButtonState()
    }


    /**
     * For example, count 2 becomes 3 and the label shows the third entry. Edit mode hides the
     * label instead.
     */
    private fun updateCount() {
        if (operateType == 0) {
            count += 1
            binding.tvCount.setText("正在记录第 ${count} 只")
        } else {
            binding.tvCount.setInvisible()
        }
    }

    private fun addAsset(): Boolean {
        // count is the current ordinal, so the 11th entry is rejected.
        if (count > 10) {
            ToastUtils.instance.showRepeatableToast(ownerContext, "最多添加10条资产")
            return false
        }

        if (selectedBean == null) {
            return false
        }
        val money = binding.edtMoney.text.toString()
        val earningsBinds = binding.edtEarnings.text.toString()

        // With a gain, a balance of 100 and earnings of 150 give compareTo = -1: the earnings are
        // cleared and the add fails. With a loss the earnings are negated first, so 100 against
        // -30 gives 1 and passes.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(earningsBinds)) {
            val comResult = if (earningsType) BigDecimal(money)
                .compareTo(BigDecimal(earningsBinds))
            else {
                BigDecimal(money).compareTo(BigDecimal(earningsBinds).negate())
            }
            if (comResult == -1) {
                binding.edtEarnings.setText("")
                ToastUtils.instance.showRepeatableToast(ownerContext, "产品持有信息有误，请检查")
                return false
            }

        }

        val boQuickAsset = BoQuickAsset()
        // An edited asset keeps its tempCreateTime, and a new one takes the current time.
        if (editItem != null) {
            boQuickAsset.tempCreateTime = editItem!!.tempCreateTime
        } else {
            boQuickAsset.tempCreateTime = System.currentTimeMillis()
        }
        boQuickAsset.productName = selectedBean?.url
        boQuickAsset.ledgerType = type
        boQuickAsset.startTime = System.currentTimeMillis()
        boQuickAsset.windCode = selectedBean?.sId
        boQuickAsset.balance = binding.edtMoney.text.toString()
        // Price and transaction count are always stored as "0".
        boQuickAsset.purchasePrice = "0"
        boQuickAsset.transactionCount = "0"
        if (TextUtils.isEmpty(earningsBinds)) {
        }
        // A loss of 30.5 is stored as "-30.5", and empty earnings stay "".
        if (!earningsType) {
            if (TextUtils.isEmpty(binding.edtEarnings.text.toString())) {
                boQuickAsset.profitBalance = ""
            } else {
                boQuickAsset.profitBalance = "-" + binding.edtEarnings.text
            }
        } else {
            boQuickAsset.profitBalance = binding.edtEarnings.text.toString()
        }
        if (TextUtils.isEmpty(boQuickAsset.balance)) {
            boQuickAsset.balance = ""
        }
        if (TextUtils.isEmpty(boQuickAsset.profitBalance)) {
            boQuickAsset.profitBalance = ""
        }
        boQuickAsset.earningsType = earningsType
        boQuickAsset.type = type
        assets.add(boQuickAsset)
        // Resetting also calls updateCount, so the next entry's ordinal advances.
        resetInputs()
    return true
    }

    private fun formatAmount(editText: EditText) {
    }


    /**
     * Shared by both buttons. btnAdd is visible only in add mode with valid input, and btnConfirm
     * only changes its text color.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        binding.btnAdd.setStatus(true)
        binding.btnAdd.isEnabled = enabled
        binding.btnConfirm.isEnabled = enabled
        if (enabled) {
            if (operateType == 0) {
                binding.btnAdd.setVisible()
            } else {
                binding.btnAdd.setInvisible()
            }
            binding.btnConfirm.setTextColor(
                ownerContext.getColor(
                    R.color.color_C51724
                )
            )
        } else {
            binding.btnAdd.setInvisible()
            binding.btnConfirm.setTextColor(
                ownerContext.getColor(
                    R.color.color_9d9BAF
                )
            )
        }
    }

    private fun resetInputs() {
        updateCount()
        binding.edtMoney.setText("")
        binding.edtEarnings.setText("")
        binding.edtProduct.setText("")
        updateButtonState()
    }

    /**
     * The watcher object is created once and reused whenever this runs.
     */
    private fun bindSearchWatcher() {
        if (searchWatcher == null) {
            searchWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateButtonState()
                    val name = s.toString()
                    // Blank or whitespace-only text never triggers a search.
                    if (TextUtils.isEmpty(name.trim())) {
                        return
                    }
                    // A tag of -1 marks text set from a picked result; skip searching once
                    if (binding.edtProduct.getIntTag() == -1) {
                        binding.edtProduct.setIntTag(1)
                        return
                    }
                    // Any open popup is dismissed before the new keyword goes out.
                    getSearchPopup()?.dismiss()
                    listener?.onKeywordChanged(name.trim())
                }
            }
        }
        binding.edtProduct.addTextChangedListener(searchWatcher)
    }

    /**
     * Each row shows title as the code and url as the name. Tapping a row fills the field as
     * "title url".
     */
    fun initProductList() {
        binding.rvProduct.setLinearLayoutManager().setup {
            addType<BasicBean>(R.layout.item_search_asset)
        }.onBind {
            val data = getModel<BasicBean>()
            val itemBinding = getBinding<ItemSearchAssetBinding>()
            itemBinding.tvCode.setText(data.title)
            itemBinding.tvName.setText(data.url)
            itemBinding.root.setClickWithTrigger {
                binding.llProductList.setInvisible()
                // The tag must be set before setText, because setText fires the search watcher at
                // once.
                binding.edtProduct.setIntTag(-1)
                selectedBean = data
                binding.edtProduct.setText("${data.title} ${data.url}")
                binding.edtProduct.moveCursorToEnd()
                binding.edtProduct.clearFocus()
                updateButtonState()
            }
            // The click handler is installed in onBind, so it captures this row's own data.
            false
        }
    }

    fun setListener(listener: AssetActionListener) {
        this.listener = listener
    }

    fun setSelectedBean(selectedBean: BasicBean?) {
        this.selectedBean = selectedBean
    }

    /**
     * An empty result list is ignored, leaving the current selection and list untouched. Otherwise
     * the keyboard is hidden and the selection dropped until the user picks a row.
     */
    fun showFundSearch(resp: FundSearchResp) {
        if (!CollectionUtils.isListEmpty(resp.fundSearchList)) {
            ViewUtils.hideKeyboard(ownerContext, binding.edtProduct)
            selectedBean = null
            // The popup is built once with the same pick logic as the list rows, and reused
            // afterwards.
            if (searchPopup == null) {
                searchPopup = SearchPopup(ownerContext)
                searchPopup?.onItemSelected = {
                    binding.edtProduct.setIntTag(-1)
                    selectedBean = it
                    binding.edtProduct.setText("${it.title} ${it.url}")
                    binding.edtProduct.moveCursorToEnd()
                    binding.edtProduct.clearFocus()
                    updateButtonState()
                }
            } else {
                searchPopup?.dismiss()
            }
            if (!CollectionUtils.isListEmpty(resp.fundSearchList)) {
                val listBeans = ArrayList<BasicBean>()
                resp.fundSearchList?.let {
                    for (f in it) {
                        // Each fund's code, wind code and name are passed to BasicBean
                        // positionally.
                        val basicBean = BasicBean(f.fundCode, false, 0, f.windCode, f.fundName)
                        listBeans.add(basicBean)
                    }
                }
                showProductList(listBeans)
            }
        }
    }

    /**
     * An empty list hides the product list instead of showing an empty one.
     */
    fun showProductList(listBeans: ArrayList<BasicBean>) {
        if (!CollectionUtils.isListEmpty(listBeans)) {
            binding.llProductList.setVisible()
            binding.rvProduct.getBaseAdapter().setData(listBeans)
        } else {
            binding.llProductList.setInvisible()
        }
    }

    /**
     * Enables the buttons only if a product is picked, earnings are not given without a balance,
     * the balance passes isInvalidAmount and the earnings parse with toNumber. A picked product
     * with both amounts empty is enough.
     */
    fun updateButtonState() {
        if (TextUtils.isEmpty(binding.edtProduct.text.toString()) || selectedBean == null) {
            setButtonsEnabled(false)
            return
        }
        val money = binding.edtMoney.text.toString()
        val earnings = binding.edtEarnings.text.toString()
        if (!TextUtils.isEmpty(earnings) && TextUtils.isEmpty(money)) {
            setButtonsEnabled(false)
            return
        }
        if (!TextUtils.isEmpty(money)) {
            val isNumber = NumberEditText.isInvalidAmount(money)
            if (isNumber) {
                setButtonsEnabled(false)
                return
            }
        }
        if (!TextUtils.isEmpty(earnings) && NumberEditText.toNumber(earnings) == null) {
            setButtonsEnabled(false)
            return
        }


        setButtonsEnabled(true)
        // From the 10th entry on, the entry can be finished only with confirm.
        if (count >= 10) {
            binding.btnAdd.setInvisible()
        }
    }

    /**
     * onKeywordChanged receives the trimmed search text. confirm gets the whole pending batch,
     * edit gets one asset, and index defaults to 101 when the caller gives none.
     */
    interface AssetActionListener {
        fun confirm(assets: ArrayList<BoQuickAsset>, index: Int = 101)
        fun edit(asset: BoQuickAsset, index: Int = 101)
        fun onKeywordChanged(keyword: String)
    }
}
