/*
 * Same as ViewModelStoreProducer: each invoke returns the activity's ViewModelStore.
 */
package com.brivarex.fintechapp.journey.live.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducerAlt(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
