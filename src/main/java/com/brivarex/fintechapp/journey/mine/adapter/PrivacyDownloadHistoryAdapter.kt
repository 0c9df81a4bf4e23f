/*
 * Lists personal-information download records. updateItems replaces the adapter's own list and
 * redraws it, and onCreateViewHolder inflates one row layout per holder. onBindViewHolder hands
 * the record at that position to bind. bind fills four labels from string resources and formats
 * the millisecond timestamps through formatTime.
 */
package com.brivarex.fintechapp.journey.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ItemviewPersonalInfoDownloadHistoryBinding
import com.brivarex.fintechapp.journey.mine.beans.PersonInfoDownloadRecordItem

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PrivacyDownloadHistoryAdapter : RecyclerView.Adapter<PrivacyDownloadHistoryAdapter.PrivacyDownloadHistoryViewHolder>() {

    /**
     * The adapter's own copy of the records. Only updateItems changes it, so later edits to a
     * caller's list do not show here.
     */
    private val items = mutableListOf<PersonInfoDownloadRecordItem>()

    inner class PrivacyDownloadHistoryViewHolder(val binding: ItemviewPersonalInfoDownloadHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(input: PersonInfoDownloadRecordItem){
            val context = binding.root.context
            binding.tvApplyDate.text = context.getString(R.string.privacy_download_apply_date, formatTime(input.applyTime))
            binding.tvApplyDevice.text = context.getString(R.string.privacy_download_apply_devices, input.applyDevice)
            // Start and end are formatted separately and joined with " ~ ". A missing start gives
            // text that begins with " ~ ".
            binding.tvCollectPeriod.text = context.getString(R.string.privacy_download_collect_period, formatTime(input.searchStartTime) + " ~ " + formatTime(input.searchEndTime))
            binding.tvFileFormat.text = context.getString(R.string.privacy_download_file_format, input.getFileTypeStr())
        }

        // Reads input as epoch milliseconds and formats it with a Chinese-locale pattern. A null
        // input or any exception yields an empty string, so the bind does not fail.
        private fun formatTime(input: Long?): String {
            return try {
                input?.let {
                    val format = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINESE)
                    format.format(Date(it))
                } ?: "" //此分支兜底返回
            }catch (e: Exception) { //返回空字符串
                ""
            }
        }
    }

    override fun onBindViewHolder(
        holder: PrivacyDownloadHistoryViewHolder, position: Int
    ) {
        // getOrNull makes a position outside items skip binding instead of throwing.
        val item = items.getOrNull(position)
        if(item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PrivacyDownloadHistoryAdapter.PrivacyDownloadHistoryViewHolder {
        val binding: ItemviewPersonalInfoDownloadHistoryBinding =
            ItemviewPersonalInfoDownloadHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return PrivacyDownloadHistoryViewHolder(binding)
    }


    fun updateItems(data: List<PersonInfoDownloadRecordItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
