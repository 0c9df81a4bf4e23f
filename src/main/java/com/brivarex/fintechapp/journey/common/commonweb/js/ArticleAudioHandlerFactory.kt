/*
 * Supplies a new ArticleAudioHandler each time it is invoked, as a function object.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

object ArticleAudioHandlerFactory : () -> ArticleAudioHandler {
    override fun invoke() = ArticleAudioHandler()
}
