/*
 * Edits an existing enterprise annuity asset. The asset passed in the intent fills the form, the
 * view model supplies platform tags, the asset's operation status and four account groups, and the
 * confirm button sends an AccountEditAssetReq built from the form and the chosen platform, account
 * type and target. Shared fields such as platformId, targetId, accountName, selectedAccount and
 * selectedAccountType are written by tag and account taps and by the observers, and are read when
 * the request is built. onResume queries the tag list and the account list again on every resume,
 * so changes made in the launched platform or account screens appear on return. A successful edit
 * posts "update_asset_success" on LiveEventBus and closes the page.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.PlatformEditActivity
import com.brivarex.fintechapp.journey.accountbook.adapters.NewPlatformAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.accountbook.view.DayDialogFragment
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker as AssetDetailTracker2
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.widget.CustomAddPlatformDialog
import com.brivarex.fintechapp.journey.databinding.ActivityEnterpriseAnnuityEditBinding
import com.brivarex.fintechapp.journey.databinding.ItemAssetsTargetSheetBinding
import com.brivarex.fintechapp.journey.databinding.ItemEnterAssetsBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountEditAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.enigne.account.AccountEditActivity
import com.brivarex.fintechapp.journey.wealth.enigne.account.bo.AccountBoEditActivity
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAccountListDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.view.AccountActionSheet
import java.math.BigDecimal
import java.util.Date

/**
 * Also acts as a DialogUtils.ClickListener, registering itself in both initClick and onResume;
 * onPlatformSaved is the only one of its callbacks that does any work.
 */
