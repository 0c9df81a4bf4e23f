/*
 * Turns an AppBarLayout header into a pull-to-zoom area. When the bar is fully expanded and the
 * user drags down, the cover view found by id is scaled and made taller, up to 1.5 times, and it
 * springs back on release. Nested scrolls from the scrolling child (onNestedPreScroll) and direct
 * touches on the bar (onTouchEvent) both feed scale(), which accumulates mTotalDy. recovery()
 * undoes the zoom and may fire a refresh. A refresh listener is told when the pull passes 1.1
 * times, when to refresh or stop, and whether the bar has scrolled past the cover height. A
 * running fling of the base behavior is halted through reflection on touch-down and at the start
 * of each nested scroll.
 */
package com.brivarex.fintechapp.journey.sns.module.widget.behavior;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.LogUtils;
import com.brivarex.fintechapp.journey.home.presenter.EmptyAnimatorListener;

import java.lang.reflect.Field;

/**
 * 详情页滑动自定义behavior
 */
public class DetailBehavior extends AppBarLayout.Behavior {
    /**
     * View id of the cover that is looked up in the parent on first layout; that view is the one
     * being scaled.
     */
    private static final int TAG = R.id.iv_cover;

    /**
     * Equals ViewCompat.TYPE_NON_TOUCH (1), so onNestedPreScroll can tell fling-driven scroll
     * steps from finger-driven ones.
     */
    protected static final int TYPE_FLING = 1;

    /**
     * Accumulated pull, in pixels, that would map to double size. For example, 600 px of pull
     * gives scale 1 + 600/1200 = 1.5, which is also the cap applied in scale().
     */
    private static final float MAX_SCALE_HEIGHT = 1200;
    /**
     * Current scale factor of the cover, 1 at rest; the scrolling, touch and recovery paths all
     * share it.
     */
    private float scale = 1;

    private View mScaleView;
    /**
     * Cover height at rest, read lazily until it is non-zero; the scaled height is scale times
     * this value.
     */
    private int height;

    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    /**
     * Y of the last touch event. 0 means no drag is in progress, and onTouchEvent uses that to
     * skip moves whose ACTION_DOWN it never saw.
     */
    private float touchY;
    /**
     * Downward pull accumulated since the last recovery, clamped to MAX_SCALE_HEIGHT; a positive
     * value means the cover was pulled down.
     */
    private float mTotalDy;


    /**
     * True while the spring-back animation runs; it stops a second recovery and keeps nested
     * pre-scrolls from zooming.
     */
    private boolean isRecovering;

    /**
     * Whether recovery animates. It is set at nested scroll start and cleared by a fast upward
     * fling, in which case the cover snaps back at once.
     */
    private boolean isAnimate;


    /**
     * Set when a fling-type nested pre-scroll arrives and cleared on stop; while it is set, the
     * next intercepted touch blocks nested scrolling.
     */
    protected boolean isFlinging;

    /**
     * Set once the pull passes 1.1, so onRefreshShow fires once per pull and doRefresh only runs
     * after it has fired.
     */
    private boolean isRefreshing = false;

    /**
     * Keeps the listener's doRefresh to at most one call until stopRefreshing resets this flag.
     */
    private boolean isDoRefresh = false;


    /**
     * Recomputed on every intercepted touch; when true, both nested scroll callbacks return
     * without passing anything to the base behavior.
     */
    protected boolean shouldBlockNestedScroll;

