/*
 * Shows one family member's insurance policies in a recycler list. The list has an
 * `InsuranceTypeView` header, an `InsuranceFooterView` footer and a CMS slider footer. `initView`
 * builds the header and wires swipe-to-delete and row binding. Picking a category in the header
 * calls `getInsuranceList`, which fills both the adapter and the header. Banner responses are
 * cached on the activity-scoped `InsuranceDataViewModel`, so `loadBanners` only hits the network
 * when a cache slot is null. `refreshInsurance` clears both slots, and `onResume` re-syncs the
 * member and reloads the banners. A deletion announces itself on the `LiveDataBus` key
 * "refensh_family" rather than reloading the list here.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurance

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.DeleteInsuranceReq
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.accountbook.presenter.CmsSliderBannerListPresenter
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.base.SelectStyleDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ProductIconHelper
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuItem
import com.brivarex.fintechapp.journey.databinding.FragmentInsuranceListBinding
import com.brivarex.fintechapp.journey.databinding.IncludeCmsBannerBinding
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceLayoutBinding
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse
import com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberInfo
import com.brivarex.fintechapp.journey.insurance.beans.MemberInsuranceInfo
import com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail.WarrantyDetailActivity
import com.brivarex.fintechapp.journey.insurance.net.manager.InsuranceApiManager
import com.brivarex.fintechapp.journey.insurance.view.InsuranceFooterView
import com.brivarex.fintechapp.journey.insurance.view.InsuranceTypeView
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceDataViewModel
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import app.insurance.InsuranceTypeRegistry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Acts as the header's `ViewCallback`, and routes the header's category changes into list queries.
 */
class InsuranceListFragment : Hilt_InsuranceListFragment<FragmentInsuranceListBinding>(), InsuranceTypeView.ViewCallback {


    /**
     * Inflated in `initView` and attached as the last footer. `cmsResponse` hands it to the slider
     * presenter.
     */
    private lateinit var mCmsFooterViewBinding: IncludeCmsBannerBinding

    private lateinit var mCmsSliderBannerListPresenter: CmsSliderBannerListPresenter

    /**
     * Created in `initView`. `updateFamilyMember` reads its `riskType` as the scene type for the
     * next query.
     */
    var typeView: InsuranceTypeView? = null
        private set
    /**
     * `initView` fills this from arguments only while it is still null, so a value assigned
     * earlier through the internal setter is kept.
     */
    var familyMember: FamilyMemberInfo? = null
        internal set
    override fun getLayoutId(): Int {
        return R.layout.fragment_insurance_list
    }

