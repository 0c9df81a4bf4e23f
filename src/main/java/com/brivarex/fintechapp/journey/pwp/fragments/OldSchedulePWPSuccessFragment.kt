/*
 * Shows a result screen with a QR code image that the user can save. A long press on the image
 * requests storage permissions through a lazily built PermissionRequester. When permission passes,
 * the image view is captured as a bitmap, handed to ImageSaver, and a toast reports success or
 * failure. The toolbar styling and the tracking calls on resume and stop follow the same pattern
 * as the other success screen, and no view model data is loaded.
 */
package com.brivarex.fintechapp.journey.pwp.fragments

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.tracking.AdvisorPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthPlannerTracker
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.databinding.FragmentOldSchedulePWPSuccessBinding

class OldSchedulePWPSuccessFragment :
    BaseFragment<BaseViewModel, FragmentOldSchedulePWPSuccessBinding>() {
    /**
     * Built on first access, which happens in initView through attachFragment, so the callback
     * exists before any long press.
     */
    private val permissionsRequest: PermissionRequester by lazy {
        PermissionRequester().apply {
            this.setCallback(object : PermissionRationaleDialog() {
                override fun onPass() {
                    super.onPass()
                    val bitmap =
                        BitmapUtils.captureView(mViewBinding.qrCodeImage)
                    // If the view cannot be captured, nothing is saved and no toast appears.
                    if (bitmap != null)
                        ImageSaver.saveBitmap(
                            requireContext(), bitmap, true, {
                                requireContext().showToast(getString(R.string.save_photo))
                            }, {
                                requireContext().showToast(getString(R.string.img_save_fail))
                            }
                        )
                }
            })
        }
    }

    override fun lazyLoadData() {
    }

    override fun initVM() {
    }

    override fun initView() {
        // Must run before initClick's long-press listener can call requestPermissions.
        permissionsRequest.attachFragment(this)
        mViewBinding.includeTitle.titleView.text =
            resources.getString(R.string.me_wealth_plan)
        mViewBinding.includeTitle.toolbar.setBackgroundResource(R.color.transparent)
        mViewBinding.includeTitle.titleView.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        mViewBinding.includeTitle.toolbar.setNavigationIcon(R.drawable.icon_white_back)
    }

    override fun initStatusHeight(statusheight: Int) {
        super.initStatusHeight(statusheight)
        val layoutParams =
            mViewBinding.includeTitle.statusBar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = statusheight
    }

    override fun initClick() {
        mViewBinding.includeTitle.toolbar.setNavigationOnClickListener {
            AdvisorPageTracker.trackResultBackClick()
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        mViewBinding.qrCodeImage.setOnLongClickListener {
            val permissions = PermissionUtils.storagePermissions
            permissionsRequest.requestPermissions(permissions)
            // Returns false, so the long press is not marked as consumed and other long-click
            // handling may still run.
            false
        }
    }

    override fun initData() {
    }

    override fun onStop() {
        super.onStop()
        // Sends the same page name as onResume with the flag false, so each view event gets a
        // matching leave event.
        WealthPlannerTracker.trackPage(
            "App\u6211\u7684\u89c4\u5212\u5e08-\u9884\u7ea6\u6210\u529f\u7ed3\u679c\u9875-\u9884\u7ed1\u5b9apwp",
            "\u6211\u7684\u89c4\u5212\u5e08", false
        )
        AdvisorPageTracker.trackResultPageLeave()
    }

    override fun onStart() {
        super.onStart()
        // Passes true here, unlike the white-toolbar setup in initView that pairs with false
        // elsewhere.
        setStatusBarDark(true)
    }

    override fun onResume() {
        super.onResume()
        WealthPlannerTracker.trackPage(
            "App\u6211\u7684\u89c4\u5212\u5e08-\u9884\u7ea6\u6210\u529f\u7ed3\u679c\u9875-\u9884\u7ed1\u5b9apwp",
            "\u6211\u7684\u89c4\u5212\u5e08", true
        )
        AdvisorPageTracker.trackResultPageView()
    }

    companion object {
        /**
         * Takes no arguments; nothing on this screen reads a bundle.
         */
        fun newInstance() = OldSchedulePWPSuccessFragment()
    }
}
