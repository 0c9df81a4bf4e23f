/*
 * Shows a short video strip inside a fragment. On construction it wires a horizontal list,
 * subscribes to the view model's primary information data and requests the first page of three
 * video items. Each response it receives picks one of three layouts: nothing at all, a single card
 * filled in by hand, or the adapter-backed list. It also decides whether the more entry is shown
 * and what it opens. Construction reads the fragment's context and view lifecycle owner, so the
 * fragment must be attached and its view created.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage as loadImageCover
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ViewLeekHistoryIndexBinding
import com.brivarex.fintechapp.journey.find.activities.HorizontalVideoActivity
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemData
import com.brivarex.fintechapp.journey.find.beans.response.FindInformationResp
import com.brivarex.fintechapp.journey.leek.adapters.LeekVideoAdapter
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekViewModel

class VideoPresenter(
    private val fragment: Fragment,
    private val binding: ViewLeekHistoryIndexBinding,
    private val viewModel: LeekViewModel,
) {

    private val tag = LeekDailyChartPresenter::class.java.simpleName

    /**
     * Lazy, so requireContext runs on first use; the layoutManager initializer below is that first
     * use, during construction.
     */
    private val mContext: Context by lazy { fragment.requireContext() }

    private val leekVideoAdapter: LeekVideoAdapter by lazy {
        LeekVideoAdapter(fragment.requireActivity()) { position, item -> }
    }

    /**
     * Horizontal list that never reports vertical scrolling, so it does not take vertical drags.
     */
    private val layoutManager = object: LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    /**
     * The property initializers above have already run, so layoutManager exists when initViews
     * attaches it.
     */
    init {
        initViews()
        observeViewModel()
        loadVideos()
        onInitComplete()
    }

    private fun setupRecyclerView() {
        // 设置 RecyclerView
        binding.video.recyclerView.layoutManager = layoutManager

        binding.video.recyclerView.adapter = leekVideoAdapter
    }

    private fun loadVideos() {
        // Page size 3 matches the threshold in render, where a totalRow above three means more
        // items exist beyond this page.
        val request = CmsItemPageReq(
            divExtParam = "htxsp",                                   // 分栏标识
            shuffleFlag = false,
            itemType = "VIDEO",                                   // 内容类型
            pageIndex = 1,                                      // 页码
            pageSize = 3                                      // 每页的条数
        )

        viewModel.queryCmsItemPages(
            cmsItemPageReq = request
        )
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so updates stop once the fragment's view is destroyed.
        viewModel.findInformationPrimary.observe(fragment.viewLifecycleOwner) { render(it) }
    }

    private fun render(resp: FindInformationResp) {
        // Example: a totalRow of 5 shows the more entry, and a totalRow of 3 hides it.
        val children = resp.cmsItemData
        // 1：显示更多入口，2：隐藏
        updateMoreVisible(if (resp.totalRow > 3) 1 else 2)

        // Rebinds the button on every render, so a click opens the column from the latest
        // response.
        setupMoreClick(resp)
        // Null or empty hides the whole section and its spacer. One item uses the static card, and
        // two or more go to the adapter with the card hidden.
        if (children.isNullOrEmpty()) {
            binding.video.root.setGone()
            binding.spacerThree.setGone()
        } else if (children.size == 1) {
            binding.video.root.setVisible()
            binding.video.recyclerView.setGone()
            binding.video.card.setVisible()
            binding.spacerThree.setVisible()
            updateSingleUi(children[0])
        } else {
            binding.video.root.setVisible()
            binding.video.recyclerView.setVisible()
            binding.video.card.setGone()
            binding.spacerThree.setVisible()
            leekVideoAdapter.updateData(children as ArrayList<CmsItemData>, divExtParam = resp.divExtParam)
        }
    }

    /**
     * Only 2 hides the entry; every other value shows it.
     */
    private fun updateMoreVisible(visible: Int) {
        if (visible == 2) {
            binding.video.moreContainer.setGone()
        } else {
            binding.video.moreContainer.setVisible()
        }
    }

    private fun setupMoreClick(resp: FindInformationResp) {
        binding.video.moreButton.setClickWithTrigger {
            // Passes the response's column keys and an empty title to the video list screen.
            Internals.startActivity(
                mContext,
                HorizontalVideoActivity::class.java,
                arrayOf(
                    "divExtParam" to resp.divExtParam,
                    "top_cms_column_code" to resp.topCmsColumnCode,
                    "titleName" to ""
                ),
                anim = true
            )
        }
    }

    private fun onInitComplete() {
    }

    private fun initViews() {
        // 初始化视图相关代码
        setupRecyclerView()
    }

    private fun updateSingleUi(leekVideo: CmsItemData) {// 更新单个数据的 UI
        binding.video.ivHead.loadImageWithOptions(
            leekVideo.supplierImg,
            RequestOptions.bitmapTransform(CircleCrop())
        )  // 圆形头像
        binding.video.supplierName.text = leekVideo.supplierName
        // A null count is shown as 0.
        binding.video.readCount.text = String.format(
            mContext.resources.getString(R.string.find_video_read),
            (leekVideo.readOrViewCount ?: 0).toString()
        )
        // A null duration clears the previous duration text.
        binding.video.duration.text = ""
        // The value is passed to formatSecondsToClock as a number of seconds.
        leekVideo.videoDuration?.let {
            binding.video.duration.text = DateUtils.formatSecondsToClock(it.toLong())  // 设置时长
        }
        binding.video.ivImg.loadImageCover(leekVideo.coverImg)

        binding.video.title.text = leekVideo.title

        binding.video.card.setClickWithTrigger {
            // A null itemId gives a null url, which is sent on as an empty string.
            val url = leekVideo.itemId?.let { itemId ->
                itemId.buildVideoUrl("")
            }
            Internals.startActivity(
                mContext,
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to url.orEmpty()
                ),
                anim = true
            )
            // Counts the open locally by changing the item itself and redrawing the label, so 41
            // becomes 42 and a null count becomes 1.
            leekVideo.readOrViewCount = (leekVideo.readOrViewCount ?: 0) + 1
            binding.video.readCount.text = String.format(
                mContext.resources.getString(R.string.find_video_read),
                leekVideo.readOrViewCount.toString()
            )
        }
    }

    companion object
}
