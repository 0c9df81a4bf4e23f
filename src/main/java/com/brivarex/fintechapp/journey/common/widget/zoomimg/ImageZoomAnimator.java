/*
 * Animates an ImageView between two rectangles, given as translation plus layout width and height,
 * while fading a drawable's alpha. The with methods set the target view, drawable, duration and
 * listener. One prepare method then fills the start and end geometry, alpha, animMode and
 * sizeKnown, and start runs a 0 to 1 ValueAnimator whose frames interpolate each value linearly.
 * When the animation ends, the view and drawable references are cleared, so both must be set again
 * before the next prepare call. The container size given at construction is the area that images
 * are fitted into.
 */
package com.brivarex.fintechapp.journey.common.widget.zoomimg;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.gesture.ImageViewData;

/**
 * {@link ImageZoomAnimator} 图片浏览的动画处理类
 */
public class ImageZoomAnimator {

    // 动画类型
    public static final int TYPE_FROM_CENTER = 0;
    /**
     * animMode takes one of these values while prepared; start's end callback resets it to -1.
     */
    public static final int TYPE_FROM_BOUNDS = 1;
    public static final int TYPE_FROM_TOUCH = 2;
    public static final int TYPE_EXIT = 3;
    public static final int TYPE_HIDE = 4;

    private float startX;
    private float startY;
    private float endX;
    private float endY;

    private int startWidth;
    private int startHeight;
    private int endWidth;
    private int endHeight;

    private int startAlpha;
    private int endAlpha;

    private long duration;
    private int animMode;
    /**
     * True when real image dimensions were available; start switches scale types only in that
     * case.
     */
    private boolean sizeKnown;
    private Drawable drawable;
    private ImageView imageView;
    /**
     * Container size, used as the full-screen rectangle and as the area images are fitted into
     * while keeping their aspect ratio.
     */
    private int containerWidth;
    private int containerHeight;
    private AnimationListener listener;

    public ImageZoomAnimator(int containerWidth, int containerHeight) {
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
    }

