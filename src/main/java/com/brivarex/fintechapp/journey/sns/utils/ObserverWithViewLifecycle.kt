/*
 * Passes each observed value to callback, which must be assigned before any value arrives.
 */
package com.brivarex.fintechapp.journey.sns.utils

import androidx.lifecycle.Observer

class ObserverWithViewLifecycle<T>: Observer<T> {
    override fun onChanged(t: T) {
        callback(t)
    }
    lateinit var callback:(T)->Unit
}
