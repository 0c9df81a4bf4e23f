/*
 * Shows the user's collected articles as a paged list with pull-to-refresh and load-more. Both
 * gestures go through requestData(), which asks CollectionViewModel for data. The fragment
 * observes the view model's essay state and passes each successful page to PageList.setData,
 * together with the adapter, refresh layout and empty view. A failed request steps the shared page
 * counter back. Tapping an article opens it in CommonWebViewActivity. When that screen returns,
 * the page tracking is reset and the list reloads from the first request.
 */
package com.brivarex.fintechapp.journey.account.fragments.collect

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.CollectResponse
import com.brivarex.fintechapp.journey.account.viewmodels.CollectionViewModel
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.NoMoreDataBean
import com.brivarex.fintechapp.journey.common.arch.bean.PageList
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.extension.buildArticleHashUrl
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.stopSmartRefresh
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.FragmentCollectEssayBinding
import com.brivarex.fintechapp.journey.databinding.ItemCollectEssayBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectEssayFragment : Hilt_CollectEssayFragment<FragmentCollectEssayBinding>() {
    /**
     * The view model is scoped to this fragment by viewModels(), so its page counter and state
     * survive configuration changes.
     */
    private val viewModel by viewModels<CollectionViewModel>()

    override fun onBindingReady() {
        super.onBindingReady()
        // Refresh calls requestData() with its default of false and load-more passes true, so both
        // go to the same view-model call and differ only in that flag.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                requestData()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                requestData(true)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Two row types are registered. Only the essay layout has a binding branch below, so
        // no-more-data rows show their layout unchanged.
        mBinding.xrCollectEssayt.setLinearLayoutManager().setBaseAdapter {
            addType<CollectResponse>(R.layout.item_collect_essay)
            addType<NoMoreDataBean>(R.layout.item_no_more_data)
        }.onBind {
            when (itemViewType) {
                R.layout.item_collect_essay -> {
                    val model = typedModel<CollectResponse>()
                    getBinding<ItemCollectEssayBinding>().apply {
                        // 文章阅读量
                        readNumText.text = "${model.readCount} ${mActivity.resources.getString(R.string.read)}"
                        // 文章标题
                        titleText.text = model.informationTitle
                        // 文章封面图片
                        collectImage.loadCornerImage(model.informationImgUrl.toString())
                        // 文章头像
                        avatarImage.loadImage(model.supplierImg, isCircle = true)
                        //作者昵称
                        authorText.text = model.author
                        // 发布时间
                        timeText.text = DateUtils.formatTime(model.publishTime ?: 0, "MM-dd")

                        // 文章内容外层控件
                        rootLayout.setClickWithTriggerDefaults {
                            // The web page is keyed by informationId, but its title comes from
                            // model.title rather than informationTitle; toString() turns a null
                            // value into the text "null".
                            openWebPage(model.informationId.toString(), model.title.toString())
                        }
                    }
                }
            }
            true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_collect_essay
    }

    override fun initObserve() {
        super.initObserve()
        // Holds the fragment, because inside with(viewModel) the receiver this refers to the view
        // model.
        val that = this@CollectEssayFragment

        with(viewModel) {
            // The fragment is the lifecycle owner. On success, the response total is stored on the
            // page before the list is handed on; a null response counts as total 0 with a null
            // list. onFinish stops the refresh and load-more animations for success and failure
            // alike.
            mCollectionEssayState.observe(that) { state ->
                that.handleState(state, HttpCallBack(onSuccess = {
                    viewModel.page.setTotal(it?.total ?: 0)
                    PageList.setData(
                        list = it?.informationList,
                        smart = mBinding.refreshLayout,
                        adapter = mBinding.xrCollectEssayt.getBaseAdapter(),
                        page = viewModel.page,
                        noMoreData = NoMoreDataBean(),
                        loadingView = mBinding.emptyLayout
                    )
                }, onError = {
                    //请求失败的时候减掉页码
                    viewModel.page.decrease()
                }, onFinish = {
                    //关闭刷新和加载动画
                    mActivity.stopSmartRefresh(mBinding.refreshLayout)
                }))
            }
        }
    }

    /**
     * The default false marks a refresh; true marks a load-more.
     */
    private fun requestData(isLoadMore: Boolean = false) {
        viewModel.getEssayCollect(isLoadMore)
    }

    /**
     * 打开H5页面
     */
    fun openWebPage(id: String, title: String) {
        val intent = Intent(requireActivity(), CommonWebViewActivity::class.java).apply {
            // The URL is built from the article id by buildArticleHashUrl, under the key the web
            // activity reads.
            putExtra("key_web_url", id.buildArticleHashUrl())
            putExtra("key_web_title", title)
        }
        // The activity is started through the result launcher, so coming back to this fragment
        // triggers a reload.
        activityLauncher.launch(intent)
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // The first load waits until the pager's lazy-load callback runs, not until the view is
        // created.
        requestData()
    }

    /**
     * The launcher is registered in a field initializer because registerForActivityResult must be
     * called before the fragment is created. Every return runs the callback, whatever the result
     * code.
     */
    private var activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Resets the page tracking before requestData() asks again without load-more, so the
            // list is rebuilt from a fresh request.
            viewModel.page.resetMaxPageSize()
            requestData()
        }
}
