/*
 * Registers four MediaContentObserver instances, for internal and external images and videos, so
 * media library changes produce a warning toast, and removes them later. startListen must run
 * before stopListen, and both take the manager's monitor, so registration and removal never
 * interleave. stopListen only removes the observers from the most recent startListen, because a
 * second start overwrites the fields. The listening flag records whether a full registration
 * completed and decides whether removal happens.
 */
package com.brivarex.fintechapp.journey.security.screenrestriction.screencapture

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.brivarex.fintechapp.journey.common.utils.DeviceInfo2
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.PlatformInfo2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class ScreenCaptureManager(
    private val bpp: PlatformInfo2 = DeviceInfo2()
) {

    /**
     * Set only after all four registrations succeed; if one throws, stopListen skips unregistering
     * even the ones already registered.
     */
    private var listening = false
    /**
     * Never set to true in this class; when true, stopListen also calls onActivityDetached.
     */
    private var restorePending: Boolean = false
    private var activity: Activity? = null
    /**
     * Millisecond start time handed to each observer; reset to 0 on unregister.
     */
    private var listenStartTime: Long = 0L

    // 记录媒体库发生变化
    private var internalImageObserver: MediaContentObserver? = null
    private var externalImageObserver: MediaContentObserver? = null
    private var internalVideoObserver: MediaContentObserver? = null
    private var externalVideoObserver: MediaContentObserver? = null

    /**
     * Main-looper handler, so each observer's onChange runs on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())


    private fun onActivityDetached(activity: Activity) {
    }

    /**
     * Holds the same monitor as the synchronized block in stopListen.
     */
    @Synchronized
    fun startListen(activity: Activity) {
        this.activity = activity
        listenStartTime = System.currentTimeMillis()
        internalImageObserver = MediaContentObserver(
            MediaStore.Images.Media.INTERNAL_CONTENT_URI,
            handler, this.activity, listenStartTime
        )
        externalImageObserver = MediaContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            handler, this.activity, listenStartTime
        )
        internalVideoObserver = MediaContentObserver(
            MediaStore.Video.Media.INTERNAL_CONTENT_URI,
            handler, this.activity, listenStartTime
        )
        externalVideoObserver = MediaContentObserver(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            handler, this.activity, listenStartTime
        )
        internalImageObserver?.let {
            // notifyForDescendants is true only on Android Q or later, so on older versions only
            // changes to this exact URI or its ancestors are reported, not those to item URIs
            // below it.
            activity.applicationContext.contentResolver.registerContentObserver(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI, bpp.isAndroidQOrLater(),
                it
            )
        }
        externalImageObserver?.let {
            activity.applicationContext.contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, bpp.isAndroidQOrLater(),
                it
            )
        }
        internalVideoObserver?.let {
            activity.applicationContext.contentResolver.registerContentObserver(
                MediaStore.Video.Media.INTERNAL_CONTENT_URI, bpp.isAndroidQOrLater(),
                it
            )
        }
        externalVideoObserver?.let {
            activity.applicationContext.contentResolver.registerContentObserver(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, bpp.isAndroidQOrLater(),
                it
            )
        }
        listening = true
    }

    private fun unregisterObservers(activity: Activity) {
        // Each unregister has its own try so one failure does not keep the others registered; each
        // field is nulled either way.
        try {
            internalImageObserver?.let {
                activity.contentResolver.unregisterContentObserver(it)
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        internalImageObserver = null
        try {
            externalImageObserver?.let {
                activity.contentResolver.unregisterContentObserver(it)
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        externalImageObserver = null
        try {
            internalVideoObserver?.let {
                activity.contentResolver.unregisterContentObserver(it)
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        internalVideoObserver = null
        try {
            externalVideoObserver?.let {
                activity.contentResolver.unregisterContentObserver(it)
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        externalVideoObserver = null
        listening = false
        listenStartTime = 0
    }

    suspend fun stopListen(
        weakActivity: WeakReference<Activity>,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) {
        withContext(dispatcher) {
            // If the activity was already collected, nothing is cleared and the observers stay
            // registered.
            val activity = weakActivity.get() ?: return@withContext
            synchronized(this@ScreenCaptureManager) {
                this@ScreenCaptureManager.activity = null
                if (listening) {
                    // runCatching drops anything unregisterObservers throws outside its own try
                    // blocks.
                    runCatching {
                        unregisterObservers(activity)
                    }
                }
                if (restorePending) {
                    onActivityDetached(activity)
                }
            }
        }
    }
}
