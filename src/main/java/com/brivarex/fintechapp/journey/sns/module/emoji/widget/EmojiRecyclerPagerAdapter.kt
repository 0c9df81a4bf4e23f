/*
 * Binds one emoji category's images into grid cells and reports taps. Each cell loads its image
 * from the app's emoji asset folder through Glide. A tap passes the category id, its asset path
 * and the tapped emoji to the listener.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ItemEmojiBinding
import com.brivarex.fintechapp.journey.sns.module.emoji.data.EmojiCategory
import app.util.ViewUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener

class EmojiRecyclerPagerAdapter(
    private val category: EmojiCategory,
    var emojiSelectListener: EmojiSelectListener? = null
) : RecyclerView.Adapter<EmojiViewHolder>() {

    override fun getItemCount(): Int = category.emojis().size

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        val item = category.emojis()[position]
        // With an asset path the file sits in that subfolder, for example "smile" + "/a.png";
        // without one the file name alone is used under the emoji asset root.
        val imgPath = if (category.localAssetPath().isNotEmpty()) {
            category.localAssetPath() + "/${item.localFileName}"
        } else item.localFileName
        val shapeableImageView = holder.itemView.findViewById<ShapeableImageView>(R.id.iv_emoji)
        Glide.with(shapeableImageView.context).load("file:///android_asset/emoji/${imgPath}")
            .placeholder(R.drawable.shape_emoji_default)
            .error(R.drawable.shape_emoji_default)
            .override(
                ViewUtils.dpToPx(
                    holder.itemView.context,
                    58f
                )
            )
            .into(shapeableImageView)
        // Reads emojiSelectListener at click time, so a listener set after binding still gets the
        // tap.
        holder.itemView.setClickListener {
            emojiSelectListener?.onSelect(category.categoryId(), category.localAssetPath(), item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val binding = ItemEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // itemSpacing, in dp, is applied as left and right padding; top and bottom padding are 0.
        binding.root.setPadding(
            ViewUtils.dpToPx(
                parent.context,
                category.itemSpacing().toFloat()
            ), 0, ViewUtils.dpToPx(parent.context, category.itemSpacing().toFloat()), 0
        )
        return EmojiViewHolder(binding.root)
    }

}
