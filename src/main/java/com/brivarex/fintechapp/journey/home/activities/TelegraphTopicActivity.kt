/*
 * Shows one telegraph topic as a pull-to-refresh, paged list with a header holding the topic's
 * name and description. Every load goes through loadTopics, which records whether it is a
 * first-page load and asks the view model for a page. The observer in initVM then either replaces
 * or appends the adapter's items and calls updateLoadState to switch load-more and the footer.
 * Paging uses the last shown article's id as the cursor. Sharing splits an article's content into
 * title and body, and counts the forward locally.
 */
package com.brivarex.fintechapp.journey.home.activities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.CollegeColumnTracker
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.ActivityTelegraphTopicBinding
import com.brivarex.fintechapp.journey.databinding.ItemTelegraphTopicHeadBinding
import com.brivarex.fintechapp.journey.home.adapters.HomeTelegraphTopicAdapter
import com.brivarex.fintechapp.journey.home.beans.OperationRequest
import com.brivarex.fintechapp.journey.home.beans.SubjectTelegraph
import com.brivarex.fintechapp.journey.home.presenter.TelegraphShare
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel

class TelegraphTopicActivity : BaseActivity<HomeViewModel, ActivityTelegraphTopicBinding>() {

    companion object

    /**
     * Built on first use. The callback it passes sends an operation request carrying the article
     * id as a string.
     */
    private val mAdapter: HomeTelegraphTopicAdapter by lazy {
        HomeTelegraphTopicAdapter(this@TelegraphTopicActivity) {
            mViewModel.operation(
                OperationRequest(
                    6, 6, "${it.articleId}"
                )
            )
        }
    }
    /**
     * Lazy, so initView adds the same inflated header instance that the observer later fills.
     */
    val mHeadBinding: ItemTelegraphTopicHeadBinding by lazy {
        ItemTelegraphTopicHeadBinding.bind(createHeadView())
    }


    private val mTitle: String by lazy {
        // A missing extra becomes an empty string, and that is what the tracker then receives.
        intent.getStringExtra("title") ?: ""
    }

    /**
     * This must stay equal to the literal 4 in updateLoadState, or full pages will no longer be
     * detected.
     */
    private var pageSize = 4
    private var topicId = 0
    /**
     * Set by loadTopics before each request and read when the response arrives, to choose between
     * replace and append.
     */
    private var isRefresh = false
    override fun initVM() {
        mViewModel.getTelegraphTopic().observe(this@TelegraphTopicActivity) {
            it.run {
                // The adapter is driven by the page size. For example, 4 items enables load-more,
                // while 3 items disables it and shows the footer.
                updateLoadState(subjectTelegraphList.size)
                // The header text changes only on a first-page load, so appended pages leave it as
                // it is.
                if (isRefresh) {
                    mHeadBinding.tvTopic.text = subjectName
                    mHeadBinding.tvDes.text =
                        String.format(resources.getString(R.string.telegraph_topic_desc), description)
                    mAdapter.items.clear()
                    mAdapter.items.addAll(subjectTelegraphList)
                    mAdapter.notifyDataSetChanged()
                } else {
                    mAdapter.items.addAll(subjectTelegraphList)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView() {
        setToolBarBackground(R.color.color_333333)
        setToolBarTitleColor(ContextCompat.getColor(this, R.color.white))
        mToolbar?.setNavigationIcon(R.drawable.icon_white_back)
        setToolBarTitle(resources.getString(R.string.topic))
        initListener()
        // Defaults to 0 when the extra is absent.
        topicId = intent.getIntExtra("key_telegraph_topic_id", 0)
        mViewBinding.rvTopic.setLinearLayout().adapter = mAdapter
        mViewBinding.rvTopic.itemAnimator = null
        initRefresh()
        mViewBinding.refreshLayout.setEnableRefresh(true)
        mViewBinding.rvTopic.addHeaderView(mHeadBinding.root)
    }

    override fun initData() {
        loadTopics(null)
    }


    override fun initClick() {
        mAdapter.setOnItemClickListener { position, telegraph ->
            shareLongGraph(this@TelegraphTopicActivity, telegraph, position)
        }
    }

    override fun onPause() {
        super.onPause()
        CollegeColumnTracker.trackTopicPageLeave(mTitle)
    }

    override fun onResume() {
        super.onResume()
        CollegeColumnTracker.trackTopicPageView(mTitle)
    }


    private fun createHeadView(): View {
        return LayoutInflater.from(this).inflate(R.layout.item_telegraph_topic_head, null)
    }

    private fun initRefresh() {
        mViewBinding.refreshLayout.setOnRefreshListener {
            // The indicator closes after 500 ms whatever the request's outcome.
            mViewBinding.refreshLayout.finishRefresh(500)
            loadTopics(null)
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            mViewBinding.refreshLayout.finishLoadMore(500)
            // The last item's articleId is the cursor for the next page. If the list is empty,
            // nothing is requested.
            if (mAdapter.items.isNotEmpty()) {
                loadTopics(mAdapter.items[mAdapter.items.size - 1].articleId)
            }
        }
    }

    private fun loadTopics(articleId: Int?) {
        // A null cursor means the first page, so the response will replace the list.
        isRefresh = articleId == null
        mViewModel.getTelegraphTopicList(pageSize, articleId, topicId)
    }

    private fun updateLoadState(count: Int) {
        if (count == 4) {
            mViewBinding.refreshLayout.setEnableLoadMore(true)
            if (isRefresh) {
                mAdapter.showFooter(false)
            }
        } else {
            mViewBinding.refreshLayout.setEnableLoadMore(false)
            mAdapter.showFooter(true)
        }
    }

    // Text after the closing 】 bracket
    private fun parseContent(content: String): String {
        return content.substringAfter("\u3011").trim()
    }

    // Text between the 【 and 】 brackets
    private fun parseTitle(content: String): String {
        return content.substringBefore("\u3011", "").substringAfter("\u3010").trim()
    }

    private fun shareLongGraph(context: Context, telegraph: SubjectTelegraph, position: Int) {
        // For "【A】 b", the title is "A" and the body is "b". Without a 】, the title is empty and
        // the body is the whole content, trimmed.
        TelegraphShare.shareLongGraph(
            context,
            parseTitle(telegraph.content ?: ""),
            parseContent(telegraph.content ?: ""),
            telegraph.publishTime,
            telegraph.imageList as ArrayList<String>?
        ) {
            // The count is raised and the row redrawn without reloading the list, and then the
            // forward is reported.
            telegraph.forwardTotal = telegraph.forwardTotal + 1
            mAdapter.notifyItemChanged(position)
            mViewModel.operation(OperationRequest(7, 6, "${telegraph.articleId}"))
        }
    }


    //监听登录
    private fun initListener() {
        // Any value posted on this key reloads the first page, because the Boolean itself is
        // ignored.
        LiveDataBus.getInstance().with("key_logined", Boolean::class.java).observe(this) {
            loadTopics(null)
        }
    }
}
