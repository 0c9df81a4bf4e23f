/*
 * Holds typed references to four child views of the include_home_header_third layout plus its
 * LinearLayoutCompat root. inflate builds the tree and passes it to bind, which finds each id in
 * order and throws on the first one that is absent, so a returned binding always has all four
 * fields set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.sample.widget.CustomToggleView;

public final class IncludeHomeHeaderThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomToggleView changeListGridIv;

  /**
   * Filled from the view with id fragment_view_tool, not from an id matching this field's name, so
   * renaming either one means changing the lookup in bind to match.
   */
  @NonNull
  public final LinearLayoutCompat fragmentToolbarLl;

  @NonNull
  public final LinearLayoutCompat llChangePlatform;

  @NonNull
  public final TextView tvAssetChange;

  private IncludeHomeHeaderThirdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomToggleView changeListGridIv, @NonNull LinearLayoutCompat fragmentToolbarLl,
      @NonNull LinearLayoutCompat llChangePlatform, @NonNull TextView tvAssetChange) {
    this.rootView = rootView;
    this.changeListGridIv = changeListGridIv;
    this.fragmentToolbarLl = fragmentToolbarLl;
    this.llChangePlatform = llChangePlatform;
    this.tvAssetChange = tvAssetChange;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeHeaderThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeHeaderThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; adding to the parent is
    // done separately below.
    View root = inflater.inflate(R.layout.include_home_header_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeHeaderThirdBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, skipping the
    // return.
    missingId: {
      id = R.id.change_list_grid_iv;
      CustomToggleView changeListGridIv = ViewBindings.findChildViewById(rootView, id);
      if (changeListGridIv == null) {
        break missingId;
      }

      // This id differs from the name of the field it fills; see fragmentToolbarLl.
      id = R.id.fragment_view_tool;
      LinearLayoutCompat fragmentToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbarLl == null) {
        break missingId;
      }

      id = R.id.ll_change_platform;
      LinearLayoutCompat llChangePlatform = ViewBindings.findChildViewById(rootView, id);
      if (llChangePlatform == null) {
        break missingId;
      }

      id = R.id.tv_asset_change;
      TextView tvAssetChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetChange == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of any other type throws ClassCastException
      // here, after all four lookups succeed.
      return new IncludeHomeHeaderThirdBinding((LinearLayoutCompat) rootView, changeListGridIv,
          fragmentToolbarLl, llChangePlatform, tvAssetChange);
    }
    // Example: if change_list_grid_iv is found but fragment_view_tool is not, id holds
    // R.id.fragment_view_tool and the message ends with its resource name, id/fragment_view_tool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
