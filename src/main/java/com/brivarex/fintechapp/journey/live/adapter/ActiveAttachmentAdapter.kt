/*
 * Shows a list of attachment rows, each with a type icon picked from the file path's suffix, the
 * attachment name and a download link. setAttachments replaces the whole list and redraws every
 * row. A tap on the download link passes the row's item to the LiveViewModel held by the hosting
 * activity, so the download runs outside the adapter.
 */
package com.brivarex.fintechapp.journey.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemActiveAttachmentBinding
import com.brivarex.fintechapp.journey.home.beans.ActiveAttachment
import com.brivarex.fintechapp.journey.home.viewmodels.LiveViewModel

class ActiveAttachmentAdapter: RecyclerView.Adapter<ActiveAttachmentAdapter.AttachmentHolder>() {

    private val attachments = mutableListOf<ActiveAttachment>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentHolder {
        val binding = ItemActiveAttachmentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AttachmentHolder(binding)
    }

    override fun onBindViewHolder(holder: AttachmentHolder, position: Int) {
        holder.bind(attachments[position])
    }

    override fun getItemCount(): Int = attachments.size

    /**
     * A null or empty list leaves the adapter with no rows. Otherwise the items are added into the
     * adapter's own list, so the caller's list object is not kept.
     */
    fun setAttachments(list: List<ActiveAttachment>?) {
        this.attachments.clear()
        if (!list.isNullOrEmpty()) {
            this.attachments.addAll(list)
        }
        // The whole list may have changed, so every row is redrawn rather than updating single
        // positions.
        notifyDataSetChanged()
    }

    inner class AttachmentHolder(private val binding: ItemActiveAttachmentBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null path or one with no dot gets the word icon, and so does any unknown suffix. For
         * example "notes.txt" and "sheet.xls" both fall to the word icon, because only "xlsx" maps
         * to the spreadsheet icon.
         */
        @DrawableRes
        private fun iconForPath(path: String?): Int {
            // The suffix is everything after the last dot and matching is case-sensitive, so
            // "a.b.pdf" gives "pdf" and "X.PDF" gives "PDF", which falls to the word icon.
            path?.lastIndexOf(".")?.let { index ->
                if (index >= 0) {
                    val suffix = path.substring(index + 1)
                    return when (suffix) {
                        "jpg", "png", "jpeg" -> R.drawable.icon_active_attachment_image
                        "pdf" -> R.drawable.icon_active_attachment_pdf
                        "ppt", "pptx" -> R.drawable.icon_active_attachment_ppt
                        "xlsx" -> R.drawable.icon_active_attachment_excel
                        else -> R.drawable.icon_active_attachment_word
                    }
                }
            }
            return R.drawable.icon_active_attachment_word
        }

        fun bind(item: ActiveAttachment) {
            binding.typeIcon.setImageResource(iconForPath(item.path))
            binding.nameText.text = item.name
            binding.downloadText.setClickWithTrigger {
                // The view model is looked up when the link is tapped, from the activity that the
                // clicked view's context leads to. The download request therefore reaches that
                // activity's LiveViewModel instance.
                ViewModelProvider(it.context.getAppCompatActivity())[LiveViewModel::class.java].downloadAttachment(item)
            }
        }
    }
}
