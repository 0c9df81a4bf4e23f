/*
 * Gives typed access to the views of a hot-list feed item: a title row, its title text and a
 * RecyclerView. inflate attaches the layout's views to the given parent and binds that parent as
 * the root. bind checks the three IDs in the fixed order llTitle, rvHotList, tv_title and throws
 * on the first one absent, so no instance has a null field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHomeFeedsHotListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private ItemHomeFeedsHotListBinding(@NonNull View rootView, @NonNull RelativeLayout titleLayout,
      @NonNull RecyclerView hotList, @NonNull TextView title) {
    this.rootView = rootView;
    this.hotList = hotList;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // Inflates the layout directly into parent and binds parent as the root.
  @NonNull
  public static ItemHomeFeedsHotListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at runtime; the views are attached to
    // parent, so without it there is no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_home_feeds_hot_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHomeFeedsHotListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.llTitle);
      if (titleLayout == null) {
        id = R.id.llTitle;
        break missingId;
      }
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, R.id.rvHotList);
      if (hotList == null) {
        id = R.id.rvHotList;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (title == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The constructor takes titleLayout before hotList, which is not the field declaration
      // order; arguments are matched by position, so keep the call and the signature aligned when
      // adding a view.
      return new ItemHomeFeedsHotListBinding(rootView, titleLayout, hotList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
