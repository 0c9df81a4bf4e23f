/*
 * Yields the activity's default view-model factory on each invoke, usable wherever a function
 * producing a factory is expected.
 */
package com.brivarex.fintechapp.journey.vip.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultViewModelFactory(
  private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
