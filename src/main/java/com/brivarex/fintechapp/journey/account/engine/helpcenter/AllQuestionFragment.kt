/*
 * Shows the questions of one help topic as a list. newInstance stores an optional topic id in the
 * arguments, and initView reads it back, asks the view model for that topic's questions and
 * attaches the adapter to the RecyclerView. initVM hands each emitted result's data to the
 * adapter, so answers that arrive later simply refill the list.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter

import android.os.Bundle
import com.brivarex.fintechapp.journey.account.engine.helpcenter.adapter.AllQuestionAdapter
import com.brivarex.fintechapp.journey.account.viewmodels.AllQuestionFragmentViewModel
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.adapters.ext.setWrapContentLinearLayoutManager
import com.brivarex.fintechapp.journey.databinding.FragmentAllQuestionBinding

class AllQuestionFragment :
    BaseFragment<AllQuestionFragmentViewModel, FragmentAllQuestionBinding>() {

    private val adapter = AllQuestionAdapter()

    companion object {
        private const val KEY_HELP_TOPIC_ID = "helpTopicId"

        fun newInstance(helpTopicId: Long?) = AllQuestionFragment().apply {
            arguments = Bundle().apply {
                // With a null id no key is written, so initView finds no id and sends no request.
                helpTopicId?.also { putLong(KEY_HELP_TOPIC_ID, it) }
            }
        }
    }

    override fun initVM() {
        mViewModel.topicQuestionLiveData.observe(this) {
            // Null data empties the list, because setQuestions clears it before adding.
            adapter.setQuestions(it?.data)
        }
    }

    override fun initView() {
        arguments?.let {
            // getLong returns 0 when the key is absent, so a null id requests nothing.
            it.takeIf { b -> b.containsKey(KEY_HELP_TOPIC_ID) }?.getLong(KEY_HELP_TOPIC_ID)?.let { id ->
                mViewModel.reqTopicQuestion(id)
            }
            mViewBinding.recyclerView.setWrapContentLinearLayoutManager().adapter = adapter
        }
    }

    override fun initData() {
    }

    override fun initClick() {
    }

    override fun lazyLoadData() {
    }
}
