/*
 * Shows a fade dialog that takes 85% of the display width and offers confirm, later and agreement
 * actions, each reported to ReservationTracker as a custom-service click. Callers use
 * showAndRecordTime, which stores the current time for the cached user in SharedPrefsManager
 * before showing. Confirm runs the caller's confirmAction, later dismisses, and the agreement text
 * opens CommonWebViewActivity on the marketing service agreement URL.
 */
package com.brivarex.fintechapp.journey.live.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import com.brivarex.fintechapp.journey.databinding.DialogActiveApplySuccessBinding
import app.audio.UrlConfig
import app.tracking2.ReservationTracker

class ActiveApplySuccessDialog(
    val hostContext: Context,
    val confirmAction: () -> Unit
) : FadeDialog(hostContext, R.style.DialogFullScreen) {
    private val binding = DialogActiveApplySuccessBinding.inflate(LayoutInflater.from(context))

    val rootView: View
        get() = binding.root

    fun showAndRecordTime() {
        // The key is userId.toString(), so with no cached user the key is the string "null" and
        // every such call writes to that one key.
        SharedPrefsManager.setUserTimestamp(
            UserSession.cachedUserResp?.userId.toString(),
            System.currentTimeMillis()
        )
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // Width is 85% of the display width, so 1080 px gives 918. window!! cannot be null here
        // because it runs only inside the window?. call. Height wraps the content.
        window?.setLayout(
            (window!!.windowManager.defaultDisplay.width * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )


        // Confirm does not dismiss the dialog, so closing it is up to confirmAction.
        binding.btConfirm.setClickWithTriggerDefaults {
            ReservationTracker.reportCustomServiceClick("同意")
            confirmAction.invoke()
        }
        binding.btLater.setClickWithTriggerDefaults {
            ReservationTracker.reportCustomServiceClick("稍后再说")
            dismiss()
        }

        binding.tvAgreement.setClickWithTriggerDefaults {
            ReservationTracker.reportCustomServiceClick("营销增值服务协议")
            // The trailing true is passed through to Internals.startActivity along with the URL
            // and title extras.
            Internals.startActivity(hostContext, CommonWebViewActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "key_web_url" to UrlConfig.marketingServiceAgreementUrl(),
                    "key_web_title" to hostContext.getString(
                        R.string.loginOtherTitle
                    )
                ),
                true
            )
        }

    }
}
