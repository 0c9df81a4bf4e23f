/*
 * Shows a vote-completed dialog in a fragment and handles its two buttons. showVoteComplete builds
 * the dialog from type and lottery and runs each caller handler before closing it. The dialog is
 * kept so dismiss can close and forget it.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.common

import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.sns.module.widget.VoteCompleteDialog

class SnsVotePresenter(private val fragment: Fragment) {

    private var dialog: VoteCompleteDialog? = null

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    fun showVoteComplete(
        lottery: String,
        type: Int,
        leftClick: (() -> Boolean)? = null,
        rightClick: ((String) -> Boolean)? = null
    ) {
        dialog = VoteCompleteDialog.newInstance(type.toLong(), lottery).apply {
            // The left handler's Boolean result is ignored, and the dialog closes whether or not a
            // handler was given.
            this.leftClick = {
                leftClick?.invoke()
                dismiss()
            }

            this.rightClick = {
                // the web page is opened only when the caller did not handle the click itself
                val handled = rightClick?.invoke(lottery) == true
                dismiss()
                if (!handled) {
                    // A null rightClick counts as unhandled, so lottery is opened as a URL, and
                    // requireContext throws if the fragment has detached by the time of the tap.
                    Internals.startActivity(
                        fragment.requireContext(),
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to lottery)
                    )
                }
            }

            show(fragment.childFragmentManager)
        }
    }
}