    public DetailBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 复位
     */
    private void recovery() {

        // A spring-back already in progress owns the scale; starting another would run two
        // animators on the same view.
        if (isRecovering) {
            return;
        }

        // Only a net downward pull needs undoing, because scale is above 1 exactly when mTotalDy
        // is positive.
        if (mTotalDy > 0) {
            // Refresh is requested before the reset, so releasing past the 1.1 threshold triggers
            // the listener's doRefresh.
            doRefresh();
            isRecovering = true;
            // Resetting here makes the next pull accumulate from zero even while the animation is
            // still shrinking the view.
            mTotalDy = 0;
            if (isAnimate) {
                // Animates from the current scale back to 1 over 200 ms, updating both the view
                // scale and its layout height on each frame.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(scale, 1).setDuration(200);
                valueAnimator.addUpdateListener(animation -> {
                    float currentScale = (float) animation.getAnimatedValue();
                    mScaleView.setScaleX(currentScale);
                    mScaleView.setScaleY(currentScale);
                    mScaleView.getLayoutParams().height = (int) (currentScale * height);
                    mScaleView.requestLayout();
                });
                valueAnimator.addListener(new EmptyAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Scale and isRecovering are reset only at the end, so nested pre-scrolls
                        // are ignored for the whole animation.
                        scale = 1;
                        isRecovering = false;
                    }
                });
                valueAnimator.start();
            } else {
                // Snap-back path after a fast upward fling: the rest size is restored at once and
                // the recovering flag is cleared in the same step.
                ViewCompat.setScaleX(mScaleView, 1f);
                ViewCompat.setScaleY(mScaleView, 1f);
                scale = 1;
                mScaleView.getLayoutParams().height = height;
                mScaleView.requestLayout();
                isRecovering = false;
            }
        }
    }

    /**
     * 缩放控件
     *
     * @param dy 滑动距离
     */
    private void scale(int dy) {

        // Nested dy is negative when pulling down, so it is negated to grow mTotalDy; onTouchEvent
        // passes -dy for the same reason.
        mTotalDy += -dy;

        mTotalDy = Math.min(mTotalDy, MAX_SCALE_HEIGHT);

        // For example, a total of 300 px gives 300/1200 = 0.25 and scale 1.25. The max with 1
        // below keeps a net upward drag from shrinking the cover under its rest size.
        scale = mTotalDy / MAX_SCALE_HEIGHT;

        scale = 1 + scale;

        scale = Math.max(scale, 1);


        // Fires once the pull passes 1.1, which is 120 px of total pull; isRefreshing keeps it
        // from repeating until stopRefreshing.
        if (onRefreshChangeListener != null && !isRefreshing && scale > 1.1) {
            isRefreshing = true;
            onRefreshChangeListener.onRefreshShow();
        }

        //限制控件伸缩最大值
        if (scale > 1.5f) {
            scale = 1.5f;
        }

        // Returning to rest size during a drag cancels the pull, so the listener is told to stop
        // and both refresh flags are cleared.
        if (scale == 1) {
            if (onRefreshChangeListener != null) {
                onRefreshChangeListener.stopRefresh();
                stopRefreshing();
            }
        }


        mScaleView.setScaleX(scale);
        mScaleView.setScaleY(scale);

        // The height changes along with the scale so the layout reserves room for the larger
        // cover; for example, a 400 px cover at 1.25 becomes 500 px tall.
        mScaleView.getLayoutParams().height = (int) (scale * height);

        mScaleView.requestLayout();
    }

    /**
     * 停止本次滑动动画
     *
     * @param appBarLayout layout
     */
    protected void stopAppbarLayoutFling(AppBarLayout appBarLayout) {
        // Reads the base behavior's private fling runnable and scroller by reflection, removes the
        // posted runnable and aborts the scroller, so a new touch does not compete with a running
        // fling.
        try {
            Field field = getFlingRunnableField();
            Field scrollerField = getScrollerField();

            field.setAccessible(true);
            scrollerField.setAccessible(true);

            Runnable runnable = (Runnable) field.get(this);
            OverScroller overScroller = (OverScroller) scrollerField.get(this);
            if (runnable != null) {
                appBarLayout.removeCallbacks(runnable);
                field.set(this, null);
            }
            if (overScroller != null && !overScroller.isFinished()) {
                overScroller.abortAnimation();
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            LogUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Looks two class levels up for a field named mScroller and, failing that, three levels up for
     * scroller; a NoSuchFieldException from the second lookup propagates to the caller.
     */
    private Field getScrollerField() throws NoSuchFieldException {
        Field field = null;
        try {
            field = getClass().getSuperclass()
                    .getSuperclass()
                    .getDeclaredField("mScroller");
        } catch (NoSuchFieldException e) {
            field = getClass().getSuperclass().getSuperclass().getSuperclass().
                    getDeclaredField("scroller");
        }

        return field;
    }

    /**
     * Same two-step lookup as getScrollerField, for the field holding the posted fling runnable.
     */
    private Field getFlingRunnableField() throws NoSuchFieldException {
        Field field = null;
        try {
            field = getClass().getSuperclass()
                    .getSuperclass()
                    .getDeclaredField("mFlingRunnable");
        } catch (NoSuchFieldException e) {
            field = getClass().getSuperclass().getSuperclass().getSuperclass().
                    getDeclaredField("flingRunnable");
        }

        return field;
    }

    @Override
    public boolean onInterceptTouchEvent(
            final CoordinatorLayout parent,
            final AppBarLayout child,
            MotionEvent ev
    ) {
        // Blocking is decided afresh for each intercepted event and applies only while a fling is
        // still marked as running.
        shouldBlockNestedScroll = false;
        if (isFlinging) { //正在fling的时候，需要拦截掉所有nested
            shouldBlockNestedScroll = true;
        }
        if (MotionEvent.ACTION_DOWN == ev.getAction()) {
            //如果ACTION_DOWN的时候本身就在fling状态，那就先停掉fling
            stopAppbarLayoutFling(child);
            // touchY is kept if a drag already recorded it; otherwise the down position seeds the
            // delta used by ACTION_MOVE in onTouchEvent.
            if (touchY == 0) {
                touchY = ev.getY();
            }
        }

        return super.onInterceptTouchEvent(parent, child, ev);
    }

    /**
     * 初始化
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        // The cover view with this id must exist in the parent, because its height is read right
        // after.
        if (mScaleView == null) {
            mScaleView = parent.findViewById(TAG);
        }

        // The height can be 0 before the first measure, so it is retried here, in
        // onNestedPreScroll and in onTouchEvent until a real value arrives.
        if (height == 0) {
            height = mScaleView.getHeight();
        }

        // The listener is created once and reused, so alphaChange is called once per offset
        // change.
        if (offsetChangedListener == null) {
        offsetChangedListener = (appBarLayout, verticalOffset) -> {

            int offset = Math.abs(verticalOffset);
            int scrollRange = appBarLayout.getTotalScrollRange();

            if (onRefreshChangeListener != null) {
                // True once the bar has scrolled at least the cover's rest height; for example, a
                // 400 px cover at offset -450 gives true.
                boolean needAlpha = height > 0
                        && offset >= height;
                onRefreshChangeListener.alphaChange(needAlpha);
            }
        };
        }
        abl.addOnOffsetChangedListener(offsetChangedListener);

        // Allowing every drag lets the base behavior move the bar through touches on the bar
        // itself, not only through nested scrolls.
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });

        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    /**
     * 滑动惯性
     */
    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout,
                                    AppBarLayout child,
                                    View target,
                                    float velocityX,
                                    float velocityY) {

        //判断如果是手指离开屏幕的瞬间并且是向上滑动，不用动画快速返回原位置
        if (velocityY > 100) {
            // For example, a fling at 2000 px/s makes any pending recovery snap; isAnimate is set
            // again at the next nested scroll start.
            isAnimate = false;
        }

        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);

    }

    /**
     * 在嵌套滚动中滑动监听
     *
     * @param abl      {@link AppBarLayout}
     * @param consumed 消费滑动距离
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  AppBarLayout abl,
                                  View target,
                                  int dx,
                                  int dy,
                                  int[] consumed,
                                  int type) {
        // Fling steps set isFlinging, so the next touch-down blocks nested scrolls through
        // onInterceptTouchEvent until onStopNestedScroll.
        if (TYPE_FLING == type) {
            isFlinging = true;
        }
        if (shouldBlockNestedScroll) {
            return;
        }
        boolean hideToolbar = dy > 0;
        boolean showToolbar = dy < 0;


        // Zoom applies when pulling down with the bar fully expanded (offset 0 or more), or
        // whenever the cover is already enlarged, so upward moves shrink it first.
        boolean scroll = showToolbar && getTopAndBottomOffset() >= 0 || scale > 1;

        if (height == 0) {
            height = mScaleView.getHeight();
        }
        // Only finger-driven steps zoom, and not during recovery; fling steps go to the base
        // behavior, so momentum does not stretch the cover.
        if (scroll && !isRecovering && type == ViewCompat.TYPE_TOUCH) {
            if (hideToolbar) {
                // Upward moves are fully consumed while the cover shrinks, so the list below does
                // not scroll at the same time.
                consumed[1] = dy;
            }

            scale(dy);

        } else {
            super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        }
    }

    /**
     * 监听嵌套滑动的时候的滑动距离
     *
     * @param abl          {@link AppBarLayout}
     * @param dxConsumed   已经消费的x距离
     * @param dyConsumed   已经消费的y距离
     * @param dxUnconsumed 未消费的x距离
     * @param dyUnconsumed 未消费的y距离
     */
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               @NonNull AppBarLayout abl,
                               View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type,
                               int[] consumed) {
        // While blocked, leftover scroll from the child is dropped instead of moving the bar.
        if (shouldBlockNestedScroll) {
            return;
        }
        super.onNestedScroll(coordinatorLayout, abl, target,
                dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed
        );
    }

    /**
     * 满足滑动条件开始滚动的时候调用
     *
     * @param child {@link AppBarLayout}
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent,
                                       AppBarLayout child,
                                       View directTargetChild,
                                       View target,
                                       int nestedScrollAxes,
                                       int type) {

        // A new gesture first cancels any fling still running in the base behavior, then turns
        // animated recovery back on.
        stopAppbarLayoutFling(child);

        isAnimate = true;
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    /**
     * 停止滑动的时候调用
     *
     * @param child {@link AppBarLayout}
     */
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout,
                                   AppBarLayout child,
                                   View target,
                                   int type) {

        // Ending a nested scroll clears both fling flags, so the next touch is no longer blocked.
        isFlinging = false;
        shouldBlockNestedScroll = false;
        //启动快速复位动画

        if (scale > 1) {
            recovery();
        }

        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // The zoom cannot be sized without a known height; if the cover was never found, the event
        // goes straight to the base behavior.
        if (height == 0) {
            View scaleView = mScaleView;
            if (scaleView == null) {
                return super.onTouchEvent(parent, child, ev);
            }
            height = scaleView.getHeight();
        }

        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                touchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchY != 0) { //ACTION_DOWN可能被拦截，touchY没有被赋值
                    float tempTouchY = ev.getY() - touchY;
                    touchY = ev.getY();

                    // Half the finger movement is used, so the cover grows at half the drag speed;
                    // for example, a 30 px downward move gives dy 15.
                    int dy = (int) tempTouchY / 2; //向下为正值

                    // Zoom starts only on a downward move with the bar fully expanded and the
                    // cover at rest, and then continues in either direction while it stays
                    // enlarged.
                    boolean scroll = getTopAndBottomOffset() >= 0 && mScaleView.getScaleX() == 1
                            && dy > 0 || mScaleView.getScaleX() > 1;
                    if (scroll) {
                        // dy here is positive downward, the opposite of nested dy, so it is
                        // negated; returning true keeps the move away from the base behavior's
                        // drag handling.
                        scale(-dy);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Clearing touchY ends the drag, so later moves without a fresh down are ignored.
                touchY = 0;
                if (scale > 1) {
                    recovery();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(parent, child, ev);
    }

    private void doRefresh() {
        // Runs only after onRefreshShow has fired for this pull, and at most once until
        // stopRefreshing clears isDoRefresh.
        if (onRefreshChangeListener != null && isRefreshing && !isDoRefresh) {
            isDoRefresh = true;
            onRefreshChangeListener.doRefresh();
        }
    }

    /**
     * 刷新状态改变回调监听
     */
    public interface onRefreshChangeListener {
        /**
         * 执行刷新
         */
        void doRefresh();

        /**
         * 停止刷新
         */
        void stopRefresh();

        /**
         * 下拉超过阈值时显示刷新动画
         */
        void onRefreshShow();

        /**
         * 透明度渐变
         *
         * @param isVisible 是否需要渐变
         */
        void alphaChange(Boolean isVisible);
    }

    /**
     * Every callback does nothing, so a subclass overrides only the ones it needs.
     */
    public static class DefaultRefreshChangeListener implements onRefreshChangeListener {

        @Override
        public void doRefresh() {

        }

        @Override
        public void stopRefresh() {

        }

        @Override
        public void onRefreshShow() {

        }

        @Override
        public void alphaChange(Boolean isVisible) {

        }
    }

    /**
     * May be null; every call site checks it before notifying.
     */
    onRefreshChangeListener onRefreshChangeListener;

    public void setOnRefreshChangeListener(onRefreshChangeListener onRefreshChangeListener) {
        this.onRefreshChangeListener = onRefreshChangeListener;
    }

    /**
     * Marks a refresh as already under way, so neither onRefreshShow nor doRefresh fires again
     * until stopRefreshing is called.
     */
    public void startRefreshing() {
        isRefreshing = true;
        isDoRefresh = true;
    }

    /**
     * Resets both flags, so the next pull past 1.1 shows and triggers refresh again.
     */
    public void stopRefreshing() {
        isRefreshing = false;
        isDoRefresh = false;
    }

}
