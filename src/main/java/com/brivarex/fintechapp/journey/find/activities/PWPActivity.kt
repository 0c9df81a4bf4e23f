/*
 * Runs a single screen that swaps overlay layouts inside frameLayout: a personal-info prompt, an
 * out-of-area notice, a plan poster pager, a my-plan card, invitation-code entry, a
 * subscribed-elsewhere notice and a subscribe-success page. The choice depends on stored user info
 * and on server responses. initData checks login, verification and profile state, then asks
 * PlanViewModel for the user's plan. The LiveData observers registered in initVM pass each
 * response to a handler, which hides some overlays and shows the next one. Every show* method
 * inflates its layout on first use, restyles the shared toolbar and titleBar, sets pageState and
 * reports a page view through trackPage.
 */
package com.brivarex.fintechapp.journey.find.activities

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MinePerfectInfoActivity
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity
import com.brivarex.fintechapp.journey.accountbook.beans.response.PointTaskData
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import app.tracking.LifecycleTracker
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.PWPViewPageAdapter
import com.brivarex.fintechapp.journey.common.extension.dp
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnDebounceClick
import com.brivarex.fintechapp.journey.common.extension.showToast as toast
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.ScreenUtils2
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.UserInfoHelper
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.TableScanView
import com.brivarex.fintechapp.journey.common.widget.ToolbarRightView
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.HintDialogFragment
import com.brivarex.fintechapp.journey.databinding.ActivityPWPBinding
import com.brivarex.fintechapp.journey.databinding.ViewAreaNotPlanBinding
import com.brivarex.fintechapp.journey.databinding.ViewMyPlanBinding
import com.brivarex.fintechapp.journey.databinding.ViewPlanPersonalInformationBinding
import com.brivarex.fintechapp.journey.databinding.ViewPlanVpBinding
import com.brivarex.fintechapp.journey.databinding.ViewPwpInvitationCodeBinding
import com.brivarex.fintechapp.journey.databinding.ViewSubscribeOtherBinding
import com.brivarex.fintechapp.journey.databinding.ViewSubscribeSucceedBinding
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.pwp.beans.response.PwpInfo
import com.brivarex.fintechapp.journey.pwp.beans.response.UrbanPlannerResp
import com.brivarex.fintechapp.journey.find.viewmodels.PlanViewModel
import kotlin.streams.toList

class PWPActivity : BaseActivity<PlanViewModel, ActivityPWPBinding>() {

    /**
     * Created on the first bonus response that contains a matching task and reused for later
     * responses. It is dismissed when no matching task remains and again in onDestroy.
     */
    private var tableScanView: TableScanView? = null
    /**
     * Set when the poster pager's subscribe button sends a request; onSubscribeCompleted reads it
     * to report leaving page 3.
     */
    private var isPwpSelected: Boolean = false
    /**
     * Set by the image-layout subscribe button on the my-plan card; onSubscribeCompleted reads it
     * to report leaving page 4.
     */
    private var isAppSelected: Boolean = false
    /**
     * Set by the text-layout subscribe button on the my-plan card; onSubscribeCompleted reads it
     * to report leaving page 5.
     */
    private var isNonAppSelected: Boolean = false
    /**
     * Scene value from the intent extra key_appointment_scenes, default 0. Values 1 to 3 select
     * pwp_tips, 5 enables the options menu, and the value is sent with every subscribe request.
     */
    private var appointmentScenes = 0
    /**
     * Each overlay binding stays null until its show* method first runs; it is then inflated once
     * into frameLayout and reused.
     */
    private var personalInfoBinding: ViewPlanPersonalInformationBinding? = null
    private var areaNotPlanBinding: ViewAreaNotPlanBinding? = null
    private var planVpBinding: ViewPlanVpBinding? = null
    private var myPlanBinding: ViewMyPlanBinding? = null
    private var subscribeSucceedBinding: ViewSubscribeSucceedBinding? = null
    private var invitationCodeBinding: ViewPwpInvitationCodeBinding? = null
    private var subscribeOtherBinding: ViewSubscribeOtherBinding? = null
    /**
     * Assigned only when appointmentScenes is 5. It is made visible while the poster pager is
     * shown and hidden otherwise.
     */
    private var warrantyHistoryItem: MenuItem? = null
    /**
     * Id of the overlay currently shown (1 to 8), used as trackPage's default. The starting -1
     * matches no case, so pause and restart send nothing before an overlay appears.
     */
    private var pageState = -1
    /** The title bar laid over the views (the layout holds only frameLayout); its background fades in on scroll. */
    private lateinit var titleBar: View

