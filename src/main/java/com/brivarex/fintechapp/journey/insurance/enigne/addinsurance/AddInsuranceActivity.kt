/*
 * Collects the details of an insurance policy, either new or prefilled for editing, and sends them
 * as an add or update request through the insurance service. The activity wires the form's views
 * and lists, and it hands picker display, request building and field visibility to an
 * AddInsurancePresenter that shares its binding. Every edit, toggle and picker choice goes back to
 * refreshSubmitButton, which enables the submit button only when the required fields are filled.
 * Family members come from the service on load and again after returning from other screens, and
 * the selected member is tracked by id across reloads. The order of calls matters: initExtras
 * creates the presenter, initData builds the adapters before prefilling, and initListeners
 * attaches the watchers and click actions.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MyFamilyActivity
import com.brivarex.fintechapp.journey.account.beans.request.GuaranteeInfo
import com.brivarex.fintechapp.journey.account.viewmodels.MyViewModel
import com.brivarex.fintechapp.journey.accountbook.beans.response.DetailResp
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.handleState as handleStateWithParams
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.DatePickerHelper
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import com.brivarex.fintechapp.journey.common.utils.RelationHelper
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.common.widget.DebouncedTextWatcher
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuItem
import com.brivarex.fintechapp.journey.databinding.ActivityAddInsuarnceBinding
import com.brivarex.fintechapp.journey.insurance.adapter.AddInsuranceAdditionalRiskAdapter
import com.brivarex.fintechapp.journey.insurance.adapter.NewAddInsuranceAdapter
import com.brivarex.fintechapp.journey.insurance.beans.AddInsuranceRiskBean
import com.brivarex.fintechapp.journey.insurance.beans.Company
import com.brivarex.fintechapp.journey.insurance.dialog.AddInsuranceDialog
import com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail.WarrantyDetailActivity
import com.brivarex.fintechapp.journey.insurance.net.manager.InsuranceApiManager
import com.brivarex.fintechapp.journey.insurance.presenter.AddInsurancePresenter
import com.brivarex.fintechapp.journey.insurance.view.CompleteNameSheet
import com.brivarex.fintechapp.journey.insurance.view.InsuranceCommunityGuideDialog
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel
import insurance.api.InsuranceService
import statusbar.StatusBarHelper
import app.tracking.InsuranceTracker as PolicyTracker
import java.math.BigDecimal
import java.util.Date

/**
 * Besides its own clicks, the activity receives picker selections (onSelect), company input
 * events, date choices and taps on additional-risk rows through the interfaces it implements.
 */
