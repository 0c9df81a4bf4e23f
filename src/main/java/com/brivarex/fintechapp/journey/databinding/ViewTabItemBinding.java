/*
 * Binds a tab item layout to its label TextView and an indicator view under a LinearLayout root.
 * inflateWithAttach inflates the layout, optionally adds it to a parent, and passes it to bind.
 * bind casts the root and looks up tv_tab then view_indicator, throwing for the first one absent.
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

import com.brivarex.fintechapp.journey.R;

/**
 * ViewTabItemBinding is used to access the UI elements of
 * the layout in the view_tab_item.xml.
 */
public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabText;

  /**
   * Typed as plain View, so whatever widget carries view_indicator is accepted without a cast.
   */
  @NonNull
  public final View indicatorView;

  private ViewTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tabText,
      @NonNull View indicatorView) {
    this.rootView = rootView;
    this.tabText = tabText;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach) {
    // The parent only provides layout parameters during inflation. With attach true the view is
    // added afterwards, so root must then be non-null.
    View root_ = inflater.inflate(R.layout.view_tab_item, root, false);
    if (attach) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first and uses no ID. A root of another type throws ClassCastException
      // before id has ever been assigned.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is set before each search, so a break reports exactly the lookup that failed. A layout
      // without view_indicator leaves id as R.id.view_indicator.
      id = R.id.tv_tab;
      TextView tabText = (TextView) rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      return new ViewTabItemBinding((LinearLayout) rootView, rootLayout, tabText, indicatorView);
    }
    // Converts the stored ID into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithAttach(inflater, null, false);
  }
}
