/*
 * Hosts VoteQuestionListFragment as the only content of a shared base layout. start packs the vote
 * id and the result-page flag into the intent. initView passes the intent extras, or an empty
 * Bundle, to the fragment and places it synchronously into the binding's container with commitNow.
 * The other init hooks do nothing.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer

import android.content.Context
import android.os.Bundle
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityCommonBaseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoteQuestionListActivity : Hilt_VoteQuestionListActivity<BaseViewModel, ActivityCommonBaseBinding>() {

    companion object {
        /**
         * resultPage defaults to false, and the two keys are the same ones
         * VoteQuestionListViewModel reads from its SavedStateHandle.
         */
        fun start(context: Context, voteId: Long, resultPage: Boolean = false) {
            Internals.startActivity(
                context,
                VoteQuestionListActivity::class.java,
                arrayOf(Pair("result_page", resultPage), Pair("vote_id", voteId)),
                true
            )
        }
    }

    private var listFragment: VoteQuestionListFragment? = null

    override fun hideStatusBar() = true

    override fun statusBarDark(): Boolean = true

    override fun initVM() {
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun initView() {
        // The null check stops a second fragment from being created if initView runs again.
        if (listFragment == null) {
            listFragment = VoteQuestionListFragment.newInstance(intent.extras ?: Bundle())
            listFragment?.let { fragment ->
                if (!fragment.isAdded) {
                    supportFragmentManager.beginTransaction().replace(mViewBinding.container.id, fragment).commitNow()
                }
            }
        }
    }
}
