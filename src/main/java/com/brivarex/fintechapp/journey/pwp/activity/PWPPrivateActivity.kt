/*
 * Runs the private wealth-planning landing page: it checks the user's authorization, shows
 * promotional images and an entry button built from layout config, and routes the user onward. The
 * authorization query in initData returns through authorizationStatus. A flag of 2 fetches
 * agreements, and their dialog ends in planMandate and then mandateResult. The planner button asks
 * BankClientViewModel whether the user is a bank client, and that answer picks a notice dialog or
 * PWPActivity. Tracking calls follow the lifecycle and clicks.
 */
package com.brivarex.fintechapp.journey.pwp.activity

import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.view.BankClientViewModel
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthPlanTracker
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.PWPAuthorizationDialogFragment
import com.brivarex.fintechapp.journey.databinding.ActivityPWPPrivateBinding
import com.brivarex.fintechapp.journey.find.beans.response.DivConfigInfo
import com.brivarex.fintechapp.journey.find.viewmodels.PWPSearchViewModel
import com.brivarex.fintechapp.journey.pwp.dialog.BankClientDialog
import dagger.hilt.android.AndroidEntryPoint
import app.tracking.AdvisorPageTracker

@AndroidEntryPoint
class PWPPrivateActivity : Hilt_PWPPrivateActivity<PWPSearchViewModel, ActivityPWPPrivateBinding>() {

    companion object {

    }

    /**
     * Created once, on the first agreement entry, and reused for later entries, so it can be
     * dismissed from onAuthorizationConfirmed and the cancel action.
     */
    private var mPwpDialog: PWPAuthorizationDialogFragment? = null

    private val bankClientViewModel by viewModels<BankClientViewModel>()

    /**
     * Orders entries by fileSorting in ascending order, using Kotlin's compareValues.
     */
    private class FileSortComparator : Comparator<DivConfigInfo> {
        override fun compare(o1: DivConfigInfo, o2: DivConfigInfo): Int {
            return compareValues(o1.fileSorting, o2.fileSorting)
        }
    }

