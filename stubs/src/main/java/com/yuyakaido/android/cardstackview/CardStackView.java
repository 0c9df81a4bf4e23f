// Stand-in for CardStackView (com.yuyakaido.android.cardstackview): swipeable card stack on RecyclerView.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView whose CardStackLayoutManager stacks the cards; the top one follows the finger. */
public class CardStackView extends RecyclerView {
  private final int touchSlop;
  private float downX;
  private float downY;
  private boolean dragging;

  public CardStackView(Context context) {
    this(context, null);
  }

  public CardStackView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardStackView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  /** Swipes the top card away as the layout manager's SwipeAnimationSetting says. */
  public void swipe() {
    // This stub offers no rewind() to bring the last card back, unlike the library's
    // CardStackView, so cards only go forward.
    if (getLayoutManager() instanceof CardStackLayoutManager) {
      ((CardStackLayoutManager) getLayoutManager()).swipeTop();
    }
  }

  private CardStackLayoutManager manager() {
    LayoutManager manager = getLayoutManager();
    return manager instanceof CardStackLayoutManager ? (CardStackLayoutManager) manager : null;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    CardStackLayoutManager manager = manager();
    if (manager == null || !manager.canDrag()) {
      return super.onInterceptTouchEvent(event);
    }
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downX = event.getX();
      downY = event.getY();
      dragging = false;
    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
        && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
      dragging = true;
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    CardStackLayoutManager manager = manager();
    if (manager == null || !manager.canDrag()) {
      return super.onTouchEvent(event);
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        return true;
      case MotionEvent.ACTION_MOVE:
        dragging = true;
        manager.drag(event.getX() - downX, event.getY() - downY);
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        manager.release();
        return true;
      default:
        return true;
    }
  }
}