    public ImageZoomAnimator withImageView(@NonNull ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public ImageZoomAnimator withDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public ImageZoomAnimator withListener(AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageZoomAnimator withDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Linear interpolation: at progress 0.25 from 100 to 300 the result is 150.
     */
    private static float lerp(float progress, float current, float end) {
        return current + progress * (end - current);
    }

    /**
     * 初始化放大前的数据
     */
    public ImageZoomAnimator prepareFromCenter(@NonNull ImageViewData imageViewData) {
        // Starts from the small view's on-screen rectangle and fades in from alpha 0.
        startX = imageViewData.getViewX();
        startY = imageViewData.getViewY();
        startWidth = imageViewData.getViewWidth();
        startHeight = imageViewData.getViewHeight();

        int imageWidth;
        int imageHeight;
        // A zero image dimension falls back to the container size, which makes the scale 1 and the
        // end rectangle fill the container.
        if (imageViewData.getImageWidth() == 0 || imageViewData.getImageHeight() == 0) {
            imageWidth = containerWidth;
            imageHeight = containerHeight;
            sizeKnown = false;
        } else {
            imageWidth = imageViewData.getImageWidth();
            imageHeight = imageViewData.getImageHeight();
            sizeKnown = true;
        }

        // Fits the image inside the container: for a 1080x1920 container and a 1000x500 image,
        // scale is 1.08, the end size 1080x540, endX 0 and endY 690.
        float scale = Math.min(containerWidth * 1.0f / imageWidth, containerHeight * 1.0f / imageHeight);
        endWidth = (int) (imageWidth * scale);
        endHeight = (int) (imageHeight * scale);
        endX = (containerWidth - endWidth) * 1.0f / 2;
        endY = (containerHeight - endHeight) * 1.0f / 2;

        startAlpha = 0x00;
        endAlpha = 0xff;
        animMode = TYPE_FROM_CENTER;
        return this;
    }

    /**
     * 初始化退出时缩回原位置的数据
     */
    public ImageZoomAnimator prepareCropFromView(@NonNull ImageViewData imageViewData) {

        int imageWidth;
        int imageHeight;
        // 根据空判断是否根据原图大小/图片控件长宽来计算
        if (imageViewData.getImageWidth() == 0 || imageViewData.getImageHeight() == 0) {
            // Without image data the intrinsic size of the view's own drawable is used, and the
            // container size if the view has none.
            final Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                imageWidth = containerWidth;
                imageHeight = containerHeight;
                sizeKnown = false;
            } else {
                imageWidth = drawable.getIntrinsicWidth();
                imageHeight = drawable.getIntrinsicHeight();
                sizeKnown = true;
            }
        } else {
            imageWidth = imageViewData.getImageWidth();
            imageHeight = imageViewData.getImageHeight();
            sizeKnown = true;
        }

        float scale = Math.min(containerWidth * 1.0f / imageWidth, containerHeight * 1.0f / imageHeight);

        // The view may be shrunk by dragging, so the fitted size is scaled by the view's width
        // relative to the container: a 540 px wide view in a 1080 px container halves a fitted
        // 1080x540 image to 540x270.
        float viewScale = imageView.getWidth() * 1.0f / containerWidth;
        startWidth = (int) (imageWidth * scale * viewScale);
        startHeight = (int) (imageHeight * scale * viewScale);
        // Centers the shrunk image inside the view and adds the drag translation to get its
        // on-screen position.
        startX = imageView.getTranslationX() + (imageView.getWidth() - startWidth) * 1.0f / 2;
        startY = imageView.getTranslationY() + (imageView.getHeight() - startHeight) * 1.0f / 2;

        // If the image lies entirely left of the container or begins at or past its right or
        // bottom edge, the end equals the start, so only the alpha fades.
        if (startX + startWidth <= 0 || startX >= containerWidth || startY >= containerHeight) {
            endX = startX;
            endY = startY;
            endWidth = startWidth;
            endHeight = startHeight;
        } else {
            endX = imageViewData.getViewX();
            endY = imageViewData.getViewY();
            endWidth = imageViewData.getViewWidth();
            endHeight = imageViewData.getViewHeight();
        }

        // Reads the alpha field's drawable, so withDrawable must have been called first.
        startAlpha = drawable.getAlpha();
        endAlpha = 0x00;
        animMode = TYPE_EXIT;
        return this;
    }

    /**
     * 初始化拖动滑出动画,采取平移动画的方式
     */
    public ImageZoomAnimator prepareSlideOut(@NonNull ImageViewData imageViewData) {

        // Only the vertical position animates; X stays 0 and the size stays at the view's current
        // size.
        endX = 0;
        // 拖动到组外，px平移动画
        startX = 0;
        startY = imageView.getTranslationY();
        startWidth = imageView.getWidth();
        startHeight = imageView.getHeight();
        endWidth = startWidth;
        endHeight = startHeight;

        int imageWidth;
        int imageHeight;
        // 根据空判断是否根据原图大小/图片控件长宽来计算
        if (imageViewData.getImageWidth() == 0 || imageViewData.getImageHeight() == 0) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                imageWidth = containerWidth;
                imageHeight = containerHeight;
                sizeKnown = false;
            } else {
                imageWidth = drawable.getIntrinsicWidth();
                imageHeight = drawable.getIntrinsicHeight();
                sizeKnown = true;
            }
        } else {
            imageWidth = imageViewData.getImageWidth();
            imageHeight = imageViewData.getImageHeight();
            sizeKnown = true;
        }

        float scale = Math.min(containerWidth * 1.0f / imageWidth, containerHeight * 1.0f / imageHeight);
        // This local shadows the endHeight field, which keeps the view's own height.
        int endHeight = (int) (imageHeight * scale);
        // Top offset of the fitted image inside a container-sized view: with a 1920 px container
        // and a 540 px image, 690.
        float minusEndY = (containerHeight - endHeight) / 2f;

        // 图片还在屏幕内
        if (startY + minusEndY + endHeight > 0 && startY + minusEndY < containerHeight) {
            float extra = 20;
            // True exactly when startY is positive, meaning the image was dragged down.
            if (startY + minusEndY > minusEndY) {
                // Moves the image's top to 20 px below the container bottom: startY 500 gives endY
                // 500 + (1920 - 1190) + 20 = 1250.
                endY = startY + (containerHeight - (startY + minusEndY)) + extra;
            } else {
                // Moves the image's bottom to 20 px above the container top; with the numbers
                // above this is -1250 for any startY up to 0.
                endY = startY - (startY + minusEndY + endHeight) - extra;
            }
        } else {
            // Already off-screen, so the image does not move and only fades out.
            endY = startY;
        }

        startAlpha = drawable.getAlpha();
        endAlpha = 0x00;
        animMode = TYPE_HIDE;

