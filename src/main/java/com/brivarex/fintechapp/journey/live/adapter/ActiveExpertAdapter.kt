/*
 * Lists experts in rows, each showing a round-cornered avatar, a name, a remark and a row of tag
 * chips built at bind time. The tags come from splitting the expert's description on commas.
 * setExperts replaces the list and redraws all rows.
 */
package com.brivarex.fintechapp.journey.live.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImageNoCache
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.databinding.ItemActiveExpertBinding
import com.brivarex.fintechapp.journey.home.beans.ActiveExpert

class ActiveExpertAdapter: RecyclerView.Adapter<ActiveExpertAdapter.ExpertHolder>() {
    private val experts = mutableListOf<ActiveExpert>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpertHolder {
        val binding = ItemActiveExpertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExpertHolder(binding)
    }

    override fun onBindViewHolder(holder: ExpertHolder, position: Int) {
        holder.bind(experts[position])
    }

    override fun getItemCount(): Int = experts.size

    /**
     * A null or empty list clears every row. Otherwise the given items replace the previous ones.
     */
    fun setExperts(list: List<ActiveExpert>?) {
        this.experts.clear()
        if (list != null && list.isNotEmpty()) {
            this.experts.addAll(list)
        }
        notifyDataSetChanged()
    }

    inner class ExpertHolder(private val binding: ItemActiveExpertBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The rounded outline is set once per holder in init, since it does not depend on the
            // bound item.
            binding.ivAvatar.setRoundOutline(3.5.dpToPxInt().toFloat())
        }

        /**
         * Builds one single-line tag chip that is 18 dp tall (auto-sized), with a 4 dp end margin,
         * an 8 dp bottom margin and 4 dp side padding. Long text is cut off with an ellipsis at
         * the end.
         */
        private fun createTagView(ctx: Context, content: String): TextView {
            val tag = TextView(ctx)
            val layout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 18f.autoSizeDpToPx())
            layout.marginEnd = 4.dpToPxInt()
            layout.bottomMargin = 8f.autoSizeDpToPx()
            tag.layoutParams = layout
            tag.setPadding(4.dpToPxInt(), 0.dpToPxInt(), 4.dpToPxInt(), 0.dpToPxInt())
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tag.setTextColor(tag.context.getColor(R.color.color_7d4134))
            tag.gravity = Gravity.CENTER_VERTICAL
            tag.text = content
            tag.isSingleLine = true
            tag.ellipsize = TextUtils.TruncateAt.END
            tag.setBackgroundResource(R.drawable.bg_f9f6f5_corner_2dp)
            return tag
        }

        fun bind(item: ActiveExpert) {
            binding.ivAvatar.loadImageNoCache(item.path, R.drawable.icon_active_expert_avatar, R.drawable.icon_active_expert_avatar)
            binding.nameText.text = item.name
            // Recycled holders still carry the previous expert's chips, so they are removed before
            // the new ones are added.
            binding.tagsLayout.removeAllViews()
            // Each comma-separated piece becomes its own chip, and pieces are not trimmed. "a, b"
            // gives the chips "a" and " b". A null description leaves the tag row empty.
            item.description?.split(",")?.forEach { tagString ->
                binding.tagsLayout.addView(createTagView(binding.root.context, tagString))
            }
            binding.descText.text = item.remark
        }
    }
}
