/*
 * Carries an untyped nullable list, so callers must check or cast each element themselves.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

data class QueryIdeaHomeResponseBean(
    val list:List<Any>?
)
