/*
 * Holds a topic's name and id with a mutable selection flag.
 */
package com.brivarex.fintechapp.journey.account.engine.beans

data class UserTopicBean(
    var isSelect: Boolean = false,
    var name: String? = null,
    var id: String? = null
)
