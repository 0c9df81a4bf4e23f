package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Item count is effectively endless when there is more than one banner, and every page shares one view type.
 */
abstract class BannerAdapter<T>(val bannerData: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called once per view holder; bind() then fills it for each position.
     */
    abstract fun getView(context: Context): View

    abstract fun bind(view: View, position: Int)

    override fun getItemCount(): Int {
        return if (bannerData.size > 1) Int.MAX_VALUE else bannerData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder.itemView, position % bannerData.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return object : RecyclerView.ViewHolder(getView(context)) {}
    }

}
