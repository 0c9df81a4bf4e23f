package com.brivarex.fintechapp.journey.home

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData

/**
 * The floating voice control shown over the app while the morning voice plays. MainActivity
 * enqueues it once the overlay permission is given; the window follows the "overlay_key"
 * broadcasts ("overlay_value": 1 show, 5 playing, 6 paused, 2 finished) and the bottom tab, and a
 * tap on it pauses or resumes through HomeLiveData.voiceData (9 paused, 8 playing from the window).
 */
class VoiceJobIntentService : JobIntentService() {

    companion object {
        private const val JOB_ID = 0x766F
        private const val HOME_TAB = 2

        private val mainHandler = Handler(Looper.getMainLooper())
        private var floatView: TextView? = null
        private var receiver: BroadcastReceiver? = null

        /** 0 while no window is shown; otherwise the last overlay value (5 playing, 6 paused). */
        @Volatile
        private var floatState = 0
        private var currentTab = HOME_TAB

        @JvmStatic
        fun getFloatState(): Int = floatState

        /** The window stays out of the home tab, whose voice item shows the same controls. */
        @JvmStatic
        fun onTabSelected(position: Int) {
            currentTab = position
            mainHandler.post { updateWindow() }
        }

        private fun updateWindow() {
            val view = floatView ?: return
            view.visibility = if (floatState != 0 && currentTab != HOME_TAB) android.view.View.VISIBLE else android.view.View.GONE
            view.text = if (floatState == 6) "播放" else "暂停"
        }

        @SuppressLint("SetTextI18n")
        private fun attach(context: Context) {
            if (floatView != null || !Settings.canDrawOverlays(context)) return
            val app = context.applicationContext
            val view = TextView(app).apply {
                setBackgroundColor(Color.parseColor("#CC333333"))
                setTextColor(Color.WHITE)
                setPadding(24, 16, 24, 16)
                setOnClickListener {
                    // The players observe voiceData: 9 pauses, 8 resumes the article in the window.
                    HomeLiveData.voiceData.value = if (floatState == 6) 8 else 9
                    floatState = if (floatState == 6) 5 else 6
                    updateWindow()
                }
            }
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            ).apply { gravity = Gravity.END or Gravity.CENTER_VERTICAL }
            (app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, params)
            floatView = view
            val overlayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    when (val value = intent.getIntExtra("overlay_value", -1)) {
                        1, 5 -> floatState = 5
                        6 -> floatState = 6
                        2 -> floatState = 0
                        else -> if (value > 0) floatState = value
                    }
                    updateWindow()
                }
            }
            LocalBroadcastManager.getInstance(app).registerReceiver(overlayReceiver, IntentFilter("overlay_key"))
            receiver = overlayReceiver
            updateWindow()
        }
    }

    /** Queues the work that puts the floating window up (once per process). */
    fun enqueue(context: Context, intent: Intent) {
        enqueueWork(context, VoiceJobIntentService::class.java, JOB_ID, intent)
    }

    override fun onHandleWork(intent: Intent) {
        // Windows are added on the main thread; the window outlives this job in the process.
        mainHandler.post { attach(applicationContext) }
    }
}
