/*
 * Wraps the activity_assocaited_assets layout in a typed holder. inflate builds the view tree, and
 * bind looks up each required child by id and fails fast if any is absent. The found views go to
 * the private constructor, so callers reach them as final fields and reach the LinearLayoutCompat
 * at the top through getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the layout activity_assocaited_assets.xml.
 */
public final class ActivityAssocaitedAssetsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to this type, so a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvTypeTab;

  @NonNull
  public final FrameLayout tabLayout;

  @NonNull
  public final TextView tvCompleteAuto;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEnterAsset;

  private ActivityAssocaitedAssetsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvTypeTab,
      @NonNull FrameLayout tabLayout, @NonNull TextView tvCompleteAuto,
      @NonNull TextView tvEmpty, @NonNull TextView tvEnterAsset) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.llTitle = llTitle;
    this.rvTypeTab = rvTypeTab;
    this.tabLayout = tabLayout;
    this.tvCompleteAuto = tvCompleteAuto;
    this.tvEmpty = tvEmpty;
    this.tvEnterAsset = tvEnterAsset;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * to nothing.
   */
  @NonNull
  public static ActivityAssocaitedAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the inflater uses parent only for layout params, then
   * adds the root itself when asked. parent must be non-null when attachToParent is true, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAssocaitedAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assocaited_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order inside the labeled block, and id always holds the id being
   * checked, so a break leaves the first missing id behind. For example, if frame_layout is found
   * but iv_back is not, the block exits with id set to R.id.iv_back and the exception names that
   * resource.
   */
  @NonNull
  public static ActivityAssocaitedAssetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_layout;
      // findChildViewById searches the root's descendants, not the root itself.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_type_tab;
      RecyclerView rvTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeTab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_complete_auto;
      TextView tvCompleteAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteAuto == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_enter_asset;
      TextView tvEnterAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterAsset == null) {
        break missingId;
      }

      return new ActivityAssocaitedAssetsBinding((LinearLayoutCompat) rootView, frameLayout,
          ivBack, ivEmpty, llTitle, rvTypeTab, tabLayout, tvCompleteAuto, tvEmpty, tvEnterAsset);
    }
    // Reached only by a break. getResourceName turns the id into a readable package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
