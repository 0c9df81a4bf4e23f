/*
 * Shows MineCartoonBean rows in a RecyclerView, each with a title and an optional divider, and
 * passes the tapped row's bean to the optional block callback. replaceBeans fills the private list
 * and redraws it. onBindViewHolder stores each row's bean in the root view's tag. The one click
 * listener, set per holder in onCreateViewHolder, reads that tag back, so a recycled holder
 * reports the bean it currently shows.
 */
package com.brivarex.fintechapp.journey.account.engine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.account.engine.beans.MineCartoonBean
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemMineCartoonBinding

class MineCartoonAdapter(val block: ((MineCartoonBean) -> Unit)? = null) :
    RecyclerView.Adapter<MineCartoonAdapter.MineCartoonHolder>() {

    private val cartoonList = ArrayList<MineCartoonBean>()

    override fun getItemCount(): Int = cartoonList.size

    /**
     * A null list leaves the contents and display as they are; a non-null list, even an empty one,
     * replaces everything and triggers a full redraw.
     */
    fun replaceBeans(list: List<MineCartoonBean>?) {
        list?.let {
            cartoonList.run {
                clear()
                addAll(list)
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MineCartoonHolder(
            ItemMineCartoonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                // The listener is attached once per inflated holder, not on each bind, and its
                // hard cast expects onBindViewHolder to have set the tag before any click.
                root.setClickWithTrigger {
                    val item = it.tag as MineCartoonBean
                    block?.invoke(item)
                }
            }
        )

    override fun onBindViewHolder(holder: MineCartoonHolder, position: Int) {
        with(holder.binding) {
            val bean = cartoonList[position]
            root.tag = bean
            tvTitle.text = bean.title
            divide.run {
                // Both branches run on every bind because holders are reused; without the setGone
                // branch a recycled row could keep a divider it should not show.
                if (bean.divideShow) setVisible() else setGone()
            }
        }
    }

    inner class MineCartoonHolder(val binding: ItemMineCartoonBinding) :
        RecyclerView.ViewHolder(binding.root)
}
