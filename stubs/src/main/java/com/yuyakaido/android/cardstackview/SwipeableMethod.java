// Stand-in for CardStackView (com.yuyakaido.android.cardstackview): swipeable card stack on RecyclerView.
package com.yuyakaido.android.cardstackview;

/** Whether cards leave by code (swipe()), by the finger, both or neither. */
public enum SwipeableMethod {
  AutomaticAndManual, Automatic, Manual, None;

  boolean canSwipeManually() {
    return this == AutomaticAndManual || this == Manual;
  }

  boolean canSwipeAutomatically() {
    return this == AutomaticAndManual || this == Automatic;
  }
}
