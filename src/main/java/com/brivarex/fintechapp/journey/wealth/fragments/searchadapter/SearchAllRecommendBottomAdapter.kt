/*
 * Feeds a RecyclerView with one or two cards of hot recommendations taken from bottomResp. The
 * first card shows the information list when it has entries and the interactive list otherwise,
 * and a second card with the interactive list appears only when both have entries.
 * onBindViewHolder picks the list, fills up to five fixed title slots, sets slot visibility
 * through updateVisibility and wires each slot and the see-more link. Item clicks go through
 * handleItemClick, which opens a different screen for each infoType.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.nav.MainRouter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.LeaderBoardInfoResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchRecommendBottomResp
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.openActiveEvent
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemAllSearchRecommendBottomBinding
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailActivity
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailActivity
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivity

class SearchAllRecommendBottomAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate item layouts and as the starting point of every navigation below.
     */
    val context: Context

    constructor(context: Context) {
        this.context = context
    }

    /**
     * Assigning a response redraws all cards, because both the card count and the list each card
     * shows come from it.
     */
    var bottomResp : SearchRecommendBottomResp ?= null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself. There is one view
        // type, so viewType is not consulted.
        val binding = ItemAllSearchRecommendBottomBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only makes this holder type, so the check passes for every holder it
        // created.
        if (holder is ViewHolder) {
            // 是否是显示资讯列表
            var isNews = false
            val mLists: ArrayList<LeaderBoardInfoResp>?
            if (position == 0) {
                // Position 0 prefers information: information with 3 entries gives a news card.
                // Information that is null or empty falls back to interactive, so a lone card
                // shows whichever list has entries.
                if (bottomResp?.information?.isNullOrEmpty() == false) {
                    // 显示资讯列表
                    holder.binding.ivTop.setImageResource(R.drawable.icon_hot_shixun)
                    isNews = true
                    mLists = bottomResp?.information
                } else {
                    // 显示互动列表
                    holder.binding.ivTop.setImageResource(R.drawable.icon_hot_hudong)
                    isNews = false
                    mLists = bottomResp?.interactive
                }
            } else {
                // 显示互动列表
                holder.binding.ivTop.setImageResource(R.drawable.icon_hot_hudong)
                // Position 1 exists only when both lists have entries (see getItemCount), so it
                // always shows interactive and isNews stays false.
                mLists = bottomResp?.interactive
            }
            // 根据list的数量来显示条目
            updateVisibility(mLists?.size,holder)
            // 查看更多的跳转
            holder.binding.tvSeeMore.setClickWithTrigger {
                // isNews is captured when the card binds. The link therefore opens the headline
                // list for a news card and the discuss list otherwise.
                if (isNews) {
                    // 跳转资讯列表
                    MainRouter.openWebView(context,"app://feeds/list?type=headline")
                } else {
                    // 跳转互动列表
                    MainRouter.openWebView(context,"app://feeds/list?type=discuss")
                }
            }
            // 跳转详情
            mLists?.forEachIndexed { index, leaderBoardInfoResp ->
                when (index) {
                    // Only indices 0 to 4 have slots, so entries past the fifth are never shown.
                    // Each slot's click carries its own entry.
                    0 -> {
                        holder.binding.tvOne.text = leaderBoardInfoResp.infoTitle
                        holder.binding.llOne.setClickWithTrigger {
                            handleItemClick(leaderBoardInfoResp)
                        }
                    }

                    1 -> {
                        holder.binding.tvTwo.text = leaderBoardInfoResp.infoTitle
                        holder.binding.llTwo.setClickWithTrigger {
                            handleItemClick(leaderBoardInfoResp)
                        }
                    }

                    2 -> {
                        holder.binding.tvThree.text = leaderBoardInfoResp.infoTitle
                        holder.binding.llThree.setClickWithTrigger {
                            handleItemClick(leaderBoardInfoResp)
                        }
                    }

                    3 -> {
                        holder.binding.tvFour.text = leaderBoardInfoResp.infoTitle
                        holder.binding.llFour.setClickWithTrigger {
                            handleItemClick(leaderBoardInfoResp)
                        }
                    }

                    4 -> {
                        holder.binding.tvFive.text = leaderBoardInfoResp.infoTitle
                        holder.binding.llFive.setClickWithTrigger {
                            handleItemClick(leaderBoardInfoResp)
                        }
                    }
                }
            }
        }
    }

    /**
     * 所生成item的点击事件
     */
    private fun handleItemClick(infoDetailInfo: LeaderBoardInfoResp) {
        // TELEGRAPH is handled before the id check, so it needs no id. It opens the telegram list
        // and then calls ActivityStack.finishAllActivities.
        if (infoDetailInfo.infoType == "TELEGRAPH") {
            MainRouter.openWebView(context,"app://feeds/list?type=telegram")
            ActivityStack.finishAllActivities()
            return
        }

        // Every branch below relies on a non-blank id, so a blank or null id ends the click with
        // no action.
        if (infoDetailInfo.infoIdOrCode.isNullOrBlank()) {
            return
        }

        // Types not listed match no branch, and the click does nothing.
        when (infoDetailInfo.infoType) {
            "VOTE" -> {
                // VOTE, ANSWERS, IDEA and PK need a numeric id, because toLong throws
                // NumberFormatException on anything else.
                VoteDetailActivity.start(context, infoDetailInfo.infoIdOrCode!!.toLong())
            }

            "ANSWERS", "IDEA" -> {
                IdeaDetailActivity.start(
                    context,
                    infoDetailInfo.infoIdOrCode!!.toLong()
                )
            }

            "PK" -> {
                PKDetailActivity.launch(
                    context,
                    infoDetailInfo.infoIdOrCode!!.toLong()
                )
            }

            "NEWS" -> {
                // For NEWS the id itself is passed on, unchanged, as key_web_url.
                Internals.d(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf(Pair("key_web_url", infoDetailInfo.infoIdOrCode.orEmpty())),
                    true
                )
            }

            "EVENT" -> {
                // EVENT passes the id and entityCode as they are, with no numeric parsing.
                context.openActiveEvent(infoDetailInfo.infoIdOrCode, infoDetailInfo.entityCode)
            }

            "VIDEO" -> {
                // VIDEO first turns the id into a URL with buildVideoUrl and the fixed argument
                // shown, then passes it as key_web_url.
                Internals.d(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        Pair(
                            "key_web_url", infoDetailInfo.infoIdOrCode.orEmpty().buildVideoUrl("SPSSDD"
                            )
                        )
                    ),
                    true
                )
            }
        }
    }

    /**
     * Slot one is never touched. Size n shows slots two to n and hides the rest; for example, 3
     * shows llTwo and llThree and hides llFour and llFive. Null, 0 or more than 5 matches no
     * branch and leaves each slot as the holder last had it.
     */
    private fun updateVisibility(size : Int ?,holder : ViewHolder) {
        when (size) {
            1 -> {
                holder.binding.llTwo.setInvisible()
                holder.binding.llThree.setInvisible()
                holder.binding.llFour.setInvisible()
                holder.binding.llFive.setInvisible()
            }

            2 -> {
                holder.binding.llTwo.setVisible()
                holder.binding.llThree.setInvisible()
                holder.binding.llFour.setInvisible()
                holder.binding.llFive.setInvisible()
            }

            3 -> {
                holder.binding.llTwo.setVisible()
                holder.binding.llThree.setVisible()
                holder.binding.llFour.setInvisible()
                holder.binding.llFive.setInvisible()
            }

            4 -> {
                holder.binding.llTwo.setVisible()
                holder.binding.llThree.setVisible()
                holder.binding.llFour.setVisible()
                holder.binding.llFive.setInvisible()
            }

            5 -> {
                holder.binding.llTwo.setVisible()
                holder.binding.llThree.setVisible()
                holder.binding.llFour.setVisible()
                holder.binding.llFive.setVisible()
            }
        }
    }

    /**
     * There are two cards only when both lists have entries, and one otherwise. With both null or
     * empty, the single card binds a null or empty list and updateVisibility changes nothing.
     */
    override fun getItemCount(): Int {
        if (!bottomResp?.interactive.isNullOrEmpty() && !bottomResp?.information.isNullOrEmpty()) {
            return 2
        } else {
            return 1
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the five slots, their titles and the
     * see-more link directly.
     */
    inner class ViewHolder(val binding: ItemAllSearchRecommendBottomBinding) :
        RecyclerView.ViewHolder(binding.root)
}