    /**
     * Scenes 1, 2 and 3 get pwp_tips; any other value, including the default 0, gets
     * pwp_wealth_tips. A null binding leaves the text unchanged.
     */
    private fun updateVpTips(
        binding: ViewPlanVpBinding?
    ) {
        if (appointmentScenes == 1 || appointmentScenes == 2 || appointmentScenes == 3) {
            binding?.tvPwpTips?.text = getString(R.string.pwp_tips)
        } else {
            binding?.tvPwpTips?.text = getString(R.string.pwp_wealth_tips)
        }
    }


    /**
     * Only views whose layout params carry margins are changed; others are left alone.
     * requestLayout makes the new margins apply on the next layout pass.
     */
    private fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    /**
     * Shown when the planner lookup reports that appointment planning is not open for the user.
     * The button listener is attached once, when the layout is inflated.
     */
    private fun showAreaNotPlan(show: Boolean) {
        if (areaNotPlanBinding == null) {
            areaNotPlanBinding = ViewAreaNotPlanBinding.inflate(layoutInflater, mViewBinding.frameLayout, true).apply {
                btnSee.setOnDebounceClick {
                    LifecycleTracker.trackAreaNotPlanClick()
                    // Opens a mini program through WechatUtils with a fixed id and page path.
                    WechatUtils.launchMiniProgram(
                        "YOUR_MINI_PROGRAM_ORIGINAL_ID",
                        "/pages/webContent/webContent?eid=14679188&c=14676471"
                    )
                }
            }
        }
        // The layout is hidden first, and the when block below then sets its final visibility.
        areaNotPlanBinding?.rootLayout?.gone()
        areaNotPlanBinding?.rootLayout?.let {
            it.visibility = when {
                show -> {
                    // Resets the title bar background to fully transparent so that the toolbar,
                    // with its black title, sits over the content.
                    titleBar.background.alpha = 0
                    setToolBarTitle(resources.getString(R.string.me_wealth_plan))
                    mToolbar?.setNavigationIcon(R.drawable.icon_back)
                    setToolBarBackground(R.color.transparent)
                    setToolBarTitleColor(ContextCompat.getColor(this, R.color.black))
                    setStatusBarDark(true)
                    pageState = 2
                    trackPage(true)
                    View.VISIBLE
                }
                else -> {
                    if (areaNotPlanBinding?.rootLayout?.visibility != View.GONE) {
                        trackPage(false)
                    }
                    View.GONE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showMyPlan(show: Boolean, myPlan: MyPlan? = null) {
        if (myPlanBinding == null) {
            myPlanBinding = ViewMyPlanBinding.inflate(layoutInflater, mViewBinding.frameLayout, true)
        }
        myPlanBinding?.apply {
            // Both buttons subscribe with the same pwpId and the current scene. They differ only
            // in the flag and tracking value they set, and that decides which page id
            // onSubscribeCompleted reports. Messages are toasted unless the code is 401.
            btnSubscribeImg.setOnDebounceClick {
                isAppSelected = true
                LifecycleTracker.trackMyPlanApp(true)
                myPlan?.pwpId?.let {
                    mViewModel.fetchSubscribePlan(
                        true,
                        resources.getString(R.string.loading),
                        it.toInt(),
                        appointmentScenes
                    ) { msg, code ->
                        if (code != 401) {
                            msg.toast()
                        }
                    }
                }
            }
            btnSubscribeText.setOnDebounceClick {
                isNonAppSelected = true
                LifecycleTracker.trackMyPlanApp(false)
                myPlan?.pwpId?.let {
                    mViewModel.fetchSubscribePlan(
                        true,
                        resources.getString(R.string.loading),
                        it.toInt(),
                        appointmentScenes
                    ) { msg, code ->
                        if (code != 401) {
                            msg.toast()
                        }
                    }
                }
            }
        }
        myPlanBinding?.rootContainer?.gone()
        myPlanBinding?.rootContainer?.let {
            it.visibility = when {
                show -> {
                    titleBar.background.alpha = 0
                    // An empty fileUrl selects the text card, built from the name, id, certificate
                    // and avatar fields, under a dark status bar. Otherwise the plan image is
                    // loaded from the URL under a white toolbar.
                    if (TextUtils.isEmpty(myPlan?.fileUrl)) {
                        mToolbar?.setNavigationIcon(R.drawable.icon_back)
                        setToolBarBackground(R.color.transparent)
                        setToolBarTitle("")
                        setStatusBarDark(true)
                        myPlanBinding?.llMyPlanImg?.visibility = View.GONE
                        myPlanBinding?.llMyPlanText?.visibility = View.VISIBLE
                        myPlan?.pwpName?.let { myPlanBinding?.tvPlanName?.text = it }
                        myPlan?.pwpId?.let { myPlanBinding?.tvPlanId?.text = it.toInt().toString() }
                        // The number row is made visible only for a non-empty code, but its text
                        // is set whenever the code is non-null.
                        myPlan?.certificateCode?.let { code ->
                            if (!TextUtils.isEmpty(code)) {
                                myPlanBinding?.tvPlanNumber?.visible()
                            }
                            myPlanBinding?.tvPlanNumber?.text =
                                resources.getString(R.string.pwp_number).format(code)
                        }

                        // With no photoDesc, the placeholder block replaces the profile text.
                        if (TextUtils.isEmpty(myPlan?.photoDesc)) {
                            myPlanBinding?.llNotPersonalProfile?.visible()
                            myPlanBinding?.llPersonalProfile?.gone()
                        } else {
                            myPlanBinding?.llNotPersonalProfile?.gone()
                            myPlanBinding?.llPersonalProfile?.visible()
                            myPlanBinding?.tvPersonalProfile?.text = myPlan?.photoDesc
                        }
                        // The avatar arrives as a Base64 string; if decoding yields no bitmap, the
                        // image and margins stay unchanged. The margin change is posted so that
                        // ivHead already has its measured height.
                        myPlan?.avatarByte?.let {
                            ImageUtils.base64ToBitmap(it)?.let { bitmap ->
                                myPlanBinding?.ivHead?.setImageBitmap(bitmap)
                                myPlanBinding?.let { binding ->
                                    binding.ivHead.post {
                                        adjustMyPlanBottom(binding, this)
                                    }
                                }
                            }
                        }

                    } else {
                        setToolBarTitle(resources.getString(R.string.my_plan))
                        mToolbar?.setNavigationIcon(R.drawable.icon_white_back)
                        setToolBarBackground(R.color.transparent)
                        setToolBarTitleColor(ContextCompat.getColor(this, R.color.white))
                        setStatusBarDark(false)
                        myPlanBinding?.llMyPlanImg?.visibility = View.VISIBLE
                        myPlanBinding?.llMyPlanText?.visibility = View.GONE
                        myPlanBinding?.ivPlan?.loadImage(
                            myPlan?.fileUrl
                        )
                    }
                    // The page id follows fileId, not fileUrl: an empty fileId reports page 5,
                    // otherwise page 4.
                    pageState = if (TextUtils.isEmpty(myPlan?.fileId)) 5 else 4
                    trackPage(true)
                    View.VISIBLE
                }
                else -> {
                    if (myPlanBinding?.rootContainer?.visibility != View.GONE) {
                        if (TextUtils.isEmpty(myPlan?.fileId)) {
                            trackPage(false)
                        } else {
                            trackPage(false)
                        }
                    }
                    View.GONE
                }
            }
        }
    }

    // Pulls the bottom text up under the avatar, further when the avatar is taller than the screen width
    private fun adjustMyPlanBottom(binding: ViewMyPlanBinding, activity: PWPActivity) {
        // With a screen width of 1080, an avatar height of 1300 gives a top margin of -(220 + 100)
        // = -320, and a height of 900 gives -100.
        val height = binding.ivHead.height
        if (height > ScreenUtils2.getScreenWidth()) {
            activity.setViewMargins(
                binding.llMyPlanBottomText,
                0,
                -(Math.abs(ScreenUtils2.getScreenWidth() - height) + 100),
                0,
                0
            )
        } else {
            activity.setViewMargins(binding.llMyPlanBottomText, 0, -100, 0, 0)
        }
    }

    /**
     * Dialog shown when an invitation-code request answers with code 10173. Its button hides the
     * code entry and reruns initData, which restarts the normal flow.
     */
    private fun showNotCityPwp(message: String) {
        val dialogFragment = HintDialogFragment()
        dialogFragment.setTitle(resources.getString(R.string.hint))
        dialogFragment.setButtonText(resources.getString(R.string.choose_pwp))
        dialogFragment.setContent(message)
        dialogFragment.setBlock { dialog ->
            showPwpInvitationCode(false)
            initData()
            dialog.dismiss()
        }
        dialogFragment.setFragmentManager(supportFragmentManager)
        dialogFragment.show()
    }

    /**
     * Prompt shown when the stored user info marks the profile incomplete (isCompleteInformation
     * equal to 0).
     */
    private fun showPlanPersonalInformation(show: Boolean) {
        if (personalInfoBinding == null) {
            personalInfoBinding =
                ViewPlanPersonalInformationBinding.inflate(layoutInflater, mViewBinding.frameLayout, true).apply {
                    btnPerfectionMeInfo.setOnDebounceClick {
                        LifecycleTracker.trackPersonalInfo()
                        // Users with realPersonFlag 1 open MinePerfectInfoActivity with position
                        // 3; all others open it without extras.
                        val verificationFlag =
                            UserInfoHelper.getUserInfo(mContext).realPersonFlag
                        // realPersonFlag = 1,用户已完成实人认证，否则未认证
                        if (verificationFlag != null && verificationFlag == 1) {
                            Internals.start(
                                this@PWPActivity,
                                MinePerfectInfoActivity::class.java,
                                "position" to 3
                            )
                        } else {
                            Internals.start(this@PWPActivity, MinePerfectInfoActivity::class.java)
                        }
                    }
                }
            // Registered inside the null check, so only one observer is added for the activity's
            // life. Each update event hides this prompt and reruns initData.
            EventBus.instance.with("update_userinfo_ok", Boolean::class.java)
                .observe(this) {
                    refreshAfterUserInfoUpdate(this, it)

                }
        }
        // The container is made visible just before the when block, so hiding it always calls
        // trackPage(false) with the current pageState.
        personalInfoBinding?.container?.visible()
        personalInfoBinding?.container?.let {
            it.visibility = when {
                show -> {
                    titleBar.background.alpha = 0
                    setToolBarTitle(resources.getString(R.string.me_wealth_plan))
                    mToolbar?.setNavigationIcon(R.drawable.icon_back)
                    setToolBarBackground(R.color.transparent)
                    setToolBarTitleColor(ContextCompat.getColor(this, R.color.black))
                    setStatusBarDark(true)
                    pageState = 1
                    trackPage(true)
                    View.VISIBLE
                }
                else -> {
                    if (personalInfoBinding?.container?.visibility != View.GONE) trackPage(
                        false
                    )
                    View.GONE
                }
            }
        }
    }

    /**
     * Handles the update_userinfo_ok event; the Boolean value is not read.
     */
    private fun refreshAfterUserInfoUpdate(activity: PWPActivity, aBoolean: Boolean?) {
        activity.showPlanPersonalInformation(false)
        activity.initData()
    }


    @SuppressLint("CheckResult")
    private fun showPlanVp(show: Boolean, pwpInfos: ArrayList<PwpInfo>? = arrayListOf()) {
        if (planVpBinding == null) {
            planVpBinding = ViewPlanVpBinding.inflate(layoutInflater, mViewBinding.frameLayout, true).apply {
                btnSubscribePlan.setOnDebounceClick {
                    // Reads the pwpId at the pager's current page from the latest starPlan
                    // response. The adapter was built from that same list, so the page index and
                    // the list index match.
                    val pwpId = mViewModel.starPlan.value?.pwpInfos
                        ?.get(findViewById<ViewPager>(R.id.vp_plan).currentItem)?.pwpId
                    pwpId?.let {
                        isPwpSelected = true
                        mViewModel.fetchSubscribePlan(
                            true,
                            resources.getString(R.string.loading),
                            it,
                            appointmentScenes
                        )
                    }
                    // Tracks even when no pwpId was found, in which case the string passed is
                    // "null".
                    LifecycleTracker.trackPlanVp(pwpId.toString())
                }
            }
            // Attached once, on inflation; scrolling the pager content toggles the title bar's
            // opacity.
            val onScrollChangeListener = NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
                onPlanScrollChanged(this, view, scrollY)

            }
            planVpBinding?.llPlanVp?.setOnScrollChangeListener(onScrollChangeListener)
        }
        if (pwpInfos.isNullOrEmpty()) {
            planVpBinding?.tvPwpTips?.gone()
            planVpBinding?.btnSubscribePlan?.gone()
        } else {
            planVpBinding?.tvPwpTips?.visible()
            planVpBinding?.btnSubscribePlan?.visible()
        }
        planVpBinding?.root?.gone()
        planVpBinding?.root?.let {
            it.visibility = when {
                show -> {
                    // Sets the red background, then starts it transparent; onPlanScrollChanged
                    // makes it opaque once the content scrolls.
                    titleBar.setBackgroundResource(R.color.color_C51724)
                    titleBar.background.alpha = 0
                    updateVpTips(planVpBinding)
                    setToolBarTitle(resources.getString(R.string.subscribe_plan))
                    mToolbar?.setNavigationIcon(R.drawable.icon_white_back)
                    setToolBarBackground(R.color.transparent)
                    setToolBarTitleColor(ContextCompat.getColor(this, R.color.white))
                    setStatusBarDark(false)
                    // Rebuilds the adapter and indicator from the passed list each time the pager
                    // is shown.
                    initVpPlan(pwpInfos)
                    // No effect unless the menu was created, which happens only in scene 5.
                    warrantyHistoryItem?.isVisible = true
                    pageState = 3
                    trackPage(true)
                    View.VISIBLE
                }

                else -> {
                    warrantyHistoryItem?.isVisible = false
                    if (planVpBinding?.root?.visibility != View.GONE) {
                        trackPage(false)
                    }
                    View.GONE
                }
            }
        }
    }

    /**
     * Any non-zero scroll makes the title bar background fully opaque (255); back at the top, with
     * scrollY 0, it turns transparent again.
     */
    private fun onPlanScrollChanged(
        activity: PWPActivity,
        view: NestedScrollView?,
        scrollY: Int
    ) {
        activity.TAG
        "scrollY = $scrollY"

        if (Math.abs(scrollY) > 0) {
            activity.titleBar.background.alpha = 255
        } else {
            activity.titleBar.background.alpha = 0
        }
    }

    /**
     * The confirm click parses the field as an Int; empty or non-numeric text ends the click
     * without sending a request.
     */
    private fun showPwpInvitationCode(show: Boolean) {
        if (invitationCodeBinding == null) {
            invitationCodeBinding =
                ViewPwpInvitationCodeBinding.inflateWithAttach(layoutInflater, mViewBinding.frameLayout, true).apply {
                    confirmButton?.setOnDebounceClick {
                        LifecycleTracker.trackInvitationCode()
                        // Sends scene value 6 rather than appointmentScenes. Code 10173 routes the
                        // message to the not-in-city dialog; other messages are toasted unless the
                        // code is 401.
                        mViewModel.fetchCodeByPwp(
                            true,
                            resources.getString(R.string.loading),
                            invitationCodeBinding?.invitationCodeEdit?.text.toString()
                                .toIntOrNull() ?: return@setOnDebounceClick,
                            6
                        ) { msg, code ->
                            if (code == 10173) {
                                showNotCityPwp(msg)
                            } else if (code != 401) {
                                msg.toast()
                            }
                        }
                    }
                }
            // Keeps the confirm button enabled only while the field holds text.
            invitationCodeBinding?.invitationCodeEdit?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    invitationCodeBinding?.confirmButton?.isEnabled =
                        !TextUtils.isEmpty(s)
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        }
        invitationCodeBinding?.rootLayout?.gone()
        invitationCodeBinding?.rootLayout?.let {
            it.visibility = when {
                show -> {
                    titleBar.background.alpha = 0
                    // Clearing the field on every show also disables confirm through the watcher.
                    invitationCodeBinding?.invitationCodeEdit?.setText("")
                    setToolBarTitle(resources.getString(R.string.invitation_code))
                    mToolbar?.setNavigationIcon(R.drawable.icon_back)
                    setToolBarBackground(R.color.transparent)
                    setToolBarTitleColor(ContextCompat.getColor(this, R.color.black))
                    setStatusBarDark(true)
                    pageState = 7
                    trackPage(true)
                    View.VISIBLE
                }
                else -> {
                    if (invitationCodeBinding?.rootLayout?.visibility != View.GONE) {
                        trackPage(false)
                    }
                    View.GONE
                }
            }
        }
    }

    /**
     * Shown when the user already has a prospectId but assignStatus is not "1".
     */
    private fun showSubscribeOther(show: Boolean) {
        if (subscribeOtherBinding == null) {
            subscribeOtherBinding = ViewSubscribeOtherBinding.inflateWithAttach(layoutInflater, mViewBinding.frameLayout, true)
        }
        // The layout is made visible first, so hiding it always calls trackPage(false) with the
        // current pageState.
        subscribeOtherBinding?.subscribeLayout?.visible()
        subscribeOtherBinding?.subscribeLayout?.let {
            it.visibility = when {
                show -> {
                    titleBar.background.alpha = 0
                    setToolBarTitle(resources.getString(R.string.me_wealth_plan))
                    mToolbar?.setNavigationIcon(R.drawable.icon_back)
                    setToolBarBackground(R.color.transparent)
                    setToolBarTitleColor(ContextCompat.getColor(this, R.color.black))
                    setStatusBarDark(true)
                    pageState = 8
                    trackPage(true)
                    View.VISIBLE
                }
                else -> {
                    if (subscribeOtherBinding?.subscribeLayout?.visibility != View.GONE) {
                        trackPage(false)
                    }
                    View.GONE
                }
            }
        }
    }

    /**
     * Shown after a subscription completes; the button leaves the screen through onBackPressed.
     */
    private fun showSubscribeSucceed(show: Boolean) {
        if (subscribeSucceedBinding == null) {
            subscribeSucceedBinding =
                ViewSubscribeSucceedBinding.inflateWithAttach(layoutInflater, mViewBinding.frameLayout, true).apply {
                    iKnowButton.setOnDebounceClick {
                        LifecycleTracker.trackSubscribeSucceed()
                        onBackPressed()
                    }
                }
        }
        // The layout is made visible first, so hiding it always calls trackPage(false) with the
        // current pageState.
        subscribeSucceedBinding?.contentLayout?.visible()
        subscribeSucceedBinding?.contentLayout?.let {
            it.visibility = when {
                show -> {
                    titleBar.background.alpha = 0
                    setToolBarTitle(resources.getString(R.string.me_wealth_plan))
                    mToolbar?.setNavigationIcon(R.drawable.icon_back)
                    setToolBarBackground(R.color.transparent)
                    setToolBarTitleColor(ContextCompat.getColor(this, R.color.black))
                    setStatusBarDark(true)
                    pageState = 6
                    trackPage(true)
                    View.VISIBLE
                }
                else -> {
                    if (subscribeSucceedBinding?.contentLayout?.visibility != View.GONE) {
                        trackPage(false)
                    }
                    View.GONE
                }
            }
        }
    }

    override fun hideStatusBar(): Boolean = true

    /**
     * titleBar is inflated without attaching, and addView then attaches it exactly once, as the
     * last child of root.
     */
    override fun beforeSetContentView() {
        super.beforeSetContentView()
        // Added before setContentView so BaseActivity finds its toolbar_root and tv_title.
        titleBar = layoutInflater.inflate(R.layout.layout_pwp_title_bar, mViewBinding.root, false)
        mViewBinding.root.addView(titleBar)
    }

    /**
     * The three observers are tied to this activity's lifecycle. A login reloads data, a
     * finished-login event closes the screen, and real-name verification rechecks the gate.
     */
    override fun initView() {
        setupToolbar()
        // 获取传递的预约场景值
        appointmentScenes = intent.getIntExtra("key_appointment_scenes", 0)
        EventBus.instance.with("key_logined", Boolean::class.java).observe(this) {
            onLoggedIn(it)
        }
        EventBus.instance.with("key_finish_login", Boolean::class.java).observe(this) {
            onLoginFinished(it)
        }

        EventBus.instance.with("key_real_name_verification_completed", Boolean::class.java)
            .observe(this) {
                onRealNameVerified(it)
            }
    }

    /**
     * Does nothing when mToolbar is null. The title comes from setToolBarTitle, so the action
     * bar's own title is turned off.
     */
    private fun setupToolbar() {
        mToolbar?.let { toolbar ->
            setToolBarTitle("")
            setToolBarBackground(R.color.transparent)
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun initClick() {
    }

    /**
     * Handles the fetchStarPlan response. openAppointPlanningFlag 1 shows the pager with the
     * returned posters; any other value shows the out-of-area notice.
     */
    private fun onPlannerLoaded(resp: UrbanPlannerResp) {
        dismissLoading()
        showMyPlan(false)
        if (resp.openAppointPlanningFlag == 1) {
            showPlanVp(true, resp.pwpInfos as ArrayList<PwpInfo>?)
        } else {
            showAreaNotPlan(true)
        }
    }

    /**
     * Handles the fetchUserStarPlan response. An empty prospectId leads on to the poster list,
     * assignStatus "1" shows the my-plan card, and anything else shows the subscribed-elsewhere
     * notice. The code entry is hidden only if it was ever inflated.
     */
    private fun onPlanLoaded(data: MyPlan) {
        invitationCodeBinding?.let { showPwpInvitationCode(false) }
        dismissLoading()
        if (data.prospectId.isNullOrEmpty()) {
            mViewModel.fetchStarPlan(true, resources.getString(R.string.loading))
        } else if (data.assignStatus == "1") {
            showMyPlan(true, data)
        } else {
            showSubscribeOther(true)
        }
    }

    /**
     * Each flag set by a subscribe click sends an exit event for its page id. All entry overlays
     * are then hidden and the success page is shown; hiding an overlay that was never shown
     * inflates it first.
     */
    private fun onSubscribeCompleted(it: Any?) {
        if (isPwpSelected) {
            trackPage(false, 3)
        }
        if (isAppSelected) {
            trackPage(false, 4)
        }
        if (isNonAppSelected) {
            trackPage(false, 5)
        }
        dismissLoading()
        showMyPlan(false)
        showPlanVp(false)
        showPwpInvitationCode(false)
        showSubscribeSucceed(true)
    }

    /**
     * Runs when pwpCode succeeds. Reloading the user plan lets onPlanLoaded pick the next overlay.
     */
    private fun onSubscribeSuccessToast(it: Any?) {
        resources.getString(R.string.subscribe_succeed).toast()
        mViewModel.fetchUserStarPlan(true, resources.getString(R.string.loading)) { msg, code ->
            if (code != 401) {
                msg.toast()
            }
        }
    }

    /**
     * Keeps only tasks whose taskMark is APPOINTMENT_PLANNER and uses the first of them.
     */
    private fun onBonusLoaded(resp: QueryBonusResp) {
        //  获取奖励积分
        val pointTaskData = resp.pointTaskData.stream().filter { data ->
            isAppointmentPlannerTask(data)
        }.toList()
        // For example, three tasks with one matching give a list of size 1; the view is built from
        // that task's type and mark, and its pointAmount becomes the shown bonus.
        if (pointTaskData.isNotEmpty()) {
            if (null == tableScanView) {
                tableScanView = TableScanView(
                    mContext, pointTaskData[0].taskType, pointTaskData[0].taskMark,
                    null
                )
            }
            tableScanView?.setBonus(pointTaskData[0].pointAmount)
        } else {
            tableScanView?.dismiss()
        }
    }

    private fun isAppointmentPlannerTask(pointTaskData: PointTaskData):Boolean {
            return pointTaskData.taskMark == "APPOINTMENT_PLANNER"
    }

    /**
     * A login event reloads the whole flow; the Boolean is not read.
     */
    private fun onLoggedIn(aBoolean: Boolean?) {
        initData()
    }
    /**
     * A finished-login event closes the screen; the Boolean is not read.
     */
    private fun onLoginFinished(aBoolean: Boolean?) {
        finish()
    }
    /**
     * Unverified users with riskLevel 2 close the screen, and everyone else reloads. This mirrors
     * initData's gate, which instead opens RealNameAuthenticationActivity.
     */
    private fun onRealNameVerified(aBoolean: Boolean?) {
        // realPersonFlag = 1,用户已完成实人认证，否则未认证
        val verificationFlag = UserInfoHelper.getUserInfo(this@PWPActivity).realPersonFlag
        if (verificationFlag == null || verificationFlag != 1) {
            val riskLevel = UserInfoHelper.getUserInfo(this@PWPActivity).riskLevel
            if (riskLevel != null && riskLevel == 2) {
                finish()
                return
            }
        }
        initData()
    }

    /**
     * Inside isLoginEx, an unverified user with riskLevel 2 is sent to
     * RealNameAuthenticationActivity and nothing loads. That screen's completion event comes back
     * through onRealNameVerified.
     */
    override fun initData() {
        //判断是否已登录
        isLoginEx {
            val verificationFlag = UserInfoHelper.getUserInfo(this).realPersonFlag
            if (verificationFlag == null || verificationFlag != 1) {
                val riskLevel = UserInfoHelper.getUserInfo(this).riskLevel
                if (riskLevel != null && riskLevel == 2) {
                    Internals.start(
                        this,
                        RealNameAuthenticationActivity::class.java,
                        "mIsCountDownOverFinish" to true
                    )
                    return@isLoginEx
                }
            }
            val isCompleteInformation =
                UserInfoHelper.getUserInfo(mContext).isCompleteInformation
            // Only an explicit 0 shows the profile prompt; null or any other value goes on to load
            // the plan.
            if (isCompleteInformation == null || isCompleteInformation != 0) {
                mViewModel.fetchUserStarPlan(true, resources.getString(R.string.loading)) { msg, code ->
                    if (code != 401) {
                        msg.toast()
                    }
                }
            } else {
                showPlanPersonalInformation(true)
            }
        }
    }

    /**
     * Each LiveData drives one step: userPlan can lead to starPlan, a subscribe click fills
     * subscribePlan, and an invitation code fills pwpCode, which reloads userPlan.
     */
    override fun initVM() {
        mViewModel.starPlan.observe(this) {
            onPlannerLoaded(it)
        }

        mViewModel.userPlan.observe(this) {
            onPlanLoaded(it)
        }

        mViewModel.subscribePlan.observe(this) {
            onSubscribeCompleted(it)
        }

        mViewModel.pwpCode.observe(this) {
            onSubscribeSuccessToast(it)
        }

        mViewModel.bonus.observe(this) {
            onBonusLoaded(it)
        }
    }
    /**
     * Returns early if the pager was never inflated. The pages are built from each poster's
     * fileId, in list order.
     */
    private fun initVpPlan(pwpInfos: ArrayList<PwpInfo>?) {
        val binding = planVpBinding ?: return
        // 小于2张海报隐藏指示器
        if (null != pwpInfos && pwpInfos.size == 1) binding.llIndicator.gone()
        val pwpImgIds = arrayListOf<String>()
        pwpInfos?.forEach { info ->
            pwpImgIds.add(info.fileId)
        }
        binding.vpPlan.adapter = PWPViewPageAdapter(pwpImgIds, this)
        binding.llIndicator.setCount(pwpImgIds.size)
        binding.vpPlan.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // With 3 posters, selecting page 2 sets indicator position 2 % 3 = 2.
                binding.llIndicator.setCurrentCount(position % pwpImgIds.size)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // 预加载左右2页
        binding.vpPlan.offscreenPageLimit = 2
        // 页面边距
        binding.vpPlan.pageMargin = dp(30)
        // After layout, the height is set to (screen width − dp(120)) × 1.767. For a 1080 px
        // screen with dp(120) = 360, that is 720 × 1.767 = 1272.24, truncated to 1272. New
        // LinearLayout params replace the old ones.
        binding.vpPlan.post {
            val width = (ScreenUtils2.getScreenWidth() - dp(120)) * 1.767
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                width.toInt()
            )
            binding.vpPlan.layoutParams = layoutParams
        }
    }


    /**
     * Returning false shows no menu, so the menu exists only in scene 5. The item starts hidden
     * and showPlanVp(true) reveals it.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (appointmentScenes != 5) {
            return false
        }
        menuInflater.inflate(R.menu.family_warranty_toolbar_menu, menu)
        warrantyHistoryItem = mToolbar?.menu?.findItem(R.id.action_warranty_history)
        warrantyHistoryItem?.isVisible = false
        val actionProvider = MenuItemCompat.getActionProvider(warrantyHistoryItem!!)
        (actionProvider as ToolbarRightView).apply {
            setListener(object : ToolbarRightView.OnActionClickListener {
                // Reports leaving page 3, swaps the pager for the invitation-code entry and hides
                // the item again.
                override fun onClick() {
                    LifecycleTracker.trackWarrantyHistory()
                    trackPage(false, 3)
                    showPlanVp(false)
                    showPwpInvitationCode(true)
                    warrantyHistoryItem?.isVisible = false
                }
            })
            setIconRes(R.drawable.icon_invitation_code_menu_white)
            setTextColor(ContextCompat.getColor(this@PWPActivity, R.color.white))
            setText2(resources.getString(R.string.pwp_input_invitation_code))
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        tableScanView?.dismiss()
    }

    /**
     * Pause reports an exit for the current pageState.
     */
    override fun onPause() {
        super.onPause()
        trackPage(false)
    }

    /**
     * Restart reports an entry for the current pageState.
     */
    override fun onRestart() {
        super.onRestart()
        trackPage(true)
    }

    /**
     * Maps a page id to tracking arguments. Ids outside 1 to 8, including the initial -1, send
     * nothing.
     */
    fun trackPage(isEnter: Boolean, pageId: Int = pageState) {
        when (pageId) {
            1 -> LifecycleTracker.trackPageView(
                "App\u6211\u7684\u89c4\u5212\u5e08-\u5b8c\u5584\u4e2a\u4eba\u4fe1\u606f\u63d0\u793a",
                "\u9884\u7ea6\u89c4\u5212\u5e08",
                isEnter
            )

            2 -> LifecycleTracker.trackPageView(
                "App\u6211\u7684\u89c4\u5212\u5e08-\u4e0d\u5728\u5c55\u4e1a\u8303\u56f4",
                "\u9884\u7ea6\u89c4\u5212\u5e08",
                isEnter
            )

            3 -> LifecycleTracker.trackPageView(
                "App\u6211\u7684\u89c4\u5212\u5e08-\u9009\u62e9pwp",
                "\u9884\u7ea6\u89c4\u5212\u5e08",
                isEnter
            )

            4 -> LifecycleTracker.trackPageView(
                "App\u6211\u7684\u89c4\u5212\u5e08-\u5df2\u9884\u7ea6-app\u9009\u62e9",
                "\u6211\u7684\u89c4\u5212\u5e08",
                isEnter
            )

            5 -> LifecycleTracker.trackPageView(
                "App\u6211\u7684\u89c4\u5212\u5e08-\u5df2\u9884\u7ea6-\u975eapp\u9009\u62e9",
                "\u6211\u7684\u89c4\u5212\u5e08",
                isEnter
            )

            6 -> LifecycleTracker.trackPageView(
                "App\u6211\u7684\u89c4\u5212\u5e08-\u9884\u7ea6\u6210\u529f\u7ed3\u679c\u9875-\u9884\u7ed1\u5b9apwp",
                "\u6211\u7684\u89c4\u5212\u5e08",
                isEnter
            )

            7 -> LifecycleTracker.trackPageView(
                "App\u6211\u7684\u89c4\u5212\u5e08-\u8f93\u5165\u9080\u8bf7\u7801",
                "\u9884\u7ea6\u89c4\u5212\u5e08",
                isEnter
            )

            // Sends the same arguments as case 1.
            8 -> LifecycleTracker.trackPageView(
                "App\u6211\u7684\u89c4\u5212\u5e08-\u5b8c\u5584\u4e2a\u4eba\u4fe1\u606f\u63d0\u793a",
                "\u9884\u7ea6\u89c4\u5212\u5e08",
                isEnter
            )
        }
    }
}
