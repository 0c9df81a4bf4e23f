/*
 * Holds a discuss-focus list response: nullable DiscussFocusBean items plus a mutable, nullable
 * cover string.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussFocusBean

data class QueryDiscussFocusListResponseBean(
    val list:List<DiscussFocusBean>?,
    var cover:String?
)
