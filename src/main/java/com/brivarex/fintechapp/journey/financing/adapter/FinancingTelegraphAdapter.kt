/*
 * Drives a RecyclerView that shows a feed of telegraph items followed by status rows: an empty
 * placeholder, a tip, a loading-more footer and a refreshing indicator. Every row lives in one
 * items list of ViewData, with telegraphs at indices 0 until telegraphCount and status rows after
 * them, so appendTelegraphs can insert at telegraphCount while setTipHidden, setLoadingMore and
 * setRefreshing append their rows at the end. setTelegraphs rebuilds the list for a fresh load and
 * appendTelegraphs adds a page; the hasMore flag they store decides, through bindBottomMargin, how
 * the last telegraph's bottom is drawn. Telegraph holders read the adapter's items, listeners and
 * flags directly and report exposure, picture taps, tag taps and shares to the tracker.
 */
package com.brivarex.fintechapp.journey.financing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.tracking.WealthManagerTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadFittedImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.FlowLayout
import com.brivarex.fintechapp.journey.databinding.ItemFinancingTelegraphBinding
import com.brivarex.fintechapp.journey.databinding.ItemFinancingTelegraphEmptyBinding
import com.brivarex.fintechapp.journey.databinding.ItemFinancingTelegraphMoreBinding
import com.brivarex.fintechapp.journey.databinding.ItemFinancingTelegraphRefreshingBinding
import com.brivarex.fintechapp.journey.databinding.ItemFinancingTelegraphTipBinding
import com.brivarex.fintechapp.journey.home.activities.TelegraphTopicActivity
import com.brivarex.fintechapp.journey.home.beans.Subject
import com.brivarex.fintechapp.journey.home.beans.Telegraph
import com.brivarex.fintechapp.journey.home.presenter.TelegraphShare
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Uses the base RecyclerView.ViewHolder type so one adapter can return five holder classes; the
 * binding code tells them apart with is-checks.
 */
class FinancingTelegraphAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Telegraph view type
     */
    companion object {
        /**
         * Also the default type of ViewData, so a row built only from a telegraph is a telegraph
         * row; onCreateViewHolder reaches it through its else branch.
         */
        private const val VIEW_TYPE_TELEGRAPH = 1
        private const val VIEW_TYPE_LOADING_MORE = 2
        private const val VIEW_TYPE_EMPTY = 3
        private const val VIEW_TYPE_TIP = 4
        private const val VIEW_TYPE_REFRESHING = 5

        /**
         * Payload for a partial rebind that only recomputes a telegraph row's bottom styling,
         * without reloading its text or images.
         */
        private const val PAYLOAD_LAST_ITEM = "PAYLOAD_LAST_ITEM"
    }

    /**
     * Whether loading more telegraph now
     */
    private var loadingMore = false

    /**
     * Whether has more telegraph available
     */
    private var hasMore = false

    /**
     * Data in the adapter
     */
    private val items = ArrayList<ViewData>()

    /**
     * Count of telegraph
     */
    @get:JvmName("getTelegraphCountValue")
    var telegraphCount = 0

    /**
     * Calculate height of refresh message
     */
    private var refreshHeight = 0

    /**
     * Image click listener (image index, image urls, clicked view)
     */
    private var imageClickListener: ((Int, List<String>, View) -> Unit)? = null

    /**
     * Listener notified after a telegraph has been shared
     */
    private var telegraphClickListener: ((Telegraph) -> Unit)? = null

    /**
     * Time formatter
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * Whether hide the tip
     */
    private var tipHidden = false

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].mType

    /**
     * Status rows get their own layouts; any type not listed falls through to the telegraph
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_EMPTY -> {
                // Computed only while not yet positive, so the first empty or refreshing holder
                // created with a measured parent fixes the height shared by both kinds; e.g. a
                // parent 1000 px tall at 3x density with 30 px bottom padding gives 1000 - 210 -
                // 30 = 760. If the parent has no height yet, the result stays non-positive and the
                // next such holder retries.
                if (refreshHeight <= 0) {
                    refreshHeight = parent.height - 70.dpToPxInt() - parent.paddingBottom
                }
                EmptyViewHolder(
                    ItemFinancingTelegraphEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_REFRESHING -> {
                if (refreshHeight <= 0) {
                    refreshHeight = parent.height - 70.dpToPxInt() - parent.paddingBottom
                }
                RefreshingViewHolder(
                    ItemFinancingTelegraphRefreshingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_LOADING_MORE -> {
                LoadingMoreViewHolder(
                    ItemFinancingTelegraphMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_TIP -> {
                TipViewHolder(
                    ItemFinancingTelegraphTipBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> TelegraphViewHolder(
                ItemFinancingTelegraphBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The height is applied each time the row is attached, so a holder reused from the pool picks
     * up the current refreshHeight.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is EmptyViewHolder) {
            holder.applyHeight()
        }
        if (holder is RefreshingViewHolder) {
            holder.applyHeight()
        }
    }

    /**
     * Only telegraph rows carry data; the other holders show static layouts and need no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TelegraphViewHolder) {
            holder.bind(position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind, which the base class routes to the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Any payload other than PAYLOAD_LAST_ITEM is ignored and causes no rebind at all.
            for (payload in payloads) {
                if (payload == PAYLOAD_LAST_ITEM && holder is TelegraphViewHolder) {
                    holder.bindBottomMargin(position)
                }
            }
        }
    }

    /**
     * Append telegraphs
     */
    fun appendTelegraphs(data: List<Telegraph>, hasMore: Boolean) {
        // Stored before notifying so the rebinds triggered below read the new value in
        // bindBottomMargin.
        this.hasMore = hasMore
        if (data.isNotEmpty()) {
            val newItems = ArrayList<ViewData>()
            data.forEach {
                newItems.add(ViewData(mTelegraph = it))
            }
            // Insert after the last telegraph
            val insertPosition = telegraphCount
            // New telegraphs go right after the existing telegraphs, before any other row.
            // Example: three telegraphs plus
            // the tip (size 4) insert at 3, after the existing telegraphs and before the tip.
            items.addAll(insertPosition, newItems)
            telegraphCount += data.size
            notifyItemRangeInserted(insertPosition, newItems.size)
            // The telegraph that used to be last must recheck its bottom styling, because only the
            // row at telegraphCount - 1 gets the rounded bottom while hasMore is true. E.g. with 3
            // existing and 2 appended, row 2 reverts to the plain bottom and row 4 takes the
            // rounded one in its full bind.
            if (insertPosition > 0) {
                notifyItemChanged(insertPosition - 1, PAYLOAD_LAST_ITEM)
            }
        } else {
            // Even without new data, hasMore may have changed, and that decides whether the
            // current last telegraph keeps the rounded bottom.
            if (telegraphCount > 0) {
                // No rows are added, but the last telegraph rebinds only
                // its bottom margin through the payload.
                notifyItemChanged(telegraphCount - 1, PAYLOAD_LAST_ITEM)
            }
        }
    }

    /**
     * Clear items
     */
    fun clear() {
        // tipHidden is kept, so the tip setting survives a clear; loadingMore is reset so a later
        // setLoadingMore(false) does not remove a row that no longer exists.
        loadingMore = false
        hasMore = false
        telegraphCount = 0
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Get telegraph count
     */
    fun getTelegraphCount() = telegraphCount

    /**
     * Get telegraph
     */
    fun getTelegraph(index: Int): Telegraph? {
        // The index is an adapter position; status rows are in range but carry no telegraph, so
        // they also return null.
        if (index in items.indices) {
            return items[index].mTelegraph
        }
        return null
    }

    /**
     * Whether the list starts with neither a telegraph nor the empty view
     */
    fun isEmptyState(): Boolean {
        // True for no rows, or when the first row is the tip, loading-more or refreshing row,
        // which happens only when there are no telegraphs and no empty row. E.g. after clear() and
        // setRefreshing(true) the list is just the refreshing row, so this returns true; after
        // setTelegraphs with an empty list the empty row comes first and it returns false.
        return items.isEmpty() || (items[0].mType != VIEW_TYPE_TELEGRAPH && items[0].mType != VIEW_TYPE_EMPTY)
    }

    /**
     * Hide tip if needed
     */
    fun setTipHidden(tipHidden: Boolean) {
        this.tipHidden = tipHidden
        // ViewData is a data class, so a tip row equals any other tip row (both hold a null
        // telegraph); contains and remove therefore find the existing tip, and remove drops only
        // its first occurrence.
        if (tipHidden && items.contains(ViewData(mType = VIEW_TYPE_TIP))) {
            items.remove(ViewData(mType = VIEW_TYPE_TIP))
        } else if (!tipHidden && !items.contains(ViewData(mType = VIEW_TYPE_TIP))) {
            // A re-shown tip is appended at the very end, so it lands after any loading-more or
            // refreshing row present at that moment.
            items.add(ViewData(mType = VIEW_TYPE_TIP))
        }
        // Runs even when nothing changed, which makes every visible row rebind.
        notifyDataSetChanged()
    }

    /**
     * Refresh all telegraphs
     */
    fun setTelegraphs(data: List<Telegraph>, hasMore: Boolean) {
        // Resetting loadingMore matches the rebuilt list, which holds no loading-more row.
        this.loadingMore = false
        this.hasMore = hasMore
        items.clear()
        data.forEach {
            items.add(ViewData(mTelegraph = it))
        }
        // An empty result shows the placeholder row in place of telegraphs, so after this call the
        // list is never without rows.
        if (data.isEmpty()) {
            items.add(ViewData(mType = VIEW_TYPE_EMPTY))
        }
        if (!tipHidden) {
            items.add(ViewData(mType = VIEW_TYPE_TIP))
        }
        // Set before notifying so that bindBottomMargin, run during the rebinds, sees the new last
        // index.
        telegraphCount = data.size
        notifyDataSetChanged()
    }

    /**
     * Set image click listener
     */
    fun setImageClickListener(listener: (Int, List<String>, View) -> Unit) {
        imageClickListener = listener
    }

    /**
     * Set listener notified after a telegraph has been shared
     */
    fun setTelegraphClickListener(listener: (Telegraph) -> Unit) {
        telegraphClickListener = listener
    }

    /**
     * Set loading more status
     */
    fun setLoadingMore(loadingMore: Boolean) {
        // Repeated calls with the same value do nothing, so the footer row is added or removed at
        // most once per change.
        if (loadingMore != this.loadingMore) {
            this.loadingMore = loadingMore
            if (loadingMore) {
                // The footer goes at the end; e.g. with 5 rows it becomes row 5 and itemCount - 1
                // = 5 is reported.
                items.add(ViewData(mType = VIEW_TYPE_LOADING_MORE))
                notifyItemInserted(itemCount - 1)
            } else {
                // Removes whatever row is last, so this relies on the loading-more row still being
                // the final row; after removal itemCount equals the footer's old index, e.g. 6
                // rows become 5 and position 5 is reported removed.
                items.removeLast()
                notifyItemRemoved(itemCount)
            }
        }
    }

    /**
     * Set refreshing status
     */
    fun setRefreshing(refreshing: Boolean) {
        // forEachIndexed keeps overwriting the index, so this ends at the last refreshing row, or
        // -1 if there is none.
        var refreshingIndex = -1
        items.forEachIndexed { index, data ->
            if (data.mType == VIEW_TYPE_REFRESHING) {
                refreshingIndex = index
            }
        }
        if (refreshing) {
            // Added only when absent, so repeated true calls keep a single indicator.
            if (refreshingIndex == -1) {
                items.add(ViewData(mType = VIEW_TYPE_REFRESHING))
                notifyItemInserted(itemCount - 1)
            }
        } else {
            if (refreshingIndex >= 0) {
                items.removeAt(refreshingIndex)
                notifyItemRemoved(refreshingIndex)
            }
        }
    }

    /**
     * Telegraph view holder
     */
    inner class TelegraphViewHolder(private val binding: ItemFinancingTelegraphBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Telegraph
         */
        private var telegraph: Telegraph? = null

        /**
         * Tag layout params
         */
        private val mTagParams: LinearLayout.LayoutParams by lazy {
            // One params object, built on first use, is passed to every tag TextView this holder
            // adds, giving each tag a 4 dp end margin.
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 4.dpToPxInt()
            }
        }

        /**
         * Runs once per holder, not per bind: the 5 dp rounded corners and click handlers set here
         * read the currently bound telegraph at click time.
         */
        init {
            binding.ivSingle.setRoundOutline(5.dpToPxInt().toFloat())
            binding.ivMulti1.setRoundOutline(5.dpToPxInt().toFloat())
            binding.ivMulti2.setRoundOutline(5.dpToPxInt().toFloat())
            binding.ivMulti3.setRoundOutline(5.dpToPxInt().toFloat())
            binding.tvMore.setRoundOutline(5.dpToPxInt().toFloat())

            // The index passed to onImageClicked is the image's position in imageList; ivSingle
            // and the +N overlay both open at the first image.
            binding.ivSingle.setClickWithTrigger { view ->
                this.onImageClicked(0, view)
            }
            binding.ivMulti1.setClickWithTrigger { view ->
                this.onImageClicked(0, view)
            }
            binding.ivMulti2.setClickWithTrigger { view ->
                this.onImageClicked(1, view)
            }
            binding.ivMulti3.setClickWithTrigger { view ->
                this.onImageClicked(2, view)
            }
            binding.tvMore.setClickWithTrigger { view ->
                this.onImageClicked(0, view)
            }
            // Tracks the share with the bound title, or an empty string if nothing is bound, and
            // shares only when a telegraph is bound.
            binding.tvShare.setClickWithTrigger { view ->
                WealthManagerTracker.trackTelegraphShare(this.telegraph?.telegraphTitle ?: "")
                this.telegraph?.let { shareLongGraph(view.context, it) }
            }
        }

        /**
         * Add tag views
         */
        private fun addTagView(layout: FlowLayout, list: List<Subject>?): Unit = layout.run {
            // Holders are recycled, so old tags are cleared first; a null subject list leaves the
            // layout empty.
            removeAllViews()
            list?.forEach { subject ->
                addView(
                    TextView(context).apply {
                        // Tag content setup
                        setPadding(6.dpToPxInt(), 2.dpToPxInt(), 6.dpToPxInt(), 2.dpToPxInt())
                        textSize = 10f
                        setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                        setBackgroundResource(R.drawable.shape_rect_f2f2f2_rc100)
                        // Tag click listener
                        setClickWithTrigger {
                            // A tag tap records the subject name and opens the topic screen with
                            // the subject id and name as extras.
                            WealthManagerTracker.trackTelegraphTitle(subject.name)
                            Internals.startActivity(
                                context,
                                TelegraphTopicActivity::class.java,
                                arrayOf(
                                    "key_telegraph_topic_id" to subject.sujectId,
                                    "title" to subject.name
                                ),
                                true
                            )
                        }
                        text = subject.name
                    },
                    mTagParams
                )
            }
        }

        /**
         * Share telegraph
         */
        private fun shareLongGraph(context: Context, telegraph: Telegraph) {
            // The lambda receives the chosen share way; 1 and 2 are tracked under their own
            // labels, while other values skip tracking but still count as a share.
            TelegraphShare.shareLongGraph(
                context,
                telegraph.telegraphTitle,
                telegraph.telegraphContent,
                telegraph.publishTime,
                telegraph.imageList
            ) {
                when (it) {
                    1 -> {
                        WealthManagerTracker.trackTelegraphShareWay(this.telegraph?.telegraphTitle ?: "", "分享给朋友")
                    }
                    2 -> {
                        WealthManagerTracker.trackTelegraphShareWay(this.telegraph?.telegraphTitle ?: "", "分享到朋友圈")
                    }
                }
                // The count is incremented on the telegraph object passed in, which is the same
                // object held in items, so the new total survives rebinding.
                telegraph.forwardTotal++
                updateForwardTotal()

                // The listener receives the telegraph after its counter has been bumped.
                telegraphClickListener?.invoke(telegraph)
            }
        }

        /**
         * Update forward total
         */
        private fun updateForwardTotal() {
            // Reads the holder's current telegraph and throws if none has been bound; the count is
            // shown as a plain number, e.g. 0 when never forwarded.
            binding.tvShare.text = telegraph!!.forwardTotal.toString()
        }

        /**
         * Image clicked
         */
        private fun onImageClicked(variables: Int, view: View) {
            // The picture tap is tracked even when the telegraph has no image list; the listener
            // gets the tapped index plus the whole URL list, so it can page through all images.
            WealthManagerTracker.trackTelegraphPicture(this@TelegraphViewHolder.telegraph?.telegraphTitle ?: "")
            this@TelegraphViewHolder.telegraph?.imageList?.let {
                imageClickListener?.invoke(variables, it, view)
            }
        }

        /**
         * Bind data
         */
        fun bind(position: Int) {
            // The telegraph is cached in the holder so the click handlers set in init act on the
            // current row.
            telegraph = items[position].mTelegraph
            // Exposure is tracked on every bind, including rebinds of the same row while
            // scrolling.
            WealthManagerTracker.trackTelegraphExposure(this.telegraph?.telegraphTitle ?: "")
            // A date header appears only when the previous row's telegraph has a different
            // publishDate; the first row never shows it. E.g. dates A, A, B show a header only on
            // the third row, reading B.
            var previous = if (position == 0) null else items[position - 1].mTelegraph
            if (previous != null && previous.publishDate != telegraph!!.publishDate){
                binding.tvDate.visibility = View.VISIBLE
                binding.tvDate.text = telegraph!!.publishDate
            } else {
                binding.tvDate.visibility = View.GONE
            }
            // INVISIBLE rather than GONE keeps the top connector's space on the first row.
            binding.dashLineTop.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            // publishTime is turned into epoch millis and shown as 24-hour HH:mm in the default
            // locale.
            val millis = DateUtils.toMillis(telegraph!!.publishTime)
            binding.tvTime.text = timeFormat.format(Date(millis))
            // Only a flag equal to 1 marks the item important; otherwise the badge is INVISIBLE
            // and keeps its space.
            binding.tvImportant.visibility = if (telegraph!!.importantNewsFlag == 1) View.VISIBLE else View.INVISIBLE
            binding.tvTitle.text = telegraph!!.telegraphTitle
            binding.tvContent.text = telegraph!!.telegraphContent
            addTagView(binding.tvTag, telegraph!!.subjectList)
            // A null image list counts as zero images, so the non-null assertions below run only
            // when the list exists.
            val imageCount = telegraph?.imageList?.size ?: 0
            when(imageCount) {
                0 -> {
                    binding.ivSingle.visibility = View.GONE
                    binding.ivMulti1.visibility = View.GONE
                    binding.ivMulti2.visibility = View.GONE
                    binding.ivMulti3.visibility = View.GONE
                    binding.tvMore.visibility = View.GONE
                }
                1 -> {
                    binding.ivSingle.visibility = View.VISIBLE
                    binding.ivSingle.loadFittedImage(telegraph!!.imageList!![0])
                    binding.ivMulti1.visibility = View.GONE
                    binding.ivMulti2.visibility = View.GONE
                    binding.ivMulti3.visibility = View.GONE
                    binding.tvMore.visibility = View.GONE
                }
                2 -> {
                    binding.ivSingle.visibility = View.GONE
                    binding.ivMulti1.visibility = View.VISIBLE
                    binding.ivMulti1.loadFittedImage(telegraph!!.imageList!![0])
                    binding.ivMulti2.visibility = View.VISIBLE
                    binding.ivMulti2.loadFittedImage(telegraph!!.imageList!![1])
                    // With two images the third slot and the overlay are INVISIBLE rather than
                    // GONE, so they keep occupying their space in the layout.
                    binding.ivMulti3.visibility = View.INVISIBLE
                    binding.tvMore.visibility = View.INVISIBLE
                }
                3 -> {
                    binding.ivSingle.visibility = View.GONE
                    binding.ivMulti1.visibility = View.VISIBLE
                    binding.ivMulti1.loadFittedImage(telegraph!!.imageList!![0])
                    binding.ivMulti2.visibility = View.VISIBLE
                    binding.ivMulti2.loadFittedImage(telegraph!!.imageList!![1])
                    binding.ivMulti3.visibility = View.VISIBLE
                    binding.ivMulti3.loadFittedImage(telegraph!!.imageList!![2])
                    binding.tvMore.visibility = View.INVISIBLE
                }
                else -> {
                    binding.ivSingle.visibility = View.GONE
                    binding.ivMulti1.visibility = View.VISIBLE
                    binding.ivMulti1.loadFittedImage(telegraph!!.imageList!![0])
                    binding.ivMulti2.visibility = View.VISIBLE
                    binding.ivMulti2.loadFittedImage(telegraph!!.imageList!![1])
                    binding.ivMulti3.visibility = View.VISIBLE
                    binding.ivMulti3.loadFittedImage(telegraph!!.imageList!![2])
                    binding.tvMore.visibility = View.VISIBLE
                    // Four or more images show the first three plus an overlay with the total
                    // count, e.g. 5 images give "+ 5".
                    binding.tvMore.text = "+ $imageCount"
                }
            }
            updateForwardTotal()
            // Called last, so the full bind and the PAYLOAD_LAST_ITEM partial bind apply the same
            // bottom styling.
            bindBottomMargin(position)
        }

        /**
         * Update the bottom margin to fill your parent if needed
         */
        fun bindBottomMargin(position: Int) {
            // Only the last telegraph while more pages remain gets the rounded bottom background
            // and a 12 dp gap; every other row, and the last one once hasMore is false, gets a
            // white background and no gap. E.g. with telegraphCount 10 and hasMore true, only
            // position 9 is rounded.
            if (hasMore && position == telegraphCount - 1) {
                binding.vwBgBottom.setBackgroundResource(R.drawable.shape_ffffff_bottom_16dp)
                (binding.dashLineBottom.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 12.dpToPxInt()
            } else {
                binding.vwBgBottom.setBackgroundResource(R.color.white)
                (binding.dashLineBottom.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
            }
            // Changing the margin on the existing params does not trigger a layout by itself, so
            // one is requested.
            binding.dashLineBottom.requestLayout()
        }
    }

    /**
     * Loading more view holder
     */
    inner class LoadingMoreViewHolder(binding: ItemFinancingTelegraphMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Empty view holder
     */
    inner class EmptyViewHolder(private val binding: ItemFinancingTelegraphEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Stretches the placeholder content to refreshHeight; called from onViewAttachedToWindow.
         */
        fun applyHeight() {
            binding.llContent.layoutParams.height = refreshHeight
            binding.llContent.requestLayout()
        }

    }

    /**
     * Refreshing view holder
     */
    inner class RefreshingViewHolder(private val binding: ItemFinancingTelegraphRefreshingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Stretches the refreshing content to the same shared refreshHeight; called from
         * onViewAttachedToWindow.
         */
        fun applyHeight() {
            binding.clContent.layoutParams.height = refreshHeight
            binding.clContent.requestLayout()
        }
    }

    /**
     * Tip view holder
     */
    inner class TipViewHolder(binding: ItemFinancingTelegraphTipBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Data bean
     */
    data class ViewData(
        val mType: Int = VIEW_TYPE_TELEGRAPH,
        val mTelegraph: Telegraph? = null,
    )
}
