/*
 * Lets the user set price-move reminders for one fund, named by the code passed to start, and save
 * or reset them. initView sets up three range panels (daily, rise, decline) and an event switch.
 * initData asks the view model to load the current settings, and the reminderData observer fills
 * the screen through bindReminder, which also sets isNewReminder. Save builds a request from the
 * inputs and switches and submits it either as an add or an update, and reset deletes the
 * reminder, each one directly or after a dialog depending on flags in the loaded data. Any
 * emission on deleteState, addState or updateState closes the screen.
 */
package com.brivarex.fintechapp.journey.fund.activities

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.buryingpoint.FundReminderSettingsTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.hasText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.showToast as showMessage
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ActivityFundReminderBinding
import com.brivarex.fintechapp.journey.fund.beans.FundReminderReq
import com.brivarex.fintechapp.journey.fund.beans.response.FundReminder
import com.brivarex.fintechapp.journey.fund.dialog.FundReminderDialogFragment
import com.brivarex.fintechapp.journey.fund.viewmodels.FundReminderViewModel
import app.tracking.FundAlertTracker

class FundReminderActivity : BaseActivity<FundReminderViewModel,ActivityFundReminderBinding>() {
    companion object{
        /**
         * The code is put under "key_wind_code", the same key initView reads it back from.
         */
        fun start(context: Context,windCode: String){
            Internals.startActivity(context, FundReminderActivity::class.java, arrayOf(
                "key_wind_code" to windCode
            ), true)
        }
    }

    /**
     * Preset percentages shown as tabs; when an input's text equals one of these strings, the
     * matching tab is selected.
     */
    private val dayRangeList by lazy { arrayListOf("3","5","10") }
    /**
     * Shared by the rise and decline panels, while dayRangeList serves only the daily panel.
     */
    private val riseFallRangeList by lazy { arrayListOf("10","20","50","100") }
    /**
     * Read from the intent in initView and empty when the extra is missing; it is passed as is to
     * the load and delete calls.
     */
    private var windCode:String = ""
    /**
     * Stays true until bindReminder sees a non-null startTime; submitReminder reads it to choose
     * between add and update.
     */
    private var isNewReminder:Boolean = true
    /**
     * Shown on reset only when firstCleanRemindFlag is not 0. The cancel block sets that flag to 0
     * on the loaded data, so the next reset deletes without asking. The confirm block deletes and
     * returns true.
     */
    private val resetDialog by lazy {
        SelectDialog(
            this,
            this.getString(R.string.is_reset_reminder),
            content = getString(R.string.after_reset_not_reminder),
            right = getString(R.string.confirm_reset),
            left = getString(R.string.think_again),
            cancelBlock = {
                mViewModel.reminderData.value?.firstCleanRemindFlag = 0
                mViewModel.updateBell(180)
            },
            confirmBlock = {
                deleteReminder()
                true
            }
        )
    }

    /**
     * The callback submits only when buildRequest yields a request, that is once reminder data has
     * loaded, and dismisses the dialog either way.
     */
    private val saveDialog by lazy {
        FundReminderDialogFragment().setFragmentManager(supportFragmentManager).setCallback { dialog->
            buildRequest()?.also { addParams ->
                submitReminder(addParams)
            }
            dialog.dismiss()
        }
    }

    /**
     * An empty or null field becomes null, so that threshold is sent unset; "10" becomes 10.
     */
    private fun parseIntOrNull(value:String?):Int?{
        if (value.isNullOrEmpty()) return null
        return value.toInt()
    }

    /**
     * Returns null until reminderData holds a value. Each checked switch maps to 1 and each
     * unchecked one to 0, and startTime is the current clock time rather than the date shown on
     * screen.
     */
    private fun buildRequest(): FundReminderReq?{
        mViewModel.reminderData.value?.also {
            return  FundReminderReq(
                fundName = it.fundName?:"",
                windcode = it.windcode?:"",
                dayNavRiseFall = parseIntOrNull(mViewBinding.dailyRangeView.numberInput.text?.toString()),
                navRise = parseIntOrNull(mViewBinding.riseRangeView.numberInput.text?.toString()),
                navFall = parseIntOrNull(mViewBinding.declineRangeView.numberInput.text?.toString()),
                dayRiseFallStatus = if (mViewBinding.dailyRangeView.rangeSwitch.isChecked) 1 else 0,
                riseStatus = if (mViewBinding.riseRangeView.rangeSwitch.isChecked) 1 else 0,
                fallStatus = if (mViewBinding.declineRangeView.rangeSwitch.isChecked) 1 else 0,
                eventStatus = if (mViewBinding.eventSwitch.isChecked){ 1 }else{ 0 } ,
                startTime = System.currentTimeMillis()
            )
        }
        return null
    }

