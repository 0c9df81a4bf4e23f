/*
 * Shows a row of category tabs, one per FloorDetail, with one tab selected at a time. Alongside
 * normal binding, it keeps its own parallel lists of each bound holder's layout, title and
 * underline views. updateSelection walks those lists and matches each underline's tag against the
 * chosen position to restyle every collected tab without a rebind. Selecting a tab, whether by
 * click or by binding the selected position, calls block with that tab's data. reset() returns the
 * selection to the first tab, empties the lists and rebinds everything.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.databinding.ItemRecommendTitleBinding
import com.brivarex.fintechapp.journey.home.beans.FloorDetail
import app.exposure.HomePageTracker
import app.tracking.EventTracker

class HomeRecommendAdapter(
    private val context: Context,
    private val childLayoutDivDataList: ArrayList<FloorDetail>,
    private val block: (FloorDetail) -> Unit
) : RecyclerView.Adapter<HomeRecommendAdapter.ItemViewHolder>() {

    /**
     * The selected tab index starts at 0 and changes on click or reset.
     */
    private var selectedPosition = 0
    /**
     * The three lists stay index-aligned because they are only ever appended together.
     * updateSelection relies on this when it reads textViews[index].
     */
    private val titleViews = arrayListOf<RelativeLayout>()
    private val textViews = arrayListOf<TextView>()
    private val lineViews = arrayListOf<View>()

    override fun getItemCount(): Int {
        return childLayoutDivDataList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val append = childLayoutDivDataList[position]

        holder.binding.tvTitle.text = append.divTitle
        // Each holder's views are collected once; the line view's tag records the position it is
        // currently bound to. reset() clears the lists before a full rebind.
        holder.binding.viewBottom.tag = position
        if (!titleViews.contains(holder.binding.layout)) {
            titleViews.add(holder.binding.layout)
            textViews.add(holder.binding.tvTitle)
            lineViews.add(holder.binding.viewBottom)
        }

        // Binding the selected position calls updateSelection, so block fires again each time that
        // tab is rebound, not only on click.
        if (position == selectedPosition) {
            holder.binding.tvTitle.textSize = 16f
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_111111))
            holder.binding.viewBottom.visible()
            updateSelection(position, append)
        } else {
            holder.binding.tvTitle.textSize = 14f
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            holder.binding.viewBottom.gone()
        }
        // The captured bind-time position becomes the selection. No notify call follows, so
        // restyling reaches only the views collected in the lists.
        holder.binding.root.setClickWithTrigger {
            selectedPosition = position
            updateSelection(position, append)
            EventTracker.trackCategoryTabClick(append.divTitle.orEmpty(), position)
        }
        // An exposure is reported for each tab on every bind.
        HomePageTracker.reportRecommendPositionExposure(
            holder.binding.root,
            append.divTitle.orEmpty(),
            position
        )
    }

    /**
     * Calls block before restyling. Only the underline whose tag equals i is shown with 16sp dark
     * text; all others become invisible with 14sp grey text. For example, with holders tagged 0, 1
     * and 2 and i = 1, only the second underline shows.
     */
    private fun updateSelection(i: Int, append: FloorDetail) {
        block(append)
        //update line
        lineViews.forEachIndexed { index, view ->
            if (view.tag == i) {
                view.visible()
                textViews[index].textSize = 16f
                textViews[index].setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_111111
                    )
                )
            } else {
                view.invisible()
                textViews[index].textSize = 14f
                textViews[index].setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_999999
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemRecommendTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * The lists are cleared before notifyDataSetChanged so the rebinds re-collect holders with
     * fresh tags. Rebinding position 0 then calls block for the first tab.
     */
    fun reset() {
        selectedPosition = 0
        titleViews.clear()
        textViews.clear()
        lineViews.clear()
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: ItemRecommendTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
