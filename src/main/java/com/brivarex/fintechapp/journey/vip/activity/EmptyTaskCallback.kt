package com.brivarex.fintechapp.journey.vip.activity

/**
 * No-op callback for the task adapter.
 */
internal object EmptyTaskCallback : Function0<Unit> {

  /**
   * One shared instance serves every caller and keeps no state.
   */
  override fun invoke() {
  }
}
