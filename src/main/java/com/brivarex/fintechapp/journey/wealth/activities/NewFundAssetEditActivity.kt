/*
 * Lets the user edit a fund asset passed in the launching intent: its amount, buy date, recurring
 * frequency, platform tag and destination account. It then submits one edit request. initView
 * reads the intent and fills the form, and initVM registers view-model observers. onResume fetches
 * the tag list and account list, whose results fill the platform chips and the account
 * RecyclerView. Selection state lives in shared fields (platformId, targetId, accountType,
 * selectedAccount, selectedName, timeUnit, timePeriod, startTime) that click handlers and dialog
 * callbacks update and saveAsset reads. A successful edit posts an update event on LiveDataBus and
 * closes the screen.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.PlatformEditActivity
import com.brivarex.fintechapp.journey.accountbook.adapters.NewPlatformAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.linear
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker as AssetDetailTracker2
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ActivityHelper
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.common.widget.CommonSelectDialogFragment
import com.brivarex.fintechapp.journey.common.widget.CustomAddPlatformDialog
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import com.brivarex.fintechapp.journey.common.widget.picker.model.TwoSelect
import com.brivarex.fintechapp.journey.databinding.ActivityAccountEditFundBinding
import com.brivarex.fintechapp.journey.databinding.ItemAssetsTargetSheetBinding
import com.brivarex.fintechapp.journey.databinding.ItemEnterAssetsBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountEditAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAccountListDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Uses AccountBookViewModel for the tag, account and edit calls, and
 * ActivityAccountEditFundBinding as mViewBinding.
 */
