/*
 * Returns the activity's own ViewModelStore when invoked, so ViewModels created through it share
 * the activity's lifetime.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class InsuranceChannelNewActivityStoreProducer(val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
