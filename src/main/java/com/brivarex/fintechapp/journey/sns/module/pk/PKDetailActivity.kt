/*
 * Hosts a PKDetailFragment in the activity's container view. The fragment receives the intent
 * extras that launch writes.
 */
package com.brivarex.fintechapp.journey.sns.module.pk

import android.content.Context
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityCommonBaseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PKDetailActivity : Hilt_PKDetailActivity<BaseViewModel, ActivityCommonBaseBinding>() {
    companion object {
        /**
         * A null option id is sent as 0L. Both extra keys must match the SavedStateHandle keys
         * read by PKDetailViewModel.
         */
        fun launch(context: Context, pkId: Long, voteOptionId: Long? = null) {
            Internals.internalStartActivity(
                context, PKDetailActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "BUNDLE_PK_ID" to pkId,
                    "option_id" to (voteOptionId ?: 0L)
                ), true
            )
        }
    }

    private var fragment: PKDetailFragment? = null

    override fun initVM() {
    }

    override fun initView() {
        // The null check stops the fragment from being added twice by this instance. commitNow
        // attaches the fragment before initView returns.
        if (fragment == null) {
            val fragment = PKDetailFragment.newInstance(intent.extras)
            supportFragmentManager
                .beginTransaction()
                .replace(
                    mViewBinding.container.id, fragment
                ).commitNow()
            this.fragment = fragment
        }
    }

    override fun initData() {
    }

    override fun initClick() {

    }
}
