/*
 * Lets a caller receive a ready FragmentActivity or learn the flow was cancelled.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import androidx.fragment.app.FragmentActivity

interface PhotoCallback {
    fun onActivityReady(activity: FragmentActivity)
    fun onCancelled()
}
