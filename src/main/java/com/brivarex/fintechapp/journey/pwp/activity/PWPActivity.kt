/*
 * Hosts the PWP journey: it reads launch extras, runs a chain of view-model requests and, from
 * each result, either swaps one of several fragments into frame_layout or starts another activity
 * and closes itself. Loading begins in initData; the bank-client observer leads to an optional
 * authorization query and then reqUserLZ, whose observer either reroutes through checkProspectId
 * or requests the user's plan, which handleMyPlan dispatches by prospectId and assignStatus. Other
 * observers choose the schedule, no-city and schedule-success screens and keep a bonus
 * TableScanView up to date. Most request failures show the message as a toast and finish the
 * activity.
 */
package com.brivarex.fintechapp.journey.pwp.activity

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.showToast as showErrorToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.widget.TableScanView
import com.brivarex.fintechapp.journey.databinding.ActivityPWPBinding
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.pwp.beans.response.PwpInfo
import com.brivarex.fintechapp.journey.pwp.beans.response.UserLZEntity
import com.brivarex.fintechapp.journey.pwp.dialog.BankClientDialog
import com.brivarex.fintechapp.journey.pwp.fragments.CityNoPWPFragment
import com.brivarex.fintechapp.journey.pwp.fragments.InvitationPWPFragment
import com.brivarex.fintechapp.journey.pwp.fragments.MyPWPFragment
import com.brivarex.fintechapp.journey.pwp.fragments.NotOptimizationSchedulePWPSuccessFragment
import com.brivarex.fintechapp.journey.pwp.fragments.OldSchedulePWPSuccessFragment
import com.brivarex.fintechapp.journey.pwp.fragments.RegularCancelPWPFragment
import com.brivarex.fintechapp.journey.pwp.fragments.RegularPWPFragment
import com.brivarex.fintechapp.journey.pwp.fragments.SchedulePWPFragment
import com.brivarex.fintechapp.journey.pwp.fragments.SchedulePWPSuccessFragment
import com.brivarex.fintechapp.journey.pwp.fragments.UnassignedSchedulePWPSuccessFragment
import com.brivarex.fintechapp.journey.pwp.presenter.PWPAuthorizationPresenter
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel
import app.constants.ItemGroups
import app.navigation.AppointmentNavigator

/**
 * PWP页面
 */
class PWPActivity : BaseActivity<PWPViewModel, ActivityPWPBinding>() {

    /**
     * Created by the bonus-list observer on the first matching task and reused afterwards;
     * dismissed in onDestroy.
     */
    private var tableScanView: TableScanView? = null
    /**
     * Read from "key_appointment_scenes"; its membership in ItemGroups A or C selects the
     * appointment redirect in handleMyPlan and the target activity in routeToPWPActivity.
     */
    private var appointmentScenes = 0 // 页面进入类型
    /**
     * Only the value 101 is tested: it triggers the authorization-status query and skips the
     * authorization dialog in checkProspectId.
     */
    private var authScenes = 0 // 授权进入类型，默认为0
    private var wealthRequirement: String? = null
    /**
     * Forwarded to SchedulePWPFragment and, in the fallback branch of routeToPWPActivity, to
     * BasePWPActivity.
     */
    private var pwpId: Int = 0
    /**
     * When 1, checkProspectId never reroutes, so the plan request always goes ahead.
     */
    private var source: Int = 0
    /**
     * Records the last fragment passed to switchFragment.
     */
    private var currentFragment: Fragment? = null


    override fun beforeSetContentView() {
        super.beforeSetContentView()
        // Zero animation resources turn off the transition animation for this page.
        overridePendingTransition(0, 0)
    }


    private fun handleMyPlan(plan: MyPlan) {
        // Branch order matters: a plan with an empty prospectId goes to getStarPlan even when its
        // assignStatus is "1", and the appointment redirect wins whenever pwpId and prospectId are
        // both set and the scene is in group C.
        when {
            // 该用户有默认的在plan, 跳转apt
            plan.pwpId != null && !plan.prospectId.isNullOrEmpty() && ItemGroups.getGroupC().contains(
                appointmentScenes
            ) -> {
                // The plan id is passed on as a string; this activity then closes, so no fragment
                // is shown.
                AppointmentNavigator.openAppointmentPage(
                    this@PWPActivity,
                    appointmentScenes,
                    plan.pwpId.toString(),
                    wealthRequirement
                )
                finish()
            }
            // No fragment is switched here; a failed getStarPlan only finishes the activity,
            // without a toast.
            plan.prospectId.isNullOrEmpty() -> {
                // 无prospectId时重新加载
                mViewModel.getStarPlan(
                    true,
                    resources.getString(R.string.loading)
                ) { _: String, _: Int -> finish()
                }
            }
            // assignStatus is compared as a string; any value other than "1" or "0", null
            // included, falls through to the regular screen.
            plan.assignStatus == "1" -> {
                // 已分配
                showMyPWP(plan)
            }
            plan.assignStatus == "0" -> {
                // 已取消
                showRegularCancelPWP()
            }
            else -> {
                // 未分配
                showRegularPWP()
            }
        }
    }

