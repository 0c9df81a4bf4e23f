/*
 * Runs a live or replay watch screen on the Pelvador SDK. initData reads the watch id, state,
 * title and saved playback position from the intent, initView adds the chat fragment and starts
 * the view model's login, and loginPelvador runs each time the view model publishes
 * pelvaDorLoginData. It signs in if no session exists and then calls initWatch, which loads
 * webinar info and puts a WatchLiveFragment (state 1) or a WatchPlaybackFragment (state 2) into
 * contentVideo. The other view-model observers rotate the screen, open the report dialog, bind the
 * chat input or toggle the progress bar. onResume hands the current show to FloatVideoService, and
 * onActivityResult exits the live fragment after an overlay-permission check.
 */
package com.brivarex.fintechapp.journey.live.activity

import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.tracking2.LivePageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailTracker
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast as showTip
import com.brivarex.fintechapp.journey.common.utils.BlurUtils
import com.brivarex.fintechapp.journey.common.utils.TransferChannelUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.RsaCipher
import com.brivarex.fintechapp.journey.common.widget.LiveUserReportFragment
import com.brivarex.fintechapp.journey.databinding.ActivityLiveShowV2Binding
import com.brivarex.fintechapp.journey.live.data.LiveShowInfo
import com.brivarex.fintechapp.journey.live.data.Param
import com.brivarex.fintechapp.journey.live.data.PelvadorAccountData
import com.brivarex.fintechapp.journey.live.fragment.VChatFragment
import com.brivarex.fintechapp.journey.live.fragment.WatchPlaybackFragment
import com.brivarex.fintechapp.journey.live.fragment.opt.WatchLiveFragment
import com.brivarex.fintechapp.journey.live.service.FloatVideoService
import com.brivarex.fintechapp.journey.live.utils.DefinitionUtils
import com.brivarex.fintechapp.journey.live.utils.KeyboardUtils
import com.brivarex.fintechapp.journey.live.viewmodel.FloatVideoViewModel
import com.brivarex.fintechapp.journey.live.viewmodel.LiveShowActivityViewModel
import com.brivarex.fintechapp.journey.live.widget.InputView
import com.pelvador.business.PelvadorSDK
import com.pelvador.business.data.UserInfo
import com.pelvador.business.data.WebinarInfo
import com.pelvador.business.data.source.UserInfoDataSource
import com.pelvador.business.data.source.WebinarInfoDataSource
import com.pelvador.vhss.CallBack
import com.pelvador.vhss.data.WebinarBaseInfoData
import com.pelvador.vhss.network.ActivityNetworkRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig

