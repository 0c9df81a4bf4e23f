/*
 * Opens an article for a type id in CommonWebViewActivity. It builds the URL with buildArticleUrl,
 * passes it under key_web_url, and forwards the trailing true flag to Internals.startActivity.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.tools.Internals

class NewsTypeIdWebClickHandler(private val adapter: SearchChildAdapter) : Function1<String, Unit> {
    override fun invoke(typeId: String) {
        Internals.startActivity(
            adapter.context,
            CommonWebViewActivity::class.java,
            arrayOf("key_web_url" to typeId.buildArticleUrl()),
            true
        )
    }
}
