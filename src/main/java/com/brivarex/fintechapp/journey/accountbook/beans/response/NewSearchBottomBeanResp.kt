/*
 * Holds the five content categories of the bottom section.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * Each of the five fields is a nullable, reassignable var.
 */
data class NewSearchBottomBeanResp(
    var news: NewSearchNewsResponse?,
    var topic: NewSearchTopicResponse?,
    var video: NewSearchVideoResponse?,
    var telegraph: NewSearchTelegraphResponse?,
    var interactive: NewSearchInteractive?
)
