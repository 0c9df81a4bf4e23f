/*
 * Feeds a RecyclerView with telegraph entries from the public items list, optionally followed by
 * one footer row. getItemCount and getItemViewType both read hasFooter, so the footer sits at the
 * last position, and onCreateViewHolder picks a binding by comparing the view type with an
 * ItemType ordinal. Binding a body row builds its time and author line and shows the first image
 * sized to the screen width. Image taps go to the lazily built image viewer presenter, and
 * share-count taps go to the item click listener. Each bound entry is also passed to
 * blockScroller.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.loadImageWithScale
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.databinding.ItemTelegraphTopicBinding
import com.brivarex.fintechapp.journey.home.beans.SubjectTelegraph
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter

class HomeTelegraphTopicAdapter(private val context: Context, private val blockScroller: (SubjectTelegraph) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built lazily on first use, from the activity that getAppCompatActivity finds through the
     * adapter's context.
     */
    private val presenter: HomeImageViewerPresenter by lazy {
        HomeImageViewerPresenter(context.getAppCompatActivity())
    }

    /**
     * The ordinals of these values are the view type ints returned by getItemViewType and tested
     * in onCreateViewHolder.
     */
    enum class ItemType {
        BODY, FOOTER
    }

    private var hasFooter = false

    /**
     * Toggling the footer changes the item count by one, so the whole list is refreshed rather
     * than a single insert or removal.
     */
    fun showFooter(show: Boolean) {
        hasFooter = show
        notifyDataSetChanged()
    }

    private var itemClickListener: ((Int, SubjectTelegraph) -> Unit)? = null

    fun setOnItemClickListener(block: (Int, SubjectTelegraph) -> Unit) {
        itemClickListener = block
    }

    /**
     * Callers change this list directly and must notify the adapter themselves; showFooter is the
     * only method here that calls notifyDataSetChanged.
     */
    val items = ArrayList<SubjectTelegraph>()


    override fun getItemCount(): Int {
        // With 5 entries and the footer shown this reports 6, and position 5 is the footer.
        return if (hasFooter) items.size + 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position, and only while hasFooter is set, is a footer; without a footer
        // every position maps to an entry of items.
        return if (position == itemCount - 1 && hasFooter) {
            ItemType.FOOTER.ordinal
        } else {
            ItemType.BODY.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemHomeMorningViewHolder -> {


                // Both branches set a background because holders are recycled, so a former first
                // row must be reset to white.
                if (position == 0) {
                    holder.binding.root.setBackgroundResource(R.drawable.shape_telegraph_topic_list_corner)
                } else {
                    holder.binding.root.setBackgroundResource(R.color.white)
                }

                val telegraph = items[position]

                // Called on every bind, including rebinds of the same entry after scrolling back.
                blockScroller(telegraph)

                val author = telegraph.author

                // A null or empty author falls back to the cai_lian_press string resource; the
                // leading space separates this suffix from the relative time.
                val authorText = if (TextUtils.isEmpty(author)) {
                    " ${context.resources.getString(R.string.from)} ${context.resources.getString(R.string.cai_lian_press)}"
                } else {
                    " ${context.resources.getString(R.string.from)} $author"
                }

                // publishTime is converted to milliseconds, then to relative text, and the author
                // suffix is appended directly after it.
                holder.binding.tvTime.text = "${
                    DateUtils.formatRelativeTime(
                        DateUtils.toMillis(telegraph.publishTime)
                    )
                }$authorText"

                holder.binding.tvContent.text = telegraph.content.orEmpty()

                bindImages(holder.binding, telegraph.imageList)

                holder.binding.tvShareNum.text = telegraph.forwardTotal.toString()

                // The viewer always opens at index 0, which matches bindImages showing only the
                // first picture; a null imageList makes the tap do nothing.
                holder.binding.ivImg.setClickWithTrigger {
                    telegraph.imageList?.let {
                        presenter.showImageViewer(0, it, holder.binding.ivImg)
                    }
                }

                holder.binding.tvShareNum.setClickWithTrigger {
                    // Passes the position and entry captured when this row was bound.
                    itemClickListener?.let { it(position, telegraph) }
                }
            }

            is ItemFooterViewHolder -> {
            }
        }
    }

    /**
     * Null or empty lists hide the image block. Otherwise the first URL is loaded at screen width
     * minus a margin, with half that as height. For example, on a 1080 px screen where 24 dp
     * converts to 72 px, a single image loads at 1008 by 504. Several images show ivImagesTag and
     * use a 29 dp margin instead.
     */
    private fun bindImages(
        binding: ItemTelegraphTopicBinding,
        list: List<String>?
    ) {
        if (list.isNullOrEmpty()) {
            binding.rlImgView.setGone()
        } else {

            val screenWidth = getScreenWidth()

            binding.rlImgView.setVisible()

            val imgWidth: Int
            if (list.size == 1) {
                imgWidth = screenWidth - autoSizeDpToPx(24)
                binding.ivImagesTag.setGone()
            } else {
                imgWidth = screenWidth - autoSizeDpToPx(29)
                binding.ivImagesTag.setVisible()
            }

            context.loadImageWithScale(
                list[0],
                imgWidth,
                imgWidth / 2,
                ImageView.ScaleType.CENTER_CROP,
                binding.ivImg,
            )
        }
    }


    /**
     * Any view type other than BODY's ordinal produces a footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.BODY.ordinal) {
            val binding =
                ItemTelegraphTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemHomeMorningViewHolder(binding)
        } else {
            val binding = ItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemFooterViewHolder(binding)
        }

    }

    inner class ItemHomeMorningViewHolder(val binding: ItemTelegraphTopicBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemFooterViewHolder(private val binding: ItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
