/*
 * Turns finger drags on a full-screen image into live movement, resizing and fading, then chooses
 * and starts a release animation. Callers call setDragState with the drag mode and drawable, then
 * onTouchMove for each move event, then settle on release. The mode, drawable and one
 * ImageZoomAnimator are shared across these calls. settle records which animation it started in
 * animType, which getAnimType returns. Both distance thresholds come from the view height.
 */
package com.brivarex.fintechapp.journey.common.widget.zoomimg;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.gesture.ImageViewData;

/**
 * {@link ImageDragHelper} 用于辅助处理拖动后的效果和处理释放后回弹/恢复大小/缩放还原的效果
 */
public class ImageDragHelper {

    private final int maxAlpha = 0xff;
    private final int animDuration = 300;
    /**
     * Floor for the free-drag scale, so the image never shrinks below a fifth of the view size or
     * fades below alpha 51.
     */
    private final float minScale = 0.2f;

    private int viewWidth;
    private int viewHeight;

    /**
     * 下拉开始缩放的最小临界点，低于该值会回到原始大小
     */
    private final float dragThreshold;
    private final float maxDragDistance;

    private int mode;
    private Drawable drawable;
    private ImageZoomAnimator animator;

    // 拖动后释放的动画类型
    private int animType;

    public ImageDragHelper(int viewWidth, int viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        // A view 2000 px high gives a threshold of 400 and a maximum drag distance of 800.
        dragThreshold = (float) viewHeight / 5;
        maxDragDistance = dragThreshold * 2;
        animator = new ImageZoomAnimator(viewWidth, viewHeight);
    }

    // 拖动中修改大小和alpha，同时移动图片
    private void moveAndScale(float downX, float downY, MotionEvent event, ImageView imageView) {
        // The offset from the down point is added to the view's current translation, not used in
        // its place, so each call builds on the previous one; the result depends on how the caller
        // updates downX and downY between calls.
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        float x = imageView.getTranslationX() + dx;
        float y = imageView.getTranslationY() + dy;
        // At or above the start position the image keeps full size and opacity; it only shrinks
        // while pulled down.
        if (y <= 0) {
            // Layout is reassigned only when the size differs, so repeated upward moves do not
            // trigger a layout pass each time.
            if (imageView.getLayoutParams().width != viewWidth || imageView.getLayoutParams().height != viewHeight) {
                imageView.getLayoutParams().width = viewWidth;
                imageView.getLayoutParams().height = viewHeight;
                imageView.requestLayout();
            }
            setDrawableAlpha(maxAlpha);
        } else {
            // With a view height of 2000 and y = 500, the scale is 0.75 and the alpha 191; at y =
            // 1800 the raw 0.1 is clamped to 0.2.
            float curScale = Math.min(Math.max(1 - y / viewHeight, minScale), 1);
            imageView.getLayoutParams().width = (int) (viewWidth * curScale);
            imageView.getLayoutParams().height = (int) (viewHeight * curScale);
            imageView.requestLayout();
            setDrawableAlpha((int) (curScale * maxAlpha));
        }
        imageView.setTranslationX(x);
        imageView.setTranslationY(y);
    }

    // 垂直拖动时移动图片并修改alpha
    private void dragVertical(float downY, MotionEvent event, ImageView imageView) {
        float dy = event.getY() - downY;
        float translationY = imageView.getTranslationY() + dy;
        imageView.setTranslationY(translationY);
        // With maxDragDistance 800, a drag of 400 up or down gives proportion 0.5 and alpha 127;
        // from proportion 0.8 onward alpha stays at 51.
        float dragProportion = Math.abs(translationY) / maxDragDistance;
        setDrawableAlpha((int) ((dragProportion < 0.8f ? 1 - dragProportion : 0.2f) * maxAlpha));
    }

    private void setDrawableAlpha(int alpha) {
        // Does nothing without a drawable and skips setAlpha when the value is unchanged.
        if (drawable != null && drawable.getAlpha() != alpha) {
            drawable.setAlpha(alpha);
        }
    }

    public void clearAnimator() {
        if (animator != null) {
            animator = null;
        }
    }

    public int getAnimType() {
        return animType;
    }

    /**
     * 拖动中触发，根据已设置的拖动模式（1: 垂直拖动，2: 自由拖动）调整大小和位置，或垂直拖动处理
     */
    public void onTouchMove(float downX, float downY, MotionEvent event, ImageView imageView) {
        // Mode 1 moves vertically only and mode 2 moves freely; any other mode ignores the move.
        if (mode == 1) {
            dragVertical(downY, event, imageView);
            return;
        }
        if (mode == 2) {
            moveAndScale(downX, downY, event, imageView);
        }
    }

    public void setDragState(int mode, Drawable drawable) {
        this.mode = mode;
        this.drawable = drawable;
        // -1 means no release animation has started yet for this drag.
        this.animType = -1;
    }

    /**
     * 拖动释放后触发,拖动释放后根据拖动距离判断是拖动回弹/拖动恢复原状还是拖动超过阈值的拖动关闭逻辑并设置变量值，后续由动画触发器监听处理
     */
    public void settle(ImageView imageView, ImageViewData endImageViewData, ImageZoomAnimator.AnimationListener animationListener) {
        // 拖动后的位置坐标
        float y = imageView.getTranslationY();
        // View, drawable and duration are set before any branch, so every release animation uses
        // the drawable given to setDragState.
        animator.withImageView(imageView).withDrawable(drawable).withDuration(animDuration);
        // 拖动释放后的恢复置原动画
        if (Math.abs(y) <= dragThreshold) {
            // A release within the threshold, up or down and in any mode, animates back to full
            // container size and opacity.
            animType = ImageZoomAnimator.TYPE_FROM_TOUCH;
            animator.prepareFromCurrent().withListener(animationListener);
            animator.start();
            return;
        }
        // 自由拖动模式
        if (mode == 2) {
            // 上拉回退
            if (y < 0) {
                // In free mode a release past the threshold upward is still restored rather than
                // treated as an exit.
                animType = ImageZoomAnimator.TYPE_FROM_TOUCH;
                animator.prepareFromCurrent().withListener(animationListener);
            } else {
                // 下拉超过阈值退出
                animType = ImageZoomAnimator.TYPE_EXIT;
                // Pulled down past the threshold, the image shrinks back into the rectangle given
                // by endImageViewData.
                animator.prepareCropFromView(endImageViewData).withListener(animationListener);
            }
            animator.start();
            return;
        }

        // 下拉滑出隐藏
        animType = ImageZoomAnimator.TYPE_HIDE;
        // Vertical mode, like any mode other than 2, slides the image off vertically and fades it,
        // without resizing.
        animator.prepareSlideOut(endImageViewData).withListener(animationListener);
        animator.start();
    }
}
