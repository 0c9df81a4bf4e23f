/*
 * RecyclerView adapter over a list of ideas. It inflates one page layout for each row and keeps it
 * in IdeaDetailListViewHolder. The row count follows the size of the ideas list.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemIdeaDetailListPageLayoutBinding
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean

class IdeaDetailListAdapter : RecyclerView.Adapter<IdeaDetailListViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until items are
     * assigned.
     */
    private var ideas: ArrayList<IdeaBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdeaDetailListViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; passing parent still
        // gives the root its layout params.
        val binding =
            ItemIdeaDetailListPageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return IdeaDetailListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IdeaDetailListViewHolder, position: Int) {
        holder.binding
    }

    override fun getItemCount(): Int {
        return ideas.size

    }
}
