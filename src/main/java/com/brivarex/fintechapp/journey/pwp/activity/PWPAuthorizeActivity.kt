/*
 * Gates entry to PWPActivity: initView reads the appointment scene from the intent, then initData
 * either forwards at once or asks the view model for the server's authorization status. The
 * authorizationStatus observer forwards when the server flag is 1 and otherwise reveals the
 * agreement panel. Tapping agree calls planMandate, and any mandateResult emission leads to
 * navigateToPwp. Each forward path passes the scene on under "key_appointment_scenes". The saved
 * authorization flag is shared with later launches, so a stored 1 skips the server query next
 * time.
 */
package com.brivarex.fintechapp.journey.pwp.activity

import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthPlannerTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.find.viewmodels.PWPSearchViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityPWPAuthorizeBinding
import app.constants.ItemGroups
import app.tracking.AdvisorPageTracker

/**
 * Gate in front of PWPActivity. It forwards straight on when the scene is in ItemGroups.getGroupC() or
 * the saved auth flag is 1. Otherwise it asks the server for the authorization status and shows
 * the agreement for the user to accept.
 */
class PWPAuthorizeActivity : BaseActivity<PWPSearchViewModel, ActivityPWPAuthorizeBinding>() {

    private var appointmentScenes: Int = 0

    /**
     * Returning true hides the status bar; initStatusHeight below sizes a spacer view to fill that
     * area.
     */
    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initClick() {
        mViewBinding.btnExit.setClickWithTrigger {
            AdvisorPageTracker.trackAuthorizeLaterClick()
            finish()
        }
        mViewBinding.btnAgree.setClickWithTrigger {
            WealthPlannerTracker.trackAgreementClick()
            AdvisorPageTracker.trackAuthorizeConfirmClick()
            // The outcome comes back through the mandateResult observer in initVM, not from this
            // call.
            mViewModel.planMandate(true, getString(R.string.loading))
        }
    }

    override fun initData() {
        // Scenes in this group open the PWP page without asking for authorization
        if (ItemGroups.getGroupC().indexOf(appointmentScenes) >= 0) {
            Internals.startActivityWithParams(
                this,
                PWPActivity::class.java,
                arrayOf(Pair("key_appointment_scenes", appointmentScenes)),
                true
            )
            finish()
            return
        }
        // Any stored value other than 1, including one never set, sends the status query. Only the
        // group C branch returns early, so getAgreementList below runs on both of these paths.
        if (SharedPrefsManager.getPwpAuthorization() != 1)
            mViewModel.queryAuthorizationStatus(resources.getString(R.string.loading), UserAuthorizationInfoReq(101))
        else {
            Internals.startActivityWithParams(this, PWPActivity::class.java, arrayOf(Pair("key_appointment_scenes", appointmentScenes)), true)
            finish()
        }

        mViewModel.getAgreementList(1000)
    }

    /**
     * The spacer's height equals the status bar height handed to this method.
     */
    override fun initStatusHeight(statusHeight :Int){
        super.initStatusHeight(statusHeight)
        mViewBinding.view.setHeight(statusHeight)
    }

    override fun initVM() {
        mViewModel.mandateResult.observe(this) {
            navigateToPwp(it)
        }
        mViewModel.authorizationStatus.observe(this) { it ->
            if (it.authorizationFlag != null && it.authorizationFlag == 1){
                Internals.startActivityWithParams(this, PWPActivity::class.java, arrayOf(Pair("key_appointment_scenes", appointmentScenes)), true)
                finish()
            } else
                mViewBinding.rootView2.setVisible()
            // The server's flag is stored whatever its value, so a stored non-1 flag leads
            // initData to query again on the next launch.
            SharedPrefsManager.setPwpAuthorization(it.authorizationFlag)
        }

        mViewModel.agreementList.observe(this) { it ->
            it?.agreementDetailList?.map {
                mViewBinding.tvAgreement.setHtmlText(it.agreementContent ?: "")
            }
        }
    }

    override fun initView() {
        // The value is 0 when the extra is absent; initData's group check and each PWPActivity
        // launch read this field.
        appointmentScenes = intent.getIntExtra("key_appointment_scenes", 0)

        setToolBarBackground(R.color.color_F60939)
        setToolBarTitle(R.string.home_fragment_title)
        setToolBarTitleColor(ContextCompat.getColor(this, R.color.white))
        mViewBinding.includeToolbar.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_white_back)
    }

    /**
     * Its argument is never read, so any mandateResult value, null included, opens PWPActivity.
     */
    private fun navigateToPwp(it: Any?) {
        Internals.startActivityWithParams(
            this,
            PWPActivity::class.java,
            arrayOf(Pair("key_appointment_scenes", appointmentScenes)),
            true
        )
        // Storing 1 makes initData's saved-flag check forward directly on the next visit.
        SharedPrefsManager.setPwpAuthorization(1)
        finish()
    }

    override fun onPause() {
        super.onPause()
        WealthPlannerTracker.trackPageLeave()
        AdvisorPageTracker.trackAuthorizePageLeave()
    }

    override fun onResume() {
        super.onResume()
        WealthPlannerTracker.trackPageView()
        AdvisorPageTracker.trackAuthorizePageView()
    }
}
