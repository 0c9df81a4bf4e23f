/*
 * Gives typed access to the seven views of the fragment_insurance_dialog layout: a close icon, a
 * content container, title and description texts, a divider and two buttons. inflate inflates the
 * layout, attaches it to a parent when asked, and then calls bind. bind looks up each child by id
 * in a fixed order and constructs the binding only once all seven are found, otherwise it throws.
 * The fields cannot be reassigned after construction. getRoot returns the LinearLayout that every
 * view sits beneath.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for fragment_insurance_dialog: the views of that layout that the code reaches, by id.
 */
public final class FragmentInsuranceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as a LinearLayout, so the view with id content_scroll must be a LinearLayout or its
   * subclass in the layout for the lookup to yield a usable reference.
   */
  @NonNull
  public final LinearLayout contentScroll;

  @NonNull
  public final TextView describeText;

  /**
   * Declared as plain View, so the divider may be any view class in the layout.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView titleText;

  private FragmentInsuranceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon,
      @NonNull LinearLayout contentScroll,
      @NonNull TextView describeText,
      @NonNull View dividerView,
      @NonNull Button leftButton,
      @NonNull Button rightButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentScroll = contentScroll;
    this.describeText = describeText;
    this.dividerView = dividerView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent while still
    // taking parent's layout params. The manual addView below then needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_insurance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, close_icon first and title_text last. If both describe_text and
    // left_button are absent, the exception names describe_text, because the block exits at the
    // first failure.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      LinearLayout contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.describe_text;
      TextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast assumes the layout's root element is a LinearLayout
      // and throws ClassCastException otherwise.
      return new FragmentInsuranceDialogBinding((LinearLayout) rootView, closeIcon, contentScroll, describeText, dividerView, leftButton, rightButton, titleText);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // missing view unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
