package com.brivarex.fintechapp.journey.common.widget.stickyheaders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of groups, each an optional header, its children and an optional footer, laid out as
 * one flat list. Subclasses give the counts, the layouts and the binding of each part; the
 * adapter maps list positions to (group, part, child) and back. {@link StickyHeaderLayout}
 * keeps the header of the top group pinned.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
  public static final int TYPE_HEADER = 1;
  public static final int TYPE_FOOTER = 2;
  public static final int TYPE_CHILD = 3;

  /** Hears a tap on a child row. */
  public interface OnChildClickListener {
    void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition,
        int childPosition);
  }

  /** Hears a tap on a group header. */
  public interface OnHeaderClickListener {
    void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
  }

  protected Context mContext;
  private OnChildClickListener onChildClickListener;
  private OnHeaderClickListener onHeaderClickListener;

  public GroupedRecyclerViewAdapter(Context context) {
    this.mContext = context;
  }

  public abstract int getGroupCount();

  public abstract int getChildrenCount(int groupPosition);

  public abstract boolean hasHeader(int groupPosition);

  public abstract boolean hasFooter(int groupPosition);

  public abstract int getHeaderLayout(int viewType);

  public abstract int getFooterLayout(int viewType);

  public abstract int getChildLayout(int viewType);

  public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

  public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

  public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

  public void setOnChildClickListener(OnChildClickListener listener) {
    this.onChildClickListener = listener;
  }

  public void setOnHeaderClickListener(OnHeaderClickListener listener) {
    this.onHeaderClickListener = listener;
  }

  /** Rows of group [groupPosition]: header, children and footer. */
  public int countGroupItem(int groupPosition) {
    return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition)
        + (hasFooter(groupPosition) ? 1 : 0);
  }

  @Override
  public int getItemCount() {
    int count = 0;
    for (int i = 0; i < getGroupCount(); i++) {
      count += countGroupItem(i);
    }
    return count;
  }

  /** The group of list position [position], or -1 outside the list. */
  public int getGroupPositionForPosition(int position) {
    int count = 0;
    for (int i = 0; i < getGroupCount(); i++) {
      count += countGroupItem(i);
      if (position < count) {
        return i;
      }
    }
    return -1;
  }

  /** The list position of the first row of group [groupPosition]. */
  public int getPositionForGroupHeader(int groupPosition) {
    int position = 0;
    for (int i = 0; i < groupPosition && i < getGroupCount(); i++) {
      position += countGroupItem(i);
    }
    return position;
  }

  /** TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD for list position [position]. */
  public int judgeType(int position) {
    int group = getGroupPositionForPosition(position);
    int offset = position - getPositionForGroupHeader(group);
    if (hasHeader(group) && offset == 0) {
      return TYPE_HEADER;
    }
    if (hasFooter(group) && offset == countGroupItem(group) - 1) {
      return TYPE_FOOTER;
    }
    return TYPE_CHILD;
  }

  /** The child index inside its group of list position [position], or -1 for a header or footer. */
  public int getChildPositionForPosition(int position) {
    if (judgeType(position) != TYPE_CHILD) {
      return -1;
    }
    int group = getGroupPositionForPosition(position);
    return position - getPositionForGroupHeader(group) - (hasHeader(group) ? 1 : 0);
  }

  @Override
  public int getItemViewType(int position) {
    return judgeType(position);
  }

  @NonNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
        : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
    View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
    BaseViewHolder holder = new BaseViewHolder(view);
    holder.setViewType(viewType);
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    int type = judgeType(position);
    int group = getGroupPositionForPosition(position);
    if (type == TYPE_HEADER) {
      holder.itemView.setOnClickListener(onHeaderClickListener == null ? null
          : v -> onHeaderClickListener.onHeaderClick(this, holder, group));
      onBindHeaderViewHolder(holder, group);
    } else if (type == TYPE_FOOTER) {
      onBindFooterViewHolder(holder, group);
    } else {
      int child = getChildPositionForPosition(position);
      holder.itemView.setOnClickListener(onChildClickListener == null ? null
          : v -> onChildClickListener.onChildClick(this, holder, group, child));
      onBindChildViewHolder(holder, group, child);
    }
  }

  /** Re-reads every group after the data changed. */
  public void notifyDataChanged() {
    notifyDataSetChanged();
  }
}
