/*
 * Exposes nine named views of the activity_vip_my_auth_info layout as fields. The root is a
 * RelativeLayout rather than a ConstraintLayout, so getRoot and the cast in bind both use
 * RelativeLayout. inflate produces the tree and passes it to bind. bind resolves the ids in order,
 * returning a complete holder or throwing with the name of the first absent id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityVipMyAuthInfoBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, unlike the other bound layouts here. Its type is narrowed in
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFixed;

  @NonNull
  public final ImageView ivTransfer;

  /**
   * Only the view reference is held; this class attaches no adapter or layout manager to the list.
   */
  @NonNull
  public final RecyclerView mAuthList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView fixedIcon;

  @NonNull
  public final ImageView transferIcon;

  /**
   * Six parameters are ImageViews, so their order must match bind exactly; a swap there compiles
   * and binds the wrong view.
   */
  private ActivityVipMyAuthInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivBack, @NonNull ImageView ivFixed,
      @NonNull ImageView ivTransfer, @NonNull RecyclerView mAuthList, @NonNull TextView tvTitle,
      @NonNull ImageView backIcon,
      @NonNull ImageView fixedIcon,
      @NonNull ImageView transferIcon) {
    // Each final field is set once, so the order of these assignments does not matter.
    this.backIcon = backIcon;
    this.fixedIcon = fixedIcon;
    this.transferIcon = transferIcon;
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivFixed = ivFixed;
    this.ivTransfer = ivTransfer;
    this.mAuthList = mAuthList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving the root without parent-derived layout params.
   */
  @NonNull
  public static ActivityVipMyAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipMyAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated root, which bind requires. Attaching is
    // done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_vip_my_auth_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipMyAuthInfoBinding bind(@NonNull View rootView) {
    // Holds the id under lookup at each step, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // ivBack and the later back_icon are separate ids here, and both must be present for binding
      // to succeed.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFixed;
      ImageView ivFixed = ViewBindings.findChildViewById(rootView, id);
      if (ivFixed == null) {
        break missingId;
      }

      id = R.id.ivTransfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.mAuthList;
      RecyclerView mAuthList = ViewBindings.findChildViewById(rootView, id);
      if (mAuthList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.fixed_icon;
      ImageView fixedIcon = ViewBindings.findChildViewById(rootView, id);
      if (fixedIcon == null) {
        break missingId;
      }

      id = R.id.transfer_icon;
      ImageView transferIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferIcon == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after the lookups pass.
      return new ActivityVipMyAuthInfoBinding((RelativeLayout) rootView, clHeader, ivBack, ivFixed,
          ivTransfer, mAuthList, tvTitle, backIcon, fixedIcon, transferIcon);
    }
    // For example, if fixed_icon is missing while every earlier id resolves, id holds the
    // fixed_icon id, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
