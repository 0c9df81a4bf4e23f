package com.brivarex.fintechapp.journey.sns.module.user

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.FragmentUserCenterBinding
import com.brivarex.fintechapp.journey.sns.data.bean.TableBeanLevel
import com.brivarex.fintechapp.journey.sns.data.bean.UserCenterInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.UserCenterTableBean
import com.brivarex.fintechapp.journey.sns.module.user.cms.StarOrIPUserNewsListFragment
import com.brivarex.fintechapp.journey.sns.module.user.comment.UserCommentFragment
import com.brivarex.fintechapp.journey.sns.module.user.live.UserLiveFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * A user's community home page (own or another user's, from the "userId" / "queryUserId" extras
 * that UserCenterViewModel reads): the header from [UserCenterPresenter], then one tab per list
 * (comments, followed discussions, ideas, PKs and votes, and for star or IP users lives, videos
 * and news). Tabs with more items come first; the "position" extra picks the opening tab.
 */
@AndroidEntryPoint
class UserCenterActivity : Hilt_UserCenterActivity<UserCenterViewModel, FragmentUserCenterBinding>() {

    companion object {
        /** The lists a user center can show, each with its tab title. */
        enum class TabType(@StringRes val titleRes: Int, val level: TableBeanLevel) {
            COMMENT(R.string.comment, TableBeanLevel.Comment),
            FOLLOW_DISCUSS(R.string.follow_discuss, TableBeanLevel.FollowDiscuss),
            IDEA(R.string.user_center_tab_ideas, TableBeanLevel.IDEA),
            JOINED_PK_AND_VOTE(R.string.comment_resource_vote, TableBeanLevel.JoinedPKAndVote),
            LIVE(R.string.live_broadcast, TableBeanLevel.LIVE),
            VIDEO(R.string.user_center_videos, TableBeanLevel.VIDEO),
            INFO(R.string.user_center_news, TableBeanLevel.INFO)
        }
    }

    private val presenter by lazy { UserCenterPresenter(mViewBinding, mViewModel) }
    private val tabs = ArrayList<TabType>()
    private var mediator: TabLayoutMediator? = null

    override fun initVM() {
        mViewModel.userInfoLiveData.observe(this) { info ->
            if (info == null) return@observe
            presenter.bind(info)
            bindTabs(info)
        }
    }

    override fun initView() {
        mViewBinding.lifecycleOwner = this
        presenter.initView()
        mViewBinding.titleBar.ivLeftBack.setOnClickListener { finish() }
    }

    override fun initData() {
        mViewModel.queryUserInfo(showLoading = true)
    }

    override fun initClick() {}

    override fun onResume() {
        super.onResume()
        presenter.startBanner()
    }

    override fun onPause() {
        super.onPause()
        presenter.stopBanner()
    }

    /**
     * Builds the tabs once per profile: the four community lists always, the lives, videos and
     * news lists only where enabled for a star or IP user; sorted by item count, largest first.
     */
    private fun bindTabs(info: UserCenterInfoBean) {
        val starOrIp = info.isStarUser() || info.isIPUser()
        val tables = arrayListOf(
            UserCenterTableBean(TabType.COMMENT, (info.commentsCount ?: 0).toInt(), TableBeanLevel.Comment),
            UserCenterTableBean(TabType.FOLLOW_DISCUSS, info.followWendasCount.toInt(), TableBeanLevel.FollowDiscuss),
            UserCenterTableBean(TabType.IDEA, info.answersCount.toInt(), TableBeanLevel.IDEA),
            UserCenterTableBean(TabType.JOINED_PK_AND_VOTE, (info.attitudesCount ?: 0).toInt(), TableBeanLevel.JoinedPKAndVote)
        )
        if (starOrIp && info.livesTabEnable) tables += UserCenterTableBean(TabType.LIVE, (info.livesCount ?: 0).toInt(), TableBeanLevel.LIVE)
        if (starOrIp && info.videosTabEnable) tables += UserCenterTableBean(TabType.VIDEO, (info.videosCount ?: 0).toInt(), TableBeanLevel.VIDEO)
        if (starOrIp && info.newsTabEnable) tables += UserCenterTableBean(TabType.INFO, (info.infosCount ?: 0).toInt(), TableBeanLevel.INFO)
        // Equal counts keep the priority order of TableBeanLevel.
        val sorted = tables.sortedWith(compareBy<UserCenterTableBean> { it }.thenBy { it.tablePriority.getCode() })
            .map { it.tableType }
        if (sorted == tabs) return
        tabs.clear()
        tabs.addAll(sorted)

        mediator?.detach()
        mViewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int): Fragment = createTabFragment(tabs[position], info)
        }
        mediator = TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            tab.text = getString(tabs[position].titleRes)
        }.also { it.attach() }
        val position = intent.getIntExtra("position", 0)
        if (position in tabs.indices) mViewBinding.viewPager.setCurrentItem(position, false)
    }

    private fun createTabFragment(type: TabType, info: UserCenterInfoBean): Fragment = when (type) {
        TabType.COMMENT -> UserCommentFragment.newInstance(info.userId.toString())
        TabType.FOLLOW_DISCUSS -> UserFollowDiscussFragment()
        TabType.IDEA -> UserIdeaFragment()
        TabType.JOINED_PK_AND_VOTE -> UserJoinedPKAndVoteFragment()
        TabType.LIVE -> UserLiveFragment()
        TabType.VIDEO -> StarOrIPUserNewsListFragment.newInstance(false)
        TabType.INFO -> StarOrIPUserNewsListFragment.newInstance(true)
    }
}
