/*
 * Binds dialog_hotline_invalid, exposing its root LinearLayout and two text views. inflate creates
 * the view tree and bind resolves tv_confirm and then tv_desc, building an instance only when both
 * are found and otherwise throwing NullPointerException with the missing id's name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for dialog_hotline_invalid: the views of that layout that the code reaches, by id.
 */
public final class DialogHotlineInvalidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tv_confirm is also looked up by DialogAddPensionAssetBinding; R ids are shared, so each
   * binding sees only the view under its own root.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  private DialogHotlineInvalidBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotlineInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotlineInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the attachToParent flag is applied by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_hotline_invalid, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotlineInvalidBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from either lookup leaves id set to the id that was not found.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both children are found.
      return new DialogHotlineInvalidBinding((LinearLayout) rootView, tvConfirm, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
