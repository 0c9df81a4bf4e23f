/*
 * Wraps one RecyclerView row and caches its child views by id, so repeated lookups skip
 * findViewById. Every setter goes through get and returns the holder, so calls can be chained. The
 * adapter records the row's type through the package-private setViewType.
 */
package com.brivarex.fintechapp.journey.common.widget.stickyheaders;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Row holder of a {@link GroupedRecyclerViewAdapter}: finds views by id once and sets them. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
  private final SparseArray<View> views = new SparseArray<>();
  private int viewType;

  public BaseViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T get(int id) {
    // A null from findViewById is stored, but since get returns null for it, the search runs again
    // on the next call.
    View view = views.get(id);
    if (view == null) {
      view = itemView.findViewById(id);
      views.put(id, view);
    }
    // The cast is unchecked; asking for the wrong view type fails with a ClassCastException where
    // the result is assigned.
    return (T) view;
  }

  public int getViewType() {
    return viewType;
  }

  void setViewType(int viewType) {
    this.viewType = viewType;
  }

  public BaseViewHolder setText(int id, CharSequence text) {
    TextView view = get(id);
    view.setText(text);
    return this;
  }

  public BaseViewHolder setTextColor(int id, int color) {
    TextView view = get(id);
    view.setTextColor(color);
    return this;
  }

  public BaseViewHolder setImageResource(int id, int resId) {
    ImageView view = get(id);
    view.setImageResource(resId);
    return this;
  }

  public BaseViewHolder setBackgroundRes(int id, int resId) {
    get(id).setBackgroundResource(resId);
    return this;
  }

  public BaseViewHolder setVisible(int id, boolean visible) {
    get(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    return this;
  }
}
