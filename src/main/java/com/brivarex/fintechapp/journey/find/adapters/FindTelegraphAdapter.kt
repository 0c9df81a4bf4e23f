/*
 * A RecyclerView adapter whose rows are inflated from ItemFindTelegraphBinding and wrapped in
 * FindTelegraphVH, with the row count taken from the size of items.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemFindTelegraphBinding

class FindTelegraphAdapter :
    RecyclerView.Adapter<FindTelegraphAdapter.FindTelegraphVH>() {
    private var items: java.util.ArrayList<String>? = null
    private lateinit var context: Context

    /**
     * The row is inflated with the parent's context and attachToParent false, since RecyclerView
     * attaches the view itself; every viewType gets the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindTelegraphVH {
            val binding = ItemFindTelegraphBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return FindTelegraphVH(binding)
    }


    override fun onBindViewHolder(holder: FindTelegraphVH, position: Int) {}


    /**
     * Returns zero while items is unassigned.
     */
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class FindTelegraphVH(private val binding: ItemFindTelegraphBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FindTelegraphHeaderVH(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
