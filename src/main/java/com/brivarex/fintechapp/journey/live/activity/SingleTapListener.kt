/*
 * Opens an image viewer from the activity's banner pager on a confirmed single tap: a default
 * cover when the activity has no detail images, otherwise the full list starting at the pager's
 * current page.
 */
package com.brivarex.fintechapp.journey.live.activity

import android.view.GestureDetector
import android.view.MotionEvent
import com.brivarex.fintechapp.journey.live.presenter.NewActiveDetailPresenter

class SingleTapListener(private val activity: NewActiveDetailActivity) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val pager = activity.mViewBinding.vpNewActiveBanner    // 拿到当前 ViewPager
        // 获取图片列表
        val imageList = activity.detailImageList
        // isNullOrEmpty covers both null and empty lists; otherwise mod maps the page into range,
        // e.g. page 4 with 3 images gives 1.
        if (imageList.isNullOrEmpty()) {
            // 没图也弹一个占位
            activity.imagePopup
                .showImage(NewActiveDetailPresenter.defaultCoverRes, pager)
        } else {
            // 有图才弹多图查看
            activity.imagePopup
                .showImages(
                    pager.currentItem.mod(activity.detailImageList.size), // 防越界
                    activity.detailImageList,
                    pager
                )
        }
        return super.onSingleTapConfirmed(e)
    }
}