class EnterpriseAnnuityEditActivity : BaseActivity<AccountBookViewModel, ActivityEnterpriseAnnuityEditBinding>(),
    DialogUtils.ClickListener {

    /**
     * Zero-based index into dayList, so the displayed and submitted day is dayOfMonth + 1. The
     * initial 19 stands for day 20 until fillAssetDetail overwrites it from the asset's
     * timePeriod.
     */
    private var dayOfMonth = 19
    /**
     * Kept so that onPause can dismiss a day picker that is still open.
     */
    private var dayDialog: DayDialogFragment? = null
    /**
     * Set from the adapter's custom-platform callback so that the custom tag result observer can
     * dismiss this dialog once the tag is saved.
     */
    private var addPlatformDialog: CustomAddPlatformDialog? = null
    /**
     * Account type code set when the user taps an account row whose accountType is blank, mapped
     * from its accountDesc to 2, 4, 3 or 1. It becomes null when a row with an accountType is
     * tapped. submitAsset blocks codes 1 and 2 while no target is chosen.
     */
    private var selectedAccountType: Int? = null
    /**
     * The row currently marked selected. The next tap uses it to clear its isSelect flag, and a
     * rebuilt list is matched against it by accountDesc to restore the selection.
     */
    private var selectedAccount: NumberAccountResp? = null
    private var platformAdapter: NewPlatformAdapter? = null
    /**
     * Read from the "assetDetailResp" extra. It is null if that extra is missing or has another
     * type; then the form stays empty and no detail request is sent.
     */
    private var assetDetail: AssetDetailResp? = null

    /**
     * Copied from the asset detail result and sent back unchanged in the edit request; a value of
     * 0 also shows the name input row.
     */
    private var operationStatus: Int = 0
    /**
     * Id of the chosen platform tag. initVM seeds it from the asset, platform taps replace it, and
     * the first tag's id replaces it when the seeded id is not in the list.
     */
    private var platformId = ""
    /**
     * Id of the chosen target. An empty value means no specific target, which submitAsset rejects
     * for account type codes 1 and 2.
     */
    private var targetId = ""
    /**
     * Name of the chosen sub-account or target. Chip highlighting compares chip names against it,
     * so it also decides which chip looks selected.
     */
    private var accountName = ""
    /**
     * Used as the adapter's current tag and as the page name in the page-shown tracker event.
     */
    private val annuityName = "企业年金"

    /**
     * Enables confirm only when the trimmed name and the amount are both non-empty, and switches
     * the background drawable to match. It runs on every text change and again after the tags
     * load.
     */
    private fun updateConfirmButton() {
        mViewBinding.btnConfirmUpdate.isEnabled =
            !TextUtils.isEmpty(mViewBinding.etName.text.trim()) && !TextUtils.isEmpty(mViewBinding.etMonthIncome.text) && !TextUtils.isEmpty(mViewBinding.etMonthIncome.text)
        if (mViewBinding.btnConfirmUpdate.isEnabled) {
            mViewBinding.btnConfirmUpdate.setBackgroundResource(R.drawable.shape_account_book_feedback_selected)
        } else {
            mViewBinding.btnConfirmUpdate.setBackgroundResource(R.drawable.shape_account_book_feedback_unselected)
        }
    }

    /**
     * Attached to both the name and the amount field. Only afterTextChanged does anything: it
     * re-checks the confirm button after each edit.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            updateConfirmButton()
        }
    }

    /**
     * Runs on every resume, not only the first, so the tags and accounts refresh after the user
     * returns from the platform editor or the account screens. The account query uses the asset's
     * accountId, which is null when there is no asset.
     */
    override fun onResume() {
        super.onResume()
        // Registered here as well as in initClick, so the registration is renewed on each resume.
        DialogUtils.setListener(this)
        mViewModel.queryTagList("")
        AssetDetailTracker2.onAssetEditPageShown(annuityName)
        QueryRelateAssetReq().apply {
            accountId = assetDetail?.accountAssetInformationInfo?.accountId
        }.let {
            // Errors appear as a toast; successful data arrives through the getAccountListDetail
            // observer set up in initVM.
            mViewModel.queryAccountListDetail(it) { msg, _ ->
                showToast(msg)
            }
        }
    }

    override fun initView() {
        // Read first because fillAssetDetail, the titles, initData and initVM all rely on it.
        assetDetail = intent.getSerializableExtra("assetDetailResp") as? AssetDetailResp
        mViewBinding.etMonthIncome.setMaxIntegerLength(7).setMaxDecimalLength(2).build()
        // The watchers are attached before fillAssetDetail sets the text, so filling the form also
        // runs updateConfirmButton.
        mViewBinding.etName.addTextChangedListener(textWatcher)
        mViewBinding.etMonthIncome.addTextChangedListener(textWatcher)
        fillAssetDetail(assetDetail)
        setSubMainTitle(getString(R.string.edit_enterprise_annuity))
        setSubLittleTitle(assetDetail?.productName ?: "")
        setSubEndDetail("")
        setParentColor(R.color.color_8B4E6E)

        // A row direction with wrapping lays the platform tags out left to right and starts a new
        // line when a row is full; items are centered within each line.
        val flexboxLayoutManager = FlexboxLayoutManager(mContext)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.alignItems = AlignItems.CENTER
        mViewBinding.rvPlatform.layoutManager = flexboxLayoutManager
        platformAdapter = NewPlatformAdapter(this)
        mViewBinding.rvPlatform.adapter = platformAdapter
        platformAdapter?.setCurrentTag(annuityName)
        platformAdapter?.setItemClickListener(object : NewPlatformAdapter.OnItemPlatformClickListener {
            // Only the id is stored here; submitAsset later sends it as the platform.
            override fun onPlatformSelected(platform: Platform) {
                platformId = platform.customTagId
            }

            // The dialog is kept so the custom tag result observer can close it; the tag list
            // reload that follows shows the new tag.
            override fun onCustomPlatformAdded(req: CustomTagReq, dialogFragment: CustomAddPlatformDialog) {
                this@EnterpriseAnnuityEditActivity.addPlatformDialog = dialogFragment
                mViewModel.customTag(null, req, true)
            }
        })
    }

    /**
     * The loading indicator covers the asset detail request, whose result reaches the
     * getAssetDetailResult observer. When there is no asset, no request is made.
     */
    override fun initData() {
        showLoading(R.string.loading)
        assetDetail?.let {
            mViewModel.getAssetDetail(AccountAssetDetailReq(it.assetId, it.ledgerType, it.investType))
        }
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initClick() {
        // The launcher's result callback is empty. The edited platform list is picked up instead
        // by the tag query in onResume.
        mViewBinding.includePlatform.llPlatformEdit.setClickWithTrigger {
            AssetDetailTracker2.reportPlatformArea("编辑平台")
            activityLauncher.launch(Intent(this, PlatformEditActivity::class.java))
        }

        mViewBinding.btnConfirmUpdate.setClickWithTrigger {
            AssetDetailTracker2.reportConfirmEdit()
            // The amount is reported only when it is non-empty; submitAsset then applies its own
            // checks.
            if (!TextUtils.isEmpty(mViewBinding.etMonthIncome.text)) {
                AssetDetailTracker2.reportAnnualIncome(mViewBinding.etMonthIncome.text.toString())
            }
            submitAsset()
        }
        mViewBinding.layoutDate.setClickWithTrigger {
            showDayDialog()
        }
        DialogUtils.setListener(this)
        // The switch state is only reported here. submitAsset reads isChecked directly when it
        // builds the request.
        mViewBinding.scAuto.setOnCheckedChangeListener { _, isChecked ->
            AssetDetailTracker2.reportAutoAccountSwitch(isChecked)
        }
    }

    override fun initVM() {
        // Both ids are seeded from the asset before the tag observer runs, so that observer can
        // mark the asset's saved platform as selected. They fall back to empty strings when there
        // is no asset.
        platformId = assetDetail?.accountAssetInformationInfo?.assetPlatformId ?: ""
        targetId = assetDetail?.accountAssetInformationInfo?.assetInvestGoalId ?: ""

        // Gives type 1 to the tag whose customTagId equals platformId and type 0 to every other
        // tag. If no tag matches, the first tag is selected and its id is adopted. Example: with
        // platformId "p7" and tags [a, b], tag a gets type 1 and platformId becomes a's id.
        mViewModel.getTagList().observe(this) {
            it.platformList.forEach { l ->
                if (l.customTagId == platformId) {
                    l.type = 1
                } else {
                    l.type = 0
                }
            }
            var isHas = false
            it.platformList.forEach { l ->
                if (l.type == 1) {
                    isHas = true
                }
            }
            if (!isHas) {
                platformId = it.platformList[0].customTagId
                it.platformList[0].type = 1
            }
            platformAdapter?.setPlatforms(it.platformList)
            // The root scroll view becomes visible once tags have arrived.
            mViewBinding.svRoot.visibility = View.VISIBLE
            updateConfirmButton()
        }

        // Any value from the edit result triggers the success broadcast and closes the page.
        mViewModel.getEditAssetResult().observe(this) {
            onUpdateSuccess(it)
        }

        // After a custom tag is saved, the add dialog taken from the adapter callback is
        // dismissed, and the tags reload so the new tag appears.
        mViewModel.getCustomTagResult().observe(this) {
            addPlatformDialog?.dismiss()
            mViewModel.queryTagList("")

        }
        // The name row shows only when operationStatus is 0. The stored value is sent back by
        // submitAsset.
        mViewModel.getAssetDetailResult().observe(this) {
            operationStatus = it.operationStatus
            if (it.operationStatus == 0) {
                mViewBinding.cilName.visibility = View.VISIBLE
            } else {
                mViewBinding.cilName.visibility = View.GONE
            }
        }
        // The account section is rebuilt on every account list result, including the one that
        // follows each onResume.
        mViewModel.getAccountListDetail().observe(this) {
            bindAccountList(it!!)
        }

    }


    /**
     * Puts the day number into the per_month_day string and shows it on the date row. Only days
     * the user picks in the dialog are reported to the tracker; the initial fill is not.
     */
    private fun showDayText(string: String, isManualSelect: Boolean) {
        val text = String.format(resources.getString(R.string.per_month_day), string)
        mViewBinding.layoutDate.setTextRight(text)
        if (isManualSelect) {
            AssetDetailTracker2.reportIncomeCycle(text)
        }
    }

    /**
     * The dialog opens at dayOfMonth and returns a zero-based index. Confirming stores that index
     * and shows index + 1: picking the fifth entry gives index 4, the label "5" and a submitted
     * period of 5. Cancelling does nothing.
     */
    private fun showDayDialog() {
        dayDialog =
            DayDialogFragment().setFragmentManager(supportFragmentManager).setCancelListener {

                }
                .setConfirmListener {
                    dayOfMonth = it
                    showDayText((it + 1).toString(), true)
                }.addItems(dayList).setPosition(dayOfMonth)
        dayDialog?.show()
    }

    /**
     * Used only for the platform editor, and its result is ignored.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _: ActivityResult ->
        }

    /**
     * Built once, on first use: 28 labels for days 1 to 28, each number followed by the
     * R.string.sunday text, so index i stands for day i + 1.
     */
    private val dayList: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            for (i in 1 until 29) {
                add(i.toString() + resources.getString(R.string.sunday))
            }
        }
    }

    /**
     * Validation comes first. With no target, account types 1 and 2 are rejected with a toast,
     * while types 3, 4 and null pass. An amount that AssetUtils.hasZeroAmount flags is rejected
     * next.
     */
    private fun submitAsset() {
        if (targetId.isBlank()) {
            if (selectedAccountType != null && selectedAccountType == 2) {
                showToast("请选择具体账户")
                return
            }
            if (selectedAccountType != null && selectedAccountType == 1) {
                showToast("请选择具体账户")
                return
            }

        }

        if (AssetUtils.hasZeroAmount(mViewBinding.etMonthIncome)) {
            showToast(resources.getString(R.string.existing_amount))
            return
        }
        // The name is trimmed, and the amount is parsed from the field text into a BigDecimal.
        val t = mViewBinding.etName.text?.trim()?.toString()
        val nav = BigDecimal(mViewBinding.etMonthIncome.text.toString())
        // Turns the zero-based index back into the 1-based day; index 19 becomes 20.
        val t1 = (dayOfMonth + 1).toLong()
        val t2 = platformId
        val t3 = targetId
        val auto = mViewBinding.scAuto.isChecked
        val assetId = assetDetail?.assetId
        val ledgerType = assetDetail?.ledgerType
        // The confirm time is the current epoch time in milliseconds at the moment of submission.
        val confirmDate = Date().time
        val windCode = assetDetail?.windCode
        val rate = assetDetail?.rate
        val startTime = assetDetail?.accountAssetInformationInfo?.startTime
        val endTime = assetDetail?.accountAssetInformationInfo?.endTime
        val dividendWay = assetDetail?.accountAssetInformationInfo?.dividendWay
        val operationStatus = this.operationStatus
        val accountType = selectedAccountType

        // The arguments are positional, so their order must match the AccountEditAssetReq
        // constructor. The constants 10 and 3 and the null slots are the same on every edit.
        val model = AccountEditAssetReq(
            t,
            10,
            assetId,
            ledgerType,
            null,
            windCode,
            null,
            rate,
            nav,
            startTime,
            endTime,
            confirmDate,
            dividendWay,
            3,
            t1,
            t2,
            t3,
            operationStatus,
            null,
            null,
            null,
            null,
            auto,
            accountType
        )
        // Failures appear as a toast. Success arrives through the getEditAssetResult observer,
        // which closes the page.
        mViewModel.editAsset(model) { errMsg, _ ->
            showToast(errMsg)
        }
    }

    /**
     * Renders four account groups as rows the user can select; two of the groups also show chips
     * for picking a sub-account or target. Each tap on a row, chip or "+" updates the shared
     * selection fields and redraws the whole list with notifyDataSetChanged. Each bind then
     * rebuilds its chips from the current state. The row order is fixed by the list built at the
     * end of this method.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bindAccountList(resp: QueryAccountListDetailResp) {
        mViewBinding.recycleView.setLinearLayout().setLinearLayoutManager().setup {
            addType<NumberAccountResp>(R.layout.item_enter_assets)
        }.onBind {
            val accountBook = typedModel
            if (accountBook is NumberAccountResp) {
                val m = getBinding<ItemEnterAssetsBinding>()
                m.root.setClickWithTrigger {
                    // A row with a blank accountType only records a type code from its description
                    // and clears targetId. For codes 1 and 2 the user must then pick a target chip
                    // before submitting.
                    if (accountBook.accountType.isNullOrBlank()) {
                        when (accountBook.accountDesc) {
                            "博收益账户" -> selectedAccountType = 2
                            "长期投资账户" -> selectedAccountType = 4
                            "备用金账户" -> selectedAccountType = 3
                            "专款账户" -> selectedAccountType = 1
                        }
                        targetId = ""
                        selectedAccount?.isSelect = false
                        accountBook.isSelect = true
                        selectedAccount = accountBook
                        mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
                        accountBook.accountDesc?.let { it1 ->
                            AssetDetailTracker2.reportAccountArea(
                                "",
                                it1
                            )
                        }
                        return@setClickWithTrigger
                    }
                    // A row that has an accountType clears the type code and preselects the first
                    // target of its first account, if there is one.
                    selectedAccountType = null
                    selectedAccount?.isSelect = false
                    accountBook.isSelect = true
                    selectedAccount = accountBook
                    val clickedAccountList = accountBook.accountList
                    // For accountType "14002", getOrNull tolerates a missing target by setting
                    // targetId and accountName to empty. For other types, a target is taken only
                    // when the first account's target list is non-empty; otherwise both fields
                    // keep their previous values.
                    if (accountBook.accountType == "14002") {
                        if (!clickedAccountList.isNullOrEmpty()) {
                            targetId = clickedAccountList[0].targetInfoList?.getOrNull(0)?.targetId ?: ""
                            accountName = clickedAccountList[0].targetInfoList?.getOrNull(0)?.targetName ?: ""
                        }
                    } else if (!clickedAccountList.isNullOrEmpty()) {
                        if (!clickedAccountList[0].targetInfoList.isNullOrEmpty()) {
                            targetId = clickedAccountList[0].targetInfoList?.get(0)!!.targetId ?: ""
                            accountName = clickedAccountList[0].targetInfoList?.get(0)?.targetName ?: ""
                        }
                    }
                    mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
                    accountBook.accountDesc?.let { it1 ->
                        AssetDetailTracker2.reportAccountArea(
                            accountName,
                            it1
                        )
                    }
                }
                // Only the selected row shows the target label and chip area.
                if (accountBook.isSelect == true) {
                    m.checkBoxOptional.setImageResource(R.drawable.icon_enter_assets_select)
                    m.tvTarget.setVisible()
                    m.flowLayout.setVisible()
                } else {
                    m.tvTarget.setGone()
                    m.flowLayout.setGone()
                    m.checkBoxOptional.setImageResource(R.drawable.icon_enter_assets_unselect)
                }
                m.tvCode.setText(accountBook.accountDesc)
                // The chips are cleared first so they do not pile up when a recycled row is bound
                // again.
                m.flowLayout.removeAllViews()
                val accountList = accountBook.accountList
                // This group shows one chip per sub-account; tapping a chip takes that account's
                // first target id and its accountName. The edit link hides when there are no
                // sub-accounts.
                if (accountBook.accountDesc == "博收益账户") {
                    if (accountList.isNullOrEmpty()) {
                        m.tvEdit.setInvisible()
                    } else {
                        m.tvEdit.setVisible()
                    }
                    accountList?.forEach { info ->
                        val itemAssetsTargetsSheetBinding = ItemAssetsTargetSheetBinding.inflate(
                            layoutInflater,
                            m.flowLayout,
                            false
                        ).apply {
                            tvName.text = info.accountName
                            m.tvTarget.text = "具体转入哪个账户"
                        }

                        m.flowLayout.addView(itemAssetsTargetsSheetBinding.root)
                        // This local shadows the targetId field, which is why the click handler
                        // assigns through this@.
                        val targetId = info.targetInfoList?.getOrNull(0)?.targetId
                        itemAssetsTargetsSheetBinding.root.setClickWithTrigger {
                            accountName = info.accountName ?: ""
                            this@EnterpriseAnnuityEditActivity.targetId = targetId ?: ""
                            AssetDetailTracker2.reportAccountArea(
                                accountName,
                                "博收益账户"
                            )
                            mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
                        }
                        // A chip is highlighted when its name equals accountName, so two chips
                        // with the same name would both be highlighted.
                        if (accountName == info.accountName) {
                            itemAssetsTargetsSheetBinding.tvName.setTextColor(resources.getColor(R.color.black))
                            itemAssetsTargetsSheetBinding.tvName.background = AppCompatResources.getDrawable(
                                this@EnterpriseAnnuityEditActivity,
                                R.drawable.shape_fff2f2_rc4
                            )
                        } else {
                            itemAssetsTargetsSheetBinding.tvName.setTextColor(resources.getColor(R.color.color_9D9BAF))
                            itemAssetsTargetsSheetBinding.tvName.background = AppCompatResources.getDrawable(
                                this@EnterpriseAnnuityEditActivity,
                                R.drawable.shape_f6f7fa_corner_4dp
                            )
                        }
                    }

                    // The trailing "+" chip opens AccountBoEditActivity with the current number of
                    // sub-accounts. The new account appears after onResume reloads the list.
                    val itemAssetsTargetsSheetBinding1 = ItemAssetsTargetSheetBinding.inflate(
                        layoutInflater,
                        m.flowLayout,
                        false
                    ).apply {
                        tvName.text = "+"

                    }
                    m.flowLayout.addView(itemAssetsTargetsSheetBinding1.root)
                    itemAssetsTargetsSheetBinding1.root.setClickWithTrigger {
                        AssetDetailTracker2.reportAccountArea(
                            "新建账户",
                            accountBook.accountDesc
                        )
                        AccountBoEditActivity.start(
                            this@EnterpriseAnnuityEditActivity,
                            null,
                            accountList?.size ?: 0,
                            0,
                            false
                        )
                    }

                } else {
                    // This group shows one chip per target of its first account. The edit link is
                    // hidden when there are no accounts.
                    if (accountBook.accountDesc == "专款账户") {
                        m.tvEdit.setVisible()
                        if (!accountList.isNullOrEmpty()) {
                            accountList[0].targetInfoList?.forEach { target ->
                                val itemAssetsTargetsSheetBinding = ItemAssetsTargetSheetBinding.inflate(
                                    layoutInflater,
                                    m.flowLayout,
                                    false
                                ).apply {
                                    tvName.text = target.targetName
                                    m.tvTarget.setText("具体转入哪个目标")
                                }
                                m.flowLayout.addView(itemAssetsTargetsSheetBinding.root)
                                itemAssetsTargetsSheetBinding.root.setClickWithTrigger {
                                    accountName = target.targetName ?: ""
                                    targetId = target.targetId ?: ""
                                    AssetDetailTracker2.reportAccountArea(
                                        accountName,
                                        "专款账户"
                                    )
                                    mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
                                }
                                if (accountName == target.targetName) {
                                    itemAssetsTargetsSheetBinding.tvName.setTextColor(resources.getColor(R.color.black))
                                    itemAssetsTargetsSheetBinding.tvName.background = AppCompatResources.getDrawable(
                                        this@EnterpriseAnnuityEditActivity,
                                        R.drawable.shape_fff2f2_rc4
                                    )
                                } else {
                                    itemAssetsTargetsSheetBinding.tvName.setTextColor(resources.getColor(R.color.color_9D9BAF))
                                    itemAssetsTargetsSheetBinding.tvName.background = AppCompatResources.getDrawable(
                                        this@EnterpriseAnnuityEditActivity,
                                        R.drawable.shape_f6f7fa_corner_4dp
                                    )
                                }
                            }
                        } else {
                            m.tvEdit.setInvisible()
                        }
                        val itemAssetsTargetsSheetBinding1 = ItemAssetsTargetSheetBinding.inflate(
                            layoutInflater,
                            m.flowLayout,
                            false
                        ).apply {
                            tvName.text = "+"
                        }

                        m.flowLayout.addView(itemAssetsTargetsSheetBinding1.root)
                        itemAssetsTargetsSheetBinding1.root.setClickWithTrigger {
                            AssetDetailTracker2.reportAccountArea(
                                "新建账户",
                                accountBook.accountDesc
                            )
                            // The "+" chip here opens AccountActionSheet with the first account's
                            // id, or null, and a listener that overrides nothing.
                            AccountActionSheet.newInstance(
                                1,
                                0,
                                null,
                                null,
                                accountBook.accountList?.getOrNull(0)?.accountId,
                                null
                            ).apply {
                                setListener(object : AccountActionSheet.ActionListener {

                                })
                            }.show(supportFragmentManager)
                        }
                    } else {
                        // The other two groups have no chips and no edit link.
                        m.tvEdit.setInvisible()
                        m.tvTarget.setGone()
                        m.flowLayout.setGone()
                    }
                }
                // Maps the description to the same type codes that selectedAccountType uses, with
                // 0 for anything else, and opens the account editor for the first account.
                m.tvEdit.setClickWithTrigger {
                    val type = when (accountBook.accountDesc) {
                        "博收益账户" -> 2
                        "长期投资账户" -> 4
                        "备用金账户" -> 3
                        "专款账户" -> 1
                        else -> 0
                    }
                    AccountEditActivity.launch(
                        this@EnterpriseAnnuityEditActivity,
                        type,
                        accountBook.accountList?.get(0)?.accountId
                    )
                }
            }
            true
        }
        (mViewBinding.recycleView.originAdapter as? BaseRecyclerAdapter)?.let { adapter ->
            val datas = arrayListOf<NumberAccountResp>()
            if (resp.spareAmountAccount != null) {
                datas.add(resp.spareAmountAccount!!)
            } else {
                val details = NumberAccountResp(accountDesc = "备用金账户")
                datas.add(details)
            }
            datas[0].isSelect = false
            if (resp.specialAccount != null) {
                datas.add(resp.specialAccount!!)
            } else {
                val details = NumberAccountResp(accountDesc = "专款账户")
                datas.add(details)
            }

            datas[1].isSelect = false
            if (resp.highIncomeAccount != null) {
                datas.add(resp.highIncomeAccount!!)
            } else {
                val details = NumberAccountResp(accountDesc = "博收益账户")
                datas.add(details)
            }
            datas[2].isSelect = false

            if (resp.longTermAccount != null) {
                datas.add(resp.longTermAccount!!)
            } else {
                val details = NumberAccountResp(accountDesc = "长期投资账户")
                datas.add(details)
            }
            datas[3].isSelect = false
            // On the first load the selection comes from the asset's saved accountType: 1 selects
            // index 1, 2 selects index 2, 4 selects index 3 and 3 selects index 0. Type 1 also
            // restores the goal name, and type 2 restores the account name; any other value leaves
            // every row unselected.
            if (firstLoad) {
                firstLoad = false
                when (assetDetail?.accountAssetInformationInfo?.accountType) {
                    1 -> {
                        // an undecided asset leaves every account unselected
                        if (assetDetail?.accountAssetInformationInfo?.noDecideFlag != true) {
                            datas[1].isSelect = true
                            selectedAccount = datas[1]
                            accountName =
                                assetDetail?.accountAssetInformationInfo?.assetInvestGoalName ?: ""
                        }
                    }

                    2 -> {
                        datas[2].isSelect = true
                        selectedAccount = datas[2]
                        accountName = assetDetail?.accountAssetInformationInfo?.accountName ?: ""
                    }

                    4 -> {
                        datas[3].isSelect = true
                        selectedAccount = datas[3]
                    }

                    3 -> {
                        datas[0].isSelect = true
                        selectedAccount = datas[0]
                    }
                }
            } else {
                // Later loads bring new objects, so the selection is carried over by matching
                // accountDesc, and selectedAccount is pointed at the new object. For the two chip
                // groups, accountName and targetId are reset to the first entry.
                datas.forEach { item ->
                    if (item.accountDesc == selectedAccount?.accountDesc) {
                        item.isSelect = true
                        selectedAccount = item
                        // An empty list makes get(0) throw. The exception is swallowed, so any
                        // assignment made before the throw stays in place.
                        try {
                            if (item.accountDesc == "博收益账户") {
                                accountName = item.accountList?.get(0)?.accountName ?: ""
                                targetId =
                                    item.accountList?.get(0)?.targetInfoList?.get(0)?.targetId
                                        ?: ""
                            } else if (item.accountDesc == "专款账户") {
                                accountName =
                                    item.accountList?.get(0)?.targetInfoList?.get(0)?.targetName
                                        ?: ""
                                targetId =
                                    item.accountList?.get(0)?.targetInfoList?.get(0)?.targetId
                                        ?: ""
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }
            adapter.setData(datas)
        }
    }

    /**
     * Turns false after the first account list binds; later binds then keep the user's selection
     * instead of the asset's saved account.
     */
    private var firstLoad = true

    /**
     * Fills in the name, the amount formatted to two decimals, the day label and the auto switch.
     * timePeriod is 1-based, so 15 becomes dayOfMonth 14. A null asset leaves the form unchanged.
     */
    fun fillAssetDetail(resp: AssetDetailResp?) {
        resp?.apply {
            mViewBinding.etName.setText(productName)
            mViewBinding.etMonthIncome.setText(accountAssetInformationInfo.unitBalance?.formatBigDecimal("0.00") ?: "")
            showDayText(accountAssetInformationInfo.timePeriod.toString(), false)
            dayOfMonth = (accountAssetInformationInfo.timePeriod - 1L).toInt()
            mViewBinding.scAuto.isChecked = accountAssetInformationInfo.autoRecordedFlag
        }
    }

    override fun onSelect(view: View?, one: String, two: String) {
    }

    override fun onPartialSelect(view: View?, one: String, two: String) {
    }

    /**
     * Reports that the page was left and closes the day picker. Any exception from dismissing is
     * ignored so that onPause still finishes.
     */
    override fun onPause() {
        super.onPause()
        AssetDetailTracker2.reportAssetEditPageLeave()
        try {
            dayDialog?.dismiss()
        } catch (ignored: Exception) {
        }
    }


    /**
     * The argument is not read. Observers of "update_asset_success" receive an empty string as the
     * value.
     */
    private fun onUpdateSuccess(any: Any?) {
        LiveEventBus.getInstance().getLiveData("update_asset_success").postValue("")
        finish()
    }

    /**
     * Saves the platform name as a custom tag with type and operation codes of 11, shown with a
     * loading message. The custom tag result observer then reloads the tag list.
     */
    override fun onPlatformSaved(platform: String, id: String) {
        val customTagReq = CustomTagReq()
        customTagReq.customTagName = platform
        customTagReq.customBasicType = 11
        customTagReq.operateType = 11
        mViewModel.customTag(resources.getString(R.string.loading), customTagReq, true)
    }
}
