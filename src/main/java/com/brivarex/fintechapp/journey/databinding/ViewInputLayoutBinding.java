/*
 * Binds the view_input_layout layout, exposing a text input, its container, a send label and a
 * background view. inflate builds the layout detached, attaches it by hand on request, and passes
 * the layout's own root to bind. bind resolves the four child ids in order and throws with the
 * resource name of the first one it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final View bgView;

  private ViewInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText contentInput,
      @NonNull LinearLayout containerLayout, @NonNull TextView sendText, @NonNull View bgView) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.containerLayout = containerLayout;
    this.sendText = sendText;
    this.bgView = bgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToRoot true, inflate would return the
    // parent, and bind would then cast that parent instead of the layout root.
    View root = inflater.inflate(R.layout.view_input_layout, parent, false);
    // A true attachToParent needs a non-null parent, because the parent is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set when the view is missing.
    int id;
    // Each failed lookup breaks out to the shared throw below, and id still holds that view's id.
    // If et_content and tv_send are both absent, only et_content is reported.
    missingId: {
      id = R.id.et_content;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.ll_et_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ViewInputLayoutBinding((LinearLayout) rootView, contentInput, containerLayout,
          sendText, bgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
