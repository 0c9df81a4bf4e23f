/*
 * A smaller lifecycle observer that reacts only to pause and destroy, forwarding each to its
 * method with the owner; all other events are ignored.
 */
package com.brivarex.fintechapp.journey.common.interfaces

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

interface IVoiceLifecycle: LifecycleEventObserver {
    fun onPause(owner: LifecycleOwner)
    fun onDestroy(owner: LifecycleOwner)
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_PAUSE -> onPause(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> {}
        }
    }
}
