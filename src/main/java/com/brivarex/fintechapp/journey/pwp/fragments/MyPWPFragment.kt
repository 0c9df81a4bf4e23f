/*
 * Shows the user's booked wealth planner: avatar, name, profile text, a communicate button and, in
 * some cases, a QR code. The host passes the scene code and requirement text through `create`
 * arguments and the plan object through `setPwpPlan`. `initView` fills the views from both.
 * `initData` asks `PWPViewModel` for a communicate path, and the `initVM` observer uses that value
 * to enable the button, set its label and show or hide the QR code. The click handler reads the
 * same value to choose between the appointment mini program and `WXProfileCenterActivity`, while a
 * long press on the QR code saves it after a storage permission check.
 */
package com.brivarex.fintechapp.journey.pwp.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.MenuItemCompat
import androidx.core.widget.NestedScrollView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthPlannerTracker
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage as loadImageRounded
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.ToolbarRightView
import com.brivarex.fintechapp.journey.databinding.FragmentMyPWPBinding
import com.brivarex.fintechapp.journey.find.beans.response.MyPWPCommunicatePath
import com.brivarex.fintechapp.journey.pwp.activity.PWPSearchActivity
import com.brivarex.fintechapp.journey.pwp.activity.WXProfileCenterActivity
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel
import app.navigation.AppointmentNavigator
import kotlin.math.abs

class MyPWPFragment : BaseFragment<PWPViewModel, FragmentMyPWPBinding>() {

    /**
     * Plan from `setPwpPlan`, not from arguments; null leaves every plan-driven view at its layout
     * or fallback state.
     */
    private var pwpPlan: MyPlan? = null
    /**
     * Scene code from arguments, default 0; it is forwarded on subscribe and navigation, and only
     * the value 5 shows the search action.
     */
    private var appointmentScenes: Int = 0
    /**
     * Null when the argument is absent; it is sent unchanged to `getSubscribePlan`.
     */
    private var wealthRequirement: String? = null

    /**
     * Built lazily on first access; `initView` touches it first by attaching the fragment, so it
     * exists before any long press.
     */
    private val permissionRequest: PermissionRequester by lazy {
        PermissionRequester().apply {
            setCallback(object : PermissionRationaleDialog() {
                override fun onPass() {
                    super.onPass()

                    // Runs only after the permission passes; a null capture skips saving with no
                    // toast.
                    val bitmap = BitmapUtils.captureView(mViewBinding.ivQrCode)
                    bitmap?.let { bmp ->
                        ImageSaver.saveBitmapToPictures(
                            requireContext(),
                            bmp,
                            true,
                            onSuccess = { file ->
                                getString(R.string.save_photo).showToast()
                            },
                            onFailure = {
                                getString(R.string.img_save_fail).showToast()
                            }
                        )
                    }
                }
            })
        }
    }