class NewFundAssetEditActivity :
    BaseActivity<AccountBookViewModel, ActivityAccountEditFundBinding>() {

    /**
     * Created in initView; receives platform lists from the tag-list observer in initVM.
     */
    private var platformAdapter: NewPlatformAdapter? = null
    private var assetDetailResp: AssetDetailResp? = null
    /**
     * Built by initDatePicker, which initView calls only when editType is 1; showDatePicker
     * dereferences it with !!, so it must be built before the buy-date row is tapped.
     */
    private var timePickerView: TimePickerView? = null
    /**
     * Frequency code sent with the edit. The repeat dialog sets 4 for weekly, 3 for monthly, 5 for
     * daily and -1 for an unrecognised group; the label mapping in initView also knows 2.
     */
    private var timeUnit = 0
    /**
     * Position within the frequency: 1 to 5 for Monday to Friday when weekly, the day of month
     * when monthly; a daily choice leaves it unchanged.
     */
    private var timePeriod = 0L
    /**
     * Amount sent as unitBalance; seeded from the asset and replaced by the typed value in
     * saveAsset for investType 10102.
     */
    private var unitBalance: BigDecimal? = null
    /**
     * Buy date in epoch milliseconds. It is overwritten by the asset's start time, by the date
     * picker, or by the save time for investType 10101.
     */
    private var startTime = System.currentTimeMillis()

    //单位净值有没变动的判断
    private var amountChanged = false
    /**
     * Frequency dialog; a new instance is made on every show, and onPause dismisses the current
     * one.
     */
    private var selectDialog: CommonSelectDialogFragment? = null
    /**
     * customTagId of the chosen platform. initVM seeds it; a platform chip tap replaces it, and so
     * does the tag observer when no platform matches.
     */
    private var platformId = ""
    /**
     * Id of the concrete target under the chosen account; saveAsset refuses to send when it is
     * blank and accountType is 1 or 2.
     */
    private var targetId = ""
    /**
     * Dialog that asked for a custom platform, kept so the custom-tag result observer can dismiss
     * it.
     */
    private var customPlatformDialog: CustomAddPlatformDialog? = null
    /**
     * 1 to 4 from the description of the row the user taps, null for an unknown description.
     */
    private var accountType: Int? = null
    /**
     * Name of the highlighted chip. A chip is drawn as selected when its name equals this value,
     * so it is cleared whenever a different account row is chosen.
     */
    private var selectedName = ""
    /**
     * Row currently marked isSelect; matched by accountDesc rather than identity because every
     * reload brings new objects.
     */
    private var selectedAccount: NumberAccountResp? = null
    private var defaultMode = 4
    private var selectType = 1
    /**
     * 1 shows the editable section and builds the date picker; read from the editType extra.
     */
    private var editType = 1
    /**
     * Separates the first account-list result, which takes its selection from the asset, from
     * later reloads, which keep the user's selection.
     */
    private var firstLoad = true
    /**
     * Tag name from the mAssetType extra; passed to the platform adapter and to exposure tracking.
     */
    private var assetType = ""
    /**
     * Launches PlatformEditActivity; its result is not read here, and fresh tags arrive through
     * the query in onResume.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Switches both the enabled flag and the background drawable, so the look always follows the
     * state.
     */
    private fun setButtonEnabled(enable: Boolean) {
        mViewBinding.btnSure.isEnabled = enable
        if (enable) {
            mViewBinding.btnSure.setBackgroundResource(R.drawable.shape_rect_16142d_rc22)
        } else {
            mViewBinding.btnSure.setBackgroundResource(R.drawable.account_rect_9d9baf_rc22)
        }
    }

    /**
     * Runs after every text change in the amount field. Empty or numerically zero input disables
     * the confirm button; compareTo ignores scale, so "0.00" counts as zero while "12.50" enables
     * it.
     */
    private fun updateButtonState() {
        val amount =
            mViewBinding.tvFixAmountValue.numberClearEditTextBinding.tvAmountValue.text.toString()
        if (TextUtils.isEmpty(amount)) {
            setButtonEnabled(false)
            return
        }

        val amountDecimal = BigDecimal(amount)
        val isZero = amountDecimal.compareTo(BigDecimal.ZERO) == 0
        if (isZero) {
            setButtonEnabled(false)
        } else {
            setButtonEnabled(true)
        }
    }

    /**
     * Adds one chip per account of the high-income row, plus a trailing "+" chip. A chip tap
     * stores that account's name and the targetId of its first target, then refreshes the whole
     * list. The rebind redraws every chip, highlighting the one whose name equals selectedName.
     * The caller empties the container first, so chips do not pile up across rebinds.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun fillHighIncomeAccounts(
        result: NumberAccountResp,
        binding: ItemEnterAssetsBinding
    ) {
        val list = result.accountList
        // With no accounts the expand arrow is hidden but keeps its space.
        if (list.isNullOrEmpty()) {
            binding.ivExpand.invisible()
        } else {
            binding.ivExpand.visible()
        }
        list?.forEach { item ->
            // 创建 ItemAssetsTargetSheetBinding
            val itemBinding =
                ItemAssetsTargetSheetBinding.inflate(layoutInflater, binding.targetContainer, false)
            itemBinding.tvName.text = item.accountName
            binding.tvTargetTitle.setText("具体转入哪个账户")
            binding.targetContainer.addView(itemBinding.root)
            // Captured per item so each chip stores its own account's first target; an account
            // without targets yields an empty targetId.
            val targetId = item.targetInfoList?.firstOrNull()?.targetId

            // 添加点击事件
            itemBinding.root.setClickWithTriggerDefaults {
                selectedName = item.accountName ?: ""
                // The explicit receiver is needed because the local targetId above shadows the
                // field.
                this.targetId = targetId ?: ""
                AssetDetailTracker2.reportAccountArea(selectedName, "博收益账户")
                // A full refresh rebinds all rows, which recreates the chips with the new
                // highlight.
                mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
            }

            // The highlight is decided at bind time by comparing names with selectedName.
            if (selectedName == item.accountName) {
                itemBinding.tvName.setTextColor(resources.getColor(R.color.black, null))
                itemBinding.tvName.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.shape_fff2f2_rc4,
                    null
                )
            } else {
                itemBinding.tvName.setTextColor(resources.getColor(R.color.color_9D9BAF, null))
                itemBinding.tvName.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.shape_f6f7fa_corner_4dp,
                    null
                )
            }

        }
        // The "+" chip comes after the account chips, even when the list is empty; its click only
        // assigns selectedAccount.
        val itemBinding =
            ItemAssetsTargetSheetBinding.inflate(layoutInflater, binding.targetContainer, false)
        itemBinding.tvName.text = "+"
        binding.targetContainer.addView(itemBinding.root)
        // 添加“新建博收益账户”按钮
        itemBinding.root.setClickWithTriggerDefaults {
            selectedAccount = result
        }
    }

    /**
     * Builds chips for the special row from the targets of its first account only; other accounts
     * in accountList are not shown. Rows whose description is not the plain "专款账户" literal get
     * their title and container hidden instead. A chip tap stores the target's name and id and
     * refreshes the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun fillSpecialAccounts(
        result: NumberAccountResp,
        binding: ItemEnterAssetsBinding
    ) {
        val list = result.accountList
        if (result.accountDesc == "专款账户") {
            binding.ivExpand.visible()
            // An empty account list leaves only the "+" chip and hides the arrow.
            if (list.isNullOrEmpty()) {
                binding.ivExpand.invisible()
            } else {
                // Only the first account is read; a null targetInfoList adds no chips.
                val targetInfoList = list[0].targetInfoList
                targetInfoList?.forEach { item ->
                    // 创建 ItemAssetsTargetSheetBinding
                    val itemBinding =
                        ItemAssetsTargetSheetBinding.inflate(layoutInflater, binding.targetContainer, false)
                    itemBinding.tvName.text = item.targetName
                    binding.tvTargetTitle.setText("具体转入哪个目标")
                    binding.targetContainer.addView(itemBinding.root)

                    // 添加点击事件
                    itemBinding.root.setClickWithTriggerDefaults {
                        selectedName = item.targetName ?: ""
                        // Unlike the high-income chips, the stored id is the tapped chip's own
                        // target id.
                        this.targetId = item.targetId ?: ""
                        AssetDetailTracker2.reportAccountArea(selectedName, "专款账户")
                        mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
                    }

                    if (selectedName == item.targetName) {
                        itemBinding.tvName.setTextColor(resources.getColor(R.color.black, null))
                        itemBinding.tvName.background = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.shape_fff2f2_rc4,
                            null
                        )
                    } else {
                        itemBinding.tvName.setTextColor(resources.getColor(R.color.color_9D9BAF, null))
                        itemBinding.tvName.background = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.shape_f6f7fa_corner_4dp,
                            null
                        )
                    }

                }
            }
            // 添加“新建专款账户”按钮
            val itemBinding =
                ItemAssetsTargetSheetBinding.inflate(layoutInflater, binding.targetContainer, false)
            // Trailing "+" chip as in the high-income case; its click only assigns
            // selectedAccount.
            itemBinding.tvName.text = "+"
            binding.targetContainer.addView(itemBinding.root)
            itemBinding.root.setClickWithTriggerDefaults {
                selectedAccount = result
            }
        } else {
            // Any other row shows no target picker at all.
            binding.ivExpand.invisible()
            binding.tvTargetTitle.gone()
            binding.targetContainer.gone()
        }
    }

    /**
     * Rebuilds the account list from a fresh response; the account-list observer in initVM calls
     * it after every query started in onResume. The adapter and bind logic are set up again on
     * each call. Then four rows are added in a fixed order: standby, special, high income, long
     * term. A row the response lacks gets a placeholder holding only a description. Selection
     * comes from the asset on the first call and from selectedAccount on later calls.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bindAccountList(queryAccountListDetailResp: QueryAccountListDetailResp) {
        // The onBind block runs for a row on every bind and refresh, so it resets all of that
        // row's view state.
        mViewBinding.recycleView.linear().setup {
            addType<NumberAccountResp>(R.layout.item_enter_assets)
        }.onBind {
            val model: Any? = getModel()
            if (model is NumberAccountResp) {
                val binding: ItemEnterAssetsBinding = getBinding()
                // 选中当前账户
                val selectAccount = {
                    if (selectedAccount?.accountDesc != model.accountDesc) {
                        // Acts only when a row with a different description is tapped; tapping the
                        // selected row again keeps its chip choice. The previous row loses
                        // isSelect, and accountType follows the description literals: "专款账户" 1,
                        // "博收益账户" 2, "备用金账户" 3, "长期投资账户" 4.
                        selectedAccount?.isSelect = false
                        model.isSelect = true
                        selectedAccount = model
                        accountType = when (model.accountDesc) {
                            "专款账户" -> 1
                            "博收益账户" -> 2
                            "备用金账户" -> 3
                            "长期投资账户" -> 4
                            else -> null
                        }
                        // Clearing both means saveAsset refuses an account of type 1 or 2 until a
                        // chip is tapped, so a target from another account cannot be sent.
                        selectedName = ""
                        targetId = ""
                        mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
                    }
                }
                binding.root.setClickWithTriggerDefaults {
                    selectAccount()
                }
                // Only the selected row shows its target title and chips; fillSpecialAccounts
                // still hides them for rows other than the special one.
                if (model.isSelect == true) {
                    binding.ivSelect.setImageResource(R.drawable.icon_enter_assets_select)
                    binding.tvTargetTitle.visible()
                    binding.targetContainer.visible()
                } else {
                    binding.tvTargetTitle.gone()
                    binding.targetContainer.gone()
                    binding.ivSelect.setImageResource(R.drawable.icon_enter_assets_unselect)
                }
                binding.tvAccountDesc.text = model.accountDesc
                // Emptied before filling because a rebound row would otherwise keep its previous
                // chips.
                binding.targetContainer.removeAllViews()
                // Compared against the escaped description literal. Matching rows get account
                // chips; all others go to fillSpecialAccounts, which draws chips only for the
                // special row.
                if (model.accountDesc == "\u535a\u6536\u76ca\u8d26\u6237") {
                    fillHighIncomeAccounts(model, binding)
                } else {
                    fillSpecialAccounts(model, binding)
                }
                // The arrow triggers the same selection as tapping the row.
                binding.ivExpand.setClickWithTriggerDefaults {
                    selectAccount()
                }
            }
            true
        }
        // Data is set only when the adapter is a BaseRecyclerAdapter.
        val adapter = mViewBinding.recycleView.originAdapter
        if (adapter is BaseRecyclerAdapter) {
            val dataList = mutableListOf<NumberAccountResp>()

            // Each slot takes the response's account or a placeholder with only a description, so
            // this branch always produces four rows in this order.
            val standByAccount = if(queryAccountListDetailResp.spareAmountAccount != null){
                queryAccountListDetailResp.spareAmountAccount
            }else{
                NumberAccountResp(accountDesc = "\u5907\u7528\u91d1\u8d26\u6237")
            }
            dataList.add(standByAccount!!)
            // isSelect is reset on every slot before selection is reapplied below, so only the
            // rows chosen there end up selected.
            standByAccount.isSelect = false

            val specialAccount = if(queryAccountListDetailResp.specialAccount != null){
                queryAccountListDetailResp.specialAccount
            }else{
                NumberAccountResp(accountDesc = "\u4e13\u6b3e\u8d26\u6237")
            }
            dataList.add(specialAccount!!)
            specialAccount.isSelect = false

            val highIncomeAccount = if(queryAccountListDetailResp.highIncomeAccount != null){
                queryAccountListDetailResp.highIncomeAccount
            }else{
                NumberAccountResp(accountDesc = "\u535a\u6536\u76ca\u8d26\u6237")
            }
            dataList.add(highIncomeAccount!!)
            highIncomeAccount.isSelect = false

            val longTermAccount = if(queryAccountListDetailResp.longTermAccount != null){
                queryAccountListDetailResp.longTermAccount
            }else{
                NumberAccountResp(accountDesc = "\u957f\u671f\u6295\u8d44\u8d26\u6237")
            }
            dataList.add(longTermAccount!!)
            longTermAccount.isSelect = false

            // The first result takes its selection from the asset's accountType: 1 special, 2 high
            // income, 3 standby, 4 long term; any other value leaves every row unselected.
            if (firstLoad) {
                firstLoad = false
                when (assetDetailResp?.accountAssetInformationInfo?.accountType) {
                    1 -> {
                        // A special account with noDecideFlag true starts with no row selected.
                        // Otherwise the goal name preselects the target chip with that name.
                        if (assetDetailResp?.accountAssetInformationInfo?.noDecideFlag != true) {
                            specialAccount.isSelect = true
                            selectedAccount = specialAccount
                            selectedName =
                                assetDetailResp?.accountAssetInformationInfo?.assetInvestGoalName
                                    ?: ""
                        }
                    }

                    2 -> {
                        highIncomeAccount.isSelect = true
                        selectedAccount = highIncomeAccount
                        // Preselects the account chip whose name matches the stored account name.
                        selectedName =
                            assetDetailResp?.accountAssetInformationInfo?.accountName ?: ""
                    }

                    3 -> {
                        standByAccount.isSelect = true
                        selectedAccount = standByAccount
                    }

                    4 -> {
                        longTermAccount.isSelect = true
                        selectedAccount = longTermAccount
                    }
                }
            } else {
                // On reloads the row matching the previous description is reselected. When no chip
                // is chosen yet, selectedName and targetId are set to the first entry of the fresh
                // data. If a list is empty, get(0) throws and the catch keeps the
                // earlier values.
                dataList.forEach { item ->
                    if (item.accountDesc == selectedAccount?.accountDesc) {
                        // The fresh object replaces the old selectedAccount, so later comparisons
                        // and isSelect flags refer to the current data.
                        item.isSelect = true
                        selectedAccount = item
                        try {
                            if (item.accountDesc == "博收益账户" && selectedName.isEmpty()) {
                                selectedName = item.accountList?.get(0)?.accountName ?: ""
                                targetId = item.accountList?.get(0)?.targetInfoList?.get(0)?.targetId
                                    ?: ""
                            } else if (item.accountDesc == "专款账户" && selectedName.isEmpty()) {
                                selectedName =
                                    item.accountList?.get(0)?.targetInfoList?.get(0)?.targetName
                                        ?: ""
                                targetId =
                                    item.accountList?.get(0)?.targetInfoList?.get(0)?.targetId ?: ""
                            }
                        } catch (e: Exception) {
                            //ignore
                        }
                    }
                }
            }
            // Hands over the four rows once their selection flags are final.
            adapter.setData(dataList)
        }
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    /**
     * Runs on every resume, including the return from PlatformEditActivity, so tags and accounts
     * are refreshed. The observers registered in initVM receive the results. The account query is
     * scoped to the asset's accountId, which is null when there is no asset.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.queryTagList("")
        mViewModel.queryAccountListDetail(QueryRelateAssetReq(accountId = assetDetailResp?.accountAssetInformationInfo?.accountId)) { _, _ ->
        }
        // 曝光
        AssetDetailTracker2.onAssetEditPageShown(assetType)
    }

    /**
     * The leave report pairs with the exposure report in onResume. The frequency dialog is
     * dismissed so it is not left open across a pause, and any exception from dismissing is
     * swallowed.
     */
    override fun onPause() {
        super.onPause()
        AssetDetailTracker2.reportAssetEditPageLeave()
        try {
            selectDialog?.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the asset, tag name and edit mode from the intent and fills the form. The amount
     * watcher is attached before the text is set, so setting it runs updateButtonState once. A
     * saved value of 1.23456 shows as "1.23" and enables the button; a missing one shows "0" and
     * disables it. The subtitle dereferences assetDetailResp with !!, so the assetDetailResp extra
     * is required.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        assetDetailResp = intent.getSerializableExtra("assetDetailResp") as? AssetDetailResp
        assetType = intent.getStringExtra("mAssetType") ?: ""
        editType = intent.getIntExtra("editType", 1)
        // Falls back to the current time when there is no asset or no start time.
        startTime =
            assetDetailResp?.accountAssetInformationInfo?.startTime ?: System.currentTimeMillis()
        if (editType == 1) {
            mViewBinding.editContent.visibility = View.VISIBLE
        } else {
            mViewBinding.editContent.visibility = View.GONE
        }
        mViewBinding.tvFixAmountValue.setMaxLength(7)
            .build()
        mViewBinding.tvFixAmountValue.numberClearEditTextBinding.tvAmountValue.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })

        if (editType == 1) {
            // The hint carries the same rounded value and shows once the user clears the field.
            mViewBinding.tvFixAmountValue.numberClearEditTextBinding.tvAmountValue.hint =
                (assetDetailResp?.accountAssetInformationInfo?.unitBalance?.setScale(2, RoundingMode.HALF_UP) ?: 0).toString()
            // unitBalance keeps the unrounded saved value unless saveAsset replaces it for
            // investType 10102.
            if (assetDetailResp?.accountAssetInformationInfo?.unitBalance != null) {
                unitBalance = assetDetailResp?.accountAssetInformationInfo?.unitBalance
            }
            mViewBinding.tvFixAmountValue.numberClearEditTextBinding.tvAmountValue.setText(
                (assetDetailResp?.accountAssetInformationInfo?.unitBalance?.setScale(2, RoundingMode.HALF_UP)
                    ?: 0).toString()
            )
            mViewBinding.tvFixAmountValue.numberClearEditTextBinding.tvAmountValue.bindAmountButton(
                mViewBinding.btnSure
            )
            // When an asset is present its accountAssetInformationInfo is required; the row shows
            // the start date followed by the weekday in parentheses.
            assetDetailResp?.let {
                mViewBinding.cilBuyDate.getTvRight().text =
                    AssetUtils.formatDate(it.accountAssetInformationInfo!!.startTime) + "(" + AssetUtils.formatWeekday(
                        it.accountAssetInformationInfo!!.startTime
                    ) + ")"
            }
            timeUnit = assetDetailResp?.accountAssetInformationInfo?.timeUnit ?: 0
            timePeriod = assetDetailResp?.accountAssetInformationInfo?.timePeriod ?: 0L
            // Label from the saved codes: 2 a fixed text, 3 monthly with the day number, 4 weekly
            // with Monday to Friday for periods 1 to 5, 5 daily; other values show nothing.
            mViewBinding.clTimeType.getTvRight().text = when (assetDetailResp?.accountAssetInformationInfo?.timeUnit) {
                2 -> "年"
                3 -> "每月-${assetDetailResp?.accountAssetInformationInfo?.timePeriod}日"
                4 -> when (assetDetailResp?.accountAssetInformationInfo?.timePeriod) {
                    1L -> "每周-周一"
                    2L -> "每周-周二"
                    3L -> "每周-周三"
                    4L -> "每周-周四"
                    5L -> "每周-周五"
                    else -> ""
                }

                5 -> "每日"
                else -> ""
            }
            // The picker is built only in edit mode 1.
            initDatePicker()
        }
        setSubMainTitle(getString(R.string.asset_fund_edit_details))
        setSubLittleTitle(assetDetailResp!!.productName)
        setSubEndDetail("")
        setParentColor(R.color.color_E67310)


        // platform tabs
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.flexDirection = FlexDirection.ROW //设置主轴排列方式
        layoutManager.flexWrap = FlexWrap.WRAP //设置是否换行
        layoutManager.alignItems = AlignItems.CENTER //设置侧轴基线对齐

        mViewBinding.rvPlatform.layoutManager = layoutManager
        platformAdapter = NewPlatformAdapter(this@NewFundAssetEditActivity)
        mViewBinding.rvPlatform.adapter = platformAdapter
        platformAdapter?.setCurrentTag(assetType)

        platformAdapter?.setItemClickListener(object :
            NewPlatformAdapter.OnItemPlatformClickListener {
            override fun onPlatformSelected(platform: Platform) {
                // Only platformId changes here; saveAsset sends it.
                platformId = platform.customTagId//CustomTagId
            }

            override fun onCustomPlatformAdded(
                req: CustomTagReq,
                dialogFragment: CustomAddPlatformDialog
            ) {
                customPlatformDialog = dialogFragment
                // The custom-tag observer in initVM dismisses the dialog and reloads tags after
                // the request completes.
                mViewModel.customTag(req = req, showLoading = true)
            }
        })
    }

    override fun initData() {
        showLoading(R.string.loading)
    }

    /**
     * Seeds platformId and targetId from the asset, so initView must already have stored
     * assetDetailResp; otherwise both stay empty. It then registers observers for the edit result,
     * the tag list, the custom-tag result and the account list. Each of these answers queries
     * started elsewhere in this activity.
     */
    override fun initVM() {
        platformId = assetDetailResp?.accountAssetInformationInfo?.assetPlatformId ?: ""
        targetId = assetDetailResp?.accountAssetInformationInfo?.assetInvestGoalId ?: ""
        mViewModel.getEditAssetResult().observe(this) {
            // Listeners on the update_asset_success channel are notified before this screen
            // closes.
            LiveDataBus.get().with("update_asset_success").postValue("")
            finish()
        }
        mViewModel.getTagList()
            .observe(this@NewFundAssetEditActivity) { list ->
                list.platformList.forEach {
                    if (it.customTagId == platformId) {
                        it.type = 1
                    } else {
                        it.type = 0
                    }
                }
                // With no match, for example an empty platformId, the first platform is marked and
                // its id is adopted for saving.
                if (list.platformList.none { it.type == 1 }) {
                    platformId = list.platformList[0].customTagId
                    list.platformList[0].type = 1
                }
                platformAdapter?.setPlatforms(list.platformList)
                mViewBinding.llPlatform.visibility = View.VISIBLE
            }
        mViewModel.getCustomTagResult()
            .observe(this) {
                customPlatformDialog?.dismiss()
                // Reloads tags so the newly added custom platform appears.
                mViewModel.queryTagList("")
            }
        mViewModel.getAccountListDetail()
            .observe(this) {
                bindAccountList(it)
            }
    }

    override fun initClick() {
        mViewBinding.btnSure.setClickWithTriggerDefaults {
            AssetDetailTracker2.reportConfirmEdit()
            saveAsset()
        }
        mViewBinding.includePlatform.llEditPlatform.setClickWithTriggerDefaults {
            AssetDetailTracker2.reportEditPlatform()
            val intent = Intent(this@NewFundAssetEditActivity, PlatformEditActivity::class.java)
            resultLauncher.launch(intent)
        }
        mViewBinding.cilBuyDate.setClickWithTriggerDefaults {
            showDatePicker()
        }
        mViewBinding.clTimeType.setClickWithTriggerDefaults {
            AssetDetailTracker2.reportDCAFrequencyEdit()
            showRepeatDialog()
        }
    }

    /**
     * Builds a full-width picker dialog anchored to the bottom, showing only year, month and day.
     * Dates run from ten years ago plus one day up to today, and the initial selection is always
     * today rather than the saved start time. One is subtracted from the DateUtils month because
     * Calendar months are zero-based. A day past the month's end rolls into the next month because
     * Calendar is lenient by default.
     */
    private fun initDatePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        //起始时间
        startDate.set(
            DateUtils.getCurrentYear() - 10, DateUtils.getCurrentMonth() - 1,
            DateUtils.getCurrentDay() + 1
        )
        //结束时间
        endDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] =
            DateUtils.getCurrentDay()
        //设置日期
        selectedDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] =
            DateUtils.getCurrentDay()
        val pvTime =
            DatePickerBuilder(
                mContext
            ) { date: Date, v: View? ->  //选中事件回调
                //设置日期
                startTime = date.time
                // setDateText parses this day string back and overwrites startTime, so the stored
                // value comes from the date alone, not the picker's time of day.
                val time: String = DateUtils.formatDate(Date(startTime), "yyyy-MM-dd")
                setDateText(time)
            }
                .setDate(selectedDate)
                .setRangeDate(startDate, endDate) //起始日期和终止日期
                .setType(booleanArrayOf(true, true, true, false, false, false)) //分别对应年月日时分秒，可以选择要显示的单位
                .setCyclic(false)
                .setCenterLabel(true)
                .setDividerColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_CECED1
                    )
                )
                .setDialogMode(true)
                .setItemVisibleCount(5)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_F6F7FA
                    )
                )
                .setTitleBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )
                .setCenterTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.black
                    )
                )
                .setOuterTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_BDBEC6
                    )
                )
                .setContentTextSize(18)
                .setSubmitTextColor(-1)
                .setCancelTextColor(0xFF000000.toInt())
                .setTitleTextColor(0xFF000000.toInt())
                .build()
        // Kept so showDatePicker can check whether it is showing and then show it.
        timePickerView = pvTime
        val mDialog = pvTime.getDialog()
        if (mDialog != null) {
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                // Full width plus a transparent window background leave the sheet's look to the
                // picker's own layout.
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // 控制弹出底部
                dialogWindow.setGravity(Gravity.BOTTOM)
            }
        }
    }

    /**
     * Converts a yyyy-MM-dd string to milliseconds, stores it as startTime and shows the date with
     * the weekday name in parentheses.
     */
    fun setDateText(time: String) {
        val convertedTime: Long = DateUtils.parseToMillis(time, "yyyy-MM-dd")

        // 获取星期几
        val dayOfWeek: String = DateUtils.getChineseWeekday(Date(convertedTime))
        startTime = convertedTime
        mViewBinding.cilBuyDate.getTvRight().text = String.format("%s%s", time, "($dayOfWeek)")
    }

    //日期选择器
    fun showDatePicker() {
        // Rebuilt whenever it is not showing, which resets the wheel to today each time it opens;
        // the !! needs an earlier build.
        if (!timePickerView!!.isShowing()) {
            initDatePicker()
        }
        timePickerView?.show(mViewBinding.cilBuyDate, false)
    }

    //重复 dialog
    fun showRepeatDialog(isScroll: Boolean = true, oneStr: String = "", twoStr: String = "") {
        // Builds the two-level frequency list: weekly with Monday to Friday, monthly with days 1
        // to 28, and daily with no second level. With both strings empty, as in the click
        // handler's default call, the dialog opens at the first group. Otherwise the strings are
        // mapped back to indexes; for example, a monthly choice of day 15 gives group 1 and item
        // 14.
        val mOneList = ArrayList<OneSelect>()
        val perDays = ArrayList<TwoSelect>()
        perDays.add(TwoSelect(getString(R.string.monday_week)))
        perDays.add(TwoSelect(getString(R.string.tuesday_week)))
        perDays.add(TwoSelect(getString(R.string.wednesday_week)))
        perDays.add(TwoSelect(getString(R.string.thursday_week)))
        perDays.add(TwoSelect(getString(R.string.friday_week)))
        mOneList.add(OneSelect(getString(R.string.weekly), perDays))
        val perWeek = ArrayList<TwoSelect>()
        // 1 until 29 yields days 1 to 28.
        for (i in 1 until 29) {
            perWeek.add(TwoSelect(i.toString() + getString(R.string.sunday)))
        }
        mOneList.add(OneSelect(resources.getString(R.string.per_month), perWeek))
        val perMonth = ArrayList<TwoSelect>()
        mOneList.add(OneSelect(getString(R.string.everyday), perMonth))
        val mSelectNum: Int
        val mSelectTwoNum: Int
        if (oneStr.isEmpty() && twoStr.isEmpty()) {
            showSelectDialog(mOneList, isScroll)
        } else {
            // Any unrecognised first string maps to the daily group, index 2.
            mSelectNum = if (oneStr == getString(R.string.weekly)) {
                0
            } else if (oneStr == resources.getString(R.string.per_month)) {
                1
            } else {
                2
            }
            mSelectTwoNum = when (mSelectNum) {
                0 -> {
                    if (twoStr == getString(R.string.monday_week)) {
                        0
                    } else if (twoStr == getString(R.string.tuesday_week)) {
                        1
                    } else if (twoStr == getString(R.string.wednesday_week)) {
                        2
                    } else if (twoStr == getString(R.string.thursday_week)) {
                        3
                    } else {
                        // An unmatched weekday falls back to index 4.
                        4
                    }
                }

                1 -> {
                    // Day strings 1 to 31 are built with the same suffix and compared; no match
                    // leaves 0.
                    var num = 0
                    for (i in 1 until 32) {
                        if (twoStr == i.toString() + getString(R.string.sunday)) {
                            num = i - 1
                        }
                    }
                    num
                }

                else -> 2
            }
            showSelectDialog(mOneList, isScroll, mSelectNum, mSelectTwoNum)
        }
    }

    /*******************底部选择框  */
    private fun showSelectDialog(
        mOneList: ArrayList<OneSelect>,
        isShowTwo: Boolean = false,
        selectNum: Int = 100,
        selectOtherNum: Int = 100,
        maxLength: Int = 7 //用于区分列表长度，以适应不同列表类型
    ) {
        // Opens a new CommonSelectDialogFragment with the list passed through its arguments. A
        // selectNum of 100 means none was given and becomes 0; selectOtherNum is passed on
        // unchanged, including 100. Confirming turns the chosen names into timeUnit and timePeriod
        // and shows the choice on the frequency row.
        selectDialog = CommonSelectDialogFragment()
        val mRemindDialog = Bundle()
        mRemindDialog.putBoolean("isShowTwo", isShowTwo)
        mRemindDialog.putInt("maxLength", maxLength)
        mRemindDialog.putSerializable("mOneList", mOneList)
        selectDialog!!.arguments = mRemindDialog
        selectDialog!!.setFragmentManager(supportFragmentManager)
            .setSelectNum(if (selectNum == 100) 0 else selectNum)
            .setTwoSelectNum(selectOtherNum)
            .setOnDialogClickListener(object : CommonSelectDialogFragment.OnDialogClickListener {
                override fun onSelect(view: View, data1: String, data2: String) {}

                override fun onConfirm(view: View, type: String, data2: String) {
                // The label is the group name alone when no item is chosen, as for daily,
                // otherwise the group name, a dash and the item name.
                val cycleId: String? = if (data2.isEmpty()) type else "$type-$data2"
                // Index of the chosen item within its group. It is 0 if the group is not found,
                // and -1 from indexOfFirst if the group exists but no item matches, as with daily.
                val currentItem2 = mOneList.firstOrNull { it.name == type }?.twoList?.indexOfFirst { it.name == data2 } ?: 0
                //提醒选择的日期和时间
                if (type != null) {
                    val timeId: Int = when (type) {
                        getString(R.string.weekly) -> {
                            0
                        }
                        resources.getString(R.string.per_month) -> {
                            1
                        }
                        getString(R.string.everyday) -> {
                            2
                        }
                        else -> {
                            -1
                        }
                    }
                    // Weekly and monthly store the 1-based item position: Wednesday at index 2
                    // gives timePeriod 3, and day 15 at index 14 gives 15. Daily keeps the
                    // previous timePeriod.
                    when (timeId) {
                        0, 1 -> {
                            timePeriod = (currentItem2 + 1).toLong()
                        }
                    }
                    cycleId?.let { mViewBinding.clTimeType.getTvRight().text = it }
                    // The codes match those read back in initView: weekly 4, monthly 3, daily 5,
                    // anything else -1.
                    timeUnit = when (timeId) {
                        0 -> {
                            4
                        }
                        1 -> {
                            3
                        }
                        2 -> {
                            5
                        }
                        else -> {
                            -1
                        }
                    }
                }
            }})
        selectDialog?.show()
    }

    /**
     * Exposes the launcher registered when the activity was constructed.
     */
    fun getResultLauncher(): ActivityResultLauncher<Intent> {
        return resultLauncher
    }

    /**
     * Validates the target, takes the amount and dates from the form and sends one editAsset
     * request; success arrives through the edit-result observer in initVM. It returns without a
     * request when there is no asset, or when accountType is 1 or 2 and no chip has set targetId.
     */
    fun saveAsset() {
        val asset: AssetDetailResp = this.assetDetailResp ?: return

        if (targetId.isBlank()) {
            when(this.accountType){
                2 -> {
                    showToast("请选择具体账户")
                    return
                }
                1 -> {
                    showToast("请选择具体账户")
                    return
                }
            }
        }

        // Raw field text; for investType 10102 it goes through toBigDecimal, which needs a number
        // such as "1.25".
        var accountSavings =
            this.mViewBinding.tvFixAmountValue.numberClearEditTextBinding.tvAmountValue.text.toString()
        val result = asset
        when (result.investType) {
            10102 -> {
                val value = accountSavings.toBigDecimal()
                val savedBalance = result.accountAssetInformationInfo?.unitBalance
                // compareTo ignores scale, so a saved 1.2500 and a typed "1.25" count as unchanged
                // and updateBalanceFlag is false; a missing saved value always counts as changed.
                amountChanged = savedBalance == null || value.compareTo(savedBalance) != 0
                unitBalance = accountSavings.toBigDecimal()
            }

            // For investType 10101 the start time becomes the moment of saving, replacing any
            // picked date.
            10101 -> {
                startTime = System.currentTimeMillis()
            }
        }
        this.showLoading(R.string.loading)

        // An endTime of 0 selects the first request form; a null endTime does not equal 0L and
        // takes the second.
        val isNew =
            result.accountAssetInformationInfo?.endTime == 0L
        if (isNew) {
            // Sends a null end time and includes accountType.
            mViewModel.editAsset(
                AccountEditAssetReq(
                    null,
                    10,
                    result.assetId,
                    result.ledgerType,
                    result.investType,
                    result.windCode,
                    null,
                    null,
                    unitBalance,
                    startTime,
                    null,
                    Date().time,
                    null,
                    timeUnit,
                    timePeriod,
                    platformId,
                    targetId,
                    updateBalanceFlag = amountChanged,
                    accountType = this.accountType,
                )
            ) { _, _ ->
            }
        } else {
            // Sends the saved endTime and leaves accountType at the constructor's default.
            mViewModel.editAsset(
                AccountEditAssetReq(
                    null,
                    10,
                    result.assetId,
                    result.ledgerType,
                    result.investType,
                    result.windCode,
                    null,
                    null,
                    unitBalance,
                    startTime,
                    result.accountAssetInformationInfo?.endTime,
                    Date().time,
                    null,
                    timeUnit,
                    timePeriod,
                    platformId,
                    targetId,
                    updateBalanceFlag = amountChanged,
                )
            ) { _, _ ->
            }
        }
    }

    /**
     * On every finger-down anywhere on the screen, the keyboard is hidden, and the amount field
     * drops focus when some view holds focus. The event is then dispatched normally, so taps still
     * reach their targets.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev != null) {
            val action = ev.action
            if (action == MotionEvent.ACTION_DOWN) {
                ActivityHelper.hideKeyboard(this)
                //获得View
                val v = currentFocus
                //清除焦点
                if (v != null) {
                    mViewBinding.tvFixAmountValue.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
