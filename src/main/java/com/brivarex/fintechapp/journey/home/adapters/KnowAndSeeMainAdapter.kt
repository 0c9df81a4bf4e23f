/*
 * Fills its single row from the one HomeSecondPageData given at construction, so every bind
 * rebuilds the whole page from it. The recommended-video block is filled only when recommendVideo
 * is present. The tab pager and the bottom list are always set, even when their column lists are
 * empty. Tapping the cover goes through isLoginEx before the video page opens in
 * CommonWebViewActivity.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerAdapter
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemKnowAndSeeBinding
import com.brivarex.fintechapp.journey.home.beans.HomeSecondPageData
import com.brivarex.fintechapp.journey.home.fragments.KnowAndSeeFragment

/**
 * The body of KnowAndSeeActivity, one row: the recommended video (cover, author, title and
 * introduction), a tab per left-right column with that column's videos in a KnowAndSeeFragment,
 * and below them the up-down columns, each a horizontal list.
 */
class KnowAndSeeMainAdapter(
    private val activity: FragmentActivity,
    private val data: HomeSecondPageData
) : RecyclerView.Adapter<KnowAndSeeMainAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: ItemKnowAndSeeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Always exactly one row, so this adapter only serves as a scroll container for the layout.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemKnowAndSeeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding
        // Without a recommended video, these views keep what the layout gives them and the cover
        // gets no click.
        data.recommendVideo?.let { video ->
            binding.imgPic.loadCornerImage(video.videoCoverFileId)
            binding.imgAuthor.loadCornerImage(video.authorAvatarFileUrl)
            binding.tvInnerTitle.text = video.videoTitle
            binding.tvColumnIntro.text = video.videoIntroduction
            binding.imgPic.setClickWithTrigger {
                activity.isLoginEx {
                    Internals.startActivity(
                        activity,
                        CommonWebViewActivity::class.java,
                        arrayOf<Pair<String, Any?>>("key_web_url" to video.id.toString().buildVideoUrl(video.mediaColumnId)),
                        true
                    )
                }
            }
        }
        val fragments = ArrayList<Fragment>()
        // Fragments and titles come from the same list in the same order, so tab i shows column
        // i's title over column i's videos.
        data.leftRightColumnList.forEach { fragments.add(KnowAndSeeFragment().newInstance(it)) }
        val titles = data.leftRightColumnList.map { it.columnTitle }.toTypedArray()
        // Every bind makes new fragments and a new adapter, all held by the activity's fragment
        // manager.
        binding.viewPagerTab.adapter = MyViewPagerAdapter(activity.supportFragmentManager, fragments, titles)
        binding.tabLayout.setupWithViewPager(binding.viewPagerTab)
        // With nested scrolling off, the outer list alone scrolls and the bottom list moves with
        // it.
        binding.rvBottom.isNestedScrollingEnabled = false
        binding.rvBottom.setLinearLayout().adapter = KnowAndSeeChildBottomAdapter(activity, data.upDownColumnList)
    }
}
