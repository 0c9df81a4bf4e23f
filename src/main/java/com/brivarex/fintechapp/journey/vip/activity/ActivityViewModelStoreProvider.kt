/*
 * Yields the activity's view-model store on each invoke, usable wherever a function producing a
 * store is expected.
 */
package com.brivarex.fintechapp.journey.vip.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
  private val activity: ComponentActivity
) : Function0<ViewModelStore> {

  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
