/*
 * Maps a related-info bean to its display title, or an empty string when the title is null.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaRelatedInfoBean

internal val RelatedTitleSelector =
    { data: IdeaRelatedInfoBean ->
        data.title ?: ""
    }
