/*
 * Hosts the plan tab and picks which child page it shows from login state and the user's identity:
 * LifeStageDetailFragment when logged out, otherwise PlanNewCustomerFragment or
 * PlanRegularCustomFragment depending on planTypeInfo. When a user is logged in but no identity is
 * known, checkAgreement starts a chain of calls. Agreements arriving through agreementListLiveData
 * open a bottom sheet. Accepting saves the agreements, and saveAgreementResult then triggers
 * checkUserIdentify, whose result through identifyLiveData switches the child page. Declining
 * falls back to LifeStageDetail, and an empty or missing agreement list skips the sheet and checks
 * identity directly.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import app.analytics.NewCustomerPageTracker
import android.text.TextPaint
import android.view.View
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.bean.response.AgreementDetail
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.DialogBottomArgeementBinding
import com.brivarex.fintechapp.journey.databinding.FragmentHomePlanTabBinding
import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager
import com.brivarex.fintechapp.journey.htmltextview.HtmlLinkListener
import com.brivarex.fintechapp.journey.planning.beans.response.IdentifyBean
import com.brivarex.fintechapp.journey.planning.dialog.BottomSheetDialogFragment
import com.brivarex.fintechapp.journey.planning.extensions.PlanTabType
import com.brivarex.fintechapp.journey.planning.viewmodels.HomePlanTabViewModel
import dagger.hilt.android.AndroidEntryPoint

/**规划页面
 */
@AndroidEntryPoint
class PlanTabFragment : Hilt_PlanTabFragment<HomePlanTabViewModel, FragmentHomePlanTabBinding>() {
    /**
     * Latest identity from identifyLiveData. It is null until fetched and is reset by the error
     * callback, by logout and by declining the agreement; showFragmentForLoginState uses null to
     * decide whether to request it again.
     */
    private var identifyBean: IdentifyBean? = null
    private lateinit var newCustomerFragment: PlanNewCustomerFragment
    private lateinit var planRegularCustomFragment: PlanRegularCustomFragment
    /**
     * Assigned only in switchFragment; onVisible treats it being uninitialized as "no child page
     * shown yet".
     */
    private lateinit var currentFragment: Fragment
    /**
     * Kept after agreement() builds the sheet, so onResume can show it later if the tab was hidden
     * at that time; either button clears it.
     */
    var agreementDialog: BottomSheetDialogFragment<DialogBottomArgeementBinding>? = null

    /**
     * Created on first logged-out display and reused afterwards, so switchFragment shows the
     * existing instance instead of adding a second one.
     */
    private val unLoginFragment by lazy {
        LifeStageDetailFragment().also {
            it.initialPosition = 2
        }
    }

    override fun initView() {

    }

    override fun initVM() {

    }

    override fun initData() {
        initObserver()
    }

