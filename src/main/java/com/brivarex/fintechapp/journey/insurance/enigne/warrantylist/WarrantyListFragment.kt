/*
 * Shows a row of family members and, below it, the selected member's policies grouped under
 * risk-type headers, with swipe-to-delete on policy rows. initView builds both lists and initData
 * asks the fragment's InsuranceViewModel for member info. The observer of that result picks a
 * member, marks it checked, fills the header and calls getInsuranceList, which flattens the
 * response into header, policy and tip rows. Tapping another header repeats the selection, while a
 * confirmed delete posts "refensh_family" on LiveDataBus, which reruns initData. selectedMemberId
 * and isPetSelected are shared by these paths, and isPetSelected decides which detail screen a
 * policy row opens.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist

import android.content.Context
import account.api.AccountBookApi
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.InsuranceDetailActivity
import com.brivarex.fintechapp.journey.accountbook.beans.request.DeleteInsuranceReq
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.base.SelectStyleDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.handleState as handleResult
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.ProductIconHelper
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.AdapterWrapper
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.OnSwipePositionListener
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuItem
import com.brivarex.fintechapp.journey.databinding.FragmentWarrantyListBinding
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceLayoutBinding
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceLayoutEmptyBinding
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceRiskHeaderBinding
import com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberInfo
import com.brivarex.fintechapp.journey.insurance.beans.MemberInsuranceInfo
import com.brivarex.fintechapp.journey.insurance.beans.MemberInsuranceResp
import com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail.WarrantyDetailActivity
import com.brivarex.fintechapp.journey.insurance.presenter.InsuranceHeaderListener
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceDataViewModel
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import insurance.api.InsuranceService
import app.insurance.InsuranceTypeRegistry
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class WarrantyListFragment : Hilt_WarrantyListFragment<FragmentWarrantyListBinding>(), InsuranceHeaderListener {
    /**
     * Id of the checked member; 0 means none, so the first load falls back to the host activity's
     * position.
     */
    var selectedMemberId = 0.toLong()

    /**
     * Replaced in initView by the "type" argument and sent as familyInsuranceType in every list
     * query.
     */
    var insuranceType = 1

    @Inject
    lateinit var mInsuranceApi: InsuranceService

    @Inject
    lateinit var mSdf: SimpleDateFormat

    @Inject
    lateinit var mAccountApi: AccountBookApi
    /**
     * Activity-scoped; hideStatus decides whether amounts are masked, and its menu status tracks
     * the swipe menu.
     */
    val propertyDataModel: PropertyDataModel by activityViewModels()
    /**
     * Fragment-scoped instance that loads member info, separate from the host activity's own
     * insuranceViewModel written in the observer.
     */
    val insuranceViewModel: InsuranceViewModel by viewModels()
    /**
     * Activity-scoped holder for the member id, pet record position and prompt flag set when a
     * header is tapped.
     */
    val insuranceDataViewModel: InsuranceDataViewModel by activityViewModels()
    /**
     * Read when each policy row is bound, so it is set before getInsuranceList fills the list.
     */
    var isPetSelected = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_warranty_list
    }

    override fun getHostContext(): Context {
        return mActivity
    }

    /**
     * Reports to the header listener whether amounts are hidden, taken straight from hideStatus.
     */
    override fun hide(): Boolean {
        return propertyDataModel.hideStatus.getBool()
    }

    /**
     * Loads only member info; the policy list request follows from the observer once a member is
     * chosen.
     */
    override fun initData() {
        super.initData()
        insuranceViewModel.insuranceInfo()
    }

    override fun initObserve() {
        super.initObserve()
        // Every "refensh_family" post, including the one after a delete, reloads from the start;
        // selectedMemberId keeps the same member checked.
        LiveDataBus.getInstance().getOrCreateLiveData("refensh_family", Boolean::class.java).observe(this) { initData() }
        // Rebinds only the header rows when the hide state changes, so their amounts are masked or
        // shown again.
        propertyDataModel.hideStatus.observe(this) {
            with(mBinding) {
                rvHeader.baseAdapter.notifyDataSetChanged()
            }
        }
        insuranceViewModel.mInsuranceInfoState.observe(this) { state ->
            handleResult(state, HttpCallBack(onSuccess = { data ->
                if (data != null) {
                    val familyMemberInfoList = data.familyMemberInsuranceInfo?.familyMemberInfoList
                    // A null or empty member list leaves the screen as it is and requests no
                    // policies.
                    if (!CollectionUtils.isListEmpty(familyMemberInfoList)) {
                        val activity = mActivity as WarrantyListActivity
                        // activity.position must be a valid index into the member list, or get
                        // throws. The host must be a WarrantyListActivity, or the cast throws.
                        // A reload keeps the member that is already selected, when it is still listed.
                        val familyMemberInfo = familyMemberInfoList?.firstOrNull { selectedMemberId != 0L && it.memberId == selectedMemberId }
                            ?: data.familyMemberInsuranceInfo?.familyMemberInfoList?.get(activity.position)
                        // Marked before setData so the chosen member draws as selected when the
                        // header binds.
                        familyMemberInfo?.check = true
                        selectedMemberId = familyMemberInfo?.memberId ?: 0
                        isPetSelected = familyMemberInfo?.isPet ?: false
                        // Pets get record position -2 and people 0; for example a pet with
                        // memberId 42 sets the held member id to 42 and the position to -2.
                        if (familyMemberInfo?.isPet == true) {
                            activity.insuranceViewModel.holdRecordMemberId.value = selectedMemberId
                            activity.insuranceViewModel.petRecordPosition.value = -2
                        } else {
                            activity.insuranceViewModel.holdRecordMemberId.value = selectedMemberId
                            activity.insuranceViewModel.petRecordPosition.value = 0
                        }
                        // The header gets the response list itself, so the check flag set above is
                        // what the rows read.
                        mBinding.rvHeader.baseAdapter.setData(data.familyMemberInsuranceInfo?.familyMemberInfoList)
                        getInsuranceList(familyMemberInfo?.memberId)
                        // An activePolicy of 0 sets promptFlag to 1; any other value leaves
                        // promptFlag as it was on this path.
                        if (familyMemberInfo?.activePolicy == 0) {
                            setInsuranceStatus()
                        }
                    }
                }
            }))
        }
    }

    override fun initListeners() {
        super.initListeners()
        with(mBinding) {
            // Only taps on the row's cl_root view reach this listener.
            rvHeader.baseAdapter.setClickListener(intArrayOf(R.id.cl_root)) { holder, _ -> with(holder) {
                val header = mBinding.rvHeader
                val info = typedModel as FamilyMemberInfo
                // Tapping the member that is already checked does nothing and triggers no reload.
                if (info.check) {
                    return@setClickListener
                }
                // The item is read again by adapterPosition to get its pet flag; typedModel and
                // this lookup refer to the same row.
                val familyMemberInfo = header.baseAdapter.getItem<FamilyMemberInfo>(adapterPosition)
                isPetSelected = familyMemberInfo?.isPet?: false
                if (familyMemberInfo?.isPet == true) {
                    // This path writes to the activity-scoped insuranceDataViewModel, while the
                    // observer writes to the host activity's insuranceViewModel.
                    insuranceDataViewModel.holdRecordMemberId.value = familyMemberInfo.memberId
                    insuranceDataViewModel.petRecordPosition.value = -2
                } else {
                    insuranceDataViewModel.holdRecordMemberId.value = familyMemberInfo?.memberId
                    insuranceDataViewModel.petRecordPosition.value = 0
                }
                // Clearing every check before setting this one keeps exactly one member checked
                // among the header rows.
                header.baseAdapter.data.forEach { if(it is FamilyMemberInfo) it.check = false }
                info.check = true
                selectedMemberId = info.memberId
                getInsuranceList(info.memberId)
                // promptFlag becomes 1 for a member with activePolicy 0 and 2 for any other value.
                if (info.activePolicy == 0) {
                    setInsuranceStatus()
                } else {
                    setInsuranceStatus(2)
                }
                // A full refresh redraws both the old and the new checked rows.
                header.baseAdapter.notifyDataSetChanged()
            } }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Fills the names that policy rows look up by guaranteeProductType, so it must run before
        // the list binds.
        InsuranceTypeRegistry.initInsuranceTypes(resources.getStringArray(R.array.insurance_type))
        // Needs the arguments bundle from newInstance; with no arguments the !! throws, and a
        // missing key yields 0.
        insuranceType = arguments?.getInt("type")!!
        with(mBinding) {
            setupList(rvHeader)
            // Only insurance rows get a swipe-to-delete menu
            rvInsurance.setSwipeMenuCreator { _, right, position ->
                if ((rvInsurance.originAdapter as BaseRecyclerAdapter).data[position] is MemberInsuranceInfo) {
                    val item = SwipeMenuItem(mActivity)
                    item.setImage(R.drawable.icon_delete)
                    item.setWidth(70.dpToPxInt())
                    right.addMenuItem(item)
                }
            }

            // The menu status becomes true only when the reported swipe position is 1.
            rvInsurance.setExpandCollListener(object : OnSwipePositionListener {
                override fun onSwipePosition(pos: Int) {
                    val position = pos
                    propertyDataModel.getMenuStatus().setBool(position == 1)
                }
            })

            // Closes the open menu first, then passes the row position to deleteMenu, which reads
            // the item from the origin adapter.
            rvInsurance.setOnItemMenuClickListener { l_, i ->
                l_.closeMenu()
                val adapter = rvInsurance.originAdapter as BaseRecyclerAdapter
                deleteMenu(i)
            }

            // Rows are typed by model class: MemberInsuranceResp for group headers,
            // MemberInsuranceInfo for policies and String for empty tips.
            rvInsurance.setLinearLayoutManager()
                    .setup {
                        addType<MemberInsuranceResp>(R.layout.item_insurance_risk_header)
                        addType<MemberInsuranceInfo>(R.layout.item_insurance_layout)
                        addType<String>(R.layout.item_insurance_layout_empty)
                    }
                    .onBind {
                        // 30 dp is converted to pixels and handed to applyBottomMargin together
                        // with the row's position and the last index (dataCount - 1).
                        val spacePX = 30
                        when (itemViewType) {
                            R.layout.item_insurance_layout_empty -> {
                                val bd = getBinding<ItemInsuranceLayoutEmptyBinding>()
                                // The model of a tip row is the tip string itself, taken from
                                // warranty_list_empty_tips in getInsuranceList.
                                bd.tvEmpty.text = typedModel as String
                                val adapter = mBinding.rvInsurance.originAdapter as BaseRecyclerAdapter
                                applyBottomMargin(bd.tvEmpty, dataPosition, adapter.dataCount - 1, spacePX.dpToPxInt())
                            }

                            R.layout.item_insurance_risk_header -> {
                                val info = typedModel as MemberInsuranceResp
                                val bind = getBinding<ItemInsuranceRiskHeaderBinding>()
                                val curr = this@with.rvInsurance.adapter as AdapterWrapper
                                // The label gets the text appended only when the group has
                                // policies.
                                bind.amount.setTextOrDefault(getString(R.string.yearly_insurance_amount)+"：")
                                    .appendTextIfVisible("", !CollectionUtils.isListEmpty(info.insuranceInfoList))
                                    .applyText()
                                // The annual premium is formatted and masked whenever hideStatus
                                // is true.
                                bind.amountValue.setTextOrDefault(info.annualPremium.formatBigDecimal().toString())
                                    .appendTextIfVisible("", !CollectionUtils.isListEmpty(info.insuranceInfoList))
                                    .maskText(propertyDataModel.hideStatus.getBool())
                                    .applyText()
                                // Types 1 to 4 map to the health, accident, death and reserve
                                // labels; any other value, such as 5, shows "other".
                                when (info.insuranceType) {
                                    1 -> bind.insuranceName.text = mActivity.getText(R.string.health_risk)
                                    2 -> bind.insuranceName.text = mActivity.getText(R.string.accident_risk)
                                    3 -> bind.insuranceName.text = mActivity.getText(R.string.dead_risk)
                                    4 -> bind.insuranceName.text = mActivity.getText(R.string.reserve_risk)
                                    else -> {
                                        bind.insuranceName.text = getString(R.string.other)
                                    }
                                }

                            }

                            R.layout.item_insurance_layout -> {
                                val info = typedModel as MemberInsuranceInfo
                                val bind = getBinding<ItemInsuranceLayoutBinding>()
                                // The name is looked up by guaranteeProductType in the names
                                // filled from R.array.insurance_type in initView.
                                bind.tvTitle.text = InsuranceTypeRegistry.names[info.guaranteeProductType]
                                bind.tvName.text = info.insuranceName
                                val item = getString(R.string.omit_day)
                                // The omit_day format string is filled with the number of
                                // guaranteed days.
                                val string = String.format(item, info.guaranteeDays)
                                bind.tvAlreadyAssureDay.text = string
                                // An end date of 0 shows the whole-life label; any other value is
                                // formatted with the injected mSdf.
                                if (info.guaranteeEndDate == 0L) {
                                    bind.tvAssureEndDate.text = getString(R.string.all_life)
                                } else {
                                    bind.tvAssureEndDate.text = mSdf.format(Date(info.guaranteeEndDate))
                                }
                                // Payment methods 1 and 10 show the paid-off label instead of a
                                // premium; both texts are masked when hidden.
                                if (info.paymentMethod == 1 || info.paymentMethod == 10) {
                                    bind.tvAssureAmount.setTextOrDefault(getString(R.string.insurance_amount_paidoff))
                                        .maskText(propertyDataModel.hideStatus.getBool())
                                        .applyText()
                                } else {
                                    bind.tvAssureAmount.setTextOrDefault(info.premium?.let { it.formatBigDecimal() })
                                        .maskText(propertyDataModel.hideStatus.getBool())
                                        .applyText()
                                }
                                ProductIconHelper.setProductIcon(bind.ivIcon, info.guaranteeProductType, mActivity)

                                // Builds a new rounded background for the tag on every bind, with
                                // a 2 dp corner radius.
                                val d = GradientDrawable()
                                d.cornerRadius = 2.dpToPxInt().toFloat()
                                d.setColor(Color.parseColor("#11e67310"))
                                bind.tvTag.setBackgroundDrawable(d)

                                // Only resourceType 4 shows the tip and the tag; other rows hide
                                // both with setGone.
                                if (4 == info.resourceType) {
                                    bind.tvTips.setVisible()
                                    bind.tvTag.setVisible()
                                } else {
                                    bind.tvTips.setGone()
                                    bind.tvTag.setGone()
                                }
                                // Pet rows open InsuranceDetailActivity with asset_id and
                                // member_id; other rows open WarrantyDetailActivity with the
                                // policyId under the "asset_id" key.
                                if (isPetSelected) {
                                    bind.clRoot.clickWithTrigger {
                                        Internals.startActivity(requireContext(), InsuranceDetailActivity::class.java,
                                            arrayOf<Pair<String, Any?>>("asset_id" to info.assetId, "member_id" to info.memberId))
                                    }
                                } else {
                                    bind.clRoot.clickWithTrigger {
                                        Internals.startActivity(requireContext(), WarrantyDetailActivity::class.java,
                                            arrayOf<Pair<String, Any?>>("asset_id" to info.policyId))
                                    }
                                }
                                // Same margin handling as the tip rows, applied to the policy card
                                // root.
                                val adapter = mBinding.rvInsurance.originAdapter as BaseRecyclerAdapter
                                applyBottomMargin(bind.clRoot, dataPosition, adapter.dataCount - 1, spacePX.dpToPxInt())
                            }
                        }
                        true
                    }
        }
    }

    /**
     * Defaults to 1; the header click passes 2 when the member has active policies.
     */
    fun setInsuranceStatus(status: Int = 1) {
        insuranceDataViewModel.promptFlag.setInt(status)
    }

    private fun deleteMenu(position: Int) {
        // Typed as MemberInsuranceInfo because the swipe menu exists only on those rows.
        val item = (mBinding.rvInsurance.originAdapter as BaseRecyclerAdapter).getItem<MemberInsuranceInfo>(position)
        var content = getString(R.string.is_delete2)
        // Additional-risk policies get their own confirmation text.
        if (item?.isAdditionalRisks == true) {
            content = getString(R.string.is_delete_addrisk)
        }
        // On confirm, sends a DeleteInsuranceReq with the asset id and 107, and on success posts
        // "refensh_family" so the whole screen reloads; the block returns true.
        SelectStyleDialog(mActivity, getString(R.string.hint), content, getString(R.string.confirm_delete), widthPer = 0.75f, confirmBlock = {
            val request = DeleteInsuranceReq(item?.assetId,107)
            this@WarrantyListFragment.request(this@WarrantyListFragment, { mAccountApi.deleteLedgerAsset(request) }, HttpCallBack(onSuccess = {
                LiveDataBus.getInstance().with("refensh_family", Boolean::class.java).postValue(true)
            }, onFinish = {}))
            true
        }).show()
    }

    /**
     * Queries policies for one member, filtered by this fragment's insuranceType with
     * insuranceStatus 1.
     */
    private fun getInsuranceList(memberId: Long?) {
        request(this, {
            val map = hashMapOf<String?, Any?>("memberId" to memberId, "familyInsuranceType" to insuranceType, "insuranceStatus" to 1)
            mInsuranceApi.queryInsuranceList(map)
        }, HttpCallBack(onSuccess = { data ->
            if (data != null) {
                val memberInsuranceInfoList = data.memberInsuranceInfoList
                // With no data, show the four risk sections with their empty tips
                if (CollectionUtils.isListEmpty(memberInsuranceInfoList)) {
                    // Placeholders for types 1 to 4 are added only when the list exists but is
                    // empty; a null list stays null and the adapter gets an empty list.
                    memberInsuranceInfoList?.add(MemberInsuranceResp(insuranceType = 1))
                    memberInsuranceInfoList?.add(MemberInsuranceResp(insuranceType = 2))
                    memberInsuranceInfoList?.add(MemberInsuranceResp(insuranceType = 3))
                    memberInsuranceInfoList?.add(MemberInsuranceResp(insuranceType = 4))
                }
                // Flattened rows: each group header is followed either by its policies or by one
                // tip string.
                val data2 = ArrayList<Any>()
                // The tip is picked by the group's index, not its type, so groups at index 4 or
                // beyond with no policies get no tip.
                val stringArray = resources.getStringArray(R.array.warranty_list_empty_tips)
                memberInsuranceInfoList?.forEachIndexed { i, memberInsuranceResp ->
                    if (!CollectionUtils.isListEmpty(memberInsuranceResp.insuranceInfoList) || memberInsuranceResp.insuranceType !=5) {
                        data2.add(memberInsuranceResp)
                    }
                    if (CollectionUtils.isListEmpty(memberInsuranceResp.insuranceInfoList)) {
                        when (i) {
                            0 -> data2.add(stringArray[0])
                            1 -> data2.add(stringArray[1])
                            2 -> data2.add(stringArray[2])
                            3 -> data2.add(stringArray[3])
                        }
                    } else {
                        // Reached only when the list is non-empty, so the !! holds.
                        data2.addAll(memberInsuranceResp.insuranceInfoList!!)
                    }
                }
                (mBinding.rvInsurance.originAdapter as BaseRecyclerAdapter).setData(data2)
            }
        }))
    }

    /**
     * newInstance stores the type under "type", the key initView reads back.
     */
    companion object Factory {
        fun newInstance(paramInt: Int): WarrantyListFragment {
            val warrantyListFragment = WarrantyListFragment()
            val bundle = Bundle()
            bundle.putInt("type", paramInt)
            warrantyListFragment.arguments = bundle
            // Returns the fragment ready to be added, with its arguments already set.
            return warrantyListFragment
        }
    }

}
