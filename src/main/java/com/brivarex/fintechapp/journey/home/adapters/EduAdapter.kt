/*
 * Shows a list of articles, with an optional footer row at the end. The footerVisible flag adds
 * one extra position, and getItemViewType marks that final position as the footer only while the
 * flag is set. onBindViewHolder fills only body rows from infoList, because the footer has nothing
 * to bind. Tapping a row records a tracking event and opens the article in a web view. It also
 * posts the row's position to the LiveDataBus channel "edu_list_activity". The adapter writes into
 * the list items it is given, replacing null counters with 0.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.CollegeColumnTracker
import com.brivarex.fintechapp.journey.common.extension.buildArticleHashUrl
import com.brivarex.fintechapp.journey.common.extension.formatTimestamp
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.ItemEduListBinding
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.home.beans.InfomationInfoResponse

/**
 *  教育页面
 */
class EduAdapter(val context: Context, private val infoList: ArrayList<InfomationInfoResponse>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals serve as view type values: BODY is 0 and FOOTER is 1.
     */
    enum class ItemType{
        BODY,
        FOOTER
    }

    /**
     * Setting the flag to true refreshes the whole list. Setting it to false only stores the
     * value.
     */
    var footerVisible: Boolean = false
        set(value) {
            field = value
            if (field) {
                notifyDataSetChanged()
            }
        }

    /**
     * For example, 10 articles with the footer shown give 11 positions, and without it 10.
     */
    override fun getItemCount(): Int {
        return if (footerVisible) {
            infoList.size + 1
        } else {
            infoList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 10 articles and the footer shown, position 10 is the footer and positions 0 to 9
        // are bodies.
        return if (position == itemCount - 1 && footerVisible) ItemType.FOOTER.ordinal else ItemType.BODY.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType == ItemType.FOOTER.ordinal) {
            val binding = ItemFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemFooterViewHolder(binding)
        } else {
            val binding = ItemEduListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemEduBodyViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are skipped. Body positions index infoList directly because the footer is
        // always last.
        if (holder is ItemEduBodyViewHolder) {
            val binding = holder.binding
            val data = infoList[position]
            data.let {
                // Null counters are set to 0 on the item itself, so the shared data changes and
                // later binds see 0. For example, readerTotal null and upvoteTotal 5 yield "0"
                // plus the read string, then " · 5" plus the like string.
                if (it.readerTotal == null) {
                    it.readerTotal = 0
                }
                val read = it.readerTotal.toString() + context.getString(R.string.home_read)
                if (it.upvoteTotal == null) {
                    it.upvoteTotal = 0
                }
                val readLike = read + " · " + it.upvoteTotal.toString() + context.getString(R.string.home_like)
                // The image URL is passed with the file id as orDefault's alternative.
                binding.imgAuthor.loadCornerImage(it.authorFileUrl.orDefault(it.authorFileId))
                binding.tvBottomAuthor.text = it.authorName
                // Only month and day are shown, using the "MM-dd" pattern.
                binding.tvBottomDate.text = it.informationCreateTime.formatTimestamp("MM-dd")
                binding.ivRight.loadCornerImage(it.informationCoverFileUrl.orDefault(it.informationCoverFileId))
                binding.tvBottomDes.text = it.informationTitle
                binding.tvBottomLittleLabel.text = readLike
                // The listener captures this item and the position as they were at bind time.
                binding.layout.setClickWithTrigger { _ ->
                    CollegeColumnTracker.trackCollegeArticleClick(it.informationTitle)
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf<Pair<String, Any?>>(
                            "key_web_url" to it.informationId.buildArticleHashUrl(),
                            "key_web_title" to it.authorName
                        ),
                        true
                    )
                    // postValue hands the clicked index to observers of this channel on the main
                    // thread, after the web view launch has been requested.
                    LiveDataBus.getInstance().getOrCreateLiveData("edu_list_activity", Int::class.java)
                        .postValue(position)
                }
            }
        }
    }

    inner class ItemEduBodyViewHolder(val binding: ItemEduListBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ItemFooterViewHolder(private val binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.root)

}
