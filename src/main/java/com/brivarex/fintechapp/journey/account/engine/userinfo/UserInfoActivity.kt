/*
 * Shows the signed-in user's profile and lets them edit their avatar, nickname, gender, birthday,
 * city and interest topics, and opens real-name verification. onResume asks MyViewModel for the
 * user. The LiveData observers in initObserve write each result into the UserManager cache and
 * redraw the screen through updateUserView. Each editor sends an UpdateInfoReq or UpdateCityReq
 * through the same view model, and most of them also change the label and cached user straight
 * away. The activity-result launchers for picking, cropping and city choice are all registered in
 * initExtras. The avatar flow runs from the popup to the camera or picker, then to the 500x500
 * crop, then to a multipart upload.
 */
package com.brivarex.fintechapp.journey.account.engine.userinfo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.shape.CornerFamily
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity
import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.Dic
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.beans.response.UpdateInfoResp
import com.brivarex.fintechapp.journey.account.engine.dialog.MineGenderDialog
import com.brivarex.fintechapp.journey.account.engine.dialog.MineInterestDialog
import com.brivarex.fintechapp.journey.account.engine.dialog.MineNickNameDialog
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.viewmodels.MyViewModel
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.showToast as showErrorToast
import com.brivarex.fintechapp.journey.common.manager.AMapLocationManager
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.utils.androidutils.TakePhotoHelper
import com.brivarex.fintechapp.journey.common.widget.AreaSelectDialogFragment
import com.brivarex.fintechapp.journey.common.widget.CropOptions
import com.brivarex.fintechapp.journey.common.widget.CropPhotoContract
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.common.widget.SelectPhotoContract
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView
import com.brivarex.fintechapp.journey.databinding.ActivityUserInfoBinding
import com.brivarex.fintechapp.journey.databinding.PopupPhotoBinding
import com.brivarex.fintechapp.journey.home.activities.CityListActivity
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo
import com.brivarex.fintechapp.journey.sns.data.SnsUserAvatarStore
import com.brivarex.fintechapp.journey.sns.data.remote.response.SetUserAvatarBorderResp
import com.brivarex.fintechapp.journey.sns.module.user.task.UserExtraContainerActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnDateSelectListener
import statusbar.StatusBarHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Description: 个人信息 用户信息
 */
class UserInfoActivity : BindingActivity<ActivityUserInfoBinding>() {
    /**
     * Shared by every observer and every submit call; viewModels creates it on first access and
     * keeps it for the activity's lifetime.
     */
    val viewModel: MyViewModel by viewModels()
    /**
     * Used both to show the cached birthday in updateUserView and to show a newly picked date; it
     * formats in the device's default time zone.
     */
    val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
    /**
     * Rebuilt on every showBirthdayPicker call, so it only ever holds the most recently built
     * picker.
     */
    private var birthdayPicker: TimePickerView? = null

    // 用户信息
    var userInfo: SingleUserResp? = null

    // 地区选择器
    private var areaDialog: AreaSelectDialogFragment? = null

    // 从后台拿的城市新
    private var dicList: ArrayList<Dic>? = null

    //当前使用城市信息
    private var cityInfo: NewCityInfo? = null

