/*
 * Carries an article summary; every field is nullable and defaults to null.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class ArticleSimple(
    val articleId:Int? = null,
    val title:String? = null,
    val brief:String? = null,
    val audioUrl:String? = null
)
