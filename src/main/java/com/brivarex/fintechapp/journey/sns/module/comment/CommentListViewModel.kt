/*
 * Backs a comment list for one resource: the base list class pages top-level comments through
 * fetchPage, and the other methods like, reply to, report, send and delete single comments.
 * Results reach the UI through LiveData fields and through channels exposed as flows.
 * replyToComment sets replyId, and sendComment reads it and then clears it, so a send is a reply
 * only if replyToComment ran just before it. voteOptions must be filled before loading, because
 * each loaded or sent comment is tagged with the name and index of its voted option. On
 * payment-required or forbidden errors, most actions switch commenting off for the resource type
 * and broadcast the change.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.bean.LoadingBean
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.sns.BaseListViewModel
import com.brivarex.fintechapp.journey.sns.LoadResult as Result
import com.brivarex.fintechapp.journey.sns.isForbidden
import com.brivarex.fintechapp.journey.sns.isPaymentRequired
import com.brivarex.fintechapp.journey.sns.messageOrDefault
import com.brivarex.fintechapp.journey.sns.data.SnsSysConfigUtils
import com.brivarex.fintechapp.journey.sns.data.bean.VoteOptionBean
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ReplyCommentBean
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService
import com.brivarex.fintechapp.journey.sns.data.remote.response.CommentSwitchBean
import com.brivarex.fintechapp.journey.sns.data.repo.CommentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CommentListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val commentRepository: CommentRepository,
    val resources: Resources,
    @ApplicationContext private val appContext: Context
) : BaseListViewModel<ResourceCommentBean>() {
    /**
     * Reads pageSize3 each time it is called, so every page and reply request asks for 10 items.
     */
    override val pageSize: Int
        get() = pageSize3
    /**
     * Returns the id of the last loaded comment, not a count. It is 0 while the list is empty.
     */
    override val total: Long
        get() = if (items.isNotEmpty()) items[items.size - 1].id else 0

    /**
     * Always false during a refresh. Otherwise it takes the first loaded item's snsSelected flag,
     * and fetchPage sends it as 1 or 0.
     */
    val isSnsSelected: Boolean
        get() = if (isRefresh) false else items.firstOrNull()?.snsSelected ?: false

    /* ---------- source / vote ---------- */
    var resourceType: CommentService.ResourceType
    var sourceId: String
    var votedId: Long? = null
    var voteOptions: MutableList<VoteOptionBean> = mutableListOf()
    var voteSelection: Pair<String, Int>? = null

    val loadingState2 = MutableLiveData(false)

    val newComment = MutableLiveData<ResourceCommentBean>()
    val commentCount = MutableLiveData<Int>()
    val showReplyInput = MutableLiveData<Boolean>()
    val reportSuccess = MutableLiveData(false)


    val replyHint = MutableLiveData<String>()

    var replyId: Long? = null
    val replyLoadResult =
        MutableLiveData<CommentResult<ReplyCommentBean>>()
    private var replyPosition = -1

    private val pageSize3 = 10

    /**
     * Unbuffered channel: send suspends until a collector takes the view, so likeClicked waits for
     * the UI before it starts the request.
     */
    private val likeViewChannel = Channel<View>()
    val likeViewFlow = likeViewChannel.receiveAsFlow()
    private val likeResultChannel =
        Channel<Pair<Int, ResourceCommentBean>>()
    val likeResultFlow = likeResultChannel.receiveAsFlow()

    val hasMoreComments = MutableLiveData(false)

    /** True when the list is shown inside a dialog (title bar and input hint shown). */
    val isDialogPageFlag = MutableLiveData(false)

    /** Position of the comment being replied to, for the list to scroll it into view. */
    private val replyTargetChannel = Channel<Int>(Channel.CONFLATED)
    val replyTargetFlow = replyTargetChannel.receiveAsFlow()

    val deletedComment = MutableLiveData<ResourceCommentBean>()

    init {
        // Missing arguments fall back to ResourceType.ResInfo and source id "0" instead of
        // failing.
        resourceType = savedStateHandle.get<CommentService.ResourceType>("source_type")
            ?: CommentService.ResourceType.ResInfo
        sourceId = savedStateHandle["source_id"] ?: "0"
    }

    /**
     * A null item is ignored. The view is sent only when the item is about to be liked, not when
     * it is unliked.
     */
    fun likeClicked(position: Int, view: View?, item: ResourceCommentBean?) {
        if (item == null) return
        viewModelScope.launch {
            if (!item.liked && view != null) {
                likeViewChannel.send(view)
            }
            isShowLoading.value = LoadingBean(isShow = true)
            val result = commentRepository.likeComment(item.id, !item.liked)
            if (result is Result.Success) {
                // The item is changed in place only after the server accepts the toggle. For
                // example, liked=false with count 3 becomes liked=true with count 4, and unliking
                // from 0 stays at 0 because of coerceAtLeast.
                item.liked = !item.liked
                item.like_count =
                    (if (item.liked) (item.like_count + 1) else (item.like_count - 1)).coerceAtLeast(0)
                likeResultChannel.send(Pair(position, item))
            } else if (result is Result.Error) {
                errorData.value = ErrorResult(
                    errMsg = result.messageOrDefault(resources.getString(R.string.comment_like_failed)),
                    show = true
                )
                // Payment-required and forbidden codes store a disabled comment switch for this
                // resource type, with the forbidden flag kept, then post on
                // "sns_update_comment_config" so other screens can reload the setting.
                if (result.code.isPaymentRequired() || result.code.isForbidden()) {
                    SnsSysConfigUtils.setCommentSwitch(
                        resourceType.type,
                        CommentSwitchBean(false, result.code.isForbidden())
                    )
                    LiveDataBus.getInstance().getLiveData("sns_update_comment_config").postValue(true)
                }
            }
            isShowLoading.value = LoadingBean()
        }
    }

    /* ---------- 评论列表 ---------- */
    /**
     * @param after 从此 id 之后开始加载
     * @param pid   所属评论 id
     */
     fun loadLevelComment(
        depth: Int,
        pid: Long,
        after: Long
    ) {
        viewModelScope.launch {
            isShowLoading.value = LoadingBean(isShow = true)
            // Loads up to pageSize replies of comment pid that come after the cursor after.
            val result = commentRepository.getReplies(pid, after, pageSize)
            if (result is Result.Success) {
                result.data?.forEach {
                    if (null != it.votedId) {
                        // Tags a reply with its vote option. With options [id 5 "A", id 7 "B"] and
                        // votedId 7, it gets Pair("B", 1). An unknown id leaves it untagged.
                        val index = voteOptions.indexOfFirst { op -> op.id == it.votedId }
                        if (index > -1) {
                            it.voteOptionNameAndPos = Pair(voteOptions[index].name, index)
                        }
                    }
                }
                val items = result.data ?: mutableListOf()
                // pageSize here is the number of replies actually returned, which can be less than
                // requested. The UI can use that to tell that no more replies remain.
                replyLoadResult.value = CommentResult.Success(
                    commentId = pid,
                    pageSize = items.size,
                    pageData = items
                )
            } else if (result is Result.Error) {
                // When the exception has no message, the error carries an empty string. The user
                // sees the fixed load-failed text instead.
                replyLoadResult.value =
                    CommentResult.Error(commentId = pid, msg = result.exception.message ?: "")
                errorData.value = ErrorResult(
                    errMsg = resources.getString(R.string.reply_comment_load_more_failed),
                    show = true
                )
                // Same comment-switch shutdown as in likeClicked.
                if (result.code.isPaymentRequired() || result.code.isForbidden()) {
                    SnsSysConfigUtils.setCommentSwitch(
                        resourceType.type,
                        CommentSwitchBean(false, result.code.isForbidden())
                    )
                    LiveDataBus.getInstance().getLiveData("sns_update_comment_config").postValue(true)
                }
            }
            isShowLoading.value = LoadingBean(isShow = false)
        }
    }

    fun replyToComment(x: Int, item: ResourceCommentBean?) {
        // Ids of 0 or less are ignored, so a comment not yet confirmed by the server cannot be
        // replied to.
        if (item != null && item.id > 0) {
            replyPosition = x
            replyTargetChannel.trySend(x)
            val replyedId = item.id
            replyId = replyedId
            val name = item.user?.name?.takeIf { !TextUtils.isEmpty(it) }
            // The hint is empty when the user or the name is missing or empty.
            replyHint.value = name?.let {
                resources.getString(R.string.reply_hint, name)
            } ?: ""
            showReplyInput.value = true
        }
    }

    fun reportComment(commentId: Long, reason: String) {
        viewModelScope.launch {
            isShowLoading.value = LoadingBean(isShow = true)
            // The comment id and reason go to the repository. Success sets reportSuccess and shows
            // a message, while failure only sets errorData and may disable comments.
            val result = commentRepository.replyComment(commentId, reason)
            if (result is Result.Success) {
                messageLiveData.value = resources.getString(R.string.report_comment_success)
                reportSuccess.value = true
            } else if (result is Result.Error) {
                errorData.value = ErrorResult(
                    errMsg = resources.getString(R.string.report_comment_failed),
                    show = true
                )
                if (result.code.isPaymentRequired() || result.code.isForbidden()) {
                    SnsSysConfigUtils.setCommentSwitch(
                        resourceType.type,
                        CommentSwitchBean(false, result.code.isForbidden())
                    )
                    LiveDataBus.getInstance().getLiveData("sns_update_comment_config").postValue(true)
                }
            }
            isShowLoading.value = LoadingBean(isShow = false)
        }
    }

    fun sendComment(comment: String) {
        // The input is hidden before the request, so a second tap cannot send the same text while
        // it is in flight.
        showReplyInput.value = false
        Logger2.logDebug(msg = "sendComment: $comment reply_id:$replyId")
        val userResp = UserSession.loadUserResp(appContext)
        val userId = userResp.userId
        val uidStr = userId?.toString() ?: ""
        viewModelScope.launch {
            // 本地 id：用户 id + 当前时间戳
            val localId = uidStr + System.currentTimeMillis()
            isShowLoading.value = LoadingBean(isShow = true)

            val result = commentRepository.publishComment(
                resourceType,
                sourceId,
                replyId,
                localId,
                comment
            )
            if (result is Result.Success) {
                result.data?.let {
                    LiveDataBus.getInstance().getOrCreateLiveData("comment_send_success", Boolean::class.java).postValue(true)
                    // A positive returned id gives a ReplyCommentBean built from the response
                    // fields. Otherwise the response itself is used, with commentOrReplyId copied
                    // into id and the current votedId attached.
                    newComment.value = if (it.id > 0) {
                        val newReplyComment = ReplyCommentBean(it.commentOrReplyId)
                        newReplyComment.id = it.id
                        newReplyComment.repliedReplyId = it.repliedReplyId
                        newReplyComment.repliedUserInfo = it.repliedUserInfo
                        newReplyComment.user = it.user
                        newReplyComment.body = it.body
                        newReplyComment.audit = it.audit
                        newReplyComment.status = it.status
                        newReplyComment.createTime = it.createTime
                        newReplyComment
                    } else {
                        it.id = it.commentOrReplyId
                        it.votedId = votedId
                        // Uses the view model's votedId, not a value from the server, to pick the
                        // option label for the new comment.
                        val index = voteOptions.indexOfFirst { op -> op.id == votedId }
                        if (index > -1) {
                            it.voteOptionNameAndPos = Pair(voteOptions[index].name, index)
                        }
                        it
                    }
                }
                // Counts up from the last known value, or starts at 1 if no total has been loaded
                // yet. This happens even when the response had no data.
                commentCount.let { v ->
                    v.value?.let {
                        commentCount.value = it + 1
                    } ?: run {
                        commentCount.value = 1
                    }
                }
                replyId = null
                replyHint.value = ""
                messageLiveData.value = resources.getString(R.string.comment_send_success)
            } else if (result is Result.Error) {
                // replyId and the hint are cleared on failure too, so the next send is not a reply
                // unless a reply target is picked again.
                replyId = null
                replyHint.value = ""
                messageLiveData.value =
                    result.messageOrDefault(resources.getString(R.string.comment_send_failed))
            }
            isShowLoading.value = LoadingBean()
        }
    }

    override suspend fun fetchPage(): Result<List<ResourceCommentBean>?> {
        // lastTotal and lastSize come from the base list class and set where the next page starts.
        val result = commentRepository.getCommentListV2(
            resourceType,
            sourceId,
            lastTotal,
            lastSize,
            pageSize,
            if (isSnsSelected) 1 else 0
        )
        val listResult: Result<List<ResourceCommentBean>?> = if (result is Result.Success) {
            // The server's totalCount replaces any count changed locally by sends or deletes.
            result.data?.totalCount?.let { commentCount.value = it.toInt() }
            val list = result.data?.resourceCommentAndReplyInfoList
            Result.Success(list)
        } else result as Result.Error
        if (listResult is Result.Success) {
            val items = listResult.data
            // For each comment, replies sent with it are added to childNodes, but only when both
            // lists are non-null. Each comment then gets the same vote tagging as replies.
            items?.takeIf { it.isNotEmpty() }?.forEach {
                (it.replyComments)?.let { replyComments ->
                    (it.childNodes)?.let { childNodes -> childNodes.addAll(replyComments) }
                }
                it.votedId?.let { votedId ->
                    val index = voteOptions.indexOfFirst { op -> op.id == votedId }
                    if (index > -1) {
                        it.voteOptionNameAndPos = Pair(voteOptions[index].name, index)
                    }
                }
            }
        }
        return listResult
    }

    fun deleteComment(rawPos: Int, commentBean: ResourceCommentBean) {
        viewModelScope.launch {
            isShowLoading.value = LoadingBean(isShow = true)
            val result = commentRepository.deleteComment(commentBean.id)
            if (result is Result.Success) {
                messageLiveData.value = resources.getString(R.string.delete_comment_success)
                deletedComment.value = commentBean
                // The count drops by one but never goes below 0. If no count was loaded, it stays
                // unset.
                commentCount.let { v ->
                    v.value?.let {
                        commentCount.value = (it-1).coerceAtLeast(0)
                    }
                }
            } else if (result is Result.Error) {
                errorData.value = ErrorResult(
                    errMsg = resources.getString(R.string.delete_comment_failed),
                    show = true
                )
                // Same comment-switch shutdown as in likeClicked.
                if (result.code.isPaymentRequired() || result.code.isForbidden()) {
                    SnsSysConfigUtils.setCommentSwitch(
                        resourceType.type,
                        CommentSwitchBean(false, result.code.isForbidden())
                    )
                    LiveDataBus.getInstance().getLiveData("sns_update_comment_config").postValue(true)
                }
            }
            isShowLoading.value = LoadingBean(isShow = false)
        }
    }
}
