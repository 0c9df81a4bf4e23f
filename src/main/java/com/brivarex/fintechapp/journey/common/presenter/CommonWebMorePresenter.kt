/*
 * Builds and shows the "more" menu for a web page. A tap on ivMore reports a share click and calls
 * showMenu. showMenu rebuilds menuItems from the current MoreData and gives it, with the MoreData
 * and the click and cancel callbacks, to one lazily created dialog fragment. MoreData arrives as
 * JSON: updateFromJson only refreshes the list the dialog holds, while showMenuFromJson also opens
 * the dialog. On a click, categories 5 and 6 run refresh or go-home after a delay. Every click or
 * cancel then reaches the listener from setItemClickListener, with 100 as the cancel code.
 */
package com.brivarex.fintechapp.journey.common.presenter

import android.widget.ImageView
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseWebActivity
import com.brivarex.fintechapp.journey.common.bean.CommonWebMoreViewData
import com.brivarex.fintechapp.journey.common.bean.MoreData
import com.brivarex.fintechapp.journey.common.buryingpoint.WebCommentTracker
import com.brivarex.fintechapp.journey.common.extension.delayExecuteActivityEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.viewmodels.CommonWebViewModel
import com.brivarex.fintechapp.journey.common.widget.CommonWebMoreDialogFragment
import app.home.nav.MainRouter

/**
 * 导航栏“更多”菜单（分享、刷新、回到首页等）处理类
 */
