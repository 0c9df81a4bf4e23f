/*
 * Adapts the activity to a no-argument function type, so a caller can ask for the factory lazily.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default view model factory. */
class ActivityFactoryProvider1(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The property is read each time invoke runs, not when this provider is built.
        return activity.defaultViewModelProviderFactory
    }
}