    /**
     * Empties the image container before adding views, so repeated emissions never stack images.
     * Only category 1402 entries get an ImageView, and null data leaves the container empty.
     */
    private fun renderDivConfigs(data: List<DivConfigInfo>?) {
        mViewBinding.llImg.removeAllViews()
        data?.forEach {
            if (it.divCategory == 1402) {
                val imageView = ImageView(this).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    adjustViewBounds = true
                }
                imageView.loadCornerImage(it.filePath)
                mViewBinding.llImg.addView(imageView)
            }
        }
    }

    /**
     * Copies into a new list so the caller's list is not mutated. Category 503 entries are removed
     * because they drive the button, not images. For example, entries [503, 1402 sort 2, 1402 sort
     * 1] come back as [sort 1, sort 2].
     */
    private fun distinctionCategoryAndSort(data: List<DivConfigInfo>?): List<DivConfigInfo> {
        val list = ArrayList<DivConfigInfo>()
        if (data != null) {
            list.addAll(data)
        }
        list.removeIf { it.divCategory == 503 }
        if (list.size > 1) {
            list.sortWith(FileSortComparator())
        }
        return list
    }

    override fun initView() {
        styleToolbar(showSignatureDialog = false)
    }

    /**
     * Applies the toolbar scheme; the same scheme is used whether or not the agreement dialog is showing.
     */
    private fun styleToolbar(showSignatureDialog: Boolean) {
        mViewBinding.llTopToolbar.setBackgroundResource(R.color.color_F60939)
        setToolBarBackground(R.color.transparent)
        setToolBarTitle(R.string.home_fragment_title)
        mToolbar?.setNavigationIcon(R.drawable.icon_white_back)
        setToolBarTitleColor(ContextCompat.getColor(this, R.color.white))
        setStatusBarDark(true)
    }

    /**
     * Clears any earlier search state and asks for authorization with request code 101. The answer
     * is handled by the authorizationStatus observer.
     */
    override fun initData() {
        mViewBinding.root.setVisible()
        mViewModel.clearPWPSearch()
        mViewModel.queryAuthorizationStatus(
            getString(R.string.loading),
            UserAuthorizationInfoReq(101)
        )
    }

    override fun initClick() {
        // The search page is opened and this page finishes, so back navigation from search does
        // not return here.
        mViewBinding.llSearchPwp.setClickWithTrigger {
            WealthPlanTracker.trackSearchBarClick()
            AdvisorPageTracker.trackSearchBoxClick()
            Internals.startPage(
                this@PWPPrivateActivity,
                PWPSearchActivity::class.java,
                true
            )
            finish()
        }
        // Only starts the bank-client check; the result is routed by the observer on
        // getIsBankClientLiveData.
        mViewBinding.btnPwp.setClickWithTrigger {
            WealthPlanTracker.trackPlannerClick()
            AdvisorPageTracker.trackLandingClick(mViewBinding.btnPwp.text?.toString().orEmpty())
            bankClientViewModel.isBankClient()
        }
    }

    override fun initVM() {
        // Loading shows the loading dialog and Success dismisses it; any other state is ignored
        // here.
        bankClientViewModel.getIsBankClientLiveData().observe(this) {
            when (it) {
                is HttpState.Loading -> showLoading()
                is HttpState.Success -> {
                    disDialog()
                    // A true result shows the client service notice instead of opening the planner
                    // page.
                    if (it.data == true) {
                        val dialog = BankClientDialog.newInstance(getString(R.string.hbcn_user_service_tips))
                        dialog.show(supportFragmentManager)
                    } else {
                        // Appointment scene 5 goes to PWPActivity directly when logged in.
                        // Otherwise it goes through login, carrying the target class name and
                        // key_need_jump so login can continue to that page.
                        val params = arrayOf(Pair("key_appointment_scenes", 5))
                        if (LoginGuard.isLoggedIn()) {
                            Internals.startActivity(this@PWPPrivateActivity, PWPActivity::class.java, *params)
                        } else {
                            LoginGuard.launchLogin(
                                this@PWPPrivateActivity,
                                "key_need_jump" to true,
                                "key_target_intent" to PWPActivity::class.java.name,
                                *params
                            )
                        }
                    }
                }

                else -> {}
            }
        }
        // One config list feeds both the images and the button. If several 503 entries exist, the
        // last one's iconText wins.
        mViewModel.wealthImg.observe(this) {
            it?.apply {
                renderDivConfigs(distinctionCategoryAndSort(layoutDivConfigInfoList))
                layoutDivConfigInfoList?.forEach { info ->
                    if (info.divCategory == 503) {
                        mViewBinding.btnPwp.text = info.iconText
                        mViewBinding.btnPwp.setVisible()
                    }
                }
            }
        }
        mViewModel.authorizationStatus.observe(this) {
            // Flag 2 triggers an agreement fetch with code 1000. The flag is saved in preferences
            // whatever its value.
            if (it.authorizationFlag == 2) {
                mViewModel.getAgreementList(1000)
            }
            SharedPrefsManager.setPwpAuthorization(it.authorizationFlag)
        }
        mViewModel.mandateResult.observe(this) {
            onAuthorizationConfirmed(it)
        }
        mViewModel.agreementList.observe(this) {
            // Each agreement detail reuses the same dialog and replaces its content before showing
            // it. Confirm requests the mandate, and cancel dismisses and closes the page.
            it?.agreementDetailList?.forEach {
                styleToolbar(showSignatureDialog = true)
                if (mPwpDialog == null) {
                    mPwpDialog = PWPAuthorizationDialogFragment()
                }
                mPwpDialog?.setAgreementContent(it.agreementContent.orEmpty())
                mPwpDialog?.withFragmentManager(supportFragmentManager)
                    ?.setActionListeners({
                        mViewModel.planMandate(true, getString(R.string.loading))
                    }, {
                        mPwpDialog?.dismiss()
                        finish()
                    })
                    ?.show()
            }
        }
        mViewModel.plan.observe(this) {
            // Status "1" sends the user to PWPActivity and closes this page. Any other value
            // repeats the initData steps to re-check authorization.
            if (it.assignStatus == "1") {
                Internals.startPage(
                    this@PWPPrivateActivity,
                    PWPActivity::class.java,
                    true
                )
                finish()
            } else {
                mViewBinding.root.setVisible()
                mViewModel.clearPWPSearch()
                mViewModel.queryAuthorizationStatus(
                    getString(R.string.loading),
                    UserAuthorizationInfoReq(101)
                )
            }
        }
    }

    /**
     * The result value is not read; reaching here marks authorization as 1 locally and restores
     * the normal toolbar.
     */
    private fun onAuthorizationConfirmed(result: Any?) {
        SharedPrefsManager.setPwpAuthorization(1)
        mPwpDialog?.dismiss()
        styleToolbar(showSignatureDialog = false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        AdvisorPageTracker.trackLandingBackClick()
    }

    /**
     * Pairs with onResume so each visible period records one view and one leave event.
     */
    override fun onPause() {
        super.onPause()
        WealthPlanTracker.trackPageLeave()
        AdvisorPageTracker.trackLandingPageLeave()
    }

    override fun onResume() {
        super.onResume()
        WealthPlanTracker.trackWealthPlanPageView()
        AdvisorPageTracker.trackLandingPageView()
    }
}
