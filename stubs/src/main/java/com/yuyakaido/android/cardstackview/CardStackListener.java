// Stand-in for CardStackView (com.yuyakaido.android.cardstackview): swipeable card stack on RecyclerView.
package com.yuyakaido.android.cardstackview;

import android.view.View;

/** Told of the top card's drags, swipes and arrivals. */
public interface CardStackListener {
  void onCardDragging(Direction direction, float ratio);

  void onCardSwiped(Direction direction);

  void onCardRewound();

  void onCardCanceled();

  void onCardAppeared(View view, int position);

  void onCardDisappeared(View view, int position);
}
