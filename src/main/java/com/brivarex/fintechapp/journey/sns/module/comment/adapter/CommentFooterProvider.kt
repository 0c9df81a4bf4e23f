/*
 * Exposes an optional footer entity; null means there is no footer to show.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.adapter

import com.brivarex.fintechapp.journey.sns.data.bean.comment.CommentFooterEntity

interface CommentFooterProvider {
    val footerNode: CommentFooterEntity?
}
