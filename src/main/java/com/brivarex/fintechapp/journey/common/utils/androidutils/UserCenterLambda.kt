/*
 * Wraps a position in a function that takes a Context and hands UserCenterActivity and that
 * position to Internals.d.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.content.Context
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.sns.module.user.UserCenterActivity

class UserCenterLambda(
    private val ctx: Context,
    private val position: Int
) : (Context) -> Unit {
    override fun invoke(loginEx: Context) {
        // The loginEx argument is ignored, and the ctx given to the constructor is used.
        Internals.d(ctx, UserCenterActivity::class.java, arrayOf("position" to position), true)
    }
}