    /**
     * Returns true when this method has already taken over navigation, so the caller must not
     * request the plan. Example: with a null entity, source 0 and authScenes 101, it routes away
     * and returns true; with source 1 it returns false even for a null entity.
     */
    private fun checkProspectId(date: UserLZEntity?): Boolean {
        var shouldFinish = false
        if (date == null || date.prospectId.isNullOrEmpty()) {
            if (source != 1) {
                if (authScenes == 101) {
                    // Scene 101 has already been authorized through initVM, so routing goes
                    // straight on without showing the dialog.
                    routeToPWPActivity()
                } else {
                    // 弹出授权弹框
                    PWPAuthorizationPresenter.create(this@PWPActivity)
                        .withRejectListener {
                            // Rejecting the authorization closes the page.
                            finish()
                        }
                        .checkAuthorization {
                            routeToPWPActivity()
                        }
                }
                // Set as soon as the dialog is requested, before the user answers, because the
                // outcome is handled by the listeners.
                shouldFinish = true
            }
        }
        return shouldFinish
    }

    private fun checkUserLZ() {
        // The successful result arrives through the reqUserLZ observer in initVM; this lambda only
        // handles failure.
        mViewModel.reqUserLZ { message: String, _: Int ->
            message.showErrorToast()
            finish()
        }
    }

    /**
     * 当前城市无PWP
     */
    private fun showCityNoPWP() {
        switchFragment(CityNoPWPFragment.newInstance())
    }

    /**
     * 切换PWP可获邀请码
     */
    private fun showInvitationPWP() {
        val invitationPWPFragment = InvitationPWPFragment.newInstance(wealthRequirement)
        // Going back from this fragment reloads its own data instead of leaving the screen.
        invitationPWPFragment.setBackListener {
            invitationPWPFragment.initData()
        }
        // A plan picked on the invitation screen goes through the same dispatch as a plan loaded
        // from the server.
        invitationPWPFragment.setPlanListener { myPlan -> handleMyPlan(myPlan) }
        switchFragment(invitationPWPFragment)
    }

    /**
     * 我的PWP
     */
    private fun showMyPWP(pwpInfo: MyPlan) {
        // The plan is set after creation, so the fragment is given both the scene arguments and
        // the plan before it is attached.
        val myPWPFragment = MyPWPFragment.create(appointmentScenes, wealthRequirement)
        myPWPFragment.setPwpPlan(pwpInfo)
        switchFragment(myPWPFragment)
    }


    /**
     * 请求 我的PWP
     */
    private fun requestMyPWP() {
        // The loaded plan is handled by an observer in initVM; on failure the message is shown and
        // the page closes.
        mViewModel.getUserStarPlan(
            true,
            resources.getString(R.string.loading)
        ) { message: String, _: Int ->
            message.showErrorToast()
            finish()
        }
    }

    /**
     * 已有PWP但无文件地址时的预约成功界面
     */
    private fun showNotOptimizationSchedulePWPSuccess() {
        switchFragment(NotOptimizationSchedulePWPSuccessFragment.newInstance(appointmentScenes))
    }

    /**
     * 旧版预约成功界面
     */
    private fun showOldSchedulePWPSuccess() {
        switchFragment(OldSchedulePWPSuccessFragment.newInstance())
    }

    /**
     * 正常取消界面
     */
    private fun showRegularCancelPWP() {
        val cancelPWPFragment = RegularCancelPWPFragment.newInstance(wealthRequirement)
        // A successful cancellation replaces this screen with the old-style schedule-success
        // screen.
        cancelPWPFragment.setOnSuccessListener { showOldSchedulePWPSuccess() }
        switchFragment(cancelPWPFragment)
    }

    /**
     * 正常界面
     */
    private fun showRegularPWP() {
        switchFragment(RegularPWPFragment.create())
    }

