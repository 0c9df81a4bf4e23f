/*
 * Shows a bottom-sheet form that collects an account name, a target amount, an expected annual
 * rate, a term choice and a remark, and turns them into a CustomTagReq. populate sets the mode,
 * title and delete-row visibility, and can prefill every field from an AccountDetailExt. Text
 * watchers keep the amount and rate preset tab rows matched to what is typed, while clicking a tab
 * writes its id back into the field, so the two directions feed each other. Confirm runs
 * buildRequest and hands the result and the current mode to mConfirm; delete hands a separate
 * request to mDelete.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.click
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.StringUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView.Tab
import com.brivarex.fintechapp.journey.databinding.BottomCreateAccountBinding
import com.brivarex.fintechapp.journey.databinding.ItemTabRecyclerviewBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailExt
import java.math.BigDecimal

/**
 * The two callbacks carry the sheet's output; the sheet only builds requests and never sends them
 * itself.
 */
class CreateAccountSheet(
    ctx: Context,
    val mDelete: (CustomTagReq) -> Unit,
    val mConfirm: (CustomTagReq,Int) -> Unit
): BaseSheet<BottomCreateAccountBinding>(ctx) {
    /**
     * Starts as MODE_EDIT until populate replaces it; it picks the operateType in buildRequest and
     * is passed to mConfirm.
     */
    private var mode = MODE_EDIT
    /**
     * -1 means no term chosen yet, and buildRequest refuses to build a request while it stays -1.
     */
    private var investmentHorizon = -1
    /**
     * Last note text within the 140-character limit, restored when an edit goes past it.
     */
    private var lastRemark = ""
    /**
     * Last accepted name, restored when a new name fails the width check.
     */
    private var lastName = ""
    /**
     * Only assigned here, so buildRequest always maps it through the == 1 branch to 13.
     */
    private var customBasicType = 1

    companion object {
        private const val MODE_EDIT = 1
        private const val MODE_CREATE = 0
    }

    init {
        setContentView(BottomCreateAccountBinding.inflate(layoutInflater).also {
            this.binding = it
        }.root)

        binding.tvCount.visible()
        binding.tvCancel.click{
            this.dismiss()
        }
        binding.tvConfirm.click {
            // A null result means buildRequest has already shown a toast, so the click stops
            // there.
            val buildRequest = this.buildRequest()?:return@click
            mConfirm(buildRequest,mode)
        }
        binding.llDelete.click{
            // This request only sets operateType 22; no name or other field from the form is
            // copied in.
            val buildRequest = CustomTagReq().apply {
                this.operateType = 22
            }
            mDelete(buildRequest)
        }

        binding.edtNote.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Calling setText in here fires this watcher again, so a rejected edit loops once more
            // with lastRemark and then refreshes the counter.
            override fun afterTextChanged(s: Editable?) {
                val remark = s?.toString()

                if (TextUtils.isEmpty(remark)){
                    binding.tvCount.setText("0/140")
                    lastRemark = ""
                }else{
                    val length = remark!!.length
                    // For example, pasting 150 characters over a 100-character note reverts to
                    // those 100 characters, and the counter stays at 100/140.
                    if (length>140) {
                        binding.edtNote.setText(lastRemark)
                        binding.edtNote.setSelection(lastRemark.length)
                    }else{
                        binding.tvCount.setText("${remark.length}/140")
                        lastRemark = remark
                    }

                }
            }

        })


        binding.edtName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val name = s?.toString()

                // An empty name returns early without clearing lastName, so a later over-wide
                // entry reverts to the last non-empty name.
                if (TextUtils.isEmpty(name)){
                    return
                }else if (name!!.contains(" ")){
                    val moneyStr = name.replace(" ", "")
                    binding.edtName.setText(moneyStr)
                    binding.edtName.moveCursorToEnd()
                }else{
                    val width = AppUtils.textWidth(name)
                    if (width>20) {
                        binding.edtName.setText(lastName)
                        binding.edtName.setSelection(lastName.length)
                    }else{
                        lastName = name
                    }

                }
            }

        })

        initTargetMoney()

        initTerm()

        initRate()

    }

    private fun initRate() {
        // Two integer and two decimal digits, with no minus sign, so typed rates stay within forms
        // like 99.99.
        binding.edtPer.setIntegerDigits(2).setDecimalDigits(2).setAllowNegative(false).build()
        binding.rvRate.setupTabRecycler(
            arrayListOf(Tab("3%",id = 3),Tab("6%",id = 6),Tab("9%", id = 9),Tab("12%", id = 12),Tab("15%", id = 15)),
            {
                binding.edtPer.setText(it.id.toString())
                binding.edtPer.moveCursorToEnd()
            })

        binding.edtPer.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every tab is unchecked first, then only an exact text match is rechecked, so
                // typing a value outside the presets leaves none highlighted.
                val ts = s.toString()
                val data = binding.rvRate.getBaseAdapter().data
                data.onEach { tab ->
                    (tab as Tab).isChecked = false
                }
                if (TextUtils.isEmpty(ts)){
                    binding.rvRate.getBaseAdapter().notifyDataSetChanged()
                }else{
                    // This compares strings, so "6" checks the 6% tab while "6.0" or "06" checks
                    // nothing.
                    val firstOrNull = data.firstOrNull { tab ->
                        String.format("%s", (tab as Tab).id.toString()) == ts
                    } as Tab?
                    firstOrNull?.isChecked = true
                    binding.rvRate.getBaseAdapter().notifyDataSetChanged()
                }

            }

        })

    }

    /**
     * Builds a five-column grid of Tab items; block receives the clicked tab so the caller can
     * copy its id into an input field.
     */
    private fun RecyclerView.setupTabRecycler(
        list: ArrayList<Tab>,
        block: (Tab) -> Unit
    ) {
        this.setGridLayoutManager(5)
            .setup {
                addType<Tab>(R.layout.item_tab_recyclerview)
            }.onBind {
                val tab = getModel<Tab>()
                val itemBinding = getBinding<ItemTabRecyclerviewBinding>()
                // A checked tab gets a filled background, and an unchecked one gets a 1-pixel
                // outline with grey text.
                if (tab.isChecked){
                    itemBinding.tabTitle.setTextColor(ownerContext.getColor(R.color.color_16142D))
                    itemBinding.tabTitle.background = GradientDrawable().apply {
                        setCornerRadius(2.autoSizeDpToPx().toFloat())
                        setColor(ownerContext.getColor(R.color.color_FFF2F2))
                    }
                }else{
                    itemBinding.tabTitle.setTextColor(ownerContext.getColor(R.color.color_9d9BAF))
                    itemBinding.tabTitle.background = GradientDrawable().apply {
                        setCornerRadius(2.autoSizeDpToPx().toFloat())
                        setStroke(1, ownerContext.getColor(R.color.color_E8EAEE))
                    }
                }

                itemBinding.tabTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = 30.autoSizeDpToPx()
                    marginEnd = 7.autoSizeDpToPx()
                }

                itemBinding.tabTitle.textSize = 13f
                itemBinding.tabTitle.text = tab.title
                itemBinding.tabTitle.gravity = Gravity.CENTER

                // Order matters here: block usually sets field text whose watcher re-evaluates the
                // checks, and then the clicked tab is forced checked before the refresh.
                itemBinding.tabTitle.setOnClickListener {
                    val data = this@setupTabRecycler.getBaseAdapter().data
                    data.forEach {
                        (it as Tab).isChecked = false
                    }
                    block(tab)
                    tab.isChecked = true
                    this@setupTabRecycler.getBaseAdapter().notifyDataSetChanged()
                }

                // Returns false from the onBind block as the binding helper expects.
                false
            }.setData(list)


    }


    private fun initTargetMoney() {
        // Allows up to ten integer digits and two decimals.
        binding.edtMonty.setIntegerDigits(10).setDecimalDigits(2).build()
        binding.rvMoney.setupTabRecycler(
            arrayListOf(Tab("1万元",id = 10000),Tab("5万元",id = 50000),Tab("10万元", id = 100000),Tab("50万元", id = 500000),Tab("100万元", id = 1000000)),
            {
                binding.edtMonty.setText(it.id.toString())
                binding.edtMonty.moveCursorToEnd()
        })


        binding.edtMonty.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
               val ts = s.toString()
               val data = binding.rvMoney.getBaseAdapter().data
               data.onEach { tab ->
                   (tab as Tab).isChecked = false
               }
               if (TextUtils.isEmpty(ts)){
                   binding.rvMoney.getBaseAdapter().notifyDataSetChanged()

               }else if (ts.contains(".")){
                   binding.rvMoney.getBaseAdapter().notifyDataSetChanged()
               }else{
                   // Matches numerically, so "010000" still checks the tab with id 10000.
                   val firstOrNull = data.firstOrNull { tab ->
                       (tab as Tab).id.toDouble() == ts.toDouble()
                   } as Tab?

                   firstOrNull?.isChecked = true
                   binding.rvMoney.getBaseAdapter().notifyDataSetChanged()
               }
            }

        })
    }

    private fun initTerm() {
        binding.rvTerm.setTabParams(TabRecyclerView.TabParams(
            normalBgColor = R.color.color_F6F7FA,
            checkBgColor = R.color.color_FFF2F2,
            normalTextColor = R.color.color_9d9BAF,
            checkTextColor = R.color.color_16142D,
            checkTextSize = 13,
            normalTextSize = 13,
            radius = 2,
            tabHeight = 26.autoSizeDpToPx(),
            tabWidth = 60.autoSizeDpToPx()
        ))
        // The ids run 1 to 6 in list order, which populate relies on when it turns a stored
        // horizon into a position.
        binding.rvTerm.setData(arrayListOf(
            Tab("1-3年",id = 1),
            Tab("长期",id = 2),
            Tab("随时用",id = 3),
            Tab("不确定",id = 4),
            Tab("1年以内",id = 5),
            Tab("3年以上",id = 6)
        ))
        // Only a selection sets investmentHorizon, so a term must be chosen or prefilled before
        // confirm works.
        binding.rvTerm.setSelect {
            investmentHorizon = it.id
        }
    }

    /**
     * The name and the term are the only checked fields; the amount, rate and note are copied as
     * raw text even when empty.
     */
    fun buildRequest(): CustomTagReq? {
        val name = binding.edtName.text.toString()
        if (TextUtils.isEmpty(name)){
            ToastUtils.showRepeatableToast(ownerContext,"请输入账户名称")
            return null
        }

        val targetAmount = binding.edtMonty.text.toString()
        val expectedAnnual = binding.edtPer.text.toString()
        if (investmentHorizon == -1){
            ToastUtils.showRepeatableToast(ownerContext,"请选择实现期限")
            return null
        }
        val req = CustomTagReq()
        req.customTagName = name
        if (customBasicType == 1){
            req.customBasicType = 13
        }else if (customBasicType == 3){
            req.customBasicType = 14
        }

        req.targetRemark = binding.edtNote.text.toString()

        req.investmentHorizon = investmentHorizon
        // The value 12 set here is overwritten by the when block below whenever mode matches one
        // of the two constants.
        req.operateType = 12
        req.expectedAnnual = expectedAnnual
        req.targetAmount = targetAmount


        // MODE_EDIT gives 12 and MODE_CREATE gives 11; any other mode value keeps the 12 set
        // above.
        when(mode){
            MODE_EDIT-> {
                req.operateType = 12
            }
            MODE_CREATE ->{
                req.operateType = 11
            }
        }


        return req

    }

    /**
     * The constants are private, so outside callers either rely on the default or pass the
     * matching int.
     */
    fun populate(mode: Int = MODE_EDIT, ext: AccountDetailExt? =null){
        this.mode = mode
        when(mode){
            MODE_CREATE->{
                binding.tvTitle.text = ownerContext.getString(R.string.new_investment_objective)
                binding.llDelete.gone()
            }
            MODE_EDIT->{
                binding.tvTitle.text = ownerContext.getString(R.string.edit_target)
                binding.llDelete.visible()
            }
        }


        // 回显数据
        ext?.let {
            with(binding){
                this.edtName.setText(it.customTagName)
                if (!StringUtils.isEmptyOrNull(it.targetAmount))
                    // Formats with two decimals, so a stored amount of 50000 shows as 50000.00
                    // and, through the amount watcher, leaves no preset tab checked.
                    this.edtMonty.setText(BigDecimal(it.targetAmount).formatBigDecimal("##0.00"))
                this.edtPer.setText(it.expectedAnnual)
                this.edtNote.setText(it.targetRemark)

                this@CreateAccountSheet.investmentHorizon = it.investmentHorizon

                var index = 0

                // Maps horizon id to list position, so a horizon of 4 selects index 3, the tab
                // with id 4; any value outside 1..6 leaves index 0.
                when(it.investmentHorizon){
                    in 1..6->{
                        index = it.investmentHorizon - 1
                    }
                }

                val list = binding.rvTerm.getBaseAdapter().getData<Any>()
                // Unchecks every term tab, checks only the one at the computed index, then
                // refreshes; the index goes through CollectionUtils.safeIndex first.
                if (!CollectionUtils.isListEmpty(list)){
                    list.onEach {
                        (it as Tab).isChecked = false
                    }
                    (list[CollectionUtils.safeIndex(index,list)] as Tab).isChecked = true
                    binding.rvTerm.getBaseAdapter().notifyDataSetChanged()
                }
            }
        }

    }

}
