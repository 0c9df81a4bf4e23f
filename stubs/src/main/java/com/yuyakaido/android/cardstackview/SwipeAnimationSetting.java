// Stand-in for CardStackView (com.yuyakaido.android.cardstackview): swipeable card stack on RecyclerView.
package com.yuyakaido.android.cardstackview;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

/** Direction, length and easing of the next swipe() by code. */
public class SwipeAnimationSetting {
  final Direction direction;
  final int duration;
  final Interpolator interpolator;

  SwipeAnimationSetting(Direction direction, int duration, Interpolator interpolator) {
    this.direction = direction;
    this.duration = duration;
    this.interpolator = interpolator;
  }

  /** Builds a setting; by default Right, Normal length, accelerating. */
  public static class Builder {
    private Direction direction = Direction.Right;
    private int duration = Duration.Normal.duration;
    private Interpolator interpolator = new AccelerateInterpolator();

    public Builder setDirection(Direction direction) {
      this.direction = direction;
      return this;
    }

    public Builder setDuration(int duration) {
      this.duration = duration;
      return this;
    }

    public Builder setInterpolator(Interpolator interpolator) {
      this.interpolator = interpolator;
      return this;
    }

    public SwipeAnimationSetting build() {
      return new SwipeAnimationSetting(direction, duration, interpolator);
    }
  }
}
