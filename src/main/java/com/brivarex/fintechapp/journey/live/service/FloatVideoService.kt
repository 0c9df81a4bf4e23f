/*
 * Shows a draggable floating window that plays either a live stream or a recorded playback over
 * other apps. observeData subscribes to FloatVideoViewModel and LiveDataBus. A non-null
 * WebinarInfo tears down any old window, then calls showWindow, which builds layout params,
 * inflates the live or playback layout by liveInfo.type, binds a player to playerListener and
 * attaches the view. The shared companion liveInfo carries type, playback position, speed and jump
 * data between the player callbacks and openLiveShow. Every window removal goes through
 * removeFloatView, which stops the players before detaching the view.
 */
package com.brivarex.fintechapp.journey.live.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.live.activity.LiveShowActivityKt
import com.brivarex.fintechapp.journey.live.data.LiveShowInfo
import com.brivarex.fintechapp.journey.live.utils.NullChecker
import com.brivarex.fintechapp.journey.live.viewmodel.FloatVideoViewModel
import com.brivarex.fintechapp.journey.live.widget.RoundOutlineProvider
import com.pelvador.business.WatchLive
import com.pelvador.business.WatchPlayback
import com.pelvador.business.data.WebinarInfo
import com.pelvador.player.Constants
import com.pelvador.player.VHPlayerListener
import com.pelvador.player.vod.VodPlayerView

/**
 * use：直播或点播的视频悬浮窗
 *
 */

@SuppressLint("ClickableViewAccessibility")
class FloatVideoService : LifecycleService() {
    /**
     * Set only on the live path and cleared by stopPlayers; each showWindow creates either this or
     * watchPlayback, chosen by liveInfo.type.
     */
    private var watchLive: WatchLive? = null
    private var watchPlayback: WatchPlayback? = null
    private lateinit var windowManager: WindowManager
    /**
     * Rebuilt on every showWindow; the touch listener changes x and y here and passes the same
     * object back to updateViewLayout.
     */
    private var layoutParams: WindowManager.LayoutParams? = null
    /**
     * Replaced by each inflateFloatView call, so the old view has to be removed from the window
     * first, which observeData does by calling removeFloatView before showWindow.
     */
    private var floatView: View? = null



