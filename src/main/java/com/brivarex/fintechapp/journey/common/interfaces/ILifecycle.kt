/*
 * Lets a class observe an Android lifecycle by implementing five callbacks: onStateChanged routes
 * each start, resume, pause, stop and destroy event to the matching method, passing along the
 * event's owner.
 */
package com.brivarex.fintechapp.journey.common.interfaces

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

interface ILifecycle: LifecycleEventObserver {
    fun onStart(owner: LifecycleOwner)
    fun onResume(owner: LifecycleOwner)
    fun onPause(owner: LifecycleOwner)
    fun onDestroy(owner: LifecycleOwner)
    fun onStop(owner: LifecycleOwner)
    /**
     * ON_CREATE reaches the empty else branch and is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_START -> onStart(source)
            Lifecycle.Event.ON_RESUME -> onResume(source)
            Lifecycle.Event.ON_PAUSE -> onPause(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            Lifecycle.Event.ON_STOP -> onStop(source)
            else -> {}
        }
    }
}
