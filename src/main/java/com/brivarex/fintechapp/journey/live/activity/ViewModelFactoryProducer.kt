/*
 * Returns the activity's default ViewModelProvider.Factory on each invoke, wrapped as a function
 * object.
 */
package com.brivarex.fintechapp.journey.live.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
