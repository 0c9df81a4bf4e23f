/*
 * Fills the home screen's view flipper with message items and routes taps on them. initData first
 * clears the children and the layout listener from any earlier call. It then builds items from one
 * of three sources: two fixed placeholders when the list is null or empty, up to six of today's
 * messages with instanceFlag 1, or the current user's cached messages when no message passes that
 * filter. Each item takes its label from bindTypeLabel, and its tap handler calls click, which
 * chooses between jumpMessage and the tool list or login. A layout-change listener advances
 * currentIndex to report exposure of each item it reaches.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.audio.ListOrderConfig
import app.exposure.HomePageTracker
import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.StationSmsInfo
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.jumpMessage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeScrollViewBinding
import com.brivarex.fintechapp.journey.db.box.CustomerStationMessageBox
import java.util.Date

class HomeMessageScrollPresenter {

    private fun click(info:StationSmsInfo,context: Context) {
        if (info.taskTypeSub==null)return
        when (info.taskTypeSub) {
            in ListOrderConfig.orderIds -> {
                jumpMessage(context, info) {}
            }

            else -> {
                if (isLoggedIn()) {
                    Internals.openActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf(
                            "key_web_url" to "app://tool/list",
                            "key_web_title" to context.getString(R.string.all_tools)
                        ), true
                    )
                } else {
                    LoginGuard.launchLogin(context)
                }

            }
        }

    }

    /**
     * Sets only the label text. Codes 1 to 7 map to their own strings, and every other value falls
     * to the all-tools string, including the -1 passed for placeholders and null types.
     */
    private fun bindTypeLabel(type: Int, icon: ImageView, textView: TextView,context: Context) {
        when (type) {

            1  -> { // systemMessage
                textView.text = context.getString(R.string.system_announcement)
            }
            2 -> { //bookNotifyMessage
                textView.text = context.getString(R.string.book_notify)
            }
            3  -> { // wellnessMessage
                textView.text = context.getString(R.string.activityWelfare)
            }
            4  -> { // contentMessage
                textView.text = context.getString(R.string.message_content)
            }
            5 -> { // interactionMessage
                textView.text = context.getString(R.string.interaction_message)
            }
            6  -> { // investmentMessage
                textView.text = context.getString(R.string.fund_investment)
            }
            7 -> { // vipMessage
                textView.text = context.getString(R.string.message_vip)
            }
            else -> {
                textView.text = context.getString(R.string.all_tools)
            }
        }

    }
    /**
     * Counts layout changes since the last initData. The exposure listener takes it modulo the
     * list size, so the index wraps and stays in range: with 3 items, counts 1, 2, 3, 4 report
     * items 1, 2, 0, 1.
     */
    private var currentIndex = 0
    /**
     * Keeps the listener added by the last call so the next initData can remove it. Without this,
     * each call would stack another listener and report every change several times.
     */
    private var layoutListener: View.OnLayoutChangeListener? = null
    fun initData(list: ArrayList<StationSmsInfo>?, mViewBinding: FragmentHomeBinding, context: FragmentActivity){
        // Resetting before rebuilding keeps indexes and children from an earlier call out of the
        // new list.
        currentIndex = 0
        layoutListener?.let { mViewBinding.viewFlipper.removeOnLayoutChangeListener(it) }
        layoutListener = null
        mViewBinding.viewFlipper.removeAllViews()
        if (list.isNullOrEmpty()) {
            // No messages: two placeholder items that lead to the tool list
            val itemBinding = ItemHomeScrollViewBinding.inflate(
                context.layoutInflater,
                mViewBinding.root,
                false
            )
            bindTypeLabel(-1, itemBinding.imgIcon, itemBinding.tvTitle, context)
            itemBinding.tvContent.text = context.resources.getString(R.string.home_open_tools)
            mViewBinding.viewFlipper.addView(itemBinding.root)
            // taskTypeSub -1 sends clicks to the tool list or login branch, unless -1 appears in
            // ListOrderConfig.orderIds.
            val stationSmsInfo = StationSmsInfo(
                id = 0L,
                contentTitle = context.resources.getString(R.string.home_open_tools),
                taskTypeSub = -1
            )
            itemBinding.root.setClickWithTrigger {
                click(stationSmsInfo, context)
            }
            // The second placeholder copies the first and shares the same StationSmsInfo, so both
            // taps behave alike.
            val secondBinding = ItemHomeScrollViewBinding.inflate(
                context.layoutInflater,
                mViewBinding.root,
                false
            )
            bindTypeLabel(-1, secondBinding.imgIcon, secondBinding.tvTitle, context)
            secondBinding.tvContent.text = context.resources.getString(R.string.home_open_tools)
            mViewBinding.viewFlipper.addView(secondBinding.root)
            secondBinding.root.setClickWithTrigger {
                click(stationSmsInfo, context)
            }
            // Placeholders get a single exposure report at index 0. No layout listener is added
            // here, so later flips go unreported.
            HomePageTracker.reportMessageNoticeExposure(
                mViewBinding.viewFlipper,
                context.resources.getString(R.string.home_open_tools), 0
            )
        }else{
            val tags = mutableListOf<StationSmsInfo>()
            list?.forEach {
                // A null sendTime is treated as 0 milliseconds, the epoch, before the isToday
                // check.
                if (it.instanceFlag == 1 && DateUtils.isToday(Date(it.sendTime?:0))){
                    tags.add(it)
                }
            }
            val filterDatas  = if (tags.isNotEmpty()) {
                // Caps the list at six items in list order; with 9 matches, only the first 6 are
                // shown, and subList is a view over tags.
                val data = if (tags.size > 6) tags.subList(0, 6) else tags
                data.forEachIndexed { index, stationSmsInfo ->
                    val itemBinding = ItemHomeScrollViewBinding.inflate(
                        context.layoutInflater,
                        mViewBinding.root,
                        false
                    )
                    bindTypeLabel(
                        stationSmsInfo.taskTypeSub ?: -1,
                        itemBinding.imgIcon,
                        itemBinding.tvTitle,
                        context
                    )
                    itemBinding.tvContent.text = stationSmsInfo.contentTitle
                    mViewBinding.viewFlipper.addView(itemBinding.root)
                    // A tap navigates first, then sets readFlag to ListOrderConfig.DESC, stores
                    // the message in CustomerStationMessageBox and tracks the click with the
                    // item's position in data.
                    itemBinding.root.setClickWithTrigger {
                        click(stationSmsInfo,context)
                        stationSmsInfo.readFlag = ListOrderConfig.DESC
                        CustomerStationMessageBox.save(stationSmsInfo)
                        EventTracker.trackMessageClick(
                            stationSmsInfo.contentTitle?:"",
                            position = index
                        )
                    }
                }
                // Every layout change of the flipper, not only a flip, advances currentIndex and
                // reports the item at currentIndex % data.size. The first item is reported
                // separately at index 0 below.
                val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    currentIndex += 1
                    HomePageTracker.reportMessageNoticeExposure(
                        mViewBinding.viewFlipper, data[currentIndex % data.size].contentTitle ?: "",
                        index = currentIndex % data.size
                    )
                }
                layoutListener = listener
                mViewBinding.viewFlipper.addOnLayoutChangeListener(listener)
                HomePageTracker.reportMessageNoticeExposure(
                    mViewBinding.viewFlipper,
                    data[0].contentTitle ?: "", 0
                )
                // As the block's value, data makes filterDatas non-empty exactly when some message
                // passed the filter.
                data
            }else{
                emptyList()
            }
            // Falls back to the cached messages when none passed the filter. If the cache is also
            // empty, the flipper is left with no children and no exposure is reported.
            if (filterDatas.isEmpty()){
                val cache = CustomerStationMessageBox.getAllForCurrentUser()
                cache.forEachIndexed { index, stationSmsInfo ->
                    val itemBinding = ItemHomeScrollViewBinding.inflate(
                        context.layoutInflater,
                        mViewBinding.root,
                        false
                    )
                    bindTypeLabel(
                        stationSmsInfo.taskTypeSub ?: -1,
                        itemBinding.imgIcon,
                        itemBinding.tvTitle,
                        context
                    )
                    itemBinding.tvContent.text = stationSmsInfo.contentTitle
                    mViewBinding.viewFlipper.addView(itemBinding.root)
                    // Same tap handling as the filtered items, with position taken from the index
                    // in the cache.
                    itemBinding.root.setClickWithTrigger {
                        click(stationSmsInfo,context)
                        stationSmsInfo.readFlag = ListOrderConfig.DESC
                        CustomerStationMessageBox.save(stationSmsInfo)
                        EventTracker.trackMessageClick(
                            stationSmsInfo.contentTitle?:"",
                            position = index
                        )
                    }
                }
                // The listener and first report are added only for a non-empty cache. An empty
                // cache would make cache.size zero, so the modulo would throw ArithmeticException
                // and cache[0] would throw IndexOutOfBoundsException.
                if (cache.isNotEmpty()) {
                    val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                        currentIndex += 1
                        HomePageTracker.reportMessageNoticeExposure(
                            mViewBinding.viewFlipper,
                            cache[currentIndex % cache.size].contentTitle ?: "",
                            index = currentIndex % cache.size
                        )
                    }
                    layoutListener = listener
                    mViewBinding.viewFlipper.addOnLayoutChangeListener(listener)
                    HomePageTracker.reportMessageNoticeExposure(
                        mViewBinding.viewFlipper,
                        cache[0].contentTitle ?: "", 0
                    )
                }
            }
        }
        // Flipping starts on every branch, even when no children were added. The in and out
        // animations are loaded from resources and assigned after the start call.
        mViewBinding.viewFlipper.startFlipping()
        mViewBinding.viewFlipper.inAnimation =
            AnimationUtils.loadAnimation(context, R.anim.anim_flipper_home_in)
        mViewBinding.viewFlipper.outAnimation =
            AnimationUtils.loadAnimation(context, R.anim.anim_flipper_home_out)

    }
}
