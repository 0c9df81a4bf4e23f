/*
 * Runs the account ("mine") tab: it loads the user's profile data, shows it through MineAdapter in
 * a vertical list, and handles photo, message, settings and report actions. Loading is a chain of
 * view-model calls in which each observer starts the next: user info, then space layout, then
 * family list, then welfare, and only then is a UserBean built from all four results. EventBus
 * channels and activity results from other screens restart parts of this chain or the message
 * count. The head-photo flow goes from a popup, through a permission request, to taking or
 * choosing a photo, then cropping and uploading it. A tag from a tap in the adapter is held until
 * the login that follows, and acted on once the space layout arrives.
 */
package com.brivarex.fintechapp.journey.account.fragments

import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.LoginRegistrationActivity
import com.brivarex.fintechapp.journey.account.activities.MineSettingActivity
import com.brivarex.fintechapp.journey.account.activities.MyMessageActivity
import com.brivarex.fintechapp.journey.account.activities.RiskActivity
import com.brivarex.fintechapp.journey.account.adapters.MineAdapter
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.account.beans.UserBean
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.FamilyAssetsResponse
import com.brivarex.fintechapp.journey.account.beans.response.FamilyProtectionResponse
import com.brivarex.fintechapp.journey.account.beans.response.LiveSpaceResp
import com.brivarex.fintechapp.journey.account.beans.response.MyFamilyInfoResp
import com.brivarex.fintechapp.journey.account.beans.response.MySmsCountResp
import com.brivarex.fintechapp.journey.account.beans.response.MySpaceLayoutResp
import com.brivarex.fintechapp.journey.account.beans.response.NewWelfareResp
import com.brivarex.fintechapp.journey.account.beans.response.QueryAuthorizationResp
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.beans.response.UploadResp
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.accountbook.activities.FourMoneyActivity
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendActivity
import com.brivarex.fintechapp.journey.accountbook.activities.health.WealthProgressActivity
import com.brivarex.fintechapp.journey.accountbook.beans.response.WealthReportResp
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonStartWebInterimPageActivity
import com.brivarex.fintechapp.journey.common.bean.request.YingMiTransitReq
import com.brivarex.fintechapp.journey.common.extension.dpToPx
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn as isLogin
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.extension.requireLoginThen as isLoginEx
import com.brivarex.fintechapp.journey.common.extension.showToast as toast
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.WebInterimParamsMapper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserInfoHelper
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment
import com.brivarex.fintechapp.journey.common.widget.CropOptions
import com.brivarex.fintechapp.journey.common.widget.CropPhotoContract
import com.brivarex.fintechapp.journey.common.widget.SelectPhotoContract
import com.brivarex.fintechapp.journey.common.utils.androidutils.TakePhotoContract
import com.brivarex.fintechapp.journey.databinding.FragmentMineBinding
import com.brivarex.fintechapp.journey.databinding.PopupPhotoBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.UiData
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthUiDataResp
import com.jaeger.library.StatusBarUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Every ActivityResultLauncher is registered in init, which runs while the fragment is being
 * constructed, so registration always happens before the fragment is created, as
 * registerForActivityResult requires.
 */
class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {
    /**
     * Set in initView; onLoginOut, the scroll listener and the load handlers use it, so none of
     * them may run before initView.
     */
    private lateinit var mineAdapter: MineAdapter
    /**
     * singleUser, mySpaceLayout, myFamilyInfo and newWelfare are filled one by one by the load
     * chain, and refreshUserBean needs all four to be non-null.
     */
    private var singleUser: SingleUserResp? = null
    private var mySpaceLayout: MySpaceLayoutResp? = null
    private var myFamilyInfo: MyFamilyInfoResp? = null
    private var newWelfare: NewWelfareResp? = null
    /**
     * Holds the most recent UserBean given to the adapter; it is first set by refreshUserBean.
     */
    private lateinit var userBean: UserBean
    /**
     * Rebuilt on each showPhotoPopup call; its click handlers dismiss it through this field.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Binding of the current popup's view, used by initPopupWindowClick to attach handlers.
     */
    private var popupPhotoBinding: PopupPhotoBinding? = null
    private lateinit var cropPhoto: ActivityResultLauncher<CropOptions>
    private lateinit var selectPhoto: ActivityResultLauncher<Unit>
    /**
     * Message and settings screens are opened through this launcher so that their result codes
     * reach onStartActivityResult.
     */
    lateinit var startActLauncher: ActivityResultLauncher<Intent>
    private lateinit var takePhoto: ActivityResultLauncher<Unit>
    private lateinit var requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var requestMultipleSelectPicPermissionsLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Points to the last wealth-report dialog, so its button handlers can dismiss it through this
     * field.
     */
    var commonDialog: CommonDialogFragment? = null
        private set
    /**
     * Time in milliseconds of the last accepted refresh from a home-tab tap; it debounces
     * onHomeClickRefresh.
     */
    private var lastRefreshTime: Long = 0L
    /**
     * Set by onUserLogined and cleared after the next space layout arrives, so a pending jump is
     * handled only once after each login.
     */
    var loggedIn: Boolean = false
    /**
     * Becomes true after the first logged-in lazy load; until then, hiding the page is not
     * tracked.
     */
    private var hasLazyLoaded: Boolean = false
    /**
     * Tag from the last adapter click, carried over a login; empty means there is nothing to do.
     */
    private var pendingJump: String = ""

