/*
 * Adapts the activity to a no-argument function type that yields its store on demand.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies the activity's view model store. */
class ActivityStoreProvider5(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is read each time invoke runs, not at construction.
        return activity.viewModelStore
    }
}
