/*
 * Loads a vote's detail, lists its questions and submits the answers. initData asks the view model
 * for the detail; the detail observer copies the questions into the view model's shared list and
 * hands that same list to a new adapter, and the submit click checks and posts that list, so the
 * page answers from one list. Any vote result closes the activity.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.databinding.FragmentVoteAnswerDetailBinding
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import dagger.hilt.android.AndroidEntryPoint
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener

/**
 * The questions of one vote (VoteQuestionListActivity, arguments "vote_id" and "result_page").
 * On the answer page every question can be answered and the submit button posts the answers
 * once each one is complete, closing the page when the vote result arrives; the result page
 * shows the user's answers without the button.
 */
@AndroidEntryPoint
class VoteQuestionListFragment :
    Hilt_VoteQuestionListFragment<VoteQuestionListViewModel, FragmentVoteAnswerDetailBinding>() {

    companion object {
        fun newInstance(bundle: Bundle?): VoteQuestionListFragment {
            return VoteQuestionListFragment().also {
                // A null bundle becomes an empty one, so the arguments are never null.
                it.arguments = bundle ?: Bundle()
            }
        }
    }

    override val viewModel: VoteQuestionListViewModel by viewModels()

    private val imageViewer by lazy { HomeImageViewerPresenter(requireActivity()) }

    override fun initView() {
        super.initView()
        binding.recyclerQuestions.layoutManager = LinearLayoutManager(requireContext())
        binding.tvBtnSubmit.text = getString(R.string.submit)
        binding.tvBtnSubmit.setVisibilityOfDefaults(!viewModel.isResultPage())
        // The button stays disabled until a detail arrives and enables it.
        binding.tvBtnSubmit.isEnabled = false
    }

    override fun initVM() {
        super.initVM()
        viewModel.voteDetail.observe(viewLifecycleOwner) { vote ->
            binding.tvTitle.text = vote.title.orEmpty()
            // Clearing first makes each new detail replace the questions rather than append to
            // them; a null question list leaves the list empty.
            viewModel.questions.clear()
            viewModel.questions.addAll(vote.questionList.orEmpty())
            // Each detail gets a new adapter and view pool, so no rows from the old detail remain.
            binding.recyclerQuestions.adapter = VoteQuestionsListAdapter(
                viewModel.isResultPage(), vote.status, RecyclerView.RecycledViewPool(),
                viewModel.questions, imageViewer
            )
            // Only a running vote takes answers.
            binding.tvBtnSubmit.isEnabled = !viewModel.isResultPage() && vote.status == 1
        }
        viewModel.voteResult.observe(viewLifecycleOwner) {
            // Any emitted value, whatever it holds, closes the page.
            requireActivity().finish()
        }
    }

    override fun initClick() {
        super.initClick()
        binding.ivBack.setClickListener { requireActivity().finish() }
        binding.tvBtnSubmit.setClickListener {
            // all() is true for an empty list, so a vote without questions submits at once.
            if (viewModel.questions.all { it.answerCompleted() }) {
                viewModel.vote(viewModel.voteId, viewModel.questions)
            } else {
                toast(getString(R.string.vote_please_input_answer))
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadVoteDetail()
    }
}