    init {
        registerCropPhotoLauncher()
        registerTakePhotoLauncher()
        registerSelectPhotoLauncher()
        registerStartActivityLauncher()
        registerPermissionLaunchers()
    }

    /**
     * Gives the fragment an empty arguments Bundle and returns it, so it can be created and
     * configured in one expression.
     */
    fun withArguments(): Fragment {
        setArguments(Bundle())
        return this
    }

    /**
     * Sets up the list, the fading top bar and pull-to-refresh, and shows a placeholder UserBean
     * until real data arrives.
     */
    override fun initView() {
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        this.mineAdapter = MineAdapter(requireActivity(), this)
        mViewBinding.recyclerView.setLayoutManager(linearLayoutManager)
        val adapter = mViewBinding.recyclerView
        adapter.setAdapter(this.mineAdapter)
        // The top bar starts fully transparent, and so does its background; the scroll listener
        // raises both together.
        mViewBinding.topLayout.setAlpha(0.0f)
        // mutate() gives this view its own copy of the background drawable, so changing its alpha
        // does not change other views that share the same drawable.
        mViewBinding.topLayout.getBackground().mutate().setAlpha(0)
        this.mineAdapter.setUserBean(createDefaultUserBean())
        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            public override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fade the top bar in over the first 150dp of scrolling
                var alpha: Float = kotlin.math.abs(recyclerView.computeVerticalScrollOffset()).toFloat() / dpToPx(150)
                if (alpha > 1.0f) {
                    alpha = 1.0f
                }
                this@MineFragment.mViewBinding.topLayout.getBackground().mutate().setAlpha((255 * alpha).toInt())
                this@MineFragment.mViewBinding.topLayout.setAlpha(alpha)
            }
        })
        initRefresh()
    }

    /**
     * Subscribes to app-wide EventBus channels for the fragment's lifetime; most of them just
     * reload user info or the message count.
     */
    override fun initData() {
        EventBus.getInstance().getChannel("key_msg_all_read", Boolean::class.java).observe(this) { value -> onMsgAllRead(value) }
        EventBus.getInstance().getChannel("key_msg_read", Boolean::class.java).observe(this) { value -> onMsgRead(value) }
        EventBus.getInstance().getChannel("key_logined", Boolean::class.java).observe(this) { value -> onUserLogined(value) }
        EventBus.getInstance().getChannel("key_login_out", Boolean::class.java).observe(this) { value -> onLoginOut(value) }
        EventBus.getInstance().getChannel("key_add_child_success", Boolean::class.java).observe(this) { value -> onAddChildSuccess(value) }
        EventBus.getInstance().getChannel("update_userinfo_ok", Boolean::class.java).observe(this) { value -> onUpdateUserInfoOk(value) }
        EventBus.getInstance().getChannel("complete_one_stroke", Boolean::class.java).observe(this) { value -> onCompleteOneStroke(value) }
        EventBus.getInstance().getChannel("wealth_score_complete_notify", Int::class.java).observe(this) { value -> onWealthScoreCompleteNotify(value) }
        EventBus.getInstance().getChannel("mine_show_and_hint", Boolean::class.java).observe(this) { value -> onMineShowChanged(value) }
        EventBus.getInstance().getChannel("mine_burying_point_resume").observe(this) { value -> onBuryingPointResume(value) }
        EventBus.getInstance().getChannel("mine_burying_point_pause").observe(this) { value -> onBuryingPointPause(value) }
        EventBus.getInstance().getChannel("refensh_family", Boolean::class.java).observe(this) { value -> onRefenshFamily(value) }
        EventBus.getInstance().getChannel("mine_adapter_click", String::class.java).observe(this) { value -> onAdapterClick(value) }
        EventBus.getInstance().getChannel("key_home_click_refresh", Int::class.java).observe(this) { value -> onHomeClickRefresh(value) }
    }

    /**
     * Showing the page is always tracked, but hiding it is tracked only once lazyLoadData has run,
     * so no hide is logged before any show.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            AnalyticsTracker.trackMinePageShow()
        } else if (this.hasLazyLoaded) {
            AnalyticsTracker.trackMinePageHide()
        }
    }

    /**
     * The message and settings buttons first run the login check for their route, and open their
     * screen only when that check lets the block run.
     */
    override fun initClick() {
        val messageButton = mViewBinding.messageButton
        messageButton.singleClick {
            AnalyticsTracker.trackMessageCenterClick()
            val url = "app://user/messageCenter"
            if (url != null) {
                mContext.isLoginEx(url) {
                    startActLauncher.launch(Intent(this@MineFragment.context, MyMessageActivity::class.java))
                }
            }
        }
        val settingButton = mViewBinding.settingButton
        settingButton.singleClick {
            AnalyticsTracker.trackSettingsClick()
            val url = "app://user/settings"
            if (url != null) {
                mContext.isLoginEx(url) {
                    startActLauncher.launch(Intent(this@MineFragment.context, MineSettingActivity::class.java))
                }
            }
        }
        mViewBinding.topLayout.singleClick {
            /* empty click handler */
        }
    }

    /**
     * Does nothing while logged out. When logged in, it starts the user-info chain, the message
     * count, the wealth UI flags and the live-space link; pull-to-refresh and the home-tab tap
     * also come here.
     */
    override fun lazyLoadData() {
        if (isLogin()) {
            mViewModel.getWealthUiData()
            mViewModel.loadUserInfo(resources.getString(R.string.loading))
            mViewModel.getMessageCount(resources.getString(R.string.loading))
            this.hasLazyLoaded = true
            // Source 1 keeps any error message from this load from being shown as a toast.
            getLiveSpace(1)
        }
    }

    override fun errorResult(errorResult: ErrorResult) {
        /* empty method */
    }

    /**
     * Links each view-model LiveData to its handler; the handlers for user info, space layout and
     * family info each start the next load in the chain.
     */
    override fun initVM() {
        mViewModel.userInfo.observe(this) { value -> onSingleUserLoaded(value) }
        mViewModel.spaceLayoutData.observe(this) { value -> onMySpaceLayoutLoaded(value) }
        mViewModel.familyInfo.observe(this) { value -> onMyFamilyInfoLoaded(value) }
        mViewModel.newWelfareData.observe(this) { value -> onNewWelfareLoaded(value) }
        mViewModel.messageCountData.observe(this) { value -> updateMessageBadge(value) }
        mViewModel.uploadImgData.observe(this) { value -> onHeadImgUploaded(value) }
        mViewModel.liveSpace.observe(this) { value -> onLiveSpaceLoaded(value) }
        mViewModel.authorizationData.observe(this) { value -> saveAuthorizationFlag(value) }
        mViewModel.wealthReportData.observe(this) { value -> onWealthReportLoaded(value) }
        mViewModel.operationResultData.observe(this) { value -> onIgnoredEvent(value) }
        mViewModel.wealthUiData.observe(this) { value -> onWealthUiDataLoaded(value) }
    }

    fun queryUserAuthorization() {
        // The result is stored in SharedPrefsManager by saveAuthorizationFlag.
        mViewModel.queryAuthorization(getResources().getString(R.string.loading), UserAuthorizationInfoReq(101))
    }

    /**
     * Shown when a permission was denied and the system will no longer prompt for it; its right
     * button opens this app's details page in system settings.
     */
    private fun showCommonDialog() {
        val commonDialogFragment: CommonDialogFragment = CommonDialogFragment()
        // Despite its name, this is the activity's fragment manager, not the fragment's child
        // manager.
        val childFragmentManager: FragmentManager = requireActivity().supportFragmentManager
        commonDialogFragment.setFragmentManager(childFragmentManager)
        commonDialogFragment.setTitle(getResources().getString(R.string.permission_apply_for))
        commonDialogFragment.setContent(getResources().getString(R.string.open_permission))
        commonDialogFragment.setRightText(getResources().getString(R.string.to_setting))
        commonDialogFragment.setOnDialogClickListener(object : CommonDialogFragment.OnDialogClickListener {
            public override fun onRightClick(dialogFragment: CommonDialogFragment, view: View?) {
                val intent: Intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // The package URI selects this app's page in the settings screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setData(Uri.fromParts("package", requireActivity().packageName, null))
                startActivity(intent)
                dialogFragment.dismiss()
            }

            public override fun onLeftClick(dialogFragment: CommonDialogFragment, view: View?) {
                dialogFragment.dismiss()
            }
        })
        commonDialogFragment.show()
    }

    /**
     * First link of the load chain: it saves the user locally, queries authorization, and requests
     * the space layout.
     */
    private fun onSingleUserLoaded(singleUserResp: SingleUserResp?) {
        this.singleUser = singleUserResp
        // The user is saved before the rest of the chain runs, so wealthReport and
        // onHeadImgUploaded can read it back through UserInfoHelper.
        UserInfoHelper.saveUser(mContext, this.singleUser!!)
        queryUserAuthorization()
        mViewModel.getMySpaceLayout(getResources().getString(R.string.loading))
    }

    private fun onNewWelfareLoaded(newWelfareResp: NewWelfareResp?) {
        this.newWelfare = newWelfareResp
        refreshUserBean()
    }

    /**
     * Second link: it starts the family list load. If a login has just happened, it also handles
     * the tap that was waiting for that login, now that mySpaceLayout is available for the
     * "wealthFragment" case.
     */
    private fun onMySpaceLayoutLoaded(mySpaceLayoutResp: MySpaceLayoutResp?) {
        this.mySpaceLayout = mySpaceLayoutResp
        mViewModel.loadFamilyMemList(getResources().getString(R.string.loading))
        if (this.loggedIn) {
            handlePendingJump()
            this.loggedIn = false
        }
    }

    /**
     * Third link: family info is stored and the welfare request, which is the last one, is sent.
     */
    private fun onMyFamilyInfoLoaded(myFamilyInfoResp: MyFamilyInfoResp?) {
        this.myFamilyInfo = myFamilyInfoResp
        mViewModel.getNewWelfare()
    }

    /**
     * Combines the four cached responses into one UserBean for the adapter. It is called only
     * after the welfare response, or after an upload, when every earlier part of the chain has
     * already run.
     */
    private fun refreshUserBean() {
        val userBean: UserBean = UserBean(this.singleUser!!, this.mySpaceLayout!!, this.myFamilyInfo!!, this.newWelfare!!)
        this.userBean = userBean
        this.mineAdapter.setUserBean(this.userBean)
    }

    /**
     * Example: a count of 0 hides the badge, 42 shows "42", and 150 shows "99+".
     */
    private fun updateMessageBadge(mySmsCountResp: MySmsCountResp) {
        if (mySmsCountResp.count == 0) {
            mViewBinding.countText.setVisibility(View.GONE)
        } else {
            mViewBinding.countText.setVisibility(View.VISIBLE)
            if (mySmsCountResp.count <= 99) {
                mViewBinding.countText.setText(mySmsCountResp.count.toString())
            } else {
                mViewBinding.countText.setText("99+")
            }
        }
    }

    /**
     * The new head image URL is written both to the cached response and to the stored user, so
     * later reads from UserInfoHelper agree with the list.
     */
    private fun onHeadImgUploaded(uploadResp: UploadResp) {
        this.singleUser?.headImgUrl = uploadResp.headImgUrl
        val singleUserResp: SingleUserResp = UserInfoHelper.getUser(mContext)
        singleUserResp.headImgUrl = uploadResp.headImgUrl
        UserInfoHelper.saveUser(mContext, singleUserResp)
        refreshUserBean()
    }

    private fun onLiveSpaceLoaded(liveSpaceResp: LiveSpaceResp?) {
        this.mineAdapter.setLiveSpaceUrl(liveSpaceResp!!.pointsMallLink)
    }

    private fun saveAuthorizationFlag(authorizationResp: QueryAuthorizationResp?) {
        SharedPrefsManager.setPwpAuthorization(authorizationResp!!.authorizationFlag)
    }

    /**
     * For the three reminder codes handled here, it shows a dialog that asks the user to add data.
     * For any other code with a reportId, it opens WealthProgressActivity with the whole response.
     * If neither applies, nothing happens.
     */
    private fun showWealthReportDialog(wealthReportResp: WealthReportResp?) {
        val commonDialogFragment: CommonDialogFragment = CommonDialogFragment()
        val childFragmentManager: FragmentManager = getChildFragmentManager()
        commonDialogFragment.setFragmentManager(childFragmentManager)
        commonDialogFragment.setTitle(getString(R.string.please_add_property_data))
        // Falls back to an empty message when the response or its reminderMessage is null.
        var string: String = ""
        if (wealthReportResp != null) {
            val reminderMessage: String? = wealthReportResp.reminderMessage
            if (reminderMessage != null) {
                string = reminderMessage
            }
        }
        commonDialogFragment.setContent(string)
        // The left-button text is set through the arguments Bundle; if the dialog has no
        // arguments, this call is skipped.
        commonDialogFragment.arguments?.putString("key_left_text", getString(R.string.close))
        commonDialogFragment.setRightText(getString(R.string.to_record_now))
        commonDialogFragment.setOnDialogClickListener(object : CommonDialogFragment.OnDialogClickListener {
            public override fun onRightClick(dialogFragment: CommonDialogFragment, view: View?) {
                commonDialog?.dismiss()
                // The reminder code selects which record page to open
                if (wealthReportResp?.reminderCode == "1031001") {
                    Internals.startActivity(requireContext(), FourMoneyActivity::class.java, arrayOf<Pair<String, Any?>>())
                } else if (wealthReportResp?.reminderCode == "1031002") {
                    Internals.startActivity(requireContext(), IncomeExpendActivity::class.java, arrayOf<Pair<String, Any?>>())
                } else if (wealthReportResp?.reminderCode == "1031003") {
                    val pairArr: Array<Pair<String, Any?>> = arrayOf("position" to 1)
                    Internals.startActivity(requireContext(), FourMoneyActivity::class.java, pairArr)
                }
            }

            public override fun onLeftClick(dialogFragment: CommonDialogFragment, view: View?) {
                commonDialog?.dismiss()
            }
        })
        // Stored before show(), so the button handlers above can dismiss this dialog through
        // commonDialog.
        this.commonDialog = commonDialogFragment
        if (wealthReportResp?.reminderCode == "1031001") {
            commonDialog?.show()
        } else if (wealthReportResp?.reminderCode == "1031002") {
            commonDialog?.show()
        } else if (wealthReportResp?.reminderCode == "1031003") {
            commonDialog?.show()
        } else if (wealthReportResp?.reportId != null) {
            val pairArr2: Array<Pair<String, Any?>> = arrayOf("wealth_data" to wealthReportResp)
            Internals.startActivity(requireContext(), WealthProgressActivity::class.java, pairArr2)
        }
    }

    /**
     * Called with the result of getWealthReport, which wealthReport requests.
     */
    private fun onWealthReportLoaded(wealthReportResp: WealthReportResp?) {
        showWealthReportDialog(wealthReportResp)
    }

    private fun onIgnoredEvent(obj: Any?) {
        /* empty method */
    }

    private fun onWealthUiDataLoaded(wealthUiDataResp: WealthUiDataResp?) {
        // The last item of behaviour type 20 decides whether amounts are shown
        val it: Iterator<UiData> = wealthUiDataResp!!.list.iterator()
        // Defaults to true, so amounts are shown when the list has no item of type 20; for
        // example, items typed [20 with operation 1, 20 with operation 0] give false.
        var boolean = true
        while (true) {
            if (it.hasNext()) {
                val next: UiData = it.next()
                if (next.behaviorType == 20) {
                    if (next.userOperation != 1) {
                        boolean = false
                    } else {
                        boolean = true
                    }
                }
            } else {
                break
            }
        }
        this.mineAdapter.setAmountVisible(boolean)
    }

    /**
     * Does nothing for a null anchor or popup, or when the popup is already showing; otherwise it
     * dims the window to half alpha and drops the popup below the anchor.
     */
    private fun showPopupWindow(anchor: View?, popupWindow: PopupWindow?) {
        if (anchor == null || popupWindow == null) {
            return
        }
        if (popupWindow.isShowing()) {
            return
        }
        setWindowAlpha(0.5f)
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
    }

    /**
     * Changes the alpha of the whole activity window; it is used to dim the screen behind the
     * popup and to undo that.
     */
    private fun setWindowAlpha(alpha: Float) {
        val layoutParams: WindowManager.LayoutParams = requireActivity().window!!.attributes
        layoutParams.alpha = alpha
        requireActivity().window.setAttributes(layoutParams)
    }

    /**
     * Builds a focusable popup as wide as the screen and a third of its height, which restores the
     * window alpha when it is dismissed.
     */
    private fun createPopupWindow(): PopupWindow {
        val inflate: View = LayoutInflater.from(getContext()).inflate(R.layout.popup_photo, null)
        this.popupPhotoBinding = PopupPhotoBinding.bind(inflate)
        val popupWindow: PopupWindow = PopupWindow(inflate, DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight() / 3, true)
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            public override fun onDismiss() {
                this@MineFragment.restoreWindowAlpha()
            }
        })
        popupWindow.setAnimationStyle(0)
        return popupWindow
    }

    private fun restoreWindowAlpha() {
        setWindowAlpha(1.0f)
    }

    /**
     * Each photo button asks for its permissions first and closes the popup; the permission
     * callbacks then start the camera or the picker.
     */
    private fun initPopupWindowClick() {
        val binding: PopupPhotoBinding? = this.popupPhotoBinding
        binding?.takePhotoButton?.singleClick {
            requestMultiplePermissionsLauncher.launch(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"))
            popupWindow?.dismiss()
        }
        binding?.cancelButton?.singleClick {
            popupWindow?.dismiss()
        }
        binding?.selectPicButton?.singleClick {
            requestMultipleSelectPicPermissionsLauncher.launch(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"))
            popupWindow?.dismiss()
        }
    }

    /**
     * A new popup and binding are built on each call, so the click handlers are always attached to
     * the views that are showing.
     */
    fun showPhotoPopup() {
        this.popupWindow = createPopupWindow()
        initPopupWindowClick()
        showPopupWindow(mViewBinding.mainLayout, this.popupWindow)
    }

    private fun registerTakePhotoLauncher() {
        this.takePhoto = registerForActivityResult(TakePhotoContract()) { uri: Uri? -> onPhotoTaken(uri) }
    }

    /**
     * A null URI, for example when capture is cancelled, ends the flow; otherwise the photo goes
     * to the crop step.
     */
    private fun onPhotoTaken(imageUri: Uri?) {
        if (imageUri != null) {
            this.cropPhoto.launch(CropOptions(imageUri))
        }
    }

    private fun registerCropPhotoLauncher() {
        this.cropPhoto = registerForActivityResult(CropPhotoContract()) { uri: Uri? -> onPhotoCropped(uri) }
    }

    /**
     * Looks up the file path in the MediaStore DATA column of the cropped URI; if the cursor is
     * null or the column holds null, it uses the URI's own path. The file is then uploaded as the
     * multipart part "fileContent".
     */
    private fun onPhotoCropped(resultUri: Uri?) {
        if (resultUri != null) {
            val resolver: ContentResolver = mContext.contentResolver
            val filePathColumn: Array<String> = arrayOf(MediaStore.Images.Media.DATA)
            val cursor: Cursor? = resolver.query(resultUri, filePathColumn, null, null, null)
            cursor?.moveToFirst()
            val columnIndex: Int? = cursor?.getColumnIndex(filePathColumn[0])
            var path: String? = cursor?.getString(columnIndex!!)
            cursor?.close()
            if (path == null) {
                path = resultUri.path
            }
            val file: File = File(path)
            val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("fileContent", file.name, requestFile)
            // The loading dialog is shown before the upload starts.
            showLoading(getResources().getString(R.string.loading))
            mViewModel.uploadImg(body, getResources().getString(R.string.loading))
        }
    }

    private fun registerSelectPhotoLauncher() {
        this.selectPhoto = registerForActivityResult(SelectPhotoContract()) { uri: Uri? -> onPhotoSelected(uri) }
    }

    /**
     * A picked image goes through the same crop and upload steps as a taken photo.
     */
    private fun onPhotoSelected(uri: Uri?) {
        if (uri != null) {
            this.cropPhoto.launch(CropOptions(uri))
        } else {
            ToastUtils.showToast(requireContext(), "您没有选择任何图片")
        }
    }

    private fun registerStartActivityLauncher() {
        this.startActLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onStartActivityResult(result) }
    }

    /**
     * Any result code other than 8 or 9 reloads the user info, the message count and the
     * live-space link, but only while logged in.
     */
    private fun onStartActivityResult(activityResult: ActivityResult) {
        // 8: returned from editing the profile, 9: the account was deleted
        if (activityResult.resultCode == 8) {
            jumpHomeFragment()
        } else if (activityResult.resultCode == 9) {
            val pairArr: Array<Pair<String, Any?>> = arrayOf("key_show_delete_user_pop" to true)
            Internals.startActivity(requireContext(), LoginRegistrationActivity::class.java, pairArr)
            jumpHomeFragment()
        } else {
            if (isLogin()) {
                mViewModel.loadUserInfo(getResources().getString(R.string.loading))
                mViewModel.getMessageCount(getResources().getString(R.string.loading))
                getLiveSpace(1)
            }
        }
    }

    /**
     * Two launchers are kept so that each permission result leads to its own action: the camera or
     * the gallery picker.
     */
    private fun registerPermissionLaunchers() {
        this.requestMultiplePermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions -> onPhotoPermissionResult(permissions) }
        this.requestMultipleSelectPicPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions -> onPicPermissionResult(permissions) }
    }

    /**
     * If any denied permission has no rationale to show, the settings dialog appears. If every
     * permission was granted, the camera starts. If some were denied but can still be asked for,
     * nothing happens. Both branches return during the first pass, and an empty map runs no pass
     * at all.
     */
    private fun onPhotoPermissionResult(permissions: Map<String, Boolean>) {
        permissions.entries.map {
            val grantedList = permissions.filterValues { it }.mapNotNull { it.key }
            val allGranted = grantedList.size == permissions.size
            val list = (permissions - grantedList).map { it.key }
            val deniedList = list.filter { ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) }
            // Denied with "don't ask again"
            val alwaysDeniedList = list - deniedList
            if (alwaysDeniedList.isNotEmpty()) {
                showCommonDialog()
                return
            }
            if (allGranted) {
                this.takePhoto.launch(null)
                return
            }
        }
    }

    /**
     * Same rules as onPhotoPermissionResult, but when every permission is granted it opens the
     * picker instead.
     */
    private fun onPicPermissionResult(permissions: Map<String, Boolean>) {
        permissions.entries.map {
            val grantedList = permissions.filterValues { it }.mapNotNull { it.key }
            val allGranted = grantedList.size == permissions.size
            val list = (permissions - grantedList).map { it.key }
            val deniedList = list.filter { ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) }
            // Denied with "don't ask again"
            val alwaysDeniedList = list - deniedList
            if (alwaysDeniedList.isNotEmpty()) {
                showCommonDialog()
                return
            }
            if (allGranted) {
                this.selectPhoto.launch(null)
                return
            }
        }
    }

    private fun initRefresh() {
        mViewBinding.refreshLayout.setOnRefreshListener { value -> onRefresh(value) }
    }

    /**
     * The indicator is closed after 500 ms whether or not the reloads have finished.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        mViewBinding.refreshLayout.finishRefresh(500)
        lazyLoadData()
    }

    /**
     * The callback gets an error message, which is shown as a toast only when source is not 1;
     * every call in this fragment passes 1.
     */
    fun getLiveSpace(source: Int) {
        this.mViewModel.loadLiveSpaceUrl(getResources().getString(R.string.loading)) { message: String, _: Int ->
            if (source != 1) {
                message.toast()
            }
        }
    }

    private fun onUpdateUserInfoOk(it: Boolean) {
        this.mViewModel.loadUserInfo(getResources().getString(R.string.loading))
    }

    private fun onCompleteOneStroke(it: Boolean) {
        this.mViewModel.loadUserInfo(getResources().getString(R.string.loading))
    }

    /**
     * Only a value of 0 reloads the user info; any other value, and null, is ignored.
     */
    private fun onWealthScoreCompleteNotify(it: Int?) {
        if (it == 0) {
            this.mViewModel.loadUserInfo(getResources().getString(R.string.loading))
        }
    }

    /**
     * Receives what updateShowAndHint posts, so the adapter follows the amount visibility the user
     * chose.
     */
    private fun onMineShowChanged(it: Boolean) {
        this.mineAdapter.setAmountVisible(it)
    }

    /**
     * Besides tracking the show, it makes the message badge follow the login state, so it is
     * hidden after logout.
     */
    private fun onBuryingPointResume(`object`: Any?) {
        AnalyticsTracker.trackMinePageShow()
        if (isLogin()) {
            mViewBinding.countText.show()
        } else {
            mViewBinding.countText.hide()
        }
    }

    private fun onBuryingPointPause(`object`: Any?) {
        AnalyticsTracker.trackMinePageHide()
    }

    private fun onRefenshFamily(it: Boolean) {
        this.mViewModel.loadUserInfo(getResources().getString(R.string.loading))
    }

    /**
     * Only stores the tag; handlePendingJump acts on it after the next login has loaded the space
     * layout.
     */
    private fun onAdapterClick(it: String) {
        this.pendingJump = it
    }

    /**
     * Example: with value 4 and a user logged in, taps at 1000 ms and 1800 ms both refresh, but a
     * tap at 1500 ms is ignored because only 500 ms have passed since 1000 ms.
     */
    private fun onHomeClickRefresh(it: Int?) {
        if (it == 4 && isLogin()) {
            val currentTimeMillis: Long = System.currentTimeMillis()
            if (currentTimeMillis - this.lastRefreshTime > 700) {
                this.lastRefreshTime = currentTimeMillis
                mViewBinding.recyclerView.scrollToPosition(0)
                mViewBinding.refreshLayout.autoRefresh()
            }
        }
    }

    private fun onMsgAllRead(it: Boolean) {
        this.mViewModel.getMessageCount(getResources().getString(R.string.loading))
    }

    private fun onMsgRead(it: Boolean) {
        this.mViewModel.getMessageCount(getResources().getString(R.string.loading))
    }

    /**
     * Reloads everything that lazyLoadData loads and sets loggedIn, so onMySpaceLayoutLoaded
     * handles the waiting tap.
     */
    private fun onUserLogined(it: Boolean) {
        this.mViewModel.loadUserInfo(getResources().getString(R.string.loading))
        this.mViewModel.getMessageCount(getResources().getString(R.string.loading))
        getLiveSpace(1)
        this.mViewModel.getWealthUiData()
        this.loggedIn = true
    }

    /**
     * Only the adapter is reset; the cached responses in the fields are kept until the next load
     * replaces them.
     */
    private fun onLoginOut(it: Boolean) {
        this.mineAdapter.setUserBean(createDefaultUserBean())
    }

    private fun onAddChildSuccess(it: Boolean) {
        this.mViewModel.loadUserInfo(getResources().getString(R.string.loading))
    }

    /**
     * Placeholder bean with empty strings, zero numbers and empty lists, used before login and
     * after logout.
     */
    private fun createDefaultUserBean(): UserBean {
        val singleUserResp: SingleUserResp = SingleUserResp()
        val familyAssetsResponse: FamilyAssetsResponse = FamilyAssetsResponse("", 0)
        val newArrayList: ArrayList<HeadIconInfo> = arrayListOf()
        val familyProtectionResponse: FamilyProtectionResponse = FamilyProtectionResponse(newArrayList, 0, 0)
        val mySpaceLayoutResp: MySpaceLayoutResp = MySpaceLayoutResp(familyAssetsResponse, familyProtectionResponse, "", "", 0)
        val newArrayList2: ArrayList<HeadIconInfo> = arrayListOf()
        return UserBean(singleUserResp, mySpaceLayoutResp, MyFamilyInfoResp(newArrayList2), NewWelfareResp(0, "", ""))
    }

    /**
     * Stores the status, posts the matching flag so onMineShowChanged updates the list, and
     * reports it as behaviour type 20, the same type that onWealthUiDataLoaded reads.
     */
    fun updateShowAndHint(status: Int) {
        SharedPrefsManager.setMineShowAndHint(status)
        // Only status 1 shows amounts; any other value hides them.
        if (status == 1) {
            EventBus.getInstance().getChannel("mine_show_and_hint", Boolean::class.java).postValue(true)
        } else {
            EventBus.getInstance().getChannel("mine_show_and_hint", Boolean::class.java).postValue(false)
        }
        this.mViewModel.updateWealthUiData(behaviorType = 20, userOperation = status)
    }

    /**
     * Acts on the tag stored by onAdapterClick, then clears it, so each tap is handled at most
     * once; an unknown or empty tag only clears it.
     */
    private fun handlePendingJump() {
        when (this.pendingJump) {
            "ivPhoto" -> {
                showPhotoPopup()
            }
            "crlMyYingmi" -> {
                val pairArr: Array<Pair<String, Any?>> = arrayOf("commonStartWebInterimPageData" to WebInterimParamsMapper.buildYingMiParams(YingMiTransitReq(3, "0")))
                Internals.startActivity(requireContext(), CommonStartWebInterimPageActivity::class.java, pairArr)
            }
            "wealthFragment" -> {
                val mySpaceLayoutResp: MySpaceLayoutResp? = this.mySpaceLayout
                if (mySpaceLayoutResp != null) {
                    // A non-null, non-zero asset score leads to the report; a missing or zero
                    // score sends the key_jump_wealth broadcast instead. If mySpaceLayout is null,
                    // nothing is done.
                    if (mySpaceLayoutResp.familyAssetsResponse?.assetScore != null && this.mySpaceLayout?.familyAssetsResponse?.assetScore != 0) {
                        wealthReport()
                    } else {
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(Intent("key_jump_wealth"))
                    }
                }
            }
            "crlFriend" -> {
                shareToWechat()
            }
        }
        pendingJump = ""
    }

    /**
     * Sends a local broadcast; this fragment does not act on it.
     */
    fun jumpHomeFragment() {
        val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(mContext)
        val intent: Intent = Intent("key_jump_home")
        localBroadcastManager.sendBroadcast(intent)
    }

    fun shareToWechat() {
        // The launcher icon is decoded as the share thumbnail; the title, description and link are
        // fixed.
        val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        WechatUtils.shareWithWechat(mContext, 1, bitmap, "理财之前，上示例金融！", "理财之前，上示例金融", "https://www.fintech-app.example/app/")
    }

    /**
     * A questionnaire flag of 0 sends the user, after the login check, to the risk test with
     * source 1. Null or any other value requests the wealth report, which showWealthReportDialog
     * then handles.
     */
    fun wealthReport() {
        val isQuestionnaire: Int? = UserInfoHelper.getUser(mContext).isQuestionnaire
        if (isQuestionnaire == null || isQuestionnaire != 0) {
            this.mViewModel.getWealthReport()
            return
        }
        val url = "app://user/riskTest"
        if (url != null) {
            val context = context
            context?.isLoginEx(url) {
                Internals.startActivity(this, RiskActivity::class.java, arrayOf<Pair<String, Any?>>("source" to 1))
            }
        }
    }

    /**
     * Opens FourMoneyActivity at position 2, after the login check for its route.
     */
    fun jumpFourMoney() {
        val url = "app://financial/whereWealth"
        if (url != null) {
            val context = context
            context?.isLoginEx(url) {
                Internals.startActivity(this, FourMoneyActivity::class.java, arrayOf<Pair<String, Any?>>("position" to 2))
            }
        }
    }
}
