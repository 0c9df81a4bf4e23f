/*
 * Delivers delayed messages to a callback on the main looper only while an activity is started and
 * still alive. The constructor finds the activity either directly or one wrapper level down and
 * registers with its lifecycle. onStart queues the first message, and onStop and onDestroy drop
 * everything queued.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.brivarex.fintechapp.journey.common.interfaces.ILifecycle
import java.lang.ref.WeakReference

class LifecycleBannerHandler
/**
 * 初始化时通过 lifecycle.addObserver 注册为 Activity 的生命周期观察者，
 * 在onStart()中延时发送消息，在onStop()、onDestroy()中移除所有消息，Activity 已被回收时不再回调 block
 */
    (
    context: Context,
    private var taskName: String = "", private val block: (msg: Message) -> Unit
) : Handler(context.mainLooper), ILifecycle {

    // Held weakly so a queued message does not keep the activity alive; it stays null when no
    // activity is found, and then handleMessage never calls block.
    private var activityRef: WeakReference<out AppCompatActivity>? = null

    //0:初始状态
    //1:onStart()
    var state: Int = 0
        set(value) {
            field = value
        }

    init {
        if (context is androidx.appcompat.app.AppCompatActivity) {
            context.lifecycle.addObserver(this)
            activityRef = WeakReference(context)
        } else if (context is ContextWrapper) {
            context.run {
                if (baseContext is androidx.appcompat.app.AppCompatActivity) {
                    (baseContext as AppCompatActivity).run {
                        this.lifecycle.addObserver(this@LifecycleBannerHandler)
                        activityRef = WeakReference(this)
                    }
                }
            }
        }
    }

    override fun handleMessage(msg: Message) {
        activityRef?.get() ?: return
        block.invoke(msg)
    }

    override fun onStart(owner: LifecycleOwner) {
        state = 1
        // Queues message what=1 one second after each start; a stop before then removes it.
        sendEmptyMessageDelayed(1, 1000)
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        removeCallbacksAndMessages(null)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        removeCallbacksAndMessages(null)
    }
}
