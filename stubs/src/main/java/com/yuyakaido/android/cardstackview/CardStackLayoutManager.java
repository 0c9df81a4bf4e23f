// Stand-in for CardStackView (com.yuyakaido.android.cardstackview): swipeable card stack on RecyclerView.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/** Lays out the next visibleCount items as a stack, the top one last (drawn on top). */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
  private final Context context;
  /**
   * onCardRewound is never called by this stub, which has no rewind, unlike the library, where
   * rewinding a card reports it.
   */
  private final CardStackListener listener;
  private StackFrom stackFrom = StackFrom.None;
  private int visibleCount = 3;
  private float translationInterval = 8f;
  private float scaleInterval = 0.95f;
  private float swipeThreshold = 0.3f;
  private float maxDegree = 20f;
  private List<Direction> directions = Direction.HORIZONTAL;
  private boolean canScrollHorizontal = true;
  private boolean canScrollVertical = true;
  private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
  private Interpolator overlayInterpolator;
  private SwipeAnimationSetting swipeSetting = new SwipeAnimationSetting.Builder().build();
  private int topPosition;
  private boolean animating;
  private float dragX;
  private float dragY;

  public CardStackLayoutManager(Context context, CardStackListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
        RecyclerView.LayoutParams.MATCH_PARENT);
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    detachAndScrapAttachedViews(recycler);
    if (topPosition > state.getItemCount()) {
      topPosition = state.getItemCount();
    }
    int last = Math.min(topPosition + visibleCount, state.getItemCount()) - 1;
    float dp = context.getResources().getDisplayMetrics().density;
    for (int position = last; position >= topPosition; position--) {
      View view = recycler.getViewForPosition(position);
      addView(view);
      measureChildWithMargins(view, 0, 0);
      int left = getPaddingLeft();
      int top = getPaddingTop();
      layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view),
          top + getDecoratedMeasuredHeight(view));
      int depth = position - topPosition;
      float scale = (float) Math.pow(scaleInterval, depth);
      view.setScaleX(scale);
      view.setScaleY(scale);
      float offset = depth * translationInterval * dp;
      view.setTranslationX(stackFrom == StackFrom.Left ? -offset : stackFrom == StackFrom.Right ? offset : 0);
      view.setTranslationY(stackFrom == StackFrom.Top ? -offset : stackFrom == StackFrom.Bottom ? offset : 0);
      view.setRotation(0);
      if (depth == 0) {
        view.setTranslationX(dragX);
        view.setTranslationY(dragY);
        view.setRotation(rotationFor(dragX));
      }
    }
    recycler.clear();
  }

  private float rotationFor(float dx) {
    return getWidth() == 0 ? 0 : maxDegree * dx / getWidth();
  }

  private View topView() {
    return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
  }

  boolean canDrag() {
    return swipeableMethod.canSwipeManually() && !animating && topView() != null;
  }

  void drag(float dx, float dy) {
    View top = topView();
    if (top == null) {
      return;
    }
    dragX = canScrollHorizontal ? dx : 0;
    dragY = canScrollVertical ? dy : 0;
    top.setTranslationX(dragX);
    top.setTranslationY(dragY);
    top.setRotation(rotationFor(dragX));
    if (listener != null) {
      listener.onCardDragging(directionOf(dragX, dragY), ratio());
    }
  }

  void release() {
    View top = topView();
    if (top == null) {
      return;
    }
    Direction direction = directionOf(dragX, dragY);
    if (ratio() >= swipeThreshold && directions.contains(direction)) {
      swipeOut(top, direction, Duration.Normal.duration, new DecelerateInterpolator());
      return;
    }
    animating = true;
    top.animate().translationX(0).translationY(0).rotation(0).setDuration(Duration.Normal.duration)
        .withEndAction(() -> {
          animating = false;
          dragX = 0;
          dragY = 0;
          if (listener != null) {
            listener.onCardCanceled();
          }
        }).start();
  }

  private float ratio() {
    float horizontal = getWidth() == 0 ? 0 : Math.abs(dragX) / getWidth();
    float vertical = getHeight() == 0 ? 0 : Math.abs(dragY) / getHeight();
    return Math.min(1f, Math.max(horizontal, vertical));
  }

  private static Direction directionOf(float dx, float dy) {
    if (Math.abs(dx) >= Math.abs(dy)) {
      return dx < 0 ? Direction.Left : Direction.Right;
    }
    return dy < 0 ? Direction.Top : Direction.Bottom;
  }

  void swipeTop() {
    View top = topView();
    if (top == null || animating || !swipeableMethod.canSwipeAutomatically()) {
      return;
    }
    swipeOut(top, swipeSetting.direction, swipeSetting.duration, swipeSetting.interpolator);
  }

  private void swipeOut(View top, Direction direction, int duration, Interpolator interpolator) {
    animating = true;
    float distanceX = getWidth() * 1.5f;
    float distanceY = getHeight() * 1.5f;
    float toX = direction == Direction.Left ? -distanceX : direction == Direction.Right ? distanceX : dragX;
    float toY = direction == Direction.Top ? -distanceY : direction == Direction.Bottom ? distanceY : dragY;
    int swiped = topPosition;
    top.animate().translationX(toX).translationY(toY).rotation(rotationFor(toX))
        .setDuration(duration).setInterpolator(interpolator)
        .withEndAction(() -> {
          animating = false;
          dragX = 0;
          dragY = 0;
          topPosition = swiped + 1;
          if (listener != null) {
            listener.onCardSwiped(direction);
            listener.onCardDisappeared(top, swiped);
          }
          requestLayout();
          top.post(() -> {
            View next = topView();
            if (listener != null && next != null && topPosition < getItemCount()) {
              listener.onCardAppeared(next, topPosition);
            }
          });
        }).start();
  }

  @Override
  public void scrollToPosition(int position) {
    topPosition = Math.max(0, position);
    requestLayout();
  }

  public int getTopPosition() {
    return topPosition;
  }

  public void setStackFrom(StackFrom stackFrom) {
    this.stackFrom = stackFrom;
  }

  public void setVisibleCount(int visibleCount) {
    // Counts below 1 become 1 here, where the library throws IllegalArgumentException instead.
    this.visibleCount = Math.max(1, visibleCount);
  }

  /** Offset in dp between stacked cards. */
  public void setTranslationInterval(float translationInterval) {
    // Negative values are kept here, while the library rejects them with IllegalArgumentException.
    this.translationInterval = translationInterval;
  }

  public void setScaleInterval(float scaleInterval) {
    // Negative values are kept here, while the library rejects them with IllegalArgumentException.
    this.scaleInterval = scaleInterval;
  }

  /** Share of the width (or height) past which a released card leaves. */
  public void setSwipeThreshold(float swipeThreshold) {
    // Any value is kept here, while the library throws IllegalArgumentException for a threshold
    // outside 0 to 1.
    this.swipeThreshold = swipeThreshold;
  }

  public void setMaxDegree(float maxDegree) {
    this.maxDegree = maxDegree;
  }

  public void setDirections(List<Direction> directions) {
    this.directions = directions;
  }

  public void setCanScrollHorizontal(boolean canScrollHorizontal) {
    this.canScrollHorizontal = canScrollHorizontal;
  }

  public void setCanScrollVertical(boolean canScrollVertical) {
    this.canScrollVertical = canScrollVertical;
  }

  public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
    this.swipeableMethod = swipeableMethod;
  }

  /** Kept for the overlay views, which this stand-in does not draw. */
  public void setOverlayInterpolator(Interpolator overlayInterpolator) {
    this.overlayInterpolator = overlayInterpolator;
  }

  public void setSwipeAnimationSetting(SwipeAnimationSetting swipeSetting) {
    this.swipeSetting = swipeSetting;
  }
}
