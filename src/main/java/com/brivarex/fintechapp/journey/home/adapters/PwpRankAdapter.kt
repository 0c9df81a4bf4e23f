/*
 * Lists RankPwp items in rows inflated from ItemPwpRankBinding. The row count follows the private
 * items list, and binding picks its work by the holder's type.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemPwpRankBinding

/**
 * PWP排名处理
 */
class PwpRankAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list starts empty, so the adapter reports zero rows until items are added to it.
     */
    private var items = ArrayList<RankPwp>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].apply {
            when (holder) {
                is ViewHolder -> {

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the constructor context rather than parent.context, and passes parent only
        // so that layout params are generated without attaching the view.
        val binding = ItemPwpRankBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(itemView: ItemPwpRankBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        private val binding = itemView
    }

}
