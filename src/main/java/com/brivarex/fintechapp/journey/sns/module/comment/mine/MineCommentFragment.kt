/*
 * Shows the signed-in user's own comments for one audit state. `newInstance(Int)` stores that
 * state in the arguments under "bundle_audit_type", and `MineCommentViewModel` reads it back from
 * its `SavedStateHandle`.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineCommentFragment : Hilt_MineCommentFragment<MineCommentViewModel>() {

    companion object {
        fun newInstance(auditState: Int): MineCommentFragment {
            return newInstance(bundleOf("bundle_audit_type" to auditState))
        }

        fun newInstance(args: Bundle?): MineCommentFragment {
            val fragment = MineCommentFragment()
            // A null `Bundle` becomes an empty one, so the view model's lookup finds no key and
            // falls back to audit type 0.
            fragment.arguments = args ?: bundleOf()
            return fragment
        }
    }

    private val viewModelLazy: MineCommentViewModel by viewModels()

    override fun createViewModel(): MineCommentViewModel {
        return viewModelLazy
    }
}