    override fun initClick() {
    }

    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        DialogSequenceManager.checkDialogSequence()
        // Identity is re-requested on resume only when it is already known and the new-customer
        // page is on screen.
        identifyBean?.let {
            if (currentFragment is PlanNewCustomerFragment) {
                // 当前显示newCustomerFragment时，重新请求接口
                mViewModel.checkUserIdentify(error)
            }
        }
        agreementDialog?.let {
            // Shows the pending agreement sheet once the tab is visible, unless it is already
            // showing.
            if (!it.isVisible && mVisible) {
                it.show(
                    childFragmentManager,
                    BottomSheetDialogFragment::class.java.simpleName,
                )
            }
        }
    }

    /**
     * Failure callback handed to checkUserIdentify: clears the identity both locally and in the
     * live data, then falls back to the new-customer page with a null bean. The posted null later
     * reaches the identify observer, which ignores null beans.
     */
    val error: (String, Int) -> Unit = { msg, _ ->
        msg.showToast()
        identifyBean = null
        mViewModel.identifyLiveData.postValue(null)
        showPlanFragment(true)
    }

    /**
     * 结果非空时，重新请求用户身份验证接口
     */
    private fun onErrorHandlerChanged(it: Any?) {
        // Null save results are ignored; any non-null result moves on to the identity check.
        if (it != null) {
            mViewModel.checkUserIdentify(error)
        }
    }

    /**
     * 登录态确认：已有身份信息时显示对应Financial Planning页面，已登录时重新请求，否则显示LifeStageDetail页面
     */
    private fun showFragmentForLoginState(showLoading: Boolean = true) {
        // A known identity selects the plan page directly, with no new request.
        identifyBean?.let {
            when (it.planTypeInfo) {
                PlanTabType.NEWCUSTOM -> {
                    showPlanFragment(isNewCustomer = true) // 新客户
                }

                else -> {
                    showPlanFragment(isNewCustomer = false) // 非新客户
                }
            }
        } ?: run {
            // If logged in without an identity, the agreement check is the first step of the chain
            // that ends in identifyLiveData.
            if (LoginGuard.isLoggedIn()) {
                // 有登录态但还未获取到身份信息时，重新请求
                mViewModel.checkAgreement(showLoading)
            } else {
                // 无登录态，显示LifeStageDetail页面
                showLifeStageDetail()
            }
        }
    }

    private fun switchFragment(f: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        // Without a context it returns before committing, so the transaction is discarded and
        // currentFragment keeps its old value.
        context ?: return
        // On the very first switch there is nothing to hide.
        if (::currentFragment.isInitialized) {
            transaction.hide(currentFragment)
        }
        // A fragment added earlier is only shown again, which keeps its state; for example,
        // returning from the regular page to LifeStageDetail uses show, not add.
        if (f.isAdded) {
            transaction.show(f)
        } else {
            transaction.add(R.id.fl_container, f)
        }
        // Allowing state loss lets a switch made after the state is saved go through instead of
        // throwing; such a switch may be lost on restore.
        transaction.commitAllowingStateLoss()
        currentFragment = f
    }

    private fun showLifeStageDetail() {
        switchFragment(unLoginFragment)
    }

    private fun showPlanFragment(isNewCustomer: Boolean) {
        if (!::newCustomerFragment.isInitialized) {
            newCustomerFragment = PlanNewCustomerFragment()
        }
        // The new-customer page receives the current identity on every call.
        newCustomerFragment.identifyBean = identifyBean

        if (!::planRegularCustomFragment.isInitialized) {
            // The regular page receives the identity only when it is first created; later calls
            // don't update its bean.
            planRegularCustomFragment = PlanRegularCustomFragment().apply {
                identifyBean = this@PlanTabFragment.identifyBean
            }
        }

        if (isNewCustomer) {
            switchFragment(newCustomerFragment)
        } else {
            switchFragment(planRegularCustomFragment)
        }
    }

    private fun showLifeStageDetailDefault() {
        showLifeStageDetail()
    }

    fun agreement(data: List<AgreementDetail>) {
        // No sheet is built for an empty list; the observer below also routes empty lists
        // elsewhere.
        if (data.isEmpty()) {
            return
        }
        // Each agreement is joined with newlines, and dropLast removes the final one; for example,
        // "A" and "B" become "A\nB\n" and then "A\nB".
        val agreementText = StringBuilder().apply {
            data.forEach {
                append(it.agreementContent).append("\n")
            }
        }.dropLast(1).toString()
        val fragment = BottomSheetDialogFragment<DialogBottomArgeementBinding>()
        fragment.apply {
            setBindingInflater { inflater, container, attachToParent ->
                DialogBottomArgeementBinding.inflate(inflater, container, attachToParent)
            }
            // Runs with the dialog binding as receiver, so tvCenterContent and the buttons belong
            // to the sheet layout.
            setBindingCallback { dialog ->
                tvCenterContent.setOnClickATagListener(object : HtmlLinkListener {
                    override fun onLinkClick(view: View?, spannedText: String?, href: String?): Boolean {
                        // Each link in the agreement HTML opens in CommonWebViewActivity, with the
                        // href passed under key_web_url.
                        val activity = fragment.requireActivity()
                        Internals.startActivity(
                            activity,
                            CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to href),
                            true,
                        )
                        return false
                    }

                    override fun updateDrawState(tp: TextPaint?) {
                        tp?.isUnderlineText = true
                        tp?.color = fragment.requireActivity().getColor(R.color.color_E23341)
                    }
                })
                tvCenterContent.setHtml(agreementText)
                // Declining dismisses the sheet, shows LifeStageDetail and posts a null identity.
                // Tracking uses the first agreement's code and name, or empty strings.
                tvBtnLeft.setClickWithTrigger {
                    dialog.dismiss()
                    agreementDialog = null
                    showLifeStageDetailDefault()
                    mViewModel.identifyLiveData.postValue(null)
                    NewCustomerPageTracker.instance.reportItemClick(
                        elementPosition = fragment.getString(R.string.str_dialog_agreement_hint),
                        elementContent = tvBtnLeft.text.toString(),
                        {
                            it["_content_id"] = data.firstOrNull()?.agreementCode ?: ""
                            it["content_name"] = data.firstOrNull()?.agreementName ?: ""
                        },
                    )
                }

                tvBtnRight.setClickWithTrigger {
                    // Saving triggers saveAgreementResult, which leads to checkUserIdentify
                    // through onErrorHandlerChanged.
                    mViewModel.saveAgreement(data)
                    dialog.dismiss()
                    agreementDialog = null
                    NewCustomerPageTracker.instance.reportItemClick(
                        elementPosition = "温馨提示授权弹窗",
                        elementContent = tvBtnRight.text.toString(),
                        {
                            it["_content_id"] = data.firstOrNull()?.agreementCode ?: ""
                            it["content_name"] = data.firstOrNull()?.agreementName ?: ""
                        },
                    )
                }
            }

            setDismissCallback {
            }
            setResumeCallback {
                // Exposure is reported each time the sheet resumes, but only when there is an
                // agreement and a binding.
                val firstAgreement = data.firstOrNull() ?: return@setResumeCallback
                it?.let { binding ->
                    NewCustomerPageTracker.instance.appExposure(
                        elementPosition = "温馨提示授权弹窗",
                        view = binding.scrollView,
                        elementContent = firstAgreement.agreementName ?: "",
                        { data ->
                            data["_content_id"] = firstAgreement.agreementCode ?: ""
                        },
                    )
                }
            }
        }
        // Stored before any show attempt, so a hidden tab still gets the sheet later through
        // onResume.
        agreementDialog = fragment
        if (mVisible && context != null) {
            agreementDialog?.let {
                if (!it.isVisible) {
                    it.show(
                        childFragmentManager,
                        BottomSheetDialogFragment::class.java.simpleName,
                    )
                }
            }
        }
    }

    fun initObserver() {
        // Only non-null beans switch the page; a null bean just clears the field.
        mViewModel.identifyLiveData.observe(this) { bean ->
            identifyBean = bean
            bean?.let {
                when (it.planTypeInfo) {
                    PlanTabType.NEWCUSTOM -> {
                        showPlanFragment(true) // 新客户
                    }

                    else -> {
                        showPlanFragment(false) // 非新客户
                    }
                }
            }
        }
        mViewModel.agreementListLiveData.observe(this) {
            // A null or empty list goes straight to the identity check; otherwise the loading
            // skeleton is hidden before the sheet appears.
            it.agreementDetailList?.let { it1 ->
                if (it1.isEmpty()) {
                    mViewModel.checkUserIdentify(error)
                } else {
                    mViewModel.loadingLiveData.value = false
                    agreement(it1)
                }
            } ?: run {
                mViewModel.checkUserIdentify(error)
            }
        }
        // Delivers the save outcome of the agreement sheet's accept button.
        mViewModel.saveAgreementResult.observe(this) {
            onErrorHandlerChanged(it)
        }
        // Login broadcasts: false resets the identity and shows LifeStageDetail; true or null
        // re-evaluates through showFragmentForLoginState.
        LiveDataBus.getInstance().getOrCreateLiveData("key_logined", Boolean::class.java).observe(this) {
            when (it) {
                // 无登录态，显示LifeStageDetail页面
                false -> {
                    identifyBean = null
                    mViewModel.identifyLiveData.postValue(null)
                    mViewModel.identifyLiveData.value = null
                    showLifeStageDetail()
                }

                else -> {
                    showFragmentForLoginState(showLoading = true)
                }
            }
        }
        mViewModel.loadingLiveData.observe(this) {
            // True shows the skeleton with the loading image; any other value hides it.
            when (it!!) {
                true -> {
                    mViewBinding.includeSkeletonDiagram.skeletonLayout.setVisible()
                    mViewBinding.includeSkeletonDiagram.ivSkeletonDiagram.loadResourceImage(R.drawable.loading)
                }

                else -> mViewBinding.includeSkeletonDiagram.skeletonLayout.setGone()
            }
        }
        // The view model can ask for a fresh evaluation and decide whether loading is shown.
        mViewModel.requestAgainLiveData.observe(this) { bean ->
            showFragmentForLoginState(showLoading = bean.showLoading)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Picks a child page only on the first visibility; later visits keep the current one.
        if (!::currentFragment.isInitialized) {
            showFragmentForLoginState()
        }
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // Re-evaluates on every lazy load, whether or not a child page is already showing.
        showFragmentForLoginState()
    }

}
