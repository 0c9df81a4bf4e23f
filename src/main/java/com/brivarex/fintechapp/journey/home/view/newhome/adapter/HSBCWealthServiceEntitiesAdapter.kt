/*
 * Feeds the two-column entity grid. setEntities stores the entities followed by two footer
 * placeholders, and getItemViewType uses isFooter to tell footers from entities.
 * onCreateViewHolder then inflates either the transparent footer or the single-entity layout to
 * match. Entity clicks are passed to listener together with the entity's position.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemviewHsbcWealthSingleEntityBinding
import com.brivarex.fintechapp.journey.databinding.ItemviewWealthSecondTransparentFooterBinding

class HSBCWealthServiceEntitiesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val entities: MutableList<HSBCWealthServiceEntityVO> = mutableListOf()
    /**
     * Set by the owning row; when it is null, entity clicks still run the holder's own handling
     * but report nothing more.
     */
    var listener: ((Int, HSBCWealthServiceEntityVO) -> Unit)? = null

    /**
     * Replaces the contents, so calling it on every bind does not stack up footers; 3 entities
     * give 5 items.
     */
    fun setEntities(list: List<HSBCWealthServiceEntityVO>) {
        entities.clear()
        entities.addAll(list)
        // Two footer placeholders follow the entities
        entities.addAll(
            listOf(
                HSBCWealthServiceEntityVO(isFooter = true),
                HSBCWealthServiceEntityVO(isFooter = true),
            )
        )
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return entities.size
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position gets the normal item type.
        return if (entities.getOrNull(position)?.isFooter == true) {
            EntitiesViewType.Footer.type
        } else EntitiesViewType.NormalItem.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        entities.getOrNull(position)?.let {
            if (it.isFooter) {
                if (holder is HSBCWealthServiceEntitiesFooterViewHolder) {

                }
            } else {
                if (holder is HSBCWealthServiceEntitiesViewHolder) {
                    holder.setupData(it) {
                        // position is captured at bind time; because the footers come after the
                        // entities, it equals the entity's index in the list given to setEntities.
                        listener?.invoke(position, it)
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == EntitiesViewType.Footer.type) HSBCWealthServiceEntitiesFooterViewHolder(
            ItemviewWealthSecondTransparentFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        ) else HSBCWealthServiceEntitiesViewHolder(
            ItemviewHsbcWealthSingleEntityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
