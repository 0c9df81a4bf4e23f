/*
 * Binds layout item_new_message_bar_radio into typed fields for its root ConstraintLayout, a Flow,
 * a MyRadioGroup, two LinearLayouts and several TextViews. inflate creates the view tree and
 * delegates to bind. bind runs seven id lookups in order and fails on the first missing one, so
 * the private constructor only receives non-null views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MyRadioGroup;

public final class ItemNewMessageBarRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Flow flow;

  /**
   * Found under id gl_recommend_app_radio.
   */
  @NonNull
  public final MyRadioGroup radioGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Written with the fully qualified LinearLayout name because the file does not import it. Found
   * under id gl_options.
   */
  @NonNull
  public final android.widget.LinearLayout glOptions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found under id rg_options and typed as a LinearLayout, not as a radio group.
   */
  @NonNull
  public final android.widget.LinearLayout rgOptions;

  /**
   * Private; bind is its only caller, after its null checks. Fields are assigned in a different
   * order than the parameters, but each gets its matching argument.
   */
  private ItemNewMessageBarRadioBinding(@NonNull ConstraintLayout root, @NonNull Flow flow,
      @NonNull MyRadioGroup radioGroup, @NonNull TextView title, @NonNull TextView type,
      @NonNull android.widget.LinearLayout glOptions,
      @NonNull TextView tvTitle,
      @NonNull android.widget.LinearLayout rgOptions) {
    this.rgOptions = rgOptions;
    this.root = root;
    this.flow = flow;
    this.radioGroup = radioGroup;
    this.title = title;
    this.type = type;
    this.glOptions = glOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewMessageBarRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMessageBarRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_new_message_bar_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMessageBarRadioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.flow_layout;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.gl_recommend_app_radio;
      // findChildViewById returns a generic type, so a view of another class under this id throws
      // ClassCastException at this assignment.
      MyRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.gl_options;
      android.widget.LinearLayout glOptions = ViewBindings.findChildViewById(rootView, id);
      if (glOptions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rg_options;
      android.widget.LinearLayout rgOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgOptions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemNewMessageBarRadioBinding((ConstraintLayout) rootView, flow, radioGroup, title,
          type, glOptions, tvTitle, rgOptions);
    }
    // For example, if the first four ids resolve but gl_options does not, the message names
    // gl_options and rg_options is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
