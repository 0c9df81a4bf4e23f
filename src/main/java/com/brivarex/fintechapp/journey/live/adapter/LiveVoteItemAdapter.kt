/*
 * Renders the options of one vote topic as a list and tracks which option ids the user has picked.
 * setTopic resets options and selection, works out whether voting is open and the pick limit, then
 * redraws every row. Each VoteHolder shows a checkbox while voting is open and the option's
 * percentage otherwise. Taps change the shared selectedIds list and then pass that same list to
 * onSelectionChanged. With a limit of one, a tap replaces the selection; with a higher limit, it
 * toggles only the tapped row.
 */
package com.brivarex.fintechapp.journey.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ItemVoteChildBinding
import com.brivarex.fintechapp.journey.live.net.bean.OptionInfo
import com.brivarex.fintechapp.journey.live.net.bean.TopicInfo

class LiveVoteItemAdapter(val onSelectionChanged: (ArrayList<Int>) -> Any) :
    RecyclerView.Adapter<LiveVoteItemAdapter.VoteHolder>() {

    /**
     * Picked option ids in tap order; this same list instance goes to onSelectionChanged, so later
     * taps change what the callback already received.
     */
    private val selectedIds = ArrayList<Int>()

    private var options: MutableList<OptionInfo> = mutableListOf()
    /**
     * Starts as single choice until a topic sets its own limit.
     */
    private var maxOptions: Int = 1
    private var canVote = false

    fun isSelected(data: Int?): Boolean {
        return selectedIds.contains(data)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: VoteHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoteHolder {
        return ItemVoteChildBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            VoteHolder(this)
        }
    }

    fun setTopic(topicInfo: TopicInfo) {
        options.clear()
        selectedIds.clear()
        // Voting is possible only while the topic is open and nothing has been submitted yet
        canVote = topicInfo.status == 0 && (topicInfo.submitStatus ?: 0) == 0
        // A missing limit means single choice; for example, optionMax 3 allows up to three picks.
        maxOptions = topicInfo.optionMax ?: 1

        if (!topicInfo.optionList.isNullOrEmpty()) {
            topicInfo.optionList?.let { options.addAll(it) }
        }

        notifyDataSetChanged()
    }

    inner class VoteHolder(val binding: ItemVoteChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(voteOptionBean: OptionInfo) {
            with(binding) {
                tvContent.text = voteOptionBean.title
                // Check icon and percentage never show together: an open topic shows checkboxes, a
                // closed or submitted one shows results.
                ivCheck.setVisibilityOfDefaults(canVote)
                tvPercent.setVisibilityOfDefaults(!canVote)

                if (canVote) {
                    ivCheck.setImageResource(
                        if (isSelected(voteOptionBean.id)) R.mipmap.ico_vote_option_rect_choose_on
                        else R.mipmap.ico_vote_option_rect_choose_off
                    )
                }

                root.setClickWithTrigger(100L) {
                    if (!canVote) return@setClickWithTrigger
                    // In single choice, all rows are redrawn so the previously ticked row loses
                    // its tick, which updating only this row could not do.
                    if (maxOptions == 1) {
                        selectedIds.clear()
                        selectedIds.add(voteOptionBean.id ?: -1)
                        notifyDataSetChanged()
                    } else {
                        if (isSelected(voteOptionBean.id)) {
                            selectedIds.remove(voteOptionBean.id)
                            ivCheck.setImageResource(R.mipmap.ico_vote_option_rect_choose_off)
                        } else {
                            // For example, with maxOptions 2 and two ids already picked, a third
                            // tap only shows the limit toast; the callback below still fires with
                            // the unchanged list.
                            if (selectedIds.size >= maxOptions) {
                                // Show max selection limit message
                                val message = root.context.getString(R.string.multi_choice_limit_tip, maxOptions)
                                ToastUtils.showRepeatableToast(root.context, message)
                            } else {
                                selectedIds.add(voteOptionBean.id ?: -1)
                                ivCheck.setImageResource(R.mipmap.ico_vote_option_rect_choose_on)
                            }
                        }
                    }
                    onSelectionChanged.invoke(selectedIds)
                }
                tvPercent.text = "${voteOptionBean.ratio}%"
                tvPercent.setTextColor(
                    if (voteOptionBean.selected == 1) {
                        ContextCompat.getColor(root.context, R.color.color_DB0011)
                    } else {
                        ContextCompat.getColor(root.context, R.color.color_CCCCCC)
                    }
                )
            }
        }
    }

}
