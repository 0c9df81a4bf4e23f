/*
 * Gives typed access to the close, left and right buttons, a scroll area, a separator and two text
 * views of the common dialog layout, which has a LinearLayout root. The inflate overloads build
 * the tree and hand its root to bind. bind resolves each required child by id and either returns a
 * binding whose every field is non-null or throws. Because bind casts its argument to
 * LinearLayout, it must receive this layout's root, not a nested view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for fragment_common_dialog: the views of that layout that the code reaches, by id.
 */
public final class FragmentCommonDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCommonDialogDescribe;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private FragmentCommonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton,
      @NonNull Button leftButton,
      @NonNull Button rightButton,
      @NonNull NestedScrollView scrollView,
      @NonNull View separatorView,
      @NonNull TextView titleText,
      @NonNull TextView tvCommonDialogDescribe) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.scrollView = scrollView;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.tvCommonDialogDescribe = tvCommonDialogDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root receives no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root that bind can
    // cast; attachment is done separately below. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labelled block skips the return and leaves id holding the lookup that
    // failed.
    missingId: {
      id = R.id.close_button;
      // findChildViewById searches all descendants of the root. For example, if left_button is
      // absent, the block exits after close_button was found and the message names left_button.
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_describe;
      TextView tvCommonDialogDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogDescribe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCommonDialogBinding((LinearLayout) rootView, closeButton, leftButton, rightButton, scrollView, separatorView, titleText, tvCommonDialogDescribe);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
