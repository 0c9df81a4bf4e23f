// Stand-in for CardStackView (com.yuyakaido.android.cardstackview): swipeable card stack on RecyclerView.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

/** Where a card leaves the stack. */
public enum Direction {
  Left, Right, Top, Bottom;

  public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
  public static final List<Direction> VERTICAL = Arrays.asList(Top, Bottom);
}
