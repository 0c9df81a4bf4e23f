/*
 * Shows the user's collected videos in a two-column staggered grid that supports pull-to-refresh
 * and load-more paging. Loading starts when viewPagerLazyLoad runs, and every request goes through
 * refreshData to the view model's getCollectionVideo. The observer on mCollectionVideoState
 * records the total and passes the list, adapter, shared page object, empty view and a
 * no-more-data footer to PageList.setData. On error it steps the page back, and it always stops
 * the refresh indicator. Tapping a card opens the video in a web page.
 */
package com.brivarex.fintechapp.journey.account.fragments.collect

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.CollectResponse
import com.brivarex.fintechapp.journey.account.beans.response.MyCollectResp
import com.brivarex.fintechapp.journey.account.viewmodels.CollectionViewModel
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setStaggeredGridLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.NoMoreDataBean
import com.brivarex.fintechapp.journey.common.arch.bean.PageList
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.stopSmartRefresh
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.FragmentCollectVideoBinding
import com.brivarex.fintechapp.journey.databinding.ItemCollectVideoBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat

@AndroidEntryPoint
class CollectVideoFragment: Hilt_CollectVideoFragment<FragmentCollectVideoBinding>() {

    /**
     * Fragment-scoped view model whose page object is shared by the refresh calls and the
     * observer.
     */
    private val viewModel  : CollectionViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_collect_video

    override fun onBindingReady() {
        super.onBindingReady()

        // Load-more passes true so the next page is fetched, while pull-to-refresh uses the
        // default false to reload from the start.
        mBinding.slRoot.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshData(true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }
        })

    }

    override fun initData() {


    }

    override fun initObserve() {

        super.initObserve()

        viewModel.mCollectionVideoState.observe(this) {
            // On success the total is set before setData, which places the items and decides
            // whether the footer or the empty view appears. On error decrease steps back the
            // shared page.
            handleState(it, HttpCallBack<MyCollectResp>(
                onSuccess = { resp ->
                    viewModel.page.setTotal(resp?.total ?: 0)
                    PageList.setData(
                        resp?.videoList,
                        mBinding.slRoot,
                        mBinding.rvVideo.baseAdapter,
                        viewModel.page,
                        NoMoreDataBean(),
                        mBinding.emptyView
                    )
                },
                onError = {
                    viewModel.page.decrease()
                },
                onFinish = {
                    mActivity.stopSmartRefresh(mBinding.slRoot)
                }
            ))
        }
    }


    override fun initView(bundle: Bundle?) {
        super.initView(bundle)

        // Two columns. Each model class is tied to its item layout, and the layout id later serves
        // as the view type.
        mBinding.rvVideo.setStaggeredGridLayoutManager(2).setup {
            addType<CollectResponse>(R.layout.item_collect_video)
            addType<NoMoreDataBean>(R.layout.item_no_more_data)
        }.setOnViewAttachedListener {

            // The no-more-data footer is made full-span so it sits across both columns instead of
            // filling one cell.
            if (it.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams && it.typedModel is NoMoreDataBean) {
                (it.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
                    isFullSpan = true
                }
            }

        }.onBind {
            // Only video cards are bound here. The footer layout needs no data.
            if (itemViewType == R.layout.item_collect_video) {
                val model = typedModel<CollectResponse>()
                val itemCollectVideoBinding: ItemCollectVideoBinding = getBinding()
                itemCollectVideoBinding.root.setRoundOutline(autoSizeDpToPx(16).toFloat())
                itemCollectVideoBinding.tvTitle.text = model.videoTitle

                // A null view count hides the label with gone, so it takes no space in the card.
                if (model.peopleCount != null) {
                    itemCollectVideoBinding.tvLookNum.setVisible()
                    itemCollectVideoBinding.tvLookNum.text =
                        itemCollectVideoBinding.tvLookNum.context.getString(
                            R.string.find_video_read,
                            model.peopleCount.toString()
                        )
                } else {
                    itemCollectVideoBinding.tvLookNum.setGone()
                }

                // Only month and day are shown, for example 03-07. The year is dropped.
                itemCollectVideoBinding.tvContent.text = dateFormat.format(
                    model.createdTime
                )

                (itemCollectVideoBinding.ivRight.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // videoType 101 gets a square cover, and every other type gets a 4:5 portrait
                    // cover.
                    dimensionRatio = if (model.videoType == 101) {
                        "1:1"
                    } else {
                        "4:5"
                    }
                }

                itemCollectVideoBinding.ivRight.loadImage(model.videoCoverimageUrl)

                // A null duration counts as 0. For example, 125 seconds gives 2 minutes and 5
                // seconds, shown as 2:05, and null shows 0:00.
                val minutes = (model.videoDuration ?: 0) / 60
                val seconds = (model.videoDuration ?: 0) % 60
                itemCollectVideoBinding.tvTime.text = "$minutes:${seconds.toString().padStart(2, '0')}"
                // Gives the cover a black background with 6dp rounded corners.
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(Color.parseColor("#000000"))
                gradientDrawable.cornerRadius = dpToPxInt(6).toFloat()
                itemCollectVideoBinding.ivRight.setBackgroundDrawable(gradientDrawable)

                itemCollectVideoBinding.rootLayout.setClickWithTrigger {
                    // The item id is passed as the url argument, and openWebPage turns it into the
                    // page address.
                    openWebPage(model.videoItemId.toString(), model.title)
                }
            }
            // Every view type reports the bind as handled.
            return@onBind true
        }
    }

    /**
     * This is initialised when the fragment is constructed, so it exists before any card is bound
     * even though it is declared after initView.
     */
    private val dateFormat = SimpleDateFormat("MM-dd")


    /**
     * 结果返回监听器
     * */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result->
        viewModel.page.resetMaxPageSize()
        refreshData()
    }

    /**
     * 刷新数据的方法
     * */
    private fun refreshData(loadMore: Boolean = false){

        // With loadMore false the view model requests the first page, and with true it requests
        // the next one.
        viewModel.getCollectionVideo(loadMore)
    }

    /**
     * 打开视频详情页
     * */
    fun openWebPage(url: String?, title: String?){

        // The id string is the input to buildVideoUrl, which is called here with an empty extra
        // argument.
        val articleId = url.toString()

        val params = arrayOf(
            "key_web_url" to articleId.buildVideoUrl(""),
            "key_web_title" to title
        )
        // The URL and title go to the web view activity as key/value extras under key_web_url and
        // key_web_title.
        Internals.internalStartActivity(requireContext(), CommonWebViewActivity::class.java, params)


    }

    /**
     * The first load waits until the pager triggers lazy loading, because initData does nothing.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        refreshData()
    }
}
