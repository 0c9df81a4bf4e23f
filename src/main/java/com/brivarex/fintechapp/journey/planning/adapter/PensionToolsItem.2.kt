package com.brivarex.fintechapp.journey.planning.adapter

data class PensionToolsItem(var title : String? = null, var img : Int? = null, var url : String? = null) {
    /**
     * Prints PensionToolsItemBean as the name, not the class name.
     */
    override fun toString(): String = "PensionToolsItemBean(title=$title, img=$img, url=$url)"
}
