/*
 * Receives two VoteBean actions, onVoteClicked and onVoteDetailClicked.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean

interface VoteActionListener {
    fun onVoteClicked(vote: VoteBean)
    fun onVoteDetailClicked(vote: VoteBean)
}
