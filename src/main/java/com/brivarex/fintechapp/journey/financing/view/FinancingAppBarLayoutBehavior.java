/*
 * Customizes the app bar's coordinator behavior so that a touch can halt its motion. A touch-down,
 * or the start of a new nested scroll, cancels the app bar's own fling through reflection. While
 * the scrolling child is flinging, a new touch keeps the nested scroll callbacks from moving the
 * app bar. Two flags carry this state: onNestedPreScroll sets nonTouchScrolling on fling-type
 * scrolls, onInterceptTouchEvent turns that into blockNestedScroll, and onStopNestedScroll clears
 * both.
 */
package com.brivarex.fintechapp.journey.financing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.common.utils.LogUtils;

import java.lang.reflect.Field;

public class FinancingAppBarLayoutBehavior extends AppBarLayout.Behavior {
    /**
     * Set when a TYPE_NON_TOUCH pre-scroll arrives, meaning the scrolling child is flinging. It
     * stays set until a nested scroll stops.
     */
    private boolean nonTouchScrolling;
    /**
     * While true, scroll and pre-scroll deltas are dropped instead of moving the app bar. It is
     * recomputed on every intercepted touch event.
     */
    private boolean blockNestedScroll;

    public FinancingAppBarLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
    }

    /**
     * Looks two superclasses above the runtime class, then three. The counts are relative to
     * getClass(), so they hold only while this class is the instance's actual class.
     */
    private Field getFlingRunnableField() throws NoSuchFieldException {
        try {
            return this.getClass().getSuperclass().getSuperclass().getDeclaredField("mFlingRunnable");
        } catch (NoSuchFieldException e) {
            //字段不存在时，改从更上一层父类反射
            return this.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("flingRunnable");
        }
    }

    /**
     * 反射获取scroller属性
     */
    private Field getScrollerField() throws NoSuchFieldException {
        // Uses the same two-level, then three-level lookup as the fling field. If both names are
        // missing, the second NoSuchFieldException goes to the caller.
        try {
            return this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
        } catch (NoSuchFieldException e) {
            //字段不存在时，改从更上一层父类反射
            return this.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("scroller");
        }
    }

    /**
     * Cancels a fling the base behavior started on the app bar. The posted runnable is removed
     * from the view's queue and its field is nulled, and a scroller still running is aborted where
     * it stands. Only the two checked reflection exceptions are caught and logged, and in that
     * case nothing is stopped.
     */
    private void stopAppbarLayoutFling(@NonNull AppBarLayout abl) {
        Field fFlingRunnable = null;
        Field fScroller = null;

        try {
            fFlingRunnable = getFlingRunnableField();
            fScroller = getScrollerField();

            fFlingRunnable.setAccessible(true);
            fScroller.setAccessible(true);

            Runnable runnable = (Runnable) fFlingRunnable.get(this);
            OverScroller overScroller = (OverScroller) fScroller.get(this);

            if (runnable != null) {
                abl.removeCallbacks(runnable);
                fFlingRunnable.set(this, null);
            }
            if (overScroller != null) {
                if (!overScroller.isFinished()) {
                    overScroller.abortAnimation();
                }
            }
        } catch (NoSuchFieldException e) {
            LogUtils.INSTANCE.logException(e);
        } catch (IllegalAccessException e) {
            LogUtils.INSTANCE.logException(e);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!blockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Reset on every event, so the block applies only if a fling was under way when this touch
        // arrived.
        blockNestedScroll = false;
        if (nonTouchScrolling) {
            //惯性滚动期间触摸时，阻断嵌套滚动事件
            blockNestedScroll = true;
        }
        // A finger going down stops the app bar's own fling before the base class decides whether
        // to intercept the touch.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout abl, int layoutDirection) {
        // Replaced on each layout pass with a callback that allows dragging the app bar itself in
        // every state.
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Pre-scrolls of type TYPE_NON_TOUCH come from the child's fling, so this marks that the
        // next touch should block them.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            nonTouchScrolling = true;
        }
        if (!blockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // The app bar's fling is cancelled before a new nested scroll is accepted, so the two do
        // not move the bar at the same time.
        stopAppbarLayoutFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        // Both flags are cleared on any stop, whichever type ended, so the next scroll starts
        // unblocked.
        nonTouchScrolling = false;
        blockNestedScroll = false;
    }
}
