/*
 * Collects one custom long-term asset entry: a platform chip, a product name, a held amount and a
 * signed holding earning, plus an optional reminder and note. It then submits the entry through
 * NewAccountViewModel.addAsset. The host sets the context IDs through withArguments before use.
 * initClick wires the inputs to updateButtonState, which enables the two submit buttons. initVM
 * builds the platform chips from queryTag and routes the add result: reset keeps the form open for
 * another entry, while confirm finishes and reopens LongtermEnterAssetsActivity. The shared
 * request object and flags such as platformSelected and isEarningPositive carry state between
 * these callbacks.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.LongTermAddReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.FunctionCheckResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.databinding.FragmentEnterCustomBinding
import com.brivarex.fintechapp.journey.databinding.ItemMakeNoteBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.dialog.QuicklyAccountDialog
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.longterm.activity.LongtermEnterAssetsActivity
import app.tracking.AssetLedgerTracker
import app.tracking5.AccountTracker
import java.math.BigDecimal

class EnterCustomFragment : BaseFragment<NewAccountViewModel, FragmentEnterCustomBinding>() {
    /**
     * Set just before each submit: 0 for reset and 1 for confirm. The addAsset observer reads it
     * to choose between clearing the form and leaving the screen.
     */
    private var submitType = 0
    /**
     * Becomes true when a chip is clicked and false again in resetForm. Together with a positive
     * held amount, it gates both submit buttons.
     */
    private var platformSelected = false
    private var selectedPlatform: Platform? = null
    private var functionCheckResult: FunctionCheckResp? = null

    /**
     * Drives three things: the earning text colour, the sign written into holdIncome, and whether
     * requestEnter checks that the loss does not exceed the held amount.
     */
    private var isEarningPositive: Boolean = true
    /**
     * A single request object is reused for every submit. Fields that are only written when their
     * source is non-blank keep their earlier values.
     */
    private var request = LongTermAddReq()
    /**
     * Nothing in this class changes this value, so every request sends 1.
     */
    private var buyPeriod = 1
    private  var platformList = ArrayList<Platform>()
    /**
     * Collects every chip binding, so that a click can reset the highlight on all chips before
     * marking the chosen one.
     */
    private  var platformBindings = mutableListOf<ItemMakeNoteBinding>()
    /**
     * This field and the five below start empty and are filled only by withArguments.
     */
    private var accountId:String = ""
    private var resourceType:String = ""
    private var assetTypeId:String = ""
    private var planId:String = ""
    private var platformId:String = ""
    private var targetId:String = ""

    override fun initView() {
        // Both amount fields accept at most 8 integer digits and 2 decimals.
        mViewBinding.etHasMoney.setMaxIntegerLength(8).setMaxDecimalLength(2).applyInputFilter()
        mViewBinding.etEarning.setMaxIntegerLength(8).setMaxDecimalLength(2).applyInputFilter()
    }

    override fun initData() {

    }

    /**
     * Reads queryTag. The observer registered in initVM turns what it emits into platform chips.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        mViewModel.queryTag
    }

    override fun lazyLoadData() {

    }

    override fun initClick() {
        mViewBinding.etEarning.setMaxIntegerLength(8).setMaxDecimalLength(2).applyInputFilter()
        // Opens the chip list. Picking a chip hides it again.
        mViewBinding.llPlatform.setClickWithTrigger {
            mViewBinding.llPlatformList.setVisible()
        }
        mViewBinding.etProductName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })
        // Each tap flips the sign. The tracking code 3 is the same one reportInputs uses for the
        // earning field.
        mViewBinding.ivEarningToggle.setClickWithTrigger {
            isEarningPositive = !isEarningPositive
            mViewBinding.ivEarningToggle.setStatus(isEarningPositive)
            if (isEarningPositive) {
                mViewBinding.etEarning.setTextColor(requireActivity().getColor(R.color.color_C51724))
                AssetLedgerTracker.trackLedgerTypeClick(3, "正")
            } else {
                mViewBinding.etEarning.setTextColor(requireActivity().getColor(R.color.color_329a2d))
                AssetLedgerTracker.trackLedgerTypeClick(3, "负")
            }
        }
        mViewBinding.etHasMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })
        mViewBinding.etEarning.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })
        // Reset submits the entry too. Because submitType is 0, a successful add clears the form
        // instead of closing the screen.
        mViewBinding.tvReset.setClickWithTrigger {
            reportInputs()
            AccountTracker.clickGenericElement("重置")
            AssetLedgerTracker.trackAddConfirm(false)
            submitType = 0
            requestEnter()

        }
        // Confirm submits with submitType 1, so a successful add finishes the activity.
        mViewBinding.tvConfirm.setClickWithTrigger {
            reportInputs()
            AccountTracker.clickGenericElement("确认添加")
            AssetLedgerTracker.trackAddConfirm(true)
            submitType = 1
            requestEnter()
        }
        // Runs after the watchers are attached, so clearing the fields also passes through
        // updateButtonState and leaves both buttons disabled.
        resetForm()
    }

    /**
     * Enables reset and confirm only when the held amount is above zero and a platform has been
     * picked. Product name and earning do not affect this. For example, with 0 held, the buttons
     * stay disabled even after a chip is chosen.
     */
    private fun updateButtonState() {

        val number =  mViewBinding.etHasMoney.getNumber()
        mViewBinding.etEarning.getNumber()

        if(number > 0.0 && platformSelected) {
            mViewBinding.tvConfirm.isEnabled = true
            mViewBinding.tvReset.isEnabled = true
            mViewBinding.tvConfirm.setBackground(resources.getDrawable(R.drawable.shape_rect_16142d_rc22))
        } else {
            mViewBinding.tvConfirm.isEnabled = false
            mViewBinding.tvReset.isEnabled = false
            mViewBinding.tvConfirm.setBackground(resources.getDrawable(R.drawable.shape_787d89_corner_rc22))
        }
    }

    private fun requestEnter() {
        // Only a loss is checked. For example, held 100 with a loss of 150 gives -50, so a toast
        // is shown and nothing is sent. Held 100 with a loss of 100 gives 0 and passes.
        if (!isEarningPositive) {
            // 亏损时持有金额减去盈亏金额不能为负
            val remaining = mViewBinding.etHasMoney.getValue().subtract(mViewBinding.etEarning.getValue())
            if (remaining < BigDecimal("0")) {
                requireContext().showToast("持有盈亏金额不能大于持有金额")
                return
            }
        }

        request.operateType = 20
        request.accountId = accountId
        //选择提醒时间
        if(mViewBinding.viewRemindNote.isReminderSet()){
            request.reminderTime = mViewBinding.viewRemindNote.getDate().time
        }else {
            request.reminderTime = null
        }
        //记录备注
        if(mViewBinding.viewRemindNote.getNote().isNotBlank()){
            request.investmentNote = mViewBinding.viewRemindNote.getNote()
        }else {
            request.investmentNote = null
        }
        //记录计划ID
        if(planId.isNotBlank()){
            request.planId = planId
        }
        if(targetId.isNotBlank()){
            request.assetTargetId = targetId
        }
        //投资类型
        request.investType = 14001

        //资产类型
        if(assetTypeId.isNotBlank()){
            request.assetTypeId = assetTypeId
        }
        if(resourceType.isNotBlank()){
            // toInt throws NumberFormatException if resourceType is not a plain integer string.
            request.resourceType = resourceType.toInt()
        }

        request.ledgerType = 140
        request.productName = mViewBinding.etProductName.text.toString()
        request.balance = mViewBinding.etHasMoney.getValue().toString()
        if(isEarningPositive) {
            request.holdIncome = mViewBinding.etEarning.getValue().toString()
        } else {
            // A loss is sent as the entered value with a leading minus sign. For example, an
            // earning that prints as 12.5 becomes "-12.5".
            request.holdIncome = "-${mViewBinding.etEarning.getValue()}"
        }
        request.buyPeriod = buyPeriod
        // This is null if no chip was ever picked, but confirm and reset are disabled in that
        // state.
        request.assetPlatformId = selectedPlatform?.customTagId
        // The callback only shows a non-empty message. The success path is handled by the addAsset
        // observer in initVM.
        mViewModel.addAsset(true, request) { msg, _ ->
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Clears the text fields and the platform label and marks the platform as unselected.
     * selectedPlatform, the chip highlight, the earning sign and the reminder note are left as
     * they were.
     */
    private fun resetForm() {
        mViewBinding.etEarning.setText(null)
        mViewBinding.tvPlatform.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvPlatform.text = "请输入资产所在平台"
        mViewBinding.etProductName.setText(null)
        mViewBinding.etHasMoney.setText(null)
        platformSelected = false
        functionCheckResult = null

    }

    /**
     * The dialog returns the typed tag name, which is sent as a custom tag. The customTag observer
     * then reads queryTag again.
     */
    private fun showAddTagDialog() {
        QuicklyAccountDialog.Builder()
            .setContext(requireActivity())
            .setPlatforms(platformList)
            .create { tagName ->
                mViewModel.customTag(
                    true,
                    CustomTagReq(
                        operateType = 11,
                        customBasicType = 11,
                        customTagName = tagName
                    )
                )
            }
            .show()
    }

    override fun initVM() {
        // Rebuilds the chip row each time the tag query emits. The "+" chip is always added last.
        mViewModel.queryTag.observe(this) {
            // Remove all existing views
            mViewBinding.flPlatform.removeAllViews()
            platformList = it.platformList
            // Add new views for each item in the list
            it.platformList.forEach { item ->
                val itemView = ItemMakeNoteBinding.inflate(layoutInflater, mViewBinding.flPlatform, false)
                itemView.tvType.text = item.customTagName
                mViewBinding.flPlatform.addView(itemView.root)
                // Each new binding is appended, so the highlight loop also covers chips from
                // earlier emissions.
                platformBindings.add(itemView)

                // Selecting a chip stores the platform, updates the label, closes the list and
                // then recomputes the button state.
                itemView.root.setClickWithTrigger {
                    selectedPlatform = item
                    platformSelected = true
                    AssetLedgerTracker.trackLedgerTypeClick(0,item.customTagName)
                    mViewBinding.tvPlatform.text = item.customTagName
                    mViewBinding.tvPlatform.setTextColor(resources.getColor(R.color.color_16142D))
                    mViewBinding.llPlatformList.setGone()
                    // Every chip is first restored to the plain style, so that only the clicked
                    // chip ends up highlighted.
                    for (itemBinding in platformBindings) {
                        itemBinding.tvType.setTextColor(resources.getColor(R.color.color_9D9BAF))
                        itemBinding.tvType.setBackgroundDrawable(
                            AppCompatResources.getDrawable(requireContext(), R.drawable.shape_all_white_corner_4dp)
                        )
                    }
                    itemView.tvType.setTextColor(resources.getColor(R.color.color_16142D))
                    itemView.tvType.setBackgroundDrawable(
                        AppCompatResources.getDrawable(requireContext(), R.drawable.shape_fef8f4_corner)
                    )
                    updateButtonState()
                }
            }

            // Appended after the platform chips, so a child index equal to a list index always
            // points at that platform's chip.
            val itemViewAdd = ItemMakeNoteBinding.inflate(layoutInflater, mViewBinding.flPlatform, false)
            itemViewAdd.tvType.text = "+"
            mViewBinding.flPlatform.addView(itemViewAdd.root)

            itemViewAdd.root.setClickWithTrigger {
                showAddTagDialog()
                AssetLedgerTracker.trackLedgerTypeClick(0)

            }
            //编辑时候自动点击保存的标签
            it.platformList.forEachIndexed { index, item ->
                if(platformId.isNotBlank() && item.customTagId == platformId) {
                    // When editing, this clicks the chip whose ID matches platformId. It relies on
                    // child order matching platformList order.
                    mViewBinding.flPlatform.getChildAt(index).callOnClick()
                }
            }

        }

        // After a successful add, submitType decides whether to reset the form for another entry
        // or to finish and reopen the long-term list.
        mViewModel.addAsset.observe(this) {
            if (submitType == 0) {
                resetForm()
            } else {
                requireActivity().finish()
                LongtermEnterAssetsActivity.start(requireActivity(),accountId,resourceType)
            }
            if(!it.assetId.isNullOrBlank()){
                // A non-blank returned asset ID is recorded in the shared list kept by
                // LongtermEnterAssetsActivity.
                LongtermEnterAssetsActivity.assetIdList.add(it.assetId?:"")
            }

        }
        // After a custom tag is created, queryTag is read again so the new platform can appear
        // among the chips.
        mViewModel.customTag.observe(this) {
            mViewModel.queryTag
        }
    }

    override fun onPause() {
        super.onPause()
        // Tracking runs only when the host is EnterAssetsActivity. A null ledger name is reported
        // as the string "null", because Kotlin's toString on a nullable value returns that text.
        if(requireActivity()is EnterAssetsActivity){
            AccountTracker.pauseLedgerPage((requireActivity() as EnterAssetsActivity).currentLedger?.ledgerName.toString())
            AssetLedgerTracker.onPagePaused((requireActivity() as EnterAssetsActivity).currentLedger?.ledgerName.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // This mirrors onPause with the same host check and the same ledger name.
        if(requireActivity()is EnterAssetsActivity){
            AccountTracker.resumeLedgerPage((requireActivity() as EnterAssetsActivity).currentLedger?.ledgerName.toString())
            AssetLedgerTracker.onPageResumed((requireActivity() as EnterAssetsActivity).currentLedger?.ledgerName.toString())
        }
    }

    /**
     * Builder-style setter that returns the same fragment. Note that assetID is stored as
     * assetTypeId.
     */
    fun withArguments(
        accountId: String, resourceType: String, assetID: String,
        planId: String, platformId: String, targetId: String
    ): EnterCustomFragment {
        this.accountId = accountId
        this.resourceType = resourceType
        this.assetTypeId = assetID
        this.planId = planId
        this.platformId = platformId
        this.targetId = targetId
        return this
    }

    /**
     * Reports each non-empty field with its tracking code: 1 for the product name, 3 for the
     * earning and 2 for the held amount. Code 0 is used for platform clicks.
     */
    private fun reportInputs() {
        if(!TextUtils.isEmpty(mViewBinding.etProductName.text.toString())){
            AssetLedgerTracker.trackLedgerTypeClick(1,mViewBinding.etProductName.text.toString())
        }
        if(!TextUtils.isEmpty("${mViewBinding.etEarning.text}")){
            AssetLedgerTracker.trackLedgerTypeClick(3,"${mViewBinding.etEarning.text}")
        }
        if(!TextUtils.isEmpty("${mViewBinding.etHasMoney.text}")){
            AssetLedgerTracker.trackLedgerTypeClick(2,"${mViewBinding.etHasMoney.text}")
        }
    }
}
