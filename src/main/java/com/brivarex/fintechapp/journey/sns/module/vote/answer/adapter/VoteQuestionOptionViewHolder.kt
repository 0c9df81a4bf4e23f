/*
 * Holds the inflated option row binding, whose views VoteQuestionOptionsAdapter sets directly.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemVoteQuestionOptionBinding

class VoteQuestionOptionViewHolder(val binding: ItemVoteQuestionOptionBinding) :
    RecyclerView.ViewHolder(binding.root)
