/*
 * Gives a RecyclerView a size that wraps all of its items. After the base measure, onMeasure gets
 * each item's view from the recycler, measures it through measureItem and adds up the sizes along
 * the orientation. measureItem writes into the shared measuredSize array, which onMeasure reads
 * right after each call.
 */
package com.brivarex.fintechapp.journey.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that measures every item so the RecyclerView can wrap its content.
 */
public class ScrollViewLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scratch pair reused across items: index 0 holds the width and index 1 the height, both
     * including this manager's padding.
     */
    private int[] measuredSize = new int[2];

    public ScrollViewLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Measures the view for the given position against the given specs less padding, writes its
     * padded size into dims and returns the view to the recycler. If anything throws, dims keeps
     * the previous item's values, and onMeasure adds those values again.
     */
    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] dims) {
        try {
            View view = recycler.getViewForPosition(position);
            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                dims[0] = view.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
                dims[1] = view.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
                recycler.recycleView(view);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        // The base measure runs first; setMeasuredDimension at the end replaces its result.
        super.onMeasure(recycler, state, widthSpec, heightSpec);

        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width;
        int height;

        // With no items, both sizes stay 0.
        int count = getItemCount();
        // Horizontal lists sum item widths and take the height of item 0; vertical lists sum
        // heights and take the width of item 0. Padding is added once for the whole list, so three
        // 50 px rows with 10 px of top plus bottom padding give 160.
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            // horizontal
            height = 0;
            width = 0;
            for (int i = 0; i < count; i++) {
                measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        measuredSize);
                width += i == 0 ? measuredSize[0] : measuredSize[0] - getPaddingLeft() - getPaddingRight();
                if (i == 0) {
                    height = measuredSize[1];
                }
            }
        } else {
            // vertical
            width = 0;
            height = 0;
            for (int i = 0; i < count; i++) {
                measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        measuredSize);
                height += i == 0 ? measuredSize[1] : measuredSize[1] - getPaddingTop() - getPaddingBottom();
                if (i == 0) {
                    width = measuredSize[0];
                }
            }
        }

        // An EXACTLY spec keeps the parent's size. AT_MOST and UNSPECIFIED both take the summed
        // size, even past an AT_MOST limit, so a 300 px limit with 400 px of items measures 400.
        if (widthMode != View.MeasureSpec.EXACTLY) {
            widthSize = width;
        }
        if (heightMode != View.MeasureSpec.EXACTLY) {
            heightSize = height;
        }
        setMeasuredDimension(widthSize, heightSize);
    }
}
