/*
 * Binds the dialog_blank_client layout: a LinearLayout root with the TextViews tvContent and
 * tv_to_hbcn. inflate builds the tree and bind resolves both children in that order, throwing if
 * either is missing.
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

public final class DialogBlankClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvToHbcn;

  /**
   * Private, so instances exist only through bind, after both children are known to be present.
   */
  private DialogBlankClientBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvToHbcn) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvToHbcn = tvToHbcn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlankClientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlankClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attach is false, and bind casts that
    // root. Attaching with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_blank_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlankClientBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tvContent was already found at this point, so a failure here reports tv_to_hbcn.
      id = R.id.tv_to_hbcn;
      TextView tvToHbcn = ViewBindings.findChildViewById(rootView, id);
      if (tvToHbcn == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root element is not a LinearLayout.
      return new DialogBlankClientBinding((LinearLayout) rootView, tvContent, tvToHbcn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
