/*
 * Holds state shared by the save-plan pages: LiveData for plan lists keyed by an Int, plus enable
 * and refresh flags. It also holds four drawable-resource arrays (top, card, item and record
 * backgrounds), each ordered month, week, day, freedom. applyImageOrBackground turns a plan type
 * code into an index into whichever array the caller passes, then applies that drawable to a view.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.livedata.BoolLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.wealth.beans.SavePlanItem
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

/**
 * @describe 通用如月定期存 页面公用刷新数据
 */
class SavePlanDataViewModel @Inject constructor() : PageViewModel() {

    /**
     * A key may map to a null list, so readers must handle a missing list as well as an empty one.
     * The LiveData starts with no value, so observers are not called until something is set.
     */
    val mSavePlanMap: MutableLiveData<HashMap<Int, ArrayList<SavePlanItem>?>> by lazy { MutableLiveData<HashMap<Int, ArrayList<SavePlanItem>?>>() }

    val mSavePlanEnable: BoolLiveData by lazy { BoolLiveData() }

    val mSavePlanRefresh: BoolLiveData by lazy { BoolLiveData() }

    /**
     * 顶部背景
     */
    val mSavePlanTopBg: Array<Int> by lazy {
        // The order is significant. applyImageOrBackground reads index 0 for type 30, 1 for 20, 2
        // for 10 and 3 for 40, so every array passed to it needs these four entries in this order.
        arrayOf(
            R.drawable.icon_save_plan_detail_top_month,
            R.drawable.icon_save_plan_detail_top_week,
            R.drawable.icon_save_plan_detail_top_day,
            R.drawable.icon_save_plan_detail_top_freedom
        )
    }

    /**
     * 卡片背景
     */
    val mSavePlanCardBg: Array<Int> by lazy {
        arrayOf(
            R.drawable.icon_save_plan_detail_card_month,
            R.drawable.icon_save_plan_detail_card_week,
            R.drawable.icon_save_plan_detail_card_day,
            R.drawable.icon_save_plan_detail_card_freedom
        )
    }

    /**
     * 每条计划背景
     */
    val mSavePlanItemBg: Array<Int> by lazy {
        arrayOf(
            R.drawable.icon_save_plan_item_month,
            R.drawable.icon_save_plan_item_week,
            R.drawable.icon_save_plan_item_day,
            R.drawable.icon_save_plan_item_freedom_new
        )
    }

    /**
     * 投资记录背景图片
     */
    val mSavePlanAlready: Array<Int> by lazy {
        arrayOf(
            R.drawable.icon_save_plan_already_month,
            R.drawable.icon_save_plan_already_week,
            R.drawable.icon_save_plan_already_day,
            R.drawable.icon_save_plan_already_freedom
        )
    }

    /**
     * 设置背景
     *
     * @param type 月周日自由申报类型
     * @param arr 获取当前bg 的集合数组
     * @param view 设置bg的View
     * @param src 是否是设置ImageView 的图片，默认false，然后使用bg 设置背景图片
     */
    public fun applyImageOrBackground(type: Int, arr: Array<Int>, view: View, src: Boolean = false) {
        // Example: type 20 with mSavePlanCardBg and src false sets the view's background to
        // element 1, the week card drawable. A type other than 30, 20, 10 or 40 matches no branch,
        // and the view is left unchanged.
        when (type) {
            //月存
            30 -> {
                // When src is true, the view is cast to ImageView, so callers must pass an
                // ImageView or the cast throws. With src false, any View works through
                // setBackgroundResource.
                if (src) (view as ImageView).setImageResource(arr[0])
                else view.setBackgroundResource(arr[0])
            }
            //周存
            20 -> {
                if (src) (view as ImageView).setImageResource(arr[1])
                else view.setBackgroundResource(arr[1])
            }
            //日存
            10 -> {
                if (src) (view as ImageView).setImageResource(arr[2])
                else view.setBackgroundResource(arr[2])
            }
            //自由申报
            40 -> {
                if (src) (view as ImageView).setImageResource(arr[3])
                else view.setBackgroundResource(arr[3])
            }
        }
    }
}
