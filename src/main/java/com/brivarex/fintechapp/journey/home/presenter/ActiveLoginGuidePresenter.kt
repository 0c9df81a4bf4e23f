/*
 * Runs a home-screen login guide that is inflated lazily from a ViewStub and shown at most once,
 * tracked by a stored preference flag. show() binds the layout and wires the dismiss handlers,
 * then showStatus decides visibility and doShowLoginGuideView loads the banner and routes its
 * taps. Every dismissal path invokes the registered close listener. When showStatus declines to
 * show the guide, step 7 is completed in DialogSequenceManager.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.exposure.HomePageTracker
import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.loadImageInto
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.IncludeHomeLoginGuideBinding
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager

class ActiveLoginGuidePresenter(
  private val vsLoginGuide: ViewStub,
  private val context: Context
) {

  /**
   * Stays null until the first show call inflates the stub.
   */
  private var binding: IncludeHomeLoginGuideBinding? = null
  private var closeListener: (() -> Unit)? = null

  fun setCloseListener(closeListener: () -> Unit) {
    this.closeListener = closeListener
  }

  fun show(resp: HomeMainDataResp?) {
    // A ViewStub can be inflated only once, so reusing the cached binding keeps later show calls
    // from inflating again.
    if (binding == null) {
      binding = IncludeHomeLoginGuideBinding.bind(vsLoginGuide.inflate())
    }

    // Listeners are reassigned on every show, replacing the ones set earlier.
    initClick()
    doShowLoginGuideView(resp)
  }

  private fun initClick() {
    val bd = binding ?: return
    bd.tvSkip.setOnClickListener {
      // Both tap targets are disabled at once so a repeated tap cannot restart the exit animation.
      // The view is hidden only when the animation ends, while closeListener fires immediately.
      bd.tvSkip.isClickable = false
      bd.root.isClickable = false
      HomeTracker.trackGuideSkip()
      EventTracker.trackBottomGuideSkip()
      bd.rlImg.runAnimation(R.anim.dialog_exit) {
        dismissGuide(needNext = false)
      }
      closeListener?.invoke()
    }
    bd.root.setClickWithTrigger {
      bd.tvSkip.isClickable = false
      bd.root.isClickable = false
      bd.rlImg.runAnimation(R.anim.dialog_exit) {
        dismissGuide(needNext = false)
      }
      closeListener?.invoke()
    }
  }

  /**
   * Hides the root view. Step 7 is completed only when needNext is true, and every call in this
   * class passes false.
   */
  fun dismissGuide(needNext: Boolean) {
    binding?.root?.setGone()
    if(needNext) {
      DialogSequenceManager.completeStep(7)
    }

  }

  private fun doShowLoginGuideView(resp: HomeMainDataResp?) {
    val bd = binding ?: return
    showStatus(resp)
    // The URL comes from the first photo of the first marketing response, with that photo's fileId
    // passed to orDefault as the fallback.
    val imgUrl = resp?.marketingResponses?.getOrNull(0)?.photoTypeFile?.getOrNull(0)?.fileUrl.orDefault(resp?.marketingResponses?.getOrNull(0)?.photoTypeFile?.getOrNull(0)?.fileId)
    context.loadImageInto(imgUrl, bd.ivLoginGuideBg)

    bd.ivLoginGuideBg.setOnClickListener {

      val marketingResponse = resp?.marketingResponses?.getOrNull(0)

      // A true result means handleTargetLink handled the tap itself, so navigation, tracking and
      // dismissal are all skipped.
      val needIntercept = handleTargetLink(context, marketingResponse?.targetLinkInfo)
      if (needIntercept) {
        return@setOnClickListener
      }
      val urlPath = resp?.marketingResponses?.getOrNull(0)?.urlPath ?: ""
      if (LoginGuard.isLoggedIn()) {
        Internals.startActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to urlPath), true)
      } else {
        LoginGuard.launchLogin(
          context,
          "key_jump_url" to urlPath,
        )
      }
      HomeTracker.trackBottomGuideClick(resp?.marketingResponses?.getOrNull(0)?.urlPath)
      EventTracker.trackBottomFloatClick(resp?.floorTitle)
      dismissGuide(needNext = false)
      closeListener?.invoke()
    }
    HomePageTracker.reportBottomGuideExposure(bd.llContainer)
    bd.llContainer.setClickWithTrigger {
      bd.llContainer.setGone()
    }
    HomePageTracker.reportBottomFloatExposure(bd.llContainer, resp?.floorTitle)
  }

  private fun showStatus(resp: HomeMainDataResp? = null) {
    val bd = binding ?: return
    // The flag is saved before the guide appears, so it shows only once. Any failed condition,
    // such as floorSwitch being 0 or an empty marketing list, completes step 7 instead.
    if (!SharedPrefsManager.isHomeLoginGuide() && !isLoggedIn() && resp?.floorSwitch == 1 && !resp.marketingResponses.isNullOrEmpty()) {
      SharedPrefsManager.setHomeLoginGuide(true)

      // Animating only from GONE keeps a repeated call from replaying the enter animation.
      if (bd.root.visibility == View.GONE) {
        bd.root.setVisible()
        bd.rlImg.runAnimation(R.anim.dialog_enter) {}
      }
    } else {
      DialogSequenceManager.completeStep(7)
    }
  }

  /**
   * Loads the animation resource and calls onEnd from onAnimationEnd, letting callers hide the
   * view after the exit animation finishes.
   */
  private fun View.runAnimation(anim: Int, onEnd: () -> Unit) {
    val animationFadeIn = AnimationUtils.loadAnimation(context, anim)
    animationFadeIn.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {
      }

      override fun onAnimationRepeat(animation: Animation) {
      }

      override fun onAnimationEnd(animation: Animation) {
        onEnd.invoke()
      }
    })
    this.startAnimation(animationFadeIn)
  }
}
