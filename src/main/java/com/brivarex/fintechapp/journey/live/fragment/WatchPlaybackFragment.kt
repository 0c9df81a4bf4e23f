/*
 * Plays back a recorded webinar in a fragment and hands it to a floating window when the user
 * leaves. initData reads the arguments and builds a WatchPlayback on the surface view. When the
 * player reports event 20300, playback starts at startPosition and pendingSpeed, so the host must
 * call the public setters before then. Player states drive the loading indicator, the play/pause
 * controls and the speed; a half-second timer keeps the seek bar and time labels current. Back
 * presses go through exitPlayback, which may first ask for overlay permission and resumes in
 * onActivityResult.
 */
package com.brivarex.fintechapp.journey.live.fragment

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.formatDuration
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.widget.RoundedCornersTransformation
import com.brivarex.fintechapp.journey.databinding.FragmentWatchPlaybackBinding
import com.brivarex.fintechapp.journey.live.activity.LiveShowActivityKt
import com.brivarex.fintechapp.journey.live.service.FloatVideoService
import com.brivarex.fintechapp.journey.live.viewmodel.FloatVideoViewModel
import com.brivarex.fintechapp.journey.live.viewmodel.LiveFragmentViewModel
import com.brivarex.fintechapp.journey.live.widget.SelectSpeedDialog
import com.pelvador.business.WatchPlayback
import com.pelvador.business.data.WebinarInfo
import com.pelvador.player.Constants
import com.pelvador.player.VHPlayerListener
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.tracking2.ReplayTracker

