/*
 * Binds a list of hot articles into a RecyclerView, one row per entry, each showing a title and up
 * to two tag labels. The titles of the first three rows get a colored rank prefix, and other rows
 * show the title as is. The tag area falls back to a default string resource when an article has
 * no labels, and it shows a second label only when the first is short enough. Tapping a row
 * records the click with two trackers and, when the article has an id, opens its page in a web
 * view.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tracking.FundPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.FundHomeTracker
import com.brivarex.fintechapp.journey.common.extension.buildArticleHashUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.IncludeHotWindVaneTagBinding
import com.brivarex.fintechapp.journey.home.beans.HotInformation

class HomeHotWindVaneAdapter(
    private val context: Context,
    private val dataList: ArrayList<HotInformation>,
    private val title: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ItemViewHolder(val binding: IncludeHotWindVaneTagBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = dataList.size

    // The first three entries get a colored "#rank" prefix
    private fun setRankedTitle(tvTitle: TextView, index: Int, rawTitle: String) {
        when (index) {
            0 -> {
                // For index 1 and title "Gold" the text becomes "#2 Gold"; the span from 0 until 2
                // colors just "#2".
                val content = "#${index + 1} $rawTitle"
                val builder = SpannableStringBuilder(content)
                // Each rank uses its own color, and only the span color differs between the three
                // branches.
                val color1 = Color.parseColor("#C51724")
                builder.setSpan(
                    ForegroundColorSpan(color1),
                    0,
                    2,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvTitle.text = builder
            }

            1 -> {
                val content = "#${index + 1} $rawTitle"
                val builder = SpannableStringBuilder(content)
                val color2 = Color.parseColor("#FF7F34")
                builder.setSpan(
                    ForegroundColorSpan(color2),
                    0,
                    2,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvTitle.text = builder
            }

            2 -> {
                val content = "#${index + 1} $rawTitle"
                val builder = SpannableStringBuilder(content)
                val color3 = Color.parseColor("#F0AD36")
                builder.setSpan(
                    ForegroundColorSpan(color3),
                    0,
                    2,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvTitle.text = builder
            }

            else -> tvTitle.text = rawTitle
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // onCreateViewHolder only creates ItemViewHolder, so this check holds for every holder
        // this adapter produces.
        if (holder is ItemViewHolder) {
            val data = dataList[pos]
            val binding = holder.binding
            setRankedTitle(binding.title, pos, data.informationTitle)
            val topTagLeft = context.resources.getString(R.string.home_default_label)
            // Views are recycled, so the second tag and its dotted separator are reset to gone
            // before each bind, and only the two-short-labels case turns them back on.
            binding.tagEnd.setGone()
            binding.viewDottedLine.setGone()
            // A null label list counts as zero labels.
            when(data.informationLabelDetailList?.size ?: 0) {
                0 -> {
                    binding.tagLeft.text = topTagLeft
                }

                1 -> {
                    binding.tagLeft.text = data.informationLabelDetailList!![0].cmsTagName
                }

                else -> {
                    // A first label over 10 characters takes the whole tag area and any second
                    // label is dropped; a 12-character first label shows alone, while a
                    // 6-character one is followed by the second label.
                    if (data.informationLabelDetailList!![0].cmsTagName.length > 10) {
                        binding.tagEnd.setGone()
                        binding.viewDottedLine.setGone()
                        binding.tagLeft.text = data.informationLabelDetailList!![0].cmsTagName
                    } else {
                        binding.tagEnd.setVisible().text = data.informationLabelDetailList!![1].cmsTagName
                        binding.viewDottedLine.setVisible()
                        binding.tagLeft.text = data.informationLabelDetailList!![0].cmsTagName
                    }
                }
            }
            binding.rootLayout.setClickWithTrigger {
                FundHomeTracker.trackArticleClick(title, data.informationTitle)
                // This local name shadows the adapter's title property for the rest of the lambda,
                // and the page tracker below is given this.title rather than this local.
                val title = data.informationTitle
                FundPageTracker.reportArticle(this.title, title)
                // Without an informationId the click is still tracked, but nothing opens.
                data.informationId?.let {
                    val url = it.buildArticleHashUrl()
                    // The article URL reaches the web view screen under the key_web_url extra.
                    Internals.startActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to url), true)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            IncludeHotWindVaneTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