    //触摸监听
    private val touchListener by lazy {
        // These locals are captured once by the lazily created listener, so the same state serves
        // every window this service shows; ACTION_DOWN resets them for each gesture.
        var downX = 0
        var downY = 0
        var startX = 0
        var startY = 0
        // 是否要触发滑动的事件
        var isConsumption = false
        // Returning true consumes the event, so once a drag passes the threshold the later events,
        // including ACTION_UP, skip the view's own handling and the click to openLiveShow does not
        // fire.
        View.OnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX.toInt()
                    downY = event.rawY.toInt()
                    startX = downX
                    startY = downY
                    isConsumption = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val nowX = event.rawX.toInt()
                    val nowY = event.rawY.toInt()
                    val movedX = nowX - downX
                    val movedY = nowY - downY
                    // The origin moves on every MOVE event, so movedX and movedY are the step
                    // since the last event; the 5-pixel threshold is checked against the
                    // original press.
                    downX = nowX
                    downY = nowY
                    //更新浮动窗口位置参数
                    layoutParams?.also {
                        it.x = it.x + movedX
                        it.y = it.y + movedY
                    }
                    windowManager.updateViewLayout(v, layoutParams)
                    //增加容错率：移动超过5像素才视为拖动，不再触发点击
                    if (Math.abs(nowX - startX) > 5 || Math.abs(nowY - startY) > 5) {
                        // Example: a press at x=100 that moves to 103 stays a tap, and a further
                        // move to 107 gives |107-100|=7>5 and marks a drag.
                        isConsumption = true
                    }
                }
            }
            // Any action other than DOWN and MOVE, such as UP, returns the flag left by the last
            // MOVE.
            isConsumption
        }
    }

    /**
     * 初始化观看直播器
     */
    private fun initLiveView(webinarInfo: WebinarInfo) {
        // The player is bound only when the container id is found in the inflated layout.
        val containerLayout = inflateFloatView<RelativeLayout>(
            R.id.rl_container,
            R.layout.float_window_video_live
        )
        containerLayout?.also {
            setupLiveLayout(webinarInfo, it)
        }
    }

    /**
     * Inflates with no parent, so attributes on the layout root that need a parent's params are
     * ignored and the window's WRAP_CONTENT params size it. If the id is absent the caller skips
     * player setup, but floatView is still added.
     */
    private fun <T : View> inflateFloatView(viewId: Int, layoutId: Int): T? {
        floatView = LayoutInflater.from(this)
            .inflate(layoutId, null)
        return floatView?.findViewById(viewId)
    }

    /**
     * 监听悬浮窗要显示关闭、该传入什么数据
     */
    private fun observeData() {
        // 是否显示
        FloatVideoViewModel.visibleLiveData.observe(this) {
            // Only hides or shows the view; nothing here stops the players.
            floatView?.visibility = if (it) View.VISIBLE else View.GONE
        }
        //根据webinarInfo是否为空显示或移除浮窗
        FloatVideoViewModel.webinarInfoLiveData.observe(this) {
            // Removing first destroys the previous players and detaches the previous view before
            // floatView is replaced; a null value only removes the window.
            it?.let { webinarInfo ->
                removeFloatView()
                showWindow(webinarInfo)
            } ?: removeFloatView()
        }

        // 登录状态变化时，关闭浮窗
        LiveDataBus.getInstance().with("key_logined", Boolean::class.java)
            .observe(this) {
                // Any emitted value, true or false, closes the window.
                removeFloatView()
            }
    }

    /**
     * 直播窗口大小及各类回调
     */
    private fun setupLiveLayout(webinarInfo: WebinarInfo, containerLayout: RelativeLayout) {
        // Show type 0 gives a box 112 dp wide and 200 dp tall; any other value swaps it to 200 by
        // 112.
        if (webinarInfo.webinar_show_type == 0) {
            containerLayout.setHeight(200.dpToPxInt())
            containerLayout.setWidth(112.dpToPxInt())
        } else {
            containerLayout.setWidth(200.dpToPxInt())
            containerLayout.setHeight(112.dpToPxInt())
        }
        //观看直播进行直播初始化
        watchLive = WatchLive.Builder()
            .containerLayout(containerLayout)
            .callback(playerListener)
            .context(applicationContext)
            .build()
        watchLive?.setWebinarInfo(webinarInfo)
        //设置圆角
        containerLayout.outlineProvider = RoundOutlineProvider(8.autoSizeDpToPx())
        containerLayout.clipToOutline = true
        // 画面填充方式
        watchLive?.setScaleType(1)
    }

    /**
     * 点播窗口大小及各类回调
     */
    private fun setupPlaybackLayout(webinarInfo: WebinarInfo, vodPlayerView: VodPlayerView) {
        // Same sizing rule as the live view, applied to the player view itself.
        if (webinarInfo.webinar_show_type == 0) {
            vodPlayerView.setHeight(200.dpToPxInt())
            vodPlayerView.setWidth(112.dpToPxInt())
        } else {
            vodPlayerView.setWidth(200.dpToPxInt())
            vodPlayerView.setHeight(112.dpToPxInt())
        }
        //初始化点播器
        watchPlayback = WatchPlayback.Builder()
                .context(applicationContext)
                .vodPlayView(vodPlayerView) // 播放view
                .callback(playerListener)
                .build()
        watchPlayback?.setWebinarInfo(webinarInfo)
        vodPlayerView.outlineProvider = RoundOutlineProvider(8.autoSizeDpToPx())
        vodPlayerView.clipToOutline = true
        watchPlayback?.setScaleType(2)
    }

    /**
     * 关闭直播/点播
     */
    private fun stopPlayers() {
        // Whichever player exists is stopped, whatever liveInfo.type is at call time.
        watchLive?.let {
            // Stop comes before destroy, and clearing the field makes a second call do nothing.
            it.stop()
            it.destroy()
            watchLive=null
        }
        watchPlayback?.let {
            it.stop()
            it.destroy()
            watchPlayback=null
        }

    }

    /**
     * One listener is shared by both player kinds and branches on liveInfo.type, where the code
     * treats 2 as playback and 1 as live.
     */
    private val  playerListener = object : VHPlayerListener {
            /**
             * 播放器状态监听
             */
            override fun onStateChanged(state: Constants.State?) {
                Logger2.logInfo("playerState","state: $state")
                when (state) {
                    Constants.State.START -> {
                        // With type 2 and videoPlaying false, this START is paused and the flag
                        // becomes true, so later STARTs play on.
                        if (liveInfo?.videoPlaying == false && liveInfo?.type == 2) {
                            watchPlayback?.onPause()
                            liveInfo?.videoPlaying = true
                        }
                    }

                    Constants.State.END -> {
                        // End of content closes the window for both kinds.
                        removeFloatView()
                    }

                    Constants.State.STOP -> {
                        // STOP closes the window only for live; a stopped playback keeps its
                        // window.
                        if (liveInfo?.type == 1) {
                            removeFloatView()
                        }
                    }

                    else -> {}
                }
            }

            override fun onEvent(code: Int, msg: String?) {
                when (code) {
                    20300 -> {// 重连成功
                        if (liveInfo?.type == 2) {
                            // 点播：恢复播放进度和倍速
                            if(watchPlayback!=null) {
                                try {
                                    // A stored position of 0 or null skips the seek, so playback
                                    // goes on from where the player is; speed defaults to 1.
                                    val seekTime= liveInfo?.currentPosition ?: 0L
                                    if (seekTime > 0) {
                                        watchPlayback?.seekTo(seekTime)
                                    }
                                    watchPlayback?.setSpeed(liveInfo?.videoSpeed ?: 1f)
                                    watchPlayback?.start()
                                    // Clearing the saved position keeps a later reconnect from
                                    // jumping back to it.
                                    liveInfo?.currentPosition = 0
                                }catch (e:java.lang.Exception){
                                    Logger2.logException(e)
                                }
                            }
                        } else if (liveInfo?.type == 1) {
                            // 直播 重新连接
                            watchLive?.start()
                        }
                    }
                    20023 -> {
                        msg?.showToast()
                    }

                    else -> {}
                }
            }

            override fun onError(code: Int, component: Int, msg: String?) {

            }
        }



    //移除窗口
    private fun removeFloatView() {
        // Players are stopped even when no view is attached.
        stopPlayers()
        if (!NullChecker.isNull(floatView)) {
            // windowToken is non-null only while the view is attached, so removeView runs only on
            // an attached view, and windowManager is read only after showWindow has set it.
            if (!NullChecker.isNull(floatView?.windowToken)) {
                if (!NullChecker.isNull(windowManager)) {
                    windowManager.removeView(floatView)
                }
            }
        }
    }

    /**
     * 判断显示窗口的类型，展示
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showWindow(webinarInfo: WebinarInfo) {
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val screenWidth = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(screenWidth)
        // Not focusable and not touch-modal, so the overlay takes no key focus and touches outside
        // it reach the windows behind; TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps
        // permission.
        layoutParams = WindowManager.LayoutParams()
        layoutParams?.apply {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            format = PixelFormat.TRANSLUCENT
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.LEFT or Gravity.TOP
            // With LEFT|TOP gravity x counts from the left edge and y stays 0, so the window
            // starts at the top; e.g. a 1080 px screen with conversions returning 30 and 540 gives
            // x = 510.
            x = screenWidth.widthPixels - 10f.autoSizeDpToPx() - 180f.autoSizeDpToPx()
        }

        // Type 2 selects the playback layout; any other value, including a null liveInfo, takes
        // the live path.
        if (liveInfo?.type == 2) {
            //点播
            inflateFloatView<VodPlayerView>(
                R.id.player_view,
                R.layout.float_window_video_playback
            )?.also {
                setupPlaybackLayout(webinarInfo, it)
            }
        } else {
            // 直播及其他类型
            initLiveView(webinarInfo)
        }
        //监听叉叉关闭事件
        floatView?.findViewById<ImageView>(R.id.iv_close)?.setClickWithTrigger {
            removeFloatView()
        }

        //监听浮窗被点击
        floatView?.setClickWithTrigger {
            openLiveShow()
        }

        // Its return value decides whether a gesture reaches the click listener set above.
        floatView?.setOnTouchListener(touchListener)

        // Added last, after the player and listeners are set; attaching gives the view the window
        // token that removeFloatView checks.
        windowManager.addView(floatView, layoutParams)
    }


    /**
     * 获取LiveShowActivityKt需要的数据并跳转到LiveShowActivityKt
     */
    private fun openLiveShow() {
        // Nothing happens when liveInfo is null.
        liveInfo?.also {
            //关闭已打开的直播详情页
            ActivityStack.finishActivitiesFrom(LiveShowActivityKt::class.java)

            val intent = Intent(applicationContext, LiveShowActivityKt::class.java)
            // Needed because the activity is started from a service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            intent.putExtra("event_id", it.eventId)
            intent.putExtra("key_jump_live_id", it.watchId)
            intent.putExtra("key_jump_live_state", it.type)
            intent.putExtra("key_active_image_url", it.coverUrl)
            intent.putExtra("key_active_title", it.title)
            intent.putExtra("entity_code", it.entityCode)
            // Position and playing state come from the playback player; on the live path there is
            // none, so 0 and true are sent.
            intent.putExtra("key_current_position", watchPlayback?.currentPosition ?: 0L)
            intent.putExtra("key_current_playing", watchPlayback?.isPlaying ?: true)
            intent.putExtra("key_current_speed", liveInfo?.videoSpeed ?: 1f)

            startActivity(intent)
        }
    }

    companion object {
        /**
         * Shared by all instances and never assigned in this class; the player callbacks write
         * videoPlaying and currentPosition on it.
         */
        var liveInfo: LiveShowInfo? = null
    }

    /**
     * 注册生命周期观察者并监听数据
     */
    @SuppressLint("RestrictedApi")
    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onAppBackgrounded() {

            }
        })
        // Observers use the service as lifecycle owner, so they are dropped when the service is
        // destroyed.
        observeData()
    }

    /**
     * 销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops the players and detaches the window if it is still attached.
        removeFloatView()
    }
}