    override fun initVM() {
        // Each emission reports a page view keyed as code_name_type, for example "X_Fund_Bond",
        // and then fills the screen.
        mViewModel.reminderData.observe(this){
            FundReminderSettingsTracker.trackPageView(it.fundCode+"_"+it.fundName+"_"+it.fundType)
            FundAlertTracker.reportPageView(it.fundCode+"_"+it.fundName+"_"+it.fundType)
            bindReminder(it)
        }
        // All three outcomes finish the activity whatever value is emitted; any message is shown
        // by the callbacks in deleteReminder and submitReminder.
        mViewModel.deleteState.observe(this) { finish() }
        mViewModel.addState.observe(this) { finish() }
        mViewModel.updateState.observe(this) { finish() }
    }

    override fun initStatusHeight(statusBarHeight: Int) {
        super.initStatusHeight(statusBarHeight)
        // Pads the root by the status bar height so content starts below it while the toolbar
        // stays transparent.
        mViewBinding.root.setPadding(0,statusBarHeight,0,0)
    }

    override fun initView() {
        windCode = intent.getStringExtra("key_wind_code")?:""
        setToolBarBackground(R.color.transparent)
        setToolBarTitle(R.string.fund_reminder)
        mViewBinding.headLayout.background = createRoundedBackground()
        mViewBinding.abnormalReminderLayout.background = createRoundedBackground()
        mViewBinding.startDateLayout.background = createRoundedBackground()
        // Tracking fires only when isPressed is true, that is on a user tap, not when bindReminder
        // sets the switch. It sends 0 for on and 1 for off, and the save button state is refreshed
        // in both cases.
        mViewBinding.eventSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                FundReminderSettingsTracker.trackOptionClick(resources.getString(R.string.abnormal_reminder), if (isChecked) 0 else 1)
                FundAlertTracker.reportPercentSetting(resources.getString(R.string.abnormal_reminder), if (isChecked) 0 else 1)
            }
            updateSaveButton()
        }
        initDayRangeView()
        initRiseRangeView()
        initDeclineRangeView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Page-leave events go to both trackers on every pause, not only when the screen finishes.
        FundReminderSettingsTracker.trackPageLeave()
        FundAlertTracker.reportPageLeave()
    }

    override fun initData() {
        // The result arrives asynchronously through reminderData, whose observer is registered in
        // initVM.
        mViewModel.fundRemindInfo(windCode)
    }


    override fun initClick() {
        mViewBinding.resetButton.setClickWithTrigger {
            FundReminderSettingsTracker.trackResetClick()
            FundAlertTracker.reportReset()
            // When reminderData is still null the comparison is false, so the confirmation dialog
            // is shown.
            val isFirstReminder = mViewModel.reminderData.value?.firstCleanRemindFlag == 0
            if (isFirstReminder) {
                deleteReminder()
            } else {
                resetDialog.show()
            }
        }
        mViewBinding.saveButton.setClickWithTrigger {
            FundReminderSettingsTracker.trackSaveClick()
            FundAlertTracker.reportSave()
            // A flag of 0 submits at once; any other value, including no loaded data, opens the
            // confirmation dialog.
            if (mViewModel.reminderData.value?.firstRemindFlag == 0){
                buildRequest()?.also {
                    submitReminder(it)
                }
            }else{
                saveDialog.show()
            }
            // These input reports are sent as soon as save is tapped, before the dialog is
            // answered, and only for non-empty fields.
            if (mViewBinding.dailyRangeView.numberInput.hasText()){
                FundAlertTracker.reportSettingInput(mViewBinding.dailyRangeView.reminderText.text.toString(), mViewBinding.dailyRangeView.numberInput.text.toString())
            }
            if (mViewBinding.riseRangeView.numberInput.hasText()){
                FundAlertTracker.reportSettingInput(mViewBinding.riseRangeView.reminderText.text.toString(), mViewBinding.riseRangeView.numberInput.text.toString())
            }
            if (mViewBinding.declineRangeView.numberInput.hasText()){
                FundAlertTracker.reportSettingInput(mViewBinding.declineRangeView.reminderText.text.toString(), mViewBinding.declineRangeView.numberInput.text.toString())
            }
        }
    }

    private fun deleteReminder(){
        // updateBell is called before the delete request; the screen closes when deleteState
        // emits, and a non-null message is shown as a toast.
        mViewModel.updateBell(180)
        mViewModel.deleteFundRemindInfo(windCode){ message, _ ->
            message?.showMessage()
        }
    }

    private fun createRoundedBackground(): GradientDrawable {
        return GradientDrawable().apply {
            // The 8 is converted to pixels by autoSizeDpToPx before it becomes the float radius.
            cornerRadius = 8.autoSizeDpToPx().toFloat()  // 设置圆角半径（8dp）
            setColor(getColor(R.color.white))
        }
    }

    /**
     * The three panel initialisers follow the same pattern. A preset tap writes its label into the
     * input, the text watcher then selects the tab and sets the switch, and turning the switch off
     * clears the input.
     */
    private fun initDayRangeView(){
        val binding = mViewBinding.dailyRangeView
        binding.root.background = createRoundedBackground()
        binding.reminderText.text = getString(R.string.daily_rise_fall_tips)
        binding.inputRangeText.text = getString(R.string.daily_rise_fall)
        // -1 is the same value indexOf returns when text matches no preset.
        binding.rangeFlowLayout.addTabs(dayRangeList,-1)
        // Setting the text here runs afterTextChanged below, which selects the tab and turns the
        // switch on.
        binding.rangeFlowLayout.setItemClickListener { _, label ->
            FundReminderSettingsTracker.trackOptionClick(binding.reminderText.text.toString(), 0, label)
            FundAlertTracker.reportPercentSetting(binding.reminderText.text.toString(),0, label)
            binding.numberInput.setText(label)
        }
        // Only the daily input is explicitly enabled here; the other two inputs keep whatever
        // state they start with.
        binding.numberInput.apply { isEnabled = true }.setDecimalLimit(3).setIntegerLimit(0).build()
        binding.numberInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val inputText = s?.toString()?:""
                // Typing "5" selects index 1, while "7" matches no preset and passes -1.
                binding.rangeFlowLayout.selectTab(indexOf(dayRangeList,inputText))
                // The switch follows the text, on when it is non-empty and off when it is empty.
                // When the switch is turned off, the text is cleared, which runs this watcher
                // again; setting isChecked to the value it already has does not call the check
                // listener again, so the two do not loop.
                binding.rangeSwitch.isChecked = inputText.isNotEmpty()
                updateSaveButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.numberInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) FundReminderSettingsTracker.trackOptionClick(binding.reminderText.text.toString(), 5)
        }
        binding.rangeSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                FundReminderSettingsTracker.trackOptionClick(binding.reminderText.text.toString(), if (b) 0 else 1)
                FundAlertTracker.reportPercentSetting(binding.reminderText.text.toString(), if (b) 0 else 1)
            }
            // Switching on with empty text leaves the input empty, and the switch stays on until
            // the text changes.
            if (!b) binding.numberInput.setText("")
        }
    }

    private fun initDeclineRangeView(){
        // Same as the daily panel but with riseFallRangeList, and the input is not explicitly
        // enabled.
        val binding = mViewBinding.declineRangeView
        binding.root.background = createRoundedBackground()
        binding.reminderText.text = getString(R.string.net_worth_decline_tips)
        binding.inputRangeText.text = getString(R.string.net_worth_decline)
        binding.rangeFlowLayout.addTabs(riseFallRangeList,-1)
        binding.rangeFlowLayout.setItemClickListener { _, label ->
            FundReminderSettingsTracker.trackOptionClick(binding.reminderText.text.toString(), 0, label)
            FundAlertTracker.reportPercentSetting(binding.reminderText.text.toString(),0, label)
            binding.numberInput.setText(label)
        }
        binding.numberInput.setDecimalLimit(3).setIntegerLimit(0).build()
        binding.numberInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val inputText = s?.toString()?:""
                binding.rangeFlowLayout.selectTab(indexOf(riseFallRangeList,inputText))
                binding.rangeSwitch.isChecked = inputText.isNotEmpty()
                updateSaveButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.numberInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) FundReminderSettingsTracker.trackOptionClick(binding.reminderText.text.toString(), 5)
        }
        binding.rangeSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                FundReminderSettingsTracker.trackOptionClick(binding.reminderText.text.toString(), if (b) 0 else 1)
                FundAlertTracker.reportPercentSetting(binding.reminderText.text.toString(), if (b) 0 else 1)
            }
            if (!b) binding.numberInput.setText("")
        }
    }

    private fun initRiseRangeView(){
        // Same pattern as the decline panel, with the same preset list.
        val binding = mViewBinding.riseRangeView
        binding.root.background = createRoundedBackground()
        binding.reminderText.text = getString(R.string.net_worth_rate_increase_tips)
        binding.inputRangeText.text = getString(R.string.net_worth_rate_increase)
        binding.rangeFlowLayout.addTabs(riseFallRangeList,-1)
        binding.rangeFlowLayout.setItemClickListener { _, label ->
            FundReminderSettingsTracker.trackOptionClick(binding.reminderText.text.toString(), 0, label)
            FundAlertTracker.reportPercentSetting(binding.reminderText.text.toString(),0, label)
            binding.numberInput.setText(label)
        }
        binding.numberInput.setDecimalLimit(3).setIntegerLimit(0).build()
        binding.numberInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val inputText = s?.toString()?:""
                binding.rangeFlowLayout.selectTab(indexOf(riseFallRangeList,inputText))
                binding.rangeSwitch.isChecked = inputText.isNotEmpty()
                updateSaveButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.numberInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) FundReminderSettingsTracker.trackOptionClick(binding.reminderText.text.toString(), 5)
        }
        binding.rangeSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                FundReminderSettingsTracker.trackOptionClick(binding.reminderText.text.toString(), if (b) 0 else 1)
                FundAlertTracker.reportPercentSetting(binding.reminderText.text.toString(), if (b) 0 else 1)
            }
            if (!b) binding.numberInput.setText("")
        }
    }

    private fun submitReminder(addParams:FundReminderReq){
        // updateBell is given 160 here and 180 on delete. The screen closes when addState or
        // updateState emits.
        mViewModel.updateBell(160)
        if (isNewReminder){
            mViewModel.addFundRemindInfo(addParams){ message, _ ->
                message?.showMessage()
            }
        }else{
            mViewModel.updateFundRemindInfo(addParams) { message, _ ->
                message?.showMessage()
            }
        }
    }

    private fun bindReminder(data:FundReminder){
        // A null startTime means no saved reminder. The reset button and reminderText are hidden
        // for it, and nothing here makes them visible again.
        isNewReminder = data.startTime == null
        if (isNewReminder){
            mViewBinding.resetButton.setGone()
            mViewBinding.reminderText.setGone()
        }
        mViewBinding.nameText.text = data.fundName
        mViewBinding.typeText.text = "${data.fundCode} ｜ ${data.fundType}"
        mViewBinding.eventSwitch.isChecked = data.eventStatus == 1
        // Shows today's date; for an existing reminder it is replaced with the saved start date.
        mViewBinding.startDateText.text = DateUtils.formatNow("yyyy-MM-dd")
        // A new reminder leaves all three inputs empty, so their switches stay off.
        if (isNewReminder)  return
        // Each setText runs that panel's watcher, so the switches and tabs are restored from the
        // saved values, not from the saved status fields. A null value gives empty text and an
        // unchecked switch.
        mViewBinding.dailyRangeView.numberInput.setText(data.dayNavRiseFall?.formatBigDecimal("##")?:"")
        mViewBinding.riseRangeView.numberInput.setText(data.navRise?.formatBigDecimal("##")?:"")
        mViewBinding.declineRangeView.numberInput.setText(data.navFall?.formatBigDecimal("##")?:"")
        mViewBinding.startDateText.text = DateUtils.formatTime(data.startTime?:0L, "yyyy-MM-dd")
    }

    /**
     * Linear scan that returns the first exact match, or -1 when nothing matches.
     */
    private fun indexOf(list: ArrayList<String>, item: String):Int{
        list.forEachIndexed { index, content ->
            if (content == item){
                return index
            }
        }
        return -1
    }

    /**
     * Save is enabled when any threshold field has text or the event switch is on, and disabled
     * only when all four are empty or off.
     */
    private fun updateSaveButton(){
        mViewBinding.saveButton.isEnabled = (
            !mViewBinding.dailyRangeView.numberInput.text.isNullOrEmpty() ||
                !mViewBinding.riseRangeView.numberInput.text.isNullOrEmpty() ||
                !mViewBinding.declineRangeView.numberInput.text.isNullOrEmpty() ||
                mViewBinding.eventSwitch.isChecked
            )
    }
}
