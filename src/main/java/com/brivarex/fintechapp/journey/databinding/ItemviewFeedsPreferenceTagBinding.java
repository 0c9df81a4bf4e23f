package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * The layout is a single TextView with no children, so there is nothing to look up.
 */
public final class ItemviewFeedsPreferenceTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final android.widget.LinearLayout closeLayout;

  @NonNull
  public final android.widget.FrameLayout flSubmit;

  @NonNull
  public final android.widget.ImageView ivSuccess;

  @NonNull
  public final View rcvPreference;

  @NonNull
  public final TextView tvPreferenceDesc;

  @NonNull
  public final TextView tvPreferenceTips;

  private ItemviewFeedsPreferenceTagBinding(@NonNull TextView rootView,
      @NonNull TextView btnSubmit,
      @NonNull android.widget.LinearLayout closeLayout,
      @NonNull android.widget.FrameLayout flSubmit,
      @NonNull android.widget.ImageView ivSuccess,
      @NonNull View rcvPreference,
      @NonNull TextView tvPreferenceDesc,
      @NonNull TextView tvPreferenceTips) {
    this.btnSubmit = btnSubmit;
    this.closeLayout = closeLayout;
    this.flSubmit = flSubmit;
    this.ivSuccess = ivSuccess;
    this.rcvPreference = rcvPreference;
    this.tvPreferenceDesc = tvPreferenceDesc;
    this.tvPreferenceTips = tvPreferenceTips;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewFeedsPreferenceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewFeedsPreferenceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_feeds_preference_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewFeedsPreferenceTagBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be the TextView itself. Passing its parent or another view throws
    // ClassCastException.
    TextView rootView_ = (TextView) rootView;
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.close_layout;
      android.widget.LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.fl_submit;
      android.widget.FrameLayout flSubmit = ViewBindings.findChildViewById(rootView, id);
      if (flSubmit == null) {
        break missingId;
      }

      id = R.id.iv_success;
      android.widget.ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.rcv_preference;
      View rcvPreference = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemviewFeedsPreferenceTagBinding(rootView_, btnSubmit, closeLayout, flSubmit, ivSuccess, rcvPreference, tvPreferenceDesc, tvPreferenceTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
