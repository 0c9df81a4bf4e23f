/*
 * Binds the target header layout, a RelativeLayout root holding one FundWrapperView. bind requires
 * that view and throws if it is absent. inflate and inflateWithAttach create the tree and delegate
 * to bind, with inflateWithAttach optionally adding it to a parent first.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.linechart.FundWrapperView;

/**
 * ViewTargetHeaderBinding is used to access the UI
 * elements
 * of the layout in the view_target_header.xml.
 */
public final class ViewTargetHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from fwv_target by bind. Its type is the app's FundWrapperView widget, so the XML
   * element must be that class or a subclass.
   */
  @NonNull
  public final FundWrapperView fundWrapper;

  private ViewTargetHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FundWrapperView fundWrapper) {
    this.rootView = rootView;
    this.fundWrapper = fundWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTargetHeaderBinding inflateWithAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach
  ) {
    // The parent is passed only for layout parameters. When attach is true the view is added
    // explicitly, so root may not be null in that case.
    View root_ = inflater.inflate(R.layout.view_target_header, root, false);
    if (attach) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ViewTargetHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fwv_target;
      // id is assigned before the search so that, on a break, the message below names fwv_target.
      // If the view found here is not a FundWrapperView, the cast throws ClassCastException
      // instead.
      FundWrapperView fundWrapper = (FundWrapperView) rootView.findViewById(id);
      if (fundWrapper == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds. A non-RelativeLayout root with a
      // valid child fails here with ClassCastException.
      return new ViewTargetHeaderBinding((RelativeLayout) rootView, fundWrapper);
    }
    // Builds the error text from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTargetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithAttach(inflater, null, false);
  }
}
