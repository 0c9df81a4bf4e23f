/*
 * Callback contract for user-center rows, adding idea tap and idea like events on top of
 * IdeaClickListener.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.IdeaClickListener

interface UserCenterActionListener : IdeaClickListener {
    fun onIdeaItemClicked(item: IdeaBean)
    fun onIdeaItemLiked(item: IdeaBean)
}