    companion object Factory {
        /**
         * Puts the member parcelable under "member_id", the key `initView` reads back, and the
         * position under "position".
         */
        fun newInstance(info: FamilyMemberInfo, position: Int = 0): InsuranceListFragment {
            val fragment = InsuranceListFragment()
            val bundle = Bundle()
            bundle.putParcelable("member_id", info)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    var footerView: InsuranceFooterView? = null
        private set
    /**
     * Turns `guaranteeEndDate` millis into yyyy-MM-dd text using the default locale's formatting
     * rules.
     */
    var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        private set

    var insuranceApi = InsuranceApiManager.getService()
        private set
    var accountBookApi = AccountBookApiManager.getApi()
        private set

    /**
     * `footerView` is a nullable safe call, so this does nothing while `footerView` has not yet
     * been created.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        footerView?.click(mActivity)
    }

    /**
     * Used for every policy-list query. The risk banner request passes `HttpParams.normal()`
     * instead.
     */
    private var httpParams = HttpParams.firstDialog()


    //轮播图片请求
    private val cmsItemPageReq = CmsItemPageReq(
        if (Flavor.UAT.value != "prod" && Flavor.DEV.value != "prod" && Flavor.SIT.value != "prod") {
            "BXQBZ"
        } else {
            "BXQBZ-dev"
        },
        false,
        null,
        1,
        5,
        "NEWS"
    )

    /**
     * Scoped to this fragment, while the next two view models are shared with the host activity
     * and any sibling fragments.
     */
    val insuranceViewModel: InsuranceViewModel by viewModels()

    val insuranceDataViewModel: InsuranceDataViewModel by activityViewModels()

    val propertyDataModel: PropertyDataModel by activityViewModels()


    override fun initObserve() {
        super.initObserve()


        // A true value clears both cached banner responses, so the `loadBanners` call that follows
        // requests both again.
        insuranceDataViewModel.refreshInsurance.observe(this) {
            if (it) {
                insuranceDataViewModel.insuranceBanner = null
                insuranceDataViewModel.homeMainData = null
                loadBanners()
            }
        }

        // Caches the resource banner on the shared model, which lets later `loadBanners` calls
        // reuse it without a request.
        insuranceViewModel.mResourceBanner.observe(this) {
            handleState(it, HttpCallBack(onSuccess = { data ->
                data?.let {
                    insuranceDataViewModel.homeMainData = data
                    footerView?.setBannerResp(data)
                }
            }))
        }

        // Caches the risk banner response and pushes it into the header.
        insuranceViewModel.mRiskBanner.observe(this) {
            handleState(it, HttpCallBack(onSuccess = { data ->
                TAG
                Gson().toJson(data).let {
                    "initObserve: $it"
                }
                insuranceDataViewModel.insuranceBanner = data
                typeView?.setRiskBannerResp(data)
            }), HttpParams.normal()
            )
        }

        // Forwards plan data changes to the footer.
        insuranceDataViewModel.userPlanData.observe(this) {
            footerView?.updatePwpStatus(it)
        }

        // Rebinds every row, because each amount cell is masked according to `hideStatus` at bind
        // time.
        propertyDataModel.hideStatus.observe(this) {
            (mBinding.rvInsurance.originAdapter as BaseRecyclerAdapter).notifyDataSetChanged()
        }
        // Also re-renders the header's premium under the new masking state, using the member's
        // `annualPremium`.
        propertyDataModel.hideStatus.observe(this) {
            typeView?.updatePremium(it, familyMember?.annualPremium)
        }

        //cms轮播图
        insuranceDataViewModel.cmsResponse.observe(this) {
            // Banners are shown only when the item list is non-empty. The list is cast to
            // `ArrayList` for the presenter.
            if (!CollectionUtils.instance.isListEmpty(it.cmsItemData)) {
                mCmsSliderBannerListPresenter.showBanners(
                    requireActivity(),
                    mCmsFooterViewBinding,
                    it.cmsItemData as ArrayList<CmsItemDataResponse>,
                    2
                )
            }
        }
    }

    /**
     * Builds the header, footers and row binding. The header's selection callback is what triggers
     * the first list query.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (familyMember == null) {
            familyMember = arguments?.getParcelable("member_id")
        }

        footerView = InsuranceFooterView(mActivity, null)

        // Fills the names table that `onBind` indexes by `guaranteeProductType` to set each row
        // title.
        InsuranceTypeRegistry.initInsuranceTypes(resources.getStringArray(R.array.insurance_type))

        var type: Int
        var position: Int
        // `selectedPetIndex` is used once and then reset. For example, index 3 gives type 3 and
        // position 2, and later views fall back to position 0 and type 1.
        if (insuranceDataViewModel.selectedPetIndex != -1) {
            position = insuranceDataViewModel.selectedPetIndex - 1
            type = insuranceDataViewModel.selectedPetIndex
            insuranceDataViewModel.selectedPetIndex = -1
        } else {
            position = 0
            type = 1
        }

        // The header's callback index is passed straight through as `insuranceSceneType` for
        // `getInsuranceList`.
        typeView = InsuranceTypeView(
            mActivity, propertyDataModel.hideStatus.getBool(), position, type, this
        ) { index, _ ->
            getInsuranceList(index)
        }


        mCmsSliderBannerListPresenter = CmsSliderBannerListPresenter()
        // Inflated against the recycler for layout params but not attached, since `addFooterView`
        // attaches it.
        mCmsFooterViewBinding = IncludeCmsBannerBinding.inflate(layoutInflater, mBinding.rvInsurance, false)

        mBinding.apply {
            this.rvInsurance.run {

                // Each row gets one 70dp delete item on its right swipe menu.
                setSwipeMenuCreator { _, swipeRightMenu, _ ->
                    val editItem = SwipeMenuItem(mActivity).apply {
                        setImage(R.drawable.icon_delete)
                        setWidth(dpToPxInt(70))
                    }
                    swipeRightMenu.addMenuItem(editItem)
                }
                // Closes the menu before the confirmation dialog opens. The position is used to
                // look up the adapter item.
                setOnItemMenuClickListener { menuBridge, position ->
                    menuBridge.closeMenu()
                    deleteMenu(position)
                }
                // A status of 1 maps to true for the shared menu state; any other value maps to
                // false.
                setExpandCollListener {
                    propertyDataModel.getMenuStatus().value = it == 1
                }
                // Adds the header, then the two footers in order. `footerView` stays hidden until
                // a list query succeeds.
                this.setLinearLayoutManager().setup {
                    addType<MemberInsuranceInfo>(R.layout.item_insurance_layout)
                    this@apply.rvInsurance.addHeaderView(typeView!!)
                    this@apply.rvInsurance.addFooterView(footerView!!)
                    this@apply.rvInsurance.addFooterView(mCmsFooterViewBinding.root)
                    footerView?.setGone()
                }.onBind {
                    val data = getModel<MemberInsuranceInfo>()
                    val binding = getBinding<ItemInsuranceLayoutBinding>()
                    binding.tvTitle.text =
                        InsuranceTypeRegistry.names[data.guaranteeProductType]
                    binding.tvName.text = data.insuranceName
                    // Fills `omit_day` with `guaranteeDays`.
                    binding.tvAlreadyAssureDay.setTextOrDefault(
                        String.format(getString(R.string.omit_day), data.guaranteeDays)
                    ).applyText()
                    // Starts from the lifelong text and passes the formatted end date with a flag.
                    // The flag is set exactly when `guaranteeEndDate` is 0.
                    binding.tvAssureEndDate.setTextOrDefault(getString(R.string.all_life))
                        .appendTextIfVisible(
                            text = dateFormat.format(Date(data.guaranteeEndDate)),
                            flag = data.guaranteeEndDate == 0L
                        ).applyText()

                    // Starts from the paid-off text and passes the formatted premium with a flag
                    // set for `paymentMethod` 1 or 10. The result is masked according to
                    // `hideStatus`.
                    binding.tvAssureAmount.setTextOrDefault(
                        getString(R.string.insurance_amount_paidoff)
                    ).appendTextIfVisible(
                        text = data.premium?.let { it.formatBigDecimal() },
                        flag = data.paymentMethod == 1 || data.paymentMethod == 10
                    ).maskText(propertyDataModel.hideStatus.value).applyText()

                    ProductIconHelper.setProductIcon(
                        binding.ivIcon,
                        data.guaranteeProductType,
                        mActivity
                    )

                    // Both branches set visibility because rows are recycled, so a reused view
                    // must not keep a previous row's state.
                    if (data.resourceType == 4) {
                        binding.tvTag.setVisible()
                        binding.tvTips.setVisible()
                    } else {
                        binding.tvTag.setGone()
                        binding.tvTips.setGone()
                    }

                    // Gives the tag a translucent background with 2dp rounded corners.
                    binding.tvTag.setBackgroundDrawable(GradientDrawable().apply {
                        cornerRadius = dpToPxInt(2).toFloat()
                        setColor(Color.parseColor("#11e67310"))
                    })
                    // Opens the warranty detail screen, passing `policyId` under "asset_id".
                    binding.rootLayout.setClickWithTrigger {
                        data.apply {
                            Internals.startActivity(
                                this@InsuranceListFragment.requireContext(),
                                WarrantyDetailActivity::class.java,
                                "asset_id" to policyId
                            )
                        }
                    }
                    // Returning true marks the bind as handled.
                    true
                }
            }
        }
        // Shows the member's `annualPremium` in the header; the value may be null when there is no
        // member.
        typeView?.setAmount(familyMember?.annualPremium)
    }


    /**
     * For each banner, uses the shared cache when present, otherwise requests it. The observers in
     * `initObserve` store each reply into the cache.
     */
    fun loadBanners() {
        insuranceViewModel.run {
            if (insuranceDataViewModel.insuranceBanner == null) {
                getRiskBanner(
                    arrayListOf(
                        "HEALTH_RISK_BANNER",
                        "ACCIDENT_RISK_BANNER",
                        "DEATH_RISK_BANNER",
                        "RESERVE_BANNER"
                    )
                )
            } else {
                typeView?.setRiskBannerResp(insuranceDataViewModel.insuranceBanner)
            }

            // Same pattern as the risk banner, but for the footer's resource banner.
            if (insuranceDataViewModel.homeMainData == null) {
                getResourceBanner("INSURANCE_PROTECTION_FAMILY_MEMBER")
            } else {
                footerView?.setBannerResp(insuranceDataViewModel.homeMainData)
            }
        }
    }


    override fun initData() {
        super.initData()
    }

    /**
     * `i` is the adapter position from the swipe menu. The item may be null, in which case the
     * request carries a null `assetId`.
     */
    private fun deleteMenu(i: Int) {
        val adapter = mBinding.rvInsurance.originAdapter as BaseRecyclerAdapter
        val item = adapter.getItem(i) as MemberInsuranceInfo?
        var message = getString(R.string.is_delete2)
        // Additional-risk policies get a different confirmation message.
        if (item?.isAdditionalRisks == true) {
            message = getString(R.string.is_delete_addrisk)
        }
        // The lambda runs when the user confirms, and returning true from it follows the dialog's
        // callback contract.
        SelectStyleDialog(
            this.mActivity,
            getString(R.string.hint),
            message,
            getString(R.string.confirm_delete),
            widthPer = 0.75f
        ) {
            val deleteInsuranceReq = DeleteInsuranceReq(
                assetId = item?.assetId,
                ledgerType = 107
            )
            // On success, posts true on "refensh_family" so its observers can reload. This
            // fragment does not refresh its own list here.
            request(this@InsuranceListFragment, {
                accountBookApi.deleteLedgerAsset(deleteInsuranceReq)
            }, HttpCallBack(onSuccess = {
                LiveDataBus.instance.getOrCreateLiveData("refensh_family", Boolean::class.java).postValue(true)
            }, onFinish = {}))
            return@SelectStyleDialog true
        }.show()
    }

    /**
     * `position` is the header's scene type. The member id falls back to 0L when no member is set.
     */
    private fun getInsuranceList(position: Int) {
        val map = hashMapOf<String?, Any?>(
            "memberId" to (familyMember?.memberId ?: 0L),
            "insuranceSceneType" to position
        )
        request(
            this,
            {
                insuranceApi.queryMemberInsuranceInfo(map)
            },
            HttpCallBack(onSuccess = { resp ->
                resp?.apply {
                    // Fills rows and the header from the same response, then reveals the footer.
                    // Any exception is logged and swallowed, so the list keeps its old rows.
                    try {
                        (mBinding.rvInsurance.originAdapter as BaseRecyclerAdapter).setData(insuranceInfoList)
                        typeView?.setData(this)
                        footerView?.setVisible()
                    } catch (e: Exception) {
                        Logger2.logException(e)
                    }
                }
            }),
            httpParams
        )
    }

    /**
     * Swaps the member, refreshes the header amount, and reloads using the header's current
     * `riskType`, or 1 if there is no header.
     */
    fun updateFamilyMember(familyMemberInfo: FamilyMemberInfo) {
        familyMember = familyMemberInfo
        typeView?.setAmount(familyMemberInfo.annualPremium)
        getInsuranceList(typeView?.riskType ?: 1)
    }


    /**
     * Looks up the current member by `memberId` in the shared info data and re-applies the match,
     * which picks up edits made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        (insuranceDataViewModel.infoData.value)?.let {
            it.familyMemberInsuranceInfo?.familyMemberInfoList?.forEach {
                val isSelect = familyMember != null && it.memberId == familyMember?.memberId
                if (isSelect)
                    updateFamilyMember(it)
            }
        }
        // Usually served from cache, unless `refreshInsurance` has cleared it.
        loadBanners()
    }

}