class WatchPlaybackFragment :
    BaseFragment<LiveFragmentViewModel, FragmentWatchPlaybackBinding>(),
    View.OnClickListener {
    /**
     * Read from the arguments in initData; when null the player gets no webinar info and
     * saveToFloatWindow publishes nothing.
     */
    private var webinarInfo: WebinarInfo? = null
    private var playback: WatchPlayback? = null
    /**
     * Offset in milliseconds used for the first seek; only values above 0 cause a seek.
     */
    private var startPosition: Long = 0
    /**
     * Stored by setPendingTime and shown by initView, so it must be set before the view is
     * initialised to take effect.
     */
    private var pendingTime: String? = null
    private var progressTimer: Timer? = null
    /**
     * Stops exitPlayback from re-entering; it is cleared before that method returns, so it only
     * blocks calls made while one is still running.
     */
    private var isExiting = false
    /**
     * Index 0 maps to 1x, 1 to 1.5x and any other index to 2x; getSpeedIndex and updateSpeedIcon
     * use the same mapping and must change with it.
     */
    private val speedDialog: SelectSpeedDialog by lazy {
        SelectSpeedDialog(requireContext()) { index ->
            when (index) {
                0 -> {
                    currentSpeed = 1f
                    playback?.setSpeed(currentSpeed)
                    mViewBinding.ivBottomSpeed.setImageResource(R.drawable.icon_play_speed_normal)
                }

                1 -> {
                    currentSpeed = 1.5f
                    playback?.setSpeed(currentSpeed)
                    mViewBinding.ivBottomSpeed.setImageResource(R.drawable.icon_play_speed_middle)
                }

                else -> {
                    currentSpeed = 2f
                    playback?.setSpeed(currentSpeed)
                    mViewBinding.ivBottomSpeed.setImageResource(R.drawable.icon_play_speed_fast)
                }
            }

        }
    }
    /**
     * Applied by startPlayback as the starting speed; any value other than 1 is pushed to the
     * player, and currentSpeed always takes it.
     */
    private var pendingSpeed = 1f
    /**
     * Read by consumePauseFlag on each START state; when false, the next START pauses the player
     * once.
     */
    private var shouldPause = true
    private var activeTitle: String? = ""
    private var currentSpeed = 1f

    companion object {
        var TAG = "WatchPlaybackFragment"
            private set

        /**
         * The bundle keys here must match the ones initData reads back.
         */
        fun newInstance(title: String?, webinarInfo: WebinarInfo): WatchPlaybackFragment {
            val fragment = WatchPlaybackFragment()
            val bundle = Bundle()
            bundle.putString("key_active_title", title)
            bundle.putSerializable("webinarInfo", webinarInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        activeTitle = arguments?.getString("key_active_title")
        webinarInfo = arguments?.getSerializable("webinarInfo") as? WebinarInfo


        mViewBinding.activeTitle.text = activeTitle
        initPlayer()
    }

    override fun initView() {
        activity?.let {
            Glide.with(it).load(R.mipmap.ic_launcher)
                .transform(RoundedCornersTransformation(8))
                .into(mViewBinding.activeLogo)
        }
        pendingTime?.let {
            setPlaybackTag(it)
        }
    }

    override fun initVM() {

    }

    override fun lazyLoadData() {

    }

    /**
     * Does nothing if the fragment has no context, leaving playback null so that every later
     * playback?. call is skipped.
     */
    private fun initPlayer() {
        val context = context
        playback = context?.let { ctx ->
            WatchPlayback.Builder()
                .context(ctx)
                .vodPlayView(mViewBinding.surfaceView)
                .callback(object : VHPlayerListener {

                    override fun onEvent(code: Int, message: String?) {
                        handleEvent(code)
                    }

                    override fun onStateChanged(state: Constants.State?) {
                        handlePlayerState(state)
                    }

                    // Any player error shows the message in a toast and finishes the host
                    // activity.
                    override fun onError(module: Int, error: Int, message: String?) {
                        setControlsVisible(true)
                        ToastHelper.showRepeatableToast(ctx, ctx.getString(R.string.live_play_error) + message)
                        activity?.finish()
                    }

                }).build()
        }
        webinarInfo?.let { playback?.setWebinarInfo(it) }
        playback?.setScaleType(1)
    }

    /**
     * START hides the loading view and re-applies currentSpeed; BUFFER shows the loading view; END
     * rewinds to 0 but does not start again, so playback rests at the beginning.
     */
    private fun handlePlayerState(state: Constants.State?) {
        when (state) {
            Constants.State.START -> {
                notifyActivity(false)
                setControlsVisible(false)
                playback?.setSpeed(currentSpeed)
                // With setShouldPause(false), the first START gets false here and pauses the
                // player; the flag is then true again, so later STARTs keep playing.
                if (!consumePauseFlag()) {
                    playback?.onPause()
                }
            }
            Constants.State.BUFFER -> {
                setControlsVisible(true)
                notifyActivity(true)
            }
            Constants.State.STOP -> {
                notifyActivity(false)
                setControlsVisible(true)
            }

            Constants.State.END -> {
                notifyActivity(false)
                setControlsVisible(true)
                restartPlayback()
            }

            else -> {

            }
        }
    }

    private fun handleEvent(code: Int) {
        code.toString()
        // Only event 20300 is handled: it sets up the seek bar and timer, then starts playback.
        when (code) {
            20300 -> {
                onPrepared()
                startPlaybackWhenReady()
            }

        }
    }


    private fun startPlaybackWhenReady() {
        // Posting to the root view runs the seek and start on the main thread after the current
        // callback returns.
        mViewBinding.root.post {
            startPlayback()
        }
    }

    private fun startPlayback() {
        try {
            playback?.let {
                // The seek happens before start(), so playback begins at the saved offset and not
                // at 0.
                if (startPosition > 0) {
                    it.seekTo(startPosition)
                    updateProgressUi(startPosition, it.duration)
                }
                it.start()
                // setSpeed is skipped at 1x, but currentSpeed and the icon are still synced to
                // pendingSpeed.
                if (pendingSpeed != 1f) {
                    it.setSpeed(pendingSpeed)
                }
                currentSpeed = pendingSpeed
                updateSpeedIcon(currentSpeed)
            }
        } catch (ex: Exception) {
            Logger2.logException(ex)
        }
    }

    private fun notifyActivity(loading: Boolean) {
        (activity as? LiveShowActivityKt)?.setLoadingVisible(loading)
    }

    override fun initClick() {
        mViewBinding.surfaceView.setOnClickListener(this)
        mViewBinding.ivBottomPlay.setOnClickListener(this)
        mViewBinding.ivBottomSpeed.setOnClickListener(this)
        mViewBinding.imageActionBack.setOnClickListener(this)
        mViewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek, and progress is in milliseconds because the max is the
                // duration; a drag also resumes play.
                if (fromUser) {
                    playback?.seekTo(progress.toLong())
                    playback?.start()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image_action_back -> {
                // This goes through the activity's back dispatcher, so it reaches
                // backPressCallback and then exitPlayback(true).
                activity?.onBackPressed()
            }

            R.id.surface_view -> {
                togglePlay()
            }

            R.id.iv_bottom_play -> {
                // togglePlay is null-safe already; this check keeps the button from doing anything
                // before the player exists.
                if (playback != null) {
                    togglePlay()
                }
            }

            R.id.iv_bottom_speed -> {
                speedDialog.showAt(getSpeedIndex())
            }
        }
    }

    private fun handleBack() {
        exitPlayback(true)
    }

    /**
     * Resets the surface to fill its parent after a rotation or other configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mViewBinding.surfaceView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        mViewBinding.surfaceView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The callback is registered on the activity's dispatcher and is always enabled, so every
        // back press in this activity reaches handleBack.
        requireActivity().onBackPressedDispatcher.addCallback(backPressCallback)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        playback?.onResume()
        ReplayTracker.startTracking(activeTitle)

    }

    override fun onPause() {
        super.onPause()
        ReplayTracker.stopTracking()
    }

    /**
     * The timer is cancelled before the player is destroyed, so no pending tick reads the player
     * during teardown; errors from destroy are only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressTimer?.cancel()
        progressTimer = null
        try {
            playback?.destroy()
        } catch (ex: Exception) {
            Logger2.logException(ex)
        }
    }


    private fun onPrepared() {
        playback?.let {
            // Max is the duration in milliseconds as an Int, matching the units of seekTo and
            // currentPosition.
            mViewBinding.seekBar.max = it.duration.toInt()
            val startProgress = if (startPosition > 0) startPosition else 0L
            updateProgressUi(startProgress, it.duration)
            startProgressTimer()
        }
    }

    /**
     * Any earlier timer is cancelled first, so repeated prepare events leave one timer. It runs as
     * a daemon thread ticking every 500 ms after a 500 ms delay, and each tick moves the UI update
     * onto the main thread through lifecycleScope.
     */
    private fun startProgressTimer() {
        progressTimer?.cancel()
        progressTimer = null
        progressTimer = Timer("videoProgressTimer", true)
        progressTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                lifecycleScope.launch(Dispatchers.Main) {
                    playback?.let {
                        updateProgressUi(it.currentPosition, it.duration)
                    }
                }
            }
        }, 500, 500)
    }

    private fun updateProgressUi(currentPosition: Long, duration: Long) {
        // A zero or unknown duration leaves the UI unchanged, avoiding a seek bar max of 0.
        if (duration <= 0) return
        mViewBinding.seekBar.progress = currentPosition.toInt()
        mViewBinding.seekBar.max = duration.toInt()
        // Both labels use whole seconds: at 65000 of 180000 ms the start label formats 65 and the
        // end label formats the remaining 115.
        mViewBinding.tvStartTime.text = (currentPosition / 1000).toInt().formatDuration()
        mViewBinding.tvEndTime.text = ((duration - currentPosition) / 1000).toInt().formatDuration()
    }

    /**
     * Reads isPlaying to choose the opposite action; the controls show the paused layout exactly
     * when playback is about to pause.
     */
    private fun togglePlay() {
        playback?.let {
            val willPlay = !it.isPlaying
            setControlsVisible(!willPlay)
            if (willPlay) {
                it.start()
            } else {
                it.onPause()
            }
        }

    }

    private fun restartPlayback() {
        playback?.let {
            it.seekTo(0)
            updateProgressUi(0, it.duration)
        }
    }

    /**
     * Returns true when pausing is allowed; a false flag is consumed and reset to true, so it
     * affects only one START.
     */
    private fun consumePauseFlag(): Boolean {
        if (!shouldPause) {
            shouldPause = true
            return false
        }
        return true
    }

    fun setPendingTime(time: String?) {
        pendingTime = time
    }

    /**
     * True shows the ivPlay overlay and the play icon; false hides the overlay and shows the stop
     * icon. Callers pass true for buffer, stop, end and error, and false on START.
     */
    fun setControlsVisible(playing: Boolean) {
        if (playing) {
            mViewBinding.ivPlay.visibility = View.VISIBLE
            mViewBinding.ivBottomPlay.setImageResource(R.drawable.icon_bottom_play)
        } else {
            mViewBinding.ivPlay.visibility = View.GONE
            mViewBinding.ivBottomPlay.setImageResource(R.drawable.icon_bottom_stop)
        }
    }

    fun setStartPosition(position: Long) {
        startPosition = position
    }

    /**
     * Only the text before the first space is shown, so "x y" displays as "x"; text without a
     * space is used whole.
     */
    fun setPlaybackTag(time: String) {
        var displayTime = time
        if (displayTime.contains(" ")) {
            displayTime = displayTime.split(" ").getOrNull(0) ?: displayTime
        }
        mViewBinding.activeTime.text = getString(R.string.live_playback_tag, displayTime)
    }

    /**
     * Uses exact float comparison, so a speed such as 1.25 set through setPendingSpeed maps to
     * index 2 and the fast icon.
     */
    fun getSpeedIndex(): Int {
        return when {
            currentSpeed == 1f -> 0
            currentSpeed == 1.5f -> 1
            else -> 2
        }
    }

    fun setShouldPause(pause: Boolean) {
        shouldPause = pause
    }

    fun setPendingSpeed(speed: Float) {
        pendingSpeed = speed
    }

    private fun updateSpeedIcon(speed: Float) {
        when (speed) {
            1f -> mViewBinding.ivBottomSpeed.setImageResource(R.drawable.icon_play_speed_normal)
            1.5f -> mViewBinding.ivBottomSpeed.setImageResource(R.drawable.icon_play_speed_middle)
            else -> mViewBinding.ivBottomSpeed.setImageResource(R.drawable.icon_play_speed_fast)
        }
    }

    // 定义请求码（可自定义数字）
    private val OVERLAY_PERMISSION_REQUEST_CODE = 1234

    /**
     * If overlay permission is missing, the method opens the system settings page and returns
     * without stopping the player; onActivityResult then calls it again. Otherwise the state is
     * saved, and the player is stopped, destroyed and the activity finished.
     */
    private fun exitPlayback(useFloatWindow: Boolean) {
        if (isExiting) {
            return
        }
        isExiting = true
        if (useFloatWindow) {
            if (!Settings.canDrawOverlays(getContext())) {
                // 引导用户开启权限
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${requireContext().packageName}")
                )
                // Passing this request code lets onActivityResult pick out the overlay-permission
                // result.
                startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST_CODE)
            } else {
                saveToFloatWindow()
                playback?.stop()
                playback?.destroy()
                requireActivity().finish()
            }
        } else {
            playback?.stop()
            playback?.destroy()
            requireActivity().finish()
        }
        isExiting = false
    }


    // 权限检查结果回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The permission is checked again instead of trusting resultCode. If it was granted, the
        // floating-window exit runs; if not, a toast is shown and playback ends without a floating
        // window.
        if (requestCode == OVERLAY_PERMISSION_REQUEST_CODE) {
            if (!Settings.canDrawOverlays(getContext())) {
                // 权限开启失败处理（如提示用户）
                ToastHelper.showRepeatableToast(getContext(), "未获得浮窗授权，无法浮窗播放!")
                exitPlayback(false)
            } else {
                exitPlayback(true)
            }
        }
    }

    /**
     * Writes position, playing state and speed into FloatVideoService.liveInfo only if that object
     * already exists, then publishes the webinar info. This runs before exitPlayback stops the
     * player, so the captured values are the live ones.
     */
    private fun saveToFloatWindow() {
        val info = webinarInfo
        if (info != null) {
            if (playback != null) {
                FloatVideoService.liveInfo?.let {
                    it.currentPosition = playback?.currentPosition
                    it.videoPlaying = playback?.isPlaying
                    it.videoSpeed = currentSpeed
                }
            }
            // 保存 Webinar 信息
            FloatVideoViewModel.webinarInfoLiveData.value = info
        }
    }


}
