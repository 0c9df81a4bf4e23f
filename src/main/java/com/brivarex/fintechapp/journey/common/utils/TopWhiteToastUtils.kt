/*
 * Shows a message in a custom white layout near the top of the screen, using one cached
 * long-duration Toast whose view is replaced on each call. Passing force swaps in a fresh Toast
 * before showing.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.databinding.LayoutTopWhiteToastBinding

object TopWhiteToastUtils {
    private var lastToast: Toast? = null

    fun showTopWhiteToast(context: Context, s: String?, force: Boolean = false) {
        // Null or empty text returns without touching the cached toast.
        if (s == null || s.isEmpty()) {
            return
        }
        if (force) {
            lastToast = Toast.makeText(context.applicationContext, "", Toast.LENGTH_LONG)
        }
        if (lastToast == null) {
            lastToast = Toast.makeText(context.applicationContext, "", Toast.LENGTH_LONG)
        }
        lastToast?.let {
            // A new view is inflated on every call and placed 80 dp, converted by dpToPxInt, below
            // the top.
            val topWhiteToastView = LayoutTopWhiteToastBinding
                .inflate(LayoutInflater.from(context.applicationContext), null, false)
            topWhiteToastView.tvMsg.text = s
            it.setGravity(Gravity.TOP, 0, 80.dpToPxInt())
            it.setView(topWhiteToastView.root)
        }
        lastToast?.show()
    }

    fun showNetworkMissingToast(context: Context, force: Boolean = false) {
        TopWhiteToastUtils.showTopWhiteToast(context, context.getString(R.string.network_missing), force)
    }
}
