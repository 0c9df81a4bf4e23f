/*
 * Delivers each set value at most once. Every set raises one shared pending flag, and the first
 * observer wrapper to see the flag clears it, so other observers and later re-subscriptions
 * receive nothing.
 */
package com.brivarex.fintechapp.journey.common.arch.livedata.unpeek

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()
        // Only deliver a value once after it has been set
        super.observe(owner, FunctionObserver { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag must be raised before super.setValue, which dispatches synchronously to active
        // observers that would otherwise find it false.
        pending.set(true)
        super.setValue(value)
    }
}
