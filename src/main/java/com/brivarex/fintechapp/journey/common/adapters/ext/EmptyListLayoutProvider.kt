/*
 * Supplies one fixed layout resource for an empty list.
 */
package com.brivarex.fintechapp.journey.common.adapters.ext

import com.brivarex.fintechapp.journey.R

class EmptyListLayoutProvider : LayoutProvider {
    override fun getLayoutId() = R.layout.item_list_empty_top
}