class CommonWebMorePresenter(
    val activity: BaseWebActivity<*, *>,
    private val mViewModel: CommonWebViewModel,
    private val ivMore: ImageView,
    private val refresh: () -> Unit
) {
    /**
     * 菜单项点击及取消的回调
     */
    private var itemClickListener: ((Int, CommonWebMoreViewData?) -> Unit)? = null

    /**
     * Last parsed menu config, null until a JSON method runs. Even when null, the menu still gets
     * the refresh and home items.
     */
    private var moreData: MoreData? = null

    /**
     * Created on first use and reused, so each showMenu call sets up the same dialog instance
     * again.
     */
    private val mCommonWebMoreDialogFragment: CommonWebMoreDialogFragment by lazy {
        CommonWebMoreDialogFragment()
    }


    /**
     * view data list
     */
    private val menuItems = ArrayList<CommonWebMoreViewData>()

    /**
     * Wiring the click at construction means the button works with no further setup call.
     */
    init {
        initClick()
    }

    private fun initClick() {
        ivMore.setClickWithTrigger {
            //头部的分享按钮的点击事件上报
            WebCommentTracker.trackShareClick()
            //展示可分享的Item项
            showMenu()
        }
    }

    fun updateFromJson(jsonStr: String?) {
        // Gson returns null for a null string. Malformed JSON throws here, uncaught, and moreData
        // keeps its old value.
        val more = Gson().fromJson(jsonStr, MoreData::class.java)
        moreData = more
        buildMenuItems()
        // Passes the same menuItems object that buildMenuItems has just refilled in place.
        mCommonWebMoreDialogFragment.updateViewDataList(menuItems)
    }

    /**
     * 设置分享从json str
     */
    fun showMenuFromJson(jsonStr: String?) {
        // Unlike updateFromJson, the list is rebuilt inside showMenu, not here.
        moreData = Gson().fromJson(jsonStr, MoreData::class.java)
        showMenu()
    }

    fun setItemClickListener(listener: ((Int, CommonWebMoreViewData?) -> Unit)?) {
        itemClickListener = listener
    }


    /**
     * Fills the list in a fixed order with category codes: friends 1, moments 2, long image 3,
     * copy link 4, one 7 per custom entry, then refresh 5 and home 6. For example, share=true,
     * copyUrl=false, refresh=false and goBackToHome absent yield categories 1 and 6.
     */
    private fun buildMenuItems() {
        // The list is shared with the dialog and refilled on every show, so clearing first keeps
        // entries from piling up.
        menuItems.clear()
        moreData?.apply {
            //分享到微信
            share?.run {
                // Each flag is a nullable Boolean, and both null and false leave its item out. The
                // fifth argument is 1 for built-in items with a drawable.
                if (this) {
                    val title = activity.resources.getString(R.string.wx_friends)
                    val iconRes = R.drawable.icon_web_more_friends
                    menuItems.add(
                        CommonWebMoreViewData(
                            1,
                            title, iconRes, null, 1, this
                        )
                    )
                }
            }

            //分享到朋友圈
            shareMoment?.run {
                if (this) {
                    val title = activity.resources.getString(R.string.wx_moments)
                    val iconRes = R.drawable.icon_web_more_moments
                    menuItems.add(
                        CommonWebMoreViewData(
                            2,
                            title, iconRes, null, 1, this
                        )
                    )
                }
            }

            //长图分享
            screenshotShare?.apply {
                if (this) {
                    val title = activity.resources.getString(R.string.long_graph_share)
                    val iconRes = R.drawable.icon_web_more_share_long_pic
                    menuItems.add(
                        CommonWebMoreViewData(
                            3,
                            title, iconRes, null, 1, this
                        )
                    )
                }
            }

            //复制链接
            copyUrl?.run {
                if (this) {
                    val title = activity.resources.getString(R.string.copy_link)
                    val iconRes = R.drawable.icon_web_more_copy
                    menuItems.add(
                        CommonWebMoreViewData(
                            4,
                            title, iconRes, null, 1, this
                        )
                    )
                }
            }

            //处理自定义数据
            custom?.forEach {
                // Custom entries are added without any flag check, with the value 2 and the remote
                // icon in place of a drawable, and the whole entry as payload.
                val title = it.title
                val icon = it.icon
                menuItems.add(
                    CommonWebMoreViewData(
                        7, title, null, icon, 2, it
                    )
                )
            }


        }

        //刷新
        val refresh: Boolean? = moreData?.refresh
        // Refresh and home default the other way from the share items. Only an explicit false
        // hides them, so a missing flag or a null moreData shows them.
        if (refresh == null || refresh == true) {
            val title = activity.resources.getString(R.string.refresh)
            val iconRes = R.drawable.icon_web_more_refresh
            menuItems.add(
                CommonWebMoreViewData(
                    5, title, iconRes, null, 1, null
                )
            )
        }

        //回到首页
        val goBackToHome = moreData?.goBackToHome
        if (goBackToHome == null || goBackToHome == true) {
            val title = activity.resources.getString(R.string.home_title)
            val iconRes = R.drawable.icon_web_more_home
            menuItems.add(
                CommonWebMoreViewData(
                    6, title, iconRes, null, 1, null
                )
            )
        }
    }


    /**
     * 设置图标颜色
     */
    fun setIconColor(color: Int) {
        ivMore.setColorFilter(color)
    }

    /**
     * 点击分享弹窗的点击图标回调处理
     */
    private fun onItemClick(data: CommonWebMoreViewData) {
        // Only categories 5 and 6 have built-in actions; every other category only reaches the
        // listener.
        when (data.category) {
            //刷新
            5 -> {
                // The action is skipped if the activity was destroyed during the 800 ms wait.
                activity.delayExecuteActivityEx(800L) {
                    if (!activity.isDestroyed) {
                        refresh.invoke();
                    }
                }
            }

            //回到首页
            6 -> {
                activity.delayExecuteActivityEx(800L) {
                    if (!activity.isDestroyed) {
                        goHome()
                    }
                }
            }
        }

        // Runs right away for every category, so the listener fires before the delayed refresh or
        // home action.
        itemClickListener?.invoke(data.category, data)
    }

    private fun goHome(){
        try {
            // Clears the activity stack before opening the main tab with this activity as the
            // context. Any exception is logged and swallowed.
            ActivityStack.finishAllActivities()
            MainRouter.openTab(activity);
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }



    /**
     * 展示分享弹窗
     */
    fun showMenu() {
        buildMenuItems()
        // Each show registers the data and callbacks on the shared fragment again, replacing those
        // from the previous show.
        mCommonWebMoreDialogFragment.setFragmentManager(activity.supportFragmentManager)
            .setViewDataList(menuItems)
            .setMoreData(this.moreData)
            .setOnItemClick { data, _ ->
                onItemClick(data)
            }
            .setOnCancel {
                //取消事件
                itemClickListener?.invoke(100, null)
            }.show()
    }

}
