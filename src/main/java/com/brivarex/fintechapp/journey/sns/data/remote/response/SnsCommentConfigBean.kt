package com.brivarex.fintechapp.journey.sns.data.remote.response

/**
 * Desc comment开关
 */
data class SnsCommentConfigBean(

    /**
     * 投票评论开关
     */
    var votes: CommentSwitchBean? = null,
    /**
     * 答案页评论开关
     */
    var answers: CommentSwitchBean? = null,
    /**
     * 信息评论
     */
    var infos: CommentSwitchBean? = null,
    /**
     * 视频评论开关
     */
    var videos: CommentSwitchBean? = null,
    /**
     * pk评论开关
     */
    var pk: CommentSwitchBean? = null
)
