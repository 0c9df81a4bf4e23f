/*
 * Binds the view_wealth_bar layout. inflate turns the layout into views, bind looks up eighteen
 * child views by id under the LinearLayout root, and the resulting object hands them out as final
 * fields. The children come in six groups of three, numbered 1 to 3 by id suffix: ImageViews,
 * asset name TextViews, recommend ratio TextViews, user ratio TextViews, and plain recommend and
 * user bar Views. Callers either inflate a fresh copy or bind a view tree that already holds this
 * layout. Both routes end in bind, which fails on the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_wealth_bar: the views of that layout that the code reaches, by id.
 */
public final class ViewWealthBarBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns; bind builds a binding only after it has cast the given
   * root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageViews found under iv_adjust1, iv_adjust2 and iv_adjust3; like every public field here,
   * each is set once in the constructor and is never null afterwards.
   */
  @NonNull
  public final ImageView ivAdjust1;

  @NonNull
  public final ImageView ivAdjust2;

  @NonNull
  public final ImageView ivAdjust3;

  @NonNull
  public final TextView tvAssetName1;

  @NonNull
  public final TextView tvAssetName2;

  @NonNull
  public final TextView tvAssetName3;

  @NonNull
  public final TextView tvRecommendRatio1;

  @NonNull
  public final TextView tvRecommendRatio2;

  @NonNull
  public final TextView tvRecommendRatio3;

  @NonNull
  public final TextView tvUserRatio1;

  @NonNull
  public final TextView tvUserRatio2;

  @NonNull
  public final TextView tvUserRatio3;

  /**
   * Declared as plain View, so code using vRecommendBar1 to vUserBar3 gets only View methods such
   * as size, visibility and background without a cast.
   */
  @NonNull
  public final View vRecommendBar1;

  @NonNull
  public final View vRecommendBar2;

  @NonNull
  public final View vRecommendBar3;

  @NonNull
  public final View vUserBar1;

  @NonNull
  public final View vUserBar2;

  @NonNull
  public final View vUserBar3;

  /**
   * Private; bind is the only caller, and it gets here only after all eighteen lookups returned a
   * view.
   */
  private ViewWealthBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdjust1,
      @NonNull ImageView ivAdjust2,
      @NonNull ImageView ivAdjust3,
      @NonNull TextView tvAssetName1,
      @NonNull TextView tvAssetName2,
      @NonNull TextView tvAssetName3,
      @NonNull TextView tvRecommendRatio1,
      @NonNull TextView tvRecommendRatio2,
      @NonNull TextView tvRecommendRatio3,
      @NonNull TextView tvUserRatio1,
      @NonNull TextView tvUserRatio2,
      @NonNull TextView tvUserRatio3,
      @NonNull View vRecommendBar1,
      @NonNull View vRecommendBar2,
      @NonNull View vRecommendBar3,
      @NonNull View vUserBar1,
      @NonNull View vUserBar2,
      @NonNull View vUserBar3) {
    this.rootView = rootView;
    this.ivAdjust1 = ivAdjust1;
    this.ivAdjust2 = ivAdjust2;
    this.ivAdjust3 = ivAdjust3;
    this.tvAssetName1 = tvAssetName1;
    this.tvAssetName2 = tvAssetName2;
    this.tvAssetName3 = tvAssetName3;
    this.tvRecommendRatio1 = tvRecommendRatio1;
    this.tvRecommendRatio2 = tvRecommendRatio2;
    this.tvRecommendRatio3 = tvRecommendRatio3;
    this.tvUserRatio1 = tvUserRatio1;
    this.tvUserRatio2 = tvUserRatio2;
    this.tvUserRatio3 = tvUserRatio3;
    this.vRecommendBar1 = vRecommendBar1;
    this.vRecommendBar2 = vRecommendBar2;
    this.vRecommendBar3 = vRecommendBar3;
    this.vUserBar1 = vUserBar1;
    this.vUserBar2 = vUserBar2;
    this.vUserBar3 = vUserBar3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWealthBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root; attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static ViewWealthBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // rather than the layout root, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.view_wealth_bar, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout root; a null parent
      // here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWealthBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labelled block jumps past the constructor call to the throw below, with id
    // still set to the id that failed; for example, if tv_asset_name2 is absent, the first four
    // lookups pass, the fifth returns null, and the remaining thirteen are skipped.
    missingId: {
      id = R.id.iv_adjust1;
      ImageView ivAdjust1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjust1 == null) {
        break missingId;
      }

      id = R.id.iv_adjust2;
      ImageView ivAdjust2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjust2 == null) {
        break missingId;
      }

      id = R.id.iv_adjust3;
      ImageView ivAdjust3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjust3 == null) {
        break missingId;
      }

      id = R.id.tv_asset_name1;
      TextView tvAssetName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName1 == null) {
        break missingId;
      }

      id = R.id.tv_asset_name2;
      TextView tvAssetName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName2 == null) {
        break missingId;
      }

      id = R.id.tv_asset_name3;
      TextView tvAssetName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName3 == null) {
        break missingId;
      }

      id = R.id.tv_recommend_ratio1;
      TextView tvRecommendRatio1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRatio1 == null) {
        break missingId;
      }

      id = R.id.tv_recommend_ratio2;
      TextView tvRecommendRatio2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRatio2 == null) {
        break missingId;
      }

      id = R.id.tv_recommend_ratio3;
      TextView tvRecommendRatio3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRatio3 == null) {
        break missingId;
      }

      id = R.id.tv_user_ratio1;
      TextView tvUserRatio1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRatio1 == null) {
        break missingId;
      }

      id = R.id.tv_user_ratio2;
      TextView tvUserRatio2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRatio2 == null) {
        break missingId;
      }

      id = R.id.tv_user_ratio3;
      TextView tvUserRatio3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRatio3 == null) {
        break missingId;
      }

      id = R.id.v_recommend_bar1;
      View vRecommendBar1 = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendBar1 == null) {
        break missingId;
      }

      id = R.id.v_recommend_bar2;
      View vRecommendBar2 = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendBar2 == null) {
        break missingId;
      }

      id = R.id.v_recommend_bar3;
      View vRecommendBar3 = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendBar3 == null) {
        break missingId;
      }

      id = R.id.v_user_bar1;
      View vUserBar1 = ViewBindings.findChildViewById(rootView, id);
      if (vUserBar1 == null) {
        break missingId;
      }

      id = R.id.v_user_bar2;
      View vUserBar2 = ViewBindings.findChildViewById(rootView, id);
      if (vUserBar2 == null) {
        break missingId;
      }

      id = R.id.v_user_bar3;
      View vUserBar3 = ViewBindings.findChildViewById(rootView, id);
      if (vUserBar3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ViewWealthBarBinding((LinearLayout) rootView, ivAdjust1, ivAdjust2, ivAdjust3, tvAssetName1, tvAssetName2, tvAssetName3, tvRecommendRatio1, tvRecommendRatio2, tvRecommendRatio3, tvUserRatio1, tvUserRatio2, tvUserRatio3, vRecommendBar1, vRecommendBar2, vRecommendBar3, vUserBar1, vUserBar2, vUserBar3);
    }
    // getResourceName turns the failed id into a package:type/entry name, such as one ending in
    // id/v_user_bar3, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