        return this;
    }

    /**
     * 初始化恢复
     */
    public ImageZoomAnimator prepareFromCurrent() {
        // Restores from wherever the drag left the view to the full container at zero translation,
        // fading back to alpha 255.
        startX = imageView.getTranslationX();
        startY = imageView.getTranslationY();
        startWidth = imageView.getWidth();
        startHeight = imageView.getHeight();

        endX = 0;
        endY = 0;
        endWidth = containerWidth;
        endHeight = containerHeight;

        startAlpha = drawable.getAlpha();
        endAlpha = 0xff;
        animMode = TYPE_FROM_TOUCH;
        return this;
    }

    /**
     * 初始化大图返回小图逻辑
     */
    public ImageZoomAnimator prepareFromBounds(@NonNull ImageViewData imageViewData) {
        // The reverse of prepareFromCenter: starts from the centered fitted rectangle and ends at
        // the small view's rectangle while fading out.
        endX = imageViewData.getViewX();
        endY = imageViewData.getViewY();
        endWidth = imageViewData.getViewWidth();
        endHeight = imageViewData.getViewHeight();

        int imageWidth;
        int imageHeight;
        if (imageViewData.getImageWidth() == 0 || imageViewData.getImageHeight() == 0) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                imageWidth = containerWidth;
                imageHeight = containerHeight;
                sizeKnown = false;
            } else {
                imageWidth = drawable.getIntrinsicWidth();
                imageHeight = drawable.getIntrinsicHeight();
                sizeKnown = true;
            }
        } else {
            imageWidth = imageViewData.getImageWidth();
            imageHeight = imageViewData.getImageHeight();
            sizeKnown = true;
        }

        float scale = Math.min(containerWidth * 1.0f / imageWidth, containerHeight * 1.0f / imageHeight);
        startWidth = (int) (imageWidth * scale);
        startHeight = (int) (imageHeight * scale);
        startX = (containerWidth - startWidth) * 1.0f / 2;
        startY = (containerHeight - startHeight) * 1.0f / 2;

        startAlpha = drawable.getAlpha();
        endAlpha = 0x00;
        animMode = TYPE_FROM_BOUNDS;
        return this;
    }

    public void start() {
        // 动画进度从0到1
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        // Each frame is applied with the current progress from 0 to 1.
        valueAnimator.addUpdateListener(this::applyAnimationFrame);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After zooming in with a known image size, the view becomes a full-size
                // FIT_CENTER view at zero translation, which matches the final frame.
                if (animMode == TYPE_FROM_CENTER && sizeKnown) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imageView.setTranslationX(0);
                    imageView.setTranslationY(0);
                    imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    imageView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    imageView.requestLayout();
                }
                // Clears per-run state; the listener is kept and still receives onEnd.
                imageView = null;
                drawable = null;
                animMode = -1;
                if (listener != null) {
                    listener.onEnd();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                // 放大和退出时临时修改为居中裁剪展示
                if ((animMode == TYPE_FROM_CENTER || animMode == TYPE_FROM_BOUNDS || animMode == TYPE_EXIT) && sizeKnown) {
                    // CENTER_CROP makes the drawable fill each intermediate rectangle while it
                    // moves between the small view and the fitted full-size image.
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                if (listener != null)
                    listener.onStart();
            }
        });
        valueAnimator.start();
    }

    /**
     * 根据动画进度设置大小和alpha
     */
    private void applyAnimationFrame(ValueAnimator animator) {
        // Only values that differ between start and end are written, so unchanged size skips
        // requestLayout.
        float progress = (float) animator.getAnimatedValue();
        if (startX != endX)
            imageView.setTranslationX(lerp(progress, startX, endX));
        if (startY != endY)
            imageView.setTranslationY(lerp(progress, startY, endY));
        if (startWidth != endWidth || startHeight != endHeight) {
            // Sizes are truncated to whole pixels on each frame.
            imageView.getLayoutParams().width = (int) lerp(progress, startWidth, endWidth);
            imageView.getLayoutParams().height = (int) lerp(progress, startHeight, endHeight);
            imageView.requestLayout();
        }
        if (startAlpha != endAlpha)
            drawable.setAlpha((int) lerp(progress, startAlpha, endAlpha));
        if (listener != null)
            listener.onProgress(progress);
    }

    public interface AnimationListener {

        /**
         * Called when the animation starts, after the scale type is set.
         */
        void onStart();

        /**
         * 动画过程的回调
         */
        void onProgress(float progress);

        /**
         * Called after the view and drawable references are cleared.
         */
        void onEnd();
    }
}
