/*
 * Shows a horizontal video strip. It attaches the list, observes the view model's
 * findInformationPrimary data, requests the first page once, and renders each response. With no
 * items the whole block is hidden, one item fills a standalone card, and more items go to the
 * adapter. Each response also decides whether the more group shows, and rebinds its click to open
 * the full video screen with that response's parameters.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.content.Context
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.loadImageFitWidth
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ViewLeekHistoryIndexNewBinding
import com.brivarex.fintechapp.journey.find.activities.HorizontalVideoActivity
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemData
import com.brivarex.fintechapp.journey.find.beans.response.FindInformationResp
import com.brivarex.fintechapp.journey.leek.adapters.NewLeekVideoAdapter
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekViewModel

open class VideoNewPresenter(
    private val fragment: Fragment,
    private val binding: ViewLeekHistoryIndexNewBinding,
    private val viewModel: LeekViewModel,
) {
    private val tag = LeekDailyChartPresenter::class.java.simpleName

    private val context: Context by lazy {
        fragment.requireContext()
    }

    private val adapter by lazy {
        NewLeekVideoAdapter(fragment.requireActivity()) { _, _ -> }
    }

    /**
     * Created eagerly, so the lazy context is read at construction and requireContext throws if
     * the fragment is detached. The init block also needs viewLifecycleOwner, so the presenter
     * must be built after the fragment's view exists.
     */
    private val layoutManager = HorizontalOnlyLayoutManager(context)

    /**
     * Runs after the properties above. The list is set up before observing, and the observer is
     * registered before the first request is sent.
     */
    init {
        init()
        observeViewModel()
        loadFirstPage()
    }

    private fun init() {
        setupList()
    }

    private fun setupList() {
        binding.video.rvVideo.layoutManager = layoutManager
        binding.video.rvVideo.adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.findInformationPrimary.observe(
            fragment.viewLifecycleOwner
        ) { resp -> render(resp) }
    }

    private fun render(resp: FindInformationResp) {
        val list = resp.cmsItemData
        // Type 1 means the total exceeds 3. A totalRow of 5 gives 1 and shows the more group,
        // while a totalRow of 3 gives 2 and hides it.
        val type = if (resp.totalRow > 3) {
            1
        } else {
            2
        }
        updateMoreVisibility(type)
        // Rebound on every response, so the more click carries the latest divExtParam and column
        // code.
        bindMoreClick(resp)
        when {
            list == null || list.isEmpty() -> {
                // 无数据
                binding.video.root.setGone()
            }

            list.size == 1 -> {
                // 单条
                binding.video.root.setVisible()
                binding.video.rvVideo.setGone()
                binding.video.cvSingle.setVisible()
                bindSingleItem(list[0])
            }

            else -> {
                // 多条
                binding.video.root.setVisible()
                binding.video.rvVideo.setVisible()
                binding.video.cvSingle.setGone()
                // The cast succeeds only if cmsItemData is an ArrayList at runtime; otherwise it
                // throws ClassCastException.
                adapter.updateData(list as ArrayList<CmsItemData>, resp.divExtParam)
            }
        }
    }

    private fun updateMoreVisibility(type: Int) {
        when (type) {
            2 -> {
                binding.video.moreGroup.setGone()
            }

            else -> {
                binding.video.moreGroup.setVisible()
            }
        }
    }

    private fun bindMoreClick(resp: FindInformationResp) {
        binding.video.tvMore.setClickWithTrigger {
            Internals.startActivity(
                context,
                HorizontalVideoActivity::class.java,
                arrayOf(
                    "divExtParam" to resp.divExtParam,
                    "top_cms_column_code" to resp.topCmsColumnCode,
                    "titleName" to "",
                ),
                true
            )
        }
    }

    private fun loadFirstPage() {
        // The arguments are positional, with meanings defined by CmsItemPageReq. This is the only
        // request the presenter issues, and it is made once at construction.
        val req = CmsItemPageReq(
            "htxsp",
            false,
            "VIDEO",
            1,
            3
        )
        viewModel.queryCmsItemPages(cmsItemPageReq = req)
    }

    /**
     * The local binding shadows the presenter's binding and points at its video sub-binding. A
     * missing read count is shown as 0.
     */
    private fun bindSingleItem(data: CmsItemData) {
        val binding = this.binding.video

        // 头像
        binding.ivHead.loadImageWithOptions(data.supplierImg, RequestOptions.bitmapTransform(CircleCrop()))

        // 昵称
        binding.tvName.text = data.supplierName

        // 浏览量
        binding.tvReadCount.text =
            String.format(context.resources.getString(R.string.find_video_read), (data.readOrViewCount ?: 0).toString())

        // 视频时长
        val v = data.videoDuration
        // A null duration clears tvDuration's previous text.
        binding.tvDuration.text = ""
        if (v != null) {
            val duration = v.toLong()
            binding.tvDuration.text = DateUtils.formatSecondsToClock(duration)
        }

        // 视频缩略图
        binding.ivImg.loadImageFitWidth(data.coverImg)

        // 视频标题
        binding.tvTitle.text = data.title

        // 点击事件
        binding.cvSingle.setClickWithTrigger {
            // Stays empty when itemId is null, so the web view is opened with an empty URL.
            // Otherwise the id builds the video URL with an empty argument.
            var url = ""
            data.itemId?.let {
                url = it.buildVideoUrl("")
            }
            Internals.startActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to url), true)
            // Only a null count changes, to 1. An existing count such as 42 is left as it is, and
            // the label below is refreshed from the stored value either way.
            data.readOrViewCount = data.readOrViewCount ?: 1
            binding.tvReadCount.text = String.format(
                context.resources.getString(R.string.find_video_read),
                (data.readOrViewCount).toString()
            )
        }
    }

    companion object {

    }
}
