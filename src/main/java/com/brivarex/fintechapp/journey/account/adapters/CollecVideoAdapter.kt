/*
 * Shows collected videos, each row with a title, a line of supplier name and creation time, and a
 * cover image. Every position reports view type 0 and uses the same video row layout. activity and
 * collectList are lateinit and must both be assigned before the RecyclerView asks for the item
 * count or for holders; otherwise, accessing them throws.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.CollectResponse
import com.brivarex.fintechapp.journey.common.extension.click
import com.brivarex.fintechapp.journey.common.extension.loadImage

class CollecVideoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var activity: Activity
    lateinit var collectList: ArrayList<CollectResponse>

    override fun getItemCount(): Int {
        return collectList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoViewHolder -> {
                // A position beyond the current list size leaves the row unbound instead of
                // throwing.
                if (position >= collectList.size) return
                val item = collectList[position]
                holder.tvTitle.text = item.videoTitle
                // Supplier name and creation time are joined into one line with a full-width
                // vertical bar between them.
                holder.tvContent.text = "${item.supplierName}｜${item.createdTime}"
                // The cover image comes from videoCoverimageUrl through the loadImage extension.
                holder.ivRight.loadImage(item.videoCoverimageUrl)
                holder.clRoot.click { }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when {
            else -> {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.item_collect_video, parent, false)
                VideoViewHolder(view)
            }
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }


    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val ivRight: ImageView = itemView.findViewById(R.id.iv_right)
        val clRoot: ConstraintLayout = itemView.findViewById(R.id.cl_root)
    }

    inner class LoadViewHolder protected constructor() : RecyclerView.ViewHolder(null!!)
}
