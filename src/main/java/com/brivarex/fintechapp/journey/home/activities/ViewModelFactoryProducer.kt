/*
 * Supplies the activity's default ViewModelProvider.Factory, reading the property each time it is
 * invoked rather than at construction.
 */
package com.brivarex.fintechapp.journey.home.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
