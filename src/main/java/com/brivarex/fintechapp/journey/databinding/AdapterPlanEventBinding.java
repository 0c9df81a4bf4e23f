/*
 * Binds the adapter_plan_event layout, a ConstraintLayout root with fifteen required children that
 * mix images, text, a FlowLayout of tags and plain Views. inflate creates the tree and passes it
 * to bind, which looks up each child by id in one fixed sequence and constructs the binding only
 * after all fifteen are found. A missing child ends the sequence at once and is reported by
 * resource name in a NullPointerException, so a caller never receives a binding with a null field.
 * The root is exposed twice, as getRoot and as container.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;

public final class AdapterPlanEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container is the same object as rootView, not a child; it is assigned from the root cast in
   * bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FlowLayout tags;

  @NonNull
  public final ShapeableImageView banner;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageFilterView topIcon;

  @NonNull
  public final ImageFilterView topIconGif;

  @NonNull
  public final LinearLayoutCompat statusLayout;

  @NonNull
  public final LinearLayoutCompat topIconLayout;

  @NonNull
  public final View splitBottom;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView passTicket;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topIconText;

  /**
   * viewRoot is looked up among the root's children under vw_root, so it is a separate view from
   * rootView and container.
   */
  @NonNull
  public final View viewRoot;

  private AdapterPlanEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FlowLayout tags,
      @NonNull ShapeableImageView banner, @NonNull ImageView statusIcon,
      @NonNull ImageFilterView topIcon, @NonNull ImageFilterView topIconGif,
      @NonNull LinearLayoutCompat statusLayout, @NonNull LinearLayoutCompat topIconLayout,
      @NonNull View splitBottom, @NonNull TextView location, @NonNull TextView passTicket,
      @NonNull TextView statusText, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView topIconText, @NonNull View viewRoot) {
    this.rootView = rootView;
    this.container = container;
    this.tags = tags;
    this.banner = banner;
    this.statusIcon = statusIcon;
    this.topIcon = topIcon;
    this.topIconGif = topIconGif;
    this.statusLayout = statusLayout;
    this.topIconLayout = topIconLayout;
    this.splitBottom = splitBottom;
    this.location = location;
    this.passTicket = passTicket;
    this.statusText = statusText;
    this.time = time;
    this.title = title;
    this.topIconText = topIconText;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlanEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlanEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The later addView attaches the view
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_plan_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlanEventBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every break leaves this block with id set to the view just searched, so the throw below
    // names the first missing child in lookup order. With iv_banner and tv_title both absent,
    // fl_tags is found, the search stops at iv_banner, and iv_banner is the one reported.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with a missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fl_tags;
      FlowLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Ids here mix camelCase (ivStatus, llStatus, tvStatus) with snake_case. Each must match the
      // layout's android:id exactly, or its lookup returns null.
      id = R.id.ivStatus;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageFilterView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_icon_gif;
      ImageFilterView topIconGif = ViewBindings.findChildViewById(rootView, id);
      if (topIconGif == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayoutCompat statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_icon;
      LinearLayoutCompat topIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (topIconLayout == null) {
        break missingId;
      }

      id = R.id.split_bottom;
      View splitBottom = ViewBindings.findChildViewById(rootView, id);
      if (splitBottom == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_pass_ticket;
      TextView passTicket = ViewBindings.findChildViewById(rootView, id);
      if (passTicket == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_top_icon;
      TextView topIconText = ViewBindings.findChildViewById(rootView, id);
      if (topIconText == null) {
        break missingId;
      }

      // vw_root is the last lookup, so it is reported only if every earlier child was found.
      id = R.id.vw_root;
      View viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The fields are final, so the binding's
      // views cannot be swapped later.
      return new AdapterPlanEventBinding((ConstraintLayout) rootView, container, tags, banner,
          statusIcon, topIcon, topIconGif, statusLayout, topIconLayout, splitBottom, location,
          passTicket, statusText, time, title, topIconText, viewRoot);
    }
    // Resolving the id to a resource name gives a readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
