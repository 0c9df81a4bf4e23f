/*
 * Binds video cards for one column, each showing a title, a shortened introduction, the author
 * with avatar, the watch count, up to three labels, a cover image and a duration. Tapping the
 * cover opens the video page in CommonWebViewActivity, with a URL built from the video id and
 * column id, and raises the displayed watch count by one. With isJinTrust the page opens at once
 * and two click trackers fire. Otherwise the open and the column tracking run inside the block
 * given to context.isLoginEx.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.FundClickTracker
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.CollegeColumnTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.JinxinIntroTracker
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.formatSecondsAsMinutes
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.ItemVideoBinding
import com.brivarex.fintechapp.journey.home.beans.VideoVOList

class KnowAndSeeItemAdapter(
    var context: Context,
    private val views: ArrayList<VideoVOList>? = null,
    private val isJinTrust: Boolean = false
) : RecyclerView.Adapter<KnowAndSeeItemAdapter.ItemViewHolder?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ItemVideoBinding = ItemVideoBinding.inflate(
            LayoutInflater.from(parent.context), null, false
        )
        return ItemViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // binds the item at position once for every entry of the list
        repeat(views!!.size) {
            views[position].let {
                holder.binding.title.text = it.videoTitle
                val introduction = it.videoIntroduction
                // Introductions longer than 16 characters keep the first 16 and gain ..., so a
                // 20-character text is shown as 19 characters.
                val newIntroduction =
                    if (introduction.length > 16) "${introduction.substring(0, 16)}..." else introduction
                holder.binding.description.text = newIntroduction
                // With no author the text is the separator alone.
                val authorText =
                    if (TextUtils.isEmpty(it.videoAuthor)) "  |  " else "${it.videoAuthor}  |  "
                holder.binding.author.text = authorText
                // The avatar URL is given to orDefault with the avatar file id as its alternative,
                // and the cover below is chosen the same way from its URL and file id.
                holder.binding.imgDes.loadCornerImage(
                    (it.authorAvatarFileUrl).orDefault(it.authorAvatarFileId)
                )
                // A missing count is written back to the bean as 0, so the list's own model
                // changes and later binds read 0.
                if (it.watchTotalCount == null) {
                    it.watchTotalCount = 0
                }
                holder.binding.watchPersonal.text = it.watchTotalCount.toString()

                // Each label box is hidden when its text is empty, so a card shows only the labels
                // it has.
                if (TextUtils.isEmpty(it.videoLabelThree)) {
                    holder.binding.bottomThreeLayout.setGone()
                } else {
                    holder.binding.bottomThreeLayout.setVisible()
                    holder.binding.littleLabelThree.text = it.videoLabelThree
                }
                if (TextUtils.isEmpty(it.videoLabelTwo)) {
                    holder.binding.bottomTwoLayout.setGone()
                } else {
                    holder.binding.bottomTwoLayout.setVisible()
                    holder.binding.littleLabelTwo.text = it.videoLabelTwo
                }
                if (TextUtils.isEmpty(it.videoLabelOne)) {
                    holder.binding.bottomOneLayout.setGone()
                } else {
                    holder.binding.bottomOneLayout.setVisible()
                    holder.binding.littleLabelOne.text = it.videoLabelOne
                }
                holder.binding.imgVideoPic.loadCornerImage(
                    (it.videoCoverFileUrl).orDefault(it.videoCoverFileId)
                )
                holder.binding.time.text = it.videoLength.formatSecondsAsMinutes()
                // The handler captures this bean and holder. The URL extra comes from the id
                // turned into a string plus mediaColumnId, and it is null when the id is null.
                holder.binding.imgVideoPic.setClickWithTrigger { _ ->
                    if (isJinTrust) {
                        Internals.startActivity(
                            context,
                            CommonWebViewActivity::class.java,
                            arrayOf<Pair<String, Any?>>(
                                "key_web_url" to it.id?.toString()?.let { it1 ->
                                    it1.buildVideoUrl(it.mediaColumnId)
                                }
                            ),
                            true
                        )
                        // The JinTrust path reports to the intro feed tracker and to the fund
                        // click tracker, passing an empty first argument to the latter.
                        JinxinIntroTracker.instance.trackFeedClick(it.videoTitle)
                        FundClickTracker.instance.trackClick("", it.videoTitle)
                        // 播放视频更新数据 + 1
                        if (TextUtils.isEmpty(holder.binding.watchPersonal.text).not()) {
                            // Only the text view changes, for example 41 becomes 42, while the
                            // bean's watchTotalCount stays as it was, so a rebind shows the stored
                            // count again. Text that is not a whole number is logged and left
                            // unchanged.
                            try {
                                holder.binding.watchPersonal.text =
                                    (holder.binding.watchPersonal.text.toString()
                                        .toInt() + 1).toString()
                            } catch (e: NumberFormatException) {
                                Logger2.logException(e)
                            }
                        }
                    } else {
                        // The open, the columnist tracking and the count increment all sit in the
                        // block passed to isLoginEx, while the JinTrust branch above makes no such
                        // call.
                        context.isLoginEx {
                            CollegeColumnTracker.instance.trackColumnistVideoClick(it.videoTitle)
                            Internals.startActivity(
                                context,
                                CommonWebViewActivity::class.java,
                                arrayOf<Pair<String, Any?>>(
                                    "key_web_url" to it.id?.toString()?.let { it1 ->
                                        it1.buildVideoUrl(it.mediaColumnId)
                                    }
                                ),
                                true
                            )
                            // 播放视频更新数据 + 1
                            if (TextUtils.isEmpty(holder.binding.watchPersonal.text).not()) {
                                try {
                                    holder.binding.watchPersonal.text =
                                        (holder.binding.watchPersonal.text.toString()
                                            .toInt() + 1).toString()
                                } catch (e: NumberFormatException) {
                                    Logger2.logException(e)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null views list yields no rows.
        return views?.size ?: 0
    }

    inner class ItemViewHolder(val binding: ItemVideoBinding) :
        RecyclerView.ViewHolder(binding.root)
}
