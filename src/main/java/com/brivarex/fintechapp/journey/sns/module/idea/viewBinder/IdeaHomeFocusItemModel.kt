/*
 * List item model holding an optional list of DiscussFocusBean, null by default.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussFocusBean

data class IdeaHomeFocusItemModel(val discussList: List<DiscussFocusBean>? = null)
