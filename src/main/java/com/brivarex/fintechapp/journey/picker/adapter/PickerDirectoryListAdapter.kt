/*
 * Lists media directories. Each row shows a cover thumbnail, the directory name followed by a grey
 * item count, and a flag on the checked directory. Taps go to one DirectoryClickListener with the
 * row's position and bean. setDirectories replaces the whole list and rebinds every row.
 */
package com.brivarex.fintechapp.journey.picker.adapter

import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemPickerMediaDirectoryBinding
import com.brivarex.fintechapp.journey.picker.bean.PickerDirectoryBean

class PickerDirectoryListAdapter :
    RecyclerView.Adapter<PickerDirectoryListAdapter.PickerDirectoryListVH>() {

    /**
     * The list is public and mutable, so edits made directly on it bypass setDirectories and its
     * notify call.
     */
    val directories = ArrayList<PickerDirectoryBean>()
    var listener: DirectoryClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerDirectoryListVH {
        val binding = ItemPickerMediaDirectoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PickerDirectoryListVH(binding)
    }

    override fun onBindViewHolder(holder: PickerDirectoryListVH, position: Int) {
        val bean = directories[position]
        val binding = holder.binding
        // The cover is loaded from the directory's cover Uri and sized to 58dp. The placeholder
        // drawable is shown while loading and on failure.
        Glide.with(binding.root.context)
            .load(bean.directoryCoverFileUri)
            .override(dpToPxInt(58))
            .placeholder(R.drawable.picker_media_item_placeholder_image)
            .error(R.drawable.picker_media_item_placeholder_image)
            .into(binding.coverImage)
        val context = binding.directoryNameText.context
        // The count is the size of the directory's medias list, put into the
        // picker_confirm_btn_count_format string.
        val text =
            context.getString(R.string.picker_confirm_btn_count_format, bean.medias.size)
        // The name keeps the default text color, and the count is appended in color_999999 within
        // one spanned string.
        binding.directoryNameText.text = buildSpannedString {
            append(bean.name)
            color(ContextCompat.getColor(context, R.color.color_999999)) {
                append(text)
            }
        }

        // Each row shows the flag from its own checked field. Clearing checked on the other
        // directories is up to whoever sets it.
        binding.tvSelectedFlag.setVisibilityOfDefaults(bean.checked)

        // The click reports the position as of this bind.
        binding.root.setClickWithTrigger {
            listener?.onDirectoryClick(position, bean)
        }
    }

    override fun getItemCount(): Int = directories.size

    /**
     * A null list empties the adapter.
     */
    fun setDirectories(list: List<PickerDirectoryBean>?) {
        directories.clear()
        list?.apply {
            directories.addAll(list)
        }
        notifyDataSetChanged()
    }

    inner class PickerDirectoryListVH(val binding: ItemPickerMediaDirectoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun interface DirectoryClickListener {
        fun onDirectoryClick(position: Int, directory: PickerDirectoryBean)
    }
}
