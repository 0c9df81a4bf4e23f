/*
 * Holds typed references to the views of the fund-manager search row: two text views and two plain
 * views under a LinearLayout root. Either inflate overload builds the item_search_fund_manager
 * layout and hands its root to bind. bind resolves the four children in a fixed order and throws
 * on the first one missing, so the private constructor runs only after all four are found.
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

public final class ItemSearchFundManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView managerNameText;

  @NonNull
  public final View lineView;

  @NonNull
  public final View secondLineView;

  private ItemSearchFundManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyText, @NonNull TextView managerNameText, @NonNull View lineView,
      @NonNull View secondLineView) {
    this.rootView = rootView;
    this.companyText = companyText;
    this.managerNameText = managerNameText;
    this.lineView = lineView;
    this.secondLineView = secondLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFundManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFundManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the value returned is the row root. The parent, if given, only
    // supplies layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.item_search_fund_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFundManagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is updated before each search, so a break leaves it holding the id of the missing view.
    missingId: {
      id = R.id.tv_fund_manager_company;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.tv_fund_manager_name;
      TextView managerNameText = ViewBindings.findChildViewById(rootView, id);
      if (managerNameText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared only as View, so a view of any class with this id satisfies the lookup.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View secondLineView = ViewBindings.findChildViewById(rootView, id);
      if (secondLineView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemSearchFundManagerBinding((LinearLayout) rootView, companyText,
          managerNameText, lineView, secondLineView);
    }
    // Looks up the resource name of the last id tried so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
