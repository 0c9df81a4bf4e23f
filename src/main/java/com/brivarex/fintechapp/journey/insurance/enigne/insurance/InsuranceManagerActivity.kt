/*
 * Runs an insurance management screen. initData asks for the popup condition, family insurance
 * data and the user's plan, and the observers adjust the plan panel and prompt texts as each
 * LiveData result arrives. The plan observer reads popupCondition, which another observer stores,
 * so the branch it takes depends on which response lands first. The header action and each of the
 * three button handlers call finish. Each button first opens another screen with values from this
 * screen's intent extras or the fetched plan.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurance

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityInsuranceManagerBinding
import com.brivarex.fintechapp.journey.find.beans.response.PopupCondition
import com.brivarex.fintechapp.journey.insurance.enigne.addinsurance.AddInsuranceActivity
import com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail.WarrantyDetailActivity
import com.brivarex.fintechapp.journey.insurance.enigne.ocr.InsuranceOcrActivity
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceChannelViewModel
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import app.navigation.AppointmentNavigator
import statusbar.StatusBarHelper

class InsuranceManagerActivity : BindingActivity<ActivityInsuranceManagerBinding>() {
    val channelViewModel by viewModels<InsuranceChannelViewModel>()
    val insuranceViewModel by viewModels<InsuranceViewModel>()

    /**
     * Set only when the user plan has assignStatus "1" and a non-null pwpId. While it stays null,
     * a click on the plan panel opens PWPActivity instead of the appointment page.
     */
    private var pwpId: Int? = null
    /**
     * Filled by the popupCondition observer. Until then it is null, so every isStayCapital check
     * compares null with 1 and takes the false path.
     */
    private var popupCondition: PopupCondition? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_insurance_manager
    }

    override fun initData() {
        super.initData()
        insuranceViewModel.queryPopCondition()
        channelViewModel.familyInsurance()
        insuranceViewModel.getUserStarPlan()
    }

    override fun initListeners() {
        super.initListeners()
        mBinding.headerBar.mBinding.headerBack.visible()
        mBinding.headerBar.setOnClickAction {
            finish()
        }
        mBinding.pwpView.setClickWithTrigger {
            // With no plan id, PWPActivity opens with scene values 14 and 101. Otherwise the
            // appointment page opens for scene 14, with the id passed as a string.
            if (pwpId == null) {
                Internals.startActivity(
                    this,
                    PWPActivity::class.java,
                    arrayOf(
                        "key_appointment_scenes" to 14,
                        "key_auth_scenes" to 101
                    ),
                    true
                )
            } else {
                AppointmentNavigator.openAppointmentPage(
                    this,
                    14,
                    pwpId?.toString()
                )
            }
            finish()
        }
        mBinding.showInsuranceButton.setClickWithTrigger {
            // With no extras at all, the safe call gives null, and null == 2 is false, so the add
            // screen opens. Only an mFrom of 2 leads to the OCR screen. Either way member_id is
            // null without extras, or 0 when extras exist but lack the key.
            if (intent.extras?.getInt("mFrom", 0) == 2) {
                Internals.startActivity(
                    this,
                    InsuranceOcrActivity::class.java,
                    arrayOf(
                        "member_id" to intent.extras?.getLong("member_id"),
                        "from_type" to 0
                    ),
                    true
                )
            } else {
                Internals.startActivity(
                    this,
                    AddInsuranceActivity::class.java,
                    arrayOf(
                        "member_id" to intent.extras?.getLong("member_id"),
                        "from_type" to 0
                    ),
                    true
                )
            }
            finish()
        }
        mBinding.uploadAgainButton.setClickWithTrigger {
            // The detail screen gets asset_id from the policyId string extra, which is null when
            // it is absent.
            Internals.startActivity(
                this,
                WarrantyDetailActivity::class.java,
                arrayOf("asset_id" to intent.extras?.getString("policyId")),
                true
            )
            finish()
        }
    }

    override fun initObserve() {
        super.initObserve()
        insuranceViewModel.mMyUserPlan.observe(this) {
            handleState(it, HttpCallBack(onSuccess = {
                if (TextUtils.equals(it?.assignStatus, "1") && it?.pwpId != null) {
                    pwpId = it.pwpId
                    mBinding.pwpView.visible()
                    if (popupCondition?.isStayCapital?.toInt() == 1) {
                        mBinding.pwpView.setStatus(2)
                        mBinding.pwpView.setPwpManagerPlan(it)
                    }

                } else {
                    // An unassigned plan hides the panel when isStayCapital is 1. Otherwise the
                    // panel shows status 1, which includes the case where popupCondition has not
                    // arrived yet.
                    if (popupCondition?.isStayCapital?.toInt() == 1) {
                        mBinding.pwpView.gone()
                    } else {
                        mBinding.pwpView.visible()
                        mBinding.pwpView.setStatus(1)
                    }
                }
            }), HttpParams.normal())

        }
        insuranceViewModel.popupCondition.observe(this) {
            handleState(it, HttpCallBack(onSuccess = {
                popupCondition = it
            }), HttpParams.normal())
        }
        channelViewModel.familyInsuranceLiveData.observe(this) {
            handleState(it, HttpCallBack(onSuccess = {
                it?.let { familyInsurance ->
                    if (familyInsurance.guaranteedMissingItems > 0) {
                        mBinding.managerOneText.visible()
                        mBinding.managerTwoText.text = "立即联系远帆私人财富规划师帮您完善"
                    } else {
                        mBinding.managerOneText.gone()
                        mBinding.managerTwoText.text = "立即联系远帆私人财富规划师获取更多财富保障方案"
                    }
                }
            }) {
                // no-op for the last callback
            }, HttpParams.normal())
        }

    }


    override fun initExtras(savedInstanceState: Bundle?) {
        super.initExtras(savedInstanceState)
        // The status bar is made transparent before light mode is applied.
        StatusBarHelper.setTransparent(this, Color.TRANSPARENT, null)
        StatusBarHelper.setLightMode(this)
    }


}