    /**
     * attachActivity in initPermissionRequest runs before any requestPermissions call. Each
     * request replaces the callback through setCallback, so the camera and location flows never
     * share one.
     */
    private val permissionsRequest by lazy { PermissionRequester() }
    /**
     * Registered with this activity in openCamera during initExtras. Its result callback is set
     * just before each launchCamera.
     */
    private val cameraRequest by lazy { TakePhotoHelper() }
    /**
     * Assigned in registerCropPhoto from initExtras. Any launch before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var cropPhoto: ActivityResultLauncher<CropOptions>
    /**
     * Assigned in registerSelectPhoto from initExtras. Its result feeds cropPhoto.
     */
    private lateinit var selectPhoto: ActivityResultLauncher<Unit?>

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so
     * initPermissionRequest touches this lazy value during initExtras. It is launched from
     * startCityPicker and from requestLocation's fallback.
     */
    private val cityLauncher: ActivityResultLauncher<Intent> by lazy {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                // Result code 4096 carries a NewCityInfo under "key_city_data". Only its non-blank
                // name is shown here; this path sends nothing to the server and does not touch the
                // UserManager cache.
                4096 -> {
                    val newCityInfo =
                        it.data?.getSerializableExtra("key_city_data") as  NewCityInfo
                    val cityName = newCityInfo.cityName

                    if (!cityName.isNullOrBlank()) {
                        mBinding.mivAddress.setInfo(cityName)
                    }
                }

                else -> {
                    //其它情况用户没有选择城市，不处理，保持界面原样
                }
            }
        }
    }

    /**
     * Built on first show and shown only when location permission is missing and the cached user
     * has no city. The confirm block starts requestLocation and returns true to SelectDialog.
     */
    private val locationDialog by lazy {
        SelectDialog(
            mContext,
            mContext.getString(R.string.open_city_location),
            mContext.getString(R.string.open_city_location_content),
            mContext.getString(R.string.promptly_open),
            mContext.getString(R.string.next_open),
            getColor(R.color.color_111111),
            getColor(R.color.color_777777),
            getColor(R.color.color_666666),
            getColor(R.color.color_DB0011),
            confirmBlock = {
                requestLocation()
                true
            }
        )
    }

    /**
     * A null uri, which is what a cancelled crop gives, does nothing. Otherwise the whole cropped
     * file is read into memory and sent as the form part "fileContent". The file name is the
     * current epoch milliseconds plus ".jpg", for example "<millis>.jpg".
     */
    private fun registerCropPhoto() {
        cropPhoto =
            registerForActivityResult(CropPhotoContract()) { uri ->
                uri?.let {

                    // use closes the stream once readBytes returns or throws. A null stream leaves
                    // bytes null, so nothing is uploaded.
                    val bytes = mContext.getContentResolver().openInputStream(it).use { inputStream ->
                        inputStream?.readBytes()
                    }
                    if (bytes != null) {
                        val requestFile =
                            bytes.toRequestBody("multipart/form-data".toMediaType())
                        val body = MultipartBody.Part.createFormData(
                            "fileContent",
                            System.currentTimeMillis().toString() + ".jpg",
                            requestFile
                        )
                        // The server's answer arrives in the mUploadImg observer, which stores the
                        // new headImgUrl.
                        viewModel.uploadImg(body)
                    }

                }
            }
    }

    /**
     * A picked image goes straight to the crop screen with a 500x500 target. A null result, which
     * means nothing was chosen, only shows a toast.
     */
    private fun registerSelectPhoto() {
        selectPhoto =
            registerForActivityResult(SelectPhotoContract()) {
                if (it != null) {
                    cropPhoto.launch(CropOptions(it, 500, 500))
                } else {
                    ToastUtils.instance.showRepeatableToast(this, "您没有选择任何图片")
                }
            }

    }

    /**
     * Both are replaced on each showAvatarPopup call. initPopupWindowClick binds to whichever
     * popupBinding is current.
     */
    private var popupWindow: FadePopupWindow? = null
    private var popupBinding: PopupPhotoBinding? = null

    /**
     * Only registers cameraRequest with this activity. The camera itself is launched later from
     * the take-photo item, after permissions pass.
     */
    private fun openCamera() {
        cameraRequest.registerForActivity(this)
    }

    /**
     * The layout is inflated with no parent, so its root layout params are ignored and the
     * constructor's MATCH_PARENT x WRAP_CONTENT size applies. The true argument makes the popup
     * focusable.
     */
    private fun createPopupWindow(): FadePopupWindow {
        val layout = LayoutInflater.from(this).inflate(R.layout.popup_photo, null)
        popupBinding = PopupPhotoBinding.bind(layout)
        val popupWindow = FadePopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable())
        // Undoes the 0.5 dimming that showPopup applies, whichever item or outside tap closes the
        // popup.
        popupWindow.setOnDismissListener {
            setWindowAlpha(1f)
        }
        // An animation style of 0 turns off PopupWindow's enter and exit animations.
        popupWindow.animationStyle = 0
        return popupWindow
    }

    /**
     * Changes the alpha of the whole activity window, not just the content view, to dim it behind
     * the popup.
     */
    private fun setWindowAlpha(alpha: Float) {
        val layoutParams = window.attributes
        layoutParams.alpha = alpha
        window.attributes = layoutParams
    }

    /**
     * Each item closes the popup right after starting its action.
     */
    private fun initPopupWindowClick() {
        popupBinding?.tvTakePhoto?.setClickWithTrigger {
            // The callback is set before requestPermissions. onPass first sets the camera result
            // callback, so a captured uri goes to the same 500x500 crop as a picked image, and
            // only then launches the camera.
            permissionsRequest.setCallback(object : PermissionRationaleDialog() {
                override fun onPass() {
                    super.onPass()
                    cameraRequest.setResultCallback { uri, _ ->
                        uri?.let {
                            cropPhoto.launch(CropOptions(it, 500, 500))
                        }
                    }
                    cameraRequest.launchCamera()
                }
            })
            val permissions = PermissionUtils.cameraPermissions
            permissionsRequest.requestPermissions(permissions)
            popupWindow?.dismiss()
        }

        popupBinding?.tvCancel?.setClickWithTrigger {
            popupWindow?.dismiss()
        }

        popupBinding?.tvSelectPhoto?.setClickWithTrigger {
            selectPhoto.launch(null)
            popupWindow?.dismiss()
        }

        // Opens the avatar-border screen. The border change comes back through the
        // "avatar_border_changed" event observed in initObserve.
        popupBinding?.tvSetAvatarBox?.setClickWithTrigger {
            Internals.startActivity(this, UserExtraContainerActivity::class.java, arrayOf(), true)
            popupWindow?.dismiss()
        }
    }

    /**
     * Skips a null parent, a null popup or a popup that is already showing, so the window is never
     * dimmed without a visible popup. The popup is shown at the bottom centre of the parent's
     * window.
     */
    private fun showPopup(parent: View?, popup: FadePopupWindow?) {
        if (parent != null && popup != null && !popup.isShowing) {
            setWindowAlpha(0.5f)
            popup.showAtLocation(parent, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
    }

    /**
     * A fresh popup and binding on every tap, so the click handlers are always attached to the
     * window that is about to show.
     */
    fun showAvatarPopup() {
        popupWindow = createPopupWindow()
        initPopupWindowClick()
        showPopup(mBinding.rootLayout, popupWindow)
    }

    override fun getLayoutId() = R.layout.activity_user_info

    /**
     * Inside with(mBinding.ivAvatar), ivAvatar resolves to the inner image view of that widget.
     */
    override fun initData() {
        super.initData()
        with(mBinding.ivAvatar) {
            ivAvatar.shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, 50F)
            ivAvatar.setBackgroundColor(this@UserInfoActivity.getColor(R.color.color_F2EBEE))
        }
        // Draws the stored border once at start. Later changes come through the LiveEventBus
        // observer.
        loadAvatarBorder()
    }

    override fun initObserve() {
        super.initObserve()
        // An address response stores dicList and opens the area picker. showAreaDialog builds its
        // dialog only on the first call, so it keeps the dicList present at that moment.
        viewModel.mAddressState.observe(this) {
            handleState(it, HttpCallBack({ addressResp ->
                addressResp?.let { address ->
                    dicList = address.dicList
                    showAreaDialog()
                }
            }))
        }

        // Only headImgUrl is merged into the cached user. The cache is then saved, read back and
        // redrawn with isUpload = true, which reaches loadImage as avoidFlash.
        viewModel.mUploadImg.observe(this) {
            handleState(it, HttpCallBack({ resp ->
                resp?.let { uploadResp ->
                    val userResp = UserManager.loadUserResp(mContext)
                    userResp.headImgUrl = uploadResp.headImgUrl
                    UserManager.saveUserResp(mContext, userResp)
                    updateUserView(UserManager.loadUserResp(this), true)
                }
            }))
        }

        // The screen is redrawn only when the response differs from the current userInfo by
        // equals. In that case it replaces userInfo and the whole cached user, so an unchanged
        // refetch in onResume leaves the view alone.
        viewModel.mUserState.observe(this) {
            handleState(it, HttpCallBack({ resp ->
                if (resp != null && userInfo != resp) {
                    userInfo = resp
                    UserManager.saveUserResp(this, resp)
                    updateUserView(userInfo, false)
                }
            }))
        }
        // The success block is empty. Every caller has already updated the label, and for
        // nickname, topics and upload also the cache, before the request completes.
        viewModel.mUpdateUserInfo.observe(this) {
            handleState(it, HttpCallBack<UpdateInfoResp?>({}), HttpParams.normal())
        }
        // Any post on "avatar_border_changed" reloads the border from SnsUserAvatarStore. The
        // posted value itself is not read.
        LiveEventBus.instance.with("avatar_border_changed", SetUserAvatarBorderResp::class.java).observe(this) {
            loadAvatarBorder()
        }
        // cityInfo is set by requestLocation just before it sends updateUserCity. A success with a
        // null cityInfo changes nothing.
        viewModel.mUpdateUserCity.observe(this) {
            handleState(it, HttpCallBack({ _ ->
                //更新成功后，把城市定到更新后城市
                val city = cityInfo
                if (city != null) {
                    //更新界面UI城市名称
                    mBinding.mivAddress.setInfo(city.cityName ?: "")

                    //更新到缓存
                    UserManager.updateCityInfo(city)

                    // Tells other observers of "key_city_choose" that the user's city changed.
                    LiveEventBus.instance.with("key_city_choose", Boolean::class.java).postValue(true)
                }

            }, {
                // Only failures with originCode 11502 show the server's message from this block.
                if (it.originCode == 11502) {
                    showErrorToast(it.originMsg)
                }
            }))
        }
    }

    /**
     * A missing store entry or icon passes null to loadAvatarBorderTarget.
     */
    private fun loadAvatarBorder() {
        val avatarBorder = SnsUserAvatarStore.load(this)?.icon
        mBinding.ivAvatar.loadAvatarBorderTarget(avatarBorder)
    }

    /**
     * Refetches on every resume, so changes made on the verification or avatar-border screens show
     * up on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserInfo()
    }

    /**
     * The selectable range runs from the same day 100 years ago up to today. If the current year
     * is Y, the earliest year is Y-100. Calendar.set takes a zero-based month, hence the -1.
     */
    fun showBirthdayPicker() {
        val startDate = Calendar.getInstance()
        startDate.set(
            DateUtils.getCurrentYear() - 100,
            DateUtils.getCurrentMonth() - 1,
            DateUtils.getCurrentDay()
        )
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        val dateOfBirth = userInfo?.dateOfBirth
        // null and 0 both count as no birthday, so the wheels start at today.
        if (dateOfBirth != null && dateOfBirth != 0L) {
            val date = Date(dateOfBirth)
            selectedDate.set(DateUtils.getYearOf(date), DateUtils.getMonthIndex(date), DateUtils.getDayOfMonth(date))
        }


        // The picked date is sent as epoch milliseconds in a string and written into userInfo. It
        // is not written to the UserManager cache.
        val listener = OnDateSelectListener { date, _ ->
            mBinding.mivBirthday.setInfo(dateFormat.format(date))
            submitUpdate(UpdateInfoReq(dateOfBirth = date.time.toString()))
            userInfo?.dateOfBirth = date.time
        }
        // Only the first three of the six wheel flags are on, so the picker shows a date without a
        // time. The submit button is reported through trackViewClick.
        birthdayPicker = DatePickerBuilder(this, listener)
            .setDate(selectedDate)
            .setRangeDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDialogMode(false)
            .setCyclic(true)
            .setDividerColor(ContextCompat.getColor(this, R.color.color_F1F1F1))
            .setCancelable(true)
            .setItemSpacing(3)
            .setSubmitColor(ContextCompat.getColor(this, R.color.white))
            .setCancelColor(ContextCompat.getColor(this, R.color.white))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.black))
            .setTextColorOut(ContextCompat.getColor(this, R.color.color_BDBEC6))
            .setContentTextSize(16)
            .setTitleSize(20)
            .setDividerType(WheelView.DividerType.SOLID_LINE)
            .setBgColor(ContextCompat.getColor(this, R.color.white))
            .setTitleColor(ContextCompat.getColor(this, R.color.color_DB0011))
            .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
            .setSubmitClickListener(this::trackViewClick)
            .setTitleText(getString(R.string.birthday))
            .build()
        // Runs after build: the picker's window is made full width, bottom-aligned and transparent
        // behind its own content.
        birthdayPicker?.dialog?.window?.let { window ->
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
        }
        birthdayPicker?.show(mBinding.root, false)
    }

    /**
     * 提交用户信息修改
     */
    fun submitUpdate(updateReq: UpdateInfoReq) {
        // The result is observed through mUpdateUserInfo. Callers update the UI themselves
        // beforehand.
        viewModel.updateUserInfo(updateReq)
    }

    override fun initListeners() {
        super.initListeners()
        with(mBinding) {
            ivAvatar.setClickWithTrigger {
                showAvatarPopup()
            }

            mivGender.setClickWithTrigger {
                // A verified user (realPersonFlag 1) cannot change gender. The tap returns with no
                // feedback, matching the arrow that updateUserView hides.
                val isReal = userInfo?.realPersonFlag != null && userInfo?.realPersonFlag?.toInt() == 1
                if (isReal) {
                    return@setClickWithTrigger
                }
                // Values 0, 1 and 2 set both the label and userInfo.gender. Any other value
                // changes neither, yet submitUpdate still sends it.
                MineGenderDialog()
                    .setFragmentManager(supportFragmentManager)
                    .setGender(userInfo?.gender)
                    .setOnGenderSelected { gender ->
                        when (gender) {
                            0 -> {
                                mBinding.mivGender.setInfo(getString(R.string.keep_secret))
                                userInfo?.gender = 0
                            }

                            1 -> {
                                mBinding.mivGender.setInfo(getString(R.string.gender_male_m))
                                userInfo?.gender = 1
                            }

                            2 -> {
                                mBinding.mivGender.setInfo(getString(R.string.gender_female_f))
                                userInfo?.gender = 2
                            }
                        }
                        submitUpdate(UpdateInfoReq(gender = gender))
                    }
                    .show()
            }

            mivBirthday.setClickWithTrigger {
                // Same verification lock as gender: a verified user cannot open the birthday
                // picker.
                val isReal = userInfo?.realPersonFlag != null && userInfo?.realPersonFlag?.toInt() == 1
                if (isReal) {
                    return@setClickWithTrigger
                }
                showBirthdayPicker()
            }
            // Label, request and cached nickname are all updated at once, without waiting for the
            // server. A failed update leaves the cache holding the new name.
            mivNickname.setClickWithTrigger {
                MineNickNameDialog()
                    .withFragmentManager(supportFragmentManager)
                    .withListener {
                        mBinding.mivNickname.setInfo(it)
                        viewModel.updateUserInfo(UpdateInfoReq(nickName = it))
                        val userResp = UserManager.loadUserResp(this@UserInfoActivity)
                        userResp.nickName = it
                        UserManager.saveUserResp(this@UserInfoActivity, userResp)
                    }
                    .show()
            }
            mivAddress.setClickWithTrigger {
                // The current city comes from the cached user, not from userInfo. An empty city
                // name decides whether startCityPicker locates or opens the list.
                val userResp = UserManager.loadUserResp(this@UserInfoActivity)
                startCityPicker(userResp.cityName ?: "")
            }
            mivTopic.setClickWithTrigger {
                MineInterestDialog()
                    .setFragmentManager(supportFragmentManager)
                    .setOnTopicsSelected {
                        // The selected topics are stored as given. refreshHobbies reads them back
                        // as comma-separated numeric ids, splits them and turns them into labels.
                        val hobbyReq = UpdateInfoReq()
                        hobbyReq.hobby = it
                        viewModel.updateUserInfo(hobbyReq)
                        val userResp = UserManager.loadUserResp(this@UserInfoActivity)
                        userResp.hobby = it
                        UserManager.saveUserResp(this@UserInfoActivity, userResp)
                        refreshHobbies()
                    }
                    .setOnConfirm {
                    }
                    .show()
            }

            mivAuth.setClickWithTrigger {
                // Sends the verification state as "isAuthStatus". The fresh state comes back
                // through onResume's refetch.
                val isAuth = userInfo?.realPersonFlag != null && userInfo?.realPersonFlag?.toInt() == 1
                Internals.startActivity(
                    this@UserInfoActivity,
                    RealNameAuthenticationActivity::
                    class.java,
                    arrayOf("isAuthStatus" to isAuth),
                    true
                )
            }

        }

    }

    /**
     * Four cases. No permission and no city shows locationDialog, whose confirm calls
     * requestLocation. Permission and no city locates at once. With a city, the city list opens
     * whether or not permission is held, tagged "MY_PERSONAL_INFO".
     */
    private fun startCityPicker(cityName: String) {

        if (!hasLocationPermissions()) {
            if (TextUtils.isEmpty(cityName)) {
                locationDialog.show()
            } else {
                val cityListIntent =
                    Intent(
                        this@UserInfoActivity.mContext,
                        CityListActivity::class.java
                    )
                cityListIntent.putExtra("key_source", "MY_PERSONAL_INFO")
                cityLauncher.launch(cityListIntent)
            }
        } else {
            if (TextUtils.isEmpty(cityName)) {
                requestLocation()
            } else {
                val cityListIntent =
                    Intent(
                        this@UserInfoActivity.mContext,
                        CityListActivity::class.java
                    )
                cityListIntent.putExtra("key_source", "MY_PERSONAL_INFO")
                cityLauncher.launch(cityListIntent)
            }
        }
    }

    /**
     * checkSelfPermission returns only GRANTED or DENIED, so != DENIED means granted. All three
     * permissions must be held, including READ_PHONE_STATE.
     */
    private fun hasLocationPermissions(): Boolean {        return ContextCompat.checkSelfPermission(
        mContext,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) != PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_DENIED
    }

    /**
     * Every launcher is registered here, before the activity starts, as registerForActivityResult
     * requires.
     */
    override fun initExtras(savedInstanceState: Bundle?) {
        super.initExtras(savedInstanceState)

        // Also forces cityLauncher's registration, which must happen now rather than on its first
        // launch.
        initPermissionRequest()

        // 对原活动进行适配
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT, null)
        StatusBarHelper.setStatusBarFullscreen(this)
        StatusBarHelper.setStatusBarLightMode(this, Color.WHITE, 1)

        with(mBinding.includeToolbar) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this@UserInfoActivity, R.color.white))
            toolbarTitle.text = getString(R.string.mine_info)
            toolbar.setNavigationOnClickListener(this@UserInfoActivity::onNavigationClick)
        }

        //注册裁剪图片界面调用
        registerCropPhoto()
        // 注册相机和相册相关的变量
        openCamera()
        registerSelectPhoto()
        // A placeholder until updateUserView puts in UserManager.getDisplayName.
        mBinding.mivNickname.setInfo(getString(R.string.nick_name_default))
    }

    /**
     * These annotated wrappers let the analytics helper record clicks that arrive through method
     * references, such as the picker's submit.
     */
    @SensorsDataInstrumented
    private fun trackViewClick(view: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onNavigationClick(view: View) {
        // The click is still recorded after finish, because finish only schedules the activity's
        // teardown.
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Reading cityLauncher runs its lazy block and so registers the launcher while registration is
     * still allowed.
     */
    private fun initPermissionRequest() {
        permissionsRequest.attachActivity(this)
        // 提前初始化城市选择的结果回调
        cityLauncher
    }

    /**
     * The callback is set before permissions are requested. Nothing in this callback handles a
     * denial, so the city stays unchanged in that case.
     */
    private fun requestLocation() {

        permissionsRequest.setCallback(object : PermissionRationaleDialog() {
            override fun onPass() {
                super.onPass()
                // A new AMapLocationManager is made for each request. Success needs both a
                // non-null location and errorCode 0; anything else falls back to the manual city
                // list.
                AMapLocationManager().setCallback { location, errorCode, _ ->
                    when {
                        location != null && errorCode == 0 -> {
                            //定位成功后，把城市设置定位城市
                            cityInfo = NewCityInfo(location.cityCode, location.city ?: "",location.longitude.toString(),location.latitude.toString())

                            // Longitude and latitude are sent as their Double toString text. A
                            // null city name becomes an empty string.
                            viewModel.updateUserCity(
                                UpdateCityReq(
                                    location.city ?: "",
                                    "MY_PERSONAL_INFO",
                                    location.longitude.toString(),
                                        location.latitude.toString()
                                )
                            )
                        }

                        else -> {
                            val cityListIntent =
                                Intent(
                                    this@UserInfoActivity.mContext,
                                    CityListActivity::class.java
                                )
                            cityListIntent.putExtra("key_source", "MY_PERSONAL_INFO")
                            cityLauncher.launch(cityListIntent)
                        }
                    }
                }.requestLocation()
            }

            // Only defers to the base class.
            override fun onActivityReady(activity: FragmentActivity) {
                super.onActivityReady(activity)
            }
        })
        permissionsRequest.requestPermissions(PermissionUtils.locationPermissions)
    }

    /**
     * The text comes from the cached user, not userInfo. For example, "2,5" becomes the
     * childrenEducation label, a comma, then the wealthInheritance label.
     */
    private fun refreshHobbies() {

        val userResp = UserManager.loadUserResp(this)
        //加入感兴趣话题
        if (!TextUtils.isEmpty(userResp.hobby)) {
            val topicList: List<String>? = userResp.hobby?.split(",")

            val hobbyBuffer = StringBuffer()

            topicList?.forEachIndexed { index, s ->
                if (!TextUtils.isEmpty(s)) {
                    hobbyBuffer.append(getHobbyName(Integer.parseInt(s)))
                    // A comma is added only when another non-blank item follows, so a trailing
                    // comma in the stored value adds none.
                    if (index != topicList.size - 1 && !topicList.getOrNull(index + 1)
                            .isNullOrBlank()
                    ) {
                        hobbyBuffer.append(",")
                    }
                }
            }

            // Text of 12 or more characters is cut to its first 11 characters plus "…", so a
            // 15-character string ends up 12 characters long.
            val contentStr = if (hobbyBuffer.toString().length >= 12) {
                hobbyBuffer.toString().substring(0, 11) + "…"
            } else hobbyBuffer.toString()
            mBinding.mivTopic.setInfo(contentStr)

        } else {
            // No topics shows the "please select" prompt in its default colour.
            mBinding.mivTopic.setInfo(this.getString(R.string.please_select), defaultColor = true)
        }


    }

    /**
     * Ids 1 to 6 map to fixed labels. Any other id falls back to the familyProtection label.
     */
    fun getHobbyName(topic: Int): String {

        return when (topic) {
            1 -> getString(R.string.familyProtection)
            2 -> getString(R.string.childrenEducation)
            3 -> getString(R.string.pensionBudget)
            4 -> getString(R.string.healthyLife)
            5 -> getString(R.string.wealthInheritance)
            6 -> getString(R.string.exploreTheWorld)
            else -> getString(R.string.familyProtection)
        }

    }

    /**
     * A null response changes nothing. Fields that are null, 0 or empty leave their current label,
     * except the avatar, which falls back to a default image chosen by login state.
     */
    fun updateUserView(userResp: SingleUserResp?, isUpload: Boolean = false) {
        userResp ?: return
        with(mBinding) {
            // The nickname comes from UserManager rather than from userResp.
            mivNickname.setInfo(UserManager.getDisplayName(this@UserInfoActivity))

            if (TextUtils.isEmpty(userResp.headImgUrl)) {
                ImageUtils.instance.displayImage(
                    ivAvatar.ivAvatar, "",
                    true,
                    false,
                    if (LoginGuard.isLoggedIn()) R.drawable.icon_default_head_login else R.drawable.icon_default_head
                )
            } else {
                ImageUtils.instance.loadImage(
                    mBinding.ivAvatar.ivAvatar,
                    userResp.headImgUrl ?: "", avoidFlash = isUpload
                )
            }

            when (userResp.gender) {
                0 -> {
                    mivGender.setInfo(this@UserInfoActivity.getString(R.string.keep_secret))
                }

                1 -> {
                    mivGender.setInfo(this@UserInfoActivity.getString(R.string.gender_male_m))
                }

                2 -> {
                    mivGender.setInfo(this@UserInfoActivity.getString(R.string.gender_female_f))
                }

                else -> {}
            }

            if (userResp.dateOfBirth != null && userResp.dateOfBirth != 0L) {

                mivBirthday.setInfo(dateFormat.format(Date(userResp.dateOfBirth ?: 0)))
            }
            // Hides the edit arrows for exactly the fields that the click listeners lock for
            // verified users.
            if (userResp.realPersonFlag == 1) {
                mBinding.mivBirthday.setArrowGone()
                mBinding.mivGender.setArrowGone()
            }
            if (!TextUtils.isEmpty(userResp.cityName)) {
                mivAddress.setInfo(userResp.cityName ?: "")
            }

            refreshHobbies()

            // A verified user with a null fullName keeps whatever the auth row showed before.
            if (userResp.realPersonFlag != 1) {
                mivAuth.setInfo(getString(R.string.to_auth), defaultColor = true)
            } else {
                userResp.fullName?.let {
                    mivAuth.setInfo(maskName(it))
                    mivAuth.setVerifyFlag()
                }
            }
        }
    }

    /**
     * Keeps the first character and replaces each later one with '*', so "abcd" becomes "a***". An
     * empty name stays empty.
     */
    private fun maskName(name: String): String {
        return name.mapIndexed { index, _ ->
            if (index == 0) {
                name[0]
            } else '*'
        }.joinToString(separator = "")
    }

    /****************************************** 地区选择器 *****************************************/

    /**
     * 展示地区选择器
     */
    private fun showAreaDialog() {
        // Built only once. Later calls show the same dialog with the dicList it was created with.
        if (areaDialog == null) {
            areaDialog = AreaSelectDialogFragment.newInstance(dicList)
                    .setFragmentManager(supportFragmentManager)
                    .setOnDialogClickListener(object : AreaSelectDialogFragment.AreaSelectDialogClickListener {
                        override fun onCancel(view: View?) {
                        }

                        override fun onConfirm(view: View?, city: String?, area: String?) {
                            // 北京市、天津市，区、县名称传市名
                            val name = (if (TextUtils.isEmpty(area) || area == "市辖区") city else area) ?: ""
                            mBinding.mivAddress.setInfo(name)
                            // The city name is read back from the label just set, so the server
                            // gets exactly what is displayed.
                            submitUpdate(UpdateInfoReq(cityName = mBinding.mivAddress.getInfo()))
                        }
                    })
        }
        areaDialog?.show()
    }
}
