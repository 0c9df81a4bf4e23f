/*
 * Binds the per-stage item of a level, a ConstraintLayout root with a bottom tag icon, a title and
 * a subtitle. Both inflate overloads hand the inflated root to bind, which finds the three
 * children by id in order, throws a NullPointerException naming the first one absent, and
 * otherwise builds the binding with the cast root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class AdapterLevelPerStageThingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView tagBottomIcon;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  private AdapterLevelPerStageThingBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView tagBottomIcon, @NonNull TextView subTitleText,
      @NonNull TextView titleText) {
    this.root = root;
    this.tagBottomIcon = tagBottomIcon;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterLevelPerStageThingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLevelPerStageThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here; attachToParent true requires a non-null parent,
    // since the view is added to it right after.
    View root = inflater.inflate(R.layout.adapter_level_per_stage_thing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLevelPerStageThingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // tv_sub_title and tv_title are searched for only beneath this rootView, so the same ids used
    // in other item layouts do not interfere.
    missingId: {
      id = R.id.iv_tag_bottom;
      ImageView tagBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagBottomIcon == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new AdapterLevelPerStageThingBinding((ConstraintLayout) rootView, tagBottomIcon,
          subTitleText, titleText);
    }
    // The id left by the break becomes a resource name, so a missing iv_tag_bottom is reported by
    // name, not as a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
