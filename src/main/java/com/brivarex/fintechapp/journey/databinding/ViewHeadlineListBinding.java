/*
 * Binds the view_headline_list layout, a LinearLayout root holding a title, a "more" text and a
 * ViewPager2RecyclerView list, to typed fields. inflate builds the layout unattached, adds it to
 * the parent only when asked, and passes the root to bind. bind checks rv_item, tv_more and
 * tv_title in that order and throws on the first absent one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ViewPager2RecyclerView;

public final class ViewHeadlineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2RecyclerView rvItem;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ViewHeadlineListBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2RecyclerView rvItem,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attaching happens on the next lines, where
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_headline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadlineListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it naming the missing view for the message
    // after the block.
    missingId: {
      id = R.id.rv_item;
      ViewPager2RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException even when all three children were found.
      return new ViewHeadlineListBinding((LinearLayout) rootView, rvItem, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
