/*
 * Collects a fixed-term deposit entry (amount, annual rate, term in years or months, start date,
 * platform and reminder) and sends it to the view model as an add request. Every edit to amount,
 * rate or term goes through refreshInterest. That method re-checks the form, enables or disables
 * both buttons and, when the form is valid, schedules a debounced interest estimate through
 * calculateInterest. View model LiveData drive the rest: the interest result fills tvInterest, the
 * platform list builds the selectable tag row, and an add result either resets the form or closes
 * the screen, depending on which button last set actionType. withParams has to be called before
 * the views are set up so its ids reach platform preselection and the request.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import app.tracking.AssetLedgerTracker
import app.tracking5.AccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.LongTermAddReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.PropertyInfoSheet
import com.brivarex.fintechapp.journey.databinding.FragmentEnterDqckBinding
import com.brivarex.fintechapp.journey.databinding.ItemMakeNoteBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BankAssetReminderRequest
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.dialog.QuicklyAccountDialog
import com.brivarex.fintechapp.journey.wealth.longterm.activity.LongtermEnterAssetsActivity
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnDateSelectListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

/**
 *    备注: 定期储蓄
 */
class EnterDQCKFragment :
    BaseFragment<NewAccountViewModel, FragmentEnterDqckBinding>() {

    /**
     * Created in initView and shown when the estimated-interest text is tapped, so it is null
     * until the view is initialised.
     */
    private var infoSheet: PropertyInfoSheet? = null
    /**
     * Read by the addAsset observer once the request returns, so it must be set before
     * submitRequest runs, as both button handlers do.
     */
    private var actionType = 0         // 0, 重置; 1, 确认添加

    /**
     * Pending debounced estimate. Each new calculateInterest call cancels it, and so does an
     * invalid form, so only the latest input is ever queried.
     */
    private var interestJob: Job? = null

    // 时长单位：true为年  false为月
    private var isYearUnit = true
    /**
     * Kept in step with isYearUnit by both unit tabs and resetForm. The term watcher also reads it
     * to choose between the year limit and the month limit.
     */
    private var timeUnit = 2 // 投资时长单位：2为年，3为月

    /**
     * Set once a tag is chosen. It stops the queryTag observer from preselecting platformId again
     * when the tag row is rebuilt.
     */
    private var platformSelected = false
    /**
     * Its customTagId becomes assetPlatformId on submit, so a null here sends no platform.
     */
    private var selectedPlatform: Platform? = null

    // 定期添加请求
    private var addRequest = LongTermAddReq()
    /**
     * Start of the deposit. It is today by default, is replaced by the date picker and is reset by
     * resetForm. It is sent both in the estimate and in the add request.
     */
    private var startDate = Date()

    /**
     * Latest list from the queryTag observer, handed to the add-platform dialog.
     */
    private var platformList = ArrayList<Platform>()
    // 投资平台
    private var platformItems = arrayListOf<ItemMakeNoteBinding>()
    /**
     * These ids come from withParams. Blank ones are left out of the add request, and platformId
     * names a platform to preselect.
     */
    private var accountId: String = ""
    private var resourceType: String = ""
    private var assetId: String = ""
    private var planId: String = ""
    private var platformId: String = ""
    private var targetId: String = ""

    override fun lazyLoadData() {}

    /**
     * Wires every control, then ends with resetForm so the form starts in its default state with
     * the year tab active.
     */
    override fun initClick() {
        // 预估收益
        mViewBinding.tvInterest.setClickWithTrigger {
            infoSheet?.setContent(getString(R.string.interest_due), getString(R.string.bank_interest_tips))
            infoSheet?.show()
        }
        // 展示平台选择
        mViewBinding.rlDate.setClickWithTrigger {
            // Only opens the platform panel. Choosing a tag hides it again inside the queryTag
            // observer.
            mViewBinding.rootPlatform.setVisible()
        }
        // 时长单位：年/月
        mViewBinding.tvSelectPlatform1.setClickWithTrigger {
            // Year tab: timeUnit 2 caps the term at 10. updateUnitTabs clears the term because a
            // month value could exceed the year cap.
            isYearUnit = true
            timeUnit = 2
            updateUnitTabs()
            AssetLedgerTracker.trackLedgerTypeClick(15,"年")
        }
        mViewBinding.tvSelectPlatform.setClickWithTrigger {
            // Month tab: timeUnit 3 caps the term at 120.
            isYearUnit = false
            timeUnit = 3
            updateUnitTabs()
            AssetLedgerTracker.trackLedgerTypeClick(15,"月")
        }

        mViewBinding.rlDate2.setClickWithTrigger {
            showDatePicker()
        }
        //等额本金 的持有金额
        mViewBinding.etHasMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Each keystroke re-validates the form and, when it is valid, restarts the 800 ms
                // estimate timer.
                refreshInterest()
            }
        })
        //存期
        mViewBinding.saveTime.addTextChangedListener(object : TextWatcher {
            // Last accepted term text, restored when a new value breaks the limit.
            private var lastValue: String = ""
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                try {
                    if (charSequence.toString().isBlank()) lastValue = ""
                    if (charSequence.toString().isNotBlank()) {
                        if (timeUnit == 2) {
                            // 输入年份
                            if (charSequence.toString().toInt() > 10 || charSequence.toString().length > 2) {
                                mViewBinding.saveTime.setText(lastValue)
                            } else {
                                lastValue = charSequence.toString()
                            }
                        } else {
                            // 输入月份
                            if (charSequence.toString().toInt() > 120 || charSequence.toString().length > 3) {
                                mViewBinding.saveTime.setText(lastValue)
                            } else {
                                lastValue = charSequence.toString()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Text that is not an integer makes toInt throw, and the field is then
                    // emptied.
                    lastValue = ""
                    mViewBinding.saveTime.setText(null)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                refreshInterest()
            }
        })
        //利率
        mViewBinding.dqIncome.addTextChangedListener(object : TextWatcher {
            // Last accepted rate text, restored when a value goes over 100.
            private var lastValue: String = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // An empty field leaves lastValue unchanged and skips the range check.
                    if (s.toString().isBlank()) return
                    val endChar = s.toString().last()
                    // 输入阶段（最后是小数点） → 直接允许继续输入
                    if (endChar != '.') {
                        val value=BigDecimal(s.toString())
                        val limit=BigDecimal("100")
                        //大于
                        if (value.compareTo(limit)> 0  ) {
                            mViewBinding.dqIncome.setText(lastValue)
                            return
                        }
                    }
                    lastValue = s.toString()
                } catch (e: Exception) {
                    // BigDecimal throws on text it cannot parse, and the field is then emptied.
                    mViewBinding.dqIncome.setText(null)
                    lastValue = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {
                refreshInterest()
            }
        })


        // 按钮
        mViewBinding.btnOne.setClickWithTrigger {
            // Both buttons report the filled fields and then submit the same request. Only
            // actionType differs, and it decides what happens once the add succeeds.
            reportAnalytics()
            AccountTracker.instance.clickGenericElement("重置")
            AssetLedgerTracker.trackAddConfirm(false)
            actionType = 0
            submitRequest()
        }
        mViewBinding.btnTwo.setClickWithTrigger {
            reportAnalytics()
            AccountTracker.instance.clickGenericElement("确认添加")
            AssetLedgerTracker.trackAddConfirm(true)
            actionType = 1
            submitRequest()
        }
        resetForm()
    }

    /**
     * Stores the ids for this entry and returns the same fragment so the call can be chained when
     * the fragment is created. submitRequest and the queryTag observer read these values later.
     */
    fun withParams(accountId: String, resourceType: String,assetID: String,planId:String,platformId:String,targetId:String): EnterDQCKFragment {
        this.accountId = accountId
        this.resourceType = resourceType
        this.assetId=assetID
        this.planId=planId
        this.platformId=platformId
        this.targetId=targetId
        return this
    }
    /**
     * Clears the term first, because its limit depends on the unit. It then highlights the active
     * tab and refreshes the estimate, which clears the shown interest while the term is empty.
     */
    private fun updateUnitTabs() {
        mViewBinding.saveTime.setText(null)
        if (isYearUnit) {
            mViewBinding.tvSelectPlatform.setTextColor(requireActivity().getColor(R.color.color_9D9BAF))
            mViewBinding.tvSelectPlatform1.setTextColor(requireActivity().getColor(R.color.color_16142D))
            mViewBinding.tvSelectPlatform.background=requireActivity().resources.getDrawable(R.drawable.shape_f6f7fa_corner_2dp)
            mViewBinding.tvSelectPlatform1.background=requireActivity().resources.getDrawable(R.drawable.shape_fff2f2_rc2)
        } else {
            mViewBinding.tvSelectPlatform.setTextColor(requireActivity().getColor(R.color.color_16142D))
            mViewBinding.tvSelectPlatform1.setTextColor(requireActivity().getColor(R.color.color_9D9BAF))
            mViewBinding.tvSelectPlatform.background=requireActivity().resources.getDrawable(R.drawable.shape_fff2f2_rc2)
            mViewBinding.tvSelectPlatform1.background=requireActivity().resources.getDrawable(R.drawable.shape_f6f7fa_corner_2dp)
        }
        refreshInterest()// 切换后刷新收益
    }

    /**
     * Enables both buttons only when amount, rate and term are above zero and the product name is
     * not blank. The confirm button also switches background. Platform, date and reminder are not
     * required. refreshInterest uses the returned result to decide whether to request an estimate.
     */
    private fun validateInput(): Boolean {
        val holdingAmount = mViewBinding.etHasMoney.getNumber()
        val interestRate: BigDecimal = mViewBinding.dqIncome.getDecimal() // 利率
        val investTime: BigDecimal = mViewBinding.saveTime.getDecimal() // 存期
        val assetName = mViewBinding.etPlProductName.text.toString()

        val isValid = holdingAmount > 0
                && interestRate > BigDecimal("0")
                && investTime> BigDecimal("0")
                && assetName.isNotBlank()
        if (isValid) {
            mViewBinding.btnOne.isEnabled = true
            mViewBinding.btnTwo.isEnabled = true
            mViewBinding.btnTwo.background = resources.getDrawable(R.drawable.shape_rect_16142d_rc22)
        } else {
            mViewBinding.btnOne.isEnabled = false
            mViewBinding.btnTwo.isEnabled = false
            mViewBinding.btnTwo.background = resources.getDrawable(R.drawable.shape_787d89_corner_rc22)
        }
        return isValid
    }

    // 请求接口添加
    private fun submitRequest() {
        // 操作类型
        addRequest.operateType = 20
        // The same request object is reused between submits. Each field below is assigned again,
        // except the optional ids, which are only assigned when not blank and otherwise keep their
        // current value.
        addRequest.accountId = accountId
        //提醒事项设置

        if (mViewBinding.xxTx.isReminderSet()){
            // A reminder time is sent only when the reminder widget has one. Otherwise it is set
            // to null so a value from an earlier submit is not sent again.
            addRequest.reminderTime = mViewBinding.xxTx.getDate().time
        }else{
            addRequest.reminderTime = null
        }
        if (mViewBinding.xxTx.getNote().isNotBlank()){
            //投资通知语
            addRequest.investmentNote =mViewBinding.xxTx.getNote()
        }else{
            addRequest.investmentNote = null
        }
        if (planId.isNotBlank()){
            addRequest.planId = planId
        }
        // 关联的资产目标
        if (targetId.isNotBlank()){
            addRequest.assetTargetId = targetId
        }
        // 关联的资产类型
        if (assetId.isNotBlank()){
            addRequest.assetTypeId = assetId
        }
        // 资源类型
        if (resourceType.isNotBlank()){
            addRequest.resourceType = resourceType.toInt()
        }
        // 投资时长
        addRequest.timePeriod = mViewBinding.saveTime.getNumber().toInt()
        // 资产名称
        addRequest.productName = mViewBinding.etPlProductName.text.toString()
        // 账本类型 -- 定期存款的固定值 103
        addRequest.ledgerType = 103
        // 投资品类 -- 定期存款固定值 10302
        addRequest.investType = 10302
        // 资产类型 -- 定期存款固定值 10302
        addRequest.assetType = 10302
        // 时间单位
        addRequest.timeUnit = timeUnit
        // 所持年华收益率
        addRequest.rate = mViewBinding.dqIncome.getDecimal().toString()
        // 操作日期
        addRequest.operationDate = Date().time
        // 持仓金额
        addRequest.balance = mViewBinding.etHasMoney.getDecimal().toString()
        // 开始时间
        addRequest.startTime = startDate.time
        // Null when no platform has been chosen, for example right after a reset.
        addRequest.assetPlatformId = selectedPlatform?.customTagId

        // 发送添加请求
        mViewModel.addAsset(true, addRequest) { msg, _ ->
            if (!TextUtils.isEmpty(msg)) Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initData() {
    }

    // 刷新预估收益（防抖处理）
    private fun refreshInterest() {
        // Validation runs on every call, so the button state follows each edit. An invalid form
        // cancels any pending estimate and clears the shown interest.
        if (validateInput()) {
            calculateInterest(
                mViewBinding.dqIncome.getNumber(),
                mViewBinding.etHasMoney.getNumber(),
                timeUnit,
                mViewBinding.saveTime.getNumber().toInt()
            )
        } else {
            interestJob?.cancel()
            mViewBinding.tvInterest.text = null
        }
    }

    // 重置输入
    private fun resetForm() {
        // Clearing these fields fires their watchers, and each one runs refreshInterest again. The
        // final updateUnitTabs does one more pass after the unit and date have been reset.
        mViewBinding.dqIncome.setText(null)
        mViewBinding.saveTime.setText(null)
        mViewBinding.tvPlatform.text = "请输入资产所在平台"
        mViewBinding.tvPlatform.setTextColor(resources.getColor(R.color.color_9d9BAF))
        mViewBinding.etHasMoney.setText(null)
        platformSelected = false
        selectedPlatform = null
        // Returns to the year unit, matching the cleared term field.
        isYearUnit = true
        timeUnit = 2
        startDate = Date()
        // The label shows the date as yyyy-MM-dd followed by the weekday in full-width brackets,
        // the same format the date picker writes.
        mViewBinding.tvDate2.text = "${DateUtils.formatDate(startDate, "yyyy-MM-dd")} （${DateUtils.getChineseWeekday(startDate)}）"
        mViewBinding.tvDate2.setTextColor(resources.getColor(R.color.color_16142D))
        updateUnitTabs()
    }

    override fun initVM() {
        // 预估利息
        mViewModel.interest.observe(this) {
            // tvInterest starts invisible from initView and becomes visible with the first
            // estimate. The returned deposit interest is inserted into an HTML-formatted string.
            mViewBinding.tvInterest.setVisible()
            mViewBinding.tvInterest.text = Html.fromHtml(
                String.format(
                    getString(R.string.estimated_interest),
                    it.bankAssetReminder?.depositInterest
                )
            )
        }
        mViewModel.queryTag.observe(this){
            // The tag row is rebuilt from scratch on each result. Platforms are added in list
            // order with the plus tag last, so child index i holds platform i, which the
            // preselection loop below relies on.
            mViewBinding.tagLayout.removeAllViews()
            platformList = it.platformList
            //展示平台
            it.platformList.forEach { platform ->
                val platformType = ItemMakeNoteBinding.inflate(layoutInflater, mViewBinding.tagLayout, false)
                platformType.tvType.text = platform.customTagName
                mViewBinding.tagLayout.addView(platformType.root)
                platformItems.add(platformType)
                // Choosing a tag records it, shows its name, hides the panel, resets the style of
                // every tag, and then highlights this one.
                platformType.root.setClickWithTrigger {
                    selectedPlatform = platform
                    platformSelected = true
                    AssetLedgerTracker.trackLedgerTypeClick(0,platform.customTagName)
                    mViewBinding.tvPlatform.setTextColor(resources.getColor(R.color.color_16142D))
                    mViewBinding.tvPlatform.text = platform.customTagName
                    mViewBinding.rootPlatform.setGone()
                    // 清除其他选中状态
                    platformItems.forEach {
                        it.tvType.setTextColor(resources.getColor(R.color.color_9D9BAF))
                        it.tvType.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(),R.drawable.shape_all_white_corner_4dp))
                    }
                    // 设置当前项选中状态
                    platformType.tvType.setTextColor(resources.getColor(R.color.color_16142D))
                    platformType.tvType.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(),R.drawable.shape_fef8f4_corner))

                    refreshInterest()
                    validateInput()
                }
            }
            // The trailing plus tag opens the add-platform dialog instead of selecting a platform.
            val platformType = ItemMakeNoteBinding.inflate(layoutInflater, mViewBinding.tagLayout, false)
            platformType.tvType.text = "+"
            mViewBinding.tagLayout.addView(platformType.root)
            platformType.root.setClickWithTrigger {
                showAddTagDialog()
                AssetLedgerTracker.trackLedgerTypeClick(0)
            }
            // Preselects the platform passed to withParams by simulating a click on its tag, but
            // only while nothing has been chosen. After that first click, platformSelected blocks
            // later matches and later rebuilds.
            it.platformList.forEachIndexed { index, platform ->
                if (platformId.isNotBlank() && !platformSelected) {
                    if (platform.customTagId == platformId) {
                        // 用当前 item 的 View 点击
                        mViewBinding.tagLayout.getChildAt(index).callOnClick()
                    }
                }
            }
        }
        // Whether the form resets or the screen closes depends on the last button pressed. On
        // confirm, this screen closes and the list screen starts with the same account and
        // resource type.
        mViewModel.addAsset.observe(this) {
            if (actionType == 0) {
                resetForm()
            } else {
                //关闭
                requireActivity().finish()
                //跳转到列表
                LongtermEnterAssetsActivity.start(requireActivity(), accountId, resourceType)
            }
            // A returned asset id is appended to the shared list held by
            // LongtermEnterAssetsActivity.
            if(!it.assetId.isNullOrBlank()){
                LongtermEnterAssetsActivity.assetIdList.add(it.assetId?:"")
            }
        }
        // After a custom platform is added, the asset list is requested again.
        mViewModel .customTag.observe(this){
            mViewModel.queryAssetList(true)
        }
    }

    override fun initView() {
        // Input limits: amount allows 7 integer and 2 decimal digits, rate allows 3 and 2, and
        // term allows 3 digits with no decimals.
        infoSheet = PropertyInfoSheet(mContext)
        mViewBinding.etHasMoney.setIntegerDigits(7).setDecimalDigits(2).setupLongTermDecimalControl()
        mViewBinding.dqIncome.setIntegerDigits(3).setDecimalDigits(2).setupLongTermDecimalControl()
        mViewBinding.saveTime.setIntegerDigits(3).setDecimalDigits(0).setupLongTermDecimalControl()
        mViewBinding.tvInterest.setInvisible()
    }

    // 计算预估利息
    fun calculateInterest(rate: Double, balance: Double?, timeUnit: Int, timePeriod: Int?) {
        // Debounce: the previous job is cancelled before a new one launches, so a burst of edits
        // within 800 ms sends only one query, built from the arguments of the last call.
        interestJob?.cancel()

        interestJob = null

        // Launched in the activity's lifecycleScope, so the job is tied to the activity's
        // lifecycle rather than to the fragment's view.
        interestJob = requireActivity().lifecycleScope.launch {
            delay(800)
            val req = ReminderReq()
            req.userOperationType=1
            req.ledgerType=103
            req.investType=10302
            req.flowOperationType=20
            val bankAssetRequest = BankAssetReminderRequest()
            // startDate is read when the delay ends, not when calculateInterest is called.
            bankAssetRequest.startTime = startDate.time
            // The rate is entered as a percent and sent as a fraction, so 2.5 becomes 0.025.
            bankAssetRequest.rate = rate / 100.0
            bankAssetRequest.timeUnit = timeUnit
            // A null term or balance is sent as zero.
            bankAssetRequest.timePeriod = timePeriod ?: 0
            bankAssetRequest.balance = balance ?: 0.0
            req.bankAssetRequest = bankAssetRequest
            mViewModel.queryInterest(req)
            // The keyboard is hidden once the query has been sent.
            ViewHelper.hideKeyboard(requireActivity(),mViewBinding.dqIncome)
        }
    }

    // ---------------------- 平台添加 ----------------------
    private fun showAddTagDialog() {
        // The current platform list is passed to the dialog. A name entered there is sent as a
        // custom tag of type 11, and the customTag observer then requests the list again.
        QuicklyAccountDialog.Builder()
            .setContext(requireActivity())
            .setPlatforms(platformList)
            .create(add = { tagName ->
                //添加平台
                val req = CustomTagReq(operateType = 11, customBasicType = 11, customTagName = tagName)
                mViewModel.customTag(true, req)
            }).show()
    }
    // ---------------------- 时间选择 ----------------------
    private fun showDatePicker() {
        // Calendar months are zero-based, hence the month from DateUtils minus one. The picker
        // opens on today.
        val selectedDate = Calendar.getInstance().apply {
            set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() -1,  DateUtils.getCurrentDay())
        }
        // The earliest selectable day is ten years back plus one day. Calendar is lenient by
        // default, so on the last day of a month the extra day rolls into the next month.
        val rangeStart = Calendar.getInstance().apply {
            set(DateUtils.getCurrentYear() - 10 , DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay()+1)
        }
        // The latest selectable day is today, so a future start date cannot be picked.
        val rangeEnd = Calendar.getInstance().apply {
            set(DateUtils.getCurrentYear() , DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay())
        }

        val pickerView = DatePickerBuilder(requireContext(), OnDateSelectListener { date, v ->
            startDate = date
            // The chosen date is stored for the next estimate and for the add request, and the
            // label is rewritten in the same format resetForm uses.
            mViewBinding.tvDate2.text = "${DateUtils.formatDate(date, "yyyy-MM-dd")} （${DateUtils.getChineseWeekday(date)}）"
            mViewBinding.tvDate2.setTextColor(resources.getColor(R.color.color_16142D))
            AssetLedgerTracker.trackLedgerTypeClick(13,mViewBinding.tvDate2.text.toString())
        }).run {
            setDate(selectedDate)
            setRangeDate(rangeStart,rangeEnd)
            // Only the year, month and day columns are shown.
            setType(booleanArrayOf(true, true, true, false, false, false))
            setCyclic(false)
            setCenterLabel(true)
            setDividerColor(ContextCompat.getColor(requireContext(), R.color.color_CECED1))
            setDialogMode(true)
            setItemVisibleCount(5)
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F6F7FA))
            setTitleBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            setOuterTextColor(ContextCompat.getColor(requireContext(), R.color.color_BDBEC6))
            setContentTextSize(18)
            setTitleColor(Color.WHITE)
            setCancelColor(Color.BLACK)
            setSubmitColor(Color.BLACK)
            build()
        }
        // The picker dialog is stretched to full width and docked at the bottom over a transparent
        // background.
        pickerView?.getDialog()?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
        pickerView.show(mViewBinding.tvDate2)
    }

    /**
     * Requests the asset list again each time the pager lazily loads this page.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        mViewModel.queryAssetList(true)
    }

    /**
     * Sends each non-empty field under its own tracking code, and the rate is sent with a percent
     * sign appended.
     */
    private fun reportAnalytics(){
        if (!TextUtils.isEmpty(mViewBinding.etPlProductName.text.toString())) {
            AssetLedgerTracker.trackLedgerTypeClick(1,mViewBinding.etPlProductName.text.toString())
        }
        if (!TextUtils.isEmpty(mViewBinding.etHasMoney.text.toString())) {
            AssetLedgerTracker.trackLedgerTypeClick(12,mViewBinding.etHasMoney.text.toString())
        }
        if (!TextUtils.isEmpty(mViewBinding.saveTime.text.toString())) {
            AssetLedgerTracker.trackLedgerTypeClick(15,mViewBinding.saveTime.text.toString())
        }
        if (!TextUtils.isEmpty(mViewBinding.dqIncome.text.toString())) {
            AssetLedgerTracker.trackLedgerTypeClick(14,mViewBinding.dqIncome.text.toString() + "%")
        }

    }

    /**
     * Page pause and resume are reported to both trackers under the same page name.
     */
    override fun onPause() {
        super.onPause()
        AccountTracker.instance.pauseLedgerPage("定期存款")
        AssetLedgerTracker.onPagePaused("定期存款")
    }

    override fun onResume() {
        super.onResume()
        AccountTracker.instance.resumeLedgerPage("定期存款")
        AssetLedgerTracker.onPageResumed("定期存款")
    }

}
