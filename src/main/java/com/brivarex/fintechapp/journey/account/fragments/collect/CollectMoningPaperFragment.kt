/*
 * Shows a paged list of the user's collected morning items that have voice, loaded through
 * CollectionViewModel and drawn by a two-type adapter. Pull-to-refresh, load-more, the first pager
 * load and the return from an opened article all go through requestPage. Results come back on
 * mCollectionMorningState, where the shared page object is updated and PageList.setData fills the
 * list, footer or empty view. Tapping a row updates HomeLiveData, sends two local broadcasts and
 * opens the article in a web view for a result.
 */
package com.brivarex.fintechapp.journey.account.fragments.collect

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.MorningVoiceResponses
import com.brivarex.fintechapp.journey.account.beans.response.MyCollectMoningPagerResp
import com.brivarex.fintechapp.journey.account.viewmodels.CollectionViewModel
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.NoMoreDataBean
import com.brivarex.fintechapp.journey.common.arch.bean.PageList
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.extension.buildAudioMorningUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.stopSmartRefresh
import com.brivarex.fintechapp.journey.databinding.FragmentCollectMoningPagerBinding
import com.brivarex.fintechapp.journey.databinding.ItemCollectMoningPagerBinding
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的收藏早报支持语音的内容
 */
@AndroidEntryPoint
class CollectMoningPaperFragment : Hilt_CollectMoningPaperFragment<FragmentCollectMoningPagerBinding>() {

    /**
     * Fragment-scoped view model that holds both the page counter and the collection state
     * observed below.
     */
    private val viewModel by viewModels<CollectionViewModel>()

    /**
     * Runs whenever the web view activity returns, whatever its result code; it resets the page
     * size and makes a request without loadMore so the list is fetched again.
     */
    private var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.page.resetMaxPageSize()
        requestPage()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_collect_moning_pager
    }

    override fun onBindingReady() {
        super.onBindingReady()

        // Refresh asks without loadMore and load-more asks with it; the page index itself is
        // tracked by viewModel.page.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                requestPage()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                requestPage(loadMore = true)
            }
        })

    }


    private fun requestPage(loadMore: Boolean = false) {
        // The fixed argument 8 is sent on every request, whether refreshing or loading more.
        viewModel.getMorningCollection(8, loadMore)
    }

    /**
     * Left empty; the first load is done in viewPagerLazyLoad instead.
     */
    override fun lazyLoadData() {

    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // First data request for this fragment, made when the pager triggers its lazy load.
        requestPage(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Rows hold MorningVoiceResponses items, and a NoMoreDataBean row is used as the
        // end-of-list item.
        mBinding.rvMoningPager.setLinearLayoutManager().setBaseAdapter {
            addType<MorningVoiceResponses>(R.layout.item_collect_moning_pager)
            addType<NoMoreDataBean>(R.layout.item_no_more_data)
        }.onBind {
            // Only the article layout is bound here; the no-more-data row has nothing to fill.
            when (itemViewType) {
                R.layout.item_collect_moning_pager -> {
                    val model = getModel<MorningVoiceResponses>()

                    getBinding<ItemCollectMoningPagerBinding>().apply {
                        // The title is shown with the voiced_title string placed before it.
                        titleText.text = "${resources.getString(R.string.voiced_title)}${model.title}"
                        contentText.text = model.brief
                        sourceText.text = model.author

                        rootLayout.setClickWithTrigger {
                            // The values go through string templates, so a null id or title
                            // arrives as the text "null".
                            openArticle("${model.articleId}", "${model.title}")
                        }

                    }
                }
            }
            true
        }
    }

    fun openArticle(id: String, title: String) {
        // Sets voiceData to 6, then sends "overlay_key" broadcasts with the values 6 and then 2,
        // all before the article opens.
        HomeLiveData.voiceData.setValue(6)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("overlay_key").putExtra("overlay_value", 6))
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("overlay_key").putExtra("overlay_value", 2))

        val intent = Intent(
            requireActivity(),
            CommonWebViewActivity::class.java
        )
        // The page address comes from the article id through buildAudioMorningUrl.
        intent.putExtra("key_web_url", id.buildAudioMorningUrl())
        intent.putExtra("key_web_title", title)
        // Launched through resultLauncher so that coming back reloads the list.
        resultLauncher.launch(intent)
    }

    override fun initObserve() {
        super.initObserve()

        // On success the total is set first so that PageList.setData can use it, with a null
        // response counting as total 0. A failure calls page.decrease to undo the page step.
        // Finish stops the refresh or load-more animation in either case.
        viewModel.mCollectionMorningState.observe(this) { state ->
            handleState(state, HttpCallBack<MyCollectMoningPagerResp>(onSuccess = {
                viewModel.page.setTotal(it?.total ?: 0)
                val list = it?.morningVoiceResponsesList
                PageList.setData<MorningVoiceResponses>(
                    list, mBinding.refreshLayout, mBinding.rvMoningPager.getBaseAdapter(),
                    viewModel.page, NoMoreDataBean(), mBinding.emptyLayout
                )
            }, onFailed = {
                viewModel.page.decrease()
            }, onFinish = {
                mActivity.stopSmartRefresh(mBinding.refreshLayout)
            }))
        }
    }
}
