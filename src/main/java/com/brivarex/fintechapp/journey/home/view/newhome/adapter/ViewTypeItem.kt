/*
 * Sealed base type for list entries; each entry gives the Int view type used to pick its layout.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

sealed class ViewTypeItem {
    abstract val viewType: Int
}
