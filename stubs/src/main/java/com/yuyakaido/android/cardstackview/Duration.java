// Stand-in for CardStackView (com.yuyakaido.android.cardstackview): swipeable card stack on RecyclerView.
package com.yuyakaido.android.cardstackview;

/** Swipe animation lengths in milliseconds. */
public enum Duration {
  Fast(100), Normal(200), Slow(500);

  public final int duration;

  Duration(int duration) {
    this.duration = duration;
  }
}
