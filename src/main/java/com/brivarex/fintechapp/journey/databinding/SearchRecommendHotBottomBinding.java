/*
 * Holds final references to the eye icon, the show-or-hide container, the recycler view and the
 * show text of the search_recommend_hot_bottom layout, under a LinearLayoutCompat root. Either
 * inflate method inflates the layout and hands the root to bind. bind checks the four ids in a
 * fixed order and builds the object when all are present; otherwise it throws, naming the first
 * one absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class SearchRecommendHotBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final LinearLayoutCompat showOrHideLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showText;

  private SearchRecommendHotBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView eyeIcon, @NonNull LinearLayoutCompat showOrHideLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView showText) {
    this.rootView = rootView;
    this.eyeIcon = eyeIcon;
    this.showOrHideLayout = showOrHideLayout;
    this.recyclerView = recyclerView;
    this.showText = showText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecommendHotBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecommendHotBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters. Adding to it is done separately
    // and only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.search_recommend_hot_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecommendHotBottomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if iv_eye and ll_show_or_hide are found but recycler_view is not, id is
    // R.id.recycler_view at the break and tv_show is never looked up.
    missingId: {
      id = R.id.iv_eye;
      ImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeIcon == null) {
        break missingId;
      }

      id = R.id.ll_show_or_hide;
      LinearLayoutCompat showOrHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (showOrHideLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView showText = ViewBindings.findChildViewById(rootView, id);
      if (showText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new SearchRecommendHotBottomBinding((LinearLayoutCompat) rootView, eyeIcon,
          showOrHideLayout, recyclerView, showText);
    }
    // The message is the fixed prefix followed by the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
