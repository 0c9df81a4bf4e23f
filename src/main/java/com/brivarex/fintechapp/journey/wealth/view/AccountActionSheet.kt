/*
 * Shows a bottom sheet for creating or editing an investment target and sends the result to
 * AccountSpecialViewModel. newInstance packs the caller's values into arguments, and onViewCreated
 * reads them back, installs the listeners and tab lists in bindClickListeners, then fills the
 * fields in populate. Text watchers on the name, note, amount and rate fields keep the fields'
 * `name` and `remark` and the preset tabs' checked flags in step with what is typed. Tapping a
 * preset tab writes its id into the paired field, and picking a term tab stores its id in
 * investmentHorizon. On confirm, buildCustomTagReq validates the form and builds a CustomTagReq,
 * which bindClickListeners completes from mode and specialType before calling customTag.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.StringUtils
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.BaseSheetFragment
import com.brivarex.fintechapp.journey.common.widget.LoadingDialog
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView.Tab
import com.brivarex.fintechapp.journey.databinding.BottomCreateAccountBinding
import com.brivarex.fintechapp.journey.databinding.ItemTabRecyclerviewBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountSpecialReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailExt
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import java.math.BigDecimal

class AccountActionSheet : BaseSheetFragment<BottomCreateAccountBinding>() {

    interface ActionListener

    private var listener: ActionListener? = null
    /**
     * Set by populate from the "type" argument: 1 is edit and 0 is new. buildCustomTagReq maps 1
     * to operateType 12 and 0 to 11.
     */
    private var mode = 1
    private var tagId: String? = null
    private var targetName: String? = null
    /**
     * -1 means no term chosen, and buildCustomTagReq rejects the form while it stays -1. It is set
     * by the term tabs' select callback or by populate from stored data.
     */
    private var investmentHorizon = -1
    private var accountId: String? = null
    /**
     * Last accepted note text, at most 140 characters; the note watcher restores it when an edit
     * goes over the limit.
     */
    private var remark = ""
    /**
     * Last accepted account name; the name watcher restores it when the measured width goes over
     * 20. Clearing the field returns early without resetting it.
     */
    private var name = ""
    /**
     * From the "ACCOUNT_SPECIAL_KEY" argument. 1 and 3 pick customBasicType 13 and 14 and decide
     * how confirm fills the request; any other value sends nothing.
     */
    private var specialType = 1

    private var loadingDialog: LoadingDialog? = null

    private val viewModel by viewModels<AccountSpecialViewModel>()

    private fun setupRemarkAndName() {
        binding.edtNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?, i: Int, i1: Int, i2: Int

            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // Empty text resets the counter and remark. Text over 140 is replaced by the previous
            // remark, which fires this watcher again with the shorter text so the counter still
            // updates. Example: pasting 150 characters after a 20-character remark leaves those 20
            // and shows "20/140".
            override fun afterTextChanged(editable: Editable?) {
                val textNameStr = editable?.toString()
                if (TextUtils.isEmpty(textNameStr)) {
                    binding.tvCount.text = "0/140"
                    remark = ""
                } else {
                    val length = textNameStr?.length ?: 0
                    if (length > 140) {
                        binding.edtNote.setText(remark)
                        binding.edtNote.setSelection(remark.length)
                    } else {
                        binding.tvCount.text = "$length/140"
                        remark = textNameStr ?: ""
                    }
                }
            }
        })

        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?, p1: Int, p2: Int, p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Empty text returns without touching name. Text with spaces is rewritten without
            // them; that setText runs this watcher again, so the stripped text then goes through
            // the width check.
            override fun afterTextChanged(editable: Editable?) {
                val textNameStr = editable?.toString()
                if (TextUtils.isEmpty(textNameStr)) {
                    return
                } else if (textNameStr!!.contains(" ")) {
                    val replace = textNameStr.replace(" ", "")
                    binding.edtName.setText(replace)
                    binding.edtName.moveCursorToEnd()
                } else if (AssetUtils.textWidth(textNameStr) > 20) {
                    binding.edtName.setText(name)
                    binding.edtName.setSelection(name.length)
                } else {
                    name = textNameStr
                }
            }
        })
    }


    private fun initRate() {
        binding.edtPer.setIntegerLength(2).setDecimalLength(2).setSeparatorEnabled(false).setup()
        val recycler = binding.rvRate
        val list = arrayListOf(
            Tab(title = "3%", isChecked = false, id = 3),
            Tab(title = "6%", isChecked = false, id = 6),
            Tab(title = "9%", isChecked = false, id = 9),
            Tab(title = "12%", isChecked = false, id = 12),
            Tab(title = "15%", isChecked = false, id = 15)
        )
        // A tapped rate tab writes its id into edtPer, for example 9 for "9%". That setText fires
        // the watcher below, which re-checks the matching tab.
        initTargetAndRate(
            recycler, list
        ) {
            binding.edtPer.setText(it.id.toString())
            binding.edtPer.moveCursorToEnd()
        }

        binding.edtPer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // Clears every rate tab and then checks the one whose id, as a string, equals the text
            // exactly. "6" checks "6%", while "6.0" or "06" check none.
            override fun afterTextChanged(editable: Editable?) {
                val textNameStr = editable.toString()
                val data = binding.rvRate.getBaseAdapter().data
                data.forEach { item -> (item as Tab).isChecked = false }
                if (TextUtils.isEmpty(textNameStr)) {
                    binding.rvRate.getBaseAdapter().notifyDataSetChanged()
                    return
                }

                (data.find { (it as Tab).id.toString() == textNameStr } as Tab?)?.isChecked = true
                binding.rvRate.getBaseAdapter().notifyDataSetChanged()
            }
        })
    }

    /**
     * Shared by the rate and money rows: a five-column grid of Tab items whose look depends on
     * isChecked. A tap clears all tabs, calls select, marks the tapped tab and redraws. Because
     * select usually sets the paired field's text, its watcher has already done the same work, and
     * the explicit check afterwards keeps the tapped tab marked either way.
     */
    private fun initTargetAndRate(
        recyclerView: RecyclerView,
        list: ArrayList<Tab>,
        select: (tab: Tab) -> Unit
    ) {
        recyclerView.setGridLayoutManager(5)
            .setBaseAdapter { addType<Tab>(R.layout.item_tab_recyclerview) }
            .onBind {
                val item = typedModel as Tab
                val viewBinding = getBinding<ItemTabRecyclerviewBinding>()
                viewBinding.tabTitle.run {
                    // A checked tab gets dark text on a filled background; an unchecked tab gets
                    // light text inside a 1px outline. Both use a 2dp auto-sized corner radius.
                    if (item.isChecked) {
                        setTextColor(requireContext().getColor(R.color.color_16142D))
                        background = GradientDrawable().apply {
                            cornerRadius = 2.autoSizeDpToPx().toFloat()
                            setColor(requireContext().getColor(R.color.color_FFF2F2))
                        }
                    } else {
                        setTextColor(requireContext().getColor(R.color.color_9d9BAF))
                        background = GradientDrawable().apply {
                            cornerRadius = 2.autoSizeDpToPx().toFloat()
                            setStroke(1, requireContext().getColor(R.color.color_E8EAEE))
                        }
                    }

                    // Every bind overrides the item layout to fill the grid cell, with a 30dp
                    // height and a 7dp end margin, all auto-sized.
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = 30.autoSizeDpToPx()
                        marginEnd = 7.autoSizeDpToPx()
                    }
                    textSize = 13f
                    text = item.title
                    gravity = Gravity.CENTER
                    setOnClickListener {
                        recyclerView.getBaseAdapter().data.forEach {
                            (it as Tab).isChecked = false
                        }
                        select(item)
                        item.isChecked = true
                        recyclerView.getBaseAdapter().notifyDataSetChanged()
                    }
                }

                false
            }.setData(list)
    }

    private fun initTargetMoney() {
        binding.edtMonty.setIntegerLength(10).setDecimalLength(2).setup()
        val recycler = binding.rvMoney
        val list = arrayListOf(
            Tab(title = "1万元", isChecked = false, id = 10000),
            Tab(title = "5万元", isChecked = false, id = 50000),
            Tab(title = "10万元", isChecked = false, id = 100000),
            Tab(title = "50万元", isChecked = false, id = 500000),
            Tab(title = "100万元", isChecked = false, id = 1000000)
        )
        // A tapped money tab writes its whole-number id, such as 50000 for "5万元", into edtMonty.
        initTargetAndRate(
            recycler, list
        ) {
            binding.edtMonty.setText(it.id.toString())
            binding.edtMonty.moveCursorToEnd()
        }

        binding.edtMonty.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val textNameStr = editable.toString()
                val data = binding.rvMoney.getBaseAdapter().data
                data.forEach { item -> (item as Tab).isChecked = false }
                if (TextUtils.isEmpty(textNameStr) || textNameStr.contains(".")) {
                    binding.rvMoney.getBaseAdapter().notifyDataSetChanged()
                    return
                }

                (data.find { (it as Tab).id.toDouble() == textNameStr.toDouble() } as Tab?)?.isChecked = true
                binding.rvMoney.getBaseAdapter().notifyDataSetChanged()
            }
        })
    }

    /**
     * Term choices come from TabRecyclerView with its own styling params rather than
     * initTargetAndRate. The list is ordered by id 1 to 6, so id minus one is the tab's index, and
     * populate relies on that.
     */
    private fun initTerm() {
        val recycler = binding.rvTerm
        val params = TabRecyclerView.TabParams(
            normalBgColor = R.color.color_F6F7FA,
            checkBgColor = R.color.color_FFF2F2,
            normalTextColor = R.color.color_9d9BAF,
            checkTextColor = R.color.color_16142D,
            normalTextSize = 13,
            checkTextSize = 13,
            tabMarginEnd = 2,
            paddingStart = 8,
            multMode = LinearLayout.VERTICAL,
            gridCount = 3,
            tabHeight = 26.autoSizeDpToPx(),
            tabWidth = 60.autoSizeDpToPx(),
            radius = 2
        )
        recycler.setTabParams(params)
        val list = arrayListOf(
            Tab(title = "1-3年", isChecked = false, id = 1),
            Tab(title = "长期", isChecked = false, id = 2),
            Tab(title = "随时用", isChecked = false, id = 3),
            Tab(title = "不确定", isChecked = false, id = 4),
            Tab(title = "1年以内", isChecked = false, id = 5),
            Tab(title = "3年以上", isChecked = false, id = 6)
        )

        recycler.setData(list)
        // Only a tab selection sets investmentHorizon here. Populate sets it from stored data and
        // checks the tab by hand.
        recycler.setSelect {
            investmentHorizon = it.id
        }
    }

    override fun createContentView(): View {
        val viewBinding = BottomCreateAccountBinding.inflate(layoutInflater)
        // The base class's binding must be set here, since every later step reads binding.
        binding = viewBinding
        return binding.root
    }

    /**
     * Returns null after showing a toast when the name is empty or no term is chosen. Amount and
     * rate are copied as typed and may be empty. It fills only the shared fields; the confirm
     * handler adds customTagId, accountId and resourceType.
     */
    fun buildCustomTagReq(): CustomTagReq? {
        val name = binding.edtName.text.toString()
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showRepeatableToast(requireContext(), "请输入账户名称")
            return null
        }

        val targetMoney = binding.edtMonty.text.toString()
        val targetPer = binding.edtPer.text.toString()

        if (investmentHorizon == -1) {
            ToastUtils.showRepeatableToast(requireContext(), "请选择实现期限")
            return null
        }

        val req = CustomTagReq()
        req.customTagName = name
        // Other specialType values leave customBasicType unset, and the same holds for operateType
        // with other mode values.
        when (specialType) {
            1 -> {
                req.customBasicType = 13
            }

            3 -> {
                req.customBasicType = 14
            }
        }

        req.targetRemark = binding.edtNote.text.toString()
        req.investmentHorizon = investmentHorizon
        req.expectedAnnual = targetPer
        req.targetAmount = targetMoney
        when (mode) {
            1 -> req.operateType = 12
            0 -> req.operateType = 11
        }

        return req
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading dialog is built once per view, and it cannot be cancelled or dismissed by an
        // outside touch.
        loadingDialog = LoadingDialog.Builder(activity).setCancelable(false).setCanceledOnTouchOutside(false).build()
        // The keys and the default of 1 for both ints match what newInstance writes. A sheet
        // created without arguments therefore behaves as specialType 1 in edit mode.
        specialType = arguments?.getInt("ACCOUNT_SPECIAL_KEY", 1) ?: 1
        val editType = arguments?.getInt("type", 1) ?: 1
        val parcelable = arguments?.getParcelable<AccountDetailExt>("ext")
        tagId = arguments?.getString("tagId")
        targetName = arguments?.getString("targetName")
        accountId = arguments?.getString("accountId")

        // Order matters: bindClickListeners installs the watchers and tab data that populate then
        // drives. Setting the stored amount and rate fires those watchers and highlights matching
        // preset tabs, and populate's term highlighting needs rvTerm's list to exist.
        bindClickListeners()
        initObserve()
        populate(editType, parcelable)
    }

    private fun initObserve() {
    }

    fun bindClickListeners() {
        binding.tvCount.visible()
        with(binding) {
            tvCancel.setClickWithTrigger {
                dismiss()
            }

            tvConfirm.setClickWithTrigger {
                // A null request means validation failed and a toast was shown, so the click ends
                // here.
                val targetReq = buildCustomTagReq() ?: return@setClickWithTrigger
                when (specialType) {
                    1 -> {
                        when (mode) {
                            // In new mode a request with no accountId gets resourceType 6. In edit
                            // mode the existing tagId is sent as customTagId instead.
                            0 -> {
                                if (TextUtils.isEmpty(accountId)) {
                                    targetReq.resourceType = 6
                                }
                            }

                            1 -> targetReq.customTagId = tagId
                        }

                        targetReq.accountId = accountId
                        viewModel.customTag(targetReq)
                    }

                    3 -> {
                        targetReq.customTagId = tagId
                        targetReq.accountId = accountId
                        viewModel.customTag(targetReq)
                    }
                }
            }

            llDelete.setClickWithTrigger {
                CustomTagReq().apply {
                    operateType = 22
                }

                // Asks the view model for the asset count of this tag, using only tagId.
                viewModel.queryTagAssetCount(AccountSpecialReq(customTagId = tagId))
            }
        }

        setupRemarkAndName()
        initTargetMoney()
        initTerm()
        initRate()
    }

    /**
     * Sets mode before anything else, since buildCustomTagReq and confirm read it later. Only
     * types 1 and 0 change the title and the delete row's visibility. Without detailExt, only the
     * title and delete row are set.
     */
    fun populate(editType: Int, detailExt: AccountDetailExt?) {
        mode = editType
        when (editType) {
            1 -> {
                binding.tvTitle.text = requireContext().getString(R.string.edit_target)
                binding.llDelete.visible()
            }

            0 -> {
                binding.tvTitle.text = requireContext().getString(R.string.new_investment_objective)
                binding.llDelete.gone()
            }
        }

        if (detailExt == null) return
        with(binding) {
            edtName.setText(detailExt.customTagName)
            // The stored amount is reformatted with two decimals, so "50000" becomes "50000.00".
            // The money watcher then sees a "." and leaves every money tab unchecked.
            if (!StringUtils.isEmptyOrNull(detailExt.targetAmount)) {
                edtMonty.setText(
                    BigDecimal(
                            detailExt.targetAmount
                        ).formatBigDecimal("##0.00")
                )
            }

            edtPer.setText(detailExt.expectedAnnual)
            edtNote.setText(detailExt.targetRemark)
            // Taken as stored, even outside 1..6. Only the highlighted tab below falls back.
            investmentHorizon = detailExt.investmentHorizon
            // Index of the term tab to highlight for the stored horizon
            var select = 0
            // A horizon in 1..6 maps to index horizon - 1, so 5 gives index 4, the "1年以内" tab with
            // id 5. Any other value keeps index 0 and highlights the first tab.
            when (detailExt.investmentHorizon) {
                in 1..6 -> {
                    select = detailExt.investmentHorizon - 1
                }
            }
            val listTerm = rvTerm.getBaseAdapter().getData<Any>()
            if (!CollectionUtils.isListEmpty(listTerm)) {
                listTerm.forEach {
                    (it as Tab).isChecked = false
                }
                (listTerm[CollectionUtils.safeIndex(select, listTerm)] as Tab).isChecked = true
                rvTerm.getBaseAdapter().notifyDataSetChanged()
            }
        }
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    fun show(manager: FragmentManager) {
        // Shows the sheet under the fixed tag "AccountActionSheet".
        show(manager, "AccountActionSheet")
    }

    companion object Factory {
        /** The companion itself, for callers that write `AccountActionSheet.factory.newInstance(...)`. */
        val factory: Factory get() = this

        /**
         * Builds a sheet whose arguments use the same keys onViewCreated reads. `from` becomes
         * specialType and `type` becomes the edit mode.
         */
        fun newInstance(
            from: Int,
            type: Int,
            tagId: String?,
            targetName: String?,
            accountId: String?,
            ext: AccountDetailExt?
        ): AccountActionSheet {
            val sheet = AccountActionSheet()
            val bundle = Bundle()
            bundle.putInt("ACCOUNT_SPECIAL_KEY", from)
            bundle.putInt("type", type)
            bundle.putParcelable("ext", ext)
            bundle.putString("tagId", tagId)
            bundle.putString("targetName", targetName)
            bundle.putString("accountId", accountId)
            sheet.arguments = bundle
            return sheet
        }
    }
}
