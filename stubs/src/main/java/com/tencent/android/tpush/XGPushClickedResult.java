// Stand-in for Tencent TPNS push (com.tencent.android.tpush): no push service here.
package com.tencent.android.tpush;

/** A clicked (or deleted) notification: its action, title and content. */
public class XGPushClickedResult {
  private final int actionType;
  private final String title;
  private final String content;

  public XGPushClickedResult(int actionType, String title, String content) {
    this.actionType = actionType;
    this.title = title;
    this.content = content;
  }

  public int getActionType() {
    return actionType;
  }

  public String getTitle() {
    return title;
  }

  public String getContent() {
    return content;
  }
}
