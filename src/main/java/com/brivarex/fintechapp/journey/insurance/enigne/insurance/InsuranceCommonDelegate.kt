/*
 * Extends the common web page delegate so it can show a community guide when the user presses
 * back. Each resume queries user behavior 111. The observed response may create a pending guide
 * dialog and report behavior 111 back to the view model. The next back press then shows that
 * dialog and returns false instead of true. The dialog's own callback clears the pending
 * reference. A refresh also posts true on a shared event channel.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurance

import android.content.Intent
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryuserbehaviorResp
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebDelegate as CommonWebViewDelegate
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.viewmodels.CommonWebViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityCommonWebviewBinding
import com.brivarex.fintechapp.journey.statistics.tracker.DialogTracker
import com.brivarex.fintechapp.journey.insurance.view.InsuranceCommunityGuideDialog

class InsuranceCommonDelegate(
    intent: Intent,
    activity: CommonWebViewActivity,
    mViewModel: CommonWebViewModel,
    mViewBinding: ActivityCommonWebviewBinding
) : CommonWebViewDelegate(intent, activity, mViewModel, mViewBinding) {

    /**
     * Holds the pending guide. It is set when a matching behavior entry arrives and cleared by the
     * dialog's callback.
     */
    var guideDialog: InsuranceCommunityGuideDialog? = null

    private fun showCommunityGuide(queryuserbehaviorResp: QueryuserbehaviorResp?) {
        queryuserbehaviorResp?.let { resp ->
            resp.list?.forEach {
                // behavior 111 with operation 1: prepare the guide dialog and report it back
                if (it.behaviorType == 111 && it.userOperation == 1){
                    // Each matching entry replaces any earlier dialog and sends its own update, so
                    // two matching entries in one response send two updates.
                    guideDialog = InsuranceCommunityGuideDialog(activity){
                        // Clearing the field here lets later back presses fall through to
                        // returning true.
                        guideDialog = null
                    }
                    mViewModel.updateUserBehavior(mapOf("behaviorType" to 111))
                }
            }
        }
    }

    override fun initView() {
        super.initView()
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel.let { vm ->
            vm.queryUserBehaviorResp().observe(activity) {
                showCommunityGuide(it)
            }
            vm.updateUserBehaviorResp().observe(activity) {
            }
        }
    }

    override fun handleBackPress(): Boolean {
        // While a guide is pending, it is shown and tracked and false is returned. The field stays
        // set until the dialog's callback runs.
        guideDialog?.let {
            it.show(activity.supportFragmentManager,"")
            DialogTracker.trackGuideDialogShow()
            return false
        }
        return true
    }

    override fun onRefresh() {
        super.onRefresh()
        // Posts on the channel named "refensh_family" exactly as spelled, so receivers must
        // subscribe under the same name.
        EventBus.getInstance().typedChannel("refensh_family",Boolean::class.java).postValue(true)
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.tvBack.singleClick { activity.onBackPressed() }
        // The query runs again on every resume, so the observer registered in initViewModel can
        // prepare a new guide each time the page comes back to the front.
        mViewModel.queryUserBehavior(mapOf("behaviorType" to 111))
    }

    override fun onPause() {
        super.onPause()
    }
}
