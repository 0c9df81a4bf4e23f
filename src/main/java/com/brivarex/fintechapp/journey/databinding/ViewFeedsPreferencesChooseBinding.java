/*
 * Gives typed access to the LinearLayout root of view_feeds_preferences_choose and seven of its
 * descendants, among them the RecyclerView rcv_preference and the TextView btn_submit. inflate
 * creates the view tree and passes the root to bind, which resolves the seven ids in a fixed order
 * and alone calls the private constructor, so a binding exists only when every one of them was
 * found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_feeds_preferences_choose: the views of that layout that the code reaches, by id.
 */
public final class ViewFeedsPreferencesChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Declared as a plain View, so callers get only View methods on close_layout without casting.
   */
  @NonNull
  public final View closeLayout;

  @NonNull
  public final FrameLayout flSubmit;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final RecyclerView rcvPreference;

  @NonNull
  public final TextView tvPreferenceDesc;

  @NonNull
  public final TextView tvPreferenceTips;

  private ViewFeedsPreferencesChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit,
      @NonNull View closeLayout,
      @NonNull FrameLayout flSubmit,
      @NonNull ImageView ivSuccess,
      @NonNull RecyclerView rcvPreference,
      @NonNull TextView tvPreferenceDesc,
      @NonNull TextView tvPreferenceTips) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.closeLayout = closeLayout;
    this.flSubmit = flSubmit;
    this.ivSuccess = ivSuccess;
    this.rcvPreference = rcvPreference;
    this.tvPreferenceDesc = tvPreferenceDesc;
    this.tvPreferenceTips = tvPreferenceTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedsPreferencesChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent: the returned root is detached and its XML layout
    // parameters are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedsPreferencesChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent build the root's layout
    // parameters while the call still returns the root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.view_feeds_preferences_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedsPreferencesChooseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // break missingId jumps past this block with id still holding the failed lookup; for example,
    // if btn_submit and close_layout are found but fl_submit is not, the message names fl_submit
    // even if later views are missing too.
    missingId: {
      id = R.id.btn_submit;
      // The generic lookup is cast to TextView at this assignment, so a view with this id of
      // another type throws ClassCastException rather than reaching the missing-view path.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.close_layout;
      View closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.fl_submit;
      FrameLayout flSubmit = ViewBindings.findChildViewById(rootView, id);
      if (flSubmit == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.rcv_preference;
      RecyclerView rcvPreference = ViewBindings.findChildViewById(rootView, id);
      if (rcvPreference == null) {
        break missingId;
      }

      id = R.id.tv_preference_desc;
      TextView tvPreferenceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferenceDesc == null) {
        break missingId;
      }

      id = R.id.tv_preference_tips;
      TextView tvPreferenceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferenceTips == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout, and only after all seven lookups succeeded.
      return new ViewFeedsPreferencesChooseBinding((LinearLayout) rootView, btnSubmit, closeLayout, flSubmit, ivSuccess, rcvPreference, tvPreferenceDesc, tvPreferenceTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
