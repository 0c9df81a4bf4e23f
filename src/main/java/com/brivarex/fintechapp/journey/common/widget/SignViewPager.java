package com.brivarex.fintechapp.journey.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * ViewPager whose height follows the view registered at measureIndex rather than its current page.
 */
public class SignViewPager extends ViewPager {
    private int measuredHeight = 0;
    /**
     * Keyed by page position; a second view for the same position replaces the first.
     */
    private HashMap<Integer, View> viewsByPosition = new LinkedHashMap<>();
    private boolean interceptEnabled = false;
    private int measureIndex;
    private float lastTouchX, lastTouchY;

    public SignViewPager(Context context) {
        super(context);
    }

    public SignViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Determine the measurement index
     *
     * @param measureIndex The index of the measured view in the ViewPager
     */
    public void setMeasureIndex(int measureIndex) {
        this.measureIndex = measureIndex;
        // Only a registered position applies. It applies the height from the last measure pass,
        // which is 0 before any pass, and requests a new one.
        if (viewsByPosition.containsKey(measureIndex)) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, measuredHeight);
            } else {
                lp.height = measuredHeight;
            }
            setLayoutParams(lp);
        }
    }

    /**
     * Records the touch-down point; on a move, the pager only intercepts when the
     * horizontal offset is greater than the vertical offset, otherwise it does not intercept.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This down point is also what onTouchEvent measures moves against.
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float xOffSet = Math.abs(ev.getX() - lastTouchX);
                float yOffSet = Math.abs(ev.getY() - lastTouchY);
                if (xOffSet > yOffSet) {
                    return super.onInterceptTouchEvent(ev);
                }
                // Mostly vertical moves are left for children to handle.
                return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Custom height measurement
     * The total custom height is determined based on the view of the designated index in the ViewPager
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If no view is registered at measureIndex, the previous height is kept. It starts at 0,
        // which leaves the pager with no height.
        if (viewsByPosition.containsKey(measureIndex)) {
            View child = viewsByPosition.get(measureIndex);
            if (child != null) {
                // Height is unconstrained so the child reports its full content height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                measuredHeight = child.getMeasuredHeight();
            }
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);

        // let the super class measure the pager with the custom height
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float xOffSet = Math.abs(ev.getX() - lastTouchX);
                float yOffSet = Math.abs(ev.getY() - lastTouchY);
                if (xOffSet > yOffSet) {
                    return super.onTouchEvent(ev);
                }
                // A mostly vertical move is not consumed by the pager.
                return false;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Stores the intercept flag; the pager does not read it.
     */
    public void setInterceptTouchEvent(boolean intercept) {
        this.interceptEnabled = intercept;
    }

    /**
     * Does not request a layout; the new view counts from the next measure pass.
     */
    public void setObjectForPosition(View view, int position) {
        viewsByPosition.put(position, view);
    }


}
