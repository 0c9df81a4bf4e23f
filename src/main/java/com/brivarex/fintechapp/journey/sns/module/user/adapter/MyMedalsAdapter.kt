/*
 * Shows a user's medals in a RecyclerView and keeps the medal being worn at the top of the list.
 * replaceMedals swaps in a whole list with one full refresh. updateWearStatus edits the shared
 * medals list in place and reports each move with per-item notify calls. Each row is bound from a
 * MedalInfo: the wearing icon replaces the achieve date when wearStatus is 1, and a
 * PAYLOAD_WEAR_STATUS payload redraws only that part. Tapping a row opens MedalInfoActivity with
 * the bound medal's id.
 */
package com.brivarex.fintechapp.journey.sns.module.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.TimeFormatUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.databinding.ItemMyMedalBinding
import com.brivarex.fintechapp.journey.sns.module.user.MedalInfoActivity
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalInfo

class MyMedalsAdapter : RecyclerView.Adapter<MyMedalsAdapter.ItemViewHolder>() {
    /**
     * Backing list read by every bind; its order is the display order. updateWearStatus puts a
     * medal back before the first medal achieved earlier, which keeps a newest-first order.
     */
    private val medals = mutableListOf<MedalInfo>()

    companion object {
        private const val PAYLOAD_WEAR_STATUS = "PAYLOAD_WEAR_STATUS"
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(medals[position])
    }

    /**
     * With no payloads, the super call falls through to the full bind above. With payloads, only
     * PAYLOAD_WEAR_STATUS is acted on; other payloads are ignored and leave the icon, title and
     * date as they were.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        payloads.forEach {
            if(it == PAYLOAD_WEAR_STATUS){
                holder.updateWearVisibility()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemMyMedalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun replaceMedals(medals: List<MedalInfo>) {
        this.medals.clear()
        this.medals.addAll(medals)
        // Whole-list reset, so every row rebinds, unlike the per-item notifications in
        // updateWearStatus.
        notifyDataSetChanged()
    }

    // 更新当前佩戴
    fun updateWearStatus(newWearMedal: String): Int {
        // The result is 0 whenever newWearMedal is non-empty, even if no medal has that code. With
        // an empty code it is the index where the previously worn medal was put back, or -1 if
        // none was worn or it went to the end.
        var indexClearWearingStatus = - 1

        // 将当前的佩戴状态清除
        for ((index, medalInfo) in medals.withIndex()) {
            // Only the first medal with wearStatus 1 is cleared; updateWearVisibility treats any
            // value other than 1, such as this 2, as not worn.
            if (medalInfo.wearStatus == 1) {
                medalInfo.wearStatus = 2
                indexClearWearingStatus = index
                break
            }
        }

        var indexUpdate = -1

        // 将当前佩戴的勋章插到勋章列表里
        if (indexClearWearingStatus >= 0) {
            // Removed and notified before the search, so the scan below runs over the list without
            // it.
            val removedMedal = medals.removeAt(indexClearWearingStatus)
            val removeTime = removedMedal.achieveTime
            notifyItemRemoved(indexClearWearingStatus)

            val lastCharOfTargetMedalCode = removedMedal.medalCode.let {
                it!![it.length - 1]
            }

            // 插入位置：第一个获得时间更早的勋章处；末位为 2-9 的等级勋章也可插在同时获得的上一级勋章处
            indexUpdate = run {
                // For example, removing "L3" achieved at 50 from [X@70, L2@50, Y@30]: X is not
                // earlier, while L2 equals the prefix plus '2' with the same time. The index is 1,
                // giving [X, L3, L2, Y].
                if (lastCharOfTargetMedalCode in '2'..'9') {
                    val lastIndexMedalCode = removedMedal.medalCode.let {
                        it!!.subSequence(0, it.length - 1).toString() + (lastCharOfTargetMedalCode - 1)
                    }

                    medals.forEachIndexed { index, medalInfo ->
                        if (medalInfo.achieveTime!! < removeTime!!) {
                            return@run index
                        }

                        if (medalInfo.medalCode!! == lastIndexMedalCode && medalInfo.achieveTime!! == removeTime) {
                            return@run index
                        }
                    }
                } else {
                    // Plain rule: removing W@60 from [B@80, C@40] stops at C, the first earlier
                    // medal, giving [B, W, C].
                    medals.forEachIndexed { index, medalInfo ->
                        if (medalInfo.achieveTime!! < removeTime!!) {
                            return@run index
                        }
                    }
                }
                -1
            }

            if (indexUpdate >= 0) {
                medals.add(indexUpdate, removedMedal)
                notifyItemInserted(indexUpdate)
            } else {
                // No earlier medal was found, so it goes to the end and indexUpdate stays -1.
                medals.add(removedMedal)
                notifyItemInserted(medals.size - 1)
            }
        }

        // 更新当前佩戴
        if (newWearMedal.isNullOrEmpty()) {
            return indexUpdate
        } else {
            var indexWeared = -1
            for ((index, medalInfo) in medals.withIndex()) {
                // Only the first medal with a matching code is marked worn; if none matches,
                // nothing moves.
                if (medalInfo.medalCode == newWearMedal) {
                    medalInfo.wearStatus = 1
                    indexWeared = index
                    break
                }
            }

            if (indexWeared >= 0) {
                if (indexWeared == 0) {
                    // Already first, so only the wear part of the row is redrawn through the
                    // payload path instead of a move.
                    notifyItemChanged(indexWeared, PAYLOAD_WEAR_STATUS)
                } else {
                    // Moved rather than only updated, so the worn medal sits at index 0 above the
                    // rest.
                    val newWearedMedal = medals.removeAt(indexWeared)
                    notifyItemRemoved(indexWeared)
                    medals.add(0, newWearedMedal)
                    notifyItemInserted(0)
                }
            }

            return 0
        }
    }

    override fun getItemCount(): Int {
        return medals.size
    }

    /**
     * Keeps the last bound MedalInfo, so the click handler and payload updates act on the current
     * item.
     */
    inner class ItemViewHolder(private val binding: ItemMyMedalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var boundMedal: MedalInfo? = null

        init {
            // Set once per holder and reads boundMedal at click time, so it relies on bind having
            // already run.
            binding.clickView.setClickWithTrigger {
                Internals.startActivity(
                    it.context.getAppCompatActivity(), MedalInfoActivity::class.java,
                    arrayOf<Pair<String, Any?>>("EXTRA_MEDAL_ID" to boundMedal!!.medalId), true
                )
            }
        }

        fun bind(medalInfo: MedalInfo) {
            boundMedal = medalInfo
            MedalManager.displayMedalByCode(
                binding.ivIcon, medalInfo.medalCode!!,  true
            )

            binding.title.text = medalInfo.medalName
            // The date is formatted as yyyy.MM.dd and placed into the medals_achieve_time string
            // through the application context.
            binding.achieveTime.text = AppContextHolder.getContext().getString(
                R.string.medals_achieve_time,
                formatAchieveTime(medalInfo.achieveTime!!)
            )

            updateWearVisibility()
        }

        fun updateWearVisibility() {
            // A holder with no bound medal counts as not worn.
            val isWearing: Boolean = boundMedal?.let { it.wearStatus == 1 } ?: false

            if (isWearing) {
                binding.wearingIcon.setVisible()
                binding.achieveTime.setGone()
            } else {
                binding.wearingIcon.setGone()
                binding.achieveTime.setVisible()
            }
        }

        private fun formatAchieveTime(achieveTime: Long): String {
            return TimeFormatUtils.formatTime(achieveTime, "yyyy.MM.dd")
        }
    }
}
