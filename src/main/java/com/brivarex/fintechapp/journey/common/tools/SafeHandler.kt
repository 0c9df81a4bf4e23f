/*
 * Runs a message callback on a given looper, the main one by default, and only while an activity
 * found from the context is alive. When isNeedPause is true, the queue is cleared on pause, and
 * each resume clears it again and sends message what=0 at once, so the callback restarts its work
 * on every resume. Otherwise messages survive pause and stop. Destroy always clears the queue.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.brivarex.fintechapp.journey.common.interfaces.ILifecycle
import java.lang.ref.WeakReference

class SafeHandler constructor(
    context: Context,
    private val isNeedPause: Boolean = true,
    looper: Looper? = context.mainLooper,
    private val block: (msg: Message) -> Unit
) : Handler(looper ?: context.mainLooper), ILifecycle {

    private var activityRef: WeakReference<out AppCompatActivity>? = null

    init {
        if (context is AppCompatActivity) {
            context.lifecycle.addObserver(this)
            activityRef = WeakReference(context)
        } else if (context is ContextWrapper) {
            if (context.baseContext is androidx.appcompat.app.AppCompatActivity) {
                val activity = context.baseContext as AppCompatActivity
                activity.lifecycle.addObserver(this)
                activityRef = WeakReference(activity)
            }
        }
    }

    override fun handleMessage(msg: Message) {
        activityRef?.get() ?: return
        block.invoke(msg)
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {
        if (isNeedPause) {
            removeCallbacksAndMessages(null)
            // No restart is sent once the activity has been collected, or when no activity was
            // found.
            activityRef?.get() ?: return
            sendEmptyMessage(0)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (isNeedPause) {
            removeCallbacksAndMessages(null)
        }
    }

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        removeCallbacksAndMessages(null)
    }
}
