/*
 * Feeds a list of fund articles into a RecyclerView and can add two extra rows: an empty
 * placeholder when there are no articles, and a tip row when more content exists and the tip is
 * not hidden. setItems rebuilds the whole row list, and setTipHidden adds or removes only the tip
 * row; both then refresh the whole list. Row kinds are told apart by the mType of each ViewData,
 * which picks the holder in onCreateViewHolder. Only fund rows get bound; each bind records an
 * exposure, and each click bumps the local read count and opens the article in a web view.
 */
package com.brivarex.fintechapp.journey.financing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setCircleOutline
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemFinancingFundBinding
import com.brivarex.fintechapp.journey.databinding.ItemFinancingTelegraphEmptyBinding
import com.brivarex.fintechapp.journey.databinding.ItemFinancingTelegraphMoreBinding
import com.brivarex.fintechapp.journey.databinding.ItemFinancingTelegraphTipBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemData
import app.tracking.WealthManagerTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FinancingFundAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_INFO = 1
        const val TYPE_MORE = 2
        const val TYPE_EMPTY = 3
        const val TYPE_TEXT = 4
    }

    /**
     * Holds the rows in display order: fund rows first, then the empty placeholder or the tip row
     * when they apply.
     */
    private val items = arrayListOf<ViewData>()
    /**
     * Shows only month and day, so a publishTime in March 15 becomes "03-15" with no year.
     */
    private val dateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())

    /**
     * tipData and emptyData are single shared instances, and contains/remove look them up by
     * equality; ViewData is a data class, so that equality compares its values.
     */
    private val tipData = ViewData(TYPE_TEXT)
    private val emptyData = ViewData(TYPE_EMPTY)
    private var loaded = false
    private var hasMore = false

    /**
     * Zero means the height has not been measured yet; once set, it is reused for every later
     * empty placeholder.
     */
    private var emptyHeight = 0
    private var tipHidden: Boolean = false

    /**
     * Returns true when there are no rows, or when the first row is neither a fund row nor the
     * empty placeholder.
     */
    fun isEmptyState(): Boolean {
        return items.isEmpty() || (items[0].mType != TYPE_INFO && items[0].mType != TYPE_EMPTY)
    }

    fun setTipHidden(hidden: Boolean) {
        tipHidden = hidden
        // The contains checks stop the tip row from being added twice, and hasMore keeps it out
        // when there is nothing more to load.
        if (hidden && items.contains(tipData)) {
            items.remove(tipData)
        } else if(!hidden && !items.contains(tipData)  && hasMore) {
            items.add(tipData)
        }
        notifyDataSetChanged()
    }

    /**
     * Rebuilds every row from scratch. A null or empty list gives a single empty placeholder, plus
     * the tip row when hasMore is true and the tip is not hidden.
     */
    fun setItems(items: List<CmsItemData>?, hasMore: Boolean) {
        loaded = false
        this.hasMore = hasMore
        this.items.clear()
        items?.forEach {
            this.items.add(ViewData(mData = it))
        }
        if (items.isNullOrEmpty()) {
            this.items.add(emptyData)
        }
        if(this.hasMore && !tipHidden) {
            this.items.add(tipData)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].mType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FundViewHolder) {
            // Only fund rows reach this line, and setItems always gives those rows their data, so
            // the non-null assertion holds for rows built there.
            val data = items[position].mData!!
            holder.bind(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MORE -> {
                val binding = ItemFinancingTelegraphMoreBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LoadingMoreViewHolder(binding)
            }
            TYPE_EMPTY -> {
                // Measured once from the parent: its height minus 70dp minus its bottom padding.
                // For example, a 2000px parent at 3x density with no padding gives 2000 - 210 =
                // 1790px.
                if (emptyHeight == 0) {
                    emptyHeight = parent.height - 70.dpToPxInt() - parent.paddingBottom
                }
                val binding = ItemFinancingTelegraphEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyViewHolder(binding)
            }
            TYPE_TEXT -> {
                val binding = ItemFinancingTelegraphTipBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TipViewHolder(binding)
            }
            else -> {
                val binding = ItemFinancingFundBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FundViewHolder(binding)
            }
        }

    }

    inner class EmptyViewHolder(binding: ItemFinancingTelegraphEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Applies the cached height from onCreateViewHolder, so the placeholder fills the
            // space below the other content.
            binding.llContent.layoutParams.height = emptyHeight
            binding.llContent.requestLayout()
        }
    }

    inner class LoadingMoreViewHolder(binding: ItemFinancingTelegraphMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TipViewHolder(binding: ItemFinancingTelegraphTipBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class FundViewHolder(private val binding: ItemFinancingFundBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the item bound most recently; the click listener set up in init reads it at click
         * time, so a recycled holder acts on its current item.
         */
        private var data: CmsItemData? = null
        fun bind(data: CmsItemData) {
            // Runs on every bind, so scrolling a row back into view records another exposure.
            WealthManagerTracker.trackFundExposure(data.title ?: "")
            this.data = data
            binding.run {
                tvTitle.text = data.title
                ivCover.loadImage(data.coverImg)
                ivAvatar.loadImage(data.supplierImg)
                tvName.text = data.supplierName
                // publishTime is read as epoch milliseconds and must not be null, or the assertion
                // throws.
                tvDate.text = dateFormat.format(Date(data.publishTime!!))
                updateReadCount()
            }
        }

        init {
            binding.run {
                ivCover.setRoundOutline(5.dpToPxInt().toFloat())
                ivAvatar.setCircleOutline()

                clRoot.setClickWithTrigger { view ->
                    data?.run {
                        WealthManagerTracker.trackFundClick(title ?: "")
                        // Increments the count on the shared CmsItemData object itself, so the new
                        // value stays when the row is bound again later.
                        readOrViewCount = (readOrViewCount ?: 0) + 1
                        updateReadCount()
                        // A null itemId opens the web view with an empty URL string.
                        Internals.internalStartActivity(
                            view.context,
                            CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to (itemId?.buildArticleUrl(0) ?: "")),
                            true
                        )
                    }
                }
            }
        }

        /**
         * A missing count is shown as "0" inside the find_read string.
         */
        private fun updateReadCount() {
            binding.run {
                tvViewCount.text =
                    tvViewCount.context.getString(R.string.find_read, data?.readOrViewCount?.toString() ?: "0")
            }
        }
    }

    /**
     * mType defaults to TYPE_INFO, so a row built only from data counts as a fund row.
     */
    data class ViewData(
        val mType: Int = TYPE_INFO, val mData: CmsItemData? = null
    )
}
