/*
 * Shows a full-screen, transparent-window form that builds or edits one insurance risk entry. The
 * entry holds the insured family member, payment mode, insurance type, guarantee period and unit,
 * policy number and a list of guarantee rows. The form writes the entry into the list received in
 * the "list" extra and returns that list to the caller. AddInsurancePresenter holds picker state,
 * member list and units, and the screen reads and sets that state as pickers, tabs and watchers
 * fire. mPersent is assigned only in initExtras, so initData, initListener and the picker
 * callbacks all depend on initExtras having run first.
 */
package com.brivarex.fintechapp.journey.insurance.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MyFamilyActivity
import com.brivarex.fintechapp.journey.account.beans.request.GuaranteeInfo
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.DatePickerHelper
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import com.brivarex.fintechapp.journey.common.utils.RelationHelper
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.common.widget.DebouncedTextWatcher
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuBridge
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenu
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuItem
import com.brivarex.fintechapp.journey.databinding.ActivityAddInsuarnceBinding
import com.brivarex.fintechapp.journey.insurance.adapter.NewAddInsuranceAdapter
import com.brivarex.fintechapp.journey.insurance.beans.AddInsuranceRiskBean
import com.brivarex.fintechapp.journey.insurance.beans.Company
import com.brivarex.fintechapp.journey.insurance.presenter.AddInsurancePresenter
import insurance.api.InsuranceService
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

/**
 * Picker choices arrive in onSelect, debounced company-name input arrives in onInputDispatched,
 * and date picks arrive in onDateSelected.
 */
