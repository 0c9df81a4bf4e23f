/*
 * RecyclerView adapter for the discussion page that renders each item class with the
 * ItemViewBinder mapped to it, adding no behaviour of its own.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter

internal class DiscussPageAdapter(map: Map<Class<out Any>, ItemViewBinder<Any, RecyclerView.ViewHolder>>) :
    MultiItemBinderAdapter(
        map
    )
