/*
 * Immutable holder for one help-center question: ids, title, answer text, order and time values,
 * all nullable.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.beans

/**
 * Every field has a default, so partial data still builds; only type starts at 1, the others at
 * null.
 */
data class QuestionInfo(
    /*帮助id*/
    val helpQuestionId: Long? = null,
    /*帮助主题id*/
    val helpTopicId: Long? = null,
    /*帮助标题*/
    val helpQuestionTitle: String? = null,
    /*帮助内容*/
    val result: String? = null,
    /*主题下的顺序*/
    val sorting: Int? = null,
    /**
     *帮助类型，默认为1
     */
    val type: Int? = 1,
    /**
     * 话题id或者主题id
     */
    val associateId: String? = null,

    val string: String? = null,
    val registrationStartTime: Long? = null,
    val registrationEndTime: Long? = null,
    val eventStartTime: Long? = null,
    val eventCloseTime: Long? = null
)
