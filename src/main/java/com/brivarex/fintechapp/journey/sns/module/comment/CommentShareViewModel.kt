package com.brivarex.fintechapp.journey.sns.module.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean

/**
 * 用于Comment模块INNER分享元数据
 */
class CommentShareViewModel : ViewModel() {

    val selectedComment = MutableLiveData<ResourceCommentBean?>()
    val refreshing = MutableLiveData<Boolean?>()
    /**
     * Declared var, so replacing it leaves existing observers on the old instance.
     */
    var selectedPosition = MutableLiveData<Int>()
    val showKeyboard = MutableLiveData<Boolean>()
    /**
     * Pairs a position with its comment; the value itself may be null.
     */
    val updatedComment = MutableLiveData<Pair<Int, ResourceCommentBean>?>()
    val comments = MutableLiveData<List<ResourceCommentBean>?>()
    /** The resource's comment total, posted by the comment list and shown on the video page. */
    val commentCount = MutableLiveData<Int>()
}
