/*
 * Binds an AppCompatImageView and a list view from the add-insurance-other layout to typed fields.
 * inflate places the layout's views into the given parent and binds that parent as root; bind
 * checks iv_add and then rv_other, throwing with the missing resource name on the first absence.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class ViewAddInsuranceOtherBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final SwipeRecyclerView otherList;

  /**
   * Holds the view found under rv_other, the same object as otherList, exposed through the
   * RecyclerView type.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOther;

  private ViewAddInsuranceOtherBinding(@NonNull View rootView,
      @NonNull AppCompatImageView addIcon, @NonNull SwipeRecyclerView otherList,
      @NonNull androidx.recyclerview.widget.RecyclerView rvOther) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.otherList = otherList;
    this.rvOther = rvOther;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddInsuranceOtherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to the non-null parent makes the parent the root, so the views are searched for
    // under parent.
    inflater.inflate(R.layout.view_add_insurance_other, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAddInsuranceOtherBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.iv_add;
      AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.rv_other;
      SwipeRecyclerView otherList = ViewBindings.findChildViewById(rootView, id);
      if (otherList == null) {
        break missingId;
      }

      // Same ID as the lookup above, so this returns the same view and cannot fail once that one
      // succeeded; it only assigns it to the RecyclerView-typed field.
      id = R.id.rv_other;
      androidx.recyclerview.widget.RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      return new ViewAddInsuranceOtherBinding((View) rootView, addIcon, otherList, rvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
