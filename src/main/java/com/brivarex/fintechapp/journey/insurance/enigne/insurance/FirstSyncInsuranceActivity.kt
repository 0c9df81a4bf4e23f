/*
 * Shows a screen-dimming prompt to logged-in users, or closes itself, depending on a behavior
 * record fetched through InsuranceViewModel. The window starts as an invisible 1x1 pixel at the
 * top-left corner, so touches pass to the windows beneath it while the check runs. initData asks
 * for behavior type 122, and initObserve waits for the answer. Only a matching record with
 * userOperation 1 expands the window to full screen, while a missing record or an error finishes
 * the activity. Tapping the centre image calls syncINSHCheck and hands off to one of two
 * authentication screens, and tapping the root layout dismisses the prompt.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurance

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.viewModels
import api2.ApiService
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.AuthenticationActivity
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity
import com.brivarex.fintechapp.journey.account.beans.request.SyncINSHCheckReq
import com.brivarex.fintechapp.journey.common.activity.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityFirstSyncInsuranceBinding
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FirstSyncInsuranceActivity : Hilt_FirstSyncInsuranceActivity<ActivityFirstSyncInsuranceBinding>() {
    @Inject
    lateinit var mMineApi: ApiService

    private val insuranceViewModel by viewModels<InsuranceViewModel>()

    override fun initData() {
        super.initData()
        // 获取用户行为
        if (isLoggedIn()) {
            // Only logged-in users trigger the request, and its result arrives through
            // mNewHandState in initObserve.
            insuranceViewModel.newHandHelp(listOf(122))
        }
    }

    override fun initObserve() {
        super.initObserve()
        insuranceViewModel.mNewHandState.observe(this@FirstSyncInsuranceActivity) { state ->
            handleState(state,
                HttpCallBack(onSuccess = {
                    val res = it?.list?.find { behavior -> behavior.behaviorType == 122 }
                    if (res == null || res.userOperation != 1) {
                        // Example: an empty list, or a type-122 record whose userOperation is 0,
                        // ends here, and the prompt is never shown.
                        finish()
                    } else {
                        mBinding.rootLayout.setVisible()
                        // Assigning flags replaces the FLAG_NOT_TOUCH_MODAL set in initExtras, so
                        // the now full-screen window receives touches itself and dims whatever is
                        // behind it by half.
                        window.attributes = window.attributes.apply {
                            x = 0
                            y = 0
                            width = getScreenWidth()
                            height = getScreenHeight()
                            dimAmount = 0.5f
                            flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or
                                WindowManager.LayoutParams.FLAG_DIM_BEHIND
                        }
                    }
                }, onErrorFailed = {
                    finish()
                }), HttpParams.normal())
        }
    }

    override fun getLayoutId() = R.layout.activity_first_sync_insurance

    override fun initListener() {
        super.initListener()
        mBinding.rootLayout.setClickWithTriggerDefaults {
            finish()
        }
        mBinding.ivCenter.setClickWithTriggerDefaults {
            request(this@FirstSyncInsuranceActivity, {
                mMineApi.syncINSHCheck(SyncINSHCheckReq(1, ""))
            }, HttpCallBack(onSuccess = {
                it?.let {
                    // Nothing runs for a null response, so the prompt stays open. A true
                    // realNameFlag opens AuthenticationActivity; otherwise
                    // RealNameAuthenticationActivity is opened with the isComeFourMoney extra.
                    if (it.realNameFlag) Internals.internalStartActivity(
                        this@FirstSyncInsuranceActivity,
                        AuthenticationActivity::class.java,
                        emptyArray(),
                        true
                    )
                    else Internals.internalStartActivity(
                        this@FirstSyncInsuranceActivity,
                        RealNameAuthenticationActivity::class.java,
                        arrayOf("isComeFourMoney" to true),
                        true
                    )
                    finish()
                }
            }))
        }
    }

    override fun initExtras(savedInstanceState: Bundle?) {
        super.initExtras(savedInstanceState)
        // START or TOP with x and y at 0 pins the 1x1 window to the top-left corner, and
        // FLAG_NOT_TOUCH_MODAL lets touches outside it reach the window behind.
        window.setGravity(Gravity.START or Gravity.TOP)
        window.attributes = window.attributes.apply {
            x = 0
            y = 0
            width = 1
            height = 1
            dimAmount = 0f
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        }
    }
}
