/*
 * Holds one pension tool's title, drawable id and link; toString prints PensionToolsItemBean.
 */
package com.brivarex.fintechapp.journey.planning.adapter

data class PensionToolsItem(var title: String? = null, var img: Int? = null, var url: String? = null) {
    override fun toString(): String = "PensionToolsItemBean(title=$title, img=$img, url=$url)"
}
