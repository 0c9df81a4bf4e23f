/*
 * Binds the adapter_pension_after layout. inflate inflates it into a ConstraintLayout root and
 * passes it to bind, which finds five required children by id in a fixed order and only then
 * builds the binding. The first missing child stops the search and becomes a NullPointerException
 * naming that view's resource, so a caller either gets every field set or gets no binding at all.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class AdapterPensionAfterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat flagCompleteLeft;

  @NonNull
  public final LinearLayoutCompat flagCompleteRight;

  @NonNull
  public final TextView indexTitle;

  @NonNull
  public final LinearLayoutCompat pensionComplete;

  @NonNull
  public final TextView pensionMoney;

  private AdapterPensionAfterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat flagCompleteLeft,
      @NonNull LinearLayoutCompat flagCompleteRight, @NonNull TextView indexTitle,
      @NonNull LinearLayoutCompat pensionComplete, @NonNull TextView pensionMoney) {
    this.rootView = rootView;
    this.flagCompleteLeft = flagCompleteLeft;
    this.flagCompleteRight = flagCompleteRight;
    this.indexTitle = indexTitle;
    this.pensionComplete = pensionComplete;
    this.pensionMoney = pensionMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPensionAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPensionAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is added just below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_pension_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPensionAfterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any break out of this labeled block skips the return and falls to the throw below, with id
    // still holding the view that was not found. For example, if both tv_index_title and
    // tv_pension_money are missing, the search stops at tv_index_title and that name is reported.
    missingId: {
      id = R.id.ll_flag_pension_complete_left;
      LinearLayoutCompat flagCompleteLeft = ViewBindings.findChildViewById(rootView, id);
      if (flagCompleteLeft == null) {
        break missingId;
      }

      id = R.id.ll_flag_pension_complete_right;
      LinearLayoutCompat flagCompleteRight = ViewBindings.findChildViewById(rootView, id);
      if (flagCompleteRight == null) {
        break missingId;
      }

      id = R.id.tv_index_title;
      TextView indexTitle = ViewBindings.findChildViewById(rootView, id);
      if (indexTitle == null) {
        break missingId;
      }

      id = R.id.tv_pension_complete;
      LinearLayoutCompat pensionComplete = ViewBindings.findChildViewById(rootView, id);
      if (pensionComplete == null) {
        break missingId;
      }

      id = R.id.tv_pension_money;
      TextView pensionMoney = ViewBindings.findChildViewById(rootView, id);
      if (pensionMoney == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; a root of another type
      // fails here with ClassCastException.
      return new AdapterPensionAfterBinding((ConstraintLayout) rootView, flagCompleteLeft,
          flagCompleteRight, indexTitle, pensionComplete, pensionMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
