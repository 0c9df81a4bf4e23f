/*
 * A LayoutProvider row model whose layout is always the list's empty-item layout.
 */
package com.brivarex.fintechapp.journey.common.adapters.ext

import com.brivarex.fintechapp.journey.R

class EmptyLayoutProvider(type: Int = 0) : LayoutProvider {
    override fun getLayoutId(): Int {
        return R.layout.item_list_empty
    }
}
