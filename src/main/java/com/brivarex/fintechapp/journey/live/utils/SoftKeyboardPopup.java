/*
 * Popup that listens for global layout passes and reads the anchor's visible window frame on each
 * pass.
 */
package com.brivarex.fintechapp.journey.live.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.brivarex.fintechapp.journey.common.utils.DisplayUtils;
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow;

public class SoftKeyboardPopup extends FadePopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {
    private ViewTreeObserver observer;
    private View anchorView;

    //关闭弹出层并移除布局监听
    public void dismissAndRemoveListener() {
        dismiss();
        // Removing a listener from a ViewTreeObserver that is no longer alive throws, so the call
        // is guarded.
        if (null != observer && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        DisplayUtils.getScreenWidth();
        // 1.获取根view显示的大小。
        Rect rect = new Rect();
        // Fills rect with the part of the window not covered by system UI such as the soft
        // keyboard.
        anchorView.getWindowVisibleDisplayFrame(rect);


    }
}
