/*
 * Gives the shared web view screen a dark look each time it resumes. The base delegate's resume
 * runs first; then the window and system bars become transparent with light icons, and the
 * navigation bar, web view and root take one dark color.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurance

import android.content.Intent
import android.view.WindowManager
import androidx.core.view.ViewCompat
import app.util.ImmersiveBarHelper
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebDelegate
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.viewmodels.CommonWebViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityCommonWebviewBinding

class CommonWebViewStyler(intent: Intent, activity: CommonWebViewActivity, mViewModel: CommonWebViewModel, mViewBinding: ActivityCommonWebviewBinding) : CommonWebDelegate(intent, activity, mViewModel, mViewBinding) {
    override fun onResume() {
        // Base resume handling runs first, so the styling below is applied after it.
        super.onResume()
        activity.window.setBackgroundDrawableResource(R.color.transparent)
        ImmersiveBarHelper.applyTransparentBars(activity)
        // False makes status bar icons light so they stay readable on the dark background; the
        // safe call skips this when no controller is returned.
        ViewCompat.getWindowInsetsController(mViewBinding.root)?.apply {
            isAppearanceLightStatusBars = false
        }
        // The navigation bar color below only takes effect while the window draws system bar
        // backgrounds.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.navigationBarColor = activity.resources.getColor(R.color.color_02071D)
        ImmersiveBarHelper.setLightBars(activity, false)
        // The back icon and title turn white to contrast with the dark color shared by the web
        // view, root and navigation bar.
        mViewBinding.apply {
            webView.setBackgroundColor(activity.getColor(R.color.color_02071D))
            title.setTextColor(activity.getColor(R.color.white))
            back.setImageResource(R.drawable.icon_white_back)
            parent.setBackgroundColor(activity.getColor(R.color.color_02071D))
            more.setGone()
        }
    }
}
