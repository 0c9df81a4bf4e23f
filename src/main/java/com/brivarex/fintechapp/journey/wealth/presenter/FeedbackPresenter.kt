/*
 * Drives the wealth screen's feedback prompt. It observes two view-model streams: every emission
 * of the officer data opens a new feedback dialog, and a successful submit clears that data and
 * dismisses the dialog. It also runs a looping bounce on the help icon. The constructor ties both
 * observers to the fragment's lifecycle and builds the animation, so pauseAnimation and
 * startAnimation only act on the set made there.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.widget.FeedbackDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentWealthBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.ExperienceOfficerResp
import com.brivarex.fintechapp.journey.wealth.fragments.WealthFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel
import kotlin.math.abs

class FeedbackPresenter(
    val context: Fragment,
    private val mViewBinding: FragmentWealthBinding,
    val mViewModel: WealthViewModel
) {

    private var animatorSet: AnimatorSet? = null
    private var feedbackDialog: FeedbackDialogFragment? = null

    init {
        mViewModel.experienceOfficerData().observe(context) {
            onExperienceOfficerChanged(it)
        }
        mViewModel.feedbackSubmitSuccess().observe(context) {
            onFeedbackDismissed(it)
        }

        startBounceAnimation(mViewBinding.includeFeedback.ivLionHelp, 0)
        startAnimation()
    }

    fun pauseAnimation() {
        animatorSet?.pause()
    }

    fun startAnimation() {
        animatorSet?.start()
    }

    private fun onExperienceOfficerChanged(resp: ExperienceOfficerResp?) {
        val data = mViewModel.experienceOfficerData().value
        // The dialog gets true only when the current value is non-null and its flag equals 1; a
        // null value yields false.
        showFeedbackDialog(data != null && data.checkUserExperienceOfficerFlag == 1)
    }

    private fun onFeedbackDismissed(v: Void?) {
        mViewModel.experienceOfficerData().value = null
        feedbackDialog?.dismiss()
    }

    private fun startBounceAnimation(target: View, startDelay: Long) {
        // abs(-10f) is 10f, so each 1500 ms cycle moves the view from -10 to 10 and back to -10
        // pixels, repeating without end.
        val bounceAnim = ObjectAnimator.ofFloat(target, "translationY", -10f, abs(-10f), -10f)
            .setDuration(1500)
        bounceAnim.repeatCount = ObjectAnimator.INFINITE
        bounceAnim.start()

        animatorSet = AnimatorSet().apply {
            playTogether(bounceAnim)
            this.startDelay = startDelay
        }
    }

    private fun showFeedbackDialog(hasAppointment: Boolean) {
        val dialog = FeedbackDialogFragment()
        // The cast requires the host fragment to be a WealthFragment, and the dialog is attached
        // to that fragment's child fragment manager.
        val fragment = context as WealthFragment
        dialog.bindFragmentManager(fragment.childFragmentManager)
        dialog.setExperienceOfficer(hasAppointment)
        // A positive answer is submitted as 1 and any other as 2, together with the loading string
        // and the user's text.
        dialog.setOnSubmitListener{
            positive, desc ->
            mViewModel.submitFeedback(true, fragment.resources.getString(R.string.loading), if (positive) 1 else 2, desc)
        }
        feedbackDialog = dialog
        dialog.showDialog()
    }
}
