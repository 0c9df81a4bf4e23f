/*
 * Shows four image tabs for a planner role passed in the launching intent, plus a commit button
 * that takes the user to contact that planner. On start it builds the tabs, picks the insh or
 * broker transition content and hides it after three seconds, then loads the communicate path and
 * praise status from the view model. That view model's LiveData drive the praise row and the
 * suggestion banner. A commit click needs a planner id and a loaded communicate path. It also
 * needs a stored city, which it gets by asking for permissions, locating and saving the city
 * first; then it opens either the appointment mini program or the profile center.
 */
package com.brivarex.fintechapp.journey.planning.activities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.manager.AMapLocationManager
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.databinding.ActivityWealthAnalysisBinding
import com.brivarex.fintechapp.journey.databinding.ToastLocationErrorBinding
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoResp
import com.brivarex.fintechapp.journey.planning.view.WealthTabHelper
import com.brivarex.fintechapp.journey.planning.viewmodels.HomePlanTabRegularCustomViewModel
import com.brivarex.fintechapp.journey.pwp.activity.WXProfileCenterActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.AppointmentNavigator

//典型客户
class WealthAnalysisActivity : BaseActivity<HomePlanTabRegularCustomViewModel, ActivityWealthAnalysisBinding>() {
    /**
     * Created on first use; initView attaches the activity before any requestPermissions call can
     * happen.
     */
    private val permissionsRequest by lazy { PermissionRequester() }

    /**
     * Read once on first access; it is null when the extra is missing or is not a
     * PlannerRmAndPwpInfoResp.
     */
    val activityCurrentRole: PlannerRmAndPwpInfoResp? by lazy { intent.getSerializableExtra("intent_extra_data") as? PlannerRmAndPwpInfoResp }

    /**
     * A grey style means there is no planner id; the commit click handler repeats the same check,
     * so this only changes the look.
     */
    private fun updateSubmitButton() {
        if (activityCurrentRole == null || activityCurrentRole?.plannerInfoId.isNullOrEmpty()) {
            mViewBinding.tvCommit.setTextColor(getColor(R.color.color_CCCCCC))
            mViewBinding.tvCommit.setBackgroundResource(R.drawable.shape_f2f2f2_cornor10)
        } else {
            mViewBinding.tvCommit.setTextColor(getColor(R.color.white))
            mViewBinding.tvCommit.setBackgroundResource(R.drawable.shape_db0011_corner_10dp)
        }
    }

    /**
     * Only the exact entityCode "insh" selects insh content; any other value, null included, falls
     * back to broker content.
     */
    private fun updateContentByEntity() {
        if (activityCurrentRole?.entityCode == "insh") {
            mViewBinding.pageTransition.setInshContent()
        } else {
            mViewBinding.pageTransition.setBrokerContent()
        }
    }