class AddInsuranceActivity : Hilt_AddInsuranceActivity<ActivityAddInsuarnceBinding>(), DialogUtils.ClickListener,
    DebouncedTextWatcher.InputListener, DatePickerHelper.DatePickerListener,
    AddInsuranceAdditionalRiskAdapter.RiskSelectionListener {

    private lateinit var mAdapter: NewAddInsuranceAdapter
    private lateinit var mRiskAdapter: AddInsuranceAdditionalRiskAdapter
    /**
     * Created in initExtras; every later callback and initData use it, so nothing may call into it
     * before then.
     */
    internal lateinit var mPersent: AddInsurancePresenter
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * True only when an editing bean arrives in the intent; it picks the update request over the
     * add request and is passed to the page trackers.
     */
    private var isUpdate: Boolean = false
    /**
     * Member id chosen in this session; when non-zero, requestMember prefers it over memberId from
     * the intent so a reload keeps the user's choice.
     */
    internal var selectedMemberId: Long = 0
    internal var completeNameSheet: CompleteNameSheet? = null
    /**
     * Copied from the prefilled detail and set on the update request only when it is non-null.
     */
    private var dataSourceType: Int? = null
    var guideDialog: InsuranceCommunityGuideDialog? = null
    /**
     * Asset id of the policy being edited; when it is set, it is used instead of assetIdExtra for
     * both policyId and assetId of the request.
     */
    private var policyId: String? = null
    /**
     * After fillFromDetail this refers to the adapter's own list, so additions through imageView1
     * show in the adapter after notifyDataSetChanged.
     */
    private var guaranteeList = ArrayList<GuaranteeInfo>()
    /**
     * Additional risks shown in mSwipeRecyclerView, capped at 10 by hiding imageView2; it is
     * replaced wholesale when the risk dialog returns.
     */
    private var riskList = ArrayList<AddInsuranceRiskBean>()
    internal var memberId: Long = 0L
    /**
     * Start date of the policy, the current moment until the date picker reports a choice.
     */
    private var date: Date = Date(System.currentTimeMillis())
    private var assetIdExtra: String = ""
    internal var insuranceApi: InsuranceService = InsuranceApiManager.getService()
    internal var resourceType: Int = 1
    private var fromType: Int = 0

    val insuranceViewModel: InsuranceViewModel by viewModels()
    val myViewModel: MyViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_add_insuarnce
    }

    override fun initExtras(savedInstanceState: Bundle?) {
        StatusBarHelper.setStatusBarColor(
            this,
            this@AddInsuranceActivity.resources.getColor(R.color.color_E23341), 0
        )
        StatusBarHelper.setLightMode(this)

        // Falls back to 1 when the launching intent carries no resource_type.
        resourceType = intent.getIntExtra("resource_type", 1)


        mPersent = AddInsurancePresenter(this, mBinding, insuranceApi)

        // Picking a suggested company writes its orgName into the field and puts the caret at the
        // end.
        mBinding?.textView3?.setOnItemClickListener { parent, view, position, id ->
            ViewHelper.hideKeyboard(this)
            mBinding?.textView3?.setClick()
            // The view's text watcher is detached around setText and reattached afterwards, so the
            // chosen name is not handled as typed input.
            mBinding?.textView3?.detachTextWatcher()
            mBinding?.textView3?.setText((parent.getItemAtPosition(position) as Company).orgName)
            Selection.setSelection(
                mBinding?.textView3?.getText(),
                mBinding?.textView3?.getText().toString().length
            )
            mBinding?.textView3?.attachTextWatcher()
        }
        // Registers this activity for text changes, which arrive in onInputChanged and
        // onInputDispatched.
        mBinding?.textView3?.bindAdapter(this@AddInsuranceActivity)?.setOnTextChangedListener(this)
        // Default the insured name to the user's own name

        mBinding?.constraintLayout2?.inputText =
            UserSession.getNameOrDefault(
                mContext,
                mContext.getResources().getString(R.string.myself_me)
            )
       // The date picker is anchored to llBottom, and its selections come back through
       // onDateSelected.
       mPersent.createDatePicker(mBinding!!.llBottom).setDateListener(this)
    }

    override fun initData() {
        // The answer arrives in the popupCondition observer, which decides whether a guide dialog
        // interrupts the back press.
        insuranceViewModel.queryPopCondition()
        memberId = intent.getLongExtra("member_id", 0L)
        assetIdExtra = intent.getStringExtra("asset_id") ?: ""
        fromType = intent.getIntExtra("from_type", 0)
        // Member loading starts after memberId is read, because requestMember looks up that id in
        // the returned list.
        requestMember()

        // Shows today's date at once; setDate below then replaces it with the value of the date
        // field.
        mBinding?.constraintLayout5?.rightText = DateUtils.formatNow("yyyy-MM-dd")
        // Both adapters must exist before fillFromDetail, which fills them from the detail bean
        // and then reads their lists back.
        mBinding?.let {
            mAdapter = NewAddInsuranceAdapter(mContext, guaranteeList)
            mBinding!!.swipeRecyclerView2.let { recyclerView ->
                mPersent.setupInsuranceList(mAdapter,recyclerView,mContext,guaranteeList,this@AddInsuranceActivity)
            }
        }
        mBinding!!.let {
            mRiskAdapter = AddInsuranceAdditionalRiskAdapter(this, riskList)
            mRiskAdapter.setAdapterListener(this)
            it.mSwipeRecyclerView.setSwipeMenuCreator { leftMenu, rightMenu, position ->
                val deleteItem = SwipeMenuItem(this)
                deleteItem.setImage(R.drawable.icon_delete)
                deleteItem.setWidth(dpToPxInt(70))
                rightMenu.addMenuItem(deleteItem)
            }

            // Deleting a risk by swipe removes it by adapter position and shows the add button
            // again once fewer than 10 remain, for example going from 10 to 9.
            it.mSwipeRecyclerView.setOnItemMenuClickListener ({ menuBridge, adapterPosition ->
                menuBridge.closeMenu()
                riskList.removeAt(adapterPosition)
                if (riskList.size < 10) {
                    mBinding?.imageView2?.visibility = View.VISIBLE
                }
                mRiskAdapter.updateRiskList(riskList)
            })
            mLayoutManager = LinearLayoutManager(mContext)
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            mLayoutManager.canScrollVertically()
            it.mSwipeRecyclerView.layoutManager = mLayoutManager
            it.mSwipeRecyclerView.adapter = mRiskAdapter
            // Applies the presenter's current insurance type to the form so the correct fields
            // show before any prefill.
            mPersent.updateFieldVisibility(mPersent.insuranceType)
        }

        setDate(date)
        fillFromDetail()
    }

    override fun initObserve() {
        super.initObserve()

        // A successful full-name update closes the name sheet and reloads members, so the newly
        // saved name is shown and the submit check passes.
        myViewModel.mUpdateUserInfo.observe(this) {
            handleState(
                it,
                HttpCallBack({
                    completeNameSheet?.dismiss()
                    requestMember()
                })
            )
        }

        insuranceViewModel
            .popupCondition
            .observe(this) {
                handleStateWithParams(
                    it,
                    HttpCallBack({ condition ->
                        if (condition != null) {
                            guideDialog = InsuranceCommunityGuideDialog.newInstance()
                        }
                    }),
                    HttpParams.normal()
                )
            }
    }

    override fun onBackPressed() {
        // While the community guide is pending, show it instead of leaving
        if (guideDialog == null) {
            super.onBackPressed()
            return
        } else {
            guideDialog?.show(supportFragmentManager)
            InsuranceTracker.trackGuideDialogView()
            PolicyTracker.onGuideDialogViewed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initListeners so the callback does not outlive this
        // activity.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }


    override fun onPause() {
        super.onPause()
        // Leave and view events are reported on each pause and resume, together with whether the
        // page is in edit mode.
        InsuranceTracker.trackFormPageLeave(isUpdate)
        PolicyTracker.onAddPolicyPageLeave(isUpdate)
    }

    override fun onResume() {
        super.onResume()
        InsuranceTracker.trackFormPageView(isUpdate)
        PolicyTracker.onAddPolicyPageViewed(isUpdate)
    }

    /**
     * Loads the family list, selects the target member and shows its display name and relation
     * label. The target is selectedMemberId when non-zero, otherwise memberId from the intent. The
     * loop does not break, so with duplicate ids the last match wins, and when nothing matches
     * position stays 0. For example, with selectedMemberId 0, memberId 42 and member 42 at index
     * 3, index 3 is selected and selectedMemberId becomes 42.
     */
    internal fun requestMember() {
        TAG

        request(
            this,
            {
                insuranceApi.getFamilyMemList()
            },
            HttpCallBack(
                success = {
                    TAG
                    mPersent.setMemberList(it?.familyInfoResponseList!!)
                    var position = 0
                    val targetId = if (selectedMemberId != 0L) selectedMemberId else memberId
                    for (i in it.familyInfoResponseList.indices) {
                        val item = it.familyInfoResponseList[i]
                        if (item.memberId == targetId) {
                            position = i
                            selectedMemberId = targetId
                        }
                    }
                    mPersent.setMemberIndex(position)
                    mBinding?.constraintLayout9?.tvCustomRight?.text = mPersent.getMemberDisplayName(it.familyInfoResponseList[position])
                    mBinding?.textView55?.text = RelationHelper.getRelationOrPetLabel(
                        it.familyInfoResponseList[position].relation, it.familyInfoResponseList[position].isPet,
                        context = this@AddInsuranceActivity, gender = it.familyInfoResponseList[position].gender,
                        customRelation = it.familyInfoResponseList[position].customRelation?:"")
                    WarrantyDetailActivity.isNeedRefresh = true

                },
                error = {}
            )
        )
    }

    private fun fillFromDetail() {
        // Runs only when the intent carries a bean; without one the form stays in add mode.
        val bean = intent.getSerializableExtra("bean") ?: return
        // Defaults to true, so a bean without an explicit update flag opens the screen in edit
        // mode.
        isUpdate = intent.getBooleanExtra("update", true)
        if (isUpdate) {
            mBinding?.headerBar?.setCenterText(getResources().getString(R.string.update_insurance))
        }
        val detailResp = bean as DetailResp
        policyId = detailResp.assetInfo.insuranceInfo.assetId
        dataSourceType = detailResp.assetInfo.insuranceInfo.dataSourceType
        mPersent.fillFromDetail(detailResp, mAdapter, mRiskAdapter)
        // After the presenter fills the adapters, the local lists are rebound to the adapters'
        // lists, so later edits and the size caps act on what is displayed.
        guaranteeList = mAdapter.getGuaranteeList()
        riskList = mRiskAdapter.getRisks()
        mPersent.setAdditionalRiskList(riskList)
        mBinding?.textView3?.setClick()
        mBinding?.textView3?.setRequestClick()
        // Prefilled values may already satisfy every requirement, so the button state is computed
        // now and not on the first edit.
        refreshSubmitButton()
    }


    override fun initListeners() {
        // The second argument makes the callback fire for nested fragments as well.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        // The DialogUtils listener is set here and again on every activity result, so picker
        // choices keep reaching onSelect.
        DialogUtils.setListener(this)

        mBinding!!.headerBar.setOnClickAction(
            {
                onBackPressed()
            },
        )

        mBinding?.let {
            it.imageView1.setClickWithTrigger {
                // A new guarantee row starts with an empty name and a balance of -1, which
                // allGuaranteesValid treats as unfilled, so the button stays disabled until the
                // row is completed.
                guaranteeList.add(
                    GuaranteeInfo(
                        "",
                        BigDecimal("-1")
                    )
                )
                mAdapter.notifyDataSetChanged()
                // The add button hides once there are 30 rows.
                if (guaranteeList.size >= 30) {
                    mBinding?.imageView1?.visibility = View.GONE
                }
                refreshSubmitButton()
            }
            // Opens the additional-risk dialog with the guarantee period, its unit, the policy
            // number, the current risks and the selected member's id; the result is handled in
            // startActLauncher.
            it.imageView2.setClickWithTrigger {
                val intent = Intent(
                    this@AddInsuranceActivity,
                    AddInsuranceDialog::class.java
                )
                intent.putExtra(
                    "guarantee_period_unit",
                    mPersent.guaranteeUnit
                )
                intent.putExtra(
                    "guarantee_period",
                    mBinding?.etTime?.text.toString()
                )
                intent.putExtra(
                    "policy_number",
                    mBinding?.constraintLayout13?.inputText
                )
                intent.putExtra("list", riskList)
                intent.putExtra("member_id", mPersent.memberList[mPersent.memberIndex].memberId)
                startActLauncher.launch(intent)
            }
            // Returning from the family screen reloads the member list in the launcher's
            // non-cancelled branch.
            it.linearLayout3.setClickWithTrigger {
                startActLauncher.launch(
                    Intent(
                        this@AddInsuranceActivity,
                        MyFamilyActivity::class.java
                    )
                )
            }
            it.constraintLayout9.setClickWithTrigger {

         // The picker's choice comes back to onSelect with picker type 1.
         mPersent.showMemberPicker()
            }
            it.constraintLayout4.clRight.setClickWithTrigger {
                mPersent.showPayModePicker()
            }
            it.constraintLayout7.clRight.setClickWithTrigger {
                mPersent.showProtectionModePicker()
            }
            it.constraintLayout5.clRight.setClickWithTrigger {
                mPersent.showPicker(mBinding!!.llBottom)
            }

            // These toggles flip their selected state, and each flip recomputes the button state.
            it.textView9.setClickWithTrigger { view ->
                view.isSelected = !view.isSelected
                refreshSubmitButton()
            }

            it.textView56.setClickWithTrigger { view ->
                view.isSelected = !view.isSelected
                refreshSubmitButton()
            }
            it.textView2.setClickWithTrigger { view ->
                view.isSelected = !view.isSelected
                refreshSubmitButton()
            }
            it.textView6.setClickWithTrigger { view ->
                view.isSelected = !view.isSelected
                refreshSubmitButton()
            }
            it.textView54.setClickWithTrigger { view ->
                view.isSelected = !view.isSelected
                refreshSubmitButton()
            }
            it.textView53.setClickWithTrigger { view ->
                view.isSelected = !view.isSelected
                refreshSubmitButton()
            }
            it.textView51.setClickWithTrigger { view ->
                view.isSelected = !view.isSelected
                refreshSubmitButton()
            }
            // Only these six fields get the plain watcher; etTime, etPayDurationTime and
            // constraintLayout8 use LimitTextWatcher, which also refreshes the button.
            it.constraintLayout2.etContent.setIsHaveSpacing()
            addTextWatchers(
                it.constraintLayout2.etContent, it.textView3, it.constraintLayout6.etContent,
                it.constraintLayout11.etCustomJustNum, it.customLayout2.etContent, it.customLayout1.etContent
            )
            // Limit type 0 caps the guarantee period according to the presenter's guaranteeUnit,
            // and type 1 caps the pay duration at 200.
            it.etTime.addTextChangedListener(LimitTextWatcher(0, it.etTime))
            it.etPayDurationTime.addTextChangedListener(LimitTextWatcher(1, it.etPayDurationTime))
            // Restricts the policy number to ASCII letters and digits; the same text is sent to
            // the risk dialog as policy_number.
            it.constraintLayout13.etContent.setKeyListener(
                DigitsKeyListener.getInstance(
                    "0123456789qwertyuioplkjhgfdsazxcvbnmQWERTYUIOPLKJHGFDSAZXCVBNM"
                )
            )
            // The widget maximum and limit type 3 both hold this value at 10.
            it.constraintLayout8.etCustomJustNum.setMax(10.0)
            it.constraintLayout8.etCustomJustNum.addTextChangedListener(LimitTextWatcher(3, it.constraintLayout8.etCustomJustNum))

            it.button.setClickWithTrigger {
                // A null request from the presenter aborts the submission; no request is sent.
                val addInsuranceRequest = mPersent.buildAddInsuranceRequest(mAdapter) ?: return@setClickWithTrigger
                if(fromType == 10) {
                    addInsuranceRequest.insuranceResourceType = fromType
                }
                // Only the member at index 0 is checked for a missing full name; the sheet
                // collects it and returns through the mUpdateUserInfo observer, and the user has
                // to tap submit again.
                if (mPersent.memberIndex == 0) {
                    val member = mPersent.memberList[mPersent.memberIndex]
                    if (TextUtils.isEmpty(member.fullName)) {
                        // Ask for the full name when the selected member has none
                        completeNameSheet = CompleteNameSheet(this)
                        completeNameSheet?.setOnConfirm(UpdateFullNameAndBirth(member, this))
                        completeNameSheet?.show()
                        return@setClickWithTrigger
                    }
                }

                // The same id fills both policyId and assetId, taken from the edited policy when
                // present and otherwise from the asset_id extra, which may be empty.
                if (policyId != null) {
                    addInsuranceRequest.policyId = policyId
                    addInsuranceRequest.assetId = policyId
                } else {
                    addInsuranceRequest.assetId = assetIdExtra
                    addInsuranceRequest.policyId = assetIdExtra
                }
                if (isUpdate) {
                    // In update mode each additional risk's policyId is set to its assetId before
                    // sending.
                    addInsuranceRequest.additionalInsuranceList?.forEach { item->
                        item.policyId = item.assetId
                    }
                    dataSourceType?.let { it1 -> addInsuranceRequest.dataSourceType = it1 }

                    request(
                        this,
                        {
                            insuranceApi.updateInsuranceAsset(addInsuranceRequest)
                        },
                        HttpCallBack(
                            success = {
                                WarrantyDetailActivity.isNeedRefresh = true
                                finish()
                            }
                        )
                    )
                } else {
                    request(
                        this,
                        {
                            insuranceApi.addInsuranceAsset(addInsuranceRequest)
                        },
                        HttpCallBack(
                            success = {
                                WarrantyDetailActivity.isNeedRefresh = true
                                finish()
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Clearing guideDialog here ends the back-press interception once the user has dismissed the
     * guide.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentDestroyed(fm, f)
            if (f is InsuranceCommunityGuideDialog) {
                guideDialog = null
            }
        }
    }

    private fun addTextWatchers(vararg editTexts: EditText) {
        for (et in editTexts) {
            et.addTextChangedListener(SimpleTextWatcher())
        }
    }

    /**
     * A field counts as filled when its text is non-empty; whitespace-only text passes.
     */
    private fun allFilled(vararg editTexts: EditText): Boolean {
        return editTexts.all { it.text.toString().isNotEmpty() }
    }

    /**
     * A guarantee is valid only when its balance is no longer the -1 placeholder and its value
     * text is non-empty.
     */
    private fun allGuaranteesValid(): Boolean {
        return mAdapter.getGuaranteeItems().all {
            it.guaranteeBalance.toString() != "-1" && !TextUtils.isEmpty(it.guaranteeValue)
        }
    }

    /**
     * Enables the button in two steps. Name, company, the constraintLayout6 field and every
     * guarantee must be filled first. Then the payment field must be filled unless paymentUnit is
     * 10, and etTime must be filled unless guaranteeUnit is 6. For example, paymentUnit 10 with
     * guaranteeUnit 6 enables it with both fields empty, while paymentUnit 1 with an empty payment
     * field disables it. Every other path ends in the disabled drawable.
     */
    fun refreshSubmitButton() {
        mBinding?.let { b ->
            if (allFilled(
                    b.constraintLayout2.etContent,
                    b.textView3,
                    b.constraintLayout6.etContent,
                ) && allGuaranteesValid()
            ) {
                val paymentOk = allFilled(b.constraintLayout11.etCustomJustNum)

                if (!paymentOk && mPersent.paymentUnit != 10) {
                    b.button.background = mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
                    b.button.isEnabled = false
                    return
                }
                if (allFilled(b.etTime) || mPersent.guaranteeUnit == 6) {
                    b.button.background = mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
                    b.button.isEnabled = true
                    return
                }
            }
            b.button.background = mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
            b.button.isEnabled = false
        }
    }

    // ===========================COMPANY PICKER===============================

    override fun onInputChanged() {
        // Called for each change in the company field, so typing or clearing a name updates the
        // button at once.
        refreshSubmitButton()
    }

    override fun onInputDispatched(input: String) {
        // Scrolls by a quarter of the screen height so the suggestion list has room below the
        // field.
        mBinding?.nestedScrollView?.smoothScrollTo(
            0,
            getScreenHeight() / 4
        )
        request(
            this,
            {
                insuranceApi.querycompanyname(input)
            },
            HttpCallBack(
                success = {
                    var list: ArrayList<Company>? = null

                    it?.let { resp ->
                        list = resp.companyList as? ArrayList<Company>
                    }
                    mBinding?.textView3?.setData(list ?: ArrayList())
                }
            ),
            HttpParams.normal()
        )
    }

    inner class SimpleTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) = refreshSubmitButton()
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Clamps numeric input while it is typed. Empty or non-digit text is left unchanged. Type 1
     * caps at 200, type 2 at 100 and type 3 at 10. Any other type caps at 100 for guarantee units
     * 2 and 7 and at 365 for unit 5, with no cap for other units. Calling setText inside
     * onTextChanged runs the watcher again, but the clamped value no longer exceeds the cap, so it
     * stops after one pass. For example, 250 with type 1 becomes 200.
     */
    inner class LimitTextWatcher(private val limitType: Int, private val editText: EditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s ?: return
            if (s.toString().isEmpty() || !NumberUtils.isAllDigits(s.toString())) {
                return
            }
            when (limitType) {
                1 -> {
                    if (s.toString().toInt() > 200) {
                        editText.setText("200")
                    }
                }
                2 -> {
                    if (s.toString().toInt() > 100) {
                        editText.setText("100")
                    }
                }
                3 -> {
                    if (s.toString().toDouble() > 10.0) {
                        editText.setText("10")
                    }
                }
                else -> {
                    if (mPersent.guaranteeUnit == 2 ||
                        mPersent.guaranteeUnit == 7
                    ) {
                        if (s.toString().toInt() > 100) {
                            editText.setText("100")
                        }
                    } else if (mPersent.guaranteeUnit == 5) {
                        if (s.toString().toInt() > 365) {
                            editText.setText("365")
                        }
                    }
                }
            }

            // after truncating text, always move caret to end
            Selection.setSelection(editText.text, editText.text.toString().length)
        }

        override fun afterTextChanged(s: Editable?) {
            refreshSubmitButton()
        }
    }

    /**
     * The launcher is registered when the activity is constructed, as the Activity Result API
     * requires registration before the activity starts. It serves the risk dialog and the family
     * screen.
     */
    val startActLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            DialogUtils.setListener(this)
            // The risk dialog returns its edited list with a cancelled result code. The returned
            // list replaces the local one in the presenter and the adapter, and the add button
            // hides at 10 or more risks.
            if (result.resultCode == Activity.RESULT_CANCELED) {
                val data = result.data
                val serializableExtra = data?.getSerializableExtra("list")
                if (serializableExtra != null) {
                    @Suppress("UNCHECKED_CAST")
                    riskList = serializableExtra as ArrayList<AddInsuranceRiskBean>
                    mPersent.setAdditionalRiskList(riskList)
                    mRiskAdapter.updateRiskList(riskList)
                    if (riskList.size >= 10) {
                        mBinding?.imageView2?.visibility = View.GONE
                    }
                }
            } else {
                // Family members may have changed, reload them
                request(
                    this,
                    {
                        // Any other result reloads members into the presenter only; the selection
                        // index and the displayed name are left as they were.
                        insuranceApi.getFamilyMemList()
                    },
                    HttpCallBack(
                        success = {
                            it?.familyInfoResponseList?.let { list -> mPersent.setMemberList(list) }
                        }
                    )
                )
            }
        }

    /**
     * Opens the risk dialog in edit mode for row i, sending the whole list and the position so the
     * dialog can return the updated list through startActLauncher.
     */
    override fun onRiskSelected(i: Int, mList: ArrayList<AddInsuranceRiskBean>) {
        val intent = Intent(mContext, AddInsuranceDialog::class.java)
        intent.putExtra("isComeUpdate", isUpdate)
        intent.putExtra("isUpdate", true)
        intent.putExtra("list", mList)
        // The member id is passed only when insuredMemberId prints as all digits; a null id prints
        // as "null" and is skipped.
        if (NumberUtils.isAllDigits(mList[i].insuredMemberId.toString())) {
            intent.putExtra(
                "member_id",
                mList[i].insuredMemberId?.toLong()
            )
        }
        intent.putExtra("position", i)
        startActLauncher.launch(intent)
    }

    // ================================ OTHERS =============================

    override fun onSelect(view: View?, one: String, two: String) {
        // The presenter's picker type decides the meaning of one: 1 is a member display name, 2 is
        // a pay mode label and 3 is an insurance type label.
        if (mPersent.getPickerType() == 1) {
            mBinding?.constraintLayout9?.rightText = one
            // Find the selected member
            for (i in mPersent.memberList.indices) {
                val displayName = mPersent.getMemberDisplayName(mPersent.memberList[i])
                if (one == displayName) {
                    mPersent.setMemberIndex(i)
                    selectedMemberId = mPersent.selectedMember.memberId
                    break
                } else {
                    mPersent.setMemberIndex(0)
                    selectedMemberId = mPersent.selectedMember.memberId
                    continue
                }
            }
            mBinding?.textView55?.text = RelationHelper.getRelationOrPetLabel(mPersent.selectedMember.relation, mPersent.selectedMember.isPet,
                context = this@AddInsuranceActivity, gender = mPersent.selectedMember.gender,
                customRelation = mPersent.selectedMember.customRelation?:"")
        } else if (mPersent.getPickerType() == 2) {
            // The four pay mode labels map by position to paymentUnit 1, 3, 2 and 10. Only label 3
            // hides the payment rows and clears their text, and refreshSubmitButton then skips the
            // payment check for unit 10.
            val mPayModArray: Array<out String> = mContext.resources.getStringArray(R.array.pay_mode)
            if (one == mPayModArray[0]) {
                mBinding?.constraintLayout3?.visibility = View.VISIBLE
                mBinding?.constraintLayout4?.visibility = View.GONE
                mBinding?.etPayDurationTime?.setText("")
                mBinding?.constraintLayout11?.visibility = View.VISIBLE
                mPersent.paymentUnit = 1
            } else if (one == mPayModArray[1]) {
                mBinding?.constraintLayout3?.visibility = View.VISIBLE
                mBinding?.constraintLayout4?.visibility = View.VISIBLE
                mBinding?.constraintLayout11?.visibility = View.VISIBLE
                mPersent.paymentUnit = 3
            } else if (one == mPayModArray[2]) {
                mBinding?.constraintLayout3?.visibility = View.VISIBLE
                mBinding?.constraintLayout4?.visibility = View.VISIBLE
                mBinding?.constraintLayout11?.visibility = View.VISIBLE
                mPersent.paymentUnit = 2
            } else if (one == mPayModArray[3]) {
                mBinding?.constraintLayout3?.visibility = View.GONE
                mBinding?.constraintLayout4?.visibility = View.GONE
                mBinding?.constraintLayout11?.visibility = View.GONE
                mBinding?.etPayDurationTime?.setText("")
                mBinding?.constraintLayout11?.justNumInputText = ""
                mBinding?.constraintLayout3?.inputText = ""
                mPersent.paymentUnit = 10
            }

            mBinding?.constraintLayout4?.rightText = one
            refreshSubmitButton()
        } else if (mPersent.getPickerType() == 3) {
            // The parsed type is stored before updateFieldVisibility, which reads it to show or
            // hide the type-specific fields.
            mPersent.insuranceType = mPersent.parseInsuranceType(one,this@AddInsuranceActivity)
            mBinding?.constraintLayout7?.rightText = one
            mPersent.updateFieldVisibility(mPersent.insuranceType)
        }
    }

    override fun onPartialSelect(view: View?, one: String, two: String) {}

    override fun onDismiss() {}

    // ======================= DATE PICKER ==================================

    private fun setDate(date: Date) {
        // Formatting the date to a day string and parsing it back drops the time of day, so the
        // presenter gets the start of the chosen day, not the current instant.
        val strDate = DateUtils.formatDate(date, "yyyy-MM-dd")
        val time = DateUtils.parseToMillis(strDate, "yyyy-MM-dd")
        mBinding?.constraintLayout5?.rightText = strDate
        mPersent.setStartTime(time)
    }

    override fun onDateSelected(date: Date) {
        // The chosen date is kept in the field so the latest selection persists.
        this.date = date
        setDate(date)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onPlatformSaved(platform: String, id: String) {
    }
}
