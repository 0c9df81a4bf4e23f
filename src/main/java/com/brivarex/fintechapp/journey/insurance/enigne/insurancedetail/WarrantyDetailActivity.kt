/*
 * Shows one insurance asset's details as a vertical list. initData reads the asset and policy ids
 * from the launching intent, and requestDetail fetches the detail. WarrantyDetailPresenter then
 * turns the response into list sections, which are bound to a WarrantyDetailAdapter. The adapter's
 * action callback either sends the user to authentication or opens the edit screen. Every result
 * from a screen launched through resultLauncher posts a refresh event and reloads the detail. A
 * popup-condition query may also prepare a community guide dialog, which is shown instead of
 * leaving when the user presses back.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import insurance.api.InsuranceService
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.AuthenticationActivity
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity
import com.brivarex.fintechapp.journey.accountbook.beans.WarrantyDetailBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.DetailResp
import com.brivarex.fintechapp.journey.common.arch.base.BaseViewModelActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ActivityWarrantyDetailBinding
import com.brivarex.fintechapp.journey.insurance.adapter.WarrantyDetailAdapter
import com.brivarex.fintechapp.journey.insurance.enigne.addinsurance.AddInsuranceActivity
import com.brivarex.fintechapp.journey.insurance.presenter.WarrantyDetailPresenter
import com.brivarex.fintechapp.journey.insurance.view.InsuranceCommunityGuideDialog
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel
import dagger.hilt.android.AndroidEntryPoint
import statusbar.StatusBarHelper
import javax.inject.Inject

@AndroidEntryPoint
class WarrantyDetailActivity : Hilt_WarrantyDetailActivity<ActivityWarrantyDetailBinding>(), WarrantyDetailAdapter.ActionListener {
    /**
     * Latest detail response. It stays null until the first request succeeds, so onAction does
     * nothing before then.
     */
    private var detailResp: DetailResp? = null
    private var assetId: String? = null
    /**
     * When this is empty, requestDetail replaces it with assetId before calling the API.
     */
    private var policyId: String? = null
    private val presenter = WarrantyDetailPresenter(this)

    @Inject
    lateinit var mInsuranceApi: InsuranceService

    var communityGuideDialog: InsuranceCommunityGuideDialog? = null

    companion object {
        /**
         * Kept in the companion object, so every instance of this activity shares one value.
         */
        var isNeedRefresh: Boolean = true
    }

    override fun onAction() {
        detailResp?.let { detail ->
            if (detail.assetInfo.insuranceInfo.resourceType == 4) {
                val loginResp = UserSession.loadUserResp(this)
                val cardStatus = loginResp.realPersonFlag
                // A null flag or any value other than 0 starts AuthenticationActivity and closes
                // this screen. Only 0 opens real-name authentication through the launcher, so that
                // only that path comes back here and reloads.
                if (cardStatus == null || cardStatus != 0) {
                    Internals.internalStartActivity(this, AuthenticationActivity::class.java, emptyArray(), true)
                    finish()
                } else {
                    val intent = Intent(this, RealNameAuthenticationActivity::class.java)
                    resultLauncher.launch(intent)
                }
                isNeedRefresh = true
            } else {
                val intent = Intent(this, AddInsuranceActivity::class.java)
                intent.putExtra("asset_id", assetId)
                val memid = detailResp?.assetInfo?.insuranceInfo?.insuredMemberId
                // A missing insured member id is sent as 0L. Any other id is sent as the result of
                // toLong.
                val id = if (memid == null) { 0L } else { memid.toLong() }
                intent.putExtra("member_id", id)
                // The whole response goes along as "bean", so the next screen receives the current
                // data.
                intent.putExtra("bean", detailResp)
                resultLauncher.launch(intent)
            }
        }
    }

    val viewModel: InsuranceViewModel by viewModels()
    override fun initData() {

        viewModel.queryPopCondition()

        // The "asset_id" extra is tried first and "assetId" second. Both default to an empty
        // string, so neither id is null after this.
        assetId = intent.getStringExtra("asset_id") ?: ""
        policyId = intent.getStringExtra("policyId") ?: ""
        if (TextUtils.isEmpty(assetId)) {
            assetId = intent.getStringExtra("assetId") ?: ""
        }

        requestDetail()

    }


    override fun initObserve() {
        super.initObserve()
        val viewState = viewModel.popupCondition
        viewState.observe(this) {
            // The guide dialog is created only when isStayCapital is 2 and count is below 3. For
            // example, a count of 2 creates it and a count of 3 does not.
            handleState(it, HttpCallBack(onSuccess = {
                val sc = it?.isStayCapital
                if (sc != null && sc.toInt() == 2) {
                    val c = it?.count!!
                    if (c < 3) {
                        communityGuideDialog = InsuranceCommunityGuideDialog.newInstance()
                        // Clearing the reference on dismiss lets the next back press leave
                        // normally.
                        communityGuideDialog?.dismissCallback = {
                            communityGuideDialog = null
                        }
                    }
                }
            }), HttpParams.normal())
        }
    }

    override fun onBackPressed() {
        // While a guide dialog is pending, back shows the dialog and the activity stays open.
        if (communityGuideDialog == null) {
            super.onBackPressed()
        } else {
            communityGuideDialog?.show(supportFragmentManager, "")
            viewModel.addPopCondition()
        }
    }

    private val fm = object: FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentDestroyed(fm, f)
            // This clears the reference when the dialog fragment is destroyed, however it was
            // closed.
            if (f is InsuranceCommunityGuideDialog) {
                communityGuideDialog = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in initListeners.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fm)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_warranty_detail
    }

    private fun requestDetail() {
        if (TextUtils.isEmpty(policyId)) {
            policyId = assetId
        }
        request(this, {
            // Both ids are non-null here, because initData defaults them to empty strings.
            mInsuranceApi.queryLedgerAssetDetail(assetId, 107, 0, 10, policyId)
        }, HttpCallBack(onSuccess = {
            detailResp = it
            val beans = ArrayList<WarrantyDetailBean>()
            presenter.addPlaceholderSection(it, beans) //底部增加占位view
            presenter.addBasicInformation(it, beans) //基础信息
            presenter.addPaymentDetail(it, beans) //缴费详情

            presenter.addRecognizeeInfo(it, beans)
            presenter.addApplicantInfo(it, beans)

            presenter.addGuaranteeInfo(it, beans)
            val insuranceType = it?.assetInfo?.insuranceInfo?.insuranceType
            if (insuranceType == null || !listOf(1,2,3,4,5,12).contains(insuranceType)) {//仅以下类型不展示
                // The other-information section is left out for insuranceType 1, 2, 3, 4, 5 and
                // 12. It is added for null or any other value, such as 6.
                presenter.addOtherInformation(it, beans)
            }
            presenter.addAdditionalRiskItems(it, beans)
            presenter.addRemarks(it, beans)
            presenter.addBlankSection(it, beans)
            val adapter = WarrantyDetailAdapter()
            adapter.setListener(this)
            adapter.setItems(beans)
            adapter.setDetailResp(it)
            adapter.setActivity(this)
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = RecyclerView.VERTICAL
            mBinding.rvContent.layoutManager = layoutManager
            mBinding.rvContent.adapter = adapter
        }))
    }

    override fun initListeners() {
        // Passing true also reports nested fragments, so a guide dialog is caught wherever it is
        // attached.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fm, true)
        mBinding.topBar.setOnClickAction {
            onBackPressed()
        }
    }

    override fun initExtras(savedInstanceState: Bundle?) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT, null)
        StatusBarHelper.setStatusBarLightMode(this)
        // Gives the presenter this activity's view binding.
        presenter.setBinding(mBinding)
    }

    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity starts.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleActivityResult(result)
        }

    private fun handleActivityResult(result: ActivityResult) {
        // Posts true on the "refensh_family" bus key whatever result code came back, then fetches
        // the detail again.
        LiveDataBus.getInstance().getOrCreateLiveData(
            "refensh_family",
            Boolean::class.java
        )
            .postValue(true)
        requestDetail()
    }

}
