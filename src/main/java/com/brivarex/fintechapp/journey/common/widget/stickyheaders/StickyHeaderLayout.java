package com.brivarex.fintechapp.journey.common.widget.stickyheaders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps the RecyclerView of a {@link GroupedRecyclerViewAdapter} and pins the header of the
 * group at the top of the list over it; the next group's header pushes it up as it arrives.
 * Sticky can be switched off; a listener hears the group that is pinned.
 */
public class StickyHeaderLayout extends FrameLayout {
  /** Hears the group whose header is at the top. */
  public interface OnHeadPositionListener {
    void onHeadPosition(int groupPosition);
  }

  private final FrameLayout stickyContainer;
  private RecyclerView recyclerView;
  private BaseViewHolder stickyHolder;
  private int stickyGroup = -1;
  private boolean sticky = true;
  private OnHeadPositionListener headPositionListener;

  public StickyHeaderLayout(Context context) {
    this(context, null);
  }

  public StickyHeaderLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    stickyContainer = new FrameLayout(context);
  }

  @Override
  public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    if (child instanceof RecyclerView && recyclerView == null) {
      recyclerView = (RecyclerView) child;
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
          updateStickyView();
        }
      });
      super.addView(stickyContainer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
  }

  public boolean isSticky() {
    return sticky;
  }

  public void setSticky(boolean sticky) {
    this.sticky = sticky;
    updateStickyView();
  }

  public void setHeadPosition(OnHeadPositionListener listener) {
    this.headPositionListener = listener;
  }

  /** Pins the header of the top group (or clears it), and reports that group. */
  public void updateStickyView() {
    if (recyclerView == null || !(recyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter)) {
      return;
    }
    GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) recyclerView.getAdapter();
    View first = recyclerView.getChildAt(0);
    int position = first == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(first);
    int group = position == RecyclerView.NO_POSITION ? -1 : adapter.getGroupPositionForPosition(position);
    if (group >= 0 && headPositionListener != null) {
      headPositionListener.onHeadPosition(group);
    }
    if (!sticky || group < 0 || !adapter.hasHeader(group)) {
      stickyContainer.removeAllViews();
      stickyGroup = -1;
      return;
    }
    if (group != stickyGroup || stickyHolder == null) {
      stickyHolder = adapter.onCreateViewHolder(stickyContainer, GroupedRecyclerViewAdapter.TYPE_HEADER);
      adapter.onBindHeaderViewHolder(stickyHolder, group);
      stickyContainer.removeAllViews();
      stickyContainer.addView(stickyHolder.itemView);
      stickyGroup = group;
    }
    // The next group's header pushes the pinned one up once it reaches its bottom edge.
    float offset = 0f;
    int nextHeader = adapter.getPositionForGroupHeader(group + 1);
    RecyclerView.ViewHolder next = recyclerView.findViewHolderForAdapterPosition(nextHeader);
    int height = stickyHolder.itemView.getHeight();
    if (next != null && group + 1 < adapter.getGroupCount() && next.itemView.getTop() < height) {
      offset = next.itemView.getTop() - height;
    }
    stickyContainer.setTranslationY(offset);
  }
}
