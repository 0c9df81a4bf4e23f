/*
 * Returns the activity's default ViewModel factory each time it is invoked, for use alongside the
 * store and extras producers.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class InsuranceChannelNewActivityFactoryProducer(val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