class LiveShowActivityKt : BaseActivity<LiveShowActivityViewModel, ActivityLiveShowV2Binding>() {
    private var activeTitle: String?=null
    private var activeImageUrl: String?=null
    var eventId: String? = null
    var entityCode: String = ""
    var eventName: String? = null
    /**
     * 1 means live and 2 means replay; initData defaults it to 3 when the extra is missing, and 3
     * takes neither branch of initWatch.
     */
    private var liveState: Int = 0
    /**
     * Cleared by onActivityResult for request 1234, so the next onResume skips clearing
     * FloatVideoViewModel.webinarInfoLiveData once and then sets this back to true.
     */
    private var resumed: Boolean= true
    private var playbackFragment: WatchPlaybackFragment? = null
    private var liveFragment:WatchLiveFragment?=null
    private  var endTime:String?=null
    /**
     * These come from the intent and are handed to a new WatchPlaybackFragment; onResume also
     * passes playing and currentSpeed to FloatVideoService.liveInfo, but with a position of 0.
     */
    var currentPosition: Long?=0
    var playing: Boolean=true
    var currentSpeed: Float=1f
    /**
     * liveState is captured when this is first read, so the chat fragment keeps whatever state was
     * set at that moment.
     */
    private val chatFragment by lazy { VChatFragment.newInstance(liveState,false) }
    private val liveParam by lazy { Param() }
    /**
     * Built with the keyboard heights that heightChangeCallback in initView saves through
     * KeyboardUtils.
     */
    private val inputView by lazy { InputView(this,
        KeyboardUtils.getPortraitHeight(this),
        KeyboardUtils.getLandscapeHeight(this)
    ) }
    private val mWatchView by lazy { this@LiveShowActivityKt }
    private val pelvadorPrivateKey: String by lazy {
        "YOUR_PELVADOR_PRIVATE_KEY"
    }
    private val mUserReportFragment by lazy {
        LiveUserReportFragment ()
    }
    /**
     * Login and watch-setup failures end here; the end-time request in initWatch only shows a
     * toast and keeps the screen open.
     */
    private fun finishWithError(error: String) {
        showToast(error)
        finish()
    }
    private fun initWatch() {
        var role = 0
        when (liveState) {
            //直播
            1 -> role = 1
            //点播
            2 -> {
                // For state 2 this request runs alongside initWatch. endTime reaches the playback
                // fragment whether this reply lands before or after onWebinarInfoLoaded.
                ActivityNetworkRequest.getWebinarBaseInfo(
                    liveParam.watchId,
                    "1",
                    object : CallBack<WebinarBaseInfoData> {
                        override fun onSuccess(data: WebinarBaseInfoData) {
                            endTime=data.end_time
                            // Applied straight away if the playback fragment already has a view,
                            // otherwise stored as pending; while playbackFragment is still null
                            // nothing happens here and onWebinarInfoLoaded passes endTime on
                            // instead.
                            endTime?.let { t -> playbackFragment?.run { if (view != null) setPlaybackTag(t) else setPendingTime(t) } }
                        }
                        override fun onError(errorCode: Int, errorMsg: String) {
                            showToast(errorMsg)
                        }
                    })
                // Role goes to PelvadorSDK.initWatch: 1 for live, 4 for playback, 0 for any other
                // state, such as the default 3.
                role = 4
            }
        }
        PelvadorSDK.initWatch(
            liveParam.watchId,
            "",
            PelvadorSDK.getUserNickname(),
            "",
            role,
            object : WebinarInfoDataSource.LoadWebinarInfoCallback {
                override fun onWebinarInfoLoaded(json: String, data: WebinarInfo) {
                    // The SDK reply can arrive after the user has left, and returning here keeps
                    // fragments off a finishing activity.
                    if (isFinishing) {
                        return
                    }
                    liveParam.webinar_id = data.webinar_id
                    // A forbidden chat only hides the chat fragment; it stays attached in
                    // contentChat.
                    if (data.chatforbid){
                        chatFragment?.hide()
                    }else{
                        chatFragment?.show()
                    }
                    // Status 2 is shown as not started, and the screen closes before any player
                    // fragment is added.
                    if (data.status == 2) {
                        finishWithError(getString(R.string.not_started))
                        return
                    } else {
                        // The stored filters are replaced only by a non-empty list, so a null or
                        // empty list leaves the earlier ones in place.
                        if (data.filters != null) {
                            if (data.filters.isNotEmpty()) {
                                liveParam.filters.clear()
                                liveParam.filters.addAll(data.filters)
                            }
                        }
                    }
                    // The live fragment is made once and a repeat callback keeps it, whereas
                    // replay builds a new fragment each time and addFragment swaps it in under the
                    // same tag.
                    if (liveFragment == null && liveState == 1) {
                        liveFragment = WatchLiveFragment.newInstance(data,
                            eventId?:"",
                            activeImageUrl?:"",
                            activeTitle?:"",
                            entityCode
                        )
                        addFragment(liveFragment!!, R.id.contentVideo, "WatchLiveFragmentV2")
                    } else if (liveState == 2) {
                        playbackFragment = WatchPlaybackFragment.newInstance(activeTitle,data)
                        playbackFragment?.let { fragment ->
                            addFragment(fragment, R.id.contentVideo, WatchPlaybackFragment.TAG)
                            // The commit above is asynchronous, so the fragment has no view yet;
                            // position, end time, speed and pause flag go in through its pending
                            // setters.
                            currentPosition?.let {
                                fragment.setStartPosition(it)
                            }
                            endTime?.let {
                                fragment.setPendingTime(it)
                            }
                            fragment.setPendingSpeed(currentSpeed)
                            fragment.setShouldPause(playing)
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    finishWithError(errorMsg)
                }
            })
    }

    private fun registerPelvador() {
        // Its callback closes the screen with a connection error and ignores both arguments.
        mViewModel.pelvaDorLogin { _, _ ->
            finishWithError(getString(R.string.live_connect_failed))
        }
    }

    private fun loginPelvador(accountData: PelvadorAccountData) {
        // With an existing session the account data is not checked and watching starts at once.
        if (!PelvadorSDK.isLogin()) {
            // Both account and password are needed. The password arrives RSA-encrypted and is
            // decrypted with pelvadorPrivateKey.
            if (accountData.pelvadorAccount != null && accountData.pelvadorPassword != null) {
                PelvadorSDK.login(accountData.pelvadorAccount,
                    RsaCipher.decrypt(accountData.pelvadorPassword!!, pelvadorPrivateKey),
                    object : UserInfoDataSource.UserInfoCallback {
                        override fun onSuccess(info: UserInfo?) {
                            initWatch()
                        }
                        override fun onError(p0: Int, error: String?) {
                            finishWithError(error?:"")
                        }
                    })
            }else{
                finishWithError(getString(R.string.live_connect_failed))
            }
        } else {
            initWatch()
        }
    }

    private fun setBlurredCover(bmp: Bitmap?) {
        // A missing cover falls back to the list_default drawable, so both branches set a blurred
        // image with radius 13.
        if (bmp == null) {
            mViewBinding.blurImage.setImageBitmap(
                BlurUtils.blurBitmap(
                    this,
                    BitmapFactory.decodeResource(resources, R.drawable.list_default),
                    13f
                )
            )
        } else {
            mViewBinding.blurImage.setImageBitmap(BlurUtils.blurBitmap(this, bmp, 13f))
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        if (visible)
            mViewBinding.progressBar.root.visibility = View.VISIBLE
        else
            mViewBinding.progressBar.root.visibility = View.GONE
    }

    /**
     * Nulls become empty strings, and the same lazily built dialog is reused; initVM passes no
     * username, so the reported name is empty.
     */
    private fun showUserReport(eventId: String? = null, eventName: String? = null, username: String? = null) {
        mUserReportFragment
            .setEventId(eventId ?: "")
            .setEventName(eventName ?: "")
            .setReportUserName(username ?: "")
            .setFragmentManager(supportFragmentManager)
            .show()
    }

    fun addFragment(fragment: Fragment, containerViewId: Int, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // If a fragment already sits under the tag it is replaced, so a second call with the same
        // tag swaps instead of stacking.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            transaction.add(containerViewId, fragment, tag)
        } else {
            transaction.replace(containerViewId, fragment, tag)
        }
        // Allowing state loss lets network callbacks add fragments after onSaveInstanceState
        // without an exception, but such a change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    fun showToast(msg : String){
        DefinitionUtils.postToast(msg)
    }

    /**
     * Density is rescaled to a 360-wide design only on the main thread; other threads get the
     * plain resources. With a stored 1080×2340 screen, 1080 ≤ 2340 makes isVertical true.
     */
    override fun getResources(): Resources {
        // 获取屏幕宽度
        val screenWidth = AutoSizeConfig.getInstance().screenWidth
        // 获取屏幕高度
        val screenHeight = AutoSizeConfig.getInstance().screenHeight
        // 根据屏幕宽高确定当前屏幕方向
        val isVertical: Boolean = screenWidth <= screenHeight
        // 判断当前线程是否是主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 使用AutoSizeCompat进行屏幕适配
            AutoSizeCompat.autoConvertDensity(
                super.getResources(),
                360f,
                isVertical
            )
        }
        // 获取原始的Resources对象
        return super.getResources()
    }

    override fun initClick() {
    }

    override fun initData() {
        liveParam.watchId=intent.getStringExtra("key_jump_live_id")
        // An absent or empty id becomes an empty string, so the rest of this class passes ""
        // rather than null to the SDK and view model.
        if (TextUtils.isEmpty(liveParam.watchId)){
            liveParam.watchId=""
        }
        liveState= intent.getIntExtra("key_jump_live_state",3)
        activeTitle=intent.getStringExtra("key_active_title")
        activeImageUrl=intent.getStringExtra("key_active_image_url")
        eventId=intent.getStringExtra("event_id")
        entityCode=intent.getStringExtra("entity_code")?:""
        eventName=intent.getStringExtra("event_name")
        currentPosition=intent.getLongExtra("key_current_position",0)
        currentSpeed=intent.getFloatExtra("key_current_speed",1.0f)
        playing = intent.getBooleanExtra("key_current_playing",true)
        // Hardware acceleration is set unless TransferChannelUtils.isMeizuDevice matches and the
        // state is live.
        if (!TransferChannelUtils.isMeizuDevice() || liveState!=1){
            window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        }
    }

    override fun initVM() {
        // Reads eventId and the watch id that initData sets, so it needs initData to have run
        // first.
        mViewModel.setEventAndPelvadorId(eventId, liveParam.watchId)
        mViewModel.pelvaDorLoginData.observe(this) {
            loginPelvador(it)
        }
        // The value goes straight into requestedOrientation; an open report dialog is dismissed
        // before the screen turns.
        mViewModel.tabIndex.observe(this) {
            if (mUserReportFragment.isVisible)
                mUserReportFragment.dismissAllowingStateLoss()
            requestedOrientation = it
        }
        // Any emission opens the report dialog, whatever its value.
        mViewModel.refreshEnabled.observe(this) {
            showUserReport(eventId, eventName)
        }
        mViewModel.showChatInput.observe(this) {
            var chatContentView :TextView ?=null
            // Only a live screen with a live fragment binds the input to its chat text view;
            // otherwise chatContentView stays null and the event is dropped.
            if (liveState ==1 && liveFragment!=null){
                chatContentView=liveFragment?.chatContentView
            }
            chatContentView?.apply {
                inputView.bindTarget(null,chatContentView)
            }
        }
        mViewModel.dialogVisible.observe(this) {
            if (it)
                mViewBinding.progressBar.root.setVisible()
            else
                mViewBinding.progressBar.root.setGone()
        }
    }

    override fun initView() {
        // The callback is created disabled, so handleOnBackPressed runs only once something
        // enables it; until then back works as usual.
        onBackPressedDispatcher.addCallback(object :OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                LivePageTracker.trackBack()
            }
        })
        // Posting defers the cover load until blurImage has been attached and laid out.
        mViewBinding.blurImage.post {
            KGlideExt.preloadBitmapOrRes(
                this,
                activeImageUrl,
                R.drawable.shape_place_holder_corner,
                ::setBlurredCover
            )
        }
        addFragment(chatFragment, R.id.contentChat, "VChatFragment")
        registerPelvador()
        inputView.attachTo(this)
        // Sent text is tracked as a barrage and then passed to the view model; the second argument
        // is ignored.
        inputView.sendCallback = { msg, _ ->
            LivePageTracker.trackBarrage()
            mViewModel.showMessage(msg)
        }
        // Type 1 saves the height as the landscape keyboard height and any other type as portrait,
        // for the next InputView built here.
        inputView.heightChangeCallback = { type, height ->
            if (type == 1) {
                KeyboardUtils.setLandscapeHeight(this, height)
            } else {
                KeyboardUtils.setPortraitHeight(this, height)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1234 is followed by an overlay check; after a one-second delay in
        // lifecycleScope, which is cancelled if the activity is destroyed, the live fragment exits
        // with floating playback only if overlays may be drawn. A null finishOnExit counts as
        // true.
        if (requestCode == 1234) {
            resumed=false
            lifecycleScope.launch {
                delay(1000)
                liveFragment?.pendingCallback?.invoke()
                if (Settings.canDrawOverlays(mContext)){
                    liveFragment?.exitLive(true, liveFragment?.finishOnExit != false)
                }else{
                    showTip("未获得浮窗授权，无法浮窗播放!")
                    liveFragment?.exitLive(false, liveFragment?.finishOnExit != false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        inputView.pause()
    }

    override fun onPause() {
        super.onPause()
        // Only state 2 is tracked as a replay leave; live, the default 3 and every other state are
        // tracked as a live leave.
        if (liveState != 2 ) {
            ActivityDetailTracker.instance.trackLiveLeave()
        } else {
            ActivityDetailTracker.instance.trackReplayLeave()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the floating player's webinar data on each resume except the one right after
        // request 1234.
        if (resumed){
            FloatVideoViewModel.webinarInfoLiveData.value = null
        }else{
            resumed=true
        }
        // The service is started on every resume and gets a fresh LiveShowInfo built from the
        // current fields.
        startService(Intent(mContext, FloatVideoService::class.java))
        FloatVideoService.liveInfo =
            LiveShowInfo(liveParam.watchId,liveState,activeTitle,activeImageUrl, eventId,eventName,
                0, playing, currentSpeed,entityCode)
        inputView.resume()
        // This runs after liveInfo is built, so a null title can still reach the service on this
        // first pass.
        if (TextUtils.isEmpty(activeTitle)){
            activeTitle=""
        }
    }
}