    /**
     * Titles and fragments pair by position, so tab 0 "保障" shows the fragment with index 0; every
     * fragment gets the same role.
     */
    private fun setupTabs() {
        val titles = listOf("保障", "教育", "养老", "投资")
        val fragments = listOf(
            ImageItemFragment().apply {
                setIndex(0)
                setPlannerInfo(activityCurrentRole)
            },
            ImageItemFragment().apply {
                setIndex(1)
                setPlannerInfo(activityCurrentRole)
            },
            ImageItemFragment().apply {
                setIndex(2)
                setPlannerInfo(activityCurrentRole)
            },
            ImageItemFragment().apply {
                setIndex(3)
                setPlannerInfo(activityCurrentRole)
            })
        // Returns the pre-built fragment instances for positions 0 to 3 instead of creating new
        // ones.
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

        }
        WealthTabHelper().setupTabs(
            mViewBinding.tabLayout,
            mViewBinding.vpContainer,
            adapter,
            titles.toMutableList(),
            0
        )
    }

    /**
     * The callback is registered before the request so the result can reach it. On success the
     * city goes to the server first, and only in updateInfo's success callback is it stored
     * locally and the communicate flow continued with the same resp.
     */
    private fun location(resp: PlannerRmAndPwpInfoResp?) {
        permissionsRequest.setCallback(object : PermissionRationaleDialog() {
            override fun onPass() {
                super.onPass()
                val locationManager = AMapLocationManager()
                locationManager.setCallback { location, errorCode, errorInfo ->
                    // errorCode 0 means the location succeeded
                    if (location != null && errorCode == 0) {
                        val newCityInfo = NewCityInfo(
                            location.cityCode,
                            location.city ?: "",
                            location.longitude.toString(),
                            location.latitude.toString()
                        )
                        val reqBean = UpdateInfoReq(cityName = location.city ?: "")
                        mViewModel.updateInfo(reqBean) {
                            UserManager.updateCityInfo(newCityInfo)
                            openCommunicate(resp)
                        }
                    } else {
                        showLocationErrorToast()
                    }
                }.requestLocation()
            }

            // Denial only calls super, so the commit flow stops here with no further message from
            // this class.
            override fun onDenied() {
                super.onDenied()
            }
        })
        permissionsRequest.requestPermissions(
            PermissionUtils.requiredPermissions()
        )
    }

    private fun showLocationErrorToast() {
        // Inflated with no parent because the view is handed straight to the centered toast.
        val toastBinding = ToastLocationErrorBinding.inflate(layoutInflater, null, false)
        ToastUtils.showCenterToast(this@WealthAnalysisActivity, toastBinding.root)
    }

    /**
     * The subscription request for scene 7 is sent whenever a plannerInfoId is present, and toInt
     * throws if that id is not numeric. Then the branch is chosen: a loaded path with
     * whetherToAllocate false shows the tip and opens the mini program. A null path, or
     * whetherToAllocate true, opens the profile center.
     */
    private fun openCommunicate(resp: PlannerRmAndPwpInfoResp?) {
        if (resp != null) {
            val plannerInfoId = resp.plannerInfoId
            if (plannerInfoId != null) {
                mViewModel.getSubscribeNotCallback(fpId = plannerInfoId.toInt(), appointmentScenes = 7, consentIdList = emptyList())
            }
        }
        if (mViewModel.communicatePath.value != null && !mViewModel.communicatePath.value!!.whetherToAllocate) {
            resources.getString(R.string.communicate_tips).showToast()
            AppointmentNavigator.openAppointmentMiniProgram(
                7, resp!!.plannerInfoId ?: ""
            )
        } else {
            WXProfileCenterActivity.start(
                this@WealthAnalysisActivity,
                7,
                resp?.plannerInfoId?.toInt() ?: 0,
                mViewModel.communicatePath.value?.pwpUrl ?: ""
            )
        }
    }

    /**
     * The city comes from the stored user response; a null or empty name triggers the location
     * flow first.
     */
    private fun checkCityAndProceed(resp: PlannerRmAndPwpInfoResp?) {
        if (UserManager.loadUserResp(this@WealthAnalysisActivity).cityName.isNullOrEmpty()) {
            location(resp)
        } else {
            openCommunicate(resp)
        }
    }

    override fun initClick() {
        mViewBinding.header.setOnClickAction {
            finish()
        }
        // The same guard as updateSubmitButton, so a grey button does nothing.
        mViewBinding.tvCommit.setClickWithTrigger {
            if (activityCurrentRole == null || activityCurrentRole?.plannerInfoId.isNullOrEmpty()) {
                return@setClickWithTrigger
            }
            // Uses the path already cached by initData; if that load left it null, the path is
            // fetched again and the flow continues in its success callback.
            if (mViewModel.communicatePath.value != null) {
                checkCityAndProceed(activityCurrentRole)
            } else {
                mViewModel.communicatePath(true, {
                    checkCityAndProceed(activityCurrentRole)
                })
            }
        }
        // Only records praise while the icon is not selected, so praise cannot be withdrawn here;
        // the icon updates through the getPraise observer.
        mViewBinding.ivStatusPraise.setClickWithTrigger {
            if (!mViewBinding.ivStatusPraise.isSelected) {
                mViewModel.recordPraiseUserBehavior()
            }
        }
    }

    override fun initData() {
        // Error messages from this first load are shown as a toast; a failure leaves the path null
        // for the commit handler to retry.
        mViewModel.communicatePath(failOrError = { message, _ ->
            message.showToast()
        })
        mViewModel.getPraiseStatusBehavior()
    }

    override fun initVM() {
        // True selects the icon and shows the thank-you text with "~"; false clears it and shows
        // the hard-work text with "!".
        mViewModel.getPraise().observe(this) {
            if (it) {
                mViewBinding.ivStatusPraise.isSelected = true
                mViewBinding.tvStatusName.text = getString(R.string.str_feed_back_thank)
                mViewBinding.tvStatusNameLast.text = "~"
            } else {
                mViewBinding.ivStatusPraise.isSelected = false
                mViewBinding.tvStatusName.text = getString(R.string.str_like_hard_work)
                mViewBinding.tvStatusNameLast.text = "!"
            }
        }
        // True shows the suggestion banner; false removes it from the layout.
        mViewModel.noBehaviorFlag.observe(this) {
            if (it) {
                mViewBinding.clTopSuggestion.setVisible()
            } else {
                mViewBinding.clTopSuggestion.setGone()
            }
        }
    }

    override fun initView() {
        permissionsRequest.attachActivity(this);
        setupTabs()
        updateContentByEntity()
        // Runs in the lifecycle scope, so it is cancelled if the activity is destroyed within the
        // 3000 ms.
        lifecycleScope.launch {
            delay(3000)
            mViewBinding.pageTransition.setGone()
        }
        updateSubmitButton()
    }
}
