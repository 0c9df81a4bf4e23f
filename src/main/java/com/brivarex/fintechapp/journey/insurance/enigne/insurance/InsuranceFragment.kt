/*
 * Runs the insurance tab: a row of family-member entries sits above a pager that cannot be swiped,
 * with one page for each entry, plus a scrolling two-line policy tip and a bonus badge.
 * viewPagerLazyLoad starts loading and fires the requests on InsuranceViewModel. It runs on
 * visibility, on router params and on a refresh signal, and each response is turned into UI by its
 * own observer in initObserve. The info response rebuilds the header as a summary entry, then the
 * members, then a trailing "avatar" string, and decides whether the pager must be rebuilt.
 * selectedIndex is the header and pager position. Header taps, viewPagerData, router params and
 * the info observer all change it, and it is mirrored into the activity-scoped
 * InsuranceDataViewModel so sibling fragments follow the same member.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurance

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.tracking.InsuranceTracker as InsuranceClickEvents
import app.home.nav.ParamsListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.AuthenticationActivity
import com.brivarex.fintechapp.journey.account.activities.MyFamilyActivity
import com.brivarex.fintechapp.journey.account.beans.request.SyncINSHCheckReq
import com.brivarex.fintechapp.journey.account.beans.response.MinePointTaskData
import com.brivarex.fintechapp.journey.account.engine.view.MineIntegralTaskScrollView
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.PointTaskData
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryuserbehaviorResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2ChildAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthHubTracker
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.TableScanView
import com.brivarex.fintechapp.journey.databinding.FragmentPropertyInsuranceBinding
import com.brivarex.fintechapp.journey.home.listener.MainRouterParams
import com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberInfo
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceInfoResp
import com.brivarex.fintechapp.journey.insurance.beans.InsurancePolicyResp
import com.brivarex.fintechapp.journey.insurance.beans.SyncInsuranceResp
import com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.WarrantyListActivity
import com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance.YearInsuranceCalendarActivity
import com.brivarex.fintechapp.journey.insurance.presenter.InsuranceHeaderListener
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceDataViewModel
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import wealthapi.WealthApiManager

/**
 * Implements InsuranceHeaderListener through hide() and getHostContext(), and ParamsListener
 * through onRouterParams, so navigation extras can preselect a member before any data has arrived.
 */
