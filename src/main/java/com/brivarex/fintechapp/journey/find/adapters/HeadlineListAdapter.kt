/*
 * Shows CmsItemDetail entries as a ranked hot-headline list. The first three rows carry rank icons
 * before the title, and every row gets a "new" or "hot" badge. Background shapes depend on
 * position and list size, so the rows read as one card with distinct top and bottom pieces. A
 * click records two analytics events with the title and mTitle, then opens the article URL in
 * CommonWebViewActivity. items is assigned directly and has no row cap.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.DiscoveryBurying
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.isActivityContext
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemHeadlineHotBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDetail
import me.jessyan.autosize.AutoSize
import app.tracking.DiscoveryTracker

/**
 * mTitle is the section label sent with both click events.
 */
class HeadlineListAdapter(
    val context: Context,
    val mTitle: String
) : RecyclerView.Adapter<HeadlineListAdapter.ItemViewHolder>() {

    /**
     * Replacing this list does not notify the RecyclerView; the owner must trigger a refresh.
     */
    var items: List<CmsItemDetail> = mutableListOf()

    companion object {}

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Only for an activity context, AutoSize density is re-applied before the dp conversions
        // in this bind.
        if (context.isActivityContext()) {
            AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity())
        }
        val data = items[position]
        holder.binding.apply {
            // Positions 0, 1 and 2 get their own rank icon as the start drawable; the else branch
            // clears it so a reused row drops an icon from an earlier rank.
            when (position) {
                0 -> {
                    root.setPadding(0, 20.dpToPxInt(), 0, 0)
                    content.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.icon_find_hot_one),
                        null,
                        null,
                        null
                    )
                }
                1 -> {
                    root.setPadding(0, 10.dpToPxInt(), 0, 0)
                    content.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.icon_find_hot_two),
                        null,
                        null,
                        null
                    )
                }
                2 -> {
                    root.setPadding(0, 10.dpToPxInt(), 0, 0)
                    content.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.icon_find_hot_three),
                        null,
                        null,
                        null
                    )
                }
                else -> {
                    content.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            }
            content.text = data.title
            // Only newHot equal to 1 shows the "new" text on an orange background; any other
            // value, null included, shows the "hot" text on red.
            if (data.newHot == 1) {
                status.text = context.resources.getString(R.string.find_new)
                status.setBackgroundResource(R.color.color_FF9D29)
            } else {
                status.text = context.resources.getString(R.string.find_hot)
                status.setBackgroundResource(R.color.color_FB3745)
            }
        }
        // Both trackers fire before navigation; the second gets a fixed 0 as its last argument,
        // and the URL comes from buildArticleUrl on itemId.
        holder.binding.root.setClickWithTrigger {
            DiscoveryBurying.clickArticleOrVideo(data.title, mTitle, false)
            DiscoveryTracker.trackContentClick(data.title, mTitle, 0)
            val extUrl = data.itemId.buildArticleUrl()
            Internals.startActivity(
                context,
                CommonWebViewActivity::class.java,
                arrayOf<Pair<String, Any?>>("key_web_url" to extUrl),
                true
            )
        }
        // Runs after the rank branch above, so these are the paddings a row ends with: 16dp top on
        // the first row and none on the others.
        if (position == 0) {
            holder.binding.root.setPadding(0, 16.dpToPxInt(), 0, 0)
        } else {
            holder.binding.root.setPadding(0, 0, 0, 0)
        }
        setBackground(holder.binding.root, position)

    }

    /**
     * Shape drawables are set inside the when and return early; only middle rows fall through to
     * the plain colour. Example: with 1 item, position 0 gets the bottom-list shape, not the top
     * one. With 3 items, position 0 gets the top shape, position 2 the bottom shape, and position
     * 1 the colour.
     */
    private fun setBackground(root: View, position: Int) {
        val bgResId = when (itemCount) {
            1 -> {
                root.setBackgroundResource(R.drawable.shape_find_bottom_list_bg)
                return
            }
            else -> {
                when (position) {
                    0 -> {
                        root.setBackgroundResource(R.drawable.shape_find_headline_hot_top_bg)
                        return
                    }
                    // A runtime expression as a branch, so for two items position 1 takes the
                    // bottom shape after position 0 takes the top one.
                    itemCount - 1 -> {
                        root.setBackgroundResource(R.drawable.shape_find_bottom_list_bottom_bg)
                        return
                    }
                    else -> R.color.color_F9FFFF
                }
            }
        }
        root.setBackgroundResource(bgResId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemHeadlineHotBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * Unlike the video adapters, every item is shown.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemViewHolder constructor(val binding: ItemHeadlineHotBinding) :
        RecyclerView.ViewHolder(binding.root)

}
