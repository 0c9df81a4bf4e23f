/*
 * Reacts to each like-result emission by redrawing the matching comment row in the fragment's
 * adapter.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import kotlinx.coroutines.flow.FlowCollector

class CommentChangeCollector(private val fragment: CommentListFragment) : FlowCollector<Pair<Int, ResourceCommentBean>> {

    override suspend fun emit(value: Pair<Int, ResourceCommentBean>) {
        refreshCommentItem(value)
    }

    private fun refreshCommentItem(changeData: Pair<Int, ResourceCommentBean>) {

        // Only the bean is used for the lookup and the Int in the pair is ignored; a null adapter
        // gives -1.
        val index = fragment.commentAdapter?.indexOfItem(changeData.second) ?: -1
        if (index > -1) {
            // The payload 1 asks the adapter for a partial rebind of that row, and items not found
            // are skipped.
            fragment.commentAdapter?.notifyItemChanged(index, 1)
        }
    }
}
