/*
 * Supplies the activity's ViewModelStore, read when invoked, wherever a function that produces a
 * store is expected.
 */
package com.brivarex.fintechapp.journey.home.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
