/*
 * Supplies view-model creation extras: the extrasProducer's result when that producer is non-null,
 * otherwise the activity's default extras, read on each call.
 */
package com.brivarex.fintechapp.journey.vip.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityDefaultCreationExtras(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {

  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
