package com.brivarex.fintechapp.journey.sns.data.remote.response

/*
 *
 * 评论开关
 * */
data class CommentSwitchBean(
    var switch: Boolean,
    var show: Boolean
    )
