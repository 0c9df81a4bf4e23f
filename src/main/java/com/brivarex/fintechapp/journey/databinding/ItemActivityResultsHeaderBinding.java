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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemActivityResultsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View bgView;

  @NonNull
  public final View divider;

  private ItemActivityResultsHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull ImageView topImage,
      @NonNull TextView descText, @NonNull TextView leftText, @NonNull TextView rightText,
      @NonNull TextView titleText, @NonNull View bgView, @NonNull View divider) {
    this.root = root;
    this.container = container;
    this.topImage = topImage;
    this.descText = descText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
    this.bgView = bgView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates the corresponding layout.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views<br/>
   * in the layout.
   * @return The binding result.
   */
  @NonNull
  public static ItemActivityResultsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the corresponding layout.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views<br/>
   * in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy(if<br/>
   * <code>attachToParent</code> is true), or else simply an object that<br/>
   * provides a set of layout params values for root of the returned<br/>
   * hierarchy (optional, can be null).
   * @param attachToParent Whether the inflated hierarchy should be attached to the<br/>
   * parent parameter.  If false, parent is only used to create<br/>
   * the correct subclass of LayoutParams for the root view in the XML.
   * @return The binding result.
   */
  @NonNull
  public static ItemActivityResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the inflated root rather than
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_activity_results_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to corresponding id in the layout.
   *
   * @param rootView The <code>androidx.constraintlayout.widget.ConstraintLayout<code> in the
   * layout.
   * @return The binding result.
   */
  @NonNull
  public static ItemActivityResultsHeaderBinding bind(@NonNull View rootView) {
    // id always holds the identifier of the latest lookup, so after a break it names the view that
    // was not found. Each assignment must stay ahead of its lookup, or the message would name the
    // wrong view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing child is reported. container and root are the same instance.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_top_img;
      // All seven children are required and are searched in this order. The first null ends the
      // search, so only the earliest missing id is reported even when several are absent.
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The view with id view is exposed as bgView.
      id = R.id.view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemActivityResultsHeaderBinding((ConstraintLayout) rootView, container, topImage,
          descText, leftText, rightText, titleText, bgView, divider);
    }
    // This is reached only through a break. getResourceName turns the int id into a readable name
    // for the message, in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
