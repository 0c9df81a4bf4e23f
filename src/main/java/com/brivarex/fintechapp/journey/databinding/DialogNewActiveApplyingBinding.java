/*
 * Binds the dialog_new_active_applying layout, a LinearLayout root holding four TextViews and
 * three plain Views. inflate creates the tree and delegates to bind. bind fetches each child by
 * id, throws if any is absent, and otherwise builds the binding through the private constructor.
 * The three View fields are typed only as View, so callers get no widget-specific methods on them.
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

public final class DialogNewActiveApplyingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, as are view and viewSmall, so bind accepts any view class under these
   * ids.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSmall;

  private DialogNewActiveApplyingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View view,
      @NonNull View viewSmall) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.view = view;
    this.viewSmall = viewSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewActiveApplyingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes declared on the root in XML have no container to apply to,
    // and the caller owns attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewActiveApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is done by hand afterwards. This way inflate
    // returns the layout's own root, not the parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.dialog_new_active_applying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewActiveApplyingBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_small;
      View viewSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewSmall == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast needs the layout root
      // to be a LinearLayout.
      return new DialogNewActiveApplyingBinding((LinearLayout) rootView, tvContent, tvLeft, tvRight,
          tvTitle, vLine, view, viewSmall);
    }
    // id still holds the last assigned value, which is the one that failed. For example, it holds
    // v_line if the four TextViews were found and v_line was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
