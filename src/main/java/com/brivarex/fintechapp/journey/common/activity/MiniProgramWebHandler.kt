/*
 * Picks an optional per-program helper for a mini-program web screen: Factory.create matches the
 * mini program id and returns a MiniProgramWebFirstSyncController built from the screen's objects,
 * or null. Subclasses override the empty onStart and onStop hooks.
 */
package com.brivarex.fintechapp.journey.common.activity

import android.content.Intent
import com.brivarex.fintechapp.journey.databinding.ActivityMiniProgramWebBinding
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.MiniProgramWebFirstSyncController
import com.brivarex.fintechapp.journey.miniprogram.activity.MiniProgramWebActivity
import com.brivarex.fintechapp.journey.miniprogram.viewmodel.MiniProgramViewModel

abstract class MiniProgramWebHandler(
    private val intent: Intent,
    val activity: MiniProgramWebActivity,
    val mViewModel: MiniProgramViewModel,
    private val mViewBinding: ActivityMiniProgramWebBinding,
) {

    companion object Factory {
        fun create(
            miniProgramId: String,
            intent: Intent,
            activity: MiniProgramWebActivity,
            mViewBinding: ActivityMiniProgramWebBinding,
            mViewModel: MiniProgramViewModel
        ): MiniProgramWebHandler? {
            // Only an exact match on the one listed id yields a handler, so callers must cope with
            // null for every other id.
            return when (miniProgramId) {
                "73dbd401"
                -> {
                    MiniProgramWebFirstSyncController(intent, activity, mViewModel, mViewBinding)
                }

                else -> {
                    null // no dedicated handler for other mini programs
                }
            }
        }
    }

    open fun onStart() {}

    open fun onStop() {}

}
