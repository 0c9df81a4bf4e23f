/*
 * Linear layout manager for a paged video list. A PagerSnapHelper snaps one item at a time, and
 * SnapListener callbacks report paging events. attachListener receives child attach and detach
 * events; it is registered on window attach and removed on window detach. The latest scroll
 * distance from either scroll method is kept in scrollDelta, so each detach can be reported with a
 * direction. When scrolling goes idle, the snapped view's position goes to onPageSelected, with a
 * flag for the last item.
 */
package com.brivarex.fintechapp.journey.sns.module.video;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class VideoListLayoutManager extends LinearLayoutManager {

    private PagerSnapHelper snapHelper;
   //滑动监听
    private SnapListener listener;
   //是否第一次关联，即启动
    private boolean childAttachHandled = false;

   //子View依附/脱离监听
    private RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
         //只有一个子View时通知一次
            if (listener != null && getChildCount() == 1 && !childAttachHandled) {
                // The flag is set once and never reset, so onSingleChildAttached fires at most
                // once per layout manager.
                childAttachHandled = true;
                listener.onSingleChildAttached();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
         //scrollDelta表示滑动的距离
            if (scrollDelta >= 0) {
                // 上滑
                if (listener != null) {
                    // scrollDelta keeps its last value and starts at 0, so a detach before any
                    // scroll, or after a zero scroll, is reported as true.
                    listener.onChildDetached(true, getPosition(view));
                }
            } else {
                // 下滑
                if (listener != null) {
                    listener.onChildDetached(false, getPosition(view));
                }
            }
        }
    };

    /**
     * Signed distance from the latest scroll call; a positive value scrolls toward later items.
     */
    private int scrollDelta;

    public VideoListLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

   //设置滑动监听
    public void setListener(SnapListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        //关联RecyclerView
        snapHelper.attachToRecyclerView(view);
        // The snap helper and the child listener are attached here, so both take effect only once
        // the RecyclerView is on a window.
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Only the child listener is removed here; the snap helper stays attached to the view.
        view.removeOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }
@Override
    public void onScrollStateChanged(int state) {
        //当RecyclerView停止滚动
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            //找到现在停留的View
            View centerView = snapHelper.findSnapView(this);
            // With no snap view, for example in an empty list, there is no page to report.
            if (centerView == null) {
                return;
            }
            final int position = getPosition(centerView);
            // Reported only when a single child remains laid out. With 10 items, position 9 sets
            // isBottom to true.
            if (listener != null && getChildCount() == 1) {
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

   //获取手指每次滑动的距离，用于判断是上滑还是下滑
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before delegating. Detach callbacks use the sign of the requested distance, not
        // the amount consumed.
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * A snapping listener.
     */
    public interface SnapListener {
       //页码改变
        void onPageSelected(int position, boolean isBottom);


       //子View依附
        void onSingleChildAttached();

        /**
         * @param top      true if the scroll distance was not negative when the child detached
         * @param position position of the detached child view
         */
       //子View脱离
        void onChildDetached(boolean top, int position);
    }
}
