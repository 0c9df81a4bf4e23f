/*
 * Holds the inflated option row binding so the adapter can reach the row's views directly.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemVoteSingleQuestionOptionBinding

class BindVoteItemOptionsViewHolder(val binding: ItemVoteSingleQuestionOptionBinding) :
    RecyclerView.ViewHolder(binding.root)
