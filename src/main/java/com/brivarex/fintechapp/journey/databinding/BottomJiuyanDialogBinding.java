/*
 * Wraps an inflated bottom_jiuyan_dialog layout and holds its views plus two nested bindings for
 * included layouts. bind looks up each id in order. For information_binding and video_binding, it
 * finds the included root view and passes it to the nested class's own bind. A missing id at this
 * level throws a NullPointerException naming it, while anything thrown inside a nested bind
 * propagates from that call instead.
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
import com.brivarex.fintechapp.journey.databinding.ViewLeekFactorInformationBinding;
import com.brivarex.fintechapp.journey.databinding.ViewLeekFactorVideoBinding;

/**
 * View binding for bottom_jiuyan_dialog: the views of that layout that the code reaches, by id.
 */
public final class BottomJiuyanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View closeView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout cvContent;

  /**
   * A nested binding built from the view found under information_binding, not a View itself.
   */
  @NonNull
  public final ViewLeekFactorInformationBinding informationBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewLeekFactorVideoBinding videoBinding;

  /**
   * Receives the nested bindings already built, so constructing one requires both included layouts
   * to have bound first.
   */
  private BottomJiuyanDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage,
      @NonNull View closeView,
      @NonNull TextView contentText,
      @NonNull LinearLayout cvContent,
      @NonNull ViewLeekFactorInformationBinding informationBinding,
      @NonNull TextView titleText,
      @NonNull ViewLeekFactorVideoBinding videoBinding) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.closeView = closeView;
    this.contentText = contentText;
    this.cvContent = cvContent;
    this.informationBinding = informationBinding;
    this.titleText = titleText;
    this.videoBinding = videoBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomJiuyanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomJiuyanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind gets the inflated root. addView below attaches it when asked, and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.bottom_jiuyan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomJiuyanDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.close_view;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.cv_content;
      LinearLayout cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.information_binding;
      // Found as a plain View because only its presence is checked here; its children are resolved
      // by the nested bind below.
      View informationBinding = ViewBindings.findChildViewById(rootView, id);
      if (informationBinding == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates directly rather than through the break. It
      // also runs before title_text is looked up.
      ViewLeekFactorInformationBinding binding_informationBinding = ViewLeekFactorInformationBinding.bind(informationBinding);

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_binding;
      View videoBinding = ViewBindings.findChildViewById(rootView, id);
      if (videoBinding == null) {
        break missingId;
      }
      // Same pattern: video_binding must exist here before its included layout is bound.
      ViewLeekFactorVideoBinding binding_videoBinding = ViewLeekFactorVideoBinding.bind(videoBinding);

      // Both nested bindings are passed in place of their raw views. The root cast to LinearLayout
      // throws ClassCastException for another root type.
      return new BottomJiuyanDialogBinding((LinearLayout) rootView, closeImage, closeView, contentText, cvContent, binding_informationBinding, titleText, binding_videoBinding);
    }
    // Only a null from a lookup at this level reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
