/*
 * Binds a list of permission beans to item views that show an icon, a name and a second text line,
 * and passes the item's bean to the optional callback when an item is tapped. updateData replaces
 * the whole list and redraws every row.
 */
package com.brivarex.fintechapp.journey.account.engine.systempermission

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.account.engine.systempermission.beans.SystemPermissionBean
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemSystemPermissionBinding

class SystemPermissionAdapter(
    val itemClick: ((bean: SystemPermissionBean) -> Unit)?,
) :
    RecyclerView.Adapter<SystemPermissionAdapter.SystemPermissionHolder>() {
    /**
     * Owned copy of the data: updateData copies the elements in, so callers may clear or reuse the
     * list they passed.
     */
    private val items = mutableListOf<SystemPermissionBean>()
    fun updateData(data: List<SystemPermissionBean>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SystemPermissionHolder, position: Int) {
        val bean = items[position]
        // The bean is stashed in the tag so that the click listener, attached once per holder,
        // always reads the bean currently bound after recycling.
        holder.itemView.tag = bean
        val binding = holder.binding
        binding.ivImg.loadResourceImage(bean.img)
        binding.tvName.text = bean.name
        // The second line is filled from the bean's setting field.
        binding.tvDesc.text = bean.setting
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemPermissionHolder {
        val binding = ItemSystemPermissionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // With a null itemClick, taps do nothing.
        return SystemPermissionHolder(binding).also { holder ->
            holder.itemView.setClickWithTrigger {
                val bean = holder.itemView.tag as SystemPermissionBean
                itemClick?.invoke(bean)
            }
        }
    }

    inner class SystemPermissionHolder(val binding: ItemSystemPermissionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
