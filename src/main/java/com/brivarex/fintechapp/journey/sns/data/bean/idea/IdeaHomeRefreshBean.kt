/*
 * Pairs a mutable featured list with untyped content items; both default to null.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.idea

data class IdeaHomeRefreshBean(
        var featuredList: MutableList<DiscussFocusBean>? = null,
        var contentList: List<Any>? = null)
