/*
 * Wraps an inflated item_assets_target_sheet view tree and keeps direct references to its four
 * text views, so callers do not repeat id lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind can also be called on a view that was inflated elsewhere. bind
 * resolves every child once and is the only caller of the private constructor. All fields are
 * final and set only there, so a binding never switches to other views later.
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
 * View binding for item_assets_target_sheet: the views of that layout that the code reaches, by id.
 */
public final class ItemAssetsTargetSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvName;

  private ItemAssetsTargetSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView,
      @NonNull TextView tvCode,
      @NonNull TextView tvItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.textView = textView;
    this.tvCode = tvCode;
    this.tvItem = tvItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsTargetSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsTargetSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout parameters suited to it. Attaching
    // stays false so inflate returns the layout's own root, not the parent, and the next line
    // attaches it instead. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_assets_target_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsTargetSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemAssetsTargetSheetBinding((LinearLayout) rootView, textView, tvCode, tvItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