    override fun initClick() {
        mViewBinding.btnCommunicate.setClickWithTrigger {
            WealthPlannerTracker.trackReorderClick(false)
            // Blocks repeat taps; only a new emission of `communicatePathLiveData` re-enables the
            // button.
            it.isEnabled = false
            // The subscribe request is sent only when the plan has a `pwpId`.
            pwpPlan?.pwpId?.let {
                mViewModel.getSubscribePlan(
                    fpId = it.toInt(),
                    appointmentScenes = appointmentScenes,
                    wealthRequirement = wealthRequirement,
                    consentIdList = null
                )
            }
            // Reads the LiveData value held right now, not a result of the request above. `false`
            // shows a tip and opens the mini program with the id as text, or "" without a plan.
            // `true` or no value yet opens the profile center with fallbacks 0 and "".
            if (mViewModel.communicatePathLiveData.value?.whetherToAllocate == false) {
                resources.getString(R.string.communicate_tips).showToast()
                AppointmentNavigator.openAppointmentMiniProgram(appointmentScenes, (pwpPlan?.pwpId?.toString() ?: ""))
            } else {
                WXProfileCenterActivity.start(
                    requireContext(),
                    appointmentScenes = appointmentScenes,
                    pwpId = pwpPlan?.pwpId ?: 0,
                    wxProfileUrl = mViewModel.communicatePathLiveData.value?.pwpUrl ?: ""
                )
            }
        }
        // Returning false leaves the long press unconsumed.
        mViewBinding.ivQrCode.setOnLongClickListener {
            val resultPermissions = PermissionUtils.storagePermissions
            permissionRequest.requestPermissions(resultPermissions)
            return@setOnLongClickListener false
        }
        // The toolbar is fully hidden at any offset from the top and fully shown at 0, with no
        // fade in between.
        mViewBinding.nsvView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (abs(scrollY) > 0) {
                mViewBinding.includeTitle.toolbar.alpha = 0f
            } else {
                mViewBinding.includeTitle.toolbar.alpha = 1f
            }
        })

    }

    override fun initData() {
        // The button stays disabled until the first path value arrives in the `initVM` observer.
        mViewBinding.btnCommunicate.isEnabled = false
        // On failure only the message is toasted; the request code is ignored.
        mViewModel.communicatePath(false) { message, requestCode ->
            message.showToast()
        }
    }

    override fun initStatusHeight(topMargin: Int) {
        super.initStatusHeight(topMargin)
        // Assumes margin layout params and pushes the status bar spacer down by the given inset.
        val layoutParams = mViewBinding.includeTitle.statusBar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = topMargin
    }

    override fun initVM() {
        // The observer has the fragment as lifecycle owner. `true` and a null value both give the
        // one-click label, and only `false` gives the appointment label.
        mViewModel.communicatePathLiveData.observe(this) {
            mViewBinding.btnCommunicate.isEnabled = true
            if (mViewModel.communicatePathLiveData.value?.whetherToAllocate == true) {
                mViewBinding.btnCommunicate.text = getString(R.string.one_click_communication)
            } else if(mViewModel.communicatePathLiveData.value?.whetherToAllocate == false) {
                mViewBinding.btnCommunicate.text = getString(R.string.appointment_communication)
            }else{
                mViewBinding.btnCommunicate.text = getString(R.string.one_click_communication)
            }
            updateQrCodeVisibility(it)
        }
    }

    override fun initView() {
        permissionRequest.attachFragment(this)
        // Must run before the menu is built, since `onCreateOptionsMenu` reads
        // `appointmentScenes`.
        readArguments()
        setupToolbar()
        initToolbarStyle()
        // A base64 avatar that fails to decode leaves the layout's default image.
        if (!TextUtils.isEmpty(pwpPlan?.avatarByte)) {
            val bitmap = ImageUtils.base64ToBitmap(pwpPlan!!.avatarByte!!)
            bitmap?.let {
                mViewBinding.ivHead.setImageBitmap(bitmap)
            }
        }
        pwpPlan?.pwpName?.let { mViewBinding.tvName.text = it }
        // An empty or null description falls back to the default profile text.
        if (!TextUtils.isEmpty(pwpPlan?.photoDesc)) {
            mViewBinding.tvPersonalProfile.text = pwpPlan?.photoDesc
        } else {
            mViewBinding.tvPersonalProfile.text = getString(R.string.my_pwp_default_personal_profile)
        }
        // The badge shows only when the plan has a non-empty `fileUrl`.
        if (!TextUtils.isEmpty(pwpPlan?.fileUrl)) {
            mViewBinding.ivOptimalSelection.setVisible()
        } else {
            mViewBinding.ivOptimalSelection.setGone()
        }
    }

    override fun lazyLoadData() {

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.pwp_toolbar_menu, menu)
        // The item is looked up on the toolbar's own menu. The cast throws if the action provider
        // is not a `ToolbarRightView`.
        val searchItem = mViewBinding.includeTitle.toolbar.menu?.findItem(R.id.action_search)
        searchItem?.let {
            val provider = MenuItemCompat.getActionProvider(it) as ToolbarRightView
            it.isVisible = appointmentScenes == 5
            provider.setListener(object : ToolbarRightView.OnActionClickListener {
                override fun onClick() {
                    Internals.startActivity(requireContext(), PWPSearchActivity::class.java, arrayOf())
                }
            })
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_home_search_black)
            // Tinted white to stand out on the transparent toolbar set in `initToolbarStyle`.
            drawable?.let {
                val wrapDrawable = DrawableCompat.wrap(it)
                DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(requireContext(), R.color.white))
                provider.setIconDrawable(wrapDrawable)
            }

        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()
        // Paired with `onStop`: the page is tracked with `true` on resume and `false` on stop,
        // under a name chosen by whether `fileId` is empty.
        if (TextUtils.isEmpty(pwpPlan?.fileId)) {
            WealthPlannerTracker.trackPage("App我的规划师-已预约-非app选择", "我的规划师", true)
        } else {
            WealthPlannerTracker.trackPage("App我的规划师-已预约-app选择", "我的规划师", true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Requests light status bar content on every start.
        setStatusBarDark(false)
    }

    override fun onStop() {
        super.onStop()
        if (TextUtils.isEmpty(pwpPlan?.fileId)) {
            WealthPlannerTracker.trackPage("App我的规划师-已预约-非app选择", "我的规划师", false)
        } else {
            WealthPlannerTracker.trackPage("App我的规划师-已预约-app选择", "我的规划师", false)
        }
    }

    private fun setupToolbar() {
        val activity = activity
        // Hosts that are not an `AppCompatActivity` get no action bar and no options menu.
        if (activity == null || activity !is AppCompatActivity) {
            return
        }
        val toolbar = mViewBinding.includeTitle.toolbar
        setHasOptionsMenu(true)
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)

        toolbar.setNavigationOnClickListener {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun readArguments() {
        arguments?.let {
            // A missing key gives scene 0.
            appointmentScenes = it.getInt("key_appointment_scenes", 0)
        }
    }

    private fun initToolbarStyle() {
        mViewBinding.includeTitle.titleText.text = resources.getString(R.string.my_plan)
        mViewBinding.includeTitle.toolbar.setBackgroundResource(R.color.transparent)
        mViewBinding.includeTitle.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        mViewBinding.includeTitle.toolbar.setNavigationIcon(R.drawable.icon_white_back)
        // Null when the argument is missing.
        wealthRequirement = arguments?.getString("wealth_requirement")
    }

    private fun updateQrCodeVisibility(communicatePath: MyPWPCommunicatePath?) {
        mViewBinding.run {
            // Only a path with `whetherToAllocate` false and a non-empty `pwpUrl` shows the QR
            // code. That URL is loaded as a rounded image and is also what the long press
            // captures.
            if (communicatePath == null || communicatePath.whetherToAllocate || TextUtils.isEmpty(communicatePath.pwpUrl)) {
                ivQrCode.setGone()
                tvQrCodeTips.setGone()
            } else {
                ivQrCode.setVisible()
                tvQrCodeTips.setVisible()
                ivQrCode.loadImageRounded(communicatePath.pwpUrl ?: "")
            }
        }
    }

    companion object Factory {

        /**
         * @param appointmentScenes 预约场景
         * @param wealthRequirement 诉求【财富规划】
         */
        fun create(appointmentScenes: Int, wealthRequirement: String?): MyPWPFragment {
            // The scene code and requirement text travel as arguments, so `readArguments` and
            // `initToolbarStyle` can read them back.
            val fragment = MyPWPFragment()
            val bundle = Bundle()
            bundle.putInt("key_appointment_scenes", appointmentScenes)
            bundle.putString("wealth_requirement", wealthRequirement)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Must be called before `initView` for the views to show the plan; a later call only changes
     * the click and tracking behavior.
     */
    fun setPwpPlan(pwpInfo: MyPlan) {
        this.pwpPlan = pwpInfo
    }

}
