/*
 * Binds the personal-information-protection layout, whose five rows are all
 * MineInfoProtectItemView instances from the app's pagesetting package. `inflate` builds the views
 * from the layout resource and hands the root to `bind`. `bind` looks up each row by id in a fixed
 * order and exits on the first one missing. Otherwise it builds the binding through the private
 * constructor, and the root must be a LinearLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.pagesetting.MineInfoProtectItemView;

public final class ActivityPersonInfoProtectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Each row field is typed as the custom item view, so a different view class under the same id
   * fails the cast during bind.
   */
  @NonNull
  public final MineInfoProtectItemView rlAgreement;

  @NonNull
  public final MineInfoProtectItemView rlAuthor;

  @NonNull
  public final MineInfoProtectItemView rlIndividuation;

  @NonNull
  public final MineInfoProtectItemView rlNotification;

  @NonNull
  public final MineInfoProtectItemView rlPermission;

  /**
   * Stores views that bind has already checked for null; nothing here validates them again.
   */
  private ActivityPersonInfoProtectBinding(@NonNull LinearLayout rootView,
      @NonNull MineInfoProtectItemView rlAgreement, @NonNull MineInfoProtectItemView rlAuthor,
      @NonNull MineInfoProtectItemView rlIndividuation,
      @NonNull MineInfoProtectItemView rlNotification,
      @NonNull MineInfoProtectItemView rlPermission) {
    this.root = rootView;
    this.rlAgreement = rlAgreement;
    this.rlAuthor = rlAuthor;
    this.rlIndividuation = rlIndividuation;
    this.rlNotification = rlNotification;
    this.rlPermission = rlPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPersonInfoProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind. If attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_person_info_protect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoProtectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_agreement;
      // The id is assigned before each lookup so the error names the missing view. If rl_author
      // and rl_permission are both absent, the break happens at rl_author and only that id reaches
      // the message.
      MineInfoProtectItemView rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_author;
      MineInfoProtectItemView rlAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthor == null) {
        break missingId;
      }

      id = R.id.rl_individuation;
      MineInfoProtectItemView rlIndividuation = ViewBindings.findChildViewById(rootView, id);
      if (rlIndividuation == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      MineInfoProtectItemView rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rl_permission;
      MineInfoProtectItemView rlPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPermission == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // even though all five rows were found.
      return new ActivityPersonInfoProtectBinding((LinearLayout) rootView, rlAgreement, rlAuthor,
          rlIndividuation, rlNotification, rlPermission);
    }
    // Resolves the last id tried, the one that came back null, into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