    /**
     * 预约界面
     */
    private fun showSchedulePWP(pwpInfoList: List<PwpInfo>?) {
        // A null list leaves the current fragment in place.
        pwpInfoList?.let {
            val schedulePWPFragment = SchedulePWPFragment.newInstance(
                appointmentScenes,
                wealthRequirement,
                pwpId
            )
            // Asking for an invitation code swaps in the invitation screen, whose plan listener
            // leads back to handleMyPlan.
            schedulePWPFragment.setInvitationCodeCallback { showInvitationPWP() }
            // Dismissing the schedule screen requests the user's plan again, with no loading text
            // or error handler.
            schedulePWPFragment.setDismissCallback { mViewModel.getUserStarPlan() }
            schedulePWPFragment.setPwpInfoList(pwpInfoList as ArrayList<PwpInfo>)
            switchFragment(schedulePWPFragment)
        }
    }

    /**
     * 预约成功
     */
    private fun showSchedulePWPSuccess(myPlan: MyPlan) {
        val schedulePWPSuccessFragment = SchedulePWPSuccessFragment.create()
        schedulePWPSuccessFragment.setPwpInfo(myPlan)
        switchFragment(schedulePWPSuccessFragment)
    }

    private fun switchFragment(fragment: Fragment) {
        // Replacing by container removes whichever fragment was there; the tag is the fragment's
        // simple class name.
        currentFragment = fragment
        // commitNowAllowingStateLoss runs the transaction synchronously and does not throw if the
        // activity state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, fragment, fragment::class.java.simpleName)
            .commitNowAllowingStateLoss()
    }

    private fun routeToPWPActivity() {
        // Group A is checked before group C, so a scene in both opens ToolPWPActivity; only the
        // fallback also forwards pwpId.
        when {
            ItemGroups.getGroupA().contains(appointmentScenes) -> {
                Internals.startPage(
                    this@PWPActivity,
                    ToolPWPActivity::class.java,
                    arrayOf(
                        "key_appointment_scenes" to appointmentScenes
                    ),
                    true
                )
                finish()
            }
            ItemGroups.getGroupC().contains(appointmentScenes) -> {
                Internals.startPage(
                    this@PWPActivity,
                    WealthPWPActivity::class.java,
                    arrayOf(
                        "key_appointment_scenes" to appointmentScenes
                    ),
                    true
                )
                finish()
            }
            else -> {
                Internals.startPage(
                    this@PWPActivity,
                    BasePWPActivity::class.java,
                    arrayOf(
                        "key_appointment_scenes" to appointmentScenes,
                        "key_pwp_id" to pwpId
                    ),
                    true
                )
                finish()
            }
        }
    }


    /**
     * 未分配PWP时的预约成功界面
     */
    private fun showUnassignedSchedulePWPSuccess() {
        switchFragment(UnassignedSchedulePWPSuccessFragment.create())
    }


