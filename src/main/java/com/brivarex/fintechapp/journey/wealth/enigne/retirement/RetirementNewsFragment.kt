/*
 * Shows a paged list of retirement news articles for one topic code, with a topic header above the
 * list. newInstance stores the topic code in the arguments. onRestoreState reads that code, sets
 * up the adapter with three item layouts and an empty-list fallback, adds the topic header and
 * requests the first page. Pull-to-refresh and load-more also go through loadNews, and every
 * response arrives through the view model state observed in initObserve. That observer fills the
 * header, hands the page to PageList, steps the page counter back on error and stops the refresh
 * animation when the request finishes.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.retirement

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.EmptyListLayoutProvider
import com.brivarex.fintechapp.journey.common.adapters.ext.LayoutProvider
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.bean.ExecuteOnce
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.bean.NoMoreDataBean
import com.brivarex.fintechapp.journey.common.arch.bean.PageList
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.stopSmartRefresh
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.FragmentRetirementNewsBinding
import com.brivarex.fintechapp.journey.databinding.ItemListEmptyTopBinding
import com.brivarex.fintechapp.journey.databinding.ItemNoMoreDataBinding
import com.brivarex.fintechapp.journey.databinding.ItemRetirementNewsBinding
import com.brivarex.fintechapp.journey.databinding.ItemRetiremetNewsTopicTopBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse
import com.brivarex.fintechapp.journey.wealth.viewmodels.RetirementViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RetirementNewsFragment : Hilt_RetirementNewsFragment<FragmentRetirementNewsBinding>() {

    companion object {

        /**
         * Indexed by newInstance, so the accepted type values are 0 to 3; any other index makes
         * topics[type] throw IndexOutOfBoundsException.
         */
        val topics = arrayListOf(
            "YLRMHT", "YLTX30", "YLTX20", "YLTX10"
        )

        /**
         * For example, newInstance(2) stores "YLTX20" under the "type" key, and onRestoreState
         * reads it back into newsType.
         */
        fun newInstance(type: Int): RetirementNewsFragment {
            val fragment = RetirementNewsFragment()
            fragment.arguments = Bundle().apply {
                putString("type", topics[type])
            }
            return fragment
        }
    }

    /**
     * Stays null until onRestoreState reads the arguments; while it is null, loadNews sends an
     * empty string as the topic.
     */
    private var newsType: String? = null
    /**
     * Binding for the topic header that is added to the adapter. It is kept as a field so the
     * state observer can fill in the title, description and image after the header is already in
     * the list.
     */
    private var topicBinding: ItemRetiremetNewsTopicTopBinding? = null
    private val viewModel: RetirementViewModel by viewModels()
    /**
     * Wraps the header setup in initObserve, so that block runs through execute rather than
     * directly on every success.
     */
    private val executeOnce = ExecuteOnce()

    override fun onBindingReady() {
        super.onBindingReady()
        // pull to refresh reloads the first page, load more fetches the next one
        mBinding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                loadNews()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                loadNews(true)
            }
        })
    }

    override fun onRestoreState(bundle: Bundle?) {
        super.onRestoreState(bundle)
        // Reads the topic code here rather than in newInstance's caller, so the value is taken
        // from the arguments each time the state is restored.
        newsType = arguments?.getString("type")
        mBinding.listNews.setLinearLayoutManager()
            .setup {
                // Each type registered here is matched by a branch in onBind below, which binds
                // the corresponding generated binding class.
                addType<CmsItemDataResponse>(R.layout.item_retirement_news)
                addType<NoMoreDataBean>(R.layout.item_no_more_data)
                val emptyProvider: LayoutProvider = EmptyListLayoutProvider()
                addType<EmptyListLayoutProvider>(emptyProvider.getLayoutId())
                // Clearing before adding leaves exactly one EmptyListLayoutProvider in the
                // fallback data, even if this setup runs again.
                getFallbackData().clear()
                getFallbackData() += emptyProvider
            }
            .onBind {
                // Dispatches on the runtime class of the item. Any item type not listed here is
                // left unbound.
                when (val data = typedModel) {
                    is CmsItemDataResponse -> {
                        with(getBinding<ItemRetirementNewsBinding>()) {
                            titleText.text = data.title
                            // The supplier name is dropped when it is empty. For example, with a
                            // count of 120 the text is "120" followed by the home_read string;
                            // with supplier "X" it becomes "X | 120" followed by that string.
                            if (TextUtils.isEmpty(data.supplierName)) {
                                readNumText.text =
                                    "${data.readOrViewCount}${getString(R.string.home_read)}"
                            } else {
                                readNumText.text =
                                    "${data.supplierName} | ${data.readOrViewCount}${getString(R.string.home_read)}"
                            }
                            avatarImage.loadCornerImage(data.supplierImg)
                            contentImage.loadCornerImage(data.coverImg)
                            // Opens the shared web view screen with the article URL built from
                            // this item's itemId.
                            rootLayout.setClickWithTrigger {
                                Internals.startActivity(
                                    requireActivity(),
                                    CommonWebViewActivity::class.java,
                                    arrayOf("key_web_url" to data.itemId.buildArticleUrl()),
                                    true,
                                )
                            }
                            PageList.setBg(mBinding.listNews.baseAdapter, rootLayout, dataPosition)
                        }
                    }

                    is NoMoreDataBean -> {
                        with(getBinding<ItemNoMoreDataBinding>()) {
                            clParent.setBackgroundColor(
                                requireActivity().getColor(
                                    R.color.color_F6F7FA
                                )
                            )
                        }
                    }

                    is EmptyListLayoutProvider -> {
                        with(getBinding<ItemListEmptyTopBinding>()) {
                            // Gives the empty-list placeholder the same F6F7FA background as the
                            // no-more-data row.
                            container.setBackgroundColor(mActivity.getColor(R.color.color_F6F7FA))
                            tipsText.text = getString(R.string.no_relevant_information)
                        }
                    }

                    else -> {

                    }
                }
                false
            }
            .setData(arrayListOf())
        // Inflated without attaching because the adapter adds it as a header; the image stays
        // invisible, not gone, until data arrives.
        topicBinding = ItemRetiremetNewsTopicTopBinding.inflate(
            LayoutInflater.from(mActivity),
            mBinding.listNews,
            false
        ).apply {
            topicImage.setInvisible()
        }
        // topicBinding was assigned just above, so the !! cannot throw here. The header is added
        // before the first request, so it is already in the list when data arrives.
        mBinding.listNews.baseAdapter.addHeaderView(topicBinding!!.root)
        // Requests the first page; with no argument, moreData is false.
        loadNews()
    }

    /**
     * moreData is false for the first load and for refresh, and true for load-more. The paging
     * itself is done by the view model.
     */
    fun loadNews(moreData: Boolean = false) {
        viewModel.getRetirementNewsList(newsType ?: "", moreData)
    }

    override fun getLayoutId() = R.layout.fragment_retirement_news

    override fun initObserve() {
        super.initObserve()

        // The observer is tied to the fragment's lifecycle. On error, decrease is called on the
        // view model's page, moving its counter back after a failed request.
        viewModel.mRetirementNewsState.observe(this) {
            handleState(
                it,
                HttpCallBack(
                    onSuccess = { data ->
                        if (data != null) {
                            // Fills the header text and image, makes headerLayout visible and
                            // positions it below the topic header.
                            executeOnce.execute {
                                topicBinding?.topicText?.text = data.columnName
                                topicBinding?.descriptionText?.text = data.columnDescribe
                                topicBinding?.topicImage?.setVisible()
                                mBinding.headerLayout.setVisible()
                                val layoutParams =
                                    mBinding.headerLayout.layoutParams as ViewGroup.MarginLayoutParams
                                // The elvis operator only covers a null binding. For example, if
                                // containerLayout has not been laid out yet, its height is 0, so
                                // topMargin becomes 0 rather than 200dp.
                                layoutParams.topMargin =
                                    topicBinding?.containerLayout?.height ?: 200.dpToPxInt()
                                mBinding.headerLayout.layoutParams = layoutParams
                                // Runs after setVisible, so an empty column name hides the image
                                // again while keeping its space, since the view is made invisible
                                // rather than gone.
                                if (TextUtils.isEmpty(data.columnName)) {
                                    topicBinding?.topicImage?.setInvisible()
                                }
                            }

                            // A missing totalPage is treated as 0 total pages.
                            viewModel.getPage().setTotal(data.totalPage ?: 0)
                            // Passes the refresh layout, the adapter and the shared page object,
                            // with a NoMoreDataBean as the end-of-list item.
                            PageList.setData(
                                data.cmsItemData,
                                mBinding.smart,
                                mBinding.listNews.baseAdapter,
                                viewModel.getPage(),
                                NoMoreDataBean()
                            )
                            // Redraws the whole list after PageList.setData, including the header.
                            mBinding.listNews.baseAdapter.notifyDataSetChanged()
                        }
                    },
                    onError = {
                        viewModel.getPage().decrease()
                    },
                    onFinish = {
                        mActivity.stopSmartRefresh(mBinding.smart)
                    }
                ),
                HttpParams.normal()
            )
        }
    }


    /**
     * Only calls super, so no extra load happens here; the first page is already requested in
     * onRestoreState.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
    }
}
