// Stand-in for CardStackView (com.yuyakaido.android.cardstackview): swipeable card stack on RecyclerView.
package com.yuyakaido.android.cardstackview;

/** Which side the cards under the top one peek out from (None: centred, only scaled). */
public enum StackFrom {
  None, Top, Bottom, Left, Right
}
