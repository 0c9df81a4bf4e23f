/*
 * Holds typed references for the dialog_bottom_argeement layout. The root is a LinearLayoutCompat
 * containing a MaxHeightScrollView, an HtmlTextView for the content, a title TextView and two
 * button TextViews. inflate builds the tree and delegates to bind, which checks all five children
 * in id order before calling the private constructor. The resulting fields never change, and the
 * caller fills in the text and sets the click handlers.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MaxHeightScrollView;
import com.brivarex.fintechapp.journey.htmltextview.HtmlTextView;

public final class DialogBottomArgeementBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so the layout root must be that class or a subclass. Otherwise
   * the cast in bind fails.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final HtmlTextView tvCenterContent;

  @NonNull
  public final TextView tvCenterTitle;

  /**
   * The parameter order matches the order of the bind lookups, and only bind calls this.
   */
  private DialogBottomArgeementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight, @NonNull HtmlTextView tvCenterContent,
      @NonNull TextView tvCenterTitle) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvCenterContent = tvCenterContent;
    this.tvCenterTitle = tvCenterTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomArgeementBinding inflate(@NonNull LayoutInflater inflater) {
    // Both the parent and the attachment are left out, so the root keeps whatever layout params it
    // was inflated with.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomArgeementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes inflate return the layout root itself for bind. A non-null parent is used
    // only for layout params until it is attached by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_argeement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomArgeementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // These are checked in the order scroll_view, tv_btn_left, tv_btn_right, tv_center_content,
      // tv_center_title. The first absent one ends the search.
      id = R.id.scroll_view;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_btn_left;
      TextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_center_content;
      // This lookup is typed as HtmlTextView. If the view with this id is of another class, the
      // assignment fails with ClassCastException instead of reaching the missing-view error.
      HtmlTextView tvCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterContent == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups returned views.
      return new DialogBottomArgeementBinding((LinearLayoutCompat) rootView, scrollView, tvBtnLeft,
          tvBtnRight, tvCenterContent, tvCenterTitle);
    }
    // For example, if scroll_view and both button views resolve but tv_center_content does not, id
    // is R.id.tv_center_content and its name is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
