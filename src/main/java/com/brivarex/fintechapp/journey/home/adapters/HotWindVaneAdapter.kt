/*
 * Renders a list of hot articles under a fixed header row, with an optional footer row at the end.
 * Position 0 is always the header, so adapter positions are offset by one from dataList.
 * showFooter adds one more slot after the last article. getItemViewType picks the row kind and
 * onCreateViewHolder maps it to a holder. onBindViewHolder fills only article rows and wires each
 * one to tracking, a LiveDataBus position post and a web view for the article.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.HotTrendTracker
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.buildArticleSourceUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.databinding.ItemHotWindTopBinding
import com.brivarex.fintechapp.journey.databinding.ItemHotWindVaneBinding
import com.brivarex.fintechapp.journey.home.beans.HotInformationInfo

class HotWindVaneAdapter(private val context: Context,private val dataList: ArrayList<HotInformationInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Switching this on rebuilds all rows with notifyDataSetChanged so the extra footer slot is
     * laid out. getItemCount and getItemViewType both read this flag.
     */
    var showFooter = false
        set(value) {
            field = value
            if (value) {
                notifyDataSetChanged()
            }
        }

    /**
     * One slot for the header, one per article, and one more for the footer when shown: three
     * articles give 5 with a footer and 4 without.
     */
    override fun getItemCount(): Int {
        return if (showFooter) {
            dataList.size + 2
        } else {
            dataList.size + 1
        }
    }

    /**
     * Types are enum ordinals. With three articles and no footer, position 3 equals itemCount - 1
     * but is still a body row. With an empty list, position 0 stays the header because the first
     * branch wins.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ItemType.HEADER.ordinal
            itemCount - 1 -> {
                if (showFooter) {
                    ItemType.FOOTER.ordinal
                } else {
                    ItemType.BODY.ordinal
                }
            }
            else -> ItemType.BODY.ordinal
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer holders carry static layouts, so only article rows are bound here.
        if (holder is ItemViewHolder) {
            val binding = holder.binding
            // Shift by one for the header: adapter position 1 reads dataList[0].
            val listBean = dataList[position - 1]
            binding.content.text = listBean.informationTitle
            KGlideExt.loadImage(binding.ivImg, listBean.informationImgUrl)
            // 日期｜阅读数
            binding.info.text = TradeTimeUtils.formatDate(listBean.informationTime, "MM-dd") +
                    "｜" + listBean.readCount + context.getString(R.string.home_read)

            var tagsStr = context.resources.getString(R.string.home_default_label)
            // A null label list counts as zero labels and gets the default label text.
            val tagNum = listBean.informationLabelDetailList?.size ?: 0
            when (tagNum) {
                1 -> {
                    tagsStr = listBean.informationLabelDetailList?.get(0)?.cmsTagName ?: ""
                }
                0 -> {
                    tagsStr = context.resources.getString(R.string.home_default_label)
                }
                else -> {
                    // With two or more labels, only the first two names are shown, joined by two
                    // spaces; the rest are dropped.
                    tagsStr =
                        listBean.informationLabelDetailList!![0].cmsTagName + "  " +
                                listBean.informationLabelDetailList!![1].cmsTagName
                }
            }

            binding.tags.text = tagsStr

            binding.wrapperLayout.setClickWithTrigger {
                HotTrendTracker.trackArticleListClick(listBean.informationTitle)
                // Without an id nothing is posted or opened, but the click is still tracked.
                listBean.informationId?.let {
                    // Posts the adapter position captured at bind time, which includes the header
                    // offset, not the dataList index.
                    LiveDataBus.getInstance().with("hot_wind_list_activity", Int::class.java).postValue(position)
                    Internals.startActivity(
                        context, CommonWebViewActivity::class.java,
                        arrayOf(Pair("key_web_url", it.buildArticleSourceUrl("热点风向标页"))), true
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        // Unknown view types fall through to the article holder, so every branch assigns holder
        // before it is returned.
        when (viewType) {
            ItemType.HEADER.ordinal -> {
                holder =
                    ItemTopViewHolder(
                        ItemHotWindTopBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
            }
            ItemType.FOOTER.ordinal -> {
                holder =
                    ItemFooterViewHolder(
                        ItemFooterBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
            }
            else -> {
                holder =
                    ItemViewHolder(
                        ItemHotWindVaneBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
            }
        }
        return holder
    }

    inner class ItemViewHolder(val binding: ItemHotWindVaneBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemFooterViewHolder(private val binding: ItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemTopViewHolder(private val binding: ItemHotWindTopBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Ordinals serve as view type ids in both getItemViewType and onCreateViewHolder, so the two
     * stay in step if constants are reordered.
     */
    enum class ItemType {
        HEADER, BODY, FOOTER
    }
}
