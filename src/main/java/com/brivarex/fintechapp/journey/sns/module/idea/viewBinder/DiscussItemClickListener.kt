/*
 * Receives RecommendDiscussItemViewBinder's publish-button and row clicks, each with the bound
 * DiscussFocusBean.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussFocusBean

interface DiscussItemClickListener {
    fun onPublishIdeaClicked(bean: DiscussFocusBean)
    fun onDiscussClicked(bean: DiscussFocusBean)
}