    override fun initVM() {
        // The two bank-client flags lead to the same dialog, and dismissing that dialog closes the
        // page; only non-bank clients go on to the authorization or LZ step.
        mViewModel.bankClientLiveData.observe(this, Observer {
            when {
                it?.isBankClient == true -> {
                    // 银行客户
                    val bankClientDialog =
                        BankClientDialog.newInstance().setOnDismissCallback { finish() }
                    bankClientDialog.show(supportFragmentManager)
                }
                it?.haseBankClientFlag == true -> {
                    // 银行客户
                    val bankClientDialog =
                        BankClientDialog.newInstance().setOnDismissCallback { finish() }
                    bankClientDialog.show(supportFragmentManager)
                }
                // For scene 101 the authorization status must be confirmed before the LZ request.
                authScenes == 101 -> {
                    mViewModel.queryAuthorizationStatus(resources.getString(R.string.loading),
                        UserAuthorizationInfoReq(101),
                        { resp ->
                            if (resp?.authorizationFlag != 1) {
                                Internals.startPage(
                                    this@PWPActivity,
                                    PWPAuthorizeActivity::class.java,
                                    arrayOf(
                                        "key_appointment_scenes" to appointmentScenes
                                    ),
                                    true
                                )
                                finish()
                            } else {
                                checkUserLZ()
                            }
                        },
                        { message: String, _: Int ->
                            message.showErrorToast()
                            finish()
                        }
                    )
                }
                else -> {
                    checkUserLZ()
                }
            }

        })

        mViewModel.urbanPlannerLiveData.observe(this, Observer {
            // A flag of 1 shows the schedule screen with the planner's pwpInfos; any other value
            // shows the no-PWP-in-city screen.
            dismissLoading()
            if (it.openAppointPlanningFlag == 1) {
                showSchedulePWP(it.pwpInfos)
            } else {
                showCityNoPWP()
            }
        })

        mViewModel.reqUserLZ.observe(this, Observer {
            // Only when checkProspectId has not already rerouted is the user's plan requested.
            if (!checkProspectId(it)) {
                requestMyPWP()
            }
        })

        mViewModel.userStarPlanLiveData.observe(this, Observer {
            dismissLoading()
            handleMyPlan(it)
        })

        mViewModel.bonusListLiveData.observe(this, Observer {
            val data = it.pointTaskData
            // Only tasks marked APPOINTMENT_PLANNER_MEETING count, and only the first match is
            // used.
            val filterData = data.filter { info ->
                info.taskMark == "APPOINTMENT_PLANNER_MEETING"
            }
            when {
                filterData.toList().isNotEmpty() -> {
                    // The view is built once from the first match's taskType and taskMark; later
                    // emissions only update its bonus amount.
                    if (tableScanView == null) {
                        tableScanView = TableScanView(
                            mContext,
                            filterData.toList()[0].taskType,
                            filterData.toList()[0].taskMark,
                            null
                        )
                    }
                    tableScanView?.setBonus(filterData.toList()[0].pointAmount)
                }
                // With no matching task, an existing view is dismissed.
                tableScanView != null -> {
                    tableScanView?.dismiss()
                }
            }

        })

        mViewModel.userStarPlanSuccessLiveData.observe(this, Observer {
            dismissLoading()
            when {
                // Covers a null result as well as a missing pwpId; later branches can then read
                // the fields directly. Example: a pwpId with a non-empty fileUrl shows
                // SchedulePWPSuccessFragment, and a pwpId with an empty fileUrl shows the
                // not-optimized screen.
                it?.pwpId == null -> {
                    showUnassignedSchedulePWPSuccess()
                }
                !TextUtils.isEmpty(it.fileUrl) -> {
                    showSchedulePWPSuccess(it)
                }
                else -> {
                    showNotOptimizationSchedulePWPSuccess()
                }
            }
        })

    }

    override fun initData() {
        // The bank-client check and the bonus list load only for a logged-in user; the agreement
        // list (type 5) is requested either way.
        isLoginEx {
            // The result reaches the bankClientLiveData observer, which starts the rest of the
            // loading chain.
            mViewModel.isBankClient { message: String, _: Int ->
                message.showErrorToast()
                finish()
            }
            // Requests page 1 with a size of 500.
            mViewModel.queryBonusList(BounsReceiveReq(1, 500, null), false)
        }

        mViewModel.getAgreementList(5)
    }


    override fun initView() {
        // These keys must match those written by startActivity; missing extras fall back to 0 or
        // null.
        appointmentScenes =
            intent.getIntExtra("key_appointment_scenes", 0)
        authScenes = intent.getIntExtra("key_auth_scenes", 0)
        wealthRequirement = intent.getStringExtra("wealth_requirement")
        pwpId = intent.getIntExtra("key_pwp_id", 0)
        source = intent.getIntExtra("key_source", 0)


        // A login event with true reruns initData, so the whole loading chain starts again after
        // the user logs in.
        LiveDataBus.get().with("key_logined", Boolean::class.java)
            .observe(this, Observer {
                if (it) {
                    initData()
                }
            })

        LiveDataBus.get().with(
            "key_finish_login",
            Boolean::class.java
        ).observe(this,Observer{
            // Any value posted on this key closes the page, whatever the Boolean is.
            finish()
        })
    }

    override fun initClick() {

    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the bonus view along with the activity.
        if (tableScanView != null) {
            tableScanView?.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()

    }

    companion object {
        /**
         * 入口
         */
        fun startActivity(
            context: Context,
            appointmentScenes: Int,
            authScenes: Int = 0,
            wealthRequirement: String? = null,
            pwpId: Int = 0,
            source: Int = 0
        ) {
            // The keys mirror those read in initView; pwpId and source keep their defaults of 0
            // unless given.
            val params = arrayOf(
                "key_appointment_scenes" to appointmentScenes,
                "key_auth_scenes" to authScenes,
                "wealth_requirement" to wealthRequirement,
                "key_pwp_id" to pwpId,
                "key_source" to source
            )
            Internals.startPage(
                context,
                PWPActivity::class.java,
                params,
                true
            )
        }
    }
}
