/*
 * A vertical view shows one two-option "PK" poll card from the home feed and lets a logged-in user
 * vote for the left or right option. setupViewData binds a FeedsPKViewVO, keeps an earlier vote
 * when the same feed item is rebound for the same user, and wires the card and option clicks. A
 * vote sends a JSON body through the PK service. On success, it writes the chosen option id and
 * user id into viewData and switches the card to the result label. viewData is the state shared by
 * binding, voting and result display.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import app.tracking4.FeedTracker
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseViewWithLifecycle
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.extension.setClickRequireLogin
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ViewFeedsPkBinding
import com.brivarex.fintechapp.journey.home.fragments.HomeFragment
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType
import com.brivarex.fintechapp.journey.home.view.newhome.net.HomeFeedsApiManager
import com.brivarex.fintechapp.journey.sns.data.remote.response.PKVoteResponseBean
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailActivity
import com.brivarex.fintechapp.journey.sns.module.pk.buildJoinFireText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FeedsPKView : BaseViewWithLifecycle {

    /**
     * Inflated on first access and attached to this view. It reads ctx, so it must not be touched
     * before the constructor assigns ctx.
     */
    private val binding by lazy {
        ViewFeedsPkBinding.inflate(LayoutInflater.from(ctx), this, true)
    }

    /**
     * The last bound item, also updated by a successful vote, so a rebind can restore the vote.
     */
    private var viewData: FeedsPKViewVO? = null
    val ctx: Context

    /**
     * Stores the context used for strings, colours, drawables and toasts.
     */
    constructor(ctx: Context, attributeSet: AttributeSet?) : super(ctx, attributeSet) {
        this.ctx = ctx
        orientation = VERTICAL
    }


    /**
     * 请求pk结果
     */
    private fun votePK(requestBody: RequestBody, selectIndex: Int) {
        // 生命周期作用域已失效时改用新的作用域
        (if (lifecycleScope.isActive) lifecycleScope else CoroutineScope(Dispatchers.IO)).request(

                {
                    // Runs on the active lifecycle scope, or on a fresh IO scope once that scope
                    // is no longer active.
                    HomeFeedsApiManager.pkService
                            .vote(requestBody)
                },
                HttpCallBack({
                    // Writes into whatever data is bound when the response arrives. getOrNull
                    // leaves pkVoteResult null if selectIndex is past the list.
                    viewData?.apply {
                        pkVoteResult = this.optionList?.getOrNull(selectIndex)?.optionId
                        currentUserId = UserSession.getUserId2()
                        // No response is passed, so the sameOptions check is skipped and the
                        // result is always shown.
                        showSelectedResult(selectIndex)
                    }
                }, onError = {
                    ToastHelper.showRepeatableToast(ctx, it.msg)
                }))

    }

    /**
     * Compares ids as sets, so order and duplicates don't matter. For example, response ids {1,2}
     * against bound [2,1] gives true, and against [1] gives false. It is false when nothing is
     * bound.
     */
    private fun sameOptions(resp: PKVoteResponseBean): Boolean {
        val idSets = resp.pkOptionInfoList.map { it.id }.toSet()
        val otherIdSets = viewData?.optionList?.map { it.optionId }?.toSet()
        return otherIdSets != null && idSets.containsAll(otherIdSets) && otherIdSets.containsAll(idSets)
    }

    /**
     * Each option becomes "name：content " with a trailing space. A null or empty list gives "".
     */
    private fun formatOptions(input: List<FeedsPKOption>?): String {
        val result = StringBuilder()
        input?.forEach {
            result.append("${it.optionName}：${it.optionContent} ")
        }
        return result.toString()
    }

    /**
     * optionId null is sent as an empty string rather than being left out, so the JSON always has
     * both keys.
     */
    private fun buildVoteBody(
            pkId: String,
            optionId: Long?,
    ) = HashMap<String, Any>().apply {
        put("pkId", pkId)
        put("optionId", optionId ?: "")
    }.let {
        Gson().run {
            toJson(it)
        }
    }.let {
        it.toRequestBody("application/json".toMediaType())
    }


    /**
     * Resets the card to its unvoted state; called on every bind so a reused view drops an old
     * result.
     */
    private fun showVoteOptions() = with(binding) {
        setVisible(binding.layoutVoteOptions)
        setGone(tvSelectedResult)
    }

    private fun showSelectedResult(
            selectIndex: Int,
            resp: PKVoteResponseBean? = null
    ) = with(binding) {
        // A response whose option ids differ from the bound options leaves the view unchanged.
        if (resp == null || sameOptions(resp)) {
            setGone(layoutVoteOptions)
            setVisible(tvSelectedResult)
            tvSelectedResult.text = context.getString(
                    R.string.home_feeds_option_selected,
                    viewData?.optionList?.getOrNull(selectIndex)?.optionName
            )

            // Index 0 gets the "yes" style and 1 the "no" style. Any other index sets the text but
            // keeps the previous background and colour.
            when (selectIndex) {
                0 -> {
                    tvSelectedResult.background = AppCompatResources.getDrawable(ctx, R.drawable.bg_pk_select_yes)
                    tvSelectedResult.setTextColor(ctx.getColor(R.color.color_59375EE7))
                }

                1 -> {
                    tvSelectedResult.background = AppCompatResources.getDrawable(ctx, R.drawable.bg_pk_select_no)
                    tvSelectedResult.setTextColor(ctx.getColor(R.color.color_59EF3333))
                }
            }

        }
    }

    fun setupViewData(data: FeedsPKViewVO, position: Int) = data.run {
        // A different user since the last bind, including logout, discards the old state so their
        // vote isn't shown.
        if (viewData?.currentUserId != UserSession.getUserId2()) {
            viewData = null
        }
        // For the same feed id, a vote made on this view is copied into the new data, which may
        // not carry it yet. Only non-null values are copied.
        if (viewData != null && data.feedsId == viewData?.feedsId) {
            viewData?.pkVoteResult?.run {
                data.pkVoteResult = this
            }
            viewData?.currentUserId?.run {
                data.currentUserId = this
            }
        }
        viewData = data
        binding.apply {            //设置pk的类型
            tvItemType.text = ctx.getText(R.string.home_feeds_item_title_point_of_view_pk)
            //设置标题
            tvPkTitle.text = pkTitle
            //setting支持左边的文案,意向ID为0

            optionList?.getOrNull(0)?.run {
                tvOptionLeft.text = optionName
            }
            tvHotStage.text = buildJoinFireText(binding.root.context, hotStage)
            optionList?.getOrNull(1)?.run {
                tvOptionRight.text = optionName
            }
            tvOptionsDesc.text = formatOptions(optionList)

            //显示默认情况
            showVoteOptions()

            // Maps the stored option id to its index; -1 (not found) is dropped. For example, ids
            // [11,12] with pkVoteResult 12 give index 1, the right-side style.
            pkVoteResult?.run {
                optionList?.indexOfFirst {
                    it.optionId == this
                }?.takeIf { it >= 0 }?.let {
                    showSelectedResult(selectIndex = it)
                }
            }
        }


        // pkId must parse as a Long or the click throws. Tracking sits in runCatching so its
        // failures don't affect navigation.
        binding.root.setClickWithTrigger {
            PKDetailActivity.launch(ctx, pkId.toLong())
            //埋点
            runCatching {
                FeedTracker.trackResource(
                    position.toString(),
                    FeedTracker.feedTypeNames[FeedsInfoType.INTERACT.type],
                    pkTitle, "观点PK"
                )
            }
        }

        // Logged-in users vote for option 0, and logged-out users get the bottom sheet.
        // defaultBlock tracks using the left option's displayed text.
        binding.layoutOptionLeft.setClickRequireLogin(
                logonBlock = {

                    buildVoteBody(
                            pkId,
                            data.optionList?.getOrNull(0)?.optionId
                    ).run {
                        votePK(this,
                                0)
                    }
                },
                unLogonBlock = {
                    HomeFragment.toggleButtonBottomSheet(true)

                },
                defaultBlock = {
                    //点击的是第一个
                    runCatching {
                        FeedTracker.trackResource(
                            position.toString(),
                            FeedTracker.feedTypeNames[FeedsInfoType.INTERACT.type],
                            pkTitle, binding.tvOptionLeft.text.toString()
                        )
                    }
                }
        )
        // Same as the left option, using index 1 and the right option's text.
        binding.layoutOptionRight.setClickRequireLogin(

                logonBlock = {
                    buildVoteBody(
                            pkId,
                            data.optionList?.getOrNull(1)?.optionId
                    ).run {
                        votePK(this,
                                1)
                    }
                },
                unLogonBlock = {
                    HomeFragment.toggleButtonBottomSheet(true)
                },
                defaultBlock = {
                    //点击的是第二个
                    runCatching {
                        FeedTracker.trackResource(
                            position.toString(),
                            FeedTracker.feedTypeNames[FeedsInfoType.INTERACT.type],
                            pkTitle, binding.tvOptionRight.text.toString()
                        )
                    }
                }
        )
    }



}
