/*
 * Shows a grid of photo upload entries followed by one trailing add-photo tile, and hides that
 * tile once the entry count reaches the limit. Entries are appended by addFiles and removed
 * through each photo's delete button. Both paths issue fine-grained notify calls that keep the add
 * tile's position and its remaining-count label in step with files. The upload view model reports
 * progress through onFileUpdated, which finds the entry by reference and rebinds its row. Clicks
 * go to the registered OnItemClickListener: retry for failed uploads, preview for uploaded ones,
 * and the add tile's tap.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.UploadFile
import com.brivarex.fintechapp.journey.account.viewmodels.NewMessageBarViewModel
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.loadLocalImage
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemMessageBoardAddPhotoBinding
import com.brivarex.fintechapp.journey.databinding.ItemMessageBoardPhotoBinding

class MessageBoardPhotoAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), NewMessageBarViewModel.UploadCallback {

    /**
     * Host callbacks; onPhotoClick receives an index into the list of uploaded paths only, not the
     * adapter position.
     */
    interface OnItemClickListener {
        fun onRetryUpload(file: UploadFile)
        fun onPhotoClick(pos: Int, list: List<String>, view: View)
        fun onAddPhotoClick()
    }

    private var listener: OnItemClickListener? = null

    /**
     * What is the maximum number of entries that the Adapter needs to manage.
     */
    private var limit = 20

    /**
     * Backing list in display order; while shown, the add tile sits at position files.size.
     * Changing it directly bypasses the notify calls made by addFiles and removeFile.
     */
    val files = mutableListOf<UploadFile>()

    override fun onFileUpdated(uploadFile: UploadFile) {
        // Matching is by reference, so the callback must pass the same instance held in files; an
        // unknown file is ignored.
        indexOf(uploadFile)?.run {
            notifyItemChanged(this)
        }
    }

    inner class PhotoViewHolder(private val binding: ItemMessageBoardPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var file: UploadFile? = null

        fun bind(uploadFile: UploadFile) {
            file = uploadFile
            // Each branch sets the image and both labels, because a recycled holder keeps the
            // previous entry's views.
            when (uploadFile.status) {
                // uploading
                0 -> {
                    binding.ivPhoto.setImageDrawable(null)
                    binding.tvStatus.setText(R.string.questions_photo_status_uploading)
                    binding.tvStatus.setVisible()
                    binding.tvRetry.setGone()
                }
                // uploaded
                1 -> {
                    binding.ivPhoto.loadLocalImage(
                        uploadFile.localPath,
                        R.color.color_EEEEEE,
                        R.color.color_EEEEEE
                    )
                    binding.tvStatus.setGone()
                    binding.tvRetry.setGone()
                }
                // failed
                2 -> {
                    binding.ivPhoto.setImageDrawable(null)
                    binding.tvStatus.setText(R.string.questions_photo_status_failed)
                    binding.tvStatus.setVisible()
                    binding.tvRetry.setVisible()
                }
            }
        }

        init {
            binding.ivPhoto.setRoundOutline(dpToPxInt(16).toFloat())
            // Taps on an entry still uploading (status 0) do nothing; failed ones ask the host to
            // retry, uploaded ones open the preview.
            binding.root.setClickWithTrigger {
                file?.run {
                    if (status == 2) {
                        listener?.onRetryUpload(file!!)
                    } else if (status == 1) {
                        dispatchPhotoClick(file!!, it)
                    }
                }
            }
            binding.ivDelete.setClickWithTrigger {
                removeFile(file!!)
            }
            // Wraps the layout's retry text once so the whole string is underlined; doing it in
            // init avoids rebuilding it on every bind.
            binding.tvRetry.text = SpannableString(binding.tvRetry.text).apply {
                setSpan(UnderlineSpan(), 0, binding.tvRetry.text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    inner class AddPhotoViewHolder(private val binding: ItemMessageBoardAddPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setClickWithTrigger {
                listener?.onAddPhotoClick()
            }
        }

        fun updateLabel() {
            // With no photos a generic prompt is shown; otherwise the label carries the remaining
            // slots, e.g. limit 20 with 3 files gives 17.
            if (files.isEmpty()) {
                binding.tvTips.setText(R.string.message_board_add_photos)
            } else {
                binding.tvTips.text = binding.tvTips.context
                    .getString(R.string.message_board_add_photos_limit, limit - files.size)
            }
        }
    }

    /**
     * Photo items plus the add-photo slot, capped at [limit].
     */
    override fun getItemCount(): Int =
        (files.size + 1).coerceAtMost(limit)

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Only the position just past the last file is the add tile; when full, getItemCount
            // stops before that position, so no type 1 row exists.
            files.size -> 1
            else -> 0
        }
    }

    fun addFiles(list: ArrayList<UploadFile>) {
        val pre = files.size
        // If this batch fills the list exactly, the add tile at position pre is removed first.
        // E.g. limit 20, 18 files, 2 added: tile at 18 removed, two rows inserted at 18, no tile
        // left to refresh.
        if (pre + list.size == limit) {
            notifyItemRemoved(pre)
        }
        // Inserting at pre appends after the existing files, taking the add tile's old position.
        files.addAll(pre, list)
        notifyItemRangeInserted(pre, list.size)
        if (files.size < limit) {
            // Rebinds the add tile, now at files.size, so its remaining-count label updates.
            notifyItemChanged(files.size)
        }
    }

    /**
     * How many more photos can be added
     */
    fun getRemainingCount(): Int {
        return limit - files.size
    }

    fun setLimit(count: Int?) {
        // A null count keeps the current limit; no notify call is made, so rows reflect a new
        // value only after the next refresh.
        count?.run {
            limit = this
        }
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        listener = onItemClick
    }

    private fun indexOf(uploadFile: UploadFile): Int? {
        // Compares by identity and returns the first matching index, or null if the instance is
        // not in files.
        files.forEachIndexed { index, file ->
            if (file === uploadFile) {
                return index
            }
        }
        return null
    }

    private fun removeFile(file: UploadFile) {
        indexOf(file)?.also { pos ->
            val isFull = files.size == limit
            files.removeAt(pos)
            notifyItemRemoved(pos)
            if (isFull) {
                // Leaving a full list brings the tile back as the last row. E.g. limit 20 with 20
                // files: removing one leaves 19 photos and the tile at 19.
                notifyItemInserted(limit - 1)
            } else {
                // Otherwise the tile already exists and has moved to files.size; rebinding updates
                // its remaining count.
                notifyItemChanged(files.size)
            }
        }
    }

    private fun dispatchPhotoClick(file: UploadFile, view: View) {
        var pos = 0
        val paths = mutableListOf<String>()
        // Builds the preview list from uploaded entries only, so pos indexes that list. E.g.
        // statuses [1, 2, 1] and a tap on the third give two paths and pos 1.
        files.onEach {
            // only uploaded photos can be previewed
            if (it.status == 1) {
                paths.add(it.localPath)
                if (it === file) {
                    pos = paths.size - 1
                }
            }
        }
        listener?.onPhotoClick(pos, paths, view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 is a photo entry and any other type is the add tile, matching getItemViewType.
        return when (viewType) {
            0 -> {
                val binding = ItemMessageBoardPhotoBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                PhotoViewHolder(binding)
            }
            else -> {
                val binding = ItemMessageBoardAddPhotoBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                AddPhotoViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhotoViewHolder) {
            holder.bind(files[position])
        } else if (holder is AddPhotoViewHolder) {
            holder.updateLabel()
        }
    }
}
