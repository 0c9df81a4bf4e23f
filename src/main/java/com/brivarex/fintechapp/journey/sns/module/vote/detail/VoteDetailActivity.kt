/*
 * Hosts a VoteDetailFragment inside the common base layout's container and hands it the launching
 * intent's extras. The companion start gathers the vote id and display mode under the "vote_id"
 * and "bundle_key_display" keys and passes them, with this activity class, to Internals.d.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.detail

import android.content.Context
import android.os.Bundle
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.base.BaseVmDbActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityCommonBaseBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 投票详情
 */
@AndroidEntryPoint
class VoteDetailActivity : Hilt_VoteDetailActivity<BaseViewModel, ActivityCommonBaseBinding>() {

    companion object {

        /**
         * The whole enum constant, not its string value, is what start puts in the pairs.
         */
        enum class Display(val value: String) {
            Default("none"),
            Comment("comment")
        }

        /**
         * Callers that only need the vote can omit display, and Default is then used.
         */
        fun start(context: Context, voteId: Long, display: Display = Display.Default) {
            val pairs = arrayOf(
                "vote_id" to voteId,
                "bundle_key_display" to display
            )
            Internals.d(context, VoteDetailActivity::class.java, pairs, true)
        }
    }

    private var fragment: VoteDetailFragment? = null

    override fun initVM() {
    }

    override fun initView() {
        // Guards against building a second fragment if initView runs again on this instance.
        if (fragment == null) {
            // With no extras, an empty Bundle is used, so the fragment gets no vote id.
            val fragment = VoteDetailFragment.newInstance(intent.extras ?: Bundle())
            this.fragment = fragment
            fragment?.let { fg ->
                if (!fg.isAdded) {
                    // commitNow applies the replace at once, so the fragment is attached before
                    // initView returns.
                    supportFragmentManager.beginTransaction()
                        .replace(mViewBinding.container.id, fg).commitNow()
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initClick() {
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun statusBarDark(): Boolean {
        return true
    }
}
