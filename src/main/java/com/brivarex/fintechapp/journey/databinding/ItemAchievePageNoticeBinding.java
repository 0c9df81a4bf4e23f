/*
 * Wraps the item_achieve_page_notice layout: a ConstraintLayout root holding an icon ImageView, an
 * arrow ImageView and a TextView, all required. inflate creates the view detached and adds it to
 * the parent only when asked, then defers to bind. bind looks each child up by id in a fixed order
 * and stops at the first miss, reporting that id's resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the layout file res/layout/item_achieve_page_notice.xml.
 * This class implements {@link ViewBinding}.
 */
public final class ItemAchievePageNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final ImageView noticeArrow;

  @NonNull
  public final TextView noticeText;

  private ItemAchievePageNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noticeIcon, @NonNull ImageView noticeArrow,
      @NonNull TextView noticeText) {
    this.rootView = rootView;
    this.noticeIcon = noticeIcon;
    this.noticeArrow = noticeArrow;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievePageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievePageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately means a null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_achieve_page_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievePageNoticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order is iv_achieve_notice, iv_achieve_notice_arrow, tv_achieve_notice. When several are
      // missing, only the first in this order is reported.
      id = R.id.iv_achieve_notice;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.iv_achieve_notice_arrow;
      ImageView noticeArrow = ViewBindings.findChildViewById(rootView, id);
      if (noticeArrow == null) {
        break missingId;
      }

      id = R.id.tv_achieve_notice;
      // The lookup's result is cast to TextView on assignment, so a view of another type under
      // this id throws ClassCastException.
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed. A root of
      // another type therefore gets past the missing-view checks and then throws
      // ClassCastException.
      return new ItemAchievePageNoticeBinding((ConstraintLayout) rootView, noticeIcon, noticeArrow,
          noticeText);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
