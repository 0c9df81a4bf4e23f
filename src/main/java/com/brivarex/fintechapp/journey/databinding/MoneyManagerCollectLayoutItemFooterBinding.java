/*
 * Lets a caller inflate the footer row resource, or adopt an existing root, and reach its label
 * through a typed field. Creation fails at once if the label is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Wraps money_manager_collect_layout_item_footer. Its only required child is footerLabel.
 */
public final class MoneyManagerCollectLayoutItemFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.mFooterLabel, not under an id named footerLabel.
   */
  @NonNull
  public final TextView footerLabel;

  /**
   * Private. bind checks the label before calling it, so footerLabel is never null in an instance.
   */
  private MoneyManagerCollectLayoutItemFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView footerLabel) {
    this.rootView = rootView;
    this.footerLabel = footerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyManagerCollectLayoutItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyManagerCollectLayoutItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the footer root itself. With true, inflate would return parent,
    // which bind would then cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.money_manager_collect_layout_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyManagerCollectLayoutItemFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // When footerLabel is absent, id already holds its value, so the exception can name it.
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id = R.id.mFooterLabel);
      if (footerLabel == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new MoneyManagerCollectLayoutItemFooterBinding((ConstraintLayout) rootView, footerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
