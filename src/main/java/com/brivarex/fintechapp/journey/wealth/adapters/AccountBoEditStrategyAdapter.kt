/*
 * A RecyclerView adapter that lists BasicBean entries, one row each, showing the title with edit
 * and delete icons. One list holds the items. setItems replaces the list and removeItem shrinks
 * it, and both redraw every row. Taps on the icons go to an optional listener with the bean and
 * its position at bind time, so taps do nothing until setListener is called.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ItemEditStrategyBinding

class AccountBoEditStrategyAdapter(private var ctx: Context) : RecyclerView.Adapter<AccountBoEditStrategyAdapter.AccountBoEditStrategyVH>()  {
    private var listener: EditStrategyListener? = null
    /**
     * The JVM getter is renamed so it does not clash with the explicit getItems() below, which
     * returns this same list.
     */
    @get:JvmName("getItemsValue")
    val items: ArrayList<BasicBean> = ArrayList()
    private fun updateDivider(
        binding: ItemEditStrategyBinding,
        bean: BasicBean,
        position: Int
    ) {

        // Only the last row hides its divider. With 3 items, the row at position 2 gets no line.
        // setInvisible is used rather than removing the view.
        if (position == items.size - 1) {
            binding.line.setInvisible()
        } else {
            binding.line.setVisible()
        }
    }

    private fun bindActions(
        binding: ItemEditStrategyBinding,
        bean: BasicBean,
        position: Int
    ) {
        // The lambdas capture the position from this bind. Removals redraw every row, so those
        // positions are renewed.
        binding.ivEdit.setClickWithTrigger {
            listener?.onEdit(bean,position)
        }
        binding.ivDelete.setClickWithTrigger {
            listener?.onDelete(bean,position)
        }

    }

    fun removeItem(position: Int) {
        if (CollectionUtils.isListEmpty(items)){return}
        // Only remove when the requested position is a valid index
        val index = CollectionUtils.safeIndex(position, items)
        // The item is removed only when safeIndex hands back the requested position unchanged. Any
        // other result leaves the list as it is.
        if (index == position) {
            items.removeAt(index)
            notifyDataSetChanged()
        }
    }


    fun getItems(): java.util.ArrayList<BasicBean> {
        return items
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AccountBoEditStrategyVH, position: Int) {
        val item = items[position]
        bindActions(holder.binding, item,position)
        updateDivider(holder.binding,item,position)
        holder.binding.tvName.text=item.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountBoEditStrategyVH {
        val binding =
            ItemEditStrategyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return AccountBoEditStrategyVH(binding)
    }

    fun setItems(list: java.util.ArrayList<BasicBean>) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not show up here.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setListener(listener: EditStrategyListener) {
        this.listener = listener
    }

    inner class AccountBoEditStrategyVH(val binding: ItemEditStrategyBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface EditStrategyListener{
        fun onDelete(item: BasicBean,pos: Int)
        fun onEdit(item: BasicBean,pos: Int)
    }
}
