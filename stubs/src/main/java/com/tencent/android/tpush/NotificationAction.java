// Stand-in for Tencent TPNS push (com.tencent.android.tpush): no push service here.
package com.tencent.android.tpush;

/** What the user did with a notification. */
public enum NotificationAction {
  clicked(0), delete(2);

  private final int type;

  NotificationAction(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }
}
