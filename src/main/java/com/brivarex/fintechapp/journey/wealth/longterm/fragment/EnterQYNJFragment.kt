/*
 * Collects one long-term asset entry (a held amount, a signed holding gain or loss, a monthly
 * amount, a day of the month and a platform tag) and submits it through
 * NewAccountViewModel.addAsset. The platform chips are built when the view model's queryTag result
 * arrives, after viewPagerLazyLoad asks for it. Every edit or chip tap re-runs updateSubmitButton,
 * which enables both submit buttons together. Both buttons fill the single shared LongTermAddReq
 * in submitRequest. The addAsset observer then reads submitMode to decide whether to clear the
 * form for another entry or to close and reopen the entry activity.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import app.tracking.AssetLedgerTracker
import app.tracking5.AccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.LongTermAddReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.FunctionCheckResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.accountbook.view.DayDialogFragment
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.databinding.FragmentEnterQynjBinding
import com.brivarex.fintechapp.journey.databinding.ItemMakeNoteBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.dialog.QuicklyAccountDialog
import com.brivarex.fintechapp.journey.wealth.longterm.activity.LongtermEnterAssetsActivity
import java.math.BigDecimal
import java.util.Date

class EnterQYNJFragment : BaseFragment<NewAccountViewModel, FragmentEnterQynjBinding>() {


    /**
     * Set only by tapping a platform chip and cleared by resetForm; updateSubmitButton needs it to
     * be true before either button is enabled.
     */
    private var hasPlatform = false
    private var selectedPlatform: Platform? = null
    private var checkResult: FunctionCheckResp? = null
    /**
     * Holds the sign of the earnings; etEarning itself holds only the magnitude, and submitRequest
     * adds the minus sign when this is false.
     */
    private var isProfit = true
    /**
     * 0 means submit and keep entering, 1 means submit and leave; each button sets it just before
     * submitRequest, and the addAsset observer reads it when the result arrives.
     */
    private var submitMode = 0
    /**
     * Has 28 labels, for days 1 to 28, each the number followed by a string resource; the picker
     * returns an index into this list, so index 0 is day 1.
     */
    private val dayList: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            for (i in 1 until 29) {
                add("$i${requireActivity().resources.getString(R.string.sunday)}")
            }
        }
    }
    /**
     * Reused for every submission, so any field that submitRequest sets only on some paths can
     * keep a value from an earlier entry.
     */
    private var request = LongTermAddReq()
    private var buyPeriod = 1
    /**
     * A zero-based index into dayList rather than a day number: 19 shows as day 20 and is sent as
     * timePeriod 20.
     */
    private var dayOfMonth: Int = 19
    private var platformList = ArrayList<Platform>()
    private val itemBindings = ArrayList<ItemMakeNoteBinding>()
    private var accountId = ""
    private var resourceType = ""
    private var assetTypeId = ""
    private var planId = ""
    private var platformId = ""
    private var assetTargetId = ""

    /**
     * Stores the context that submitRequest copies into the request, plus the platform id used to
     * preselect a chip; it must be called before the chips load or the form is submitted, and it
     * returns this so it can be chained after the constructor.
     */
    fun withArguments(
        accountId: String,
        resourceType: String,
        assetID: String,
        planId: String,
        platformId: String, targetId: String
    ): EnterQYNJFragment {
        this.accountId = accountId
        this.resourceType = resourceType
        this.assetTypeId = assetID
        this.planId = planId
        this.platformId = platformId
        this.assetTargetId = targetId
        return this
    }

    override fun initClick() {

        mViewBinding.etEarning.setMaxIntegerLength(7).setMaxDecimalLength(2).applyLimit()

        // Each amount field and the product name re-check the button state on every edit, so the
        // buttons follow the current input.
        mViewBinding.monthlyMoneyEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                updateSubmitButton()
            }
        })
        mViewBinding.byPlatformLayout.setClickWithTrigger {
            mViewBinding.platformScroll.setVisible()
        }

        mViewBinding.completeAutoEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                updateSubmitButton()
            }
        })

        // Flipping the sign does not call updateSubmitButton, because the sign is not part of the
        // enabling rule.
        mViewBinding.earningsToggle.setClickWithTrigger {
            isProfit = !isProfit
            mViewBinding.earningsToggle.setStatus(isProfit)
            if (isProfit) {
                mViewBinding.etEarning.setTextColor(requireActivity().getColor(R.color.color_C51724))
                AssetLedgerTracker.trackLedgerTypeClick(3, "正")
            } else {
                mViewBinding.etEarning.setTextColor(requireActivity().getColor(R.color.color_329a2d))
                AssetLedgerTracker.trackLedgerTypeClick(3, "负")
            }
        }

        mViewBinding.dtRecyclerTimeLayout.setClickWithTrigger {
            showDayPicker()
        }

        mViewBinding.etHasMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                updateSubmitButton()
            }
        })

        mViewBinding.etEarning.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                updateSubmitButton()
            }

        })

        // This button also submits; it differs from confirm only through submitMode 0, which makes
        // the observer clear the form instead of leaving the screen.
        mViewBinding.resetText.setClickWithTrigger {
            trackInputs()
            AccountTracker.instance.clickGenericElement("重置")
            AssetLedgerTracker.trackAddConfirm(false)
            submitMode = 0
            submitRequest()
        }
        mViewBinding.confirm.setClickWithTrigger {
            trackInputs()
            AccountTracker.instance.clickGenericElement("确认添加")
            AssetLedgerTracker.trackAddConfirm(true)
            submitMode = 1
            submitRequest()
        }
        // Clears the fields once at setup, so hasPlatform starts as false and the buttons stay
        // disabled.
        resetForm()
        mViewBinding.notifySwitch.setOnCheckedChangeListener { button, z ->
            AssetLedgerTracker.trackLedgerTypeClick(11, if (z) "开" else "关")
        }
    }

    override fun initData() {

    }

    override fun initVM() {
        // Rebuilds the chip row from scratch on each result: one chip per platform in list order,
        // then a trailing "+" chip. Because of that order, child index i is the chip for
        // platformList[i].
        mViewModel.queryTag.observe(this) { it ->
            mViewBinding.flowLayout.removeAllViews()
            platformList = it.platformList
            for ((index, platform) in it.platformList.withIndex()) {
                val bind =
                    ItemMakeNoteBinding.inflate(layoutInflater, mViewBinding.flowLayout, false)
                bind.tvType.text = platform.customTagName
                mViewBinding.flowLayout.addView(bind.root)
                itemBindings.add(bind)
                // Selecting a chip first paints every chip in the default style and then
                // highlights this one, so only one chip looks selected at a time.
                bind.root.setClickWithTrigger {
                    selectedPlatform = platform
                    hasPlatform = true
                    AssetLedgerTracker.trackLedgerTypeClick(0, platform.customTagName)
                    mViewBinding.platformNameText.text = platform.customTagName
                    mViewBinding.platformNameText.setTextColor(resources.getColor(R.color.color_16142D))
                    mViewBinding.platformScroll.setGone()

                    for (item in itemBindings) {
                        item.tvType.setTextColor(resources.getColor(R.color.color_9D9BAF))
                        item.tvType.setBackgroundDrawable(
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.shape_all_white_corner_4dp
                            )
                        )
                    }

                    bind.tvType.setTextColor(resources.getColor(R.color.color_16142D))
                    bind.tvType.setBackgroundDrawable(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.shape_fef8f4_corner
                        )
                    )
                    updateSubmitButton()
                }
            }
            // The add chip is always last, so it never shifts the index of a platform chip that
            // the preselection loop below relies on.
            val bind = ItemMakeNoteBinding.inflate(layoutInflater, mViewBinding.flowLayout, false)
            bind.tvType.text = "+"
            mViewBinding.flowLayout.addView(bind.root)
            bind.root.setClickWithTrigger {
                showAddTagDialog()
                AssetLedgerTracker.trackLedgerTypeClick(0)
            }

            // Preselects the platform passed to withArguments by clicking the chip at the matching
            // index; nothing happens when platformId is blank or matches no tag.
            it.platformList.forEachIndexed { index, platform ->
                //遍历平台，看传过来的平台id是否存在
                if (platformId.isNotBlank() && platform.customTagId == platformId) {
                    mViewBinding.flowLayout.getChildAt(index).callOnClick()
                }
            }
        }

        // Runs after a successful add. With mode 0 the fields are cleared for another entry; with
        // mode 1 this activity is finished and LongtermEnterAssetsActivity is started again with
        // the same account and resource type.
        mViewModel.addAsset.observe(this) {
            if (submitMode == 0) {
                resetForm()

            } else {
                requireActivity().finish()
                LongtermEnterAssetsActivity.start(
                    requireActivity(),
                    accountId,
                    resourceType
                )
            }

            // Adds the new asset id to the activity's shared list whenever the response carries a
            // non-blank one, in either mode.
            if (!it.assetId.isNullOrBlank()) {
                LongtermEnterAssetsActivity.assetIdList.add(it.assetId ?: "")
            }
        }
        // A new custom tag triggers a fresh tag query, so the queryTag observer redraws the chips,
        // including the new tag.
        mViewModel.customTag.observe(this) {
            mViewModel.queryAssetList(true)
        }
    }

    override fun initView() {
        mViewBinding.etHasMoney.setMaxIntegerLength(7).setMaxDecimalLength(2).applyLimit()
        mViewBinding.etEarning.setMaxIntegerLength(7).setMaxDecimalLength(2).applyLimit()
        mViewBinding.monthlyMoneyEdit.setMaxIntegerLength(7).setMaxDecimalLength(2).applyLimit()
    }

    override fun lazyLoadData() {
    }

    override fun onPause() {
        super.onPause()
        // Page pause and resume are reported to both trackers under the same page name.
        AccountTracker.instance.pauseLedgerPage("企业年金")
        AssetLedgerTracker.onPagePaused("企业年金")
    }

    override fun onResume() {
        super.onResume()
        AccountTracker.instance.resumeLedgerPage("企业年金")
        AssetLedgerTracker.onPageResumed("企业年金")
    }

    /**
     * Loads the platform tags only when the pager reaches this page, not in initData.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        mViewModel.queryAssetList(true)
    }

    /**
     * The earnings value is read but not used, so an empty earnings field does not block
     * submission.
     */
    private fun updateSubmitButton() {
        val validMoney = mViewBinding.etHasMoney.getNumber()
        val profit = mViewBinding.etEarning.getNumber()
        val monthMoney = mViewBinding.monthlyMoneyEdit.getNumber()
        // All three must hold: for example, a monthly amount of 500, a held amount of 0.01 and a
        // tapped chip enables the buttons, while a held amount of 0 disables them.
        if (monthMoney > 0.0 && validMoney > 0.0 && hasPlatform) {
            mViewBinding.resetText.isEnabled = true
            mViewBinding.confirm.isEnabled = true
            mViewBinding.confirm.background =
                resources.getDrawable(R.drawable.shape_rect_16142d_rc22)
        } else {
            mViewBinding.resetText.isEnabled = false
            mViewBinding.confirm.isEnabled = false
            mViewBinding.confirm.background =
                resources.getDrawable(R.drawable.shape_787d89_corner_rc22)
        }
    }

    private fun submitRequest() {
        // 若选择亏损，且持有盈亏金额>持有金额，需进行提示
        if (isProfit) {
        } else {
            // Only checked for a loss: a held amount of 1000 with a loss of 1200 gives -200, shows
            // the toast and stops; a loss of exactly 1000 gives 0 and goes ahead.
            val profit = mViewBinding.etEarning.getValue()
            val validMoney = mViewBinding.etHasMoney.getValue()
            val profitMoney = validMoney.subtract(profit)
            if (profitMoney.compareTo(BigDecimal("0")) < 0) {
                requireContext().showToast("持有盈亏金额不能大于持有金额")
                return
            }
        }
        request.unitBalance = mViewBinding.monthlyMoneyEdit.getDecimal(2).toString()
        // Converts the zero-based picker index into the day number sent to the server.
        request.timePeriod = dayOfMonth + 1
        request.operateType = 20
        request.accountId = accountId
        request.autoRecordedFlag = mViewBinding.notifySwitch.isChecked
        // Both optional fields are set back to null when empty because the request object is
        // reused, and an earlier reminder or note would otherwise be sent again.
        if (mViewBinding.investNote.isReminderSet()) {
            request.reminderTime = mViewBinding.investNote.getDate().time
        } else {
            request.reminderTime = null
        }
        if (mViewBinding.investNote.getNote().isNotBlank()) {
            request.investmentNote = mViewBinding.investNote.getNote()
        } else {
            request.investmentNote = null
        }
        // These are copied only when non-blank, so a blank argument leaves whatever value the
        // shared request already holds.
        if (planId.isNotBlank()) {
            request.planId = planId
        }
        if (assetTargetId.isNotBlank()) {
            request.assetTargetId = assetTargetId
        }
        if (assetTypeId.isNotBlank()) {
            request.assetTypeId = assetTypeId
        }
        if (resourceType.isNotBlank()) {
            // resourceType must be a decimal integer string here; Integer.parseInt throws on any
            // other non-blank text.
            request.resourceType = Integer.parseInt(resourceType)
        }
        request.ledgerType = 111
        request.productName = mViewBinding.completeAutoEdit.text.toString()
        request.operationDate = Date().time
        request.balance = mViewBinding.etHasMoney.getValue().toString()
        // Adds the sign as text: an earnings value of 50.00 with a loss selected is sent as
        // "-50.00".
        if (isProfit) {
            request.holdIncome = mViewBinding.etEarning.getValue().toString()
        } else {
            request.holdIncome = "-${mViewBinding.etEarning.getValue()}"
        }
        request.buyPeriod = buyPeriod
        // Stays null if no chip was ever tapped; the button rule normally stops a submit before
        // that.
        request.assetPlatformId = selectedPlatform?.customTagId

        // The callback only shows a message when one is given; the success path is handled by the
        // addAsset observer.
        mViewModel.addAsset(true, req = request) { msg, _ ->
            if (!TextUtils.isEmpty(msg))
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Clears the text fields and the platform label and drops the selection flag. The profit sign,
     * day, switch, note, selectedPlatform and chip highlighting are left as they were, so the
     * buttons stay disabled until a chip is tapped again.
     */
    private fun resetForm() {
        mViewBinding.etEarning.setText(null)
        mViewBinding.monthlyMoneyEdit.setText(null)
        mViewBinding.platformNameText.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.platformNameText.text = "请输入资产所在平台"
        mViewBinding.completeAutoEdit.setText(null)
        mViewBinding.etHasMoney.setText(null)
        hasPlatform = false
        checkResult = null
    }

    /**
     * Passes the current platform list to the dialog; the dialog's result is sent as a custom tag
     * request, and the customTag observer then reloads the chips.
     */
    private fun showAddTagDialog() {
        QuicklyAccountDialog.Builder()
            .setContext(requireActivity())
            .setPlatforms(platformList)
            .create {
                mViewModel.customTag(
                    true,
                    CustomTagReq(
                        11,
                        11,
                        null, null, it
                    )
                )
            }.show()
    }

    /**
     * Opens the picker on the stored index. On confirm it keeps the index and shows index + 1,
     * which matches the value submitRequest sends.
     */
    private fun showDayPicker() {
        val dialog = DayDialogFragment()
            .setFragmentManager(childFragmentManager)
            .setCancelListener {

            }
            .setConfirmListener {
                dayOfMonth = it
                mViewBinding.rzZqText.text =
                    String.format(resources.getString(R.string.per_month_day), it + 1)
                AssetLedgerTracker.trackLedgerTypeClick(10, mViewBinding.rzZqText.text.toString())
            }
            .addItems(dayList)
            .setPosition(dayOfMonth)

        dialog.show()
    }

    /**
     * Sends each field's raw text to tracking, skipping empty fields, before the submit is
     * validated, so values are also recorded when submitRequest rejects the entry.
     */
    private fun trackInputs() {
        if (!TextUtils.isEmpty(mViewBinding.monthlyMoneyEdit.text.toString())) {
            AssetLedgerTracker.trackLedgerTypeClick(9, mViewBinding.monthlyMoneyEdit.text.toString())
        }
        if (!TextUtils.isEmpty(mViewBinding.completeAutoEdit.text.toString())) {
            AssetLedgerTracker.trackLedgerTypeClick(1, mViewBinding.completeAutoEdit.text.toString())
        }
        if (!TextUtils.isEmpty(mViewBinding.etHasMoney.text.toString())) {
            AssetLedgerTracker.trackLedgerTypeClick(2, mViewBinding.etHasMoney.text.toString())
        }
        if (!TextUtils.isEmpty(mViewBinding.etEarning.text.toString())) {
            AssetLedgerTracker.trackLedgerTypeClick(3, mViewBinding.etEarning.text.toString())
        }
    }
}