class InsuranceFragment : Hilt_InsuranceFragment<FragmentPropertyInsuranceBinding>(), InsuranceHeaderListener,
    ParamsListener {
    private val handler = Handler()
    private val httpParams = HttpParams.normal()
    /**
     * Used only for the insurance info request, so that response is handled with firstDialog
     * parameters while the other observers pass HttpParams.normal().
     */
    private val dialogParams = HttpParams.firstDialog()
    /**
     * Filled by setupPagerAdapter: the page at index i belongs to header position i.
     * onRouterParams checks whether it is empty to tell whether the pager has been built yet.
     */
    val pages = arrayListOf<Fragment>()

    /**
     * Read from the "type" argument in initView, which falls back to 0 when there are no
     * arguments. Only the value 1 makes onResume and onPause report page view and leave to
     * WealthHubTracker.
     */
    private var type: Int = 2
    private var loadState = 1
    val syncApi = ApiServiceHolder.getService()
    private val repository = WealthApiManager.assetApi
    private val accountBookApi = AccountBookApiManager.getApi()
    /**
     * Activity-scoped, so hideStatus is shared with the activity's other fragments; its value
     * decides whether counts here are shown or masked with asterisks.
     */
    val propertyDataModel by activityViewModels<PropertyDataModel>()
    /**
     * Fragment-scoped; it sends the requests and exposes the result state LiveData that
     * initObserve watches.
     */
    val insuranceViewModel: InsuranceViewModel by viewModels()
    /**
     * Activity-scoped bridge to the pages: member position, held member id, pet position, info
     * data and the router selection all pass through it.
     */
    val insuranceDataViewModel: InsuranceDataViewModel by activityViewModels()
    /**
     * Null until the first effectivePolicy response; showPolicyTips reads its two counts.
     */
    private var policyInfo: InsurancePolicyResp? = null

    /**
     * Cached so the hideStatus observer can restore the unmasked count. While it is null, turning
     * hiding off leaves the text as it was.
     */
    private var insuranceInfo: InsuranceInfoResp? = null

    /**
     * Created on the first bonus response that contains a matching task and reused afterwards;
     * later responses only call setBonus or dismiss on it.
     */
    private var scanView: TableScanView? = null

    /**
     * Header position of the selected entry: 0 is the summary entry and n is family member n-1 of
     * the info list. It equals the pager position.
     */
    private var selectedIndex = 0

    /**
     * Set when onRouterParams reloads while pages already exist. It forces the next info response
     * into the rebuild branch, which clears it again.
     */
    private var pagerLoaded = false

    /**
     * Nothing in this class changes it from 0, so the "refensh_new_hand" event writes 0 into
     * promptFlag.
     */
    private var taskCount = 0

    companion object {
        /**
         * Use this factory so the "type" argument that initView reads back is present.
         */
        fun createInstance(type: Int): InsuranceFragment {
            val fragment = InsuranceFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Page 0 is the family overview for the "all" header entry, and page i belongs to member i -
     * 1. Page positions therefore equal header positions, excluding the trailing "avatar" item.
     * Swiping is disabled so pages change only through header taps. A null member list yields
     * only the overview page.
     */
    private fun setupPagerAdapter(familyMemberInfoList: ArrayList<FamilyMemberInfo>?) {
        mBinding.viewPager.isUserInputEnabled = false
        // Clearing first keeps pages the same length as the new header when the pager is rebuilt
        // by a later info response.
        pages.clear()
        val infos = arrayListOf<FamilyMemberInfo>()
        // Copied so that inserting the placeholder below does not change the caller's list.
        infos.addAll(familyMemberInfoList ?: arrayListOf())
        //全部
        infos.add(0, FamilyMemberInfo())
        infos.forEachIndexed { index, familyMemberInfo ->
            if (index == 0) {
                pages.add(MyFamilyInsuranceFragment())
            } else {
                pages.add(InsuranceListFragment.newInstance(familyMemberInfo))
            }
        }
        mBinding.viewPager.adapter = ViewPager2ChildAdapter(this, pages)
        // Opens the saved selection without animation. selectedIndex must already be final here,
        // which is why the info observer resolves the router selection before calling this.
        mBinding.viewPager.setCurrentItem(selectedIndex, false)
    }

    /**
     * Passes the header RecyclerView to setupList before initView registers click handlers on the
     * same adapter.
     */
    private fun setupHeader(): Boolean {
        setupList(mBinding.recyclerView)
        return false
    }

    /**
     * Called on every resume with fixed arguments; the result arrives through
     * mInsurancePointState.
     */
    private fun requestBonus() {
        insuranceViewModel.pointStask(BounsReceiveReq(1, 500, null))
    }

    /**
     * Swaps the tip view in linearLayoutThree for a freshly inflated one with two lines: policies
     * ended and policies due for renewal in the last three months. Removing index 0 first keeps a
     * single tip view, even though the policy and hideStatus observers both call this repeatedly.
     */
    private fun showPolicyTips() {
        if(mBinding.linearLayoutThree.childCount>0) {
            mBinding.linearLayoutThree.removeViewAt(0)
        }
        // When the fragment has no activity, the old tip has already been removed and no new one
        // is added.
        activity?.let {
            val view = it.layoutInflater.inflate(
                R.layout.item_insurance_mtips,
                mBinding.linearLayoutThree,
                false
            ) as MineIntegralTaskScrollView
            setupTaskView(view)
            mBinding.linearLayoutThree.addView(view)
            val tips = arrayListOf<MinePointTaskData>()
            // Only the third constructor argument carries text. For example, with
            // policyInfo.expirePolicy = 2 it reads "近3月2份保单终止", and with hiding on it reads
            // "近3月***份保单终止".
            val menuItem1 = MinePointTaskData(
                null,
                "",
                if (propertyDataModel.hideStatus.value == true) "近3月***份保单终止" else "近3月${policyInfo?.expirePolicy}份保单终止",
                0,
                "",
                "",
                "",
                0
            )

            val menuItem2 = MinePointTaskData(
                null,
                "",
                if (propertyDataModel.hideStatus.value == true) "近3月***份保单应续费"  else "近3月${policyInfo?.renewalPolicy}份保单应续费",
                0,
                "",
                "",
                "",
                0
            )

            tips.add(menuItem1)
            tips.add(menuItem2)
            // Auto-scroll starts only after both entries are set.
            view.setData(tips).startAutoScroll()
        }
    }

    /**
     * Registers the tip view's scroll handler with its own context, then gives both text rows a
     * 14sp size and the same dark colour.
     */
    private fun setupTaskView(view: MineIntegralTaskScrollView) {
        view.apply {
            setupScrollHandler(context!!)
            findViewById<TextView>(R.id.tv_top_task).setTextSize(14f)
            findViewById<TextView>(R.id.tv_bottom_task).setTextSize(14f)
            findViewById<TextView>(R.id.tv_top_task)
                .setTextColor(Color.parseColor("#414056"))
            findViewById<TextView>(R.id.tv_bottom_task)
                .setTextColor(Color.parseColor("#414056"))
        }
    }

    /**
     * Keeps selectedIndex and the shared memberPosition in step, so memberPosition is also a
     * header position with 0 as the summary entry. The info observer assigns selectedIndex
     * directly and so does not publish memberPosition.
     */
    private fun updateSelectedIndex(index: Int) {
        selectedIndex = index
        insuranceDataViewModel.memberPosition.value = selectedIndex
    }


    override fun initListeners() {
        super.initListeners()
        mBinding.apply {
            // Asks the server for the sync check first. Only a response with realNameFlag set
            // opens AuthenticationActivity; a null body or a false flag does nothing.
            imageViewOne.clickWithTrigger {
                request(this@InsuranceFragment, {
                    syncApi.syncINSHCheck(SyncINSHCheckReq(1, ""))
                }, HttpCallBack<SyncInsuranceResp>({
                    it?.apply {
                        if(realNameFlag){
                            Internals.internalStartActivity(
                                requireContext(),
                                AuthenticationActivity::class.java,
                                emptyArray()
                            )
                        }
                    }
                }))
            }

            //家人管理
            linearLayoutTwo.clickWithTrigger {
                Internals.launchActivity(mActivity, MyFamilyActivity::class.java, emptyArray(), true)
                // Two different classes are both called here: the common buryingpoint
                // InsuranceTracker, and app.tracking.InsuranceTracker imported under the alias
                // InsuranceClickEvents.
                InsuranceTracker.trackEditFamilyMember()
                InsuranceClickEvents.onFamilyMemberEditClick()
            }

            //保险日历
            frameLayoutTwo.clickWithTrigger {
                Internals.internalStartActivity(
                    requireContext(),
                    YearInsuranceCalendarActivity::class.java,
                    emptyArray()
                )
                InsuranceTracker.trackCalendarEntry()
                InsuranceClickEvents.onAnnualCalendarClick()
            }

            //查看保单
            frameLayoutOne.clickWithTrigger {
                // header position 0 is the "all" entry, so member positions are shifted by one
                val index = if (selectedIndex > 0) {
                    selectedIndex - 1
                } else {
                    0
                }
                // For example, selectedIndex 3 (the third member) opens the list at position 2.
                // The summary entry (0) and the first member (1) both open position 0.
                Internals.internalStartActivity(
                    requireContext(),
                    WarrantyListActivity::class.java,
                    arrayOf<Pair<String, Any?>>("position" to index)
                )
                InsuranceTracker.trackViewPolicy()
                InsuranceClickEvents.onViewPolicyClick()
            }
        }
    }

    override fun initView(inState: Bundle?) {
        super.initView(inState)
        type = arguments?.getInt("type") ?: 0
        setupHeader()
        httpParams.canLoading()
        mBinding.apply {
            supportRecyclerView.setRecyclerView(viewPager)
            // One listener serves two ids: cl_root selects the tapped entry, and ll_add opens
            // family management.
            recyclerView.baseAdapter.setClickListener(
                intArrayOf(R.id.cl_root, R.id.ll_add)
            ) { holder, id -> with(holder) {
                if (id == R.id.cl_root) {
                    val headerRecyclerView = mBinding.recyclerView
                    val member = typedModel<FamilyMemberInfo>()
                    // Tapping the entry that is already checked returns early, so neither the page
                    // nor the held member is reset.
                    if (member.check) {
                        return@setClickListener
                    }
                    // adapterPosition is the header position; the pager is moved to the same
                    // number further down.
                    updateSelectedIndex(adapterPosition)
                    // When the summary entry is tapped, the held member falls back to header
                    // position 1, the first family member. Tapping 0 reads the item at 1, while
                    // tapping 2 reads item 2.
                    val position = if (selectedIndex > 0) {
                        selectedIndex
                    } else {
                        1
                    }
                    val data =
                        headerRecyclerView.baseAdapter.getItem<FamilyMemberInfo>(position)
                    // Pets get petRecordPosition -2 and everyone else 0. When data is null, the
                    // held id becomes null and the position 0.
                    if (data != null && data.isPet) {
                        insuranceDataViewModel.holdRecordMemberId.value =
                            data.memberId
                        insuranceDataViewModel.petRecordPosition.value = -2
                    } else {
                        insuranceDataViewModel.holdRecordMemberId.value =
                            data?.memberId
                        insuranceDataViewModel.petRecordPosition.value = 0
                    }
                    // Only FamilyMemberInfo items carry a check flag, so the trailing "avatar"
                    // string is skipped.
                    headerRecyclerView.baseAdapter.data.forEach {
                        if (it is FamilyMemberInfo) {
                            it.check = false
                        }
                    }
                    member.check = true
                    mBinding.viewPager.setCurrentItem(
                        adapterPosition,
                        false
                    )
                    // A full refresh, so the previous entry's highlight is redrawn as unchecked
                    // too.
                    headerRecyclerView.baseAdapter.notifyDataSetChanged()
                } else if (id == R.id.ll_add) {
                    Internals.launchActivity(mActivity, MyFamilyActivity::class.java, emptyArray(), true)
                    InsuranceTracker.trackFamilyMemberList()
                    InsuranceClickEvents.onAddFamilyMemberClick()
                }
            } }
        }
    }

    /**
     * Stores the requested member and pet index in the shared model; the next info response
     * applies the member index. If pages already exist, it reloads right away and sets pagerLoaded
     * so that response rebuilds the pager. Otherwise the first load picks the values up.
     */
    override fun onRouterParams(params: MainRouterParams) {
        val extra = params.extra
        if (!CollectionUtils.isMapEmpty(extra) && extra.keys.contains("router_index")) {
            // Both values arrive as strings. A missing key gives null, which falls back to 0 and 4
            // below. For example, router_index "2" selects header position 2, the second member.
            val position = (extra["router_index"] as String?)?.toInt()
            val type = (extra["router_insurance_type"] as String?)?.toInt()
            insuranceDataViewModel.selectedMemberIndex = position ?: 0
            insuranceDataViewModel.selectedPetIndex = type ?: 4
            if (!CollectionUtils.isListEmpty(pages)) {
                viewPagerLazyLoad()
                pagerLoaded = true
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_property_insurance
    }

    /**
     * Lets the header code ask whether amounts are masked, using the same hideStatus the observer
     * below reacts to.
     */
    override fun hide(): Boolean {
        return propertyDataModel.hideStatus.getBool()
    }

    override fun getHostContext(): Context {
        return mActivity
    }


    override fun initObserve() {
        super.initObserve()
        // Any true value reruns the whole load through viewPagerLazyLoad.
        insuranceDataViewModel.refreshInsurance.observe(this) {
            if (it) {
                viewPagerLazyLoad()
            }
        }

        // Republishes the plan result into InsuranceDataViewModel.userPlanData.
        insuranceViewModel.mMyUserPlan.observe(this) {
            handleState(it, HttpCallBack<MyPlan>({
                insuranceDataViewModel.userPlanData.value = it
            }), HttpParams.normal())
        }

        // The bus key must match "refensh_new_hand" exactly as spelled here.
        LiveDataBus.instance.with("refensh_new_hand", Boolean::class.java).observe(this) {
            if (it) {
                insuranceDataViewModel.promptFlag.setInt(taskCount)
            }
        }

        // Shown on true, hidden on false; mNewHandState below is what triggers this.
        insuranceDataViewModel.syncHSBCInsurance.observe(this) {
            if (it) {
                mBinding.imageViewOne.setVisible()
            } else {
                mBinding.imageViewOne.setGone()
            }

        }
        insuranceViewModel.mInsuranceSyncHSBC.observe(this) {

        }
        // The guide-triggered sync runs only until the first info response sets isInsuranceLoaded;
        // viewPagerLazyLoad fires insuranceGuide under the same condition.
        insuranceDataViewModel.insuranceGuide.observe(this) {
            if (it && !insuranceDataViewModel.isInsuranceLoaded) {
                insuranceViewModel.insuranceSyncHsbc(listOf(110))
            }
        }

        // Only the two insurance-policy task marks count, and their point amounts are summed into
        // one badge: amounts 10 and 20 show "30". The first matching task supplies the type and
        // mark when the badge view is created.
        insuranceViewModel.mInsurancePointState.observe(this) {
            handleState(it, HttpCallBack<QueryBonusResp>({
                var bonusCount = 0
                val pointTaskData = arrayListOf<PointTaskData>()
                it?.pointTaskData?.forEach {
                    if (it.taskMark == "ADD_INSURANCE_POLICY" || it.taskMark == "SYNC_INSURANCE_POLICY") {
                        pointTaskData.add(it)
                        bonusCount += it.pointAmount.toInt()
                    }
                }
                if (pointTaskData.isNotEmpty()) {
                    if (scanView == null) {
                        scanView = TableScanView(
                            requireActivity(),
                            pointTaskData.get(0).taskType,
                            pointTaskData.get(0).taskMark,
                            null
                        )
                    }
                    scanView?.setBonus(bonusCount.toString())
                } else {
                    // scanView is kept after dismiss, so a later matching response calls setBonus
                    // on the same instance.
                    scanView?.dismiss()
                }
            }), HttpParams.normal())
        }
        // Looks for the record whose behaviorType matches the 123 that onResume requests; only
        // promptFlag 1 triggers syncHSBCInsurance.
        insuranceViewModel.mNewHandState.observe(this) { state ->
            handleState(state, HttpCallBack<QueryuserbehaviorResp>({
                it?.list?.firstOrNull {
                    it.behaviorType == 123
                }?.apply {
                    if (promptFlag == 1) {
                        insuranceDataViewModel.syncHSBCInsurance.call()
                    }
                }
            }), HttpParams.normal())
        }

        insuranceViewModel.mInsuranceSyncHSBC.observe(this) { state ->
            handleState(state, HttpCallBack<QueryuserbehaviorResp>({
            }), HttpParams.normal())
        }

        // On each toggle the header is redrawn, the active-policy text is masked or restored from
        // the cached insuranceInfo, and the tip view is rebuilt with the same choice.
        propertyDataModel.hideStatus.observe(this) {
            val headerRecyclerView = mBinding.recyclerView
            headerRecyclerView.baseAdapter.notifyDataSetChanged()
            if(propertyDataModel.hideStatus.value == true) {
                mBinding.textView.text = "***份有效保单"
            }else{
                insuranceInfo?.apply {
                    mBinding.textView.text = "${familyMemberInsuranceInfo?.activeFamilyMemberPolicy}份有效保单"
                }
            }

            showPolicyTips()
        }

        // Lets another fragment switch the page. The pager moves, memberPosition is published and
        // only the header entry at that index is checked. Unlike a header tap, this leaves
        // holdRecordMemberId unchanged.
        insuranceDataViewModel.viewPagerData.observe(this) {
            mBinding.viewPager.setCurrentItem(it,false)
            updateSelectedIndex(it)
            val index = it
            mBinding.recyclerView.baseAdapter.data.forEachIndexed { forEachIndex, item ->
                if (item is FamilyMemberInfo) {
                    item.check = false
                    if (forEachIndex == index) {
                        item.check = true
                    }
                }
            }
            mBinding.recyclerView.baseAdapter.notifyDataSetChanged()
        }

        insuranceViewModel.mInsurancePolicy.observe(this) { state ->
            handleState(state, HttpCallBack<InsurancePolicyResp?>({
                // A null body also replaces the cached counts.
                policyInfo = it
                showPolicyTips()
            }), HttpParams.normal())
        }

        insuranceViewModel.mInsuranceInfoState.observe(this) { state ->
            handleState(state, HttpCallBack<InsuranceInfoResp?>({
                // A null body leaves all state here unchanged.
                it?.apply {
                    insuranceInfo = this
                    insuranceDataViewModel.infoData.value = this
                    // Marking the info as loaded stops later guide-triggered syncs.
                    insuranceDataViewModel.isInsuranceLoaded = true
                    insuranceDataViewModel.insuranceStatus.setBool(insuranceStatus)
                    mBinding.textView.text =
                        if (propertyDataModel.hideStatus.value == true) "***份有效保单"
                        else "${familyMemberInsuranceInfo?.activeFamilyMemberPolicy}份有效保单"
                    if (insuranceStatus) {
                        mBinding.imageViewTwo.setVisible()
                    } else {
                        mBinding.imageViewTwo.setGone()
                    }
                    // Header model: the summary entry with memberId -1 holding the family total,
                    // then each member, then the "avatar" string as the last item. For example,
                    // two members give four items, with the members at positions 1 and 2.
                    val list = arrayListOf<Any>()
                    list.clear()
                    list.add(
                        FamilyMemberInfo(
                            activePolicy = familyMemberInsuranceInfo?.activeFamilyMemberPolicy
                                ?: 0,
                            memberId = -1
                        )
                    )
                    list.addAll(
                        familyMemberInsuranceInfo?.familyMemberInfoList ?: arrayListOf()
                    )
                    list.add("avatar")
                    val headerRecyclerView = mBinding.recyclerView
                    // If the header held more items than the new list, selection resets to the
                    // summary entry and the first member becomes the held member.
                    if (headerRecyclerView.baseAdapter.dataCount > list.size) {
                        selectedIndex = 0
                        insuranceDataViewModel.holdRecordMemberId.value =
                            familyMemberInsuranceInfo?.familyMemberInfoList?.getOrNull(
                                0
                            )?.memberId
                        insuranceDataViewModel.petRecordPosition.value = 0
                    }
                    // The check flag is set on the freshly built model objects, not on the ones
                    // the adapter currently shows.
                    val familyMemberInfo = list.get(selectedIndex) as FamilyMemberInfo
                    familyMemberInfo.check = true
                    // Same size and no pending router reload: the existing pages are kept and only
                    // the selected page gets the fresh member object, or page 1 when the summary
                    // is selected. For example, selectedIndex 2 receives familyMemberInfoList[1].
                    if (mBinding.recyclerView.baseAdapter.dataCount == list.size && !pagerLoaded) {
                        val forEachIndex = 0
                        val page = pages.get(forEachIndex) as MyFamilyInsuranceFragment
                        if (selectedIndex > 0) {
                            val forEachIndex = selectedIndex
                            val page = pages.get(forEachIndex) as InsuranceListFragment
                            page.familyMember =
                                familyMemberInsuranceInfo?.familyMemberInfoList!!.get(forEachIndex - 1)
                        } else if (pages.size > 1) {
                            val forEachIndex = 1
                            val page = pages.get(forEachIndex) as InsuranceListFragment
                            page.familyMember =
                                familyMemberInsuranceInfo?.familyMemberInfoList!!.get(0)
                        }
                    } else {
                        // Otherwise the pager is rebuilt. A pending router selection
                        // (selectedMemberIndex other than -1) replaces selectedIndex when that
                        // position holds a member, and is reset to -1 so it applies only once.
                        pagerLoaded = false
                        // index is the member-list index for selectedIndex, with the summary entry
                        // mapped to the first member.
                        var index = if (selectedIndex > 0) selectedIndex - 1 else 0
                        if (insuranceDataViewModel.selectedMemberIndex != -1) {
                            list.forEach {
                                if (it is FamilyMemberInfo) {
                                    it.check = false
                                }
                            }
                            val position = insuranceDataViewModel.selectedMemberIndex
                            if (list.get(position) is FamilyMemberInfo) {
                                val familyMemberInfo = list.get(position) as FamilyMemberInfo
                                familyMemberInfo.check = true
                                selectedIndex = position
                                index = if (selectedIndex > 0) selectedIndex - 1 else 0
                            }
                            insuranceDataViewModel.selectedMemberIndex = -1
                        }
                        // Runs after selectedIndex is final so the rebuilt pager opens on the
                        // right page.
                        setupPagerAdapter(familyMemberInsuranceInfo?.familyMemberInfoList)
                        val familyMemberInfo =
                            familyMemberInsuranceInfo?.familyMemberInfoList
                        // The held member follows the same pet rule as a header tap, applied to
                        // the selected member.
                        if (familyMemberInfo != null && familyMemberInfo.isNotEmpty()) {
                            val position = familyMemberInfo.get(index)
                            if (position.isPet) {
                                insuranceDataViewModel.holdRecordMemberId.value =
                                    position.memberId
                                insuranceDataViewModel.petRecordPosition.value = -2
                            } else {
                                insuranceDataViewModel.holdRecordMemberId.value =
                                    position.memberId
                                insuranceDataViewModel.petRecordPosition.value = 0
                            }
                        }
                    }
                    // Models are replaced last. The next response compares its own size against
                    // this list through dataCount.
                    mBinding.recyclerView.baseAdapter.models = list
                }
            }), dialogParams)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        if (type==1) {
            WealthHubTracker.trackPageLeave(2)
        }
    }

    /**
     * Every return to the screen also refreshes the bonus badge and the behaviour query.
     */
    override fun onResume() {
        super.onResume()
        requestBonus()
        insuranceViewModel.newHandHelp(listOf(123))
        if (type==1) {
            WealthHubTracker.trackPageView(2)
        }
    }

    /**
     * The full load runs again each time the fragment becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        viewPagerLazyLoad()
    }

    /**
     * Sends the info, star plan and policy-count requests; each result is handled by its own
     * observer in initObserve.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        insuranceViewModel.insuranceInfo()
        insuranceViewModel.getUserStarPlan()
        if (!insuranceDataViewModel.isInsuranceLoaded) {
            insuranceDataViewModel.insuranceGuide.call()
        }
        insuranceViewModel.effectivePolicy()
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
    }

}
