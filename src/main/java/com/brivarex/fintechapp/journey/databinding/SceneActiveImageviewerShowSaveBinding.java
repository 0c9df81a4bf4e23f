/*
 * Holds final references to the four children of the scene_active_imageviewer_show_save layout:
 * two LinearLayout rows and two plain views under a LinearLayout root. Both inflate methods
 * produce the root and pass it to bind, which can also take an existing root. bind resolves each
 * id in turn and constructs the object only if all four are found; otherwise it throws, naming the
 * first missing id.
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

public final class SceneActiveImageviewerShowSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelSaveLayout;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final View cancelView;

  @NonNull
  public final View saveView;

  private SceneActiveImageviewerShowSaveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelSaveLayout, @NonNull LinearLayout saveLayout,
      @NonNull View cancelView,
      @NonNull View saveView) {
    // The order of these assignments has no effect, because each final field is set exactly once
    // from the argument that bind passed.
    this.cancelView = cancelView;
    this.saveView = saveView;
    this.rootView = rootView;
    this.cancelSaveLayout = cancelSaveLayout;
    this.saveLayout = saveLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneActiveImageviewerShowSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and its layout_ attributes are not applied;
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneActiveImageviewerShowSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_active_imageviewer_show_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneActiveImageviewerShowSaveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.active_image_cancel_save_ll;
      LinearLayout cancelSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelSaveLayout == null) {
        break missingId;
      }

      id = R.id.active_image_save_ll;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      // Looked up as a plain View, so whatever widget class the layout uses for cancel_view is
      // accepted.
      View cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.save_view;
      View saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      return new SceneActiveImageviewerShowSaveBinding((LinearLayout) rootView, cancelSaveLayout,
          saveLayout, cancelView, saveView);
    }
    // id holds the lookup that failed, since every failing check breaks before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
