package com.brivarex.fintechapp.journey.live.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tracking2.LivePageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache as loadImageWithPlaceholder
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setTextColorRes
import com.brivarex.fintechapp.journey.databinding.ItemviewLivePwpHotRankAcceptConsultBinding
import com.brivarex.fintechapp.journey.databinding.ItemviewLivePwpHotRankCantConsultBinding
import com.brivarex.fintechapp.journey.live.widget.PwpInfoVO

/**
 * Adapter for displaying hot ranking list of PWP consultants
 * Handles two types of items: consultants that can be reserved and those that cannot
 */
class LiveHotRankAdapter(
    val onReserveClicked: (pwpId: String?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = emptyList<PwpInfoVO>().toMutableList()

    /**
     * The incoming elements are copied into the adapter's own list, so later changes to the
     * caller's list show only after another setItems call. The full refresh also renumbers every
     * rank.
     */
    fun setItems(datas: List<PwpInfoVO>) {
        items.clear()
        items.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Get view type based on whether user can consult with the PWP
     */
    override fun getItemViewType(position: Int): Int {
        // Layout choice follows canUserConsult only. A null flag, or a position past the end of
        // the list, falls back to the cant-consult layout.
        return when (items.getOrNull(position)?.canUserConsult) {
            true -> HotRankViewType.CanConsult.type
            else -> HotRankViewType.CantConsult.type
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HotRankViewType.CanConsult.type -> {
                val binding = ItemviewLivePwpHotRankAcceptConsultBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LiveHotRankCanConsultViewHolder(binding)
            }

            else -> {
                val binding = ItemviewLivePwpHotRankCantConsultBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LiveHotRankCantConsultViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LiveHotRankCanConsultViewHolder -> {
                items.getOrNull(position)?.let { holder.bindData(it) }
            }

            is LiveHotRankCantConsultViewHolder -> {
                items.getOrNull(position)?.let { holder.bindData(it) }
            }
        }
    }

    /**
     * ViewHolder for items where the user cannot consult with the PWP
     */
    inner class LiveHotRankCantConsultViewHolder(private val binding: ItemviewLivePwpHotRankCantConsultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A missing name shows blank and a missing invitedNum shows "0", so the styled label
         * always has a digit to span.
         */
        fun bindData(data: PwpInfoVO) {
            // Display rank position
            binding.tvRank.text = "${adapterPosition + 1}"

            // Load avatar image with default placeholder
            binding.sivAvatar.loadImageWithPlaceholder(
                data.avatar,
                R.drawable.icon_live_pwp_default_avatar,
                R.drawable.icon_live_pwp_default_avatar
            )

            // Set consultant name
            binding.tvName.text = data.name ?: ""

            // Apply styled text for invited number
            applyInvitedNumStyle(data.invitedNum ?: "0", binding.tvInviteNum)
        }
    }

    /**
     * ViewHolder for items where the user can consult with the PWP
     */
    inner class LiveHotRankCanConsultViewHolder(private val binding: ItemviewLivePwpHotRankAcceptConsultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(data: PwpInfoVO) {
            // Display rank position
            binding.tvRank.text = "${adapterPosition + 1}"

            // Load avatar image with default placeholder
            binding.sivAvatar.loadImageWithPlaceholder(
                data.avatar,
                R.drawable.icon_live_pwp_default_avatar,
                R.drawable.icon_live_pwp_default_avatar
            )

            // Set consultant name
            binding.tvName.text = data.name ?: ""

            // Apply styled text for invited number
            applyInvitedNumStyle(data.invitedNum ?: "0", binding.tvInviteNum)

            // Update consult button based on whether user can reserve
            updateConsultButton(data.canPwpConsult ?: false)

            // Set click listener for consult button
            binding.tvConsult.setClickWithTrigger {
                // canPwpConsult is separate from canUserConsult: it sets the button style and the
                // callback, not the layout. When it is true but pwpId is null, no callback fires
                // at all. When it is false or null, onReserveClicked(null) is sent.
                if (data.canPwpConsult == true) {
                    // The tracker gets the zero-based position read at click time, while the rank
                    // label shows position + 1.
                    LivePageTracker.trackReservationDialog("${adapterPosition}", data.name ?: "")
                    // Allow reservation - trigger callback with PWP ID
                    data.pwpId?.let {
                        onReserveClicked(it)
                    }
                } else {
                    // Cannot reserve - trigger callback without a PWP ID
                    onReserveClicked(null)
                }
            }
        }

        /**
         * Updates the consult button style based on whether user can reserve
         * @param isAvailable Whether the user can reserve a consultation
         */
        private fun updateConsultButton(isAvailable: Boolean) {
            // A null canPwpConsult is treated as unavailable, giving grey text on a light
            // background.
            val (textColor, backgroundRes) = if (isAvailable) {
                ConsultBtnStyle(
                    R.color.white,
                    R.drawable.shape_db0011_corner_4dp
                )
            } else {
                ConsultBtnStyle(
                    R.color.color_CCCCCC,
                    R.drawable.shape_f2f2f2_rc4
                )
            }

            binding.tvConsult.run {
                setTextColorRes(textColor)
                setBackgroundResource(backgroundRes)
            }
        }
    }

    /**
     * Applies styled text to the invited number TextView
     * Makes the number bold and larger than the surrounding text
     */
    private fun applyInvitedNumStyle(numStr: String, textView: TextView) {
        val context = textView.context
        // The styled run spans from the first digit to the last, so separators between digits are
        // included. The template must hold no other digits, or the run widens to cover them.
        // Example: for "Invited 12 times", start is 8 and end is 10, so 0–8 and 10–16 become grey
        // 11dp and 8–10 becomes bold dark 12dp.
        val fullText = context.getString(R.string.live_active_pwp_invited_num, numStr)

        // Find the start and end position of the number in the text
        val start = fullText.indexOfFirst { it.isDigit() }
        val end = fullText.indexOfLast { it.isDigit() } + 1
        if (start < 0) {
            // No digit to style, so show the text as it is
            textView.text = fullText
            return
        }

        val spannable = SpannableString(fullText).apply {
            val darkGray = context.getColor(R.color.color_777777)
            val dark = context.getColor(R.color.color_111111)

            // Apply bold and larger size to the number part
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(dark), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The second argument true makes the sizes dp rather than pixels.
            setSpan(
                AbsoluteSizeSpan(12, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Apply gray color to the non-number parts
            setSpan(ForegroundColorSpan(darkGray), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(darkGray), end, fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(AbsoluteSizeSpan(11, true), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                AbsoluteSizeSpan(11, true), end, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannable
    }
}