@AndroidEntryPoint
class AddInsuranceDialog : Hilt_AddInsuranceDialog<ActivityAddInsuarnceBinding>(), DialogUtils.ClickListener,
    DebouncedTextWatcher.InputListener, DatePickerHelper.DatePickerListener {

    /** The screen binding under the name this screen's code uses. */
    private val binding: ActivityAddInsuarnceBinding get() = mBinding

    /**
     * Does nothing on this screen.
     */
    override fun onPlatformSaved(platform: String, id: String) {

    }

    /**
     * Both flags are read from the intent and only passed on to saveRiskBean.
     */
    private var isUpdate: Boolean = false
    private var isComeUpdate: Boolean = false
    /**
     * Member to preselect, read from the "member_id" extra; 0 when that extra is absent.
     */
    private var memberId: Long = 0
    /**
     * Id of the member shown as chosen. After returning from the family screen it is compared with
     * the presenter's selection to decide which member to show.
     */
    private var selectedMemberId: Long = 0
    /**
     * one is the chosen label. mPersent.pickerType records which picker was opened, and that
     * decides how the label is applied.
     */
    override fun onSelect(v: View?, one: String, two: String) {
        when (mPersent.pickerType) {
            1 -> { // family member
                binding.constraintLayout9.rightText = one
                // Matches the label against each member's display name. Every non-matching entry
                // before a match resets the index to 0, so an unmatched label ends on the first
                // member. Example: for members A, B, C and the pick "B", index 0 sets 0 and index
                // 1 sets 1, then the loop breaks. An empty list leaves selectedMemberId unchanged.
                for (index in mPersent.memberList.indices) {
                    if (one != mPersent.getMemberDisplayName(mPersent.memberList[index])) {
                        mPersent.setMemberIndex(0)
                        selectedMemberId = mPersent.selectedMember.memberId
                    } else {
                        mPersent.setMemberIndex(index)
                        selectedMemberId = mPersent.selectedMember.memberId
                        break
                    }
                }
                binding.textView55.text = RelationHelper.getRelationOrPetLabel(
                    mPersent.selectedMember.relation,
                    mPersent.selectedMember.isPet,
                    context = this,
                    gender = mPersent.selectedMember.gender,
                    customRelation = mPersent.selectedMember.customRelation.orEmpty(),
                )

            }

            2 -> { // payment mode
                val modeArr = mContext.resources.getStringArray(R.array.pay_mode)
                if (one == modeArr[0]) {
                    binding.constraintLayout3.visibility = View.GONE
                    binding.constraintLayout4.visibility = View.GONE
                    binding.etPayDurationTime.setText("")
                    mPersent.paymentUnit = 1
                } else if (one == modeArr[1]) {
                    binding.constraintLayout3.visibility = View.GONE
                    binding.constraintLayout4.visibility = View.VISIBLE
                    mPersent.paymentUnit = 3
                } else if (one == modeArr[2]) {
                    binding.constraintLayout3.visibility = View.GONE
                    binding.constraintLayout4.visibility = View.VISIBLE
                    mPersent.paymentUnit = 2
                } else if (one == modeArr[3]) {
                    binding.constraintLayout3.visibility = View.GONE
                    binding.constraintLayout4.visibility = View.GONE
                    binding.etPayDurationTime.setText("")
                    binding.constraintLayout3.inputText = ""
                    binding.constraintLayout11.justNumInputText = ""
                    mPersent.paymentUnit = 10
                }
                binding.constraintLayout4.rightText = one
            }

            3 -> { // insurance type
                // Turns the label into a type code and lets the presenter show or hide fields for
                // that type.
                mPersent.insuranceType = mPersent.parseInsuranceType(one, this)
                binding.constraintLayout7.rightText = one
                mPersent.updateFieldVisibility(mPersent.insuranceType)
            }
        }
    }

    override fun onPartialSelect(v: View?, one: String, two: String) {
    }

    /**
     * Created in initData over guaranteeList; it shows the guarantee rows inside the swipe list.
     */
    private lateinit var mAdapter: NewAddInsuranceAdapter
    private lateinit var mPersent: AddInsurancePresenter

    /**
     * Hilt injects this field; the presenter and every request on this screen use it.
     */
    @Inject
    lateinit var mMineApi: InsuranceService
    /**
     * Entries passed in through the "list" extra; saveRiskBean edits them and they are returned in
     * the result intent.
     */
    private var riskList                  = ArrayList<AddInsuranceRiskBean>()
    /**
     * Index in riskList of the entry being edited; -1, the default, means a new entry.
     */
    private var position                  = -1
    /**
     * Starting guarantee unit from the intent. Only 2, 5, 7 and 6 have a tab, and 6 hides the
     * period input.
     */
    private var guaranteePeriodUnit: Int  = 2
    private var guaranteePeriod: String   = ""
    private var policyNumber              = ""
    /**
     * Rows shown by mAdapter. It starts with one blank row, and the add and swipe-delete handlers
     * change it in place.
     */
    private var guaranteeList             = ArrayList<GuaranteeInfo>()

    /**
     * Policy start date. It starts as now and is replaced by each date-picker choice.
     */
    private var date              : Date = Date(System.currentTimeMillis())

    /**
     * Builds the swipe menu for a row. With a single row no delete item is added, so the last row
     * can never be swiped away. Otherwise a 70dp delete icon appears on the right.
     */
    private fun buildSwipeMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int) {
        if(guaranteeList.size == 1) return
        val deleteItem = SwipeMenuItem(this).apply {
            setImage(R.drawable.icon_delete)
            setWidth(dpToPxInt(70))
        }
        rightMenu.addMenuItem(deleteItem)
    }

    private fun onMenuItemClick(bridge: SwipeMenuBridge, position: Int) {
        bridge.closeMenu()
        if(guaranteeList.size == 1) return
        guaranteeList.removeAt(position)
        mAdapter.notifyDataSetChanged()
        if(guaranteeList.size < 30) binding.imageView1.visibility = View.VISIBLE
    }

    /**
     * Re-checks whether btnSure should be enabled after every edit of the field it watches.
     */
    inner class RefreshTextWatcher : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            refreshSureButton()
        }

    }

    /**
     * Clamps numeric input by mType. Types 1 and 2 cap at 100 and type 3 caps at 10. Any other
     * type uses the presenter's guarantee unit: 2 and 7 cap at 100, 5 caps at 365, and other units
     * have no cap. Example: typing "150" into the payment-duration field (type 1) replaces it with
     * "100". The replacement triggers this method again, but the capped value no longer exceeds
     * the limit, so it stops.
     */
    inner class InputLimitWatcher(private val mType: Int, private val edit: EditText) : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val int = s.toString()
            if(int.isNotEmpty() && NumberUtils.isAllDigits(int)){
                when(mType) {
                    1 -> { //缴费期限
                        if(int.toInt() > 100) edit.setText("100")
                    }
                    2->{
                        if(int.toInt() > 100) edit.setText("100")
                    }
                    3->{
                        if(int.toDouble() > 10) edit.setText("10")
                    }
                    else -> { //保障期限
                        when (mPersent.guaranteeUnit) {
                            2 -> {
                                if (int.toInt() > 100) edit.setText("100")
                            }

                            7 -> {
                                if (int.toInt() > 100) edit.setText("100")
                            }

                            5 -> {
                                if (int.toInt() > 365) edit.setText("365")
                            }
                        }
                    }
                }
                // After a possible replacement, moves the cursor back to the end so typing
                // continues after the last digit.
                Selection.setSelection(edit.text, edit.text.toString().length)
            }
        }

        override fun afterTextChanged(s: Editable?) {
            refreshSureButton()
        }

    }

    //遍历多个EditText对象，判断是否都输入了内容
    private fun isAllFilled(vararg editTexts: EditText?): Boolean {
        // Returns true when called with no fields. A null entry throws because of the non-null
        // assertion, so callers must pass views that exist.
        for (editText in editTexts) {
            if (editText!!.text.toString().isEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * The button is enabled only when constraintLayout6 has text and either etTime has text or the
     * unit is 6. Example: with constraintLayout6 filled, unit 2 and etTime empty, it stays
     * disabled.
     */
    private fun refreshSureButton(){
        if(isAllFilled(binding.constraintLayout6.etContent)){
            // unit 6 hides the period input, so it may stay empty; otherwise the button is disabled
            if(!isAllFilled(binding.etTime) && mPersent.guaranteeUnit != 6){
                binding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
                binding.btnSure.isEnabled = false
                return
            }
            binding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
            binding.btnSure.isEnabled = true
        }else{
            binding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
            binding.btnSure.isEnabled = false
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the result API requires. Whatever the result, it makes this screen the DialogUtils
     * listener again and reloads the member list, so the picker shows the list as it now stands.
     */
    val mStartActLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        DialogUtils.setListener(this)
        request(
            this@AddInsuranceDialog,
            {
                mMineApi.getFamilyMemList()
            },
            HttpCallBack({
                mPersent.setMemberList(it?.familyInfoResponseList!!)

                // Keeps the previous choice if the presenter still selects the same member id
                // after the reload. Otherwise it shows the first member's name and relation.
                if (selectedMemberId == mPersent.selectedMember.memberId) {
                    binding.constraintLayout9.tvCustomRight.setText(
                        mPersent.getMemberDisplayName(
                            mPersent.selectedMember
                        )
                    )
                    binding.textView55.text = RelationHelper.getRelationOrPetLabel(
                        mPersent.selectedMember.relation,
                        mPersent.selectedMember.isPet,
                        context = this@AddInsuranceDialog,
                        gender = mPersent.selectedMember.gender,
                        customRelation = mPersent.selectedMember.customRelation.orEmpty(),
                    )
                } else {
                    binding.constraintLayout9.tvCustomRight.setText(
                        mPersent.getMemberDisplayName(
                            mPersent.getFirstMember()
                        )
                    )
                    binding.textView55.text = RelationHelper.getRelationOrPetLabel(
                        mPersent.getFirstMember().relation,
                        mPersent.getFirstMember().isPet,
                        context = this@AddInsuranceDialog,
                        gender = mPersent.getFirstMember().gender,
                        customRelation = mPersent.getFirstMember().customRelation.orEmpty()
                    )
                }
            })
        )
    }

    /**
     * Adds a fresh RefreshTextWatcher to each field. A null entry throws.
     */
    private fun addTextWatchers(vararg editTexts: EditText?) {
        for (editText in editTexts) {
            editText!!.addTextChangedListener(RefreshTextWatcher())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_insuarnce
    }
    /**
     * Reads the edit flags and member id, then requests the family members asynchronously; the
     * rest of the method runs without waiting for that reply.
     */
    override fun initData() {
        isUpdate = intent.getBooleanExtra("isUpdate", false)
        isComeUpdate = intent.getBooleanExtra("isComeUpdate", false)
        memberId = intent.getLongExtra("member_id", 0)

        request(
            this,
            {
                mMineApi.getFamilyMemList()
            },
            HttpCallBack({ data ->
                mPersent.setMemberList(data?.familyInfoResponseList!!)
                // Starts at 0 and keeps the last member whose id equals memberId. If no member
                // matches, the first member is shown and selectedMemberId stays as it was.
                var firstIndex = 0
                data.familyInfoResponseList.indices.forEach { ele ->
                    if(data.familyInfoResponseList[ele].memberId == memberId){
                        selectedMemberId = memberId
                        firstIndex = ele
                    }
                }
                mPersent.setMemberIndex(firstIndex)
                binding.constraintLayout9.tvCustomRight.setText(
                    mPersent.getMemberDisplayName(
                        data.familyInfoResponseList[firstIndex]
                    )
                )
                binding.textView55.text = RelationHelper.getRelationOrPetLabel(
                    data.familyInfoResponseList[firstIndex].relation,
                    data.familyInfoResponseList[firstIndex].isPet,
                    context = this,
                    gender = data.familyInfoResponseList[firstIndex].gender,
                    customRelation = data.familyInfoResponseList[firstIndex].customRelation.orEmpty(),
                )
            })
        )

        riskList = intent.getSerializableExtra("list") as ArrayList<AddInsuranceRiskBean>
        position = intent.getIntExtra("position", -1)
        // Defaults to unit 2. The presenter gets the unit, and the matching tab is highlighted.
        // Unit 6 also hides etTime, as the textView6 tab does.
        guaranteePeriodUnit = intent.getIntExtra("guarantee_period_unit", 2)
        mPersent.setGuaranteeUnit(guaranteePeriodUnit)
        when(guaranteePeriodUnit) {
            2 -> AssetUtils.highlightBlackSelection(binding.textView9, arrayOf(binding.textView56, binding.textView2, binding.textView6), mContext)
            5 -> AssetUtils.highlightBlackSelection(binding.textView56, arrayOf(binding.textView9, binding.textView2, binding.textView6), mContext)
            7 -> AssetUtils.highlightBlackSelection(binding.textView2, arrayOf(binding.textView56, binding.textView9, binding.textView6), mContext)
            6 -> {
                AssetUtils.highlightBlackSelection(binding.textView6, arrayOf(binding.textView56, binding.textView2, binding.textView9), mContext)
                binding.etTime.visibility = View.INVISIBLE
            }
        }

        guaranteePeriod = intent.getStringExtra("guarantee_period") ?: ""
        policyNumber = intent.getStringExtra("policy_number") ?: ""
        binding.etTime.setText(guaranteePeriod)
        binding.constraintLayout13.inputText = policyNumber
        binding.constraintLayout5.rightText = DateUtils.formatNow("yyyy-MM-dd")
        mAdapter = NewAddInsuranceAdapter(this, guaranteeList)
        guaranteeList.add(GuaranteeInfo("", BigDecimal("-1")))
        mAdapter.setGuaranteeList(guaranteeList)
        binding.swipeRecyclerView2.setSwipeMenuCreator(::buildSwipeMenu)
        binding.swipeRecyclerView2.setOnItemMenuClickListener(::onMenuItemClick)
        val layoutManager = LinearLayoutManager(mContext).apply {
            orientation = RecyclerView.VERTICAL
            canScrollVertically()
        }
        binding.swipeRecyclerView2.layoutManager = layoutManager
        binding.swipeRecyclerView2.adapter = mAdapter
        val pickerHelper: DatePickerHelper
        // When editing, the presenter fills the fields from riskList[position]. guaranteeList is
        // then rebound to the adapter's list, so later adds and deletes change the rows on screen.
        // A new entry instead gets a date picker in llBottom and the field layout for type 1.
        if (position >= 0) {
            mPersent.fillFromRiskBean(riskList[position], mAdapter, this)
            guaranteeList = mAdapter.getGuaranteeList()
        } else {
            pickerHelper = mPersent.createDatePicker(binding.llBottom)
            pickerHelper.setDateListener(this)
            mPersent.updateFieldVisibility(1)
        }
        showPolicyDate(date)
        binding.constraintLayout2.inputText = UserManager.getDisplayName(mContext)
        binding.constraintLayout9.tvCustomRight.setText("")
    }

    /**
     * Gets each debounced company-name input and queries matching companies. A null or
     * non-ArrayList result is shown as an empty list on textView3.
     */
    override fun onInputDispatched(input: String) {
        request(
            this,
            {
                mMineApi.querycompanyname(input)
            },
            HttpCallBack({ data ->
                val companyList = data?.companyList as? ArrayList<Company> ?: ArrayList()
                binding.textView3.setData(companyList)
            }),
            httpParams = HttpParams.normal()
        )
    }

    override fun onInputChanged() {
    }

    override fun initListener() {
        DialogUtils.setListener(this)
        binding.headerBar.setOnClickAction {
            this.finish()
        }
        // Adds a blank row and hides this button once there are 30 rows. It and the swipe delete
        // keep the count near that cap.
        binding.imageView1.setClickWithTrigger {
            guaranteeList.add(GuaranteeInfo("", BigDecimal("-1")))
            mAdapter.notifyDataSetChanged()
            if(guaranteeList.size >= 30) binding.imageView1.visibility = View.GONE
        }
        binding.imageView2.setClickWithTrigger {
            guaranteeList.add(GuaranteeInfo("", BigDecimal("-1")))
            mAdapter.setGuaranteeList(guaranteeList)
        }
        binding.constraintLayout9.setClickWithTrigger {
            mPersent.showMemberPicker()
        }
        binding.constraintLayout4.clRight.setClickWithTrigger {
            mPersent.showPayModePicker()
        }
        binding.constraintLayout7.clRight.setClickWithTrigger {
            mPersent.showProtectionModePicker()
        }
        binding.constraintLayout5.clRight.setClickWithTrigger {
            mPersent.showPicker(binding.llBottom)
        }
        // Each guarantee-unit tab highlights itself, sets its unit and has the presenter check the
        // current etTime text against it. InputLimitWatcher reads the same unit, so for example
        // switching to 5 allows up to 365.
        binding.textView9.setClickWithTrigger { tv ->
            binding.etTime.visibility = View.VISIBLE
            AssetUtils.highlightBlackSelection(tv, arrayOf(binding.textView56, binding.textView2, binding.textView6), mContext)
            mPersent.setGuaranteeUnit(2)
            mPersent.validateTimeInput(binding.etTime, mPersent.guaranteeUnit)
        }
        binding.textView56.setClickWithTrigger { tv ->
            binding.etTime.visibility = View.VISIBLE
            AssetUtils.highlightBlackSelection(tv, arrayOf(binding.textView9, binding.textView2, binding.textView6), mContext)
            mPersent.setGuaranteeUnit(5)
            mPersent.validateTimeInput(binding.etTime, mPersent.guaranteeUnit)
        }
        binding.textView2.setClickWithTrigger { tv ->
            binding.etTime.visibility = View.VISIBLE
            AssetUtils.highlightBlackSelection(tv, arrayOf(binding.textView56, binding.textView9, binding.textView6), mContext)
            mPersent.setGuaranteeUnit(7)
            mPersent.validateTimeInput(binding.etTime, mPersent.guaranteeUnit)
        }
        binding.textView6.setClickWithTrigger { tv ->
            binding.etTime.visibility = View.INVISIBLE
            AssetUtils.highlightBlackSelection(tv, arrayOf(binding.textView56, binding.textView2, binding.textView9), mContext)
            mPersent.setGuaranteeUnit(6)
            mPersent.validateTimeInput(binding.etTime, mPersent.guaranteeUnit)
        }
        // Payment-duration tabs set units 2, 3 and 7 and highlight only the tapped tab.
        binding.textView54.setClickWithTrigger{ tv ->
            AssetUtils.highlightBlackSelection(tv, arrayOf(binding.textView51, binding.textView53), mContext)
            mPersent.setPaymentDurationUnit(2)
        }
        binding.textView53.setClickWithTrigger{ tv ->
            AssetUtils.highlightBlackSelection(tv, arrayOf(binding.textView51, binding.textView54), mContext)
            mPersent.setPaymentDurationUnit(3)
        }
        binding.textView51.setClickWithTrigger{tv->
            AssetUtils.highlightBlackSelection(tv, arrayOf(binding.textView54, binding.textView53), mContext)
            mPersent.setPaymentDurationUnit(7)
        }
        addTextWatchers(binding.constraintLayout2.etContent, binding.textView3, binding.constraintLayout6.etContent, binding.constraintLayout11.etCustomJustNum, binding.customLayout2.etContent, binding.customLayout1.etContent)
        binding.etTime.addTextChangedListener(InputLimitWatcher(0, binding.etTime))
        binding.etPayDurationTime.addTextChangedListener(InputLimitWatcher(1, binding.etPayDurationTime))
        // Limits the policy number to ASCII letters and digits.
        binding.constraintLayout13.etContent.keyListener = DigitsKeyListener.getInstance("0123456789qwertyuioplkjhgfdsazxcvbnmQWERTYUIOPLKJHGFDSAZXCVBNM")
        binding.constraintLayout8.etCustomJustNum.setMax(10.0)
        // Type 3 in InputLimitWatcher caps this field at 10, the same bound as setMax.
        binding.constraintLayout8.etCustomJustNum.addTextChangedListener(InputLimitWatcher(3, binding.constraintLayout8.etCustomJustNum))
        // Closes with result code 1 and without the list extra.
        binding.textView24.setClickWithTrigger {
            setResult(1)
            finish()
        }
        // Saves only when constraintLayout6 has text and either etTime has text or the unit is 6.
        // Every guarantee item also needs a non-empty value and a balance that is not negative. An
        // untouched row with balance -1 therefore blocks saving with the same toast. On success,
        // saveRiskBean edits riskList in place, and the list goes back to the caller in the "list"
        // extra.
        binding.textView57.setClickWithTrigger{
            if(!isAllFilled(binding.constraintLayout6.etContent)){
                ToastUtils.showRepeatableToast(
                    mContext,
                    mContext.resources.getString(R.string.input_must_all))
            }else if(isAllFilled(binding.constraintLayout6.etContent) && (isAllFilled(binding.etTime) || mPersent.guaranteeUnit == 6)){
                val guaranteeList = mAdapter.getGuaranteeItems()
                if(!guaranteeList.all{guaranteeInfo ->  !(guaranteeInfo.guaranteeValue.isNullOrEmpty() || NumberUtils.isNegative(guaranteeInfo.guaranteeBalance))}){
                    ToastUtils.showRepeatableToast(
                        mContext,
                        mContext.resources.getString(R.string.input_must_all))
                    return@setClickWithTrigger
                }
                mPersent.saveRiskBean(riskList, isUpdate, position, isComeUpdate, mAdapter)
            intent.putExtra("list", riskList)
            setResult(RESULT_CANCELED, intent)
            this.finish()
            } else {
                ToastUtils.showRepeatableToast(
                    mContext,
                    mContext.resources.getString(R.string.input_must_all))
            }
        }
        // Opens the family screen; mStartActLauncher reloads the members when it returns.
        binding.linearLayout3.setClickWithTrigger {
            mStartActLauncher.launch(
                Intent(
                    this@AddInsuranceDialog,
                    MyFamilyActivity::class.java
                )
            )
        }
        binding.btnSure.setClickWithTrigger{
        }
    }
    /**
     * Also hides every section this dialog form does not use. It then creates the presenter, which
     * the later setup steps need.
     */
    override fun initExtras(mBundle: Bundle?) {
        // The transparent background lets the layout's own backdrop show.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.constraintLayout7.visibility = View.VISIBLE
        ViewHelper.hideViews(
            binding.headerBar,
            binding.clAuto,
            binding.llMarkApplicant,
            binding.constraintLayout2,
            binding.llRootBg,
            binding.constraintLayout12,
            binding.constraintLayout3,
            binding.llAdditionalRisk,
            binding.clAdditionalRisk,
            binding.llMarkRemark,
            binding.etRemark,
            binding.btnSure,
            binding.constraintLayout5
        )
        mPersent = AddInsurancePresenter(this, binding, mMineApi)
    }
    override fun onDismiss() {
    }

    /**
     * Passes the presenter the millis parsed back from the shown yyyy-MM-dd text, not the instant
     * that was picked, so the time of day is left out.
     */
    private fun showPolicyDate(date: Date) {
        val selectedTime = DateUtils.formatDate(date, "yyyy-MM-dd")
        val millisecond = DateUtils.parseToMillis(selectedTime, "yyyy-MM-dd")
        binding.constraintLayout5.rightText = selectedTime
        mPersent.setStartTime(millisecond)
    }

    /**
     * Keeps the picked date so later displays use it, then updates the label and the presenter's
     * start time.
     */
    override fun onDateSelected(date: Date) {
        this.date = date
        showPolicyDate(date)
    }

    /**
     * Puts riskList in the result just as a save does, so the caller receives the list even when
     * the user backs out.
     */
    override fun onBackPressed() {
        intent.putExtra("list", riskList)
        setResult(RESULT_CANCELED, intent)
        super.onBackPressed()
    }

}
