/*
 * Binds avatar border items into RecyclerView rows and forwards row clicks to the optional
 * callback passed in at construction. createViewHolder inflates the row and wraps it in
 * MineAvatarBorderViewHolder, and bindViewHolder fills every view. getChangePayload and
 * bindWithPayloads work as a pair: when the diff finds that only the check state changed, it tags
 * the change so that only the check mark is redrawn.
 */
package com.brivarex.fintechapp.journey.sns.module.user.task

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.databinding.ItemAvatarBorderLayoutBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.UserRewardAndTaskBean
import app.util.resolveUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener

class MineAvatarBorderViewBinder(
    private var onItemClick: ((UserRewardAndTaskBean) -> Unit)? = null
) : ItemViewBinder<UserRewardAndTaskBean, MineAvatarBorderViewHolder>(UserRewardAndTaskBean::class.java) {
    companion object {}

    /**
     * Click handlers read the callback through this getter when the click happens, not when the
     * row is bound.
     */
    fun getOnItemClick(): ((UserRewardAndTaskBean) -> Unit)? {
        return onItemClick
    }

    override fun createViewHolder(parent: ViewGroup): MineAvatarBorderViewHolder {
        val itemViewBinding = ItemAvatarBorderLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MineAvatarBorderViewHolder(itemViewBinding)
    }

    override fun getViewType(): Int {
        return R.layout.item_avatar_border_layout
    }

    override fun areContentsTheSame(
        oldItem: UserRewardAndTaskBean,
        newItem: UserRewardAndTaskBean
    ): Boolean {
        // Full equality decides whether a row is redrawn, while areItemsTheSame matches rows by id
        // alone.
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: UserRewardAndTaskBean,
        newItem: UserRewardAndTaskBean
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun bindViewHolder(
        position: Int,
        item: UserRewardAndTaskBean,
        holder: MineAvatarBorderViewHolder
    ) {
        val binding = holder.getBinding()
        // Items without a reward are drawn in greyscale through a zero-saturation matrix. The else
        // branch clears the filter because a recycled row would otherwise keep the grey from an
        // earlier item.
        if (!item.hasReward) {
            binding.ivAvatarBorder.setColorFilter(
                ColorMatrixColorFilter(ColorMatrix().apply {
                    setSaturation(0f)
                })
            )

        } else {
            binding.ivAvatarBorder.colorFilter = null
        }
        // A null or empty icon falls back to the default border drawable. Otherwise the resolved
        // URL is loaded at 64 dp, with that same drawable as its placeholder.
        item.icon?.takeIf { it.isNotEmpty() }?.run {
            binding.ivAvatarBorder.loadImageWithOptions(
                this.resolveUrl(),
                RequestOptions().override(dpToPxInt(64)),
                R.drawable.shape_avatar_border_default_pic
            )
        } ?: binding.ivAvatarBorder.setImageResource(R.drawable.shape_avatar_border_default_pic)
        // An item whose id is -99 shows the localized none string; any other item shows its name,
        // or blank if the name is null.
        binding.tvAvatarBorderName.text =
            if (item.id == -99L) binding.root.context.getString(R.string.none) else item.name ?: ""
        binding.ivChoose.setImageResource(
            if (item.isCheck) R.mipmap.ico_vote_option_choose_on
            else R.mipmap.ico_vote_option_choose_off
        )
        binding.root.setClickListener {
            getOnItemClick()?.invoke(item)
        }
    }

    override fun bindWithPayloads(
        position: Int,
        item: UserRewardAndTaskBean,
        holder: MineAvatarBorderViewHolder,
        payloads: List<Any>
    ) {
        // Only the check icon changes here. The listener is set again so that a click passes this
        // updated item rather than the one captured at the last full bind. Any other payload goes
        // to the base binder.
        if (payloads.contains("refresh_choose")) {
            holder.getBinding().ivChoose.setImageResource(
                if (item.isCheck) R.mipmap.ico_vote_option_choose_on
                else R.mipmap.ico_vote_option_choose_off
            )
            holder.getBinding().root.setClickListener {
                getOnItemClick()?.invoke(item)
            }
        } else super.bindWithPayloads(position, item, holder, payloads)
    }

    override fun getChangePayload(
        oldItem: UserRewardAndTaskBean,
        newItem: UserRewardAndTaskBean
    ): Any? {
        // For example, isCheck going from false to true, with icon, name and hasReward unchanged,
        // yields refresh_choose; if the name also changed, the base payload is used instead.
        return if (oldItem.isCheck != newItem.isCheck && oldItem.icon == newItem.icon &&
            oldItem.name == newItem.name && oldItem.hasReward == newItem.hasReward
        ) {
            "refresh_choose"
        } else super.getChangePayload(oldItem, newItem)
    }
}
